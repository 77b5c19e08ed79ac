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

/**
 * Reads mission rows into MissionEntity objects. Each instance holds its own converters, which
 * turn stored text columns into enums, geo lists and string lists.
 */
public final class MissionDao_Impl implements MissionDao {
  private final MissionEntityTypeConverter __missionEntityTypeConverter = new MissionEntityTypeConverter();

  private final ShiftEntityTypeConverter __shiftEntityTypeConverter = new ShiftEntityTypeConverter();

  private final ChecklistTypeConverter __checklistTypeConverter = new ChecklistTypeConverter();

  private final RoomDatabase __db;

  @Override
  public List<MissionEntity> getAllCalendarEvents(long shiftId) {
    // Only rows with a non-null ReminderEventID and a matching ShiftId are returned. A row whose
    // ShiftId is NULL never matches, because NULL = ? is not true in SQLite.
    final String _sql = "select * from mission where ReminderEventID IS NOT NULL AND ShiftId = ? ";
    // The statement is taken from a pool with one argument slot. It must be given back through
    // release() in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite bind indexes start at 1, not 0.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, shiftId);
    // Fails fast if this blocking query is called inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly, without copying it into memory first, and no cancellation
    // signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All column indexes are resolved once, before the loop. A missing column throws here,
      // before any row is read. Some names differ from their fields: MissionStartGeoConstraint
      // feeds the start location constraint, and ReminderEventID feeds the event id.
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
      final int _cursorIndexOfMissionStartLocationConstraint = CursorUtil.getColumnIndexOrThrow(_cursor, "MissionStartGeoConstraint");
      final int _cursorIndexOfMissionEndLocationConstraint = CursorUtil.getColumnIndexOrThrow(_cursor, "MissionEndGeoConstraint");
      final int _cursorIndexOfPrQRCode = CursorUtil.getColumnIndexOrThrow(_cursor, "PR_QRCode");
      final int _cursorIndexOfNfc = CursorUtil.getColumnIndexOrThrow(_cursor, "NFC");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfSupervisorId = CursorUtil.getColumnIndexOrThrow(_cursor, "SupervisorID");
      final int _cursorIndexOfLocationOutPutDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationOutPutDetails");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfReminderStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderStartTime");
      final int _cursorIndexOfReminderEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderEndTime");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderEventID");
      final int _cursorIndexOfPrQRcollection = CursorUtil.getColumnIndexOrThrow(_cursor, "PR_QRCodeCollection");
      final int _cursorIndexOfNfCcollection = CursorUtil.getColumnIndexOrThrow(_cursor, "NFCCollection");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedAt");
      final int _cursorIndexOfMinTime = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTime");
      final int _cursorIndexOfMaxTime = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTime");
      final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "SerialNumber");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Sized to the row count so the list does not grow while filling. No rows gives an empty
      // list, not null.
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
        _tmpServerTemplateId = _cursor.getString(_cursorIndexOfServerTemplateId);
        final MissionActivityType _tmpType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfType);
        }
        // A NULL Type column reaches the converter as null. If the converter returns null, the
        // whole call throws and no list is returned.
        final MissionActivityType _tmp_1 = __missionEntityTypeConverter.stringToMissionActivityType(_tmp);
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
        // List converters must return a non-null list even for a NULL column. Otherwise this row
        // aborts the whole query.
        _tmpRequiredGeoCords = __missionEntityTypeConverter.jsonToListOfGeoCords(_tmp_2);
        if (_tmpRequiredGeoCords == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.GeoCords>', but it was NULL.");
        }
        final int _tmpRequiredDuration;
        // Primitive fields have no null check. A NULL column reads as 0 here, and likewise for
        // StartTime, EndTime, BreakDuration, MinTime, MaxTime and SerialNumber.
        _tmpRequiredDuration = _cursor.getInt(_cursorIndexOfRequiredDuration);
        final MissionEntityStatus _tmpStatus;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfStatus);
        }
        // Status follows the same rule as Type: a null converter result throws for the whole call.
        final MissionEntityStatus _tmp_4 = __missionEntityTypeConverter.stringToMissionStatus(_tmp_3);
        if (_tmp_4 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionEntityStatus', but it was NULL.");
        } else {
          _tmpStatus = _tmp_4;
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
        final Long _tmpCheckListID;
        if (_cursor.isNull(_cursorIndexOfCheckListId)) {
          _tmpCheckListID = null;
        } else {
          _tmpCheckListID = _cursor.getLong(_cursorIndexOfCheckListId);
        }
        final List<GeoCords> _tmpGeoCords;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfGeoCords)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfGeoCords);
        }
        _tmpGeoCords = __missionEntityTypeConverter.jsonToListOfGeoCords(_tmp_5);
        if (_tmpGeoCords == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.GeoCords>', but it was NULL.");
        }
        final WfmUserGeoConstraint.LocationConstraint _tmpMissionStartLocationConstraint;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfMissionStartLocationConstraint)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfMissionStartLocationConstraint);
        }
        // Start and end constraints share one converter from the shift converter set. Each must
        // map its text, including NULL, to a non-null constraint.
        _tmpMissionStartLocationConstraint = __shiftEntityTypeConverter.stringToLocationConstraint(_tmp_6);
        if (_tmpMissionStartLocationConstraint == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.Main.ui.model.WfmUserGeoConstraint.LocationConstraint', but it was NULL.");
        }
        final WfmUserGeoConstraint.LocationConstraint _tmpMissionEndLocationConstraint;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfMissionEndLocationConstraint)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfMissionEndLocationConstraint);
        }
        _tmpMissionEndLocationConstraint = __shiftEntityTypeConverter.stringToLocationConstraint(_tmp_7);
        if (_tmpMissionEndLocationConstraint == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.Main.ui.model.WfmUserGeoConstraint.LocationConstraint', but it was NULL.");
        }
        final String _tmpPrQRCode;
        if (_cursor.isNull(_cursorIndexOfPrQRCode)) {
          _tmpPrQRCode = null;
        } else {
          _tmpPrQRCode = _cursor.getString(_cursorIndexOfPrQRCode);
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
        // Priority is checked the same way as Type and Status.
        final MissionPriority _tmp_9 = __missionEntityTypeConverter.stringToPriority(_tmp_8);
        if (_tmp_9 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionPriority', but it was NULL.");
        } else {
          _tmpPriority = _tmp_9;
        }
        final boolean _tmpIsDeleted;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsDeleted);
        // Any non-zero integer counts as deleted. For example, 1 or 2 gives true, while 0 or a
        // NULL column gives false.
        _tmpIsDeleted = _tmp_10 != 0;
        final String _tmpSupervisorId;
        if (_cursor.isNull(_cursorIndexOfSupervisorId)) {
          _tmpSupervisorId = null;
        } else {
          _tmpSupervisorId = _cursor.getString(_cursorIndexOfSupervisorId);
        }
        final List<LocationOutPutDetails> _tmpLocationOutPutDetails;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfLocationOutPutDetails)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfLocationOutPutDetails);
        }
        _tmpLocationOutPutDetails = __missionEntityTypeConverter.jsonToListOfLocationDetails(_tmp_11);
        if (_tmpLocationOutPutDetails == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.LocationOutPutDetails>', but it was NULL.");
        }
        final TaskCategory _tmpCategory;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfCategory);
        }
        // Category is checked the same way as the other enum columns.
        final TaskCategory _tmp_13 = __missionEntityTypeConverter.stringToTaskCategory(_tmp_12);
        if (_tmp_13 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.TaskCategory', but it was NULL.");
        } else {
          _tmpCategory = _tmp_13;
        }
        final String _tmpReminderEventStartTime;
        if (_cursor.isNull(_cursorIndexOfReminderStartTime)) {
          _tmpReminderEventStartTime = null;
        } else {
          _tmpReminderEventStartTime = _cursor.getString(_cursorIndexOfReminderStartTime);
        }
        final String _tmpReminderEventEndTime;
        if (_cursor.isNull(_cursorIndexOfReminderEndTime)) {
          _tmpReminderEventEndTime = null;
        } else {
          _tmpReminderEventEndTime = _cursor.getString(_cursorIndexOfReminderEndTime);
        }
        final String _tmpEventId;
        if (_cursor.isNull(_cursorIndexOfEventId)) {
          _tmpEventId = null;
        } else {
          _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        }
        // The two collections are read without an isNull check, and the converter's result is not
        // checked either. Whatever stringToArray returns, null included, goes into the entity as
        // is.
        final List<String> _tmpPrQRCodeCollection;
        final String _tmp_14;
        _tmp_14 = _cursor.getString(_cursorIndexOfPrQRcollection);
        _tmpPrQRCodeCollection = __checklistTypeConverter.stringToArray(_tmp_14);
        final List<String> _tmpNfcCollection;
        final String _tmp_15;
        _tmp_15 = _cursor.getString(_cursorIndexOfNfCcollection);
        _tmpNfcCollection = __checklistTypeConverter.stringToArray(_tmp_15);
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
        // Arguments are positional and must stay in the same order as the MissionEntity
        // constructor parameters. Adding a column means updating the index list, the read block
        // and this call together.
        _item = new MissionEntity(_tmpText,_tmpServerTemplateId,_tmpType,_tmpShiftId,_tmpDetailInfo,_tmpRequiredStartTime,_tmpRequiredEndTime,_tmpRequiredGeoCords,_tmpRequiredDuration,_tmpStatus,_tmpStartTime,_tmpEndTime,_tmpBreakDuration,_tmpServerId,_tmpCheckListID,_tmpGeoCords,_tmpMissionStartLocationConstraint,_tmpMissionEndLocationConstraint,_tmpPrQRCode,_tmpNfc,_tmpPriority,_tmpIsDeleted,_tmpSupervisorId,_tmpLocationOutPutDetails,_tmpCategory,_tmpReminderEventStartTime,_tmpReminderEventEndTime,_tmpEventId,_tmpPrQRCodeCollection,_tmpNfcCollection,_tmpCreatedAt,_tmpMinTime,_tmpMaxTime,_tmpSerialNumber);
        // id is not a constructor parameter. It is set after construction, so the entity briefly
        // holds its default id.
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when a converter check throws midway, so the cursor is never leaked.
      _cursor.close();
      // Returns the statement to the pool. It must not be used after this.
      _statement.release();
    }
  }
}
