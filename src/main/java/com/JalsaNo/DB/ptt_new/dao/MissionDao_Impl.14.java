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

/**
 * Reads Mission rows into MissionEntity objects for MissionDao, decoding enum, JSON and list
 * columns through the registered type converters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MissionDao_Impl implements MissionDao {
  // All queries in this DAO run against this database.
  private final RoomDatabase __db;

  // Looks up one mission by id, or yields null if none exists.
  @Override
  public Object getMissionById(final long missionId,
      final Continuation<? super MissionEntity> $completion) {
    final String _sql = "select * from Mission where id = ?";
    // Acquires a pooled statement sized for exactly one bind argument, matching the single "?" in
    // the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind positions start at 1, not 0.
    _statement.bindLong(_argIndex, missionId);
    // Passed to execute so that cancelling the calling coroutine can cancel the query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs the query off the caller's thread as a suspend call, outside a transaction; the result
    // is delivered through the continuation, so this method returns Room's suspend marker rather
    // than the entity.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MissionEntity>() {
      @Override
      @Nullable
      public MissionEntity call() {
        final MissionDao_Impl _impl = MissionDao_Impl.this;
        // The cursor is read in place rather than copied, so it must be fully consumed before the
        // finally block closes it.
        final Cursor _cursor = DBUtil.query(MissionDao_Impl.getDatabase(_impl), _statement, false, null);
        try {
          // Column positions are looked up by name once per query, not per field. If a column is
          // renamed or dropped in the Mission table, "select *" no longer returns it and this
          // throws before any row is read.
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "Text");
          final int _cursorIndexOfServerTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerTemplateId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
          final int _cursorIndexOfShiftEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftId");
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
          // The "GeoCords" column fills the entity's location coordinates, while
          // "RequiredGeoCords" is the separate required list.
          final int _cursorIndexOfLocationCoords = CursorUtil.getColumnIndexOrThrow(_cursor, "GeoCords");
          final int _cursorIndexOfMissionGeoStartConstraint = CursorUtil.getColumnIndexOrThrow(_cursor, "MissionStartGeoConstraint");
          final int _cursorIndexOfMissionGeoEndConstraint = CursorUtil.getColumnIndexOrThrow(_cursor, "MissionEndGeoConstraint");
          final int _cursorIndexOfPrQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "PR_QRCode");
          final int _cursorIndexOfNfc = CursorUtil.getColumnIndexOrThrow(_cursor, "NFC");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfSupervisorID = CursorUtil.getColumnIndexOrThrow(_cursor, "SupervisorID");
          final int _cursorIndexOfLocationDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationOutPutDetails");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfReminderStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderStartTime");
          final int _cursorIndexOfReminderEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderEndTime");
          final int _cursorIndexOfCalendarReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderEventID");
          final int _cursorIndexOfPrQrCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "PR_QRCodeCollection");
          final int _cursorIndexOfNfcCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "NFCCollection");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedAt");
          final int _cursorIndexOfMinTime = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTime");
          final int _cursorIndexOfMaxTime = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTime");
          final int _cursorIndexOfSerialId = CursorUtil.getColumnIndexOrThrow(_cursor, "SerialNumber");
          // The id is read last and set separately from the other fields; see the note before the
          // constructor call.
          final int _cursorIndexOfMissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final MissionEntity _result;
          // Only the first row is read. When no row has this id, the result is null, which the
          // @Nullable return allows.
          if (_cursor.moveToFirst()) {
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpServerTemplateId;
            // Read without an isNull check, unlike the nullable text columns; a NULL here passes
            // on whatever getString yields for a NULL value.
            _tmpServerTemplateId = _cursor.getString(_cursorIndexOfServerTemplateId);
            final MissionActivityType _tmpType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            // A NULL Type column reaches the converter as null. Whenever the converter returns
            // null, the read aborts with IllegalStateException instead of producing a
            // MissionEntity with no type. The same rule applies to the status, priority, category,
            // both geo constraints and the three JSON lists below.
            _tmpType = MissionDao_Impl.getMissionEntityTypeConverter(_impl).stringToMissionActivityType(_tmp);
            if (_tmpType == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionActivityType', but it was NULL.");
            }
            // ShiftId stays a nullable Long, so a mission not tied to a shift keeps null rather
            // than 0.
            final Long _tmpShiftEntityId;
            if (_cursor.isNull(_cursorIndexOfShiftEntityId)) {
              _tmpShiftEntityId = null;
            } else {
              _tmpShiftEntityId = _cursor.getLong(_cursorIndexOfShiftEntityId);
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
            // A NULL column is still handed to the converter; the entity accepts no null list, so
            // the converter must map it to a list.
            final List<GeoCords> _tmp_2 = MissionDao_Impl.getMissionEntityTypeConverter(_impl).jsonToListOfGeoCords(_tmp_1);
            if (_tmp_2 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.GeoCords>', but it was NULL.");
            } else {
              _tmpRequiredGeoCords = _tmp_2;
            }
            final int _tmpRequiredDuration;
            // Primitive int and long reads have no null branch; SQLite reads a NULL stored in
            // these columns as 0.
            _tmpRequiredDuration = _cursor.getInt(_cursorIndexOfRequiredDuration);
            final MissionEntityStatus _tmpStatus;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = MissionDao_Impl.getMissionEntityTypeConverter(_impl).stringToMissionStatus(_tmp_3);
            if (_tmpStatus == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionEntityStatus', but it was NULL.");
            }
            // Start and end times are primitive longs, so an unset time arrives as 0, not null.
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
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfLocationCoords)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfLocationCoords);
            }
            final List<GeoCords> _tmp_5 = MissionDao_Impl.getMissionEntityTypeConverter(_impl).jsonToListOfGeoCords(_tmp_4);
            if (_tmp_5 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.GeoCords>', but it was NULL.");
            } else {
              _tmpGeoCords = _tmp_5;
            }
            final WfmUserGeoConstraint.LocationConstraint _tmpMissionGeoStartConstraint;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfMissionGeoStartConstraint)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfMissionGeoStartConstraint);
            }
            // Geo constraints are decoded with the shift converter rather than the mission one, so
            // both tables share a single text format for LocationConstraint.
            _tmpMissionGeoStartConstraint = MissionDao_Impl.getShiftEntityTypeConverter(_impl).stringToLocationConstraint(_tmp_6);
            if (_tmpMissionGeoStartConstraint == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.Main.ui.model.WfmUserGeoConstraint.LocationConstraint', but it was NULL.");
            }
            final WfmUserGeoConstraint.LocationConstraint _tmpMissionGeoEndConstraint;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfMissionGeoEndConstraint)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfMissionGeoEndConstraint);
            }
            _tmpMissionGeoEndConstraint = MissionDao_Impl.getShiftEntityTypeConverter(_impl).stringToLocationConstraint(_tmp_7);
            if (_tmpMissionGeoEndConstraint == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.Main.ui.model.WfmUserGeoConstraint.LocationConstraint', but it was NULL.");
            }
            final String _tmpPrQrCode;
            if (_cursor.isNull(_cursorIndexOfPrQrCode)) {
              _tmpPrQrCode = null;
            } else {
              _tmpPrQrCode = _cursor.getString(_cursorIndexOfPrQrCode);
            }
            final String _tmpNfc;
            if (_cursor.isNull(_cursorIndexOfNfc)) {
              _tmpNfc = null;
            } else {
              _tmpNfc = _cursor.getString(_cursorIndexOfNfc);
            }
            final MissionPriority _tmpPriority;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfPriority);
            }
            _tmpPriority = MissionDao_Impl.getMissionEntityTypeConverter(_impl).stringToPriority(_tmp_8);
            if (_tmpPriority == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionPriority', but it was NULL.");
            }
            final boolean _tmpIsDeleted;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsDeleted);
            // Any non-zero stored value counts as deleted, e.g. 1 or 2 both give true, 0 gives
            // false.
            _tmpIsDeleted = _tmp_9 != 0;
            final String _tmpSupervisorID;
            if (_cursor.isNull(_cursorIndexOfSupervisorID)) {
              _tmpSupervisorID = null;
            } else {
              _tmpSupervisorID = _cursor.getString(_cursorIndexOfSupervisorID);
            }
            final List<LocationOutPutDetails> _tmpLocationDetails;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfLocationDetails)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfLocationDetails);
            }
            final List<LocationOutPutDetails> _tmp_11 = MissionDao_Impl.getMissionEntityTypeConverter(_impl).jsonToListOfLocationDetails(_tmp_10);
            if (_tmp_11 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.LocationOutPutDetails>', but it was NULL.");
            } else {
              _tmpLocationDetails = _tmp_11;
            }
            final TaskCategory _tmpCategory;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfCategory);
            }
            _tmpCategory = MissionDao_Impl.getMissionEntityTypeConverter(_impl).stringToTaskCategory(_tmp_12);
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
            final String _tmpCalendarReminderId;
            if (_cursor.isNull(_cursorIndexOfCalendarReminderId)) {
              _tmpCalendarReminderId = null;
            } else {
              _tmpCalendarReminderId = _cursor.getString(_cursorIndexOfCalendarReminderId);
            }
            final List<String> _tmpPrQrCollection;
            final String _tmp_13;
            _tmp_13 = _cursor.getString(_cursorIndexOfPrQrCollection);
            // The converter's result is not null-checked, so these two lists reach the entity
            // exactly as stringToArray returns them.
            _tmpPrQrCollection = MissionDao_Impl.getChecklistTypeConverter(_impl).stringToArray(_tmp_13);
            final List<String> _tmpNfcCollection;
            final String _tmp_14;
            _tmp_14 = _cursor.getString(_cursorIndexOfNfcCollection);
            _tmpNfcCollection = MissionDao_Impl.getChecklistTypeConverter(_impl).stringToArray(_tmp_14);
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
            final int _tmpSerialId;
            _tmpSerialId = _cursor.getInt(_cursorIndexOfSerialId);
            // Arguments are matched to MissionEntity's constructor by position only. Adding,
            // removing or reordering a constructor parameter means this list must change in the
            // same way, or values land in the wrong fields.
            _result = new MissionEntity(_tmpText,_tmpServerTemplateId,_tmpType,_tmpShiftEntityId,_tmpDetailInfo,_tmpRequiredStartTime,_tmpRequiredEndTime,_tmpRequiredGeoCords,_tmpRequiredDuration,_tmpStatus,_tmpStartTime,_tmpEndTime,_tmpBreakDuration,_tmpServerId,_tmpCheckListId,_tmpGeoCords,_tmpMissionGeoStartConstraint,_tmpMissionGeoEndConstraint,_tmpPrQrCode,_tmpNfc,_tmpPriority,_tmpIsDeleted,_tmpSupervisorID,_tmpLocationDetails,_tmpCategory,_tmpReminderStartTime,_tmpReminderEndTime,_tmpCalendarReminderId,_tmpPrQrCollection,_tmpNfcCollection,_tmpCreatedAt,_tmpMinTime,_tmpMaxTime,_tmpSerialId);
            final long _tmpMissionId;
            _tmpMissionId = _cursor.getLong(_cursorIndexOfMissionId);
            // The id is not a constructor argument, so it is applied after construction; without
            // this the returned entity keeps its default id.
            _result.setId(_tmpMissionId);
          } else {
            _result = null;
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
