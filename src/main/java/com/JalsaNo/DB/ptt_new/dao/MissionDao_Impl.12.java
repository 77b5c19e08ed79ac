package com.JalsaNo.DB.ptt_new.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.JalsaNo.DB.ptt_new.entity.MissionActivityType;
import com.JalsaNo.DB.ptt_new.entity.MissionEntity;
import com.JalsaNo.DB.ptt_new.entity.MissionEntityStatus;
import com.JalsaNo.DB.ptt_new.entity.MissionPriority;
import com.JalsaNo.DB.ptt_new.entity.TaskCategory;
import com.JalsaNo.DB.ptt_new.type_converter.ChecklistTypeConverter;
import com.JalsaNo.DB.ptt_new.type_converter.MissionEntityTypeConverter;
import com.JalsaNo.DB.ptt_new.type_converter.ShiftEntityTypeConverter;
import com.JalsaNo.Main.ui.model.WfmUserGeoConstraint;
import com.JalsaNo.Repository.shift.model.GeoCords;
import com.JalsaNo.Repository.shift.model.LocationOutPutDetails;

import java.util.ArrayList;
import java.util.List;

// Room query methods that read mission rows and convert them into MissionEntity objects,
// plus a count query by server id.
public final class MissionDao_Impl implements MissionDao {
  /**
   * Every query in this class runs against this database.
   */
  private final RoomDatabase __db;

  /**
   * The converters are created once per DAO and reused for every row and every call.
   */
  private final MissionEntityTypeConverter __missionEntityTypeConverter = new MissionEntityTypeConverter();

  private final ShiftEntityTypeConverter __shiftEntityTypeConverter = new ShiftEntityTypeConverter();

  private final ChecklistTypeConverter __checklistTypeConverter = new ChecklistTypeConverter();


