/*
 * Persists and loads RequestDataEntity rows in the RequestData table through Room, implementing
 * RequestDataDao. Writes go through four statement adapters built once in the constructor. Each
 * binds either the entity's thirteen columns or only its id, in a fixed order, and three converter
 * objects turn the enums, the download status and the UUID into strings. Reads build a
 * RoomSQLiteQuery, walk the cursor and rebuild each entity with the reverse conversions, then set
 * the id separately. Suspending methods hand a Callable to CoroutinesRoom.execute along with the
 * caller's Continuation, while the LiveData read re-runs its query whenever the RequestData table
 * is reported as changed.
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
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.JalsaNo.DB.ptt_new.entity.DownLoadStatus;
import com.JalsaNo.DB.ptt_new.entity.FileCompressionState;
import com.JalsaNo.DB.ptt_new.entity.ReportDataType;
import com.JalsaNo.DB.ptt_new.entity.RequestDataEntity;
import com.JalsaNo.DB.ptt_new.type_converter.AttachmentEntityTypeConverter;
import com.JalsaNo.DB.ptt_new.type_converter.DataEntityTypeConverter;
import com.JalsaNo.DB.ptt_new.type_converter.EventSyncEntityTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * One instance serves every call on a given database. The adapters and converters are created once
 * and reused, and each of the write methods opens its own transaction on that database before
 * touching an adapter.
 */
public final class RequestDataDao_Impl implements RequestDataDao {
  /**
   * Database that every query, adapter and transaction here runs against; it also supplies the
   * invalidation tracker behind the LiveData read.
   */
  private final RoomDatabase __db;

  /**
   * Adapter for the plain insert overloads: INSERT OR IGNORE means an entity that clashes with an
   * existing row under a constraint is dropped instead of overwriting it.
   */
  private final EntityInsertionAdapter<RequestDataEntity> __insertionAdapterOfRequestDataEntity;

  /**
   * Adapter for the insertOrUpdate overloads: same columns and binding as the insert adapter, but
   * INSERT OR REPLACE, so a clashing row is removed and the new one written in its place.
   */
  private final EntityInsertionAdapter<RequestDataEntity> __insertionAdapterOfRequestDataEntity_1;

  /**
   * Adapter that deletes by id alone; the other fields of the passed entity play no part in which
   * row goes.
   */
  private final EntityDeletionOrUpdateAdapter<RequestDataEntity> __deletionAdapterOfRequestDataEntity;

  /**
   * Adapter that rewrites every column of the row whose id matches the entity's id and reports how
   * many rows changed.
   */
  private final EntityDeletionOrUpdateAdapter<RequestDataEntity> __updateAdapterOfRequestDataEntity;

  /**
   * Converts ReportDataType and FileCompressionState to their stored strings and back; the write
   * binders and every cursor read depend on these two pairs staying inverse to each other.
   */
  private final DataEntityTypeConverter __dataEntityTypeConverter = new DataEntityTypeConverter();

  /**
   * Converts DownLoadStatus to and from the string kept in the MediaDownLoadStatus column.
   */
  private final AttachmentEntityTypeConverter __attachmentEntityTypeConverter = new AttachmentEntityTypeConverter();

  /**
   * Converts the MediaSyncId UUID to and from its stored string form.
   */
  private final EventSyncEntityTypeConverter __eventSyncEntityTypeConverter = new EventSyncEntityTypeConverter();

