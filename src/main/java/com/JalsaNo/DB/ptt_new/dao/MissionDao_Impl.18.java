package com.JalsaNo.DB.ptt_new.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.JalsaNo.DB.ptt_new.entity.MissionActivityType;
import com.JalsaNo.DB.ptt_new.entity.MissionEntity;
import com.JalsaNo.DB.ptt_new.entity.MissionEntityStatus;
import com.JalsaNo.DB.ptt_new.entity.MissionPriority;
import com.JalsaNo.DB.ptt_new.entity.TaskCategory;
import com.JalsaNo.DB.ptt_new.type_converter.MissionEntityTypeConverter;
import com.JalsaNo.Main.ui.model.WfmUserGeoConstraint;
import com.JalsaNo.Repository.shift.model.GeoCords;
import com.JalsaNo.Repository.shift.model.LocationOutPutDetails;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

public final class MissionDao_Impl implements MissionDao {
  private final RoomDatabase __db;

  private final MissionEntityTypeConverter __missionEntityTypeConverter = new MissionEntityTypeConverter();

  @Override
  public Object getMissionByServerId(final String missionServerId,
      final MissionEntityStatus status, final Continuation<? super MissionEntity> continuation) {
    // With one bound value, "not in (?)" behaves as "!=". If the status converts to null, "Status
    // not in (NULL)" evaluates to NULL for every row, so nothing matches and the call returns
    // null.
    final String _sql = "select * from Mission where ServerId = ? and Status not in (?)";
    // The argument count must equal the number of placeholders in _sql. The acquired statement
    // comes from a shared pool and is handed back in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, missionServerId);
    _argIndex = 2;
    // The status is bound in its converted string form, so it must match how Status values are
    // written to the table.
    final String _tmp = __missionEntityTypeConverter.missionStatusToString(status);
    // A null converted status is bound as SQL NULL and not as a string. This leads to the empty
    // result described for the query above.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The second argument means the query is not wrapped in a transaction. The cancellation signal
    // ties the query to the calling coroutine's cancellation.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MissionEntity>() {
      @Override
      @Nullable
      public MissionEntity call() {
        final MissionDao_Impl impl = MissionDao_Impl.this;
        // Reading starts only when the coroutine executes the callable, not when this method is
        // called.
        final Cursor _cursor = DBUtil.query(MissionDao_Impl.getDb(impl), _statement, false, null);
        try {
          // Each lookup throws if the column is absent from the result. The names must match the
          // table's column names exactly, including lower-case ones such as "priority",
          // "category", "isDeleted" and "id".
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
          final int _cursorIndexOfPRQRCodeCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "PR_QRCodeCollection");
          final int _cursorIndexOfNFCCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "NFCCollection");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedAt");
          final int _cursorIndexOfMinTime = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTime");
          final int _cursorIndexOfMaxTime = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTime");
          final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "SerialNumber");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final MissionEntity _result;
          // Only the first matching row is mapped, and any further rows with the same ServerId are
          // ignored. An empty result gives null rather than an exception.
          if(_cursor.moveToFirst()) {
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpServerTemplateId;
            // This column is read without an isNull check. On an Android cursor, a NULL value
            // makes getString return null, so the entity can still receive null here.
            _tmpServerTemplateId = _cursor.getString(_cursorIndexOfServerTemplateId);
            final MissionActivityType _tmpType;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfType);
            }
            // A NULL Type column, or a value the converter cannot map, makes the whole read throw
            // instead of returning null. The other required converted fields below follow the same
            // rule.
            _tmpType = MissionDao_Impl.getMissionEntityTypeConverter(impl).stringToMissionActivityType(_tmp_1);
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
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRequiredGeoCords)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfRequiredGeoCords);
            }
            // Required and actual coordinates are both stored as JSON text. A missing or
            // unparsable value that converts to null stops the read with an exception.
            final List<GeoCords> _tmp_3 = MissionDao_Impl.getMissionEntityTypeConverter(impl).jsonToListOfGeoCords(_tmp_2);
            if (_tmp_3 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.GeoCords>', but it was NULL.");
            } else {
              _tmpRequiredGeoCords = _tmp_3;
            }
            final int _tmpRequiredDuration;
            // Primitive columns are read without an isNull check. A NULL stored value comes back
            // as 0 from getInt or getLong, which cannot be told apart from a real zero.
            _tmpRequiredDuration = _cursor.getInt(_cursorIndexOfRequiredDuration);
            final MissionEntityStatus _tmpStatus;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = MissionDao_Impl.getMissionEntityTypeConverter(impl).stringToMissionStatus(_tmp_4);
            if (_tmpStatus == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionEntityStatus', but it was NULL.");
            }
            // Start and end times are primitive longs here, unlike the nullable required times
            // above, so a NULL value becomes 0.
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
            final List<GeoCords> _geoCords;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfGeoCords)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfGeoCords);
            }
            final List<GeoCords> _tmp_6 = MissionDao_Impl.getMissionEntityTypeConverter(impl).jsonToListOfGeoCords(_tmp_5);
            if (_tmp_6 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.GeoCords>', but it was NULL.");
            } else {
              _geoCords = _tmp_6;
            }
            final WfmUserGeoConstraint.LocationConstraint _missionStartGeoConstraint;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfMissionStartGeoConstraint)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfMissionStartGeoConstraint);
            }
            // Both geo constraint columns go through the shift converter, not the mission
            // converter. A change to the stored constraint format must therefore be made there.
            _missionStartGeoConstraint = MissionDao_Impl.getShiftEntityTypeConverter(impl).stringToLocationConstraint(_tmp_7);
            if (_missionStartGeoConstraint == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.Main.ui.model.WfmUserGeoConstraint.LocationConstraint', but it was NULL.");
            }
            final WfmUserGeoConstraint.LocationConstraint _missionEndGeoConstraint;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfMissionEndGeoConstraint)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfMissionEndGeoConstraint);
            }
            _missionEndGeoConstraint = MissionDao_Impl.getShiftEntityTypeConverter(impl).stringToLocationConstraint(_tmp_8);
            if (_missionEndGeoConstraint == null) {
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
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfPriority);
            }
            _tmpPriority = MissionDao_Impl.getMissionEntityTypeConverter(impl).stringToPriority(_tmp_9);
            if (_tmpPriority == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionPriority', but it was NULL.");
            }
            final boolean _tmpIsDeleted;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsDeleted);
            // The flag is stored as an integer, and any non-zero value counts as deleted, for
            // example 1 or 2 both give true.
            _tmpIsDeleted = _tmp_10 != 0;
            final String _tmpSupervisorID;
            if (_cursor.isNull(_cursorIndexOfSupervisorID)) {
              _tmpSupervisorID = null;
            } else {
              _tmpSupervisorID = _cursor.getString(_cursorIndexOfSupervisorID);
            }
            final List<LocationOutPutDetails> _tmpLocationOutPutDetails;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfLocationOutPutDetails)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfLocationOutPutDetails);
            }
            // Location output details must also convert to a non-null list, or the read fails.
            final List<LocationOutPutDetails> _tmp_12 = MissionDao_Impl.getMissionEntityTypeConverter(impl).jsonToListOfLocationDetails(_tmp_11);
            if (_tmp_12 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.LocationOutPutDetails>', but it was NULL.");
            } else {
              _tmpLocationOutPutDetails = _tmp_12;
            }
            final TaskCategory _tmpCategory;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfCategory);
            }
            _tmpCategory = MissionDao_Impl.getMissionEntityTypeConverter(impl).stringToTaskCategory(_tmp_13);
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
            final List<String> _tmpPRQRCodeCollection;
            final String _tmp_14;
            _tmp_14 = _cursor.getString(_cursorIndexOfPRQRCodeCollection);
            // The collection columns have no isNull check, and the converter result is not checked
            // for null. Whatever stringToArray returns for a null input reaches the entity
            // unchanged.
            _tmpPRQRCodeCollection = MissionDao_Impl.getChecklistTypeConverter(impl).stringToArray(_tmp_14);
            final List<String> _tmpNFCCollection;
            final String _tmp_15;
            _tmp_15 = _cursor.getString(_cursorIndexOfNFCCollection);
            _tmpNFCCollection = MissionDao_Impl.getChecklistTypeConverter(impl).stringToArray(_tmp_15);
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
            // Arguments are positional, so this order must match MissionEntity's constructor
            // exactly. Two adjacent Long or String fields swapped here would still compile and
            // silently mix up values.
            _result = new MissionEntity(_tmpText,_tmpServerTemplateId,_tmpType,_tmpShiftId,_tmpDetailInfo,_tmpRequiredStartTime,_tmpRequiredEndTime,_tmpRequiredGeoCords,_tmpRequiredDuration,_tmpStatus,_tmpStartTime,_tmpEndTime,_tmpBreakDuration,_tmpServerId,_tmpCheckListId,_geoCords,_missionStartGeoConstraint,_missionEndGeoConstraint,_tmpPRQRCode,_tmpNFC,_tmpPriority,_tmpIsDeleted,_tmpSupervisorID,_tmpLocationOutPutDetails,_tmpCategory,_tmpReminderStartTime,_tmpReminderEndTime,_tmpReminderEventID,_tmpPRQRCodeCollection,_tmpNFCCollection,_tmpCreatedAt,_tmpMinTime,_tmpMaxTime,_tmpSerialNumber);
            // The primary key is not a constructor argument, so it is assigned after construction.
            _result.setId(_cursor.getLong(_cursorIndexOfId));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the statement run even when a converter check throws.
          // After release, the pooled statement must not be used again, so this callable is meant
          // to run once.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
