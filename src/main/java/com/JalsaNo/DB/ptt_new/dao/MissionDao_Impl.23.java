package com.JalsaNo.DB.ptt_new.dao;

import android.database.Cursor;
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
import com.JalsaNo.DB.ptt_new.type_converter.ChecklistTypeConverter;
import com.JalsaNo.DB.ptt_new.type_converter.MissionEntityTypeConverter;
import com.JalsaNo.DB.ptt_new.type_converter.ShiftEntityTypeConverter;
import com.JalsaNo.Main.ui.model.WfmUserGeoConstraint;
import com.JalsaNo.Repository.shift.model.GeoCords;
import com.JalsaNo.Repository.shift.model.LocationOutPutDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO implementation for missions. It builds SQL by hand, binds the arguments and maps each
 * cursor row to a MissionEntity through the type converters below.
 */
@SuppressWarnings({ "unchecked", "deprecation" })
public final class MissionDao_Impl implements MissionDao {
  // The converters are created once per DAO and reused for every row and query.
  private final MissionEntityTypeConverter __missionEntityTypeConverter = new MissionEntityTypeConverter();

  private final ShiftEntityTypeConverter __shiftEntityTypeConverter = new ShiftEntityTypeConverter();

  private final ChecklistTypeConverter __checklistTypeConverter = new ChecklistTypeConverter();

  private final RoomDatabase __db;

