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
import com.JalsaNo.Main.ui.model.WfmUserGeoConstraint;
import com.JalsaNo.Repository.shift.model.GeoCords;
import com.JalsaNo.Repository.shift.model.LocationOutPutDetails;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

// Room-generated implementation of the mission data access methods.
public final class MissionDao_Impl implements MissionDao {
  private final RoomDatabase __db;

  /**
   * Looks up one mission by its local row id and its server id together. It suspends through
   * Room's coroutine support and resolves to the entity, or to null when no row matches both
   * values.
   */
  @Override
  public Object getMissionByLocalIdSync(final long id, final String serverId,
      Continuation<? super MissionEntity> continuation) {
    final String _sql = "select * from Mission where id = ? and ServerId= ?";
    // The statement comes from a shared pool sized for the two placeholders below. It has to be
    // released in the finally block, or pooled statements are never returned.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // SQLite bind positions start at 1. Position 1 is the id placeholder and position 2 is the
    // ServerId placeholder, matching their order in the SQL text.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindString(_argIndex, serverId);
    // The signal ties the query to the calling coroutine, so cancelling the coroutine can abort
    // the read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the read outside a transaction. The Callable runs on Room's query
    // executor rather than the caller's thread.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MissionEntity>() {
      @Override
      @Nullable
      public MissionEntity call() throws Exception {
        // The outer instance is captured so the static accessors below can reach its database and
        // type converters.
        final MissionDao_Impl _impl = MissionDao_Impl.this;
        // The cursor is read in place and not copied into memory first.
        final Cursor _cursor = DBUtil.query(MissionDao_Impl.getDb(_impl), _statement, false, null);
        try {
          // Every column index is resolved by name before any row is read, so the column order of
          // "select *" does not matter. A column missing from the table makes the read throw here
          // instead of returning a partial entity.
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
          // Only the first row is used. A query with no matching row yields null rather than
          // throwing.
          if(_cursor.moveToFirst()) {
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpServerTemplateId;
            _tmpServerTemplateId = _cursor.getString(_cursorIndexOfServerTemplateId);
            final MissionActivityType _tmpType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            // A NULL Type column reaches the converter as null. If the converter returns null, for
            // either a NULL or an unrecognised value, the whole read fails with the exception
            // below instead of producing an entity with a missing type.
            final MissionActivityType _tmp_1 = MissionDao_Impl.getMissionEntityTypeConverter(_impl).stringToMissionActivityType(_tmp);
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
            // The stored JSON text becomes a list here. A null result aborts the read, so the
            // entity's RequiredGeoCords list is never null.
            final List<GeoCords> _tmp_3 = MissionDao_Impl.getMissionEntityTypeConverter(_impl).jsonToListOfGeoCords(_tmp_2);
            if (_tmp_3 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.GeoCords>', but it was NULL.");
            } else {
              _tmpRequiredGeoCords = _tmp_3;
            }
            // Primitive columns are read without a null check, because the matching entity fields
            // cannot hold null.
            final int _tmpRequiredDuration;
            _tmpRequiredDuration = _cursor.getInt(_cursorIndexOfRequiredDuration);
            final MissionEntityStatus _tmpStatus;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfStatus);
            }
            // The same non-null rule applies to Status. Any stored string the converter cannot map
            // ends the read with an exception.
            final MissionEntityStatus _tmp_5 = MissionDao_Impl.getMissionEntityTypeConverter(_impl).stringToMissionStatus(_tmp_4);
            if (_tmp_5 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionEntityStatus', but it was NULL.");
            } else {
              _tmpStatus = _tmp_5;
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
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfGeoCords)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfGeoCords);
            }
            final List<GeoCords> _tmp_7 = MissionDao_Impl.getMissionEntityTypeConverter(_impl).jsonToListOfGeoCords(_tmp_6);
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
            // Both geo constraints are decoded with the shift converter, not the mission
            // converter. Changing the stored format here means changing it for shift data as well.
            final WfmUserGeoConstraint.LocationConstraint _tmp_9 = MissionDao_Impl.getShiftEntityTypeConverter(_impl).stringToLocationConstraint(_tmp_8);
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
            final WfmUserGeoConstraint.LocationConstraint _tmp_11 = MissionDao_Impl.getShiftEntityTypeConverter(_impl).stringToLocationConstraint(_tmp_10);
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
            // Priority must decode to a non-null value, or the read fails.
            final MissionPriority _tmp_13 = MissionDao_Impl.getMissionEntityTypeConverter(_impl).stringToPriority(_tmp_12);
            if (_tmp_13 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionPriority', but it was NULL.");
            } else {
              _tmpPriority = _tmp_13;
            }
            final boolean _tmpIsDeleted;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfIsDeleted);
            // SQLite has no boolean type, so the flag is stored as an integer. Any non-zero value
            // reads as true (1 becomes true, 0 becomes false).
            _tmpIsDeleted = _tmp_14 != 0;
            final String _tmpSupervisorId;
            if (_cursor.isNull(_cursorIndexOfSupervisorID)) {
              _tmpSupervisorId = null;
            } else {
              _tmpSupervisorId = _cursor.getString(_cursorIndexOfSupervisorID);
            }
            final List<LocationOutPutDetails> _tmpLocationOutPutDetails;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfLocationOutPutDetails)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfLocationOutPutDetails);
            }
            // A location details list that decodes to null aborts the read in the same way as the
            // geo lists.
            final List<LocationOutPutDetails> _tmp_16 = MissionDao_Impl.getMissionEntityTypeConverter(_impl).jsonToListOfLocationDetails(_tmp_15);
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
            // Category must decode to a non-null value, or the read fails.
            final TaskCategory _tmp_18 = MissionDao_Impl.getMissionEntityTypeConverter(_impl).stringToTaskCategory(_tmp_17);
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
            if (_cursor.isNull(_cursorIndexOfReminderEventID)) {
              _tmpReminderEventId = null;
            } else {
              _tmpReminderEventId = _cursor.getString(_cursorIndexOfReminderEventID);
            }
            final List<String> _tmpPRQRCodeCollection;
            final String _tmp_19;
            _tmp_19 = _cursor.getString(_cursorIndexOfPRQRCodeCollection);
            // The two string collections go through the checklist converter and take the raw
            // column text with no null branch and no non-null check on the result.
            _tmpPRQRCodeCollection = MissionDao_Impl.getChecklistTypeConverter(_impl).stringToArray(_tmp_19);
            final List<String> _tmpNFCCollection;
            final String _tmp_20;
            _tmp_20 = _cursor.getString(_cursorIndexOfNFCCollection);
            _tmpNFCCollection = MissionDao_Impl.getChecklistTypeConverter(_impl).stringToArray(_tmp_20);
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
            // The arguments are positional. Their order must match the MissionEntity constructor
            // exactly, since neighbouring values of the same type would be swapped silently.
            _result = new MissionEntity(_tmpText,_tmpServerTemplateId,_tmpType,_tmpShiftId,_tmpDetailInfo,_tmpRequiredStartTime,_tmpRequiredEndTime,_tmpRequiredGeoCords,_tmpRequiredDuration,_tmpStatus,_tmpStartTime,_tmpEndTime,_tmpBreakDuration,_tmpServerId,_tmpCheckListId,_tmpGeoCords,_tmpMissionStartGeoConstraint,_tmpMissionEndGeoConstraint,_tmpPRQRCode,_tmpNFC,_tmpPriority,_tmpIsDeleted,_tmpSupervisorId,_tmpLocationOutPutDetails,_tmpCategory,_tmpReminderStartTime,_tmpReminderEndTime,_tmpReminderEventId,_tmpPRQRCodeCollection,_tmpNFCCollection,_tmpCreatedAt,_tmpMinTime,_tmpMaxTime,_tmpSerialNumber);
            // The row id is not a constructor argument, so it is set after construction. Without
            // this line the returned entity would lack its local id.
            _result.setId(_cursor.getLong(_cursorIndexOfId));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the statement returned to the pool on every path, including
          // the exceptions thrown during decoding.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
