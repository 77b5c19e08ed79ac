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
import com.JalsaNo.DB.ptt_new.type_converter.MissionEntityTypeConverter;
import com.JalsaNo.Main.ui.model.WfmUserGeoConstraint;
import com.JalsaNo.Repository.shift.model.GeoCords;
import com.JalsaNo.Repository.shift.model.LocationOutPutDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

/**
 * Room-backed implementation of MissionDao. A single converter instance is shared by every query
 * on this DAO.
 */
public final class MissionDao_Impl implements MissionDao {
  @NonNull
  private final MissionEntityTypeConverter __missionEntityTypeConverter = new MissionEntityTypeConverter();

  private final RoomDatabase __db;

  /**
   * Returns the missions of one shift with the given status whose Type is not in warpType. The
   * Continuation parameter makes this a suspending call, which is why the return type is Object.
   */
  @Override
  public Object getAllInProgressMissionList(final long shiftId, @NonNull final MissionEntityStatus status,
      @NonNull final List<? extends MissionActivityType> warpType,
      final Continuation<? super List<MissionEntity>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from Mission where status in (");
    // Status gets a single placeholder even though it sits inside "in (...)", so the query matches
    // exactly one status value.
    _stringBuilder.append("?");
    _stringBuilder.append(") and ShiftId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and Type not in (");
    final int _inputSize = warpType.size();
    // An empty warpType adds no placeholders, so the SQL text ends in "Type not in ()" and only
    // two arguments are bound.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the number of "?" marks built above: one for status, one for
    // the shift id, and one per excluded type. For example, three excluded types give 1 + 1 + 3 =
    // 5 arguments, bound at indexes 1 to 5.
    final int _argCount = 1 + 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Bind indexes are 1-based and must follow placeholder order in the SQL text: status at 1,
    // shiftId at 2, then excluded types from 3 onward. Reordering the SQL means renumbering these
    // binds.
    int _argIndex = 1;
    final String _tmp = __missionEntityTypeConverter.missionStatusToString(status);
    // A null converter result is bound as SQL NULL. A comparison with NULL is never true, so
    // "status in (NULL)" matches no row.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, shiftId);
    _argIndex = 3;
    for (MissionActivityType _item : warpType) {
      final String _tmp_1 = __missionEntityTypeConverter.missionActivityTypeToString(_item);
      // If any excluded type converts to null, the list holds a NULL, and under SQL's three-valued
      // logic "not in" can then never be true, so no rows come back.
      if (_tmp_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp_1);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument means the read does not open a transaction. The cancellation signal lets
    // a cancelled coroutine stop the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MissionEntity>>() {
      @Override
      @NonNull
      public List<MissionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(MissionDao_Impl.accessDatabase(MissionDao_Impl.this), _statement, false, null);
        try {
          // Column indexes are resolved once, before the row loop. getColumnIndexOrThrow fails the
          // whole query if the table no longer has a column that "select *" is expected to return.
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
          final int _cursorIndexOfSupervisorId = CursorUtil.getColumnIndexOrThrow(_cursor, "SupervisorID");
          final int _cursorIndexOfLocationOutPutDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationOutPutDetails");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfReminderStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderStartTime");
          final int _cursorIndexOfReminderEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderEndTime");
          final int _cursorIndexOfReminderEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderEventID");
          final int _cursorIndexOfPrQrCodeCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "PR_QRCodeCollection");
          final int _cursorIndexOfNfcCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "NFCCollection");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedAt");
          final int _cursorIndexOfMinTime = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTime");
          final int _cursorIndexOfMaxTime = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTime");
          final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "SerialNumber");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The capacity comes from the cursor's row count, so the list does not grow while rows
          // are added.
          final List<MissionEntity> _result = new ArrayList<MissionEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MissionEntity _item_1;
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpServerTemplateId;
            // This is read without an isNull check, so a NULL column is passed on as whatever
            // getString gives for NULL.
            _tmpServerTemplateId = _cursor.getString(_cursorIndexOfServerTemplateId);
            final MissionActivityType _tmpType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            final MissionActivityType _tmp_1 = MissionDao_Impl.accessMissionEntityTypeConverter(MissionDao_Impl.this).stringToMissionActivityType(_tmp);
            // A null from a converter aborts the whole query with IllegalStateException. No
            // partial list is returned, so a single bad row hides every other row.
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionActivityType', but it was NULL.");
            } else {
              _tmpType = _tmp_1;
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
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRequiredGeoCords)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfRequiredGeoCords);
            }
            // Unlike nullable text columns, the stored JSON must convert to a non-null list. A
            // NULL column reaches the converter as null, and the call fails unless the converter
            // maps that to a list.
            final List<GeoCords> _tmp_3 = MissionDao_Impl.accessMissionEntityTypeConverter(MissionDao_Impl.this).jsonToListOfGeoCords(_tmp_2);
            if (_tmp_3 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.GeoCords>', but it was NULL.");
            } else {
              _tmpRequiredGeoCords = _tmp_3;
            }
            final int _tmpRequiredDuration;
            _tmpRequiredDuration = _cursor.getInt(_cursorIndexOfRequiredDuration);
            final MissionEntityStatus _tmpStatus;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfStatus);
            }
            final MissionEntityStatus _tmp_5 = MissionDao_Impl.accessMissionEntityTypeConverter(MissionDao_Impl.this).stringToMissionStatus(_tmp_4);
            if (_tmp_5 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionEntityStatus', but it was NULL.");
            } else {
              _tmpStatus = _tmp_5;
            }
            // Primitive columns have no null check. On an Android cursor, NULL reads back as 0
            // here.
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
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfGeoCords)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfGeoCords);
            }
            final List<GeoCords> _tmp_7 = MissionDao_Impl.accessMissionEntityTypeConverter(MissionDao_Impl.this).jsonToListOfGeoCords(_tmp_6);
            if (_tmp_7 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.GeoCords>', but it was NULL.");
            } else {
              _tmpGeoCords = _tmp_7;
            }
            final WfmUserGeoConstraint.LocationConstraint _tmpMissionStartGeoConstraint;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfMissionStartGeoConstraint)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfMissionStartGeoConstraint);
            }
            // The start and end geo constraints go through a different converter accessor from the
            // mission fields. Both must still return non-null.
            final WfmUserGeoConstraint.LocationConstraint _tmp_9 = MissionDao_Impl.accessShiftEntityTypeConverter(MissionDao_Impl.this).stringToLocationConstraint(_tmp_8);
            if (_tmp_9 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.Main.ui.model.WfmUserGeoConstraint.LocationConstraint', but it was NULL.");
            } else {
              _tmpMissionStartGeoConstraint = _tmp_9;
            }
            final WfmUserGeoConstraint.LocationConstraint _tmpMissionEndGeoConstraint;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfMissionEndGeoConstraint)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfMissionEndGeoConstraint);
            }
            final WfmUserGeoConstraint.LocationConstraint _tmp_11 = MissionDao_Impl.accessShiftEntityTypeConverter(MissionDao_Impl.this).stringToLocationConstraint(_tmp_10);
            if (_tmp_11 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.Main.ui.model.WfmUserGeoConstraint.LocationConstraint', but it was NULL.");
            } else {
              _tmpMissionEndGeoConstraint = _tmp_11;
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
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfPriority);
            }
            final MissionPriority _tmp_13 = MissionDao_Impl.accessMissionEntityTypeConverter(MissionDao_Impl.this).stringToPriority(_tmp_12);
            if (_tmp_13 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionPriority', but it was NULL.");
            } else {
              _tmpPriority = _tmp_13;
            }
            final boolean _tmpIsDeleted;
            final int _tmp_14;
            // The flag is stored as an integer. Any nonzero value counts as deleted, and 0 or NULL
            // counts as not deleted.
            _tmp_14 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_14 != 0;
            final String _tmpSupervisorId;
            if (_cursor.isNull(_cursorIndexOfSupervisorId)) {
              _tmpSupervisorId = null;
            } else {
              _tmpSupervisorId = _cursor.getString(_cursorIndexOfSupervisorId);
            }
            final List<LocationOutPutDetails> _tmpLocationOutPutDetails;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfLocationOutPutDetails)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfLocationOutPutDetails);
            }
            final List<LocationOutPutDetails> _tmp_16 = MissionDao_Impl.accessMissionEntityTypeConverter(MissionDao_Impl.this).jsonToListOfLocationDetails(_tmp_15);
            if (_tmp_16 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.LocationOutPutDetails>', but it was NULL.");
            } else {
              _tmpLocationOutPutDetails = _tmp_16;
            }
            final TaskCategory _tmpCategory;
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfCategory);
            }
            final TaskCategory _tmp_18 = MissionDao_Impl.accessMissionEntityTypeConverter(MissionDao_Impl.this).stringToTaskCategory(_tmp_17);
            if (_tmp_18 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.TaskCategory', but it was NULL.");
            } else {
              _tmpCategory = _tmp_18;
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
            final String _tmpReminderEventId;
            if (_cursor.isNull(_cursorIndexOfReminderEventId)) {
              _tmpReminderEventId = null;
            } else {
              _tmpReminderEventId = _cursor.getString(_cursorIndexOfReminderEventId);
            }
            final List<String> _tmpPrQrCodeCollection;
            final String _tmp_19;
            _tmp_19 = _cursor.getString(_cursorIndexOfPrQrCodeCollection);
            // Both code collections are passed to the converter without a null check, and its
            // result is used as is. Whether a NULL column gives null or an empty list depends on
            // that converter.
            _tmpPrQrCodeCollection = MissionDao_Impl.accessChecklistTypeConverter(MissionDao_Impl.this).stringToArray(_tmp_19);
            final List<String> _tmpNfcCollection;
            final String _tmp_20;
            _tmp_20 = _cursor.getString(_cursorIndexOfNfcCollection);
            _tmpNfcCollection = MissionDao_Impl.accessChecklistTypeConverter(MissionDao_Impl.this).stringToArray(_tmp_20);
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
            // The argument order must match the MissionEntity constructor exactly. Many arguments
            // share a type, so swapping two of them still compiles.
            _item_1 = new MissionEntity(_tmpText,_tmpServerTemplateId,_tmpType,_tmpShiftId,_tmpDetailInfo,_tmpRequiredStartTime,_tmpRequiredEndTime,_tmpRequiredGeoCords,_tmpRequiredDuration,_tmpStatus,_tmpStartTime,_tmpEndTime,_tmpBreakDuration,_tmpServerId,_tmpCheckListId,_tmpGeoCords,_tmpMissionStartGeoConstraint,_tmpMissionEndGeoConstraint,_tmpPRQRCode,_tmpNFC,_tmpPriority,_tmpIsDeleted,_tmpSupervisorId,_tmpLocationOutPutDetails,_tmpCategory,_tmpReminderStartTime,_tmpReminderEndTime,_tmpReminderEventId,_tmpPrQrCodeCollection,_tmpNfcCollection,_tmpCreatedAt,_tmpMinTime,_tmpMaxTime,_tmpSerialNumber);
            // The id is not a constructor argument, so it is set after construction. Every
            // returned entity carries its row id.
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item_1.setId(_tmpId);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // The cursor is closed even when a converter throws partway through the rows.
          _cursor.close();
          // The statement is released here, after the cursor closes, and not in the outer method.
          // The callable runs later and still needs the bound statement. Once released, it must
          // not be used again.
          _statement.release();
        }
      }
    }, continuation);
  }
}
