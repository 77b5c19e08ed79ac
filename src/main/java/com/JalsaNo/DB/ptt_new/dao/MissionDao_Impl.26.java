package com.JalsaNo.DB.ptt_new.dao;

import android.database.Cursor;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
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

/**
 * Room implementation of MissionDao. It reads Mission rows into MissionEntity objects and uses the
 * converter to turn enum and JSON columns to and from text.
 */
public final class MissionDao_Impl implements MissionDao {
  private final MissionEntityTypeConverter __missionEntityTypeConverter = new MissionEntityTypeConverter();
  private final RoomDatabase __db;

  /**
   * Live list of the non-deleted missions of one shift whose Type is one of the given types,
   * ordered by start time. It updates on every change to the Mission table.
   */
  @Override
  public LiveData<List<MissionEntity>> getSortedBreakMissionsByShiftWTypeLive(final Long shiftId,
      final List<? extends MissionActivityType> type) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from Mission where ShiftId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and Type in (");
    final int _inputSize = type.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Only rows not marked deleted are returned, sorted by StartTime, earliest first.
    _stringBuilder.append(") and isDeleted = 0 order by StartTime asc");
    final String _sql = _stringBuilder.toString();
    // One argument for ShiftId plus one per type, e.g. three types give "Type in (?,?,?)" and four
    // arguments; an empty list gives "in ()", which SQLite treats as an empty set, so no rows come
    // back.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null shiftId binds NULL, and "ShiftId = NULL" is never true in SQL, so the result is
    // always empty in that case.
    if (shiftId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, shiftId);
    }
    // Bind indexes start at 1 and follow placeholder order: index 1 is ShiftId, the types fill 2
    // onward in list order.
    _argIndex = 2;
    for (MissionActivityType _item : type) {
      final String _tmp = __missionEntityTypeConverter.missionActivityTypeToString(_item);
      // A type the converter maps to null binds NULL, which no row's Type can match with "in", so
      // that entry adds nothing.
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex++;
    }
    // The LiveData watches only the "Mission" table, so any write to it runs call() again with
    // this same bound statement; false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Mission"}, false, new Callable<List<MissionEntity>>() {
      @Override
      @Nullable
      public List<MissionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(MissionDao_Impl.getDb(MissionDao_Impl.this), _statement, false, null);
        try {
          // Column positions are looked up by name once per run, before the row loop; a column
          // renamed or dropped from the table makes this throw instead of reading a wrong
          // position.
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
          final int _cursorIndexOfLocationsOutPutDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationOutPutDetails");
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
          // Sized to the row count so the list does not grow while rows are added.
          final List<MissionEntity> _result = new ArrayList<MissionEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpServerTemplateId;
            _tmpServerTemplateId = _cursor.getString(_cursorIndexOfServerTemplateId);
            final MissionActivityType _tmpType;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = MissionDao_Impl.getMissionEntityTypeConverter(MissionDao_Impl.this).stringToMissionActivityType(_tmp_1);
            // One row whose stored text does not convert fails the whole query with this exception
            // rather than skipping that row.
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
            // A NULL column is handed to the converter as null; the row is accepted only if the
            // converter still returns a list.
            _tmpRequiredGeoCords = MissionDao_Impl.getMissionEntityTypeConverter(MissionDao_Impl.this).jsonToListOfGeoCords(_tmp_2);
            if (_tmpRequiredGeoCords == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.GeoCords>', but it was NULL.");
            }
            final int _tmpRequiredDuration;
            _tmpRequiredDuration = _cursor.getInt(_cursorIndexOfRequiredDuration);
            final MissionEntityStatus _tmpStatus;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = MissionDao_Impl.getMissionEntityTypeConverter(MissionDao_Impl.this).stringToMissionStatus(_tmp_3);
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
            _tmpGeoCords = MissionDao_Impl.getMissionEntityTypeConverter(MissionDao_Impl.this).jsonToListOfGeoCords(_tmp_4);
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
            // Both geo-constraint columns go through the shift-entity converter, not this DAO's
            // mission converter.
            _tmpMissionStartGeoConstraint = MissionDao_Impl.getShiftEntityTypeConverter(MissionDao_Impl.this).stringToLocationConstraint(_tmp_5);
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
            _tmpMissionEndGeoConstraint = MissionDao_Impl.getShiftEntityTypeConverter(MissionDao_Impl.this).stringToLocationConstraint(_tmp_6);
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
            final MissionPriority _tmpPriority;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfPriority);
            }
            _tmpPriority = MissionDao_Impl.getMissionEntityTypeConverter(MissionDao_Impl.this).stringToPriority(_tmp_7);
            if (_tmpPriority == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionPriority', but it was NULL.");
            }
            final boolean _tmpIsDeleted;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsDeleted);
            // The flag is stored as an integer and any non-zero value reads as true; the query
            // keeps only isDeleted = 0, so it is false for every row here.
            _tmpIsDeleted = _tmp_8 != 0;
            final String _tmpSupervisorId;
            if (_cursor.isNull(_cursorIndexOfSupervisorId)) {
              _tmpSupervisorId = null;
            } else {
              _tmpSupervisorId = _cursor.getString(_cursorIndexOfSupervisorId);
            }
            final List<LocationOutPutDetails> _tmpLocationOutPutDetails;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfLocationsOutPutDetails)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfLocationsOutPutDetails);
            }
            _tmpLocationOutPutDetails = MissionDao_Impl.getMissionEntityTypeConverter(MissionDao_Impl.this).jsonToListOfLocationDetails(_tmp_9);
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
            _tmpCategory = MissionDao_Impl.getMissionEntityTypeConverter(MissionDao_Impl.this).stringToTaskCategory(_tmp_10);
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
            final String _tmpReminderEventId;
            if (_cursor.isNull(_cursorIndexOfReminderEventId)) {
              _tmpReminderEventId = null;
            } else {
              _tmpReminderEventId = _cursor.getString(_cursorIndexOfReminderEventId);
            }
            final List<String> _tmpPrQrCodeCollection;
            final String _tmp_11;
            _tmp_11 = _cursor.getString(_cursorIndexOfPrQrCodeCollection);
            // The collection columns are passed on without an isNull check, so the checklist
            // converter receives null for a NULL column.
            _tmpPrQrCodeCollection = MissionDao_Impl.getChecklistTypeConverter(MissionDao_Impl.this).stringToArray(_tmp_11);
            final List<String> _tmpNfcCollection;
            final String _tmp_12;
            _tmp_12 = _cursor.getString(_cursorIndexOfNfcCollection);
            _tmpNfcCollection = MissionDao_Impl.getChecklistTypeConverter(MissionDao_Impl.this).stringToArray(_tmp_12);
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
            final MissionEntity _item;
            // Arguments must stay in the exact order of the MissionEntity constructor; two
            // adjacent values of the same type, such as the start and end times, would be swapped
            // without any error.
            _item = new MissionEntity(_tmpText,_tmpServerTemplateId,_tmpType,_tmpShiftId,_tmpDetailInfo,_tmpRequiredStartTime,_tmpRequiredEndTime,_tmpRequiredGeoCords,_tmpRequiredDuration,_tmpStatus,_tmpStartTime,_tmpEndTime,_tmpBreakDuration,_tmpServerId,_tmpCheckListId,_tmpGeoCords,_tmpMissionStartGeoConstraint,_tmpMissionEndGeoConstraint,_tmpPrQrCode,_tmpNfc,_tmpPriority,_tmpIsDeleted,_tmpSupervisorId,_tmpLocationOutPutDetails,_tmpCategory,_tmpReminderStartTime,_tmpReminderEndTime,_tmpReminderEventId,_tmpPrQrCodeCollection,_tmpNfcCollection,_tmpCreatedAt,_tmpMinTime,_tmpMaxTime,_tmpSerialNumber);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            // The row id is not a constructor argument, so it is set after the entity is built.
            _item.setId(_tmpId);
            _result.add(_item);
          }
          // With no matching rows this is an empty list, not null.
          return _result;
        } finally {
          // The cursor is closed even when a converter check throws. The statement stays bound so
          // the next run can use it.
          _cursor.close();
        }
      }

      @Override
      public final void finalize() {
        // The statement is released here, not after each query, because every re-run of call()
        // needs it still bound; it goes back to Room's pool only once this callable is collected.
        _statement.release();
      }
    });
  }
}
