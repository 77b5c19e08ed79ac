package com.JalsaNo.DB.ptt_new.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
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
 * Room-backed MissionDao. Each query maps Mission table columns onto a MissionEntity through the
 * mission, shift and checklist type converters.
 */
public final class MissionDao_Impl implements MissionDao {
  private final RoomDatabase __db;

  @Override
  public Object getMissionByChecklistId(final long checkListId, final Continuation<? super MissionEntity> continuation) {
    // Soft-deleted missions are excluded. If several live missions share a checklist id, only the
    // first row the database returns is used, and SQLite gives no fixed order without an ORDER BY.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from Mission where CheckListId = ? and isDeleted = 0 ", 1);
    // Room binds parameters from index 1, matching the single ? in the query.
    _statement.bindLong(1, checkListId);
    // Passed to the coroutine runner so that cancelling the calling coroutine can also cancel the
    // running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // False means the query does not run inside a transaction. It is a single read, so nothing
    // else needs to be atomic with it.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MissionEntity>() {
      @Override
      @NonNull
      public MissionEntity call() {
        final MissionDao_Impl _impl = MissionDao_Impl.this;
        final Cursor _cursor = DBUtil.query(MissionDao_Impl.accessDatabase(_impl), _statement, false, null);
        try {
          // Every column is looked up before any row is read. A renamed or missing column fails
          // here even when the query matches no rows. Names must match the table exactly,
          // including lower-case "priority" and "category" and "SupervisorID".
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
          final int _cursorIndexOfPrQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "PR_QRCode");
          final int _cursorIndexOfNfc = CursorUtil.getColumnIndexOrThrow(_cursor, "NFC");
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
          final MissionEntity _result;
          // No matching row is not an error; the method then returns null.
          if (_cursor.moveToFirst()) {
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpServerTemplateId;
            // Read without an isNull check, unlike Text above, so this column is treated as one
            // that is never NULL.
            _tmpServerTemplateId = _cursor.getString(_cursorIndexOfServerTemplateId);
            final MissionActivityType _tmpType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            final MissionEntityTypeConverter _tmpMissionEntityTypeConverter = MissionDao_Impl.accessMissionEntityTypeConverter(_impl);
            final MissionActivityType _result_1 = _tmpMissionEntityTypeConverter.stringToMissionActivityType(_tmp);
            if (_result_1 == null) {
              // Any converter that returns null fails the whole read with IllegalStateException,
              // so a row with an unconvertible Type yields no entity at all rather than one with a
              // null field.
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionActivityType', but it was NULL.");
            } else {
              _tmpType = _result_1;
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
            final MissionEntityTypeConverter _tmpMissionEntityTypeConverter_1 = MissionDao_Impl.accessMissionEntityTypeConverter(_impl);
            // Both GeoCords columns, RequiredGeoCords here and GeoCords below, are stored as JSON
            // text. They must decode to a list, even an empty one, or the read fails.
            final List<GeoCords> _result_2 = _tmpMissionEntityTypeConverter_1.jsonToListOfGeoCords(_tmp_1);
            if (_result_2 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.GeoCords>', but it was NULL.");
            } else {
              _tmpRequiredGeoCords = _result_2;
            }
            final int _tmpRequiredDuration;
            // Primitive read with no null check. A stored NULL comes back from the cursor as 0
            // rather than failing.
            _tmpRequiredDuration = _cursor.getInt(_cursorIndexOfRequiredDuration);
            final MissionEntityStatus _tmpStatus;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfStatus);
            }
            final MissionEntityTypeConverter _tmpMissionEntityTypeConverter_2 = MissionDao_Impl.accessMissionEntityTypeConverter(_impl);
            final MissionEntityStatus _result_3 = _tmpMissionEntityTypeConverter_2.stringToMissionStatus(_tmp_2);
            if (_result_3 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionEntityStatus', but it was NULL.");
            } else {
              _tmpStatus = _result_3;
            }
            final long _tmpStartTime;
            // StartTime and EndTime are primitive longs, so a NULL in either reads as 0, unlike
            // the nullable Long times above.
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
            final MissionEntityTypeConverter _tmpMissionEntityTypeConverter_3 = MissionDao_Impl.accessMissionEntityTypeConverter(_impl);
            final List<GeoCords> _result_4 = _tmpMissionEntityTypeConverter_3.jsonToListOfGeoCords(_tmp_3);
            if (_result_4 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.GeoCords>', but it was NULL.");
            } else {
              _tmpGeoCords = _result_4;
            }
            final WfmUserGeoConstraint.LocationConstraint _tmpMissionStartGeoConstraint;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfMissionStartGeoConstraint)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfMissionStartGeoConstraint);
            }
            // Both geo constraints go through the shift converter, not the mission one, so the two
            // tables must store these values in the same format.
            final ShiftEntityTypeConverter _tmpShiftEntityTypeConverter = MissionDao_Impl.accessShiftEntityTypeConverter(_impl);
            final WfmUserGeoConstraint.LocationConstraint _result_5 = _tmpShiftEntityTypeConverter.stringToLocationConstraint(_tmp_4);
            if (_result_5 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.Main.ui.model.WfmUserGeoConstraint.LocationConstraint', but it was NULL.");
            } else {
              _tmpMissionStartGeoConstraint = _result_5;
            }
            final WfmUserGeoConstraint.LocationConstraint _tmpMissionEndGeoConstraint;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfMissionEndGeoConstraint)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfMissionEndGeoConstraint);
            }
            final ShiftEntityTypeConverter _tmpShiftEntityTypeConverter_1 = MissionDao_Impl.accessShiftEntityTypeConverter(_impl);
            final WfmUserGeoConstraint.LocationConstraint _result_6 = _tmpShiftEntityTypeConverter_1.stringToLocationConstraint(_tmp_5);
            if (_result_6 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.Main.ui.model.WfmUserGeoConstraint.LocationConstraint', but it was NULL.");
            } else {
              _tmpMissionEndGeoConstraint = _result_6;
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
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfPriority);
            }
            final MissionEntityTypeConverter _tmpMissionEntityTypeConverter_4 = MissionDao_Impl.accessMissionEntityTypeConverter(_impl);
            final MissionPriority _result_7 = _tmpMissionEntityTypeConverter_4.stringToPriority(_tmp_6);
            if (_result_7 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionPriority', but it was NULL.");
            } else {
              _tmpPriority = _result_7;
            }
            final boolean _tmpIsDeleted;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsDeleted);
            // Any non-zero integer counts as deleted. Given the isDeleted = 0 filter, this is
            // always false for rows this query returns.
            _tmpIsDeleted = _tmp_7 != 0;
            final String _tmpSupervisorId;
            if (_cursor.isNull(_cursorIndexOfSupervisorId)) {
              _tmpSupervisorId = null;
            } else {
              _tmpSupervisorId = _cursor.getString(_cursorIndexOfSupervisorId);
            }
            final List<LocationOutPutDetails> _tmpLocationOutPutDetails;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfLocationOutPutDetails)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfLocationOutPutDetails);
            }
            final MissionEntityTypeConverter _tmpMissionEntityTypeConverter_5 = MissionDao_Impl.accessMissionEntityTypeConverter(_impl);
            // LocationOutPutDetails is also stored as JSON text and must decode to a non-null
            // list.
            final List<LocationOutPutDetails> _result_8 = _tmpMissionEntityTypeConverter_5.jsonToListOfLocationDetails(_tmp_8);
            if (_result_8 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.LocationOutPutDetails>', but it was NULL.");
            } else {
              _tmpLocationOutPutDetails = _result_8;
            }
            final TaskCategory _tmpCategory;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfCategory);
            }
            final MissionEntityTypeConverter _tmpMissionEntityTypeConverter_6 = MissionDao_Impl.accessMissionEntityTypeConverter(_impl);
            final TaskCategory _result_9 = _tmpMissionEntityTypeConverter_6.stringToTaskCategory(_tmp_9);
            if (_result_9 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.TaskCategory', but it was NULL.");
            } else {
              _tmpCategory = _result_9;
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
            final String _tmp_10;
            // The collection columns get neither an isNull check nor a null check on the converted
            // result. Whatever stringToArray returns is passed to the entity as is.
            _tmp_10 = _cursor.getString(_cursorIndexOfPrQrCodeCollection);
            final ChecklistTypeConverter _tmpChecklistTypeConverter = MissionDao_Impl.accessChecklistTypeConverter(_impl);
            _tmpPrQrCodeCollection = _tmpChecklistTypeConverter.stringToArray(_tmp_10);
            final List<String> _tmpNfcCollection;
            final String _tmp_11;
            _tmp_11 = _cursor.getString(_cursorIndexOfNfcCollection);
            final ChecklistTypeConverter _tmpChecklistTypeConverter_1 = MissionDao_Impl.accessChecklistTypeConverter(_impl);
            _tmpNfcCollection = _tmpChecklistTypeConverter_1.stringToArray(_tmp_11);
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
            // Arguments must stay in the exact order of the MissionEntity constructor parameters.
            // Several neighbours share a type (Long, String, int, List<GeoCords>), so a swap would
            // still compile but put values into the wrong fields.
            _result = new MissionEntity(_tmpText,_tmpServerTemplateId,_tmpType,_tmpShiftId,_tmpDetailInfo,_tmpRequiredStartTime,_tmpRequiredEndTime,_tmpRequiredGeoCords,_tmpRequiredDuration,_tmpStatus,_tmpStartTime,_tmpEndTime,_tmpBreakDuration,_tmpServerId,_tmpCheckListId,_tmpGeoCords,_tmpMissionStartGeoConstraint,_tmpMissionEndGeoConstraint,_tmpPrQrCode,_tmpNfc,_tmpPriority,_tmpIsDeleted,_tmpSupervisorId,_tmpLocationOutPutDetails,_tmpCategory,_tmpReminderStartTime,_tmpReminderEndTime,_tmpReminderEventId,_tmpPrQrCodeCollection,_tmpNfcCollection,_tmpCreatedAt,_tmpMinTime,_tmpMaxTime,_tmpSerialNumber);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            // The id is not a constructor parameter, so it is set after construction. Leaving this
            // out gives the entity whatever default id MissionEntity has.
            _result.setId(_tmpId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
