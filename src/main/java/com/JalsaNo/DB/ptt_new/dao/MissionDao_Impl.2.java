package com.JalsaNo.DB.ptt_new.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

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
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MissionDao_Impl implements MissionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MissionEntity> __insertionAdapterOfMissionEntity;

  private final EntityInsertionAdapter<MissionEntity> __insertionAdapterOfMissionEntity_1;

  private final EntityDeletionOrUpdateAdapter<MissionEntity> __deletionAdapterOfMissionEntity;

  private final EntityDeletionOrUpdateAdapter<MissionEntity> __updateAdapterOfMissionEntity;

  private final MissionEntityTypeConverter __missionEntityTypeConverter = new MissionEntityTypeConverter();

  private final ShiftEntityTypeConverter __shiftEntityTypeConverter = new ShiftEntityTypeConverter();

  private final ChecklistTypeConverter __checklistTypeConverter = new ChecklistTypeConverter();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDataByShiftId;

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.EMPTY_LIST;
  }

  @Override
  public void clearAllDeletedTasks(final long shiftID,
      final List<? extends MissionActivityType> type) {
    // A blocking call; running it from inside a suspending Room transaction would touch the
    // database from the wrong context, so this check throws before any SQL is built.
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from mission ");
    _stringBuilder.append("where isDeleted = 1 and Type not in (");
    final int _inputSize = type.size();
    // One placeholder per list element, so the parameter count changes with the list. With types
    // A, B, C the SQL ends "not in (?,?,?) and ShiftId = ?" and holds four parameters.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // With an empty list the clause reads "Type not in ()". SQLite accepts this and treats it as
    // true, so every soft-deleted row of the shift is removed.
    _stringBuilder.append(") and ShiftId = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (MissionActivityType _item : type) {
      final String _tmp = __missionEntityTypeConverter.missionActivityTypeToString(_item);
      // A type that converts to null is bound as SQL NULL. "Type not in (..., NULL)" is then never
      // true for any row, so such a call deletes nothing.
      if (_tmp == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _tmp);
      }
      _argIndex++;
    }
    // Shift id always follows the list placeholders: three types put it at index 4, an empty list
    // at index 1.
    _argIndex = 1 + _inputSize;
    _stmt.bindLong(_argIndex, shiftID);
    // A transaction around the single delete. If the statement throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending delete of every row tied to the shift. The `true` flag makes Room run the callable
  // on its transaction executor.
  @Override
  public Object deleteAllDataByShiftId(final long shiftID, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is reused across calls. Each call must release it so the next
        // acquire gets a usable one.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDataByShiftId.acquire();
        int _argIndex = 1;
        // The bind happens before the outer try, so the release in the finally below covers only
        // the execute and transaction steps.
        _stmt.bindLong(_argIndex, shiftID);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Runs after endTransaction, even when the delete throws, so the statement goes back to
          // the pool in every case.
          __preparedStmtOfDeleteAllDataByShiftId.release(_stmt);
        }
      }
    }, $completion);
  }

  // Blocking read of the non-deleted rows of one shift that have the given type. Any
  // MissionActivityType is accepted, not only one for breaks.
  @Override
  public List<MissionEntity> getAllBreaks(final long shiftID, final MissionActivityType type) {
    final String _sql = "select * from Mission where ShiftId = ? and Type = ? and isDeleted = 0";
    // The argument count 2 must match the two '?' in the SQL. The query object is pooled and is
    // given back in the finally at the end.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, shiftID);
    _argIndex = 2;
    final String _tmp = __missionEntityTypeConverter.missionActivityTypeToString(type);
    // A null converted type binds NULL. "Type = NULL" matches no row, so the result is an empty
    // list rather than an error.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once, before the loop. A missing column throws
      // IllegalArgumentException before any row is read. The description field is read from the
      // column named "Text".
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Text");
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
      final int _cursorIndexOfPrQRCode = CursorUtil.getColumnIndexOrThrow(_cursor, "PR_QRCode");
      final int _cursorIndexOfNFC = CursorUtil.getColumnIndexOrThrow(_cursor, "NFC");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfSupervisorID = CursorUtil.getColumnIndexOrThrow(_cursor, "SupervisorID");
      final int _cursorIndexOfLocationDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationOutPutDetails");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfReminderStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderStartTime");
      final int _cursorIndexOfReminderEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderEndTime");
      final int _cursorIndexOfReminderEventID = CursorUtil.getColumnIndexOrThrow(_cursor, "ReminderEventID");
      final int _cursorIndexOfPrQRCodeCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "PR_QRCodeCollection");
      final int _cursorIndexOfNFCCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "NFCCollection");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedAt");
      final int _cursorIndexOfMinTime = CursorUtil.getColumnIndexOrThrow(_cursor, "MinTime");
      final int _cursorIndexOfMaxTime = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxTime");
      final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "SerialNumber");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Sized to the row count so the list does not grow while filling.
      final List<MissionEntity> _result = new ArrayList<MissionEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MissionEntity _item;
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpServerTemplateId;
        // Read without an isNull check; the cursor itself returns null for a NULL text value.
        _tmpServerTemplateId = _cursor.getString(_cursorIndexOfServerTemplateId);
        final MissionActivityType _tmpType;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfType);
        }
        // Required enum, list and constraint columns go through the converters. A null result
        // throws IllegalStateException, which aborts the whole query, and no partial list is
        // returned.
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
        // A NULL column reaches the converter as null. Whether that yields an empty list or null,
        // and so whether this throws, depends on the converter.
        _tmpRequiredGeoCords = __missionEntityTypeConverter.jsonToListOfGeoCords(_tmp_2);
        if (_tmpRequiredGeoCords == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.GeoCords>', but it was NULL.");
        }
        final int _tmpRequiredDuration;
        // Primitive fields come straight from getInt/getLong, so a NULL value in these columns
        // arrives as 0 and is not rejected.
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
        // Any non-zero value counts as deleted. The WHERE clause already limits rows to isDeleted
        // = 0, so this is false for every row returned here.
        _tmpIsDeleted = _tmp_8 != 0;
        final String _tmpSupervisorID;
        if (_cursor.isNull(_cursorIndexOfSupervisorID)) {
          _tmpSupervisorID = null;
        } else {
          _tmpSupervisorID = _cursor.getString(_cursorIndexOfSupervisorID);
        }
        final List<LocationOutPutDetails> _tmpLocationDetails;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfLocationDetails)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfLocationDetails);
        }
        _tmpLocationDetails = __missionEntityTypeConverter.jsonToListOfLocationDetails(_tmp_9);
        if (_tmpLocationDetails == null) {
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
        final List<String> _tmpPrQRCodeCollection;
        final String _tmp_11;
        _tmp_11 = _cursor.getString(_cursorIndexOfPrQRCodeCollection);
        // The collection columns have no null guard or non-null check. Whatever the converter
        // returns for a NULL string is passed into the entity unchanged.
        _tmpPrQRCodeCollection = __checklistTypeConverter.stringToArray(_tmp_11);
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
        // The argument order must follow the MissionEntity constructor exactly. Several neighbours
        // share a type (String, Long, int), so a swap would still compile.
        _item = new MissionEntity(_tmpDescription,_tmpServerTemplateId,_tmpType,_tmpShiftId,_tmpDetailInfo,_tmpRequiredStartTime,_tmpRequiredEndTime,_tmpRequiredGeoCords,_tmpRequiredDuration,_tmpStatus,_tmpStartTime,_tmpEndTime,_tmpBreakDuration,_tmpServerId,_tmpCheckListId,_tmpGeoCords,_tmpMissionStartGeoConstraint,_tmpMissionEndGeoConstraint,_tmpPrQRCode,_tmpNFC,_tmpPriority,_tmpIsDeleted,_tmpSupervisorID,_tmpLocationDetails,_tmpCategory,_tmpReminderStartTime,_tmpReminderEndTime,_tmpReminderEventID,_tmpPrQRCodeCollection,_tmpNFCCollection,_tmpCreatedAt,_tmpMinTime,_tmpMaxTime,_tmpSerialNumber);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        // The id is not a constructor parameter and is set afterwards, so it is read separately.
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the query means the pooled query object is never
      // reused while a cursor still reads from it. This also runs when a converter check throws.
      _cursor.close();
      _statement.release();
    }
  }
}