  /**
   * Loads the non-deleted missions whose server id is in the given list and whose
   * status differs from the given one, mapping each row to a MissionEntity.
   */
  @Override
  public List<MissionEntity> getMissionListByServerIdSync(final List<String> ServerIDList,
      final MissionEntityStatus status) {
    // The IN list needs one placeholder per server id, so the statement text depends on the list
    // size.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from Mission where ServerId in (");
    // With an empty list the SQL becomes "in ()". SQLite accepts this and matches no row, so the
    // result is an empty list.
    final int _inputSize = ServerIDList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and Status not in (");
    _stringBuilder.append("?");
    _stringBuilder.append(") and isDeleted = 0");
    final String _sql = _stringBuilder.toString();
    // The ids come first and the status comes last. For example, three ids give 4 arguments, with
    // the status bound at index 4.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indexes are 1-based.
    int _argIndex = 1;
    for (String _item : ServerIDList) {
      _statement.bindString(_argIndex, _item);
      _argIndex ++;
    }
    // The status slot always sits right after the last id, whatever the loop left in _argIndex.
    _argIndex = 1 + _inputSize;
    final String _tmp = __missionEntityTypeConverter.missionStatusToString(status);
    // If the converter yields null, NULL is bound. "Status not in (NULL)" is never true in SQL, so
    // no row would be returned.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // This blocking query must not run inside a suspending transaction; Room throws if it does.
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied into a window first, and no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name before the loop. This makes the mapping
      // independent of the table's column order, and it throws if a column is missing.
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
      // The list is presized to the row count.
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
        // This column is read without a null check, so it is treated as non-null.
        _tmpServerTemplateId = _cursor.getString(_cursorIndexOfServerTemplateId);
        final com.JalsaNo.DB.ptt_new.entity.MissionActivityType _tmpType;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfType);
        }
        // Every converted non-null field follows the same rule: if the converter returns null, the
        // whole query throws and no rows are returned, not just this one.
        _tmpType = __missionEntityTypeConverter.stringToMissionActivityType(_tmp_1);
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
        _tmpRequiredGeoCords = __missionEntityTypeConverter.jsonToListOfGeoCords(_tmp_2);
        if (_tmpRequiredGeoCords == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.GeoCords>', but it was NULL.");
        }
        final int _tmpRequiredDuration;
        // Primitive columns are read with no null check.
        _tmpRequiredDuration = _cursor.getInt(_cursorIndexOfRequiredDuration);
        final MissionEntityStatus _tmpStatus;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfStatus);
        }
        _tmpStatus = __missionEntityTypeConverter.stringToMissionStatus(_tmp_3);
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
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfGeoCords)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfGeoCords);
        }
        _tmpGeoCords = __missionEntityTypeConverter.jsonToListOfGeoCords(_tmp_4);
        if (_tmpGeoCords == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.GeoCords>', but it was NULL.");
        }
        final WfmUserGeoConstraint.LocationConstraint _tmpMissionStartGeoConstraint;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfMissionStartGeoConstraint)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfMissionStartGeoConstraint);
        }
        _tmpMissionStartGeoConstraint = __shiftEntityTypeConverter.stringToLocationConstraint(_tmp_5);
        if (_tmpMissionStartGeoConstraint == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.Main.ui.model.WfmUserGeoConstraint.LocationConstraint', but it was NULL.");
        }
        final WfmUserGeoConstraint.LocationConstraint _tmpMissionEndGeoConstraint;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfMissionEndGeoConstraint)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfMissionEndGeoConstraint);
        }
        _tmpMissionEndGeoConstraint = __shiftEntityTypeConverter.stringToLocationConstraint(_tmp_6);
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
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfPriority)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfPriority);
        }
        _tmpPriority = __missionEntityTypeConverter.stringToPriority(_tmp_7);
        if (_tmpPriority == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionPriority', but it was NULL.");
        }
        final boolean _tmpIsDeleted;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsDeleted);
        // Any nonzero value counts as true. Because of the "isDeleted = 0" filter, this is always
        // false for rows from this query.
        _tmpIsDeleted = _tmp_8 != 0;
        final String _tmpSupervisorID;
        if (_cursor.isNull(_cursorIndexOfSupervisorID)) {
          _tmpSupervisorID = null;
        } else {
          _tmpSupervisorID = _cursor.getString(_cursorIndexOfSupervisorID);
        }
        final List<LocationOutPutDetails> _tmpLocationOutPutDetails;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfLocationOutPutDetails)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfLocationOutPutDetails);
        }
        _tmpLocationOutPutDetails = __missionEntityTypeConverter.jsonToListOfLocationDetails(_tmp_9);
        if (_tmpLocationOutPutDetails == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.LocationOutPutDetails>', but it was NULL.");
        }
        final TaskCategory _tmpCategory;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfCategory);
        }
        _tmpCategory = __missionEntityTypeConverter.stringToTaskCategory(_tmp_10);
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
        final String _tmp_11;
        _tmp_11 = _cursor.getString(_cursorIndexOfPRQRCodeCollection);
        // Unlike the other converted fields, the collection results are not checked for null.
        _tmpPRQRCodeCollection = __checklistTypeConverter.stringToArray(_tmp_11);
        final List<String> _tmpNFCCollection;
        final String _tmp_12;
        _tmp_12 = _cursor.getString(_cursorIndexOfNFCCollection);
        _tmpNFCCollection = __checklistTypeConverter.stringToArray(_tmp_12);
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
        // The arguments must follow MissionEntity's constructor parameter order exactly. Swapping
        // two fields of the same type would compile but store the wrong data.
        _item = new MissionEntity(_tmpText,_tmpServerTemplateId,_tmpType,_tmpShiftId,_tmpDetailInfo,_tmpRequiredStartTime,_tmpRequiredEndTime,_tmpRequiredGeoCords,_tmpRequiredDuration,_tmpStatus,_tmpStartTime,_tmpEndTime,_tmpBreakDuration,_tmpServerId,_tmpCheckListId,_tmpGeoCords,_tmpMissionStartGeoConstraint,_tmpMissionEndGeoConstraint,_tmpPRQRCode,_tmpNFC,_tmpPriority,_tmpIsDeleted,_tmpSupervisorID,_tmpLocationOutPutDetails,_tmpCategory,_tmpReminderStartTime,_tmpReminderEndTime,_tmpReminderEventID,_tmpPRQRCodeCollection,_tmpNFCCollection,_tmpCreatedAt,_tmpMinTime,_tmpMaxTime,_tmpSerialNumber);
        // The id is not a constructor argument; it is assigned after the entity is built.
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // This runs on every exit, including the IllegalStateException paths. The cursor is closed
      // first, then the statement is returned to Room's pool for reuse.
      _cursor.close();
      _statement.release();
    }
  }
}