  /**
   * Returns the mission rows of one shift that match the reminder condition in the query, each
   * converted to a MissionEntity. The order is whatever SQLite returns, since there is no ORDER
   * BY.
   */
  @Override
  public List<MissionEntity> getAllReminderMission(long shiftId) {
    final String _sql = "select * from mission where ReminderStartTime and ReminderEndTime IS NOT NULL AND ShiftId = ?";
    // The argument count of 1 matches the single "?" placeholder. Adding a placeholder means
    // raising this count and binding one more index.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind indexes start at 1, not 0.
    _statement.bindLong(_argIndex, shiftId);
    // Room throws here if a suspending transaction is open on this thread, because this blocking
    // read would run outside that transaction.
    __db.assertNotSuspendingTransaction();
    // DBUtil.query is given false, so the cursor is used as returned rather than copied first, and
    // null, so the query has no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow fails
      // if any column is absent, so a schema missing one of these columns fails before any row is
      // read.
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "Text");
      final int _cursorIndexOfServerTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerTemplateId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
      final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftId");
      final int _cursorIndexOfDetailInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "DetailInfo");
      final int _cursorIndexOfRequiredStartTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredStartTime");
      final int _cursorIndexOfRequiredEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredEndTime");
      final int _cursorIndexOfRequiredGeoCords = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredGeoCords");
      final int _cursorIndexOfRequiredDurationInMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredDuration");
      final int _cursorIndexOfMissionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfStartTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "StartTime");
      final int _cursorIndexOfEndTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "EndTime");
      final int _cursorIndexOfBreakDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "BreakDuration");
      // The ServerId column fills the entity's string id. The integer "id" column is read
      // separately and set after construction.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerId");
      final int _cursorIndexOfCheckListId = CursorUtil.getColumnIndexOrThrow(_cursor, "CheckListId");
      final int _cursorIndexOfGeoCords = CursorUtil.getColumnIndexOrThrow(_cursor, "GeoCords");
      final int _cursorIndexOfMissionStartGeoConstraint = CursorUtil.getColumnIndexOrThrow(_cursor, "MissionStartGeoConstraint");
      final int _cursorIndexOfMissionEndGeoConstraint = CursorUtil.getColumnIndexOrThrow(_cursor, "MissionEndGeoConstraint");
      final int _cursorIndexOfPrQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "PR_QRCode");
      final int _cursorIndexOfNFC = CursorUtil.getColumnIndexOrThrow(_cursor, "NFC");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfSupervisorID = CursorUtil.getColumnIndexOrThrow(_cursor, "SupervisorID");
      final int _cursorIndexOfLocationOutPutDetailList = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationOutPutDetails");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfReminderStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderStartTime");
      final int _cursorIndexOfReminderEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderEndTime");
      final int _cursorIndexOfReminderEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderEventID");
      final int _cursorIndexOfPRQRCodeStringList = CursorUtil.getColumnIndexOrThrow(_cursor, "PR_QRCodeCollection");
      final int _cursorIndexOfNFCStringList = CursorUtil.getColumnIndexOrThrow(_cursor, "NFCCollection");
      final int _cursorIndexOfLastWorkTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedAt");
      final int _cursorIndexOfMinTime = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTime");
      final int _cursorIndexOfMaxTime = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTime");
      final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "SerialNumber");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The list is sized to the row count. With no matching rows it is returned empty, never
      // null.
      final List<MissionEntity> _result = new ArrayList<MissionEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MissionEntity _item;
        final String _tmpText;
        // isNull is checked before reading, so SQL NULL stays null instead of becoming an empty or
        // zero value.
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
        // If the converter returns null, an exception is thrown that aborts the whole call, so one
        // bad row loses every row. The finally block still closes the cursor.
        _tmpType = __missionEntityTypeConverter.stringToMissionActivityType(_tmp);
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
        final Long _tmpRequiredStartTimestamp;
        if (_cursor.isNull(_cursorIndexOfRequiredStartTimestamp)) {
          _tmpRequiredStartTimestamp = null;
        } else {
          _tmpRequiredStartTimestamp = _cursor.getLong(_cursorIndexOfRequiredStartTimestamp);
        }
        final Long _tmpRequiredEndTimestamp;
        if (_cursor.isNull(_cursorIndexOfRequiredEndTimestamp)) {
          _tmpRequiredEndTimestamp = null;
        } else {
          _tmpRequiredEndTimestamp = _cursor.getLong(_cursorIndexOfRequiredEndTimestamp);
        }
        final List<GeoCords> _tmpRequiredGeoCords;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfRequiredGeoCords)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfRequiredGeoCords);
        }
        // A NULL column reaches the converter as null. Only the converter's result is checked, so
        // a NULL column passes only if the converter maps null to a non-null list.
        _tmpRequiredGeoCords = __missionEntityTypeConverter.jsonToListOfGeoCords(_tmp_1);
        if (_tmpRequiredGeoCords == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.GeoCords>', but it was NULL.");
        }
        final int _tmpRequiredDurationInMinutes;
        // Primitive fields are read without an isNull check, so a NULL here becomes whatever the
        // cursor returns for a number, not null.
        _tmpRequiredDurationInMinutes = _cursor.getInt(_cursorIndexOfRequiredDurationInMinutes);
        final MissionEntityStatus _tmpMissionStatus;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMissionStatus)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfMissionStatus);
        }
        _tmpMissionStatus = __missionEntityTypeConverter.stringToMissionStatus(_tmp_2);
        if (_tmpMissionStatus == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionEntityStatus', but it was NULL.");
        }
        final long _tmpStartTimeInMillis;
        _tmpStartTimeInMillis = _cursor.getLong(_cursorIndexOfStartTimeInMillis);
        final long _tmpEndTimeInMillis;
        _tmpEndTimeInMillis = _cursor.getLong(_cursorIndexOfEndTimeInMillis);
        final int _tmpBreakDuration;
        _tmpBreakDuration = _cursor.getInt(_cursorIndexOfBreakDuration);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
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
        _tmpGeoCords = __missionEntityTypeConverter.jsonToListOfGeoCords(_tmp_3);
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
        _tmpMissionStartGeoConstraint = __shiftEntityTypeConverter.stringToLocationConstraint(_tmp_4);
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
        _tmpMissionEndGeoConstraint = __shiftEntityTypeConverter.stringToLocationConstraint(_tmp_5);
        if (_tmpMissionEndGeoConstraint == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.Main.ui.model.WfmUserGeoConstraint.LocationConstraint', but it was NULL.");
        }
        final String _tmpPrQrCode;
        if (_cursor.isNull(_cursorIndexOfPrQrCode)) {
          _tmpPrQrCode = null;
        } else {
          _tmpPrQrCode = _cursor.getString(_cursorIndexOfPrQrCode);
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
        _tmpPriority = __missionEntityTypeConverter.stringToPriority(_tmp_6);
        if (_tmpPriority == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionPriority', but it was NULL.");
        }
        final boolean _tmpIsDeleted;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsDeleted);
        // The flag is stored as an integer, and any non-zero value reads as true; for example 0
        // gives false and 2 gives true.
        _tmpIsDeleted = _tmp_7 != 0;
        final String _tmpSupervisorID;
        if (_cursor.isNull(_cursorIndexOfSupervisorID)) {
          _tmpSupervisorID = null;
        } else {
          _tmpSupervisorID = _cursor.getString(_cursorIndexOfSupervisorID);
        }
        final List<LocationOutPutDetails> _tmpLocationOutPutDetailList;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfLocationOutPutDetailList)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfLocationOutPutDetailList);
        }
        _tmpLocationOutPutDetailList = __missionEntityTypeConverter.jsonToListOfLocationDetails(_tmp_8);
        if (_tmpLocationOutPutDetailList == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.LocationOutPutDetails>', but it was NULL.");
        }
        final TaskCategory _tmpCategory;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfCategory);
        }
        _tmpCategory = __missionEntityTypeConverter.stringToTaskCategory(_tmp_9);
        if (_tmpCategory == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.TaskCategory', but it was NULL.");
        }
        final String _tmpReminderStartDate;
        if (_cursor.isNull(_cursorIndexOfReminderStartDate)) {
          _tmpReminderStartDate = null;
        } else {
          _tmpReminderStartDate = _cursor.getString(_cursorIndexOfReminderStartDate);
        }
        final String _tmpReminderEndDate;
        if (_cursor.isNull(_cursorIndexOfReminderEndDate)) {
          _tmpReminderEndDate = null;
        } else {
          _tmpReminderEndDate = _cursor.getString(_cursorIndexOfReminderEndDate);
        }
        final String _tmpReminderEventId;
        if (_cursor.isNull(_cursorIndexOfReminderEventId)) {
          _tmpReminderEventId = null;
        } else {
          _tmpReminderEventId = _cursor.getString(_cursorIndexOfReminderEventId);
        }
        final List<String> _tmpPRQRCodeStringList;
        final String _tmp_10;
        _tmp_10 = _cursor.getString(_cursorIndexOfPRQRCodeStringList);
        _tmpPRQRCodeStringList = __checklistTypeConverter.stringToArray(_tmp_10);
        final List<String> _tmpNFCStringList;
        final String _tmp_11;
        _tmp_11 = _cursor.getString(_cursorIndexOfNFCStringList);
        _tmpNFCStringList = __checklistTypeConverter.stringToArray(_tmp_11);
        final Long _tmpLastWorkTimeStamp;
        if (_cursor.isNull(_cursorIndexOfLastWorkTimeStamp)) {
          _tmpLastWorkTimeStamp = null;
        } else {
          _tmpLastWorkTimeStamp = _cursor.getLong(_cursorIndexOfLastWorkTimeStamp);
        }
        final int _tmpMinTime;
        _tmpMinTime = _cursor.getInt(_cursorIndexOfMinTime);
        final int _tmpMaxTime;
        _tmpMaxTime = _cursor.getInt(_cursorIndexOfMaxTime);
        final int _tmpSerialNumber;
        _tmpSerialNumber = _cursor.getInt(_cursorIndexOfSerialNumber);
        // Arguments are positional and must follow MissionEntity's constructor order. Swapping two
        // of the same type, such as the start and end millis, still compiles but stores the wrong
        // values.
        _item = new MissionEntity(_tmpText,_tmpServerTemplateId,_tmpType,_tmpShiftId,_tmpDetailInfo,_tmpRequiredStartTimestamp,_tmpRequiredEndTimestamp,_tmpRequiredGeoCords,_tmpRequiredDurationInMinutes,_tmpMissionStatus,_tmpStartTimeInMillis,_tmpEndTimeInMillis,_tmpBreakDuration,_tmpId,_tmpCheckListId,_tmpGeoCords,_tmpMissionStartGeoConstraint,_tmpMissionEndGeoConstraint,_tmpPrQrCode,_tmpNFC,_tmpPriority,_tmpIsDeleted,_tmpSupervisorID,_tmpLocationOutPutDetailList,_tmpCategory,_tmpReminderStartDate,_tmpReminderEndDate,_tmpReminderEventId,_tmpPRQRCodeStringList,_tmpNFCStringList,_tmpLastWorkTimeStamp,_tmpMinTime,_tmpMaxTime,_tmpSerialNumber);
        final long _tmpId_1;
        _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
        // The row id is not a constructor parameter, so it is applied after the entity is built.
        _item.setId(_tmpId_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on success and on any exception from the converters or checks. It closes the cursor
      // and releases the statement back to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts every mission row whose ServerId equals the argument. The query has no status
   * condition.
   */
  @Override
  public int getCompletedMissionListById(String serverId) {
    final String _sql = "select count(*) from mission where ServerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, serverId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) always yields one row, so the 0 branch is only a fallback for an empty cursor.
      if (_cursor.moveToFirst()) {
        // Column 0 is the single count(*) value.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Closed and released in finally, so the statement goes back to the pool even if reading
      // fails.
      _cursor.close();
      _statement.release();
    }
  }
}
