/*
 * Reads and writes the Report table, and inserts into the Data table, through one RoomDatabase.
 * Each read binds its arguments into a pooled RoomSQLiteQuery and maps cursor rows, field by
 * field, into ReportEntity or ReportObject. LiveData reads keep their query and rerun it whenever
 * a listed table changes. Suspend reads run once through CoroutinesRoom and release the query
 * straight after. Writes use the adapters and shared statements built once in the constructor,
 * each wrapped in its own transaction. The two transaction-wrapped insert methods run ReportDao's
 * default implementations inside withTransaction.
 */
package com.JalsaNo.DB.ptt_new.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.JalsaNo.DB.ptt_new.entity.DataEntity;
import com.JalsaNo.DB.ptt_new.entity.ReportEntity;
import com.JalsaNo.DB.ptt_new.entity.ReportSaveStatus;
import com.JalsaNo.DB.ptt_new.type_converter.DataEntityTypeConverter;
import com.JalsaNo.DB.ptt_new.type_converter.ReportEntityTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each instance is tied to one RoomDatabase. The adapters and shared statements below are created
 * once in the constructor and reused by every call, so all writes through this object go through
 * the same prepared SQL.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ReportDao_Impl implements ReportDao {
  // Database behind every query, transaction and invalidation tracker here. The LiveData reads
  // register on its tracker, and the suspend methods hand it to CoroutinesRoom.
  private final RoomDatabase __db;

  // Converts ReportSaveStatus to and from the string kept in the SaveStatus column. Every Report
  // binder writes with reportSaveStatusToString and every Report reader decodes with
  // stringToReportSaveStatus, so the two directions must stay matched or stored rows stop
  // decoding.
  private final ReportEntityTypeConverter __reportEntityTypeConverter = new ReportEntityTypeConverter();

  // Converts the DataEntity enums (Type, FileCompressionState and QRType) into the strings stored
  // in Data; it is used only on the Data insert path in this class.
  private final DataEntityTypeConverter __dataEntityTypeConverter = new DataEntityTypeConverter();

  // INSERT OR IGNORE adapter used by both insert overloads. When a row with the same id already
  // exists, the statement changes nothing and insertAndReturnId reports -1 for that entity instead
  // of throwing.
  private final EntityInsertionAdapter<ReportEntity> __insertionAdapterOfReportEntity;

  // INSERT OR REPLACE adapter used by both insertOrUpdate overloads. On an id conflict SQLite
  // deletes the existing row and writes this entity in its place, so every column is overwritten
  // with the entity's current values.
  private final EntityInsertionAdapter<ReportEntity> __insertionAdapterOfReportEntity_1;

  // INSERT OR ABORT adapter for Data rows, used only by insertReportData. A constraint conflict
  // throws, and because that method wraps the batch in one transaction, the whole batch is undone.
  private final EntityInsertionAdapter<DataEntity> __insertionAdapterOfDataEntity;

  // Deletes by id alone (see ReportDeletionAdapter); it backs both delete overloads.
  private final EntityDeletionOrUpdateAdapter<ReportEntity> __deletionAdapterOfReportEntity;

  // Rewrites every column of the row whose id matches the entity; it backs both update overloads.
  private final EntityDeletionOrUpdateAdapter<ReportEntity> __updateAdapterOfReportEntity;

  // Shared statement for the one-argument updateParentIdOfNewReport, which binds the same id to
  // both placeholders.
  private final SharedSQLiteStatement __preparedStmtOfUpdateParentIdOfNewReport;

  // Shared statement with the same SQL, used only by the two-argument updateParentIdOfNewReport
  // overload.
  private final SharedSQLiteStatement __preparedStmtOfUpdateParentIdOfNewReport_1;

  // Shared statement for updateServerIdByParentId, which writes one ServerId onto every row of a
  // parent group.
  private final SharedSQLiteStatement __preparedStmtOfUpdateServerIdByParentId;

  // Builds every adapter and shared statement against the given database. The instance must only
  // be used with the database it was built for.
  public ReportDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReportEntity = new EntityInsertionAdapter<ReportEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder positions that bind() uses. The final
        // nullif(?, 0) turns an id of 0 into NULL, so for an integer primary key SQLite picks the
        // next key. For example, an entity with id 0 gets a fresh id, while one with id 42 is
        // silently ignored if row 42 already exists.
        return "INSERT OR IGNORE INTO `Report` (`ServerId`,`ShiftId`,`MissionId`,`text`,`RecordTime`,`LocationLatitude`,`LocationLongitude`,`IncidentType`,`Priority`,`createdTS`,`reportUpdateCount`,`reportParentId`,`SaveStatus`,`CheckListId`,`CheckListServerId`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReportEntity value) {
        if (value.getServerId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getServerId());
        }
        stmt.bindLong(2, value.getShiftId());
        if (value.getMissionId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getMissionId());
        }
        stmt.bindString(4, value.getText());
        stmt.bindLong(5, value.getRecordTime());
        if (value.getLocationLatitude() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLocationLatitude());
        }
        if (value.getLocationLongitude() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLocationLongitude());
        }
        stmt.bindString(8, value.getIncidentType());
        stmt.bindLong(9, value.getPriority());
        stmt.bindLong(10, value.getCreatedTS());
        stmt.bindLong(11, value.getReportUpdateCount());
        stmt.bindLong(12, value.getReportParentId());
        // SaveStatus is stored as the converter's string, which is exactly what the read methods
        // pass back to stringToReportSaveStatus.
        final String _tmp = __reportEntityTypeConverter.reportSaveStatusToString(value.getSaveStatus());
        stmt.bindString(13, _tmp);
        if (value.getCheckListId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getCheckListId());
        }
        if (value.getCheckListServerId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCheckListServerId());
        }
        // The id goes last to feed the nullif(?, 0) placeholder; a 0 means the database assigns
        // the key.
        stmt.bindLong(16, value.getId());
      }
    };
    this.__insertionAdapterOfReportEntity_1 = new EntityInsertionAdapter<ReportEntity>(__db) {
      @Override
      public String createQuery() {
        // Same column list and nullif(?, 0) id handling as the ignore insert; only the conflict
        // clause differs. An entity with id 0 still inserts a new row, while a non-zero existing
        // id replaces that row entirely.
        return "INSERT OR REPLACE INTO `Report` (`ServerId`,`ShiftId`,`MissionId`,`text`,`RecordTime`,`LocationLatitude`,`LocationLongitude`,`IncidentType`,`Priority`,`createdTS`,`reportUpdateCount`,`reportParentId`,`SaveStatus`,`CheckListId`,`CheckListServerId`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReportEntity value) {
        if (value.getServerId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getServerId());
        }
        stmt.bindLong(2, value.getShiftId());
        if (value.getMissionId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getMissionId());
        }
        stmt.bindString(4, value.getText());
        stmt.bindLong(5, value.getRecordTime());
        if (value.getLocationLatitude() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLocationLatitude());
        }
        if (value.getLocationLongitude() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLocationLongitude());
        }
        stmt.bindString(8, value.getIncidentType());
        stmt.bindLong(9, value.getPriority());
        stmt.bindLong(10, value.getCreatedTS());
        stmt.bindLong(11, value.getReportUpdateCount());
        stmt.bindLong(12, value.getReportParentId());
        final String _tmp = __reportEntityTypeConverter.reportSaveStatusToString(value.getSaveStatus());
        stmt.bindString(13, _tmp);
        if (value.getCheckListId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getCheckListId());
        }
        if (value.getCheckListServerId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCheckListServerId());
        }
        stmt.bindLong(16, value.getId());
      }
    };
    this.__insertionAdapterOfDataEntity = new EntityInsertionAdapter<DataEntity>(__db) {
      @Override
      public String createQuery() {
        // In Data the id is the tenth column, so its nullif(?, 0) sits among the placeholders
        // rather than at the end. bind() must keep the id at position 10 and the QR and NFC fields
        // at 11 to 14.
        return "INSERT OR ABORT INTO `Data` (`ServerId`,`Type`,`RecordTime`,`FilePath`,`CompressedFilePath`,`ArchiverKey`,`Text`,`ReportId`,`FileCompressionState`,`id`,`QRMatched`,`NFCMatched`,`QRType`,`NFCText`) VALUES (?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DataEntity value) {
        if (value.getServerId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getServerId());
        }
        // The Type enum is stored as the converter's string form.
        final String _tmp = __dataEntityTypeConverter.enumToType(value.getType());
        stmt.bindString(2, _tmp);
        stmt.bindLong(3, value.getRecordTime());
        stmt.bindString(4, value.getFilePath());
        stmt.bindString(5, value.getCompressedFilePath());
        if (value.getArchiverKey() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getArchiverKey());
        }
        stmt.bindString(7, value.getText());
        // ReportId links this Data row to its Report. It is bound as given, with no nullif, so a 0
        // here is stored as 0.
        stmt.bindLong(8, value.getReportId());
        final String _tmp_1 = __dataEntityTypeConverter.fileCompressEnumToType(value.getFileCompressionState());
        stmt.bindString(9, _tmp_1);
        stmt.bindLong(10, value.getId());
        // The nullable Boolean is stored as an integer: true becomes 1, false becomes 0, and null
        // stays NULL rather than defaulting to 0.
        final Integer _tmp_2;
        if (value.getQRmatched() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getQRmatched() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_2);
        }
        // NfcMatched uses the same 1, 0 or NULL encoding as QRmatched.
        final Integer _tmp_3;
        if (value.getNfcMatched() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getNfcMatched() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_3);
        }
        // The QR type goes through the Data converter to its stored string, and NfcText follows as
        // the last, nullable column.
        final String _tmp_4 = __dataEntityTypeConverter.qrEnumToType(value.getQr_Type());
        stmt.bindString(13, _tmp_4);
        if (value.getNfcText() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getNfcText());
        }
      }
    };
    // The deletion adapter keys on id only, so the entity's other fields play no part.
    this.__deletionAdapterOfReportEntity = new ReportDeletionAdapter(__db);
    this.__updateAdapterOfReportEntity = new EntityDeletionOrUpdateAdapter<ReportEntity>(__db) {
      @Override
      public String createQuery() {
        // Sets all sixteen columns, including id, and matches on id. bind() passes the same id to
        // positions 16 and 17, so the key never changes. OR ABORT makes a constraint failure throw
        // and stop the statement.
        return "UPDATE OR ABORT `Report` SET `ServerId` = ?,`ShiftId` = ?,`MissionId` = ?,`text` = ?,`RecordTime` = ?,`LocationLatitude` = ?,`LocationLongitude` = ?,`IncidentType` = ?,`Priority` = ?,`createdTS` = ?,`reportUpdateCount` = ?,`reportParentId` = ?,`SaveStatus` = ?,`CheckListId` = ?,`CheckListServerId` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReportEntity value) {
        if (value.getServerId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getServerId());
        }
        stmt.bindLong(2, value.getShiftId());
        if (value.getMissionId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getMissionId());
        }
        stmt.bindString(4, value.getText());
        stmt.bindLong(5, value.getRecordTime());
        if (value.getLocationLatitude() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLocationLatitude());
        }
        if (value.getLocationLongitude() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLocationLongitude());
        }
        stmt.bindString(8, value.getIncidentType());
        stmt.bindLong(9, value.getPriority());
        stmt.bindLong(10, value.getCreatedTS());
        stmt.bindLong(11, value.getReportUpdateCount());
        stmt.bindLong(12, value.getReportParentId());
        final String _tmp = __reportEntityTypeConverter.reportSaveStatusToString(value.getSaveStatus());
        stmt.bindString(13, _tmp);
        if (value.getCheckListId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getCheckListId());
        }
        if (value.getCheckListServerId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCheckListServerId());
        }
        // Binding the current id to both SET id and WHERE id keeps the primary key as it is. For
        // example, id 7 gives SET id = 7 WHERE id = 7.
        stmt.bindLong(16, value.getId());
        stmt.bindLong(17, value.getId());
      }
    };
    // The three shared statements are handed out by acquire() and must be given back with
    // release() after each use; every caller below does this in a finally block.
    this.__preparedStmtOfUpdateParentIdOfNewReport = new ParentIdUpdateStatement(__db);
    this.__preparedStmtOfUpdateParentIdOfNewReport_1 = new SecondParentIdUpdateStatement(__db);
    this.__preparedStmtOfUpdateServerIdByParentId = new ServerIdUpdateStatement(__db);
  }

  @Override
  public LiveData<ReportEntity> getByIdLive(final long reportId) {
    final String _sql = "Select * from Report where id = ?";
    // The pooled query is bound once here and kept for the LiveData's whole life, because every
    // rerun reuses it. It is released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, reportId);
    // false marks the query as not needing a transaction. The array lists the tables whose changes
    // trigger a rerun.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Report"}, false, new Callable<ReportEntity>() {
      @Override
      @Nullable
      public ReportEntity call() throws Exception {
        // Each rerun opens a fresh cursor over the same bound statement; the false argument asks
        // DBUtil not to copy the cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name, so the mapping does not depend on the column
          // order of SELECT *; a missing column throws here.
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerId");
          final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftId");
          final int _cursorIndexOfMissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "MissionId");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RecordTime");
          final int _cursorIndexOfLocationLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationLatitude");
          final int _cursorIndexOfLocationLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationLongitude");
          final int _cursorIndexOfIncidentType = CursorUtil.getColumnIndexOrThrow(_cursor, "IncidentType");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "Priority");
          final int _cursorIndexOfCreatedTS = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTS");
          final int _cursorIndexOfReportUpdateCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reportUpdateCount");
          final int _cursorIndexOfReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "reportParentId");
          final int _cursorIndexOfSaveStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "SaveStatus");
          final int _cursorIndexOfCheckListId = CursorUtil.getColumnIndexOrThrow(_cursor, "CheckListId");
          final int _cursorIndexOfCheckListServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "CheckListServerId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final ReportEntity _result;
          // Only the first row is read. moveToFirst fails on an empty result, which yields null.
          if(_cursor.moveToFirst()) {
            final String _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            }
            final long _tmpShiftId;
            // ShiftId, RecordTime, createdTS and reportParentId are read with getLong, and
            // Priority and reportUpdateCount with getInt, all without null checks. Only the
            // columns checked with isNull can come back as null.
            _tmpShiftId = _cursor.getLong(_cursorIndexOfShiftId);
            final Long _tmpMissionId;
            if (_cursor.isNull(_cursorIndexOfMissionId)) {
              _tmpMissionId = null;
            } else {
              _tmpMissionId = _cursor.getLong(_cursorIndexOfMissionId);
            }
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            final long _tmpRecordTime;
            _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
            final String _tmpLocationLatitude;
            if (_cursor.isNull(_cursorIndexOfLocationLatitude)) {
              _tmpLocationLatitude = null;
            } else {
              _tmpLocationLatitude = _cursor.getString(_cursorIndexOfLocationLatitude);
            }
            final String _tmpLocationLongitude;
            if (_cursor.isNull(_cursorIndexOfLocationLongitude)) {
              _tmpLocationLongitude = null;
            } else {
              _tmpLocationLongitude = _cursor.getString(_cursorIndexOfLocationLongitude);
            }
            final String _tmpIncidentType;
            _tmpIncidentType = _cursor.getString(_cursorIndexOfIncidentType);
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            final long _tmpCreatedTS;
            _tmpCreatedTS = _cursor.getLong(_cursorIndexOfCreatedTS);
            final int _tmpReportUpdateCount;
            _tmpReportUpdateCount = _cursor.getInt(_cursorIndexOfReportUpdateCount);
            final long _tmpReportParentId;
            _tmpReportParentId = _cursor.getLong(_cursorIndexOfReportParentId);
            final ReportSaveStatus _tmpSaveStatus;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfSaveStatus);
            // The SaveStatus text is decoded back into the enum through the same converter used
            // when writing.
            _tmpSaveStatus = __reportEntityTypeConverter.stringToReportSaveStatus(_tmp);
            final Long _tmpCheckListId;
            if (_cursor.isNull(_cursorIndexOfCheckListId)) {
              _tmpCheckListId = null;
            } else {
              _tmpCheckListId = _cursor.getLong(_cursorIndexOfCheckListId);
            }
            final String _tmpCheckListServerId;
            if (_cursor.isNull(_cursorIndexOfCheckListServerId)) {
              _tmpCheckListServerId = null;
            } else {
              _tmpCheckListServerId = _cursor.getString(_cursorIndexOfCheckListServerId);
            }
            // ReportEntity is built from fifteen fields. The primary key is not a constructor
            // argument, so it is set afterwards with setId.
            _result = new ReportEntity(_tmpServerId,_tmpShiftId,_tmpMissionId,_tmpText,_tmpRecordTime,_tmpLocationLatitude,_tmpLocationLongitude,_tmpIncidentType,_tmpPriority,_tmpCreatedTS,_tmpReportUpdateCount,_tmpReportParentId,_tmpSaveStatus,_tmpCheckListId,_tmpCheckListServerId);
            _result.setId(_cursor.getLong(_cursorIndexOfId));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after every run, but the statement stays acquired for later runs.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getById(final long reportId, final Continuation<? super ReportEntity> p1) {
    final String _sql = "Select * from Report where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, reportId);
    // The cancellation signal goes to CoroutinesRoom.execute, while the cursor query inside is
    // opened with a null signal.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ReportEntity>() {
      @Override
      @NonNull
      public ReportEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerId");
          final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftId");
          final int _cursorIndexOfMissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "MissionId");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RecordTime");
          final int _cursorIndexOfLocationLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationLatitude");
          final int _cursorIndexOfLocationLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationLongitude");
          final int _cursorIndexOfIncidentType = CursorUtil.getColumnIndexOrThrow(_cursor, "IncidentType");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "Priority");
          final int _cursorIndexOfCreatedTS = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTS");
          final int _cursorIndexOfReportUpdateCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reportUpdateCount");
          final int _cursorIndexOfReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "reportParentId");
          final int _cursorIndexOfSaveStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "SaveStatus");
          final int _cursorIndexOfCheckListId = CursorUtil.getColumnIndexOrThrow(_cursor, "CheckListId");
          final int _cursorIndexOfCheckListServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "CheckListServerId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final ReportEntity _result;
          if(_cursor.moveToFirst()) {
            final String _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            }
            final long _tmpShiftId;
            _tmpShiftId = _cursor.getLong(_cursorIndexOfShiftId);
            final Long _tmpMissionId;
            if (_cursor.isNull(_cursorIndexOfMissionId)) {
              _tmpMissionId = null;
            } else {
              _tmpMissionId = _cursor.getLong(_cursorIndexOfMissionId);
            }
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            final long _tmpRecordTime;
            _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
            final String _tmpLocationLatitude;
            if (_cursor.isNull(_cursorIndexOfLocationLatitude)) {
              _tmpLocationLatitude = null;
            } else {
              _tmpLocationLatitude = _cursor.getString(_cursorIndexOfLocationLatitude);
            }
            final String _tmpLocationLongitude;
            if (_cursor.isNull(_cursorIndexOfLocationLongitude)) {
              _tmpLocationLongitude = null;
            } else {
              _tmpLocationLongitude = _cursor.getString(_cursorIndexOfLocationLongitude);
            }
            final String _tmpIncidentType;
            _tmpIncidentType = _cursor.getString(_cursorIndexOfIncidentType);
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            final long _tmpCreatedTS;
            _tmpCreatedTS = _cursor.getLong(_cursorIndexOfCreatedTS);
            final int _tmpReportUpdateCount;
            _tmpReportUpdateCount = _cursor.getInt(_cursorIndexOfReportUpdateCount);
            final long _tmpReportParentId;
            _tmpReportParentId = _cursor.getLong(_cursorIndexOfReportParentId);
            final ReportSaveStatus _tmpSaveStatus;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfSaveStatus);
            _tmpSaveStatus = __reportEntityTypeConverter.stringToReportSaveStatus(_tmp);
            final Long _tmpCheckListId;
            if (_cursor.isNull(_cursorIndexOfCheckListId)) {
              _tmpCheckListId = null;
            } else {
              _tmpCheckListId = _cursor.getLong(_cursorIndexOfCheckListId);
            }
            final String _tmpCheckListServerId;
            if (_cursor.isNull(_cursorIndexOfCheckListServerId)) {
              _tmpCheckListServerId = null;
            } else {
              _tmpCheckListServerId = _cursor.getString(_cursorIndexOfCheckListServerId);
            }
            _result = new ReportEntity(_tmpServerId,_tmpShiftId,_tmpMissionId,_tmpText,_tmpRecordTime,_tmpLocationLatitude,_tmpLocationLongitude,_tmpIncidentType,_tmpPriority,_tmpCreatedTS,_tmpReportUpdateCount,_tmpReportParentId,_tmpSaveStatus,_tmpCheckListId,_tmpCheckListServerId);
            _result.setId(_cursor.getLong(_cursorIndexOfId));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike the LiveData readers, this query runs once, so the statement is released right
          // after the cursor closes.
          _statement.release();
        }
      }
    }, p1);
  }

  @Override
  public Object getByMissionId(final long missionId, final Continuation<? super ReportEntity> p1) {
    final String _sql = "Select * from Report where MissionId = ? order by createdTS desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, missionId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ReportEntity>() {
      @Override
      @Nullable
      public ReportEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerId");
          final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftId");
          final int _cursorIndexOfMissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "MissionId");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RecordTime");
          final int _cursorIndexOfLocationLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationLatitude");
          final int _cursorIndexOfLocationLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationLongitude");
          final int _cursorIndexOfIncidentType = CursorUtil.getColumnIndexOrThrow(_cursor, "IncidentType");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "Priority");
          final int _cursorIndexOfCreatedTS = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTS");
          final int _cursorIndexOfReportUpdateCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reportUpdateCount");
          final int _cursorIndexOfReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "reportParentId");
          final int _cursorIndexOfSaveStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "SaveStatus");
          final int _cursorIndexOfCheckListId = CursorUtil.getColumnIndexOrThrow(_cursor, "CheckListId");
          final int _cursorIndexOfCheckListServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "CheckListServerId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final ReportEntity _result;
          // The mapping matches getById field for field. A change to ReportEntity's constructor
          // must be repeated in every reader of this class.
          if(_cursor.moveToFirst()) {
            final String _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            }
            final long _tmpShiftId;
            _tmpShiftId = _cursor.getLong(_cursorIndexOfShiftId);
            final Long _tmpMissionId;
            if (_cursor.isNull(_cursorIndexOfMissionId)) {
              _tmpMissionId = null;
            } else {
              _tmpMissionId = _cursor.getLong(_cursorIndexOfMissionId);
            }
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            final long _tmpRecordTime;
            _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
            final String _tmpLocationLatitude;
            if (_cursor.isNull(_cursorIndexOfLocationLatitude)) {
              _tmpLocationLatitude = null;
            } else {
              _tmpLocationLatitude = _cursor.getString(_cursorIndexOfLocationLatitude);
            }
            final String _tmpLocationLongitude;
            if (_cursor.isNull(_cursorIndexOfLocationLongitude)) {
              _tmpLocationLongitude = null;
            } else {
              _tmpLocationLongitude = _cursor.getString(_cursorIndexOfLocationLongitude);
            }
            final String _tmpIncidentType;
            _tmpIncidentType = _cursor.getString(_cursorIndexOfIncidentType);
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            final long _tmpCreatedTS;
            _tmpCreatedTS = _cursor.getLong(_cursorIndexOfCreatedTS);
            final int _tmpReportUpdateCount;
            _tmpReportUpdateCount = _cursor.getInt(_cursorIndexOfReportUpdateCount);
            final long _tmpReportParentId;
            _tmpReportParentId = _cursor.getLong(_cursorIndexOfReportParentId);
            final ReportSaveStatus _tmpSaveStatus;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfSaveStatus);
            _tmpSaveStatus = __reportEntityTypeConverter.stringToReportSaveStatus(_tmp);
            final Long _tmpCheckListId;
            if (_cursor.isNull(_cursorIndexOfCheckListId)) {
              _tmpCheckListId = null;
            } else {
              _tmpCheckListId = _cursor.getLong(_cursorIndexOfCheckListId);
            }
            final String _tmpCheckListServerId;
            if (_cursor.isNull(_cursorIndexOfCheckListServerId)) {
              _tmpCheckListServerId = null;
            } else {
              _tmpCheckListServerId = _cursor.getString(_cursorIndexOfCheckListServerId);
            }
            _result = new ReportEntity(_tmpServerId,_tmpShiftId,_tmpMissionId,_tmpText,_tmpRecordTime,_tmpLocationLatitude,_tmpLocationLongitude,_tmpIncidentType,_tmpPriority,_tmpCreatedTS,_tmpReportUpdateCount,_tmpReportParentId,_tmpSaveStatus,_tmpCheckListId,_tmpCheckListServerId);
            _result.setId(_cursor.getLong(_cursorIndexOfId));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, p1);
  }

  @Override
  public LiveData<ReportEntity> getLatestReport(final Long parentId) {
    final String _sql = "select * from Report where reportParentId = ? order by createdTS desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, parentId);
    }
    // Reruns whenever Report changes, so inserting a newer row into the group makes the LiveData
    // emit that row.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Report"}, false, new Callable<ReportEntity>() {
      @Override
      @Nullable
      public ReportEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerId");
          final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftId");
          final int _cursorIndexOfMissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "MissionId");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RecordTime");
          final int _cursorIndexOfLocationLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationLatitude");
          final int _cursorIndexOfLocationLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationLongitude");
          final int _cursorIndexOfIncidentType = CursorUtil.getColumnIndexOrThrow(_cursor, "IncidentType");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "Priority");
          final int _cursorIndexOfCreatedTS = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTS");
          final int _cursorIndexOfReportUpdateCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reportUpdateCount");
          final int _cursorIndexOfReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "reportParentId");
          final int _cursorIndexOfSaveStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "SaveStatus");
          final int _cursorIndexOfCheckListId = CursorUtil.getColumnIndexOrThrow(_cursor, "CheckListId");
          final int _cursorIndexOfCheckListServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "CheckListServerId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final ReportEntity _result;
          if(_cursor.moveToFirst()) {
            final String _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            }
            final long _tmpShiftId;
            _tmpShiftId = _cursor.getLong(_cursorIndexOfShiftId);
            final Long _tmpMissionId;
            if (_cursor.isNull(_cursorIndexOfMissionId)) {
              _tmpMissionId = null;
            } else {
              _tmpMissionId = _cursor.getLong(_cursorIndexOfMissionId);
            }
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            final long _tmpRecordTime;
            _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
            final String _tmpLocationLatitude;
            if (_cursor.isNull(_cursorIndexOfLocationLatitude)) {
              _tmpLocationLatitude = null;
            } else {
              _tmpLocationLatitude = _cursor.getString(_cursorIndexOfLocationLatitude);
            }
            final String _tmpLocationLongitude;
            if (_cursor.isNull(_cursorIndexOfLocationLongitude)) {
              _tmpLocationLongitude = null;
            } else {
              _tmpLocationLongitude = _cursor.getString(_cursorIndexOfLocationLongitude);
            }
            final String _tmpIncidentType;
            _tmpIncidentType = _cursor.getString(_cursorIndexOfIncidentType);
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            final long _tmpCreatedTS;
            _tmpCreatedTS = _cursor.getLong(_cursorIndexOfCreatedTS);
            final int _tmpReportUpdateCount;
            _tmpReportUpdateCount = _cursor.getInt(_cursorIndexOfReportUpdateCount);
            final long _tmpReportParentId;
            _tmpReportParentId = _cursor.getLong(_cursorIndexOfReportParentId);
            final ReportSaveStatus _tmpSaveStatus;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfSaveStatus);
            _tmpSaveStatus = __reportEntityTypeConverter.stringToReportSaveStatus(_tmp);
            final Long _tmpCheckListId;
            if (_cursor.isNull(_cursorIndexOfCheckListId)) {
              _tmpCheckListId = null;
            } else {
              _tmpCheckListId = _cursor.getLong(_cursorIndexOfCheckListId);
            }
            final String _tmpCheckListServerId;
            if (_cursor.isNull(_cursorIndexOfCheckListServerId)) {
              _tmpCheckListServerId = null;
            } else {
              _tmpCheckListServerId = _cursor.getString(_cursorIndexOfCheckListServerId);
            }
            _result = new ReportEntity(_tmpServerId,_tmpShiftId,_tmpMissionId,_tmpText,_tmpRecordTime,_tmpLocationLatitude,_tmpLocationLongitude,_tmpIncidentType,_tmpPriority,_tmpCreatedTS,_tmpReportUpdateCount,_tmpReportParentId,_tmpSaveStatus,_tmpCheckListId,_tmpCheckListServerId);
            _result.setId(_cursor.getLong(_cursorIndexOfId));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getLatestReportId(final long reportParenId, final Continuation<? super Long> p1) {
    final String _sql = "select id from Report where reportParentId = ? order by createdTS desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, reportParenId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // With limit 1 there is at most one row; moveToFirst fails when the group is empty.
          if(_cursor.moveToFirst()) {
            // Column 0 is the single selected id; a NULL there is treated the same as no row.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
            }
          } else {
            _result = null;
          }
          // Unboxes to 0, so the continuation never receives null.
          return _result == null ? 0 : _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, p1);
  }

  @Override
  public Object getLatestReportSync(final long parentId, final Continuation<? super ReportEntity> p1) {
    // If two rows share the newest createdTS, SQLite does not fix the order between them, so
    // either may come back.
    final String _sql = "select * from Report where reportParentId = ? order by createdTS desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ReportEntity>() {
      @Override
      @NonNull
      public ReportEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerId");
          final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftId");
          final int _cursorIndexOfMissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "MissionId");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RecordTime");
          final int _cursorIndexOfLocationLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationLatitude");
          final int _cursorIndexOfLocationLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationLongitude");
          final int _cursorIndexOfIncidentType = CursorUtil.getColumnIndexOrThrow(_cursor, "IncidentType");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "Priority");
          final int _cursorIndexOfCreatedTS = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTS");
          final int _cursorIndexOfReportUpdateCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reportUpdateCount");
          final int _cursorIndexOfReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "reportParentId");
          final int _cursorIndexOfSaveStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "SaveStatus");
          final int _cursorIndexOfCheckListId = CursorUtil.getColumnIndexOrThrow(_cursor, "CheckListId");
          final int _cursorIndexOfCheckListServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "CheckListServerId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final ReportEntity _result;
          if(_cursor.moveToFirst()) {
            final String _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            }
            final long _tmpShiftId;
            _tmpShiftId = _cursor.getLong(_cursorIndexOfShiftId);
            final Long _tmpMissionId;
            if (_cursor.isNull(_cursorIndexOfMissionId)) {
              _tmpMissionId = null;
            } else {
              _tmpMissionId = _cursor.getLong(_cursorIndexOfMissionId);
            }
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            final long _tmpRecordTime;
            _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
            final String _tmpLocationLatitude;
            if (_cursor.isNull(_cursorIndexOfLocationLatitude)) {
              _tmpLocationLatitude = null;
            } else {
              _tmpLocationLatitude = _cursor.getString(_cursorIndexOfLocationLatitude);
            }
            final String _tmpLocationLongitude;
            if (_cursor.isNull(_cursorIndexOfLocationLongitude)) {
              _tmpLocationLongitude = null;
            } else {
              _tmpLocationLongitude = _cursor.getString(_cursorIndexOfLocationLongitude);
            }
            final String _tmpIncidentType;
            _tmpIncidentType = _cursor.getString(_cursorIndexOfIncidentType);
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            final long _tmpCreatedTS;
            _tmpCreatedTS = _cursor.getLong(_cursorIndexOfCreatedTS);
            final int _tmpReportUpdateCount;
            _tmpReportUpdateCount = _cursor.getInt(_cursorIndexOfReportUpdateCount);
            final long _tmpReportParentId;
            _tmpReportParentId = _cursor.getLong(_cursorIndexOfReportParentId);
            final ReportSaveStatus _tmpSaveStatus;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfSaveStatus);
            _tmpSaveStatus = __reportEntityTypeConverter.stringToReportSaveStatus(_tmp);
            final Long _tmpCheckListId;
            if (_cursor.isNull(_cursorIndexOfCheckListId)) {
              _tmpCheckListId = null;
            } else {
              _tmpCheckListId = _cursor.getLong(_cursorIndexOfCheckListId);
            }
            final String _tmpCheckListServerId;
            if (_cursor.isNull(_cursorIndexOfCheckListServerId)) {
              _tmpCheckListServerId = null;
            } else {
              _tmpCheckListServerId = _cursor.getString(_cursorIndexOfCheckListServerId);
            }
            _result = new ReportEntity(_tmpServerId,_tmpShiftId,_tmpMissionId,_tmpText,_tmpRecordTime,_tmpLocationLatitude,_tmpLocationLongitude,_tmpIncidentType,_tmpPriority,_tmpCreatedTS,_tmpReportUpdateCount,_tmpReportParentId,_tmpSaveStatus,_tmpCheckListId,_tmpCheckListServerId);
            _result.setId(_cursor.getLong(_cursorIndexOfId));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, p1);
  }

  @Override
  public LiveData<ReportObject> getObjectByIdLive(final long reportId) {
    final String _sql = "Select Report.ServerId as reportServerId, Report.ShiftId as reportShiftId, Report.MissionId, Report.text as reportText, Report.RecordTime, Report.LocationLatitude, Report.LocationLongitude, Report.IncidentType, Report.Priority, Report.id as reportId, Report.SaveStatus, Report.createdTS, Report.reportUpdateCount, Report.reportParentId, Shift.name as shiftName, Mission.Text as missionName from Report LEFT JOIN Shift ON Report.ShiftId = Shift.id LEFT JOIN Mission ON Report.MissionId = Mission.id where Report.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, reportId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"Report",
        "Shift",
        "Mission"}, false, new Callable<ReportObject>() {
      @Override
      @Nullable
      public ReportObject call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final ReportObject _result;
          // Columns are read by position, so the indexes follow the SELECT list: 0 is
          // reportServerId, 1 to 8 run through Priority, 9 is reportId, 10 SaveStatus, 11
          // createdTS, 12 reportUpdateCount, 13 reportParentId, 14 shiftName and 15 missionName.
          // Reordering the SELECT requires updating every index.
          if(_cursor.moveToFirst()) {
            final String _tmpServerId;
            if (_cursor.isNull(0)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getString(0);
            }
            final long _tmpShiftId;
            _tmpShiftId = _cursor.getLong(1);
            final Long _tmpMissionId;
            if (_cursor.isNull(2)) {
              _tmpMissionId = null;
            } else {
              _tmpMissionId = _cursor.getLong(2);
            }
            final String _tmpText;
            _tmpText = _cursor.getString(3);
            final long _tmpRecordTime;
            _tmpRecordTime = _cursor.getLong(4);
            final String _tmpLocationLatitude;
            if (_cursor.isNull(5)) {
              _tmpLocationLatitude = null;
            } else {
              _tmpLocationLatitude = _cursor.getString(5);
            }
            final String _tmpLocationLongitude;
            if (_cursor.isNull(6)) {
              _tmpLocationLongitude = null;
            } else {
              _tmpLocationLongitude = _cursor.getString(6);
            }
            final String _tmpIncidentType;
            _tmpIncidentType = _cursor.getString(7);
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(8);
            final long _tmpReportId;
            // Index 9 is Report.id under the alias reportId.
            _tmpReportId = _cursor.getLong(9);
            final ReportSaveStatus _tmpSaveStatus;
            final String _tmp;
            _tmp = _cursor.getString(10);
            _tmpSaveStatus = __reportEntityTypeConverter.stringToReportSaveStatus(_tmp);
            final String _tmpShiftName;
            _tmpShiftName = _cursor.getString(14);
            final String _tmpMissionName;
            if (_cursor.isNull(15)) {
              _tmpMissionName = null;
            } else {
              _tmpMissionName = _cursor.getString(15);
            }
            final long _tmpCreatedTS;
            _tmpCreatedTS = _cursor.getLong(11);
            final int _tmpReportUpdateCount;
            _tmpReportUpdateCount = _cursor.getInt(12);
            final long _tmpReportParentId;
            _tmpReportParentId = _cursor.getLong(13);
            // ReportObject takes the shift and mission names before createdTS, reportUpdateCount
            // and reportParentId, which is why indexes 14 and 15 are read before 11 to 13.
            _result = new ReportObject(_tmpServerId,_tmpShiftId,_tmpMissionId,_tmpText,_tmpRecordTime,_tmpLocationLatitude,_tmpLocationLongitude,_tmpIncidentType,_tmpPriority,_tmpReportId,_tmpSaveStatus,_tmpShiftName,_tmpMissionName,_tmpCreatedTS,_tmpReportUpdateCount,_tmpReportParentId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getReportListByIds(final List<Long> ids, final List<Long> missionIds,
      final Continuation<? super List<ReportEntity>> p2) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from Report where id in (");
    final int _inputSize = ids.size();
    // appendPlaceholders writes one comma-separated ? per element. An empty list leaves the
    // parentheses empty, which SQLite treats as matching nothing.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") or MissionId in (");
    final int _inputSize_1 = missionIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The total number of placeholders equals the two list sizes added together, matching the
    // count given to acquire.
    final int _argCount = 0 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The ids fill positions 1 through ids.size().
    for (Long _item : ids) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // Mission ids start right after the last id placeholder; with two ids they begin at position
    // 3.
    _argIndex = 1 + _inputSize;
    for (Long _item_1 : missionIds) {
      _statement.bindLong(_argIndex, _item_1);
      _argIndex ++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ReportEntity>>() {
      @Override
      @NonNull
      public List<ReportEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerId");
          final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftId");
          final int _cursorIndexOfMissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "MissionId");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RecordTime");
          final int _cursorIndexOfLocationLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationLatitude");
          final int _cursorIndexOfLocationLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationLongitude");
          final int _cursorIndexOfIncidentType = CursorUtil.getColumnIndexOrThrow(_cursor, "IncidentType");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "Priority");
          final int _cursorIndexOfCreatedTS = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTS");
          final int _cursorIndexOfReportUpdateCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reportUpdateCount");
          final int _cursorIndexOfReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "reportParentId");
          final int _cursorIndexOfSaveStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "SaveStatus");
          final int _cursorIndexOfCheckListId = CursorUtil.getColumnIndexOrThrow(_cursor, "CheckListId");
          final int _cursorIndexOfCheckListServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "CheckListServerId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // There is no ORDER BY, so rows come back in SQLite's order. A row matching both an id
          // and a mission appears once, since the OR filters each row a single time.
          final List<ReportEntity> _result = new ArrayList<ReportEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ReportEntity _item_2;
            final String _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            }
            final long _tmpShiftId;
            _tmpShiftId = _cursor.getLong(_cursorIndexOfShiftId);
            final Long _tmpMissionId;
            if (_cursor.isNull(_cursorIndexOfMissionId)) {
              _tmpMissionId = null;
            } else {
              _tmpMissionId = _cursor.getLong(_cursorIndexOfMissionId);
            }
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            final long _tmpRecordTime;
            _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
            final String _tmpLocationLatitude;
            if (_cursor.isNull(_cursorIndexOfLocationLatitude)) {
              _tmpLocationLatitude = null;
            } else {
              _tmpLocationLatitude = _cursor.getString(_cursorIndexOfLocationLatitude);
            }
            final String _tmpLocationLongitude;
            if (_cursor.isNull(_cursorIndexOfLocationLongitude)) {
              _tmpLocationLongitude = null;
            } else {
              _tmpLocationLongitude = _cursor.getString(_cursorIndexOfLocationLongitude);
            }
            final String _tmpIncidentType;
            _tmpIncidentType = _cursor.getString(_cursorIndexOfIncidentType);
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            final long _tmpCreatedTS;
            _tmpCreatedTS = _cursor.getLong(_cursorIndexOfCreatedTS);
            final int _tmpReportUpdateCount;
            _tmpReportUpdateCount = _cursor.getInt(_cursorIndexOfReportUpdateCount);
            final long _tmpReportParentId;
            _tmpReportParentId = _cursor.getLong(_cursorIndexOfReportParentId);
            final ReportSaveStatus _tmpSaveStatus;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfSaveStatus);
            _tmpSaveStatus = __reportEntityTypeConverter.stringToReportSaveStatus(_tmp);
            final Long _tmpCheckListId;
            if (_cursor.isNull(_cursorIndexOfCheckListId)) {
              _tmpCheckListId = null;
            } else {
              _tmpCheckListId = _cursor.getLong(_cursorIndexOfCheckListId);
            }
            final String _tmpCheckListServerId;
            if (_cursor.isNull(_cursorIndexOfCheckListServerId)) {
              _tmpCheckListServerId = null;
            } else {
              _tmpCheckListServerId = _cursor.getString(_cursorIndexOfCheckListServerId);
            }
            _item_2 = new ReportEntity(_tmpServerId,_tmpShiftId,_tmpMissionId,_tmpText,_tmpRecordTime,_tmpLocationLatitude,_tmpLocationLongitude,_tmpIncidentType,_tmpPriority,_tmpCreatedTS,_tmpReportUpdateCount,_tmpReportParentId,_tmpSaveStatus,_tmpCheckListId,_tmpCheckListServerId);
            _item_2.setId(_cursor.getLong(_cursorIndexOfId));
            _result.add(_item_2);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, p2);
  }

  @Override
  public LiveData<List<ReportEntity>> getReportsLive(final long shiftId,
      final ReportSaveStatus saveStatus) {
    final String _sql = "Select * from Report Where ShiftId = ? and SaveStatus != ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, shiftId);
    _argIndex = 2;
    // The excluded status is converted the same way it is stored, so the comparison is string to
    // string.
    final String _tmp = __reportEntityTypeConverter.reportSaveStatusToString(saveStatus);
    _statement.bindString(_argIndex, _tmp);
    return __db.getInvalidationTracker().createLiveData(new String[]{"Report"}, false, new Callable<List<ReportEntity>>() {
      @Override
      @Nullable
      public List<ReportEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerId");
          final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftId");
          final int _cursorIndexOfMissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "MissionId");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RecordTime");
          final int _cursorIndexOfLocationLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationLatitude");
          final int _cursorIndexOfLocationLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationLongitude");
          final int _cursorIndexOfIncidentType = CursorUtil.getColumnIndexOrThrow(_cursor, "IncidentType");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "Priority");
          final int _cursorIndexOfCreatedTS = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTS");
          final int _cursorIndexOfReportUpdateCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reportUpdateCount");
          final int _cursorIndexOfReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "reportParentId");
          final int _cursorIndexOfSaveStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "SaveStatus");
          final int _cursorIndexOfCheckListId = CursorUtil.getColumnIndexOrThrow(_cursor, "CheckListId");
          final int _cursorIndexOfCheckListServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "CheckListServerId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Preallocates for the cursor's row count and adds each mapped row in cursor order.
          // SaveStatus is decoded into _tmp_1 because _tmp already holds the bound argument.
          final List<ReportEntity> _result = new ArrayList<ReportEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ReportEntity _item;
            final String _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            }
            final long _tmpShiftId;
            _tmpShiftId = _cursor.getLong(_cursorIndexOfShiftId);
            final Long _tmpMissionId;
            if (_cursor.isNull(_cursorIndexOfMissionId)) {
              _tmpMissionId = null;
            } else {
              _tmpMissionId = _cursor.getLong(_cursorIndexOfMissionId);
            }
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            final long _tmpRecordTime;
            _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
            final String _tmpLocationLatitude;
            if (_cursor.isNull(_cursorIndexOfLocationLatitude)) {
              _tmpLocationLatitude = null;
            } else {
              _tmpLocationLatitude = _cursor.getString(_cursorIndexOfLocationLatitude);
            }
            final String _tmpLocationLongitude;
            if (_cursor.isNull(_cursorIndexOfLocationLongitude)) {
              _tmpLocationLongitude = null;
            } else {
              _tmpLocationLongitude = _cursor.getString(_cursorIndexOfLocationLongitude);
            }
            final String _tmpIncidentType;
            _tmpIncidentType = _cursor.getString(_cursorIndexOfIncidentType);
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            final long _tmpCreatedTS;
            _tmpCreatedTS = _cursor.getLong(_cursorIndexOfCreatedTS);
            final int _tmpReportUpdateCount;
            _tmpReportUpdateCount = _cursor.getInt(_cursorIndexOfReportUpdateCount);
            final long _tmpReportParentId;
            _tmpReportParentId = _cursor.getLong(_cursorIndexOfReportParentId);
            final ReportSaveStatus _tmpSaveStatus;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfSaveStatus);
            _tmpSaveStatus = __reportEntityTypeConverter.stringToReportSaveStatus(_tmp_1);
            final Long _tmpCheckListId;
            if (_cursor.isNull(_cursorIndexOfCheckListId)) {
              _tmpCheckListId = null;
            } else {
              _tmpCheckListId = _cursor.getLong(_cursorIndexOfCheckListId);
            }
            final String _tmpCheckListServerId;
            if (_cursor.isNull(_cursorIndexOfCheckListServerId)) {
              _tmpCheckListServerId = null;
            } else {
              _tmpCheckListServerId = _cursor.getString(_cursorIndexOfCheckListServerId);
            }
            _item = new ReportEntity(_tmpServerId,_tmpShiftId,_tmpMissionId,_tmpText,_tmpRecordTime,_tmpLocationLatitude,_tmpLocationLongitude,_tmpIncidentType,_tmpPriority,_tmpCreatedTS,_tmpReportUpdateCount,_tmpReportParentId,_tmpSaveStatus,_tmpCheckListId,_tmpCheckListServerId);
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<ReportObject>> getReportsObjectLive(final long shiftId,
      final ReportSaveStatus saveStatue) {
    // For example, a group with parent 5 holding row 5 (createdTS 100) and row 9 (createdTS 200)
    // yields one item with row 9's fields. If row 5 were alone, had saveStatue and was its own
    // parent, the group would vanish. Rows with a NULL reportParentId pass only through the
    // status-differs branch, and all of them fall into a single group.
    final String _sql = "Select Report.ServerId as reportServerId, Report.ShiftId as reportShiftId, Report.MissionId, Report.text as reportText, Report.RecordTime, Report.LocationLatitude, Report.LocationLongitude, Report.IncidentType, max(Report.createdTS) as createdTS, Report.reportUpdateCount, Report.reportParentId, Report.Priority, Report.id as reportId, Report.SaveStatus, Shift.name as shiftName, Mission.Text as missionName from Report LEFT JOIN Shift ON Report.ShiftId = Shift.id LEFT JOIN Mission ON Report.MissionId = Mission.id  Where Report.ShiftId = ? and (( Report.MissionId  is NOT NULL and Report.SaveStatus != ?) OR ( Report.SaveStatus != ?  and Report.MissionId is NULL) OR ( Report.SaveStatus = ? and Report.MissionId is NULL and Report.id != Report.reportParentId ) OR ( Report.SaveStatus = ? and Report.MissionId is NOT NULL and Report.id != Report.reportParentId )) group by Report.reportParentId order by Report.RecordTime DESC";
    // There are five placeholders: the shift id, then the same converted status bound four times,
    // once per OR branch.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, shiftId);
    _argIndex = 2;
    final String _tmp = __reportEntityTypeConverter.reportSaveStatusToString(saveStatue);
    _statement.bindString(_argIndex, _tmp);
    _argIndex = 3;
    final String _tmp_1 = __reportEntityTypeConverter.reportSaveStatusToString(saveStatue);
    _statement.bindString(_argIndex, _tmp_1);
    _argIndex = 4;
    final String _tmp_2 = __reportEntityTypeConverter.reportSaveStatusToString(saveStatue);
    _statement.bindString(_argIndex, _tmp_2);
    _argIndex = 5;
    final String _tmp_3 = __reportEntityTypeConverter.reportSaveStatusToString(saveStatue);
    _statement.bindString(_argIndex, _tmp_3);
    return __db.getInvalidationTracker().createLiveData(new String[]{"Report",
        "Shift",
        "Mission"}, false, new Callable<List<ReportObject>>() {
      @Override
      @Nullable
      public List<ReportObject> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Positions differ from getObjectByIdLive because the SELECT order differs: 8 is
          // createdTS, 9 reportUpdateCount, 10 reportParentId, 11 Priority, 12 reportId, 13
          // SaveStatus, 14 shiftName and 15 missionName.
          final List<ReportObject> _result = new ArrayList<ReportObject>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ReportObject _item;
            final String _tmpServerId;
            if (_cursor.isNull(0)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getString(0);
            }
            final long _tmpShiftId;
            _tmpShiftId = _cursor.getLong(1);
            final Long _tmpMissionId;
            if (_cursor.isNull(2)) {
              _tmpMissionId = null;
            } else {
              _tmpMissionId = _cursor.getLong(2);
            }
            final String _tmpText;
            _tmpText = _cursor.getString(3);
            final long _tmpRecordTime;
            _tmpRecordTime = _cursor.getLong(4);
            final String _tmpLocationLatitude;
            if (_cursor.isNull(5)) {
              _tmpLocationLatitude = null;
            } else {
              _tmpLocationLatitude = _cursor.getString(5);
            }
            final String _tmpLocationLongitude;
            if (_cursor.isNull(6)) {
              _tmpLocationLongitude = null;
            } else {
              _tmpLocationLongitude = _cursor.getString(6);
            }
            final String _tmpIncidentType;
            _tmpIncidentType = _cursor.getString(7);
            final int _tmpPriority;
            // Priority comes from index 11 here, not 8, because createdTS, reportUpdateCount and
            // reportParentId come before it in this SELECT.
            _tmpPriority = _cursor.getInt(11);
            final long _tmpReportId;
            _tmpReportId = _cursor.getLong(12);
            final ReportSaveStatus _tmpSaveStatus;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(13);
            _tmpSaveStatus = __reportEntityTypeConverter.stringToReportSaveStatus(_tmp_4);
            final String _tmpShiftName;
            _tmpShiftName = _cursor.getString(14);
            final String _tmpMissionName;
            if (_cursor.isNull(15)) {
              _tmpMissionName = null;
            } else {
              _tmpMissionName = _cursor.getString(15);
            }
            final long _tmpCreatedTS;
            // Index 8 is the group's max(createdTS), which matches the row whose other columns
            // were chosen.
            _tmpCreatedTS = _cursor.getLong(8);
            final int _tmpReportUpdateCount;
            _tmpReportUpdateCount = _cursor.getInt(9);
            final long _tmpReportParentId;
            _tmpReportParentId = _cursor.getLong(10);
            _item = new ReportObject(_tmpServerId,_tmpShiftId,_tmpMissionId,_tmpText,_tmpRecordTime,_tmpLocationLatitude,_tmpLocationLongitude,_tmpIncidentType,_tmpPriority,_tmpReportId,_tmpSaveStatus,_tmpShiftName,_tmpMissionName,_tmpCreatedTS,_tmpReportUpdateCount,_tmpReportParentId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void insertReportData(final List<DataEntity> reportData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDataEntity.insert(reportData);
      // Reached only if every insert succeeded; without it, endTransaction rolls the batch back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertWithParentReportIdAndData(final ReportEntity reportEntity,
      final List<DataEntity> reportData, final Continuation<? super Long> p2) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> {
      return ReportDao.DefaultImpls.insertWithParentReportIdAndData(ReportDao_Impl.this, reportEntity, reportData, __cont);
    }, p2);
  }

  @Override
  public Object insertWithParentReportId(final ReportEntity report,
      final Continuation<? super Long> p1) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> {
      return ReportDao.DefaultImpls.insertWithParentReportId(ReportDao_Impl.this, report, __cont);
    }, p1);
  }

  @Override
  public Object updateParentIdOfNewReport(final long localId,
      final Continuation<? super Unit> p1) {
    // true makes CoroutinesRoom treat this call as a write run in a transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateParentIdOfNewReport.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, localId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, localId);
        // Arguments are bound before the transaction starts. The outer finally releases the shared
        // statement even when executeUpdateDelete throws, so later calls can reuse it.
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of changed rows, which this method discards.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateParentIdOfNewReport.release(_stmt);
        }
      }
    }, p1);
  }

  @Override
  public Object updateServerIdByParentId(final String serverId, final long parentId,
      final Continuation<? super Unit> p2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateServerIdByParentId.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, serverId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, parentId);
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
          __preparedStmtOfUpdateServerIdByParentId.release(_stmt);
        }
      }
    }, p2);
  }

  @Override
  public Object delete(final ReportEntity report, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the id and runs the DELETE; the count it returns is not used here.
          __deletionAdapterOfReportEntity.handle(report);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object insert(final ReportEntity reportEntity, final Continuation<? super Long> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfReportEntity.insertAndReturnId(reportEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object insertOrUpdate(final ReportEntity reportEntity,
      final Continuation<? super Long> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfReportEntity_1.insertAndReturnId(reportEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object update(final ReportEntity report, final Continuation<? super Integer> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the change count for this one entity, which becomes the result.
          final int _total = __updateAdapterOfReportEntity.handle(report);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object updateParentIdOfNewReport(final long parentId, final long thisReportId,
      final Continuation<? super Unit> p2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateParentIdOfNewReport_1.acquire();
        int _argIndex = 1;
        // Position 1 is the new reportParentId value and position 2 the id being matched.
        _stmt.bindLong(_argIndex, thisReportId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, parentId);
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
          __preparedStmtOfUpdateParentIdOfNewReport_1.release(_stmt);
        }
      }
    }, p2);
  }

  @Override
  public Object delete(final List<? extends ReportEntity> reports, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfReportEntity.handleMultiple(reports);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object insert(final List<? extends ReportEntity> reportEntityList,
      final Continuation<? super List<Long>> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfReportEntity.insertAndReturnIdsList(reportEntityList);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object insertOrUpdate(final List<? extends ReportEntity> reportEntityList,
      final Continuation<? super List<Long>> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfReportEntity_1.insertAndReturnIdsList(reportEntityList);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object update(final List<? extends ReportEntity> reports,
      final Continuation<? super Integer> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the UPDATE once per entity and adds up the changes.
          final int _total = __updateAdapterOfReportEntity.handleMultiple(reports);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  // The database builder does not need to supply any converters, because both converters are
  // instantiated directly in this class's fields.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
