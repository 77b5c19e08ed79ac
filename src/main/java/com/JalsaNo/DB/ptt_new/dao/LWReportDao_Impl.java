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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.JalsaNo.DB.ptt_new.entity.LWReportDataEntity;
import com.JalsaNo.DB.ptt_new.entity.LWReportEntity;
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
 * Data access for the LWReport table, the lone-worker (yellow) reports, and the insert of their
 * LWReportData rows. SaveStatus is stored as the converter's constant name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LWReportDao_Impl implements LWReportDao {
  private final RoomDatabase __db;

  private final ReportEntityTypeConverter __reportEntityTypeConverter = new ReportEntityTypeConverter();

  private final DataEntityTypeConverter __dataEntityTypeConverter = new DataEntityTypeConverter();

  // INSERT OR IGNORE, behind insert().
  private final EntityInsertionAdapter<LWReportEntity> __insertionAdapterOfLWReportEntity;

  // INSERT OR REPLACE, behind insertOrUpdate().
  private final EntityInsertionAdapter<LWReportEntity> __insertionAdapterOfLWReportEntity_1;

  private final EntityDeletionOrUpdateAdapter<LWReportEntity> __deletionAdapterOfLWReportEntity;

  private final EntityDeletionOrUpdateAdapter<LWReportEntity> __updateAdapterOfLWReportEntity;

  // Used only by insertLWReportData (OR ABORT).
  private final EntityInsertionAdapter<LWReportDataEntity> __insertionAdapterOfLWReportDataEntity;

  private final SharedSQLiteStatement __preparedStmtOfUpdateServerIdById;

  public LWReportDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Backs insert(). INSERT OR IGNORE skips an entity whose key already exists; an id of 0 is
    // written as NULL so the database assigns a key.
    this.__insertionAdapterOfLWReportEntity = new EntityInsertionAdapter<LWReportEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR IGNORE INTO `LWReport` (`id`,`ServerId`,`text`,`RecordTime`,`LocationLatitude`,`LocationLongitude`,`createdTS`,`SaveStatus`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final LWReportEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getServerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getServerId());
        }
        stmt.bindString(3, value.getText());
        stmt.bindLong(4, value.getRecordTime());
        if (value.getLocationLatitude() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLocationLatitude());
        }
        if (value.getLocationLongitude() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLocationLongitude());
        }
        stmt.bindLong(7, value.getCreatedTS());
        final String _tmp = __reportEntityTypeConverter.reportSaveStatusToString(value.getSaveStatus());
        stmt.bindString(8, _tmp);
      }
    };
    // Backs insertOrUpdate(): the same columns and binding under INSERT OR REPLACE, so a
    // conflicting row is removed and this entity is written in its place.
    this.__insertionAdapterOfLWReportEntity_1 = new EntityInsertionAdapter<LWReportEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `LWReport` (`id`,`ServerId`,`text`,`RecordTime`,`LocationLatitude`,`LocationLongitude`,`createdTS`,`SaveStatus`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final LWReportEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getServerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getServerId());
        }
        stmt.bindString(3, value.getText());
        stmt.bindLong(4, value.getRecordTime());
        if (value.getLocationLatitude() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLocationLatitude());
        }
        if (value.getLocationLongitude() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLocationLongitude());
        }
        stmt.bindLong(7, value.getCreatedTS());
        final String _tmp = __reportEntityTypeConverter.reportSaveStatusToString(value.getSaveStatus());
        stmt.bindString(8, _tmp);
      }
    };
    // Deletes by primary key only.
    this.__deletionAdapterOfLWReportEntity = new EntityDeletionOrUpdateAdapter<LWReportEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `LWReport` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final LWReportEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // The id is bound twice: in the SET list and, last, in the WHERE clause.
    this.__updateAdapterOfLWReportEntity = new EntityDeletionOrUpdateAdapter<LWReportEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR ABORT `LWReport` SET `id` = ?,`ServerId` = ?,`text` = ?,`RecordTime` = ?,`LocationLatitude` = ?,`LocationLongitude` = ?,`createdTS` = ?,`SaveStatus` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final LWReportEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getServerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getServerId());
        }
        stmt.bindString(3, value.getText());
        stmt.bindLong(4, value.getRecordTime());
        if (value.getLocationLatitude() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLocationLatitude());
        }
        if (value.getLocationLongitude() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLocationLongitude());
        }
        stmt.bindLong(7, value.getCreatedTS());
        final String _tmp = __reportEntityTypeConverter.reportSaveStatusToString(value.getSaveStatus());
        stmt.bindString(8, _tmp);
        stmt.bindLong(9, value.getId());
      }
    };
    // Under OR ABORT a constraint failure throws and the surrounding transaction is not marked
    // successful, so no row of the list is kept.
    this.__insertionAdapterOfLWReportDataEntity = new EntityInsertionAdapter<LWReportDataEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR ABORT INTO `LWReportData` (`id`,`ServerId`,`Type`,`RecordTime`,`FilePath`,`CompressedFilePath`,`ArchiverKey`,`Text`,`ReportId`,`FileCompressionState`,`QRType`,`NFCText`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final LWReportDataEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getServerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getServerId());
        }
        final String _tmp = __dataEntityTypeConverter.enumToType(value.getType());
        stmt.bindString(3, _tmp);
        stmt.bindLong(4, value.getRecordTime());
        stmt.bindString(5, value.getFilePath());
        stmt.bindString(6, value.getCompressedFilePath());
        if (value.getArchiverKey() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getArchiverKey());
        }
        stmt.bindString(8, value.getText());
        stmt.bindLong(9, value.getReportId());
        final String _tmp_1 = __dataEntityTypeConverter.fileCompressEnumToType(value.getFileCompressionState());
        stmt.bindString(10, _tmp_1);
        final String _tmp_2 = __dataEntityTypeConverter.qrEnumToType(value.getQr_Type());
        stmt.bindString(11, _tmp_2);
        if (value.getNfcText() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNfcText());
        }
      }
    };
    // Only ServerId of the row with this id changes.
    this.__preparedStmtOfUpdateServerIdById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE LWReport set ServerId = ? where id = ?";
      }
    };
  }

  // Returns the new row id, or -1 when OR IGNORE skipped the entity.
  @Override
  public Object insert(final LWReportEntity obj, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfLWReportEntity.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Ids come back in list order, with -1 for each entity that OR IGNORE skipped.
  @Override
  public Object insert(final List<? extends LWReportEntity> obj, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfLWReportEntity.insertAndReturnIdsList(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns the id of the written row.
  @Override
  public Object insertOrUpdate(final LWReportEntity obj, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfLWReportEntity_1.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertOrUpdate(final List<? extends LWReportEntity> obj, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfLWReportEntity_1.insertAndReturnIdsList(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns the number of rows changed: 1 for an existing id and 0 otherwise.
  @Override
  public Object update(final LWReportEntity obj, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final int _total = __updateAdapterOfLWReportEntity.handle(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final List<? extends LWReportEntity> obj, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final int _total = __updateAdapterOfLWReportEntity.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes by id, and an id with no row is a no-op.
  @Override
  public Object delete(final LWReportEntity obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfLWReportEntity.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final List<? extends LWReportEntity> obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfLWReportEntity.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // A blocking insert of the whole list in one transaction. The assert throws if this is called
  // from inside a suspending transaction.
  @Override
  public void insertLWReportData(final List<LWReportDataEntity> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLWReportDataEntity.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the interface's default body inside withTransaction, so the report and its rows commit
  // together or not at all.
  @Override
  public Object insertWithData(final LWReportEntity report, final List<LWReportDataEntity> data,
      final Continuation<? super Long> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> callInsertWithData(LWReportDao_Impl.this, report, data, __cont), $completion);
  }

  /** The interface's default insertWithData body, run against this DAO. */
  public static Object callInsertWithData(final LWReportDao_Impl dao, final LWReportEntity report,
      final List<LWReportDataEntity> data, final Continuation<? super Long> $completion) {
    return LWReportDao.DefaultImpls.insertWithData(dao, report, data, $completion);
  }

  // serverId is bound with bindString, so it must not be null.
  @Override
  public Object updateServerIdById(final String serverId, final long parentId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateServerIdById.acquire();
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
          __preparedStmtOfUpdateServerIdById.release(_stmt);
        }
      }
    }, $completion);
  }

  // Emits every report and runs again whenever the LWReport table changes.
  @Override
  public LiveData<List<LWReportEntity>> getAll() {
    final String _sql = "Select * from LWReport";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"LWReport"}, false, new Callable<List<LWReportEntity>>() {
      @Override
      @Nullable
      public List<LWReportEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerId");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RecordTime");
          final int _cursorIndexOfLocationLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationLatitude");
          final int _cursorIndexOfLocationLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationLongitude");
          final int _cursorIndexOfCreatedTS = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTS");
          final int _cursorIndexOfSaveStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "SaveStatus");
          final List<LWReportEntity> _result = new ArrayList<LWReportEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LWReportEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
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
            final long _tmpCreatedTS;
            _tmpCreatedTS = _cursor.getLong(_cursorIndexOfCreatedTS);
            final ReportSaveStatus _tmpSaveStatus;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfSaveStatus);
            _tmpSaveStatus = __reportEntityTypeConverter.stringToReportSaveStatus(_tmp);
            _item = new LWReportEntity(_tmpId,_tmpServerId,_tmpText,_tmpRecordTime,_tmpLocationLatitude,_tmpLocationLongitude,_tmpCreatedTS,_tmpSaveStatus);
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
  public LiveData<LWReportEntity> getByIdLive(final long reportId) {
    final String _sql = "Select * from LWReport where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, reportId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"LWReport"}, false, new Callable<LWReportEntity>() {
      @Override
      @Nullable
      public LWReportEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerId");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RecordTime");
          final int _cursorIndexOfLocationLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationLatitude");
          final int _cursorIndexOfLocationLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationLongitude");
          final int _cursorIndexOfCreatedTS = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTS");
          final int _cursorIndexOfSaveStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "SaveStatus");
          final LWReportEntity _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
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
            final long _tmpCreatedTS;
            _tmpCreatedTS = _cursor.getLong(_cursorIndexOfCreatedTS);
            final ReportSaveStatus _tmpSaveStatus;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfSaveStatus);
            _tmpSaveStatus = __reportEntityTypeConverter.stringToReportSaveStatus(_tmp);
            _result = new LWReportEntity(_tmpId,_tmpServerId,_tmpText,_tmpRecordTime,_tmpLocationLatitude,_tmpLocationLongitude,_tmpCreatedTS,_tmpSaveStatus);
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
  public Object getById(final long reportId, final Continuation<? super LWReportEntity> $completion) {
    final String _sql = "Select * from LWReport where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, reportId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LWReportEntity>() {
      @Override
      @NonNull
      public LWReportEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerId");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RecordTime");
          final int _cursorIndexOfLocationLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationLatitude");
          final int _cursorIndexOfLocationLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LocationLongitude");
          final int _cursorIndexOfCreatedTS = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTS");
          final int _cursorIndexOfSaveStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "SaveStatus");
          final LWReportEntity _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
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
            final long _tmpCreatedTS;
            _tmpCreatedTS = _cursor.getLong(_cursorIndexOfCreatedTS);
            final ReportSaveStatus _tmpSaveStatus;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfSaveStatus);
            _tmpSaveStatus = __reportEntityTypeConverter.stringToReportSaveStatus(_tmp);
            _result = new LWReportEntity(_tmpId,_tmpServerId,_tmpText,_tmpRecordTime,_tmpLocationLatitude,_tmpLocationLongitude,_tmpCreatedTS,_tmpSaveStatus);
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
