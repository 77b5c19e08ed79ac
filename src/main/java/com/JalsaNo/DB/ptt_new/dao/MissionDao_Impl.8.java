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
 * Room DAO for the Mission table. Queries are built and bound when the method is called, and each
 * result row is mapped into a MissionEntity.
 */
public final class MissionDao_Impl implements MissionDao {
  /**
   * This converter turns each MissionActivityType into the string bound as a query argument. It
   * must produce the same text that is stored in the Type column, or the IN filter matches no
   * rows.
   */
  private final MissionEntityTypeConverter __missionEntityTypeConverter = new MissionEntityTypeConverter();

  private final RoomDatabase __db;

  /**
   * Returns a live list of the missions for one shift that are not deleted and whose Type is in
   * the given set. The list is queried again each time the Mission table is invalidated.
   */
  @Override
  public LiveData<List<MissionEntity>> getAllMissionListByShiftWType(Long ShiftID,
      List<? extends MissionActivityType> type) {
    // The SQL is built here because the number of placeholders depends on type.size(). For
    // example, 3 types give "... and Type in (?,?,?) and isDeleted = 0" with 4 arguments.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from Mission where ShiftId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and Type in (");
    final int _inputSize = type.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and isDeleted = 0");
    final String _sql = _stringBuilder.toString();
    // One argument for ShiftId plus one per type. This count must equal the number of "?" in _sql,
    // or binding goes out of range.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null shift id binds SQL NULL. "ShiftId = NULL" is never true in SQL, so the list is then
    // empty.
    if (ShiftID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, ShiftID);
    }
    // Type arguments start at index 2 because SQLite bind indexes are 1-based and index 1 holds
    // ShiftId.
    _argIndex = 2;
    for (MissionActivityType _item : type) {
      final String _tmp = __missionEntityTypeConverter.missionActivityTypeToString(_item);
      // A type that converts to null binds NULL. NULL inside an IN list matches no row, so that
      // type adds nothing to the result.
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex++;
    }
    // Arguments are bound once, before the LiveData exists. Every later run of call() reuses this
    // statement, so changing ShiftID or the type list afterwards does not change what is queried.
    // The false flag means the query is not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Mission"}, false, new Callable<List<MissionEntity>>() {
      @Override
      @Nullable
      public List<MissionEntity> call() throws Exception {
        // This runs on every invalidation of Mission. The null argument means the query has no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(MissionDao_Impl.getDb(MissionDao_Impl.this), _statement, false, null);
        try {
          // Column indexes are looked up once per run, not once per row. Each lookup throws if the
          // column is missing from the result. The quoted column name decides what is read, and
          // the local variable names need not match it.
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Text");
          final int _cursorIndexOfOrganizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerTemplateId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
          final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftId");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "DetailInfo");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredStartTime");
          final int _cursorIndexOfLastUpdatedUser = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredEndTime");
          final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredGeoCords");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "RequiredDuration");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
          final int _cursorIndexOfAcualStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "StartTime");
          final int _cursorIndexOfAcualEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "EndTime");
          final int _cursorIndexOfBreakDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "BreakDuration");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerId");
          final int _cursorIndexOfCheckListDocId = CursorUtil.getColumnIndexOrThrow(_cursor, "CheckListId");
          final int _cursorIndexOfActualGeoCords = CursorUtil.getColumnIndexOrThrow(_cursor, "GeoCords");
          final int _cursorIndexOfSTARTGEOCONSTRAINT = CursorUtil.getColumnIndexOrThrow(_cursor, "MissionStartGeoConstraint");
          final int _cursorIndexOfENDGEOCONSTRAINT = CursorUtil.getColumnIndexOrThrow(_cursor, "MissionEndGeoConstraint");
          final int _cursorIndexOfPRQRCODE = CursorUtil.getColumnIndexOrThrow(_cursor, "PR_QRCode");
          final int _cursorIndexOfNFC = CursorUtil.getColumnIndexOrThrow(_cursor, "NFC");
          final int _cursorIndexOfPRIORITY = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfIsDELETED = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfSUPRVISORID = CursorUtil.getColumnIndexOrThrow(_cursor, "SupervisorID");
          final int _cursorIndexOfLocationOutPutDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationOutPutDetails");
          final int _cursorIndexOfCATEGORY = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfReminderStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderStartTime");
          final int _cursorIndexOfReminderEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderEndTime");
          final int _cursorIndexOfReminderEventID = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderEventID");
          final int _cursorIndexOfPRQRCodeCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "PR_QRCodeCollection");
          final int _cursorIndexOfNFCCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "NFCCollection");
          final int _cursorIndexOfCreatedAtTime = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedAt");
          final int _cursorIndexOfMinTime = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTime");
          final int _cursorIndexOfMaxTime = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTime");
          final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "SerialNumber");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The list is pre-sized to the row count, so adding rows does not grow it.
          final List<MissionEntity> _result = new ArrayList<MissionEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpOrganizationId;
            _tmpOrganizationId = _cursor.getString(_cursorIndexOfOrganizationId);
            final MissionActivityType _tmpType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            final MissionActivityType _tmp_1 = MissionDao_Impl.getMissionEntityTypeConverter(MissionDao_Impl.this).stringToMissionActivityType(_tmp);
            // A Type the converter cannot map aborts the whole run, so no partial list is
            // returned. The finally block still closes the cursor.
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
            final String _tmpNote;
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
            final Long _tmpLastUpdated;
            if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
              _tmpLastUpdated = null;
            } else {
              _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
            }
            final Long _tmpLastUpdatedUser;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedUser)) {
              _tmpLastUpdatedUser = null;
            } else {
              _tmpLastUpdatedUser = _cursor.getLong(_cursorIndexOfLastUpdatedUser);
            }
            final List<GeoCords> _tmpDocumentId;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDocumentId)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDocumentId);
            }
            // jsonToListOfGeoCords must return a list, possibly empty, even for a NULL column. A
            // null result makes the whole query throw.
            final List<GeoCords> _tmp_3 = MissionDao_Impl.getMissionEntityTypeConverter(MissionDao_Impl.this).jsonToListOfGeoCords(_tmp_2);
            if (_tmp_3 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.GeoCords>', but it was NULL.");
            } else {
              _tmpDocumentId = _tmp_3;
            }
            final int _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getInt(_cursorIndexOfTimeStamp);
            final MissionEntityStatus _tmpStatus;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfStatus);
            }
            final MissionEntityStatus _tmp_5 = MissionDao_Impl.getMissionEntityTypeConverter(MissionDao_Impl.this).stringToMissionStatus(_tmp_4);
            if (_tmp_5 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionEntityStatus', but it was NULL.");
            } else {
              _tmpStatus = _tmp_5;
            }
            final long _tmpAcualStartTime;
            _tmpAcualStartTime = _cursor.getLong(_cursorIndexOfAcualStartTime);
            final long _tmpAcualEndTime;
            _tmpAcualEndTime = _cursor.getLong(_cursorIndexOfAcualEndTime);
            final int _tmpBreakDuration;
            _tmpBreakDuration = _cursor.getInt(_cursorIndexOfBreakDuration);
            final String _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            }
            final Long _tmpCheckListDocId;
            if (_cursor.isNull(_cursorIndexOfCheckListDocId)) {
              _tmpCheckListDocId = null;
            } else {
              _tmpCheckListDocId = _cursor.getLong(_cursorIndexOfCheckListDocId);
            }
            final List<GeoCords> _tmpActualGeoCords;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfActualGeoCords)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfActualGeoCords);
            }
            final List<GeoCords> _tmp_7 = MissionDao_Impl.getMissionEntityTypeConverter(MissionDao_Impl.this).jsonToListOfGeoCords(_tmp_6);
            if (_tmp_7 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.GeoCords>', but it was NULL.");
            } else {
              _tmpActualGeoCords = _tmp_7;
            }
            final WfmUserGeoConstraint.LocationConstraint _tmpMissionStartGeoConstraint;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfSTARTGEOCONSTRAINT)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfSTARTGEOCONSTRAINT);
            }
            // Both geo constraints are read through the shift converter accessor, not the mission
            // converter used for the other columns.
            final WfmUserGeoConstraint.LocationConstraint _tmp_9 = MissionDao_Impl.getShiftEntityTypeConverter(MissionDao_Impl.this).stringToLocationConstraint(_tmp_8);
            if (_tmp_9 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.Main.ui.model.WfmUserGeoConstraint.LocationConstraint', but it was NULL.");
            } else {
              _tmpMissionStartGeoConstraint = _tmp_9;
            }
            final WfmUserGeoConstraint.LocationConstraint _tmpMissionEndGeoConstraint;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfENDGEOCONSTRAINT)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfENDGEOCONSTRAINT);
            }
            final WfmUserGeoConstraint.LocationConstraint _tmp_11 = MissionDao_Impl.getShiftEntityTypeConverter(MissionDao_Impl.this).stringToLocationConstraint(_tmp_10);
            if (_tmp_11 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.Main.ui.model.WfmUserGeoConstraint.LocationConstraint', but it was NULL.");
            } else {
              _tmpMissionEndGeoConstraint = _tmp_11;
            }
            final String _tmpPR_QRCode;
            if (_cursor.isNull(_cursorIndexOfPRQRCODE)) {
              _tmpPR_QRCode = null;
            } else {
              _tmpPR_QRCode = _cursor.getString(_cursorIndexOfPRQRCODE);
            }
            final String _tmpNFC;
            if (_cursor.isNull(_cursorIndexOfNFC)) {
              _tmpNFC = null;
            } else {
              _tmpNFC = _cursor.getString(_cursorIndexOfNFC);
            }
            final MissionPriority _tmpPRIORITY;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfPRIORITY)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfPRIORITY);
            }
            final MissionPriority _tmp_13 = MissionDao_Impl.getMissionEntityTypeConverter(MissionDao_Impl.this).stringToPriority(_tmp_12);
            if (_tmp_13 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionPriority', but it was NULL.");
            } else {
              _tmpPRIORITY = _tmp_13;
            }
            final boolean _tmpIsDELETED;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfIsDELETED);
            // The flag is stored as an integer, and any non-zero value counts as true. The where
            // clause keeps only rows with isDeleted = 0, so this is false for every row returned
            // here.
            _tmpIsDELETED = _tmp_14 != 0;
            final String _tmpSUPRVISORID;
            if (_cursor.isNull(_cursorIndexOfSUPRVISORID)) {
              _tmpSUPRVISORID = null;
            } else {
              _tmpSUPRVISORID = _cursor.getString(_cursorIndexOfSUPRVISORID);
            }
            final List<LocationOutPutDetails> _tmpLocationOutPutDetails;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfLocationOutPutDetails)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfLocationOutPutDetails);
            }
            final List<LocationOutPutDetails> _tmp_16 = MissionDao_Impl.getMissionEntityTypeConverter(MissionDao_Impl.this).jsonToListOfLocationDetails(_tmp_15);
            if (_tmp_16 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.LocationOutPutDetails>', but it was NULL.");
            } else {
              _tmpLocationOutPutDetails = _tmp_16;
            }
            final TaskCategory _tmpCATEGORY;
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfCATEGORY)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfCATEGORY);
            }
            final TaskCategory _tmp_18 = MissionDao_Impl.getMissionEntityTypeConverter(MissionDao_Impl.this).stringToTaskCategory(_tmp_17);
            if (_tmp_18 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.TaskCategory', but it was NULL.");
            } else {
              _tmpCATEGORY = _tmp_18;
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
            final String _tmp_19;
            _tmp_19 = _cursor.getString(_cursorIndexOfPRQRCodeCollection);
            final List<String> _tmpPRQRCodeCollection;
            // These two columns are passed to stringToArray without a NULL check. Whatever the
            // converter returns for null goes straight into the entity.
            _tmpPRQRCodeCollection = MissionDao_Impl.getChecklistTypeConverter(MissionDao_Impl.this).stringToArray(_tmp_19);
            final String _tmp_20;
            _tmp_20 = _cursor.getString(_cursorIndexOfNFCCollection);
            final List<String> _tmpNFCCollection;
            _tmpNFCCollection = MissionDao_Impl.getChecklistTypeConverter(MissionDao_Impl.this).stringToArray(_tmp_20);
            final Long _tmpCreatedAtTime;
            if (_cursor.isNull(_cursorIndexOfCreatedAtTime)) {
              _tmpCreatedAtTime = null;
            } else {
              _tmpCreatedAtTime = _cursor.getLong(_cursorIndexOfCreatedAtTime);
            }
            final int _tmpMinTime;
            _tmpMinTime = _cursor.getInt(_cursorIndexOfMinTime);
            final int _tmpMaxTime;
            _tmpMaxTime = _cursor.getInt(_cursorIndexOfMaxTime);
            final int _tmpSerialNumber;
            _tmpSerialNumber = _cursor.getInt(_cursorIndexOfSerialNumber);
            // All arguments are positional and must follow the MissionEntity constructor order.
            // Swapping two arguments of the same type still compiles but stores each value in the
            // wrong field.
            final MissionEntity _item = new MissionEntity(_tmpDescription,_tmpOrganizationId,_tmpType,_tmpShiftId,_tmpNote,_tmpLastUpdated,_tmpLastUpdatedUser,_tmpDocumentId,_tmpTimeStamp,_tmpStatus,_tmpAcualStartTime,_tmpAcualEndTime,_tmpBreakDuration,_tmpServerId,_tmpCheckListDocId,_tmpActualGeoCords,_tmpMissionStartGeoConstraint,_tmpMissionEndGeoConstraint,_tmpPR_QRCode,_tmpNFC,_tmpPRIORITY,_tmpIsDELETED,_tmpSUPRVISORID,_tmpLocationOutPutDetails,_tmpCATEGORY,_tmpReminderStartTime,_tmpReminderEndTime,_tmpReminderEventID,_tmpPRQRCodeCollection,_tmpNFCCollection,_tmpCreatedAtTime,_tmpMinTime,_tmpMaxTime,_tmpSerialNumber);
            final long _tmpId;
            // id is not a constructor parameter, so it is set after the entity is built.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when this callable is finalized, because the LiveData runs
      // call() again with the same statement. Releasing it after the first run would send later
      // runs to a pooled statement that may already hold other SQL.
      @Override
      public final void finalize() {
        _statement.release();
      }
    });
  }
}
