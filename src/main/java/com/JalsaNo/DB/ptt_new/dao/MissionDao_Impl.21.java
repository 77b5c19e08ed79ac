package com.JalsaNo.DB.ptt_new.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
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
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

/**
 * Room-backed implementation of MissionDao. Each converter instance belongs to this DAO and is
 * shared by all of its queries.
 */
public final class MissionDao_Impl implements MissionDao {
  private final RoomDatabase __db;

  private final MissionEntityTypeConverter __missionEntityTypeConverter = new MissionEntityTypeConverter();

  private final ShiftEntityTypeConverter __shiftEntityTypeConverter = new ShiftEntityTypeConverter();

  private final ChecklistTypeConverter __checklistTypeConverter = new ChecklistTypeConverter();

  @Override
  public MissionEntity getMissionByShiftWTypeSync(Long shiftID, MissionActivityType type,
      MissionEntityStatus status) {
    // Comparing with a bound NULL never matches in SQL. A null shiftID, or a type or status that
    // converts to null, therefore returns null rather than throwing.
    final String _sql = "select * from Mission where ShiftId = ? and Type = (?) and Status = (?) and isDeleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (shiftID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, shiftID);
    }
    _argIndex = 2;
    final String _tmp = __missionEntityTypeConverter.missionActivityTypeToString(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    final String _tmp_1 = __missionEntityTypeConverter.missionStatusToString(status);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    // This blocking read must not run on a thread holding a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name. A schema without one of these columns fails here with an
      // exception before any row is read.
      final int _cursorIndexOftext = CursorUtil.getColumnIndexOrThrow(_cursor, "Text");
      final int _cursorIndexOfServerTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerTemplateId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
      final int _cursorIndexOfShiftID = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftId");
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
      final int _cursorIndexOfPrQRCode = CursorUtil.getColumnIndexOrThrow(_cursor, "PR_QRCode");
      final int _cursorIndexOfNFC = CursorUtil.getColumnIndexOrThrow(_cursor, "NFC");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfSupervisorID = CursorUtil.getColumnIndexOrThrow(_cursor, "SupervisorID");
      final int _cursorIndexOfLocationDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationOutPutDetails");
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
      // Only the first matching row is used; further matches are ignored. No match returns null.
      if (_cursor.moveToFirst()) {
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOftext)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOftext);
        }
        final String _tmpServerTemplateId;
        // Read without a null check; a NULL column yields null from getString.
        _tmpServerTemplateId = _cursor.getString(_cursorIndexOfServerTemplateId);
        final MissionActivityType _tmpType;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfType);
        }
        // A stored type that the converter cannot map to a value fails the whole read with
        // IllegalStateException.
        final MissionActivityType _tmp_3 = __missionEntityTypeConverter.stringToMissionActivityType(_tmp_2);
        if (_tmp_3 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionActivityType', but it was NULL.");
        } else {
          _tmpType = _tmp_3;
        }
        final Long _tmpShiftId;
        if (_cursor.isNull(_cursorIndexOfShiftID)) {
          _tmpShiftId = null;
        } else {
          _tmpShiftId = _cursor.getLong(_cursorIndexOfShiftID);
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
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfRequiredGeoCords)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfRequiredGeoCords);
        }
        // A NULL or unparsable RequiredGeoCords value that converts to null aborts the read. The
        // entity requires a list here.
        final List<GeoCords> _tmp_5 = __missionEntityTypeConverter.jsonToListOfGeoCords(_tmp_4);
        if (_tmp_5 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.GeoCords>', but it was NULL.");
        } else {
          _tmpRequiredGeoCords = _tmp_5;
        }
        final int _tmpRequiredDuration;
        // Primitive reads turn a NULL column into 0.
        _tmpRequiredDuration = _cursor.getInt(_cursorIndexOfRequiredDuration);
        final MissionEntityStatus _tmpStatus;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfStatus);
        }
        // Status must convert to a non-null value, or the read throws.
        final MissionEntityStatus _tmp_7 = __missionEntityTypeConverter.stringToMissionStatus(_tmp_6);
        if (_tmp_7 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionEntityStatus', but it was NULL.");
        } else {
          _tmpStatus = _tmp_7;
        }
        // StartTime and EndTime are primitive longs, so NULL is read as 0.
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
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfGeoCords)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfGeoCords);
        }
        // GeoCords has the same non-null requirement as RequiredGeoCords.
        final List<GeoCords> _tmp_9 = __missionEntityTypeConverter.jsonToListOfGeoCords(_tmp_8);
        if (_tmp_9 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.GeoCords>', but it was NULL.");
        } else {
          _tmpGeoCords = _tmp_9;
        }
        final WfmUserGeoConstraint.LocationConstraint _tmpMissionStartGeoConstraint;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfMissionStartGeoConstraint)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfMissionStartGeoConstraint);
        }
        // Both geo constraints go through the shift converter and must be non-null.
        final WfmUserGeoConstraint.LocationConstraint _tmp_11 = __shiftEntityTypeConverter.stringToLocationConstraint(_tmp_10);
        if (_tmp_11 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.Main.ui.model.WfmUserGeoConstraint.LocationConstraint', but it was NULL.");
        } else {
          _tmpMissionStartGeoConstraint = _tmp_11;
        }
        final WfmUserGeoConstraint.LocationConstraint _tmpMissionEndGeoConstraint;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfMissionEndGeoConstraint)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfMissionEndGeoConstraint);
        }
        final WfmUserGeoConstraint.LocationConstraint _tmp_13 = __shiftEntityTypeConverter.stringToLocationConstraint(_tmp_12);
        if (_tmp_13 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.Main.ui.model.WfmUserGeoConstraint.LocationConstraint', but it was NULL.");
        } else {
          _tmpMissionEndGeoConstraint = _tmp_13;
        }
        final String _tmpPrQRCode;
        if (_cursor.isNull(_cursorIndexOfPrQRCode)) {
          _tmpPrQRCode = null;
        } else {
          _tmpPrQRCode = _cursor.getString(_cursorIndexOfPrQRCode);
        }
        final String _tmpNFC;
        if (_cursor.isNull(_cursorIndexOfNFC)) {
          _tmpNFC = null;
        } else {
          _tmpNFC = _cursor.getString(_cursorIndexOfNFC);
        }
        final MissionPriority _tmpPriority;
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfPriority)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfPriority);
        }
        // An unmappable priority aborts the read.
        final MissionPriority _tmp_15 = __missionEntityTypeConverter.stringToPriority(_tmp_14);
        if (_tmp_15 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionPriority', but it was NULL.");
        } else {
          _tmpPriority = _tmp_15;
        }
        final boolean _tmpIsDeleted;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfIsDeleted);
        // isDeleted is stored as an integer, and any nonzero value means deleted.
        _tmpIsDeleted = _tmp_16 != 0;
        final String _tmpSupervisorID;
        if (_cursor.isNull(_cursorIndexOfSupervisorID)) {
          _tmpSupervisorID = null;
        } else {
          _tmpSupervisorID = _cursor.getString(_cursorIndexOfSupervisorID);
        }
        final List<LocationOutPutDetails> _tmpLocationDetails;
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfLocationDetails)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfLocationDetails);
        }
        // LocationOutPutDetails must convert to a non-null list.
        final List<LocationOutPutDetails> _tmp_18 = __missionEntityTypeConverter.jsonToListOfLocationDetails(_tmp_17);
        if (_tmp_18 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.LocationOutPutDetails>', but it was NULL.");
        } else {
          _tmpLocationDetails = _tmp_18;
        }
        final TaskCategory _tmpCategory;
        final String _tmp_19;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getString(_cursorIndexOfCategory);
        }
        // An unmappable category aborts the read.
        final TaskCategory _tmp_20 = __missionEntityTypeConverter.stringToTaskCategory(_tmp_19);
        if (_tmp_20 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.TaskCategory', but it was NULL.");
        } else {
          _tmpCategory = _tmp_20;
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
        final String _tmp_21;
        // No isNull check here, so a NULL column reaches the converter as null. Its result is
        // passed on unchecked.
        _tmp_21 = _cursor.getString(_cursorIndexOfPrQrCodeCollection);
        _tmpPrQrCodeCollection = __checklistTypeConverter.stringToArray(_tmp_21);
        final List<String> _tmpNfcCollection;
        final String _tmp_22;
        _tmp_22 = _cursor.getString(_cursorIndexOfNfcCollection);
        _tmpNfcCollection = __checklistTypeConverter.stringToArray(_tmp_22);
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
        // The argument order must match the MissionEntity constructor exactly. Several
        // neighbouring parameters share a type, so a swap would still compile.
        _result = new MissionEntity(_tmpText,_tmpServerTemplateId,_tmpType,_tmpShiftId,_tmpDetailInfo,_tmpRequiredStartTime,_tmpRequiredEndTime,_tmpRequiredGeoCords,_tmpRequiredDuration,_tmpStatus,_tmpStartTime,_tmpEndTime,_tmpBreakDuration,_tmpServerId,_tmpCheckListId,_tmpGeoCords,_tmpMissionStartGeoConstraint,_tmpMissionEndGeoConstraint,_tmpPrQRCode,_tmpNFC,_tmpPriority,_tmpIsDeleted,_tmpSupervisorID,_tmpLocationDetails,_tmpCategory,_tmpReminderStartTime,_tmpReminderEndTime,_tmpReminderEventId,_tmpPrQrCodeCollection,_tmpNfcCollection,_tmpCreatedAt,_tmpMinTime,_tmpMaxTime,_tmpSerialNumber);
        // id is not a constructor parameter and is set after construction.
        _result.setId(_cursor.getLong(_cursorIndexOfId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement returned to the pool after this single use. The
      // statement must not be touched afterwards.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<MissionCounts> getMissionCountsByShiftIdLiveData(long shiftId,
      MissionEntityStatus status, List<? extends MissionActivityType> activityTypesExcludesList) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Completed time is summed per ServerTemplateId group. MaxTime -1 counts RequiredDuration
    // once. A Count above MaxTime is capped at MaxTime. Otherwise RequiredDuration is multiplied
    // by Count. Example: RequiredDuration 30, MaxTime 2 and 3 matching rows give 60, while 1 row
    // gives 30. RequiredDuration and MaxTime are bare columns of a grouped select, so SQLite takes
    // them from one row of the group. Rows sharing a template should therefore agree on them.
    _stringBuilder.append("select (select sum(CASE WHEN(MaxTime=-1) THEN (RequiredDuration) WHEN (Count>MaxTime) THEN (RequiredDuration*MaxTime) ELSE (RequiredDuration*Count) END) as TotalRequiredDuration from (select *,count(*) AS Count from Mission where Status = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and ShiftId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and isDeleted = 0 and Type not in (");
    // An empty exclusion list adds no placeholders and excludes no types.
    final int _inputSize = activityTypesExcludesList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The total sums each template once: RequiredDuration when MaxTime is -1, otherwise
    // RequiredDuration*MaxTime. With RequiredDuration 30 and MaxTime 2 the template adds 60, even
    // if only one row exists.
    _stringBuilder.append(") GROUP By ServerTemplateId)) as completed, (select sum(CASE WHEN(Maxtime=-1) THEN RequiredDuration ELSE (RequiredDuration*MaxTime) END) from (select * from Mission where ShiftId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and isDeleted = 0 and Type not in (");
    final int _inputSize_1 = activityTypesExcludesList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") GROUP BY ServerTemplateId)) as total");
    final String _sql = _stringBuilder.toString();
    // Placeholders are status, shiftId, the excluded types, shiftId again, then the excluded types
    // again. With 2 excluded types that is 3 + 2 + 2 = 7. An empty list gives 3.
    final int _argCount = 3 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    final String _tmp = __missionEntityTypeConverter.missionStatusToString(status);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, shiftId);
    _argIndex = 3;
    // Each excluded type is bound in list order. A type that converts to null binds NULL.
    for (MissionActivityType _item : activityTypesExcludesList) {
      final String _tmp_1 = __missionEntityTypeConverter.missionActivityTypeToString(_item);
      if (_tmp_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp_1);
      }
      _argIndex++;
    }
    // The second shiftId comes right after the first block of types. With 2 types it is at index
    // 5, and the second type block starts at 6. These indexes must follow the placeholder order in
    // the SQL built above.
    _argIndex = 3 + _inputSize;
    _statement.bindLong(_argIndex, shiftId);
    _argIndex = 4 + _inputSize;
    for (MissionActivityType _item_1 : activityTypesExcludesList) {
      final String _tmp_2 = __missionEntityTypeConverter.missionActivityTypeToString(_item_1);
      if (_tmp_2 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp_2);
      }
      _argIndex++;
    }
    // The query reruns whenever the Mission table is invalidated. The same statement is reused on
    // every run, so it is not released after each query.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Mission"}, false, new Callable<MissionCounts>() {
      @Override
      @Nullable
      public MissionCounts call() throws Exception {
        // Runs on each invalidation, with no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final MissionCounts _result;
          // The outer select has no FROM clause, so it yields exactly one row. A sum over no rows
          // is NULL, which getInt reads as 0.
          if (_cursor.moveToFirst()) {
            final int _tmpCompletedCount;
            // Columns are read by position: 0 is completed and 1 is total.
            _tmpCompletedCount = _cursor.getInt(0);
            final int _tmpTotalCount;
            _tmpTotalCount = _cursor.getInt(1);
            _result = new MissionCounts(_tmpCompletedCount,_tmpTotalCount);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The reusable statement is only returned to the pool once this callable is collected.
      @Override
      public final void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * One-shot coroutine variant. It sums RequiredDuration over all matching rows, with no
   * per-template grouping and no MaxTime handling, so its figures can differ from the LiveData
   * variant. The Object return carries either the result or the coroutine suspension marker.
   */
  @Override
  public Object getMissionCountsByShiftIdSync(long shiftId, MissionEntityStatus status,
      List<? extends MissionActivityType> activityTypesExcludesList,
      Continuation<? super MissionCounts> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The completed sum keeps only rows with the given status. The total below keeps all statuses.
    _stringBuilder.append("select (select sum(RequiredDuration) from Mission where Status = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and ShiftId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and isDeleted = 0 and Type not in (");
    final int _inputSize = activityTypesExcludesList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")) as completed, (select sum(RequiredDuration) from Mission where ShiftId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and isDeleted = 0 and Type not in (");
    final int _inputSize_1 = activityTypesExcludesList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")) as total");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 3 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    final String _tmp = __missionEntityTypeConverter.missionStatusToString(status);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, shiftId);
    _argIndex = 3;
    for (MissionActivityType _item : activityTypesExcludesList) {
      final String _tmp_1 = __missionEntityTypeConverter.missionActivityTypeToString(_item);
      if (_tmp_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp_1);
      }
      _argIndex++;
    }
    _argIndex = 3 + _inputSize;
    _statement.bindLong(_argIndex, shiftId);
    _argIndex = 4 + _inputSize;
    for (MissionActivityType _item_1 : activityTypesExcludesList) {
      final String _tmp_2 = __missionEntityTypeConverter.missionActivityTypeToString(_item_1);
      if (_tmp_2 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp_2);
      }
      _argIndex++;
    }
    // Cancelling the calling coroutine cancels the running query through this signal.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The read runs outside a transaction, and the result is delivered through the continuation.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MissionCounts>() {
      @Override
      @NonNull
      public MissionCounts call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final MissionCounts _result;
          if (_cursor.moveToFirst()) {
            final int _tmpCompletedCount;
            _tmpCompletedCount = _cursor.getInt(0);
            final int _tmpTotalCount;
            _tmpTotalCount = _cursor.getInt(1);
            _result = new MissionCounts(_tmpCompletedCount,_tmpTotalCount);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // This statement is used only once, so it is released together with the cursor.
          _statement.release();
        }
      }
    }, continuation);
  }
}
