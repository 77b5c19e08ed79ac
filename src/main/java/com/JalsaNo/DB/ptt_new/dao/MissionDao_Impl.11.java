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
 * Runs Mission table reads against the given RoomDatabase. Each instance holds its own converter
 * objects, which turn stored text into enums, geo lists and location details.
 */
public final class MissionDao_Impl implements MissionDao {
  private final RoomDatabase __db;

  private final MissionEntityTypeConverter __missionEntityTypeConverter = new MissionEntityTypeConverter();

  private final ShiftEntityTypeConverter __shiftEntityTypeConverter = new ShiftEntityTypeConverter();

  private final ChecklistTypeConverter __checklistTypeConverter = new ChecklistTypeConverter();

  /**
   * Reads the missions of the given type for a shift that are not deleted and have not ended yet.
   */
  @Override
  public List<MissionEntity> getAllPendingBreaks(long shiftId, MissionActivityType type) {
    // EndTime = 0 is what "not ended" means here, so every row returned has EndTime 0 and
    // isDeleted 0. Type is compared against the converter's string form, not the enum.
    final String _sql = "select * from Mission where ShiftId = ? and Type = ? and isDeleted = 0 and EndTime = 0";
    // The statement comes from a shared pool sized for two bind arguments. It must be released
    // exactly once, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, shiftId);
    _argIndex = 2;
    // A null from the converter is bound as SQL NULL. "Type = NULL" never matches in SQLite, so a
    // null type gives an empty list rather than an error.
    final String _tmp = __missionEntityTypeConverter.missionActivityTypeToString(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // Room rejects this blocking read while a suspending transaction is active, before any query
    // runs.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means no cancellation
    // signal. Rows are read lazily on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name before the loop, so a renamed or missing column throws
      // IllegalArgumentException even when no row matches. These strings must match the Mission
      // table, for example "MissionStartGeoConstraint" and "priority".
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
      final int _cursorIndexOfStartGeoConstreint = CursorUtil.getColumnIndexOrThrow(_cursor, "MissionStartGeoConstraint");
      final int _cursorIndexOfEndGeoConstreint = CursorUtil.getColumnIndexOrThrow(_cursor, "MissionEndGeoConstraint");
      final int _cursorIndexOfPrQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "PR_QRCode");
      final int _cursorIndexOfNfc = CursorUtil.getColumnIndexOrThrow(_cursor, "NFC");
      final int _cursorIndexOfPriotity = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfSupervisorId = CursorUtil.getColumnIndexOrThrow(_cursor, "SupervisorID");
      final int _cursorIndexOfLocationOutPutDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationOutPutDetails");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfReminderStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderStartTime");
      final int _cursorIndexOfReminderEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderEndTime");
      final int _cursorIndexOfReminderEventID = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderEventID");
      final int _cursorIndexOfPrQrCodeCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "PR_QRCodeCollection");
      final int _cursorIndexOfNfcCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "NFCCollection");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedAt");
      final int _cursorIndexOfMinTime = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTime");
      final int _cursorIndexOfMaxTime = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTime");
      final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "SerialNumber");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // getCount only sizes the list; an empty result returns an empty list, never null.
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
        // Unlike Text, there is no isNull check here. The column value goes to the entity as
        // getString returns it.
        _tmpServerTemplateId = _cursor.getString(_cursorIndexOfServerTemplateId);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        // One row whose Type, Status, priority, category, geo or location text converts to null
        // throws IllegalStateException. That aborts the whole call, not just the row, and the
        // finally block still closes the cursor.
        final MissionActivityType _tmpType_1 = __missionEntityTypeConverter.stringToMissionActivityType(_tmpType);
        if (_tmpType_1 == null) {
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
        final String _tmpRequiredGeoCords;
        if (_cursor.isNull(_cursorIndexOfRequiredGeoCords)) {
          _tmpRequiredGeoCords = null;
        } else {
          _tmpRequiredGeoCords = _cursor.getString(_cursorIndexOfRequiredGeoCords);
        }
        final List<GeoCords> _tmpRequiredGeoCords_1 = __missionEntityTypeConverter.jsonToListOfGeoCords(_tmpRequiredGeoCords);
        if (_tmpRequiredGeoCords_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.GeoCords>', but it was NULL.");
        }
        final int _tmpRequiredDuration;
        // Primitive columns are read without an isNull check, so a stored NULL reaches the entity
        // as whatever getInt gives, which is 0 on the platform cursor.
        _tmpRequiredDuration = _cursor.getInt(_cursorIndexOfRequiredDuration);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final MissionEntityStatus _tmpStatus_1 = __missionEntityTypeConverter.stringToMissionStatus(_tmpStatus);
        if (_tmpStatus_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionEntityStatus', but it was NULL.");
        }
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final long _tmpEndTime;
        // The query filter means this is always 0 for rows from this method.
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
        final String _tmpGeoCords;
        if (_cursor.isNull(_cursorIndexOfGeoCords)) {
          _tmpGeoCords = null;
        } else {
          _tmpGeoCords = _cursor.getString(_cursorIndexOfGeoCords);
        }
        final List<GeoCords> _tmpGeoCords_1 = __missionEntityTypeConverter.jsonToListOfGeoCords(_tmpGeoCords);
        if (_tmpGeoCords_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.GeoCords>', but it was NULL.");
        }
        final String _tmpStartGeoConstreint;
        if (_cursor.isNull(_cursorIndexOfStartGeoConstreint)) {
          _tmpStartGeoConstreint = null;
        } else {
          _tmpStartGeoConstreint = _cursor.getString(_cursorIndexOfStartGeoConstreint);
        }
        final WfmUserGeoConstraint.LocationConstraint _tmpMissionStartGeoConstraint = __shiftEntityTypeConverter.stringToLocationConstraint(_tmpStartGeoConstreint);
        if (_tmpMissionStartGeoConstraint == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.Main.ui.model.WfmUserGeoConstraint.LocationConstraint', but it was NULL.");
        }
        final String _tmpEndGeoConstreint;
        if (_cursor.isNull(_cursorIndexOfEndGeoConstreint)) {
          _tmpEndGeoConstreint = null;
        } else {
          _tmpEndGeoConstreint = _cursor.getString(_cursorIndexOfEndGeoConstreint);
        }
        final WfmUserGeoConstraint.LocationConstraint _tmpMissionEndGeoConstraint = __shiftEntityTypeConverter.stringToLocationConstraint(_tmpEndGeoConstreint);
        if (_tmpMissionEndGeoConstraint == null) {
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
        final String _tmpPriority;
        if (_cursor.isNull(_cursorIndexOfPriotity)) {
          _tmpPriority = null;
        } else {
          _tmpPriority = _cursor.getString(_cursorIndexOfPriotity);
        }
        final MissionPriority _tmpPriority_1 = __missionEntityTypeConverter.stringToPriority(_tmpPriority);
        if (_tmpPriority_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionPriority', but it was NULL.");
        }
        final boolean _tmpIsDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
        // Any nonzero integer is true: 1 maps to true and 0 to false. The filter on isDeleted = 0
        // means this is false for every returned row.
        _tmpIsDeleted = _tmp_1 != 0;
        final String _tmpSupervisorId;
        if (_cursor.isNull(_cursorIndexOfSupervisorId)) {
          _tmpSupervisorId = null;
        } else {
          _tmpSupervisorId = _cursor.getString(_cursorIndexOfSupervisorId);
        }
        final String _tmpLocationOutPutDetails;
        if (_cursor.isNull(_cursorIndexOfLocationOutPutDetails)) {
          _tmpLocationOutPutDetails = null;
        } else {
          _tmpLocationOutPutDetails = _cursor.getString(_cursorIndexOfLocationOutPutDetails);
        }
        final List<LocationOutPutDetails> _tmpLocationOutPutDetails_1 = __missionEntityTypeConverter.jsonToListOfLocationDetails(_tmpLocationOutPutDetails);
        if (_tmpLocationOutPutDetails_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.LocationOutPutDetails>', but it was NULL.");
        }
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        final TaskCategory _tmpCategory_1 = __missionEntityTypeConverter.stringToTaskCategory(_tmpCategory);
        if (_tmpCategory_1 == null) {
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
        final String _tmpReminderEventId;
        if (_cursor.isNull(_cursorIndexOfReminderEventID)) {
          _tmpReminderEventId = null;
        } else {
          _tmpReminderEventId = _cursor.getString(_cursorIndexOfReminderEventID);
        }
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfPrQrCodeCollection);
        // The collection results are not null-checked, unlike the other converted fields, so
        // whatever stringToArray returns is stored as is.
        final List<String> _tmpPrQrCodeCollection = __checklistTypeConverter.stringToArray(_tmp_2);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfNfcCollection);
        final List<String> _tmpNfcCollection = __checklistTypeConverter.stringToArray(_tmp_3);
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
        // Arguments are positional and must follow MissionEntity's constructor order. Swapping two
        // values of the same type, such as MinTime and MaxTime or the two reminder strings, still
        // compiles.
        _item = new MissionEntity(_tmpText,_tmpServerTemplateId,_tmpType_1,_tmpShiftId,_tmpDetailInfo,_tmpRequiredStartTime,_tmpRequiredEndTime,_tmpRequiredGeoCords_1,_tmpRequiredDuration,_tmpStatus_1,_tmpStartTime,_tmpEndTime,_tmpBreakDuration,_tmpServerId,_tmpCheckListId,_tmpGeoCords_1,_tmpMissionStartGeoConstraint,_tmpMissionEndGeoConstraint,_tmpPrQrCode,_tmpNfc,_tmpPriority_1,_tmpIsDeleted,_tmpSupervisorId,_tmpLocationOutPutDetails_1,_tmpCategory_1,_tmpReminderStartTime,_tmpReminderEndTime,_tmpReminderEventId,_tmpPrQrCodeCollection,_tmpNfcCollection,_tmpCreatedAt,_tmpMinTime,_tmpMaxTime,_tmpSerialNumber);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        // The id is not a constructor parameter, so it is set after construction; without this
        // call every entity keeps its default id.
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