  /**
   * Builds the four adapters against the given database. They capture the converter fields, which
   * are already set because Java runs field initialisers before the constructor body.
   */
  public RequestDataDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRequestDataEntity = new EntityInsertionAdapter<RequestDataEntity>(__db) {
      @NonNull
      @Override
      protected String createQuery() {
        // Thirteen placeholders map one to one onto the column list. The last wraps the id in
        // nullif(?, 0), so an entity with id 0 reaches the table with a NULL id, leaving SQLite to
        // choose one when the column is the integer primary key, while id 7 is stored as 7.
        return "INSERT OR IGNORE INTO `RequestData` (`ServerId`,`Type`,`RecordTime`,`FilePath`,`CompressedFilePath`,`ArchiverKey`,`Text`,`MediaName`,`MediaDownLoadStatus`,`MediaSyncId`,`RequestId`,`FileCompressionState`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RequestDataEntity entity) {
        // ServerId may be null, so it is bound as SQL NULL rather than passed to bindString.
        if (entity.getServerId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getServerId());
        }
        // Bind indices must follow the column order in createQuery. Swapping two string bind calls
        // would store values in the wrong columns without any error.
        statement.bindString(2, __dataEntityTypeConverter.enumToType(entity.getType()));
        statement.bindLong(3, entity.getRecordTime());
        // FilePath, CompressedFilePath, Text and MediaName are bound with no null check, unlike
        // ServerId and ArchiverKey.
        statement.bindString(4, entity.getFilePath());
        statement.bindString(5, entity.getCompressedFilePath());
        if (entity.getArchiverKey() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getArchiverKey());
        }
        statement.bindString(7, entity.getText());
        statement.bindString(8, entity.getMediaName());
        final String _tmp;
        // When the converter returns null for the status the column gets NULL. Reads pass that
        // NULL back through stringToDownloadState and throw if the result is null.
        _tmp = __attachmentEntityTypeConverter.downloadStatusToString(entity.getDownLoadStatus());
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp);
        }
        final String _tmp_1;
        // A null UUID string is stored as NULL; reads hand NULL back to stringToUUID.
        _tmp_1 = __eventSyncEntityTypeConverter.uuidToString(entity.getMediaSyncId());
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_1);
        }
        // RequestId is the column the by-request reads filter on.
        statement.bindLong(11, entity.getRequestId());
        // The compression state is converted without a null check, the same way as Type.
        statement.bindString(12, __dataEntityTypeConverter.fileCompressEnumToType(entity.getFileCompressionState()));
        // Bound into nullif(?, 0), so 0 means "let the database pick" rather than a literal id of
        // 0.
        statement.bindLong(13, entity.getId());
      }
    };
    this.__insertionAdapterOfRequestDataEntity_1 = new EntityInsertionAdapter<RequestDataEntity>(__db) {
      @NonNull
      @Override
      protected String createQuery() {
        // Same statement as the insert adapter except for OR REPLACE. When the new row breaks a
        // uniqueness constraint, SQLite deletes the existing row and inserts this one, so
        // insertOrUpdate overwrites instead of skipping.
        return "INSERT OR REPLACE INTO `RequestData` (`ServerId`,`Type`,`RecordTime`,`FilePath`,`CompressedFilePath`,`ArchiverKey`,`Text`,`MediaName`,`MediaDownLoadStatus`,`MediaSyncId`,`RequestId`,`FileCompressionState`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RequestDataEntity entity) {
        // Binding matches the insert adapter's column for column. A schema change has to be
        // applied to all three full-row binders, including the update one.
        if (entity.getServerId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getServerId());
        }
        // Every write path converts Type the same way, so changing enumToType alters the strings
        // stored for new rows while existing rows keep the earlier ones.
        statement.bindString(2, __dataEntityTypeConverter.enumToType(entity.getType()));
        statement.bindLong(3, entity.getRecordTime());
        statement.bindString(4, entity.getFilePath());
        statement.bindString(5, entity.getCompressedFilePath());
        if (entity.getArchiverKey() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getArchiverKey());
        }
        statement.bindString(7, entity.getText());
        statement.bindString(8, entity.getMediaName());
        final String _tmp;
        _tmp = __attachmentEntityTypeConverter.downloadStatusToString(entity.getDownLoadStatus());
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __eventSyncEntityTypeConverter.uuidToString(entity.getMediaSyncId());
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_1);
        }
        statement.bindLong(11, entity.getRequestId());
        statement.bindString(12, __dataEntityTypeConverter.fileCompressEnumToType(entity.getFileCompressionState()));
        // An id of 0 again becomes NULL through nullif, so such an entity is not matched against
        // an existing id.
        statement.bindLong(13, entity.getId());
      }
    };
    this.__deletionAdapterOfRequestDataEntity = new EntityDeletionOrUpdateAdapter<RequestDataEntity>(__db) {
      @NonNull
      @Override
      protected String createQuery() {
        // Deletion matches on the id column only.
        return "DELETE FROM `RequestData` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RequestDataEntity entity) {
        // Only the id is read from the entity. An entity whose id is 0 or absent from the table
        // deletes nothing.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfRequestDataEntity = new EntityDeletionOrUpdateAdapter<RequestDataEntity>(__db) {
      @NonNull
      @Override
      protected String createQuery() {
        // SET lists every column, including id, and WHERE matches on id. OR ABORT makes a
        // constraint violation fail the statement with an exception instead of skipping the row.
        return "UPDATE OR ABORT `RequestData` SET `ServerId` = ?,`Type` = ?,`RecordTime` = ?,`FilePath` = ?,`CompressedFilePath` = ?,`ArchiverKey` = ?,`Text` = ?,`MediaName` = ?,`MediaDownLoadStatus` = ?,`MediaSyncId` = ?,`RequestId` = ?,`FileCompressionState` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RequestDataEntity entity) {
        if (entity.getServerId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getServerId());
        }
        // The update binds the same twelve data columns as the inserts, in the same order, before
        // the two id slots.
        statement.bindString(2, __dataEntityTypeConverter.enumToType(entity.getType()));
        statement.bindLong(3, entity.getRecordTime());
        statement.bindString(4, entity.getFilePath());
        statement.bindString(5, entity.getCompressedFilePath());
        if (entity.getArchiverKey() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getArchiverKey());
        }
        statement.bindString(7, entity.getText());
        statement.bindString(8, entity.getMediaName());
        final String _tmp;
        _tmp = __attachmentEntityTypeConverter.downloadStatusToString(entity.getDownLoadStatus());
        // A null download status string sets the column to NULL on update as well.
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __eventSyncEntityTypeConverter.uuidToString(entity.getMediaSyncId());
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_1);
        }
        statement.bindLong(11, entity.getRequestId());
        statement.bindString(12, __dataEntityTypeConverter.fileCompressEnumToType(entity.getFileCompressionState()));
        // Index 13 sets the id column and index 14 selects the row, both from getId(). An update
        // therefore never changes a row's id, and an entity whose id is absent updates zero rows.
        statement.bindLong(13, entity.getId());
        statement.bindLong(14, entity.getId());
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns no classes, so nothing has to be supplied to the database builder. All three
    // converters are constructed in this class's own field initialisers.
    return Collections.emptyList();
  }

  @NonNull
  @Override
  public LiveData<List<RequestDataEntity>> getDataOfRequestReportLive(final long requestId) {
    // Live query for every row with the given RequestId. The bound statement is kept for the life
    // of the LiveData and re-run on each change.
    final String _sql = "Select * from RequestData Where RequestId = ?";
    // Acquires a pooled query with one argument slot, filled with requestId before the LiveData
    // exists.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, requestId);
    // Observes only the RequestData table. Whenever the invalidation tracker sees it modified
    // while the LiveData is active, call() runs again and posts a fresh list; false means the
    // query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"RequestData"}, false, new Callable<List<RequestDataEntity>>() {
      @Override
      @Nullable
      public List<RequestDataEntity> call() throws Exception {
        // Runs the shared statement. false skips copying the cursor into memory first, and null
        // passes no cancellation signal to this query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once, before the row loop. getColumnIndexOrThrow throws
          // IllegalArgumentException if a column named here is missing from the result, for
          // example after a column rename.
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RecordTime");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "FilePath");
          final int _cursorIndexOfCompressedFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "CompressedFilePath");
          final int _cursorIndexOfArchiverKey = CursorUtil.getColumnIndexOrThrow(_cursor, "ArchiverKey");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "Text");
          final int _cursorIndexOfMediaName = CursorUtil.getColumnIndexOrThrow(_cursor, "MediaName");
          final int _cursorIndexOfMediaDownLoadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "MediaDownLoadStatus");
          final int _cursorIndexOfMediaSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "MediaSyncId");
          final int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "RequestId");
          final int _cursorIndexOfFileCompressionState = CursorUtil.getColumnIndexOrThrow(_cursor, "FileCompressionState");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Capacity comes from the row count so the list does not resize while filling. An empty
          // result gives an empty list, not null.
          final List<RequestDataEntity> _result = new ArrayList<RequestDataEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RequestDataEntity _item;
            final String _tmpServerId;
            // ServerId and ArchiverKey are the only plain text columns read with a null check; the
            // other text columns go straight through getString.
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            }
            final ReportDataType _tmpType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            // Type is read without a null check and handed to typeToEnum, the inverse of the
            // enumToType call used when binding.
            _tmpType = __dataEntityTypeConverter.typeToEnum(_tmp);
            final long _tmpRecordTime;
            // RecordTime is read as a long, matching the bindLong on write.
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
            final String _tmpMediaName;
            _tmpMediaName = _cursor.getString(_cursorIndexOfMediaName);
            final DownLoadStatus _tmpDownLoadStatus;
            final String _tmp_1;
            // A NULL MediaDownLoadStatus is passed on as a null string, leaving the outcome to the
            // converter.
            if (_cursor.isNull(_cursorIndexOfMediaDownLoadStatus)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMediaDownLoadStatus);
            }
            // The entity needs a non-null status, so a null converter result throws
            // IllegalStateException. That aborts the whole query, not just this row, and the
            // finally block still closes the cursor.
            final DownLoadStatus _tmp_2 = __attachmentEntityTypeConverter.stringToDownloadState(_tmp_1);
            if (_tmp_2 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.DownLoadStatus', but it was NULL.");
            } else {
              _tmpDownLoadStatus = _tmp_2;
            }
            final UUID _tmpMediaSyncId;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMediaSyncId)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMediaSyncId);
            }
            // A NULL MediaSyncId goes to stringToUUID as null. Unlike the status, the result is
            // accepted even when it is null.
            _tmpMediaSyncId = __eventSyncEntityTypeConverter.stringToUUID(_tmp_3);
            final long _tmpRequestId;
            // RequestId is read as a long; it is the value the by-request queries compare against.
            _tmpRequestId = _cursor.getLong(_cursorIndexOfRequestId);
            final FileCompressionState _tmpFileCompressionState;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfFileCompressionState);
            // FileCompressionState is read without a null check and mapped back with
            // fileCompressTypeToEnum.
            _tmpFileCompressionState = __dataEntityTypeConverter.fileCompressTypeToEnum(_tmp_4);
            // The constructor takes the twelve data columns in column-list order but not the id.
            _item = new RequestDataEntity(_tmpServerId,_tmpType,_tmpRecordTime,_tmpFilePath,_tmpCompressedFilePath,_tmpArchiverKey,_tmpText,_tmpMediaName,_tmpDownLoadStatus,_tmpMediaSyncId,_tmpRequestId,_tmpFileCompressionState);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            // The id is applied after construction. Without this step, loaded entities would not
            // carry their row id, and later update or delete calls, which match on id, would miss
            // the row.
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after each run. The statement is not released here because the
          // LiveData may call call() many times.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement returns to the pool only when the callable itself is finalised,
        // which keeps it bound and usable for every re-run.
        _statement.release();
      }
    });
  }

  @Nullable
  @Override
  public Object getMediaFilePathRequestDataList(
      final Continuation<? super List<RequestDataEntity>> $completion) {
    // Selects rows where at least one of the two path columns is non-null; a row with both paths
    // NULL is left out. No ORDER BY is given, so row order is up to SQLite.
    final String _sql = "select * from RequestData where CompressedFilePath is not null or FilePath is not null";
    // The query has no arguments, so it is acquired with zero slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal is handed to CoroutinesRoom.execute together with the callable.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs call() on Room's query executor and resumes the caller's continuation with the list;
    // false means no transaction wraps the read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RequestDataEntity>>() {
      @Override
      @NonNull
      public List<RequestDataEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RecordTime");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "FilePath");
          final int _cursorIndexOfCompressedFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "CompressedFilePath");
          final int _cursorIndexOfArchiverKey = CursorUtil.getColumnIndexOrThrow(_cursor, "ArchiverKey");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "Text");
          final int _cursorIndexOfMediaName = CursorUtil.getColumnIndexOrThrow(_cursor, "MediaName");
          final int _cursorIndexOfMediaDownLoadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "MediaDownLoadStatus");
          final int _cursorIndexOfMediaSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "MediaSyncId");
          final int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "RequestId");
          final int _cursorIndexOfFileCompressionState = CursorUtil.getColumnIndexOrThrow(_cursor, "FileCompressionState");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Row-to-entity mapping is the same as in the LiveData read. A change to the column set
          // has to be repeated in every read method.
          final List<RequestDataEntity> _result = new ArrayList<RequestDataEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RequestDataEntity _item;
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
            final String _tmpMediaName;
            _tmpMediaName = _cursor.getString(_cursorIndexOfMediaName);
            final DownLoadStatus _tmpDownLoadStatus;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMediaDownLoadStatus)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMediaDownLoadStatus);
            }
            final DownLoadStatus _tmp_2 = __attachmentEntityTypeConverter.stringToDownloadState(_tmp_1);
            // As in every read, a single row whose status converts to null fails the entire list.
            if (_tmp_2 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.DownLoadStatus', but it was NULL.");
            } else {
              _tmpDownLoadStatus = _tmp_2;
            }
            final UUID _tmpMediaSyncId;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMediaSyncId)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMediaSyncId);
            }
            _tmpMediaSyncId = __eventSyncEntityTypeConverter.stringToUUID(_tmp_3);
            final long _tmpRequestId;
            _tmpRequestId = _cursor.getLong(_cursorIndexOfRequestId);
            final FileCompressionState _tmpFileCompressionState;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfFileCompressionState);
            _tmpFileCompressionState = __dataEntityTypeConverter.fileCompressTypeToEnum(_tmp_4);
            _item = new RequestDataEntity(_tmpServerId,_tmpType,_tmpRecordTime,_tmpFilePath,_tmpCompressedFilePath,_tmpArchiverKey,_tmpText,_tmpMediaName,_tmpDownLoadStatus,_tmpMediaSyncId,_tmpRequestId,_tmpFileCompressionState);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            // The id is set after construction, just as in the other reads.
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike the LiveData read, the statement serves a single call. It is released right
          // after the cursor closes, whether mapping succeeded or threw.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Nullable
  @Override
  public Object getRequestData(final long requestId,
      final Continuation<? super List<RequestDataEntity>> $completion) {
    // One-shot form of the LiveData read: same SQL and mapping, but the list is delivered once
    // through the continuation.
    final String _sql = "Select * from RequestData Where RequestId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // requestId fills the only placeholder; a requestId that matches no row yields an empty list.
    _statement.bindLong(_argIndex, requestId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RequestDataEntity>>() {
      @Override
      @NonNull
      public List<RequestDataEntity> call() throws Exception {
        // Each call runs the query once and maps all matching rows before the continuation
        // resumes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RecordTime");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "FilePath");
          final int _cursorIndexOfCompressedFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "CompressedFilePath");
          final int _cursorIndexOfArchiverKey = CursorUtil.getColumnIndexOrThrow(_cursor, "ArchiverKey");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "Text");
          final int _cursorIndexOfMediaName = CursorUtil.getColumnIndexOrThrow(_cursor, "MediaName");
          final int _cursorIndexOfMediaDownLoadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "MediaDownLoadStatus");
          final int _cursorIndexOfMediaSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "MediaSyncId");
          final int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "RequestId");
          final int _cursorIndexOfFileCompressionState = CursorUtil.getColumnIndexOrThrow(_cursor, "FileCompressionState");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<RequestDataEntity> _result = new ArrayList<RequestDataEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RequestDataEntity _item;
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
            final String _tmpMediaName;
            _tmpMediaName = _cursor.getString(_cursorIndexOfMediaName);
            final DownLoadStatus _tmpDownLoadStatus;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMediaDownLoadStatus)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMediaDownLoadStatus);
            }
            final DownLoadStatus _tmp_2 = __attachmentEntityTypeConverter.stringToDownloadState(_tmp_1);
            if (_tmp_2 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.DownLoadStatus', but it was NULL.");
            } else {
              _tmpDownLoadStatus = _tmp_2;
            }
            final UUID _tmpMediaSyncId;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMediaSyncId)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMediaSyncId);
            }
            _tmpMediaSyncId = __eventSyncEntityTypeConverter.stringToUUID(_tmp_3);
            final long _tmpRequestId;
            _tmpRequestId = _cursor.getLong(_cursorIndexOfRequestId);
            final FileCompressionState _tmpFileCompressionState;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfFileCompressionState);
            _tmpFileCompressionState = __dataEntityTypeConverter.fileCompressTypeToEnum(_tmp_4);
            _item = new RequestDataEntity(_tmpServerId,_tmpType,_tmpRecordTime,_tmpFilePath,_tmpCompressedFilePath,_tmpArchiverKey,_tmpText,_tmpMediaName,_tmpDownLoadStatus,_tmpMediaSyncId,_tmpRequestId,_tmpFileCompressionState);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            // The id is set after construction so later writes can target this row.
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released in finally so it returns to the pool even when a row throws.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Nullable
  @Override
  public Object getRequestDataEntity(final long id,
      final Continuation<? super RequestDataEntity> $completion) {
    // Looks up rows by the id column. The parentheses around the placeholder do not change the
    // match.
    final String _sql = "select * from RequestData where id = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id fills the single placeholder as a long.
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RequestDataEntity>() {
      @Override
      @NonNull
      public RequestDataEntity call() throws Exception {
        // The single-row read uses the same column lookups as the list reads.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RecordTime");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "FilePath");
          final int _cursorIndexOfCompressedFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "CompressedFilePath");
          final int _cursorIndexOfArchiverKey = CursorUtil.getColumnIndexOrThrow(_cursor, "ArchiverKey");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "Text");
          final int _cursorIndexOfMediaName = CursorUtil.getColumnIndexOrThrow(_cursor, "MediaName");
          final int _cursorIndexOfMediaDownLoadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "MediaDownLoadStatus");
          final int _cursorIndexOfMediaSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "MediaSyncId");
          final int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "RequestId");
          final int _cursorIndexOfFileCompressionState = CursorUtil.getColumnIndexOrThrow(_cursor, "FileCompressionState");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final RequestDataEntity _result;
          // Only the first row is mapped. With no match the result is null, so callers must handle
          // a missing row.
          if(_cursor.moveToFirst()) {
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
            final String _tmpMediaName;
            _tmpMediaName = _cursor.getString(_cursorIndexOfMediaName);
            final DownLoadStatus _tmpDownLoadStatus;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMediaDownLoadStatus)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMediaDownLoadStatus);
            }
            final DownLoadStatus _tmp_2 = __attachmentEntityTypeConverter.stringToDownloadState(_tmp_1);
            if (_tmp_2 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.DownLoadStatus', but it was NULL.");
            } else {
              _tmpDownLoadStatus = _tmp_2;
            }
            final UUID _tmpMediaSyncId;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMediaSyncId)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMediaSyncId);
            }
            _tmpMediaSyncId = __eventSyncEntityTypeConverter.stringToUUID(_tmp_3);
            final long _tmpRequestId;
            _tmpRequestId = _cursor.getLong(_cursorIndexOfRequestId);
            final FileCompressionState _tmpFileCompressionState;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfFileCompressionState);
            _tmpFileCompressionState = __dataEntityTypeConverter.fileCompressTypeToEnum(_tmp_4);
            // Builds the entity from the first row only; any further rows are never read.
            _result = new RequestDataEntity(_tmpServerId,_tmpType,_tmpRecordTime,_tmpFilePath,_tmpCompressedFilePath,_tmpArchiverKey,_tmpText,_tmpMediaName,_tmpDownLoadStatus,_tmpMediaSyncId,_tmpRequestId,_tmpFileCompressionState);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
          } else {
            // Null is the result when no row has that id.
            _result = null;
          }
          return _result;
        } finally {
          // Cursor and statement are freed in finally, so neither leaks if the status check
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Nullable
  @Override
  public Object getRequestDataFromId(final String id,
      final Continuation<? super RequestDataEntity> $completion) {
    // Finds a row whose ServerId equals the argument. A row with NULL ServerId never matches,
    // because NULL = ? is not true in SQL.
    final String _sql = "Select * from RequestData Where ServerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound with bindString, not bindNull, so this lookup cannot select rows whose
    // ServerId is NULL.
    _statement.bindString(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RequestDataEntity>() {
      @Override
      @NonNull
      public RequestDataEntity call() throws Exception {
        // The query runs once per call on Room's query executor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RecordTime");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "FilePath");
          final int _cursorIndexOfCompressedFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "CompressedFilePath");
          final int _cursorIndexOfArchiverKey = CursorUtil.getColumnIndexOrThrow(_cursor, "ArchiverKey");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "Text");
          final int _cursorIndexOfMediaName = CursorUtil.getColumnIndexOrThrow(_cursor, "MediaName");
          final int _cursorIndexOfMediaDownLoadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "MediaDownLoadStatus");
          final int _cursorIndexOfMediaSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "MediaSyncId");
          final int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "RequestId");
          final int _cursorIndexOfFileCompressionState = CursorUtil.getColumnIndexOrThrow(_cursor, "FileCompressionState");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final RequestDataEntity _result;
          // If several rows share a ServerId, only the first one returned is used; without ORDER
          // BY, which one that is is left to SQLite.
          if(_cursor.moveToFirst()) {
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
            final String _tmpMediaName;
            _tmpMediaName = _cursor.getString(_cursorIndexOfMediaName);
            final DownLoadStatus _tmpDownLoadStatus;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMediaDownLoadStatus)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMediaDownLoadStatus);
            }
            final DownLoadStatus _tmp_2 = __attachmentEntityTypeConverter.stringToDownloadState(_tmp_1);
            if (_tmp_2 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.DownLoadStatus', but it was NULL.");
            } else {
              _tmpDownLoadStatus = _tmp_2;
            }
            final UUID _tmpMediaSyncId;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMediaSyncId)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMediaSyncId);
            }
            _tmpMediaSyncId = __eventSyncEntityTypeConverter.stringToUUID(_tmp_3);
            final long _tmpRequestId;
            _tmpRequestId = _cursor.getLong(_cursorIndexOfRequestId);
            final FileCompressionState _tmpFileCompressionState;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfFileCompressionState);
            _tmpFileCompressionState = __dataEntityTypeConverter.fileCompressTypeToEnum(_tmp_4);
            _result = new RequestDataEntity(_tmpServerId,_tmpType,_tmpRecordTime,_tmpFilePath,_tmpCompressedFilePath,_tmpArchiverKey,_tmpText,_tmpMediaName,_tmpDownLoadStatus,_tmpMediaSyncId,_tmpRequestId,_tmpFileCompressionState);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
          } else {
            // Null when no row carries that ServerId.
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

  @Nullable
  @Override
  public Object getRequestDataFromMediaId(final String mediaServerId,
      final Continuation<? super RequestDataEntity> $completion) {
    // Same query and mapping as getRequestDataFromId, keyed on the ServerId column under a
    // different parameter name.
    final String _sql = "Select * from RequestData Where ServerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // mediaServerId is compared against ServerId, the same column the other ServerId lookup uses.
    _statement.bindString(_argIndex, mediaServerId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RequestDataEntity>() {
      @Override
      @Nullable
      public RequestDataEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RecordTime");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "FilePath");
          final int _cursorIndexOfCompressedFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "CompressedFilePath");
          final int _cursorIndexOfArchiverKey = CursorUtil.getColumnIndexOrThrow(_cursor, "ArchiverKey");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "Text");
          final int _cursorIndexOfMediaName = CursorUtil.getColumnIndexOrThrow(_cursor, "MediaName");
          final int _cursorIndexOfMediaDownLoadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "MediaDownLoadStatus");
          final int _cursorIndexOfMediaSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "MediaSyncId");
          final int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "RequestId");
          final int _cursorIndexOfFileCompressionState = CursorUtil.getColumnIndexOrThrow(_cursor, "FileCompressionState");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final RequestDataEntity _result;
          // Only the first matching row is mapped; the result is null when none matches.
          if(_cursor.moveToFirst()) {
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
            final String _tmpMediaName;
            _tmpMediaName = _cursor.getString(_cursorIndexOfMediaName);
            final DownLoadStatus _tmpDownLoadStatus;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMediaDownLoadStatus)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMediaDownLoadStatus);
            }
            final DownLoadStatus _tmp_2 = __attachmentEntityTypeConverter.stringToDownloadState(_tmp_1);
            if (_tmp_2 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.DownLoadStatus', but it was NULL.");
            } else {
              _tmpDownLoadStatus = _tmp_2;
            }
            final UUID _tmpMediaSyncId;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMediaSyncId)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMediaSyncId);
            }
            _tmpMediaSyncId = __eventSyncEntityTypeConverter.stringToUUID(_tmp_3);
            final long _tmpRequestId;
            _tmpRequestId = _cursor.getLong(_cursorIndexOfRequestId);
            final FileCompressionState _tmpFileCompressionState;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfFileCompressionState);
            _tmpFileCompressionState = __dataEntityTypeConverter.fileCompressTypeToEnum(_tmp_4);
            _result = new RequestDataEntity(_tmpServerId,_tmpType,_tmpRecordTime,_tmpFilePath,_tmpCompressedFilePath,_tmpArchiverKey,_tmpText,_tmpMediaName,_tmpDownLoadStatus,_tmpMediaSyncId,_tmpRequestId,_tmpFileCompressionState);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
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

  @Nullable
  @Override
  public Object getRequestDataFromReportList(final List<Long> ids,
      final Continuation<? super List<RequestDataEntity>> $completion) {
    // The SQL is built at call time because the IN list needs one placeholder per id.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("Select * from RequestData Where RequestId in (");
    final int _inputSize = ids.size();
    // appendPlaceholders writes comma-separated question marks. For ids [3, 8, 8] the text becomes
    // "in (?,?,?)" with three slots; an empty list gives "in ()", which SQLite accepts and which
    // matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size because the query has no other placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the ids in list order to positions 1 to n; for [3, 8, 8] that is 1→3, 2→8, 3→8. Each
    // element is unboxed, so a null element throws NullPointerException before any query runs.
    // Duplicate ids do not duplicate rows.
    for (long _item : ids) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RequestDataEntity>>() {
      @Override
      @NonNull
      public List<RequestDataEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RecordTime");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "FilePath");
          final int _cursorIndexOfCompressedFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "CompressedFilePath");
          final int _cursorIndexOfArchiverKey = CursorUtil.getColumnIndexOrThrow(_cursor, "ArchiverKey");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "Text");
          final int _cursorIndexOfMediaName = CursorUtil.getColumnIndexOrThrow(_cursor, "MediaName");
          final int _cursorIndexOfMediaDownLoadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "MediaDownLoadStatus");
          final int _cursorIndexOfMediaSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "MediaSyncId");
          final int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "RequestId");
          final int _cursorIndexOfFileCompressionState = CursorUtil.getColumnIndexOrThrow(_cursor, "FileCompressionState");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Rows come back in SQLite's order, not in the order of the ids list.
          final List<RequestDataEntity> _result = new ArrayList<RequestDataEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RequestDataEntity _item_1;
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
            final String _tmpMediaName;
            _tmpMediaName = _cursor.getString(_cursorIndexOfMediaName);
            final DownLoadStatus _tmpDownLoadStatus;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMediaDownLoadStatus)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMediaDownLoadStatus);
            }
            final DownLoadStatus _tmp_2 = __attachmentEntityTypeConverter.stringToDownloadState(_tmp_1);
            if (_tmp_2 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.DownLoadStatus', but it was NULL.");
            } else {
              _tmpDownLoadStatus = _tmp_2;
            }
            final UUID _tmpMediaSyncId;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMediaSyncId)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMediaSyncId);
            }
            _tmpMediaSyncId = __eventSyncEntityTypeConverter.stringToUUID(_tmp_3);
            final long _tmpRequestId;
            _tmpRequestId = _cursor.getLong(_cursorIndexOfRequestId);
            final FileCompressionState _tmpFileCompressionState;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfFileCompressionState);
            _tmpFileCompressionState = __dataEntityTypeConverter.fileCompressTypeToEnum(_tmp_4);
            _item_1 = new RequestDataEntity(_tmpServerId,_tmpType,_tmpRecordTime,_tmpFilePath,_tmpCompressedFilePath,_tmpArchiverKey,_tmpText,_tmpMediaName,_tmpDownLoadStatus,_tmpMediaSyncId,_tmpRequestId,_tmpFileCompressionState);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            // The id is set after construction, as in the other reads.
            _item_1.setId(_tmpId);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // The statement is released after its single run.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Nullable
  @Override
  public Object delete(final RequestDataEntity requestData,
      final Continuation<? super Unit> $completion) {
    // true sends the call to Room's transaction executor, and the delete is wrapped in an explicit
    // transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfRequestDataEntity.handle(requestData);
          // Success is marked only after the adapter returns. If handle throws, this step is
          // skipped and endTransaction rolls the delete back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Always ends the transaction, committing if it was marked successful and rolling back
          // otherwise.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Nullable
  @Override
  public Object insert(final RequestDataEntity requestData,
      final Continuation<? super Long> $completion) {
    // Inserts one entity with OR IGNORE semantics inside its own transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the new row id. When the insert is ignored because of a conflict, no row is
          // written and the reported id is -1.
          final Long _result = __insertionAdapterOfRequestDataEntity.insertAndReturnId(requestData);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Nullable
  @Override
  public Object insertOrUpdate(final RequestDataEntity requestData,
      final Continuation<? super Long> $completion) {
    // Single insert-or-replace, committed in its own transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the row id of the written row. When the clash is on id, this equals the id of
          // the row it displaced.
          final Long _result = __insertionAdapterOfRequestDataEntity_1.insertAndReturnId(requestData);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Nullable
  @Override
  public Object update(final RequestDataEntity requestData,
      final Continuation<? super Integer> $completion) {
    // Single update, committed in its own transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows the UPDATE changed, which is 0 when no row has the
          // entity's id.
          final int _total = __updateAdapterOfRequestDataEntity.handle(requestData);
          __db.setTransactionSuccessful();
          // The int count is boxed to Integer for the continuation.
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Nullable
  @Override
  public Object delete(final List<? extends RequestDataEntity> requestData,
      final Continuation<? super Unit> $completion) {
    // Deletes the whole list inside one transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Deletes each entity by id within the same transaction, so an exception on any of them
          // rolls back every earlier delete in the list. An empty list deletes nothing and still
          // commits.
          __deletionAdapterOfRequestDataEntity.handleMultiple(requestData);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Nullable
  @Override
  public Object insert(final List<? extends RequestDataEntity> requestData,
      final Continuation<? super List<Long>> $completion) {
    // Batch insert: the whole list is written in one transaction on Room's transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Ids come back in input order, with -1 for each entity skipped by OR IGNORE. All
          // inserts commit together or not at all.
          final List<Long> _result = __insertionAdapterOfRequestDataEntity.insertAndReturnIdsList(requestData);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Nullable
  @Override
  public Object insertOrUpdate(final List<? extends RequestDataEntity> requestData,
      final Continuation<? super List<Long>> $completion) {
    // Batch insert-or-replace in one transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Each entity either inserts or replaces its clashing row; the returned ids follow input
          // order.
          final List<Long> _result = __insertionAdapterOfRequestDataEntity_1.insertAndReturnIdsList(requestData);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Nullable
  @Override
  public Object update(final List<? extends RequestDataEntity> requestData,
      final Continuation<? super Integer> $completion) {
    // Batch update in one transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // The total is the sum of rows changed across all entities. For three entities where one
          // has no matching id and the other two each match one row, the result is 2.
          final int _total = __updateAdapterOfRequestDataEntity.handleMultiple(requestData);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
