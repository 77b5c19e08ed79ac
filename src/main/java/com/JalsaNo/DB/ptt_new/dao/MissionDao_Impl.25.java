package com.JalsaNo.DB.ptt_new.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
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
import com.JalsaNo.DB.ptt_new.type_converter.MissionEntityTypeConverter;
import com.JalsaNo.Main.ui.model.WfmUserGeoConstraint;
import com.JalsaNo.Repository.shift.model.GeoCords;
import com.JalsaNo.Repository.shift.model.LocationOutPutDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

/**
 * Room-backed implementation of MissionDao. It reads single Mission rows by id and a live view of
 * open shifts left-joined with their missions. Column names here must match the Mission and Shift
 * schemas exactly, since both queries address them by name in SQL.
 */
public final class MissionDao_Impl implements MissionDao {
  /**
   * Every query in this class runs against this database. The live query also uses its
   * invalidation tracker to know when to re-run.
   */
  private final RoomDatabase __db;

  /**
   * Used on the calling thread to turn MissionActivityType values into the strings bound as query
   * arguments. It must produce the same strings that are stored in the Type column, or the IN
   * filter matches nothing.
   */
  private final MissionEntityTypeConverter __missionEntityTypeConverter = new MissionEntityTypeConverter();

  /**
   * Suspending lookup of one mission by primary key. It returns null when no row has that id. It
   * throws IllegalStateException when a stored column that the entity requires to be non-null
   * converts to null.
   */
  @Override
  public Object getReportMissionById(final long id, final Continuation<? super MissionEntity> $completion) {
    final String _sql = "select * from " + "Mission" + " where " + "id" + " = ?";
    // One bound argument, for the single "?" in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Lets coroutine cancellation interrupt the running query instead of waiting for the cursor to
    // fill.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read is not wrapped in a transaction. It is a single SELECT, so it already
    // sees one consistent snapshot.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MissionEntity>() {
      @Override
      @Nullable
      public MissionEntity call() throws Exception {
        // The statement is used once, so it is released in the finally below together with the
        // cursor. This holds whether a row was found, none was found, or a conversion threw.
        final Cursor _cursor = DBUtil.query(MissionDao_Impl.getDb(MissionDao_Impl.this), _statement, false, null);
        try {
          // Columns are looked up by name because the query is "select *". A column order that
          // changes with the schema does not break the mapping. A renamed or dropped column throws
          // here, before any row is read.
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
          final MissionEntity _result;
          // Only the first row is used. If nothing matches, the result is null rather than an
          // exception.
          if (_cursor.moveToFirst()) {
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpServerTemplateId;
            // Read without a null check, so this column is taken to be NOT NULL in the schema. The
            // same applies to DetailInfo, the primitive int and long columns, and the two
            // collection columns below.
            _tmpServerTemplateId = _cursor.getString(_cursorIndexOfServerTemplateId);
            final MissionActivityType _tmpType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            // Enum and JSON columns go through the converter and are then checked. A null result
            // means the stored text was null or did not convert. Either way the entity cannot be
            // built, so the read fails loudly instead of returning a half-filled mission.
            _tmpType = MissionDao_Impl.getMissionEntityTypeConverter(MissionDao_Impl.this).stringToMissionActivityType(_tmp);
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
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfRequiredGeoCords)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfRequiredGeoCords);
            }
            _tmpRequiredGeoCords = MissionDao_Impl.getMissionEntityTypeConverter(MissionDao_Impl.this).jsonToListOfGeoCords(_tmp_1);
            if (_tmpRequiredGeoCords == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.GeoCords>', but it was NULL.");
            }
            final int _tmpRequiredDuration;
            _tmpRequiredDuration = _cursor.getInt(_cursorIndexOfRequiredDuration);
            final MissionEntityStatus _tmpStatus;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = MissionDao_Impl.getMissionEntityTypeConverter(MissionDao_Impl.this).stringToMissionStatus(_tmp_2);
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
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfGeoCords)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfGeoCords);
            }
            _tmpGeoCords = MissionDao_Impl.getMissionEntityTypeConverter(MissionDao_Impl.this).jsonToListOfGeoCords(_tmp_3);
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
            // Both geo-constraint columns are converted by a different converter from the one used
            // for the mission enums. Any change to how these columns are written must go through
            // that converter too.
            _tmpMissionStartGeoConstraint = MissionDao_Impl.getShiftEntityTypeConverter(MissionDao_Impl.this).stringToLocationConstraint(_tmp_4);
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
            _tmpMissionEndGeoConstraint = MissionDao_Impl.getShiftEntityTypeConverter(MissionDao_Impl.this).stringToLocationConstraint(_tmp_5);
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
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfPriority);
            }
            _tmpPriority = MissionDao_Impl.getMissionEntityTypeConverter(MissionDao_Impl.this).stringToPriority(_tmp_6);
            if (_tmpPriority == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.MissionPriority', but it was NULL.");
            }
            final boolean _tmpIsDeleted;
            final int _tmp_7;
            // Stored as an integer. Any nonzero value counts as deleted, so 1 and -1 both give
            // true and only 0 gives false.
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_7 != 0;
            final String _tmpSupervisorID;
            if (_cursor.isNull(_cursorIndexOfSupervisorID)) {
              _tmpSupervisorID = null;
            } else {
              _tmpSupervisorID = _cursor.getString(_cursorIndexOfSupervisorID);
            }
            final List<LocationOutPutDetails> _tmpLocationOutPutDetails;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfLocationOutPutDetails)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfLocationOutPutDetails);
            }
            _tmpLocationOutPutDetails = MissionDao_Impl.getMissionEntityTypeConverter(MissionDao_Impl.this).jsonToListOfLocationDetails(_tmp_8);
            if (_tmpLocationOutPutDetails == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.JalsaNo.Repository.shift.model.LocationOutPutDetails>', but it was NULL.");
            }
            final TaskCategory _tmpCategory;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfCategory);
            }
            _tmpCategory = MissionDao_Impl.getMissionEntityTypeConverter(MissionDao_Impl.this).stringToTaskCategory(_tmp_9);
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
            final List<String> _tmpPR_QRCodeCollection;
            final String _tmp_10;
            _tmp_10 = _cursor.getString(_cursorIndexOfPRQRCodeCollection);
            // This result is passed straight into the entity with no non-null check, unlike the
            // geo and location lists above.
            _tmpPR_QRCodeCollection = MissionDao_Impl.getChecklistTypeConverter(MissionDao_Impl.this).stringToArray(_tmp_10);
            final List<String> _tmpNFCCollection;
            final String _tmp_11;
            _tmp_11 = _cursor.getString(_cursorIndexOfNFCCollection);
            _tmpNFCCollection = MissionDao_Impl.getChecklistTypeConverter(MissionDao_Impl.this).stringToArray(_tmp_11);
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
            // neighbours share a type (String, Long, long, int, List), so a swap would still
            // compile but put values in the wrong fields.
            _result = new MissionEntity(_tmpText,_tmpServerTemplateId,_tmpType,_tmpShiftId,_tmpDetailInfo,_tmpRequiredStartTime,_tmpRequiredEndTime,_tmpRequiredGeoCords,_tmpRequiredDuration,_tmpStatus,_tmpStartTime,_tmpEndTime,_tmpBreakDuration,_tmpServerId,_tmpCheckListId,_tmpGeoCords,_tmpMissionStartGeoConstraint,_tmpMissionEndGeoConstraint,_tmpPRQRCode,_tmpNFC,_tmpPriority,_tmpIsDeleted,_tmpSupervisorID,_tmpLocationOutPutDetails,_tmpCategory,_tmpReminderStartTime,_tmpReminderEndTime,_tmpReminderEventID,_tmpPR_QRCodeCollection,_tmpNFCCollection,_tmpCreatedAt,_tmpMinTime,_tmpMaxTime,_tmpSerialNumber);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            // The id is not a constructor argument, so it is set afterwards. Until then the entity
            // carries whatever default id it was constructed with.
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
    }, $completion);
  }

  /**
   * Live list of every shift that has been clocked into but not out (ClockOutTime = 0), newest
   * clock-in first. Each shift is joined to its non-deleted missions whose Type is in activType.
   * The LiveData re-runs the query whenever the Shift or Mission table changes.
   */
  @Override
  public LiveData<List<MissionObject>> getShiftAndMissions(
      final List<? extends MissionActivityType> activType) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The Type and isDeleted filters sit in the ON clause, not in WHERE. That way a shift with no
    // matching mission still yields one row with all mission columns null. Moved into WHERE, they
    // would drop such shifts entirely.
    _stringBuilder.append("SELECT A.id as shiftId ,A.Name as shiftName,A.Description as shiftDescription,A.StartTime as shiftStartTime,A.EndTime as shiftEndTime,A.ClockInTime as clockInTime,A.ClockOutTime as clockOutTime,A.userid as userId,A.ShiftTemplateId as shiftTemplateId,A.ServerId as shiftServerId,B.id as missionId,B.Status as missionStatus,B.StartTime as missionStartTime,B.EndTime as missionEndTime,B.BreakDuration as missionBreakDuration,B.ServerId as missionServerId,B.CheckListId as missionCheckListId,B.RequiredGeoCords as missionRequiredGeoCords,B.GeoCords as missionGeoCords,B.PR_QRCode as missionPrQRCode,B.NFC as missionNFC,B.Text as missionText,B.ServerTemplateId as missionServerTemplateId,B.Type as missionType,B.DetailInfo as missionDetailInfo,B.RequiredStartTime as missionRequiredStartTime,B.RequiredEndTime as missionRequiredEndTime,B.RequiredDuration as missionRequiredDuration,B.LocationOutPutDetails as missionLocationDetails,B.PR_QRCodeCollection as missionPR_QRCodeCollection, B.NFCCollection as missionNFCCollection FROM Shift A LEFT JOIN Mission B ON A.id = B.ShiftId and B.Type in (");
    final int _inputSize = activType.size();
    // Adds one "?" per requested type, comma-separated. For example, three types give "B.Type in
    // (?,?,?)" and three bound arguments. An empty list gives "in ()", which SQLite accepts as
    // matching nothing, so every open shift then appears once with null mission columns.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and B.isDeleted = 0 where A.ClockInTime >= 0 AND A.ClockOutTime = 0 ORDER BY A.ClockInTime desc");
    final String _sql = _stringBuilder.toString();
    // The only arguments are the IN-list values; no other placeholder appears in the SQL.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Arguments are bound in list order starting at index 1, matching the placeholders left to
    // right. Duplicate types just repeat a value in the IN list and do not duplicate rows.
    for (MissionActivityType _item : activType) {
      final String _tmp = __missionEntityTypeConverter.missionActivityTypeToString(_item);
      // A type that converts to null is bound as NULL. Type IN (NULL) is never true in SQL, so
      // that entry matches no mission.
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex++;
    }
    // The statement is built and bound once here. It is then re-executed on every invalidation of
    // Shift or Mission, so the bound arguments are fixed for the lifetime of this LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Shift","Mission"}, false, new Callable<List<MissionObject>>() {
      @Override
      @Nullable
      public List<MissionObject> call() throws Exception {
        final Cursor _cursor = DBUtil.query(MissionDao_Impl.getDb(MissionDao_Impl.this), _statement, false, null);
        try {
          // The columns have fixed positions that follow the order of the SELECT list, not lookups
          // by alias. Reordering, adding or removing a selected column means shifting every index
          // after it.
          final int _cursorIndexOfShiftId = 0;
          final int _cursorIndexOfShiftName = 1;
          final int _cursorIndexOfShiftDescription = 2;
          final int _cursorIndexOfShiftStartTime = 3;
          final int _cursorIndexOfShiftEndTime = 4;
          final int _cursorIndexOfClockInTime = 5;
          final int _cursorIndexOfClockOutTime = 6;
          final int _cursorIndexOfUserId = 7;
          final int _cursorIndexOfShiftTemplateId = 8;
          final int _cursorIndexOfShiftServerId = 9;
          final int _cursorIndexOfMissionId = 10;
          final int _cursorIndexOfMissionStartTime = 12;
          final int _cursorIndexOfMissionEndTime = 13;
          final int _cursorIndexOfMissionBreakDuration = 14;
          final int _cursorIndexOfMissionServerId = 15;
          final int _cursorIndexOfMissionCheckListId = 16;
          final int _cursorIndexOfMissionRequiredGeoCords = 17;
          final int _cursorIndexOfMissionGeoCords = 18;
          final int _cursorIndexOfMissionPrQRCode = 19;
          final int _cursorIndexOfMissionNFC = 20;
          final int _cursorIndexOfMissionText = 21;
          final int _cursorIndexOfMissionServerTemplateId = 22;
          final int _cursorIndexOfMissionType = 23;
          final int _cursorIndexOfMissionDetailInfo = 24;
          final int _cursorIndexOfMissionRequiredStartTime = 25;
          final int _cursorIndexOfMissionRequiredEndTime = 26;
          final int _cursorIndexOfMissionRequiredDuration = 27;
          final int _cursorIndexOfMissionLocationDetails = 28;
          final int _cursorIndexOfMissionPR_QRCodeCollection = 29;
          final int _cursorIndexOfMissionNFCCollection = 30;
          // Sized from the row count. A shift appears once per matching mission, or once alone
          // when it has none, so the list can hold several entries with the same shift id.
          final List<MissionObject> _result = new ArrayList<MissionObject>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MissionObject _item;
            final Long _tmpShiftId;
            // Shift columns come from the left side of the join. The non-null-looking ones are
            // read directly because every returned row has a shift.
            if (_cursor.isNull(_cursorIndexOfShiftId)) {
              _tmpShiftId = null;
            } else {
              _tmpShiftId = _cursor.getLong(_cursorIndexOfShiftId);
            }
            final String _tmpShiftName;
            _tmpShiftName = _cursor.getString(_cursorIndexOfShiftName);
            final String _tmpShiftDescription;
            if (_cursor.isNull(_cursorIndexOfShiftDescription)) {
              _tmpShiftDescription = null;
            } else {
              _tmpShiftDescription = _cursor.getString(_cursorIndexOfShiftDescription);
            }
            final Long _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfShiftStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getLong(_cursorIndexOfShiftStartTime);
            }
            final Long _tmpEndTime;
            if (_cursor.isNull(_cursorIndexOfShiftEndTime)) {
              _tmpEndTime = null;
            } else {
              _tmpEndTime = _cursor.getLong(_cursorIndexOfShiftEndTime);
            }
            final long _tmpClockInTime;
            _tmpClockInTime = _cursor.getLong(_cursorIndexOfClockInTime);
            final long _tmpClockOutTime;
            _tmpClockOutTime = _cursor.getLong(_cursorIndexOfClockOutTime);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpShiftTemplateId;
            _tmpShiftTemplateId = _cursor.getString(_cursorIndexOfShiftTemplateId);
            final String _tmpShiftServerId;
            _tmpShiftServerId = _cursor.getString(_cursorIndexOfShiftServerId);
            final long _tmpMissionId;
            _tmpMissionId = _cursor.getLong(_cursorIndexOfMissionId);
            final Long _tmpMissionStartTime;
            // Mission columns are read as nullable where the code checks for null. On a shift with
            // no matching mission they are all null because of the LEFT JOIN.
            if (_cursor.isNull(_cursorIndexOfMissionStartTime)) {
              _tmpMissionStartTime = null;
            } else {
              _tmpMissionStartTime = _cursor.getLong(_cursorIndexOfMissionStartTime);
            }
            final Long _tmpMissionEndTime;
            if (_cursor.isNull(_cursorIndexOfMissionEndTime)) {
              _tmpMissionEndTime = null;
            } else {
              _tmpMissionEndTime = _cursor.getLong(_cursorIndexOfMissionEndTime);
            }
            final Integer _tmpMissionBreakDuration;
            if (_cursor.isNull(_cursorIndexOfMissionBreakDuration)) {
              _tmpMissionBreakDuration = null;
            } else {
              _tmpMissionBreakDuration = _cursor.getInt(_cursorIndexOfMissionBreakDuration);
            }
            final String _tmpMissionServerId;
            if (_cursor.isNull(_cursorIndexOfMissionServerId)) {
              _tmpMissionServerId = null;
            } else {
              _tmpMissionServerId = _cursor.getString(_cursorIndexOfMissionServerId);
            }
            final Long _tmpMissionCheckListId;
            if (_cursor.isNull(_cursorIndexOfMissionCheckListId)) {
              _tmpMissionCheckListId = null;
            } else {
              _tmpMissionCheckListId = _cursor.getLong(_cursorIndexOfMissionCheckListId);
            }
            final List<GeoCords> _tmpMissionRequiredGeoCords;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMissionRequiredGeoCords)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMissionRequiredGeoCords);
            }
            // Unlike the by-id query, converter results here are not checked for null. Rows
            // without a mission, or with unconvertible text, pass whatever the converter returns
            // into MissionObject.
            _tmpMissionRequiredGeoCords = MissionDao_Impl.getMissionEntityTypeConverter(MissionDao_Impl.this).jsonToListOfGeoCords(_tmp_1);
            final List<GeoCords> _tmpMissionGeoCords;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMissionGeoCords)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMissionGeoCords);
            }
            _tmpMissionGeoCords = MissionDao_Impl.getMissionEntityTypeConverter(MissionDao_Impl.this).jsonToListOfGeoCords(_tmp_2);
            final String _tmpMissionPrQRCode;
            if (_cursor.isNull(_cursorIndexOfMissionPrQRCode)) {
              _tmpMissionPrQRCode = null;
            } else {
              _tmpMissionPrQRCode = _cursor.getString(_cursorIndexOfMissionPrQRCode);
            }
            final String _tmpMissionNFC;
            if (_cursor.isNull(_cursorIndexOfMissionNFC)) {
              _tmpMissionNFC = null;
            } else {
              _tmpMissionNFC = _cursor.getString(_cursorIndexOfMissionNFC);
            }
            final String _tmpMissionText;
            if (_cursor.isNull(_cursorIndexOfMissionText)) {
              _tmpMissionText = null;
            } else {
              _tmpMissionText = _cursor.getString(_cursorIndexOfMissionText);
            }
            final String _tmpMissionServerTemplateId;
            if (_cursor.isNull(_cursorIndexOfMissionServerTemplateId)) {
              _tmpMissionServerTemplateId = null;
            } else {
              _tmpMissionServerTemplateId = _cursor.getString(_cursorIndexOfMissionServerTemplateId);
            }
            final MissionActivityType _tmpMissionType;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMissionType)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMissionType);
            }
            _tmpMissionType = MissionDao_Impl.getMissionEntityTypeConverter(MissionDao_Impl.this).stringToMissionActivityType(_tmp_3);
            final String _tmpMissionDetailInfo;
            if (_cursor.isNull(_cursorIndexOfMissionDetailInfo)) {
              _tmpMissionDetailInfo = null;
            } else {
              _tmpMissionDetailInfo = _cursor.getString(_cursorIndexOfMissionDetailInfo);
            }
            final Long _tmpMissionRequiredStartTime;
            if (_cursor.isNull(_cursorIndexOfMissionRequiredStartTime)) {
              _tmpMissionRequiredStartTime = null;
            } else {
              _tmpMissionRequiredStartTime = _cursor.getLong(_cursorIndexOfMissionRequiredStartTime);
            }
            final Long _tmpMissionRequiredEndTime;
            if (_cursor.isNull(_cursorIndexOfMissionRequiredEndTime)) {
              _tmpMissionRequiredEndTime = null;
            } else {
              _tmpMissionRequiredEndTime = _cursor.getLong(_cursorIndexOfMissionRequiredEndTime);
            }
            final Integer _tmpMissionRequiredDuration;
            if (_cursor.isNull(_cursorIndexOfMissionRequiredDuration)) {
              _tmpMissionRequiredDuration = null;
            } else {
              _tmpMissionRequiredDuration = _cursor.getInt(_cursorIndexOfMissionRequiredDuration);
            }
            final List<LocationOutPutDetails> _tmpMissionLocationDetails;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfMissionLocationDetails)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfMissionLocationDetails);
            }
            _tmpMissionLocationDetails = MissionDao_Impl.getMissionEntityTypeConverter(MissionDao_Impl.this).jsonToListOfLocationDetails(_tmp_4);
            final List<String> _tmpMissionPR_QRCodeCollection;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfMissionPR_QRCodeCollection)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfMissionPR_QRCodeCollection);
            }
            _tmpMissionPR_QRCodeCollection = MissionDao_Impl.getChecklistTypeConverter(MissionDao_Impl.this).stringToArray(_tmp_5);
            final List<String> _tmpMissionNFCCollection;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfMissionNFCCollection)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfMissionNFCCollection);
            }
            _tmpMissionNFCCollection = MissionDao_Impl.getChecklistTypeConverter(MissionDao_Impl.this).stringToArray(_tmp_6);
            // The mission status column (index 11) is not read; the status is passed as null.
            _item = new MissionObject(_tmpShiftId,_tmpShiftName,_tmpShiftDescription,_tmpStartTime,_tmpEndTime,_tmpClockInTime,_tmpClockOutTime,_tmpUserId,_tmpShiftTemplateId,_tmpShiftServerId,_tmpMissionId,null,_tmpMissionStartTime,_tmpMissionEndTime,_tmpMissionBreakDuration,_tmpMissionServerId,_tmpMissionCheckListId,_tmpMissionRequiredGeoCords,_tmpMissionGeoCords,_tmpMissionPrQRCode,_tmpMissionNFC,_tmpMissionText,_tmpMissionServerTemplateId,_tmpMissionType,_tmpMissionDetailInfo,_tmpMissionRequiredStartTime,_tmpMissionRequiredEndTime,_tmpMissionRequiredDuration,_tmpMissionLocationDetails,_tmpMissionPR_QRCodeCollection,_tmpMissionNFCCollection);
            _result.add(_item);
          }
          // An empty list, never null, when no open shift exists.
          return _result;
        } finally {
          // Only the cursor is closed per run. The statement must stay alive for the next re-run
          // triggered by a table change.
          _cursor.close();
        }
      }

      @Override
      public final void finalize() {
        _statement.release();
      }
    });
  }

}
