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
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.JalsaNo.DB.ptt_new.entity.FileCompressionState;
import com.JalsaNo.DB.ptt_new.entity.LWReportDataEntity;
import com.JalsaNo.DB.ptt_new.entity.QR_Type;
import com.JalsaNo.DB.ptt_new.entity.ReportDataType;
import com.JalsaNo.DB.ptt_new.type_converter.DataEntityTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Data access for the LWReportData table, the items (text, files, QR and NFC codes) of lone-worker
 * reports. The enum columns are stored as the converter's constant names.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LWReportDataDao_Impl implements LWReportDataDao {
  // Every statement here runs through this database, which owns the connections, the transactions
  // and the invalidation tracker used by the live query.
  private final RoomDatabase __db;

  // One converter instance serves all adapters and all readers, so writes and reads use the same
  // enum names.
  private final DataEntityTypeConverter __dataEntityTypeConverter = new DataEntityTypeConverter();

  // INSERT OR IGNORE, behind insert().
  private final EntityInsertionAdapter<LWReportDataEntity> __insertionAdapterOfLWReportDataEntity;

  // INSERT OR REPLACE, behind insertOrUpdate().
  private final EntityInsertionAdapter<LWReportDataEntity> __insertionAdapterOfLWReportDataEntity_1;

  private final EntityDeletionOrUpdateAdapter<LWReportDataEntity> __deletionAdapterOfLWReportDataEntity;

  private final EntityDeletionOrUpdateAdapter<LWReportDataEntity> __updateAdapterOfLWReportDataEntity;

  public LWReportDataDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Backs insert(). INSERT OR IGNORE skips an entity whose key already exists; an id of 0 is
    // written as NULL so the database assigns a key.
    this.__insertionAdapterOfLWReportDataEntity = new EntityInsertionAdapter<LWReportDataEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The twelve placeholders follow the column list in order, and bind() fills indexes 1 to
        // 12 in that same order, so adding or moving a column means changing both.
        return "INSERT OR IGNORE INTO `LWReportData` (`id`,`ServerId`,`Type`,`RecordTime`,`FilePath`,`CompressedFilePath`,`ArchiverKey`,`Text`,`ReportId`,`FileCompressionState`,`QRType`,`NFCText`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final LWReportDataEntity value) {
        // Example: id 0 binds 0, nullif turns it into NULL and the row gets the next key; id 42 is
        // written with key 42.
        stmt.bindLong(1, value.getId());
        // ServerId, ArchiverKey and NFCText are the only values with a null branch; FilePath,
        // CompressedFilePath, Text and the three converted enums go straight to bindString.
        if (value.getServerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getServerId());
        }
        // Type, FileCompressionState and QRType are stored as the strings the converter gives, so
        // reads must use the matching converter methods.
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
    // Backs insertOrUpdate(): the same columns and binding under INSERT OR REPLACE, so a
    // conflicting row is removed and this entity is written in its place.
    this.__insertionAdapterOfLWReportDataEntity_1 = new EntityInsertionAdapter<LWReportDataEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Example: with id 0, nullif yields NULL, so there is no key conflict and a new row is
        // added; with id 42 and row 42 present, that row is removed and this entity written as 42.
        return "INSERT OR REPLACE INTO `LWReportData` (`id`,`ServerId`,`Type`,`RecordTime`,`FilePath`,`CompressedFilePath`,`ArchiverKey`,`Text`,`ReportId`,`FileCompressionState`,`QRType`,`NFCText`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final LWReportDataEntity value) {
        // This binding repeats the insert adapter's field for field; keep the two in step when the
        // column list changes.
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
    // Deletes by primary key only.
    this.__deletionAdapterOfLWReportDataEntity = new EntityDeletionOrUpdateAdapter<LWReportDataEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No other field is read, so an entity carrying only the right id is enough to delete its
        // row.
        return "DELETE FROM `LWReportData` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final LWReportDataEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // The id is bound twice: in the SET list and, last, in the WHERE clause.
    this.__updateAdapterOfLWReportDataEntity = new EntityDeletionOrUpdateAdapter<LWReportDataEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint violation throw and undo this statement; inside the caller's
        // transaction the whole call then rolls back.
        return "UPDATE OR ABORT `LWReportData` SET `id` = ?,`ServerId` = ?,`Type` = ?,`RecordTime` = ?,`FilePath` = ?,`CompressedFilePath` = ?,`ArchiverKey` = ?,`Text` = ?,`ReportId` = ?,`FileCompressionState` = ?,`QRType` = ?,`NFCText` = ? WHERE `id` = ?";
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
        // Index 13 fills the WHERE clause; since it is the same id as index 1, the SET of `id`
        // rewrites the value already there and update() never changes a key.
        stmt.bindLong(13, value.getId());
      }
    };
  }

  // Returns the new row id, or -1 when OR IGNORE skipped the entity.
  @Override
  public Object insert(final LWReportDataEntity obj, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls back, so nothing partial is left.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfLWReportDataEntity.insertAndReturnId(obj);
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
  public Object insert(final List<? extends LWReportDataEntity> obj, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // One transaction covers the whole list: an exception on any entity rolls back those
          // already inserted in this call. Example: inserting [a, b] where a's id already exists
          // returns [-1, the new id of b].
          final List<Long> _result = __insertionAdapterOfLWReportDataEntity.insertAndReturnIdsList(obj);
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
  public Object insertOrUpdate(final LWReportDataEntity obj, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfLWReportDataEntity_1.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Ids come back in list order; under OR REPLACE an entity is written rather than skipped, so a
  // conflict gives the entity's id instead of -1.
  @Override
  public Object insertOrUpdate(final List<? extends LWReportDataEntity> obj, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // All entities share one transaction, so a failure part way leaves none of them written.
          final List<Long> _result = __insertionAdapterOfLWReportDataEntity_1.insertAndReturnIdsList(obj);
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
  public Object update(final LWReportDataEntity obj, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final int _total = __updateAdapterOfLWReportDataEntity.handle(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns the sum of rows changed across the list; an entity whose id has no row adds 0.
  // Example: three entities, two of them present, gives 2.
  @Override
  public Object update(final List<? extends LWReportDataEntity> obj, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // All updates share one transaction, so an OR ABORT failure on any entity undoes the
          // earlier ones too.
          final int _total = __updateAdapterOfLWReportDataEntity.handleMultiple(obj);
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
  public Object delete(final LWReportDataEntity obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfLWReportDataEntity.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // The whole list is deleted in one transaction; ids with no row are passed over, and no count is
  // returned.
  @Override
  public Object delete(final List<? extends LWReportDataEntity> obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfLWReportDataEntity.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Rows of one report in whatever order SQLite yields, as there is no ORDER BY; an unknown report
  // id gives an empty list, not null.
  @Override
  public Object getDataOfReport(final long reportid, final Continuation<? super List<LWReportDataEntity>> $completion) {
    final String _sql = "Select * from LWReportData Where ReportId = ?";
    // The statement comes from a shared pool; it is released exactly once, after the cursor is
    // done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Binding happens on the calling thread before the callable is queued, and the callable sees
    // the statement already bound.
    _statement.bindLong(1, reportid);
    // Cancelling the calling coroutine signals this, which can stop a query still running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LWReportDataEntity>>() {
      @Override
      @NonNull
      public List<LWReportDataEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name because the query selects *; a missing column throws
          // here instead of reading the wrong index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RecordTime");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "FilePath");
          final int _cursorIndexOfCompressedFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "CompressedFilePath");
          final int _cursorIndexOfArchiverKey = CursorUtil.getColumnIndexOrThrow(_cursor, "ArchiverKey");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "Text");
          final int _cursorIndexOfReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "ReportId");
          final int _cursorIndexOfFileCompressionState = CursorUtil.getColumnIndexOrThrow(_cursor, "FileCompressionState");
          final int _cursorIndexOfQr_Type = CursorUtil.getColumnIndexOrThrow(_cursor, "QRType");
          final int _cursorIndexOfNfcText = CursorUtil.getColumnIndexOrThrow(_cursor, "NFCText");
          // Sized from the cursor's row count so the list doesn't regrow while filling.
          final List<LWReportDataEntity> _result = new ArrayList<LWReportDataEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LWReportDataEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpServerId;
            // Nullable columns are checked with isNull first; the others are read directly.
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            }
            final ReportDataType _tmpType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            // The stored string is turned back into the enum by the converter that wrote it.
            _tmpType = __dataEntityTypeConverter.typeToEnum(_tmp);
            final long _tmpRecordTime;
            _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
            final String _tmpFilePath;
            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            final String _tmpCompressedFilePath;
            _tmpCompressedFilePath = _cursor.getString(_cursorIndexOfCompressedFilePath);
            final String _tmpArchiverKey;
            if (_cursor.isNull(_cursorIndexOfArchiverKey)) {
              _tmpArchiverKey = null;
            } else {
              _tmpArchiverKey = _cursor.getString(_cursorIndexOfArchiverKey);
            }
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            final long _tmpReportId;
            _tmpReportId = _cursor.getLong(_cursorIndexOfReportId);
            final FileCompressionState _tmpFileCompressionState;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfFileCompressionState);
            _tmpFileCompressionState = __dataEntityTypeConverter.fileCompressTypeToEnum(_tmp_1);
            final QR_Type _tmpQr_Type;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfQr_Type);
            _tmpQr_Type = __dataEntityTypeConverter.qrTypeToEnum(_tmp_2);
            final String _tmpNfcText;
            if (_cursor.isNull(_cursorIndexOfNfcText)) {
              _tmpNfcText = null;
            } else {
              _tmpNfcText = _cursor.getString(_cursorIndexOfNfcText);
            }
            // The constructor is positional, so this argument order must match its parameter
            // order.
            _item = new LWReportDataEntity(_tmpId,_tmpServerId,_tmpType,_tmpRecordTime,_tmpFilePath,_tmpCompressedFilePath,_tmpArchiverKey,_tmpText,_tmpReportId,_tmpFileCompressionState,_tmpQr_Type,_tmpNfcText);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the statement goes back to the pool, on normal return and
          // on exception alike.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // An empty list binds no placeholders and matches no rows.
  @Override
  public Object getDataFromReportList(final List<Long> reportList, final Continuation<? super List<LWReportDataEntity>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("Select * from LWReportData Where ReportId in (");
    // Example: reportList [5, 7] builds "... ReportId in (?,?)" with two arguments, bound to 5 and
    // 7.
    final int _inputSize = reportList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // A list longer than SQLite's bound-parameter limit fails when the statement is prepared.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Arguments bind from index 1 in list order. A null element binds NULL, and ReportId IN (NULL)
    // is never true in SQL, so it matches nothing; a repeated id does not repeat rows.
    for (Long _item : reportList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LWReportDataEntity>>() {
      @Override
      @NonNull
      public List<LWReportDataEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RecordTime");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "FilePath");
          final int _cursorIndexOfCompressedFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "CompressedFilePath");
          final int _cursorIndexOfArchiverKey = CursorUtil.getColumnIndexOrThrow(_cursor, "ArchiverKey");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "Text");
          final int _cursorIndexOfReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "ReportId");
          final int _cursorIndexOfFileCompressionState = CursorUtil.getColumnIndexOrThrow(_cursor, "FileCompressionState");
          final int _cursorIndexOfQr_Type = CursorUtil.getColumnIndexOrThrow(_cursor, "QRType");
          final int _cursorIndexOfNfcText = CursorUtil.getColumnIndexOrThrow(_cursor, "NFCText");
          final List<LWReportDataEntity> _result = new ArrayList<LWReportDataEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LWReportDataEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            }
            final ReportDataType _tmpType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            _tmpType = __dataEntityTypeConverter.typeToEnum(_tmp);
            final long _tmpRecordTime;
            _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
            final String _tmpFilePath;
            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            final String _tmpCompressedFilePath;
            _tmpCompressedFilePath = _cursor.getString(_cursorIndexOfCompressedFilePath);
            final String _tmpArchiverKey;
            if (_cursor.isNull(_cursorIndexOfArchiverKey)) {
              _tmpArchiverKey = null;
            } else {
              _tmpArchiverKey = _cursor.getString(_cursorIndexOfArchiverKey);
            }
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            final long _tmpReportId;
            _tmpReportId = _cursor.getLong(_cursorIndexOfReportId);
            final FileCompressionState _tmpFileCompressionState;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfFileCompressionState);
            _tmpFileCompressionState = __dataEntityTypeConverter.fileCompressTypeToEnum(_tmp_1);
            final QR_Type _tmpQr_Type;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfQr_Type);
            _tmpQr_Type = __dataEntityTypeConverter.qrTypeToEnum(_tmp_2);
            final String _tmpNfcText;
            if (_cursor.isNull(_cursorIndexOfNfcText)) {
              _tmpNfcText = null;
            } else {
              _tmpNfcText = _cursor.getString(_cursorIndexOfNfcText);
            }
            _item = new LWReportDataEntity(_tmpId,_tmpServerId,_tmpType,_tmpRecordTime,_tmpFilePath,_tmpCompressedFilePath,_tmpArchiverKey,_tmpText,_tmpReportId,_tmpFileCompressionState,_tmpQr_Type,_tmpNfcText);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getDataEntity(final long dataEntityId, final Continuation<? super LWReportDataEntity> $completion) {
    // Looks up one row by id; the parentheses around the placeholder change nothing.
    final String _sql = "select * from LWReportData where id = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, dataEntityId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LWReportDataEntity>() {
      @Override
      @NonNull
      public LWReportDataEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RecordTime");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "FilePath");
          final int _cursorIndexOfCompressedFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "CompressedFilePath");
          final int _cursorIndexOfArchiverKey = CursorUtil.getColumnIndexOrThrow(_cursor, "ArchiverKey");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "Text");
          final int _cursorIndexOfReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "ReportId");
          final int _cursorIndexOfFileCompressionState = CursorUtil.getColumnIndexOrThrow(_cursor, "FileCompressionState");
          final int _cursorIndexOfQr_Type = CursorUtil.getColumnIndexOrThrow(_cursor, "QRType");
          final int _cursorIndexOfNfcText = CursorUtil.getColumnIndexOrThrow(_cursor, "NFCText");
          final LWReportDataEntity _result;
          // Only the first row is read; with id as the key there is at most one.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            }
            final ReportDataType _tmpType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            _tmpType = __dataEntityTypeConverter.typeToEnum(_tmp);
            final long _tmpRecordTime;
            _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
            final String _tmpFilePath;
            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            final String _tmpCompressedFilePath;
            _tmpCompressedFilePath = _cursor.getString(_cursorIndexOfCompressedFilePath);
            final String _tmpArchiverKey;
            if (_cursor.isNull(_cursorIndexOfArchiverKey)) {
              _tmpArchiverKey = null;
            } else {
              _tmpArchiverKey = _cursor.getString(_cursorIndexOfArchiverKey);
            }
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            final long _tmpReportId;
            _tmpReportId = _cursor.getLong(_cursorIndexOfReportId);
            final FileCompressionState _tmpFileCompressionState;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfFileCompressionState);
            _tmpFileCompressionState = __dataEntityTypeConverter.fileCompressTypeToEnum(_tmp_1);
            final QR_Type _tmpQr_Type;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfQr_Type);
            _tmpQr_Type = __dataEntityTypeConverter.qrTypeToEnum(_tmp_2);
            final String _tmpNfcText;
            if (_cursor.isNull(_cursorIndexOfNfcText)) {
              _tmpNfcText = null;
            } else {
              _tmpNfcText = _cursor.getString(_cursorIndexOfNfcText);
            }
            _result = new LWReportDataEntity(_tmpId,_tmpServerId,_tmpType,_tmpRecordTime,_tmpFilePath,_tmpCompressedFilePath,_tmpArchiverKey,_tmpText,_tmpReportId,_tmpFileCompressionState,_tmpQr_Type,_tmpNfcText);
          } else {
            // No row with that id yields null rather than an exception, so callers get null for a
            // missing or deleted item.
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

  // Runs again whenever the LWReportData table changes.
  @Override
  public LiveData<List<LWReportDataEntity>> getDataOfReportLive(final long reportid) {
    // The same query as getDataOfReport, but observed instead of run once.
    final String _sql = "Select * from LWReportData Where ReportId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, reportid);
    // Room reruns the callable on a background thread after writes to LWReportData and pushes the
    // new list to observers; false means it runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"LWReportData"}, false, new Callable<List<LWReportDataEntity>>() {
      @Override
      @Nullable
      public List<LWReportDataEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RecordTime");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "FilePath");
          final int _cursorIndexOfCompressedFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "CompressedFilePath");
          final int _cursorIndexOfArchiverKey = CursorUtil.getColumnIndexOrThrow(_cursor, "ArchiverKey");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "Text");
          final int _cursorIndexOfReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "ReportId");
          final int _cursorIndexOfFileCompressionState = CursorUtil.getColumnIndexOrThrow(_cursor, "FileCompressionState");
          final int _cursorIndexOfQr_Type = CursorUtil.getColumnIndexOrThrow(_cursor, "QRType");
          final int _cursorIndexOfNfcText = CursorUtil.getColumnIndexOrThrow(_cursor, "NFCText");
          final List<LWReportDataEntity> _result = new ArrayList<LWReportDataEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LWReportDataEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            }
            final ReportDataType _tmpType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            _tmpType = __dataEntityTypeConverter.typeToEnum(_tmp);
            final long _tmpRecordTime;
            _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
            final String _tmpFilePath;
            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            final String _tmpCompressedFilePath;
            _tmpCompressedFilePath = _cursor.getString(_cursorIndexOfCompressedFilePath);
            final String _tmpArchiverKey;
            if (_cursor.isNull(_cursorIndexOfArchiverKey)) {
              _tmpArchiverKey = null;
            } else {
              _tmpArchiverKey = _cursor.getString(_cursorIndexOfArchiverKey);
            }
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            final long _tmpReportId;
            _tmpReportId = _cursor.getLong(_cursorIndexOfReportId);
            final FileCompressionState _tmpFileCompressionState;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfFileCompressionState);
            _tmpFileCompressionState = __dataEntityTypeConverter.fileCompressTypeToEnum(_tmp_1);
            final QR_Type _tmpQr_Type;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfQr_Type);
            _tmpQr_Type = __dataEntityTypeConverter.qrTypeToEnum(_tmp_2);
            final String _tmpNfcText;
            if (_cursor.isNull(_cursorIndexOfNfcText)) {
              _tmpNfcText = null;
            } else {
              _tmpNfcText = _cursor.getString(_cursorIndexOfNfcText);
            }
            _item = new LWReportDataEntity(_tmpId,_tmpServerId,_tmpType,_tmpRecordTime,_tmpFilePath,_tmpCompressedFilePath,_tmpArchiverKey,_tmpText,_tmpReportId,_tmpFileCompressionState,_tmpQr_Type,_tmpNfcText);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement stays bound for the next rerun.
          _cursor.close();
        }
      }

      // The pooled statement is released only when this callable is collected, because every rerun
      // reuses the same bound statement; releasing it after one run would return it to the pool
      // while this LiveData still needs it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getMediaFilePathDataList(final Continuation<? super List<LWReportDataEntity>> $completion) {
    // Takes rows where either path column holds a value, across all reports; there are no
    // arguments, hence the size of 0 below.
    final String _sql = "select * from LWReportData where CompressedFilePath is not null or FilePath is not null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LWReportDataEntity>>() {
      @Override
      @NonNull
      public List<LWReportDataEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RecordTime");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "FilePath");
          final int _cursorIndexOfCompressedFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "CompressedFilePath");
          final int _cursorIndexOfArchiverKey = CursorUtil.getColumnIndexOrThrow(_cursor, "ArchiverKey");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "Text");
          final int _cursorIndexOfReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "ReportId");
          final int _cursorIndexOfFileCompressionState = CursorUtil.getColumnIndexOrThrow(_cursor, "FileCompressionState");
          final int _cursorIndexOfQr_Type = CursorUtil.getColumnIndexOrThrow(_cursor, "QRType");
          final int _cursorIndexOfNfcText = CursorUtil.getColumnIndexOrThrow(_cursor, "NFCText");
          final List<LWReportDataEntity> _result = new ArrayList<LWReportDataEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LWReportDataEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            }
            final ReportDataType _tmpType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            _tmpType = __dataEntityTypeConverter.typeToEnum(_tmp);
            final long _tmpRecordTime;
            _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
            final String _tmpFilePath;
            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            final String _tmpCompressedFilePath;
            _tmpCompressedFilePath = _cursor.getString(_cursorIndexOfCompressedFilePath);
            final String _tmpArchiverKey;
            if (_cursor.isNull(_cursorIndexOfArchiverKey)) {
              _tmpArchiverKey = null;
            } else {
              _tmpArchiverKey = _cursor.getString(_cursorIndexOfArchiverKey);
            }
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            final long _tmpReportId;
            _tmpReportId = _cursor.getLong(_cursorIndexOfReportId);
            final FileCompressionState _tmpFileCompressionState;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfFileCompressionState);
            _tmpFileCompressionState = __dataEntityTypeConverter.fileCompressTypeToEnum(_tmp_1);
            final QR_Type _tmpQr_Type;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfQr_Type);
            _tmpQr_Type = __dataEntityTypeConverter.qrTypeToEnum(_tmp_2);
            final String _tmpNfcText;
            if (_cursor.isNull(_cursorIndexOfNfcText)) {
              _tmpNfcText = null;
            } else {
              _tmpNfcText = _cursor.getString(_cursorIndexOfNfcText);
            }
            _item = new LWReportDataEntity(_tmpId,_tmpServerId,_tmpType,_tmpRecordTime,_tmpFilePath,_tmpCompressedFilePath,_tmpArchiverKey,_tmpText,_tmpReportId,_tmpFileCompressionState,_tmpQr_Type,_tmpNfcText);
            _result.add(_item);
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
    // The converter is created directly in this class, so the database has none to supply.
    return Collections.emptyList();
  }
}
