package com.JalsaNo.DB.ptt_new.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
 * This class reads and counts Mission rows. Enum, list and constraint columns are stored as
 * strings and converted on binding and reading.
 */
public final class MissionDao_Impl implements MissionDao {
  /**
   * This converter turns enum parameters into the strings bound in WHERE clauses. Those strings
   * must match the form written to the Status and Type columns, or the filters match nothing.
   */
  private final MissionEntityTypeConverter __missionEntityTypeConverter = new MissionEntityTypeConverter();
  private final RoomDatabase __db;

  @Override
  public Object getMissionListByStatus(final long shiftId, final MissionEntityStatus status,
      final Continuation<? super List<MissionEntity>> $completion) {
    final String _sql = "select * from Mission where ShiftId = ? and Status = ? and isDeleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, shiftId);
    _argIndex = 2;
    final String _tmp = __missionEntityTypeConverter.missionStatusToString(status);
    // A null status string binds NULL, and "Status = NULL" is never true in SQL. Such a call
    // returns an empty list rather than rows with a null status.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The query runs as a suspending call off the caller's thread, with false meaning no
    // transaction is opened. The cancellation signal lets a cancelled coroutine abort the running
    // query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MissionEntity>>() {
      @Override
      @Nullable
      public List<MissionEntity> call() throws Exception {
        // The outer instance is captured once so that the converter lookups inside the loop all go
        // through the same object.
        final MissionDao_Impl _impl = MissionDao_Impl.this;
        final Cursor _cursor = DBUtil.query(MissionDao_Impl.getDb(_impl), _statement, false, null);
        try {
          // Every column index is resolved before any row is read. If a column is absent from the
          // "select *" result, the call fails up front instead of part-way through the rows.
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
          final int _cursorIndexOfPrQRCode = CursorUtil.getColumnIndexOrThrow(_cursor, "PR_QRCode");
          final int _cursorIndexOfNFC = CursorUtil.getColumnIndexOrThrow(_cursor, "NFC");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfSupervisorID = CursorUtil.getColumnIndexOrThrow(_cursor, "SupervisorID");
          final int _cursorIndexOfLocationOutPutDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationOutPutDetails");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfReminderStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderStartTime");
          final int _cursorIndexOfReminderEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderEndTime");
          final int _cursorIndexOfReminderEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderEventID");
          final int _cursorIndexOfPrQRCodeCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "PR_QRCodeCollection");
          final int _cursorIndexOfNFCCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "NFCCollection");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedAt");
          final int _cursorIndexOfMinTime = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTime");
          final int _cursorIndexOfMaxTime = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTime");
          final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "SerialNumber");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The capacity is taken from the row count so the list does not regrow while rows are
          // added. An empty cursor gives an empty list, never null.
          final List<MissionEntity> _result = new ArrayList<MissionEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MissionEntity _item;
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpServerTemplateId;
            // ServerTemplateId, DetailInfo and the two collection columns are read without an
            // isNull check, unlike the nullable columns around them.
            _tmpServerTemplateId = _cursor.getString(_cursorIndexOfServerTemplateId);
            final MissionActivityType _tmpType;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfType);
            }
            // The converters may map a column to null, but the entity needs a non-null value here.
            // Throwing inside the loop fails the whole query, so rows already read are discarded
            // too, not just this one.
            final MissionActivityType _tmp_2 = MissionDao_Impl.getMissionEntityTypeConverter(_impl).stringToMissionActivityType(_tmp_1);
            if (_tmp_2 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionActivityType', but it was NULL.");
            } else {
              _tmpType = _tmp_2;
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
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfRequiredGeoCords)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfRequiredGeoCords);
            }
            final List<GeoCords> _tmp_4 = MissionDao_Impl.getMissionEntityTypeConverter(_impl).jsonToListOfGeoCords(_tmp_3);
            if (_tmp_4 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.GeoCords>', but it was NULL.");
            } else {
              _tmpRequiredGeoCords = _tmp_4;
            }
            final int _tmpRequiredDuration;
            _tmpRequiredDuration = _cursor.getInt(_cursorIndexOfRequiredDuration);
            final MissionEntityStatus _tmpStatus;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfStatus);
            }
            final MissionEntityStatus _tmp_6 = MissionDao_Impl.getMissionEntityTypeConverter(_impl).stringToMissionStatus(_tmp_5);
            if (_tmp_6 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionEntityStatus', but it was NULL.");
            } else {
              _tmpStatus = _tmp_6;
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
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfGeoCords)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfGeoCords);
            }
            final List<GeoCords> _tmp_8 = MissionDao_Impl.getMissionEntityTypeConverter(_impl).jsonToListOfGeoCords(_tmp_7);
            if (_tmp_8 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.GeoCords>', but it was NULL.");
            } else {
              _tmpGeoCords = _tmp_8;
            }
            final WfmUserGeoConstraint.LocationConstraint _tmpMissionStartGeoConstraint;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfMissionStartGeoConstraint)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfMissionStartGeoConstraint);
            }
            // Both mission geo constraints are decoded by a different converter from the mission
            // fields. Changing how constraints are stored must stay in step with that converter.
            final WfmUserGeoConstraint.LocationConstraint _tmp_10 = MissionDao_Impl.getShiftEntityTypeConverter(_impl).stringToLocationConstraint(_tmp_9);
            if (_tmp_10 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.Main.ui.model.WfmUserGeoConstraint.LocationConstraint', but it was NULL.");
            } else {
              _tmpMissionStartGeoConstraint = _tmp_10;
            }
            final WfmUserGeoConstraint.LocationConstraint _tmpMissionEndGeoConstraint;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfMissionEndGeoConstraint)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfMissionEndGeoConstraint);
            }
            final WfmUserGeoConstraint.LocationConstraint _tmp_12 = MissionDao_Impl.getShiftEntityTypeConverter(_impl).stringToLocationConstraint(_tmp_11);
            if (_tmp_12 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.Main.ui.model.WfmUserGeoConstraint.LocationConstraint', but it was NULL.");
            } else {
              _tmpMissionEndGeoConstraint = _tmp_12;
            }
            final String _tmpPrQRCode;
            if (_cursor.isNull(_cursorIndexOfPrQRCode)) {
              _tmpPrQRCode = null;
            } else {
              _tmpPrQRCode = _cursor.getString(_cursorIndexOfPrQRCode);
            }
            final String _tmpNFC;
            if (_cursor.isNull(_cursorIndexOfNFC)) {
              _tmpNFC = null;
            } else {
              _tmpNFC = _cursor.getString(_cursorIndexOfNFC);
            }
            final MissionPriority _tmpPriority;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfPriority);
            }
            final MissionPriority _tmp_14 = MissionDao_Impl.getMissionEntityTypeConverter(_impl).stringToPriority(_tmp_13);
            if (_tmp_14 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionPriority', but it was NULL.");
            } else {
              _tmpPriority = _tmp_14;
            }
            final boolean _tmpIsDeleted;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfIsDeleted);
            // Any nonzero integer reads as true. The WHERE clause keeps only isDeleted = 0, so
            // every entity returned here has false.
            _tmpIsDeleted = _tmp_15 != 0;
            final String _tmpSupervisorID;
            if (_cursor.isNull(_cursorIndexOfSupervisorID)) {
              _tmpSupervisorID = null;
            } else {
              _tmpSupervisorID = _cursor.getString(_cursorIndexOfSupervisorID);
            }
            final List<LocationOutPutDetails> _tmpLocationOutPutDetails;
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfLocationOutPutDetails)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfLocationOutPutDetails);
            }
            final List<LocationOutPutDetails> _tmp_17 = MissionDao_Impl.getMissionEntityTypeConverter(_impl).jsonToListOfLocationDetails(_tmp_16);
            if (_tmp_17 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.LocationOutPutDetails>', but it was NULL.");
            } else {
              _tmpLocationOutPutDetails = _tmp_17;
            }
            final TaskCategory _tmpCategory;
            final String _tmp_18;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getString(_cursorIndexOfCategory);
            }
            final TaskCategory _tmp_19 = MissionDao_Impl.getMissionEntityTypeConverter(_impl).stringToTaskCategory(_tmp_18);
            if (_tmp_19 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.TaskCategory', but it was NULL.");
            } else {
              _tmpCategory = _tmp_19;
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
            final List<String> _tmpPrQRCodeCollection;
            final String _tmp_20;
            _tmp_20 = _cursor.getString(_cursorIndexOfPrQRCodeCollection);
            // The QR code and NFC collections are decoded by another converter's stringToArray,
            // whose result is passed on without a null check.
            _tmpPrQRCodeCollection = MissionDao_Impl.getChecklistTypeConverter(_impl).stringToArray(_tmp_20);
            final List<String> _tmpNFCCollection;
            final String _tmp_21;
            _tmp_21 = _cursor.getString(_cursorIndexOfNFCCollection);
            _tmpNFCCollection = MissionDao_Impl.getChecklistTypeConverter(_impl).stringToArray(_tmp_21);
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
            // The order of arguments must match the MissionEntity constructor exactly. Several
            // neighbouring parameters share a type (Long, String, List of GeoCords), so a swap
            // would still compile but store values in the wrong fields.
            _item = new MissionEntity(_tmpText,_tmpServerTemplateId,_tmpType,_tmpShiftId,_tmpDetailInfo,_tmpRequiredStartTime,_tmpRequiredEndTime,_tmpRequiredGeoCords,_tmpRequiredDuration,_tmpStatus,_tmpStartTime,_tmpEndTime,_tmpBreakDuration,_tmpServerId,_tmpCheckListId,_tmpGeoCords,_tmpMissionStartGeoConstraint,_tmpMissionEndGeoConstraint,_tmpPrQRCode,_tmpNFC,_tmpPriority,_tmpIsDeleted,_tmpSupervisorID,_tmpLocationOutPutDetails,_tmpCategory,_tmpReminderStartTime,_tmpReminderEndTime,_tmpReminderEventId,_tmpPrQRCodeCollection,_tmpNFCCollection,_tmpCreatedAt,_tmpMinTime,_tmpMaxTime,_tmpSerialNumber);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            // The id is not a constructor argument, so it is set after construction. Leaving this
            // out would give every entity the default id.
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

  @Override
  public Object getPendingMissionCountByShiftIdSync(final long shiftId,
      final List<? extends MissionActivityType> types,
      final Continuation<? super Integer> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Only rows whose EndTime is exactly 0 count as pending, and deleted rows are left out as
    // well. The shift id is bound as parameter 1, and the excluded types take parameters 2 through
    // n+1.
    _stringBuilder.append("select count(1) from Mission where EndTime = 0 and ShiftId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and Type not in (");
    final int _inputSize = types.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and isDeleted = 0");
    final String _sql = _stringBuilder.toString();
    // The argument count must match the placeholders written above. For example, 3 types give 1 +
    // 3 = 4 arguments, and the types are bound at positions 2, 3 and 4. An empty list gives "not
    // in ()", which SQLite accepts and treats as true, so then every pending row of the shift is
    // counted.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, shiftId);
    _argIndex = 2;
    for (MissionActivityType _item : types) {
      final String _tmp = __missionEntityTypeConverter.missionActivityTypeToString(_item);
      // If a type converts to null, NULL is bound inside NOT IN. Under SQL three-valued logic,
      // every row not equal to another listed type then evaluates to NULL rather than true, so the
      // count drops to 0.
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(MissionDao_Impl.getDb(MissionDao_Impl.this), _statement, false, null);
        try {
          final Integer _result;
          // "select count(1)" always yields exactly one row. The 0 fallback only covers a cursor
          // with no rows.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            // Column 0 is the count expression, since the query selects nothing else.
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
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
