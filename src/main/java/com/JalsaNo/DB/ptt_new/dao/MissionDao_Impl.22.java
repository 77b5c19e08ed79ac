package com.JalsaNo.DB.ptt_new.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.JalsaNo.DB.ptt_new.entity.MissionActivityType;
import com.JalsaNo.DB.ptt_new.entity.MissionEntity;
import com.JalsaNo.DB.ptt_new.entity.MissionEntityStatus;
import com.JalsaNo.DB.ptt_new.entity.MissionPriority;
import com.JalsaNo.DB.ptt_new.entity.TaskCategory;
import com.JalsaNo.Main.ui.model.WfmUserGeoConstraint;
import com.JalsaNo.Repository.shift.model.GeoCords;
import com.JalsaNo.Repository.shift.model.LocationOutPutDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

/**
 * Room DAO implementation for the Mission table. Each query reads columns by name and turns them
 * into MissionEntity objects through the shared type converters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MissionDao_Impl implements MissionDao {
  private final RoomDatabase __db;

  // Loads the missions whose id is in the given list, leaving out rows marked deleted. It runs as
  // a suspending call and returns the list in cursor order, not in the order of the ids. Ids that
  // match nothing are simply absent, and repeated ids still yield each row once.
  @Override
  public Object getMissionListById(final List<Long> ids,
      final Continuation<? super List<MissionEntity>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from Mission where id in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and isDeleted = 0");
    final String _sql = _stringBuilder.toString();
    // One bound argument per placeholder. For example, ids [4, 9, 12] give "in (?,?,?)" and an
    // argument count of 3. An empty list gives "in ()", which SQLite accepts as matching nothing.
    // A very long list can exceed SQLite's limit on bound parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite parameter indices are 1-based, so binding starts at 1 and follows the iteration order
    // of the list.
    int _argIndex = 1;
    for (Long _item : ids) {
      // bindLong takes a primitive long, so a null element in the list throws NullPointerException
      // here, before any query runs.
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The signal lets cancelling the calling coroutine abort the running query. The false passed
    // below means the query is not wrapped in a transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MissionEntity>>() {
      @Override
      @NonNull
      public List<MissionEntity> call() throws Exception {
        // The database and the converter instances are reached through the enclosing DAO, because
        // this callable runs later on Room's query executor.
        final MissionDao_Impl _dao = MissionDao_Impl.this;
        // The statement was fully bound above, so this callable only reads. Cursor and statement
        // are both freed in the finally block below.
        final Cursor _cursor = DBUtil.query(MissionDao_Impl.databaseOf(_dao), _statement, false, null);
        try {
          // Column indexes are resolved once by name before the loop. If a column named here is
          // renamed or missing in the table, this throws before any row is read.
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "Text");
          final int _cursorIndexOfServerTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerTemplateId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
          final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftId");
          final int _cursorIndexOfDetailInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "DetailInfo");
          final int _cursorIndexOfRequiredStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredStartTime");
          final int _cursorIndexOfRequiredEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredEndTime");
          final int _cursorIndexOfRequiredGeoCords = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredGeoCords");
          final int _cursorIndexOfRequiredDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredDuration");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "StartTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "EndTime");
          final int _cursorIndexOfBreakDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "BreakDuration");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerId");
          final int _cursorIndexOfCheckListId = CursorUtil.getColumnIndexOrThrow(_cursor, "CheckListId");
          final int _cursorIndexOfGeoCords = CursorUtil.getColumnIndexOrThrow(_cursor, "GeoCords");
          final int _cursorIndexOfMissionStartGeoConstraint = CursorUtil.getColumnIndexOrThrow(_cursor, "MissionStartGeoConstraint");
          final int _cursorIndexOfMissionEndGeoConstraint = CursorUtil.getColumnIndexOrThrow(_cursor, "MissionEndGeoConstraint");
          final int _cursorIndexOfPRQRCode = CursorUtil.getColumnIndexOrThrow(_cursor, "PR_QRCode");
          final int _cursorIndexOfNFC = CursorUtil.getColumnIndexOrThrow(_cursor, "NFC");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfSupervisorID = CursorUtil.getColumnIndexOrThrow(_cursor, "SupervisorID");
          final int _cursorIndexOfLocationOutPutDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationOutPutDetails");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfReminderStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderStartTime");
          final int _cursorIndexOfReminderEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderEndTime");
          final int _cursorIndexOfReminderEventID = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderEventID");
          final int _cursorIndexOfQrCodeCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "PR_QRCodeCollection");
          final int _cursorIndexOfNfcCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "NFCCollection");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedAt");
          final int _cursorIndexOfMinTime = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTime");
          final int _cursorIndexOfMaxTime = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTime");
          final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "SerialNumber");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The row count only sizes the list up front. Rows are still added one by one below.
          final List<MissionEntity> _result = new ArrayList<MissionEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MissionEntity _item;
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpServerTemplateId;
            // This column and the other non-null fields are read without an isNull check, so the
            // entity relies on the table holding a value for them.
            _tmpServerTemplateId = _cursor.getString(_cursorIndexOfServerTemplateId);
            final MissionActivityType _tmpType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            // Enum and JSON columns go through the converters. A null result from a converter
            // throws, which fails the whole call instead of skipping that row.
            _tmpType = MissionDao_Impl.missionEntityTypeConverterOf(_dao).stringToMissionActivityType(_tmp);
            if (_tmpType == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionActivityType', but it was NULL.");
            }
            final Long _tmpShiftId;
            if (_cursor.isNull(_cursorIndexOfShiftId)) {
              _tmpShiftId = null;
            } else {
              _tmpShiftId = _cursor.getLong(_cursorIndexOfShiftId);
            }
            final String _tmpDetailInfo;
            _tmpDetailInfo = _cursor.getString(_cursorIndexOfDetailInfo);
            final Long _tmpRequiredStartTime;
            if (_cursor.isNull(_cursorIndexOfRequiredStartTime)) {
              _tmpRequiredStartTime = null;
            } else {
              _tmpRequiredStartTime = _cursor.getLong(_cursorIndexOfRequiredStartTime);
            }
            final Long _tmpRequiredEndTime;
            if (_cursor.isNull(_cursorIndexOfRequiredEndTime)) {
              _tmpRequiredEndTime = null;
            } else {
              _tmpRequiredEndTime = _cursor.getLong(_cursorIndexOfRequiredEndTime);
            }
            final List<GeoCords> _tmpRequiredGeoCords;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfRequiredGeoCords)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfRequiredGeoCords);
            }
            // Both coordinate columns use the same JSON converter, and neither may produce null.
            _tmpRequiredGeoCords = MissionDao_Impl.missionEntityTypeConverterOf(_dao).jsonToListOfGeoCords(_tmp_1);
            if (_tmpRequiredGeoCords == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.GeoCords>', but it was NULL.");
            }
            final int _tmpRequiredDuration;
            _tmpRequiredDuration = _cursor.getInt(_cursorIndexOfRequiredDuration);
            final MissionEntityStatus _tmpStatus;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = MissionDao_Impl.missionEntityTypeConverterOf(_dao).stringToMissionStatus(_tmp_2);
            if (_tmpStatus == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionEntityStatus', but it was NULL.");
            }
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            final int _tmpBreakDuration;
            _tmpBreakDuration = _cursor.getInt(_cursorIndexOfBreakDuration);
            final String _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            }
            final Long _tmpCheckListId;
            if (_cursor.isNull(_cursorIndexOfCheckListId)) {
              _tmpCheckListId = null;
            } else {
              _tmpCheckListId = _cursor.getLong(_cursorIndexOfCheckListId);
            }
            final List<GeoCords> _tmpGeoCords;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfGeoCords)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfGeoCords);
            }
            _tmpGeoCords = MissionDao_Impl.missionEntityTypeConverterOf(_dao).jsonToListOfGeoCords(_tmp_3);
            if (_tmpGeoCords == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.GeoCords>', but it was NULL.");
            }
            final WfmUserGeoConstraint.LocationConstraint _tmpMissionStartGeoConstraint;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfMissionStartGeoConstraint)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfMissionStartGeoConstraint);
            }
            // The start and end constraints use the shift converter, not the mission converter, so
            // changing that converter affects both tables.
            _tmpMissionStartGeoConstraint = MissionDao_Impl.shiftEntityTypeConverterOf(_dao).stringToLocationConstraint(_tmp_4);
            if (_tmpMissionStartGeoConstraint == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.Main.ui.model.WfmUserGeoConstraint.LocationConstraint', but it was NULL.");
            }
            final WfmUserGeoConstraint.LocationConstraint _tmpMissionEndGeoConstraint;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfMissionEndGeoConstraint)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfMissionEndGeoConstraint);
            }
            _tmpMissionEndGeoConstraint = MissionDao_Impl.shiftEntityTypeConverterOf(_dao).stringToLocationConstraint(_tmp_5);
            if (_tmpMissionEndGeoConstraint == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.Main.ui.model.WfmUserGeoConstraint.LocationConstraint', but it was NULL.");
            }
            final String _tmpPRQRCode;
            if (_cursor.isNull(_cursorIndexOfPRQRCode)) {
              _tmpPRQRCode = null;
            } else {
              _tmpPRQRCode = _cursor.getString(_cursorIndexOfPRQRCode);
            }
            final String _tmpNFC;
            if (_cursor.isNull(_cursorIndexOfNFC)) {
              _tmpNFC = null;
            } else {
              _tmpNFC = _cursor.getString(_cursorIndexOfNFC);
            }
            final MissionPriority _tmpPriority;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfPriority);
            }
            _tmpPriority = MissionDao_Impl.missionEntityTypeConverterOf(_dao).stringToPriority(_tmp_6);
            if (_tmpPriority == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionPriority', but it was NULL.");
            }
            final boolean _tmpIsDeleted;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsDeleted);
            // Stored as an integer, and any non-zero value counts as true. The where clause
            // already keeps only rows with 0, so rows returned here always read false.
            _tmpIsDeleted = _tmp_7 != 0;
            final String _tmpSupervisorID;
            if (_cursor.isNull(_cursorIndexOfSupervisorID)) {
              _tmpSupervisorID = null;
            } else {
              _tmpSupervisorID = _cursor.getString(_cursorIndexOfSupervisorID);
            }
            final List<LocationOutPutDetails> _tmpLocationOutPutDetails;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfLocationOutPutDetails)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfLocationOutPutDetails);
            }
            _tmpLocationOutPutDetails = MissionDao_Impl.missionEntityTypeConverterOf(_dao).jsonToListOfLocationDetails(_tmp_8);
            if (_tmpLocationOutPutDetails == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.LocationOutPutDetails>', but it was NULL.");
            }
            final TaskCategory _tmpCategory;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfCategory);
            }
            _tmpCategory = MissionDao_Impl.missionEntityTypeConverterOf(_dao).stringToTaskCategory(_tmp_9);
            if (_tmpCategory == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.TaskCategory', but it was NULL.");
            }
            final String _tmpReminderStartTime;
            if (_cursor.isNull(_cursorIndexOfReminderStartTime)) {
              _tmpReminderStartTime = null;
            } else {
              _tmpReminderStartTime = _cursor.getString(_cursorIndexOfReminderStartTime);
            }
            final String _tmpReminderEndTime;
            if (_cursor.isNull(_cursorIndexOfReminderEndTime)) {
              _tmpReminderEndTime = null;
            } else {
              _tmpReminderEndTime = _cursor.getString(_cursorIndexOfReminderEndTime);
            }
            final String _tmpReminderEventID;
            if (_cursor.isNull(_cursorIndexOfReminderEventID)) {
              _tmpReminderEventID = null;
            } else {
              _tmpReminderEventID = _cursor.getString(_cursorIndexOfReminderEventID);
            }
            final List<String> _tmpQrCodeCollection;
            final String _tmp_10;
            // The QR and NFC collections are read with no isNull check, and unlike the converters
            // above, their results have no null check either.
            _tmp_10 = _cursor.getString(_cursorIndexOfQrCodeCollection);
            _tmpQrCodeCollection = MissionDao_Impl.checklistTypeConverterOf(_dao).stringToArray(_tmp_10);
            final List<String> _tmpNfcCollection;
            final String _tmp_11;
            _tmp_11 = _cursor.getString(_cursorIndexOfNfcCollection);
            _tmpNfcCollection = MissionDao_Impl.checklistTypeConverterOf(_dao).stringToArray(_tmp_11);
            final Long _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            final int _tmpMinTime;
            _tmpMinTime = _cursor.getInt(_cursorIndexOfMinTime);
            final int _tmpMaxTime;
            _tmpMaxTime = _cursor.getInt(_cursorIndexOfMaxTime);
            final int _tmpSerialNumber;
            _tmpSerialNumber = _cursor.getInt(_cursorIndexOfSerialNumber);
            // The arguments are positional and must follow the MissionEntity constructor order
            // exactly. Swapping two fields of the same type would still compile.
            _item = new MissionEntity(_tmpText,_tmpServerTemplateId,_tmpType,_tmpShiftId,_tmpDetailInfo,_tmpRequiredStartTime,_tmpRequiredEndTime,_tmpRequiredGeoCords,_tmpRequiredDuration,_tmpStatus,_tmpStartTime,_tmpEndTime,_tmpBreakDuration,_tmpServerId,_tmpCheckListId,_tmpGeoCords,_tmpMissionStartGeoConstraint,_tmpMissionEndGeoConstraint,_tmpPRQRCode,_tmpNFC,_tmpPriority,_tmpIsDeleted,_tmpSupervisorID,_tmpLocationOutPutDetails,_tmpCategory,_tmpReminderStartTime,_tmpReminderEndTime,_tmpReminderEventID,_tmpQrCodeCollection,_tmpNfcCollection,_tmpCreatedAt,_tmpMinTime,_tmpMaxTime,_tmpSerialNumber);
            // The id is not a constructor argument. It is set after construction so the returned
            // entity carries its row key.
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
