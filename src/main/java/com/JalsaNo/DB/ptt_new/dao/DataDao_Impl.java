/*
 * Maps rows of the Data table to DataEntity objects and back, for suspend-style reads, one
 * LiveData read and transactional writes. Every read binds its arguments into a pooled
 * RoomSQLiteQuery, runs it through CoroutinesRoom.execute or the invalidation tracker, and turns
 * each cursor row into a DataEntity with the shared type converter. Every write runs one of four
 * statement adapters, built once in the constructor, inside an explicit begin, mark-successful and
 * end transaction. The three insert and update adapters bind the same fourteen columns in the same
 * order, so changing a column means editing each bind method and each reader together. Enum
 * columns are stored as converter text, and nullable Booleans are stored as 1, 0 or NULL.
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

import com.JalsaNo.DB.ptt_new.entity.DataEntity;
import com.JalsaNo.DB.ptt_new.entity.FileCompressionState;
import com.JalsaNo.DB.ptt_new.entity.ReportDataType;
import com.JalsaNo.DB.ptt_new.type_converter.DataEntityTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DataDao_Impl implements DataDao {
  // Database that every query, adapter and transaction in this class runs against. Each adapter
  // below is built with it, so all statements share its connection and transaction state.
  private final RoomDatabase __db;

  // Adapter behind both insert methods. Its statement uses INSERT OR IGNORE, so a row whose key
  // conflicts with an existing row is skipped instead of overwriting it or failing.
  private final EntityInsertionAdapter<DataEntity> __insertionAdapterOfDataEntity;

  // Adapter behind both insertOrUpdate methods. It has the same column list and binding as the
  // plain insert, but uses INSERT OR REPLACE, so a conflicting existing row is removed and the new
  // values take its place.
  private final EntityInsertionAdapter<DataEntity> __insertionAdapterOfDataEntity_1;

  // Adapter for both delete methods. It matches rows by id only and reads no other field of the
  // entity.
  private final EntityDeletionOrUpdateAdapter<DataEntity> __deletionAdapterOfDataEntity;

  // Adapter for both update methods. It rewrites all fourteen columns of the row whose id equals
  // the entity's id.
  private final EntityDeletionOrUpdateAdapter<DataEntity> __updateAdapterOfDataEntity;

  // Single converter instance used by every bind and every read. Enum values must convert to text
  // and back to the same value, or a stored row would read back different from what was written.
  private final DataEntityTypeConverter __dataEntityTypeConverter = new DataEntityTypeConverter();

  // Builds the four write adapters. Each adapter keeps its own statement text and binding; no
  // statement is run at this point.
  public DataDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDataEntity = new EntityInsertionAdapter<DataEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Fourteen placeholders in the listed column order; the bind method below must fill the
        // same positions. Position 10 is wrapped in nullif(?, 0): an entity with id 0 is written
        // with a NULL id, while an id of 42 is written as 42.
        return "INSERT OR IGNORE INTO `Data` (`ServerId`,`Type`,`RecordTime`,`FilePath`,`CompressedFilePath`,`ArchiverKey`,`Text`,`ReportId`,`FileCompressionState`,`id`,`QRMatched`,`NFCMatched`,`QRType`,`NFCText`) VALUES (?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DataEntity entity) {
        // ServerId, ArchiverKey and NFCText are the text fields given a NULL branch here.
        // FilePath, CompressedFilePath and Text are bound with bindString directly.
        if (entity.getServerId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getServerId());
        }
        // Type is stored as the text returned by the converter, and the readers turn it back with
        // typeToEnum.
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
        // ReportId is bound as a long. The read queries below filter on this column.
        statement.bindLong(8, entity.getReportId());
        // FileCompressionState is stored as converter text, and the readers decode it with
        // fileCompressTypeToEnum.
        statement.bindString(9, __dataEntityTypeConverter.fileCompressEnumToType(entity.getFileCompressionState()));
        // The raw id goes into slot 10, and the nullif in the statement decides whether a value of
        // 0 becomes NULL.
        statement.bindLong(10, entity.getId());
        // A nullable Boolean is stored in three states: true becomes 1, false becomes 0, and null
        // becomes SQL NULL. For example, getQRmatched() returning false binds 0 into slot 11.
        final Integer _tmp = entity.getQRmatched() == null ? null : (entity.getQRmatched() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp);
        }
        // Same three-state encoding for the NFC match flag in slot 12.
        final Integer _tmp_1 = entity.getNfcMatched() == null ? null : (entity.getNfcMatched() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_1);
        }
        // QR type goes to slot 13 through the converter, with no NULL branch.
        statement.bindString(13, __dataEntityTypeConverter.qrEnumToType(entity.getQr_Type()));
        if (entity.getNfcText() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getNfcText());
        }
      }
    };
    this.__insertionAdapterOfDataEntity_1 = new EntityInsertionAdapter<DataEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same placeholders and nullif on the id as the plain insert; only the conflict keyword
        // differs. Both bind methods must therefore stay position-for-position identical.
        return "INSERT OR REPLACE INTO `Data` (`ServerId`,`Type`,`RecordTime`,`FilePath`,`CompressedFilePath`,`ArchiverKey`,`Text`,`ReportId`,`FileCompressionState`,`id`,`QRMatched`,`NFCMatched`,`QRType`,`NFCText`) VALUES (?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      // Binding matches the plain-insert adapter slot by slot: text, enum text, longs and the
      // 1/0/NULL flags.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DataEntity entity) {
        if (entity.getServerId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getServerId());
        }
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
        statement.bindLong(8, entity.getReportId());
        statement.bindString(9, __dataEntityTypeConverter.fileCompressEnumToType(entity.getFileCompressionState()));
        statement.bindLong(10, entity.getId());
        // QR flag: true becomes 1, false becomes 0, and null becomes NULL, exactly as in the plain
        // insert.
        final Integer _tmp = entity.getQRmatched() == null ? null : (entity.getQRmatched() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp);
        }
        final Integer _tmp_1 = entity.getNfcMatched() == null ? null : (entity.getNfcMatched() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_1);
        }
        statement.bindString(13, __dataEntityTypeConverter.qrEnumToType(entity.getQr_Type()));
        if (entity.getNfcText() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getNfcText());
        }
      }
    };
    this.__deletionAdapterOfDataEntity = new EntityDeletionOrUpdateAdapter<DataEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Removes at most the rows whose id equals the bound value.
        return "DELETE FROM `Data` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DataEntity entity) {
        // Only the id is bound. An entity whose id matches no row deletes nothing, and the delete
        // methods return normally in that case.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfDataEntity = new EntityDeletionOrUpdateAdapter<DataEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Fifteen placeholders: fourteen for the SET list, then the id again for WHERE. OR ABORT
        // means a constraint violation aborts this statement and raises an error instead of
        // replacing or skipping rows.
        return "UPDATE OR ABORT `Data` SET `ServerId` = ?,`Type` = ?,`RecordTime` = ?,`FilePath` = ?,`CompressedFilePath` = ?,`ArchiverKey` = ?,`Text` = ?,`ReportId` = ?,`FileCompressionState` = ?,`id` = ?,`QRMatched` = ?,`NFCMatched` = ?,`QRType` = ?,`NFCText` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DataEntity entity) {
        if (entity.getServerId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getServerId());
        }
        // Slots 1 to 14 are bound exactly as in the insert adapters, so the stored text for each
        // enum stays consistent between insert and update.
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
        statement.bindLong(8, entity.getReportId());
        statement.bindString(9, __dataEntityTypeConverter.fileCompressEnumToType(entity.getFileCompressionState()));
        // Slot 10 sets the id column. Because slot 15 carries the same value, the row keeps its
        // id.
        statement.bindLong(10, entity.getId());
        final Integer _tmp = entity.getQRmatched() == null ? null : (entity.getQRmatched() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp);
        }
        final Integer _tmp_1 = entity.getNfcMatched() == null ? null : (entity.getNfcMatched() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_1);
        }
        statement.bindString(13, __dataEntityTypeConverter.qrEnumToType(entity.getQr_Type()));
        if (entity.getNfcText() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getNfcText());
        }
        // The WHERE id is taken from the same getter as slot 10. An entity whose id was changed
        // before update therefore targets the row with the new id, not the one it was read from.
        statement.bindLong(15, entity.getId());
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list because the only converter is created directly as a field of this
    // class.
    return Collections.emptyList();
  }

  @Override
  public Object getDataEntity(final long id, final Continuation<? super DataEntity> $completion) {
    // Equality lookup on id, so at most the first matching row is used.
    final String _sql = "select * from Data where id = (?)";
    // acquire hands out a pooled query object sized for one argument. It must be released after
    // use, which the finally block does once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The signal lets cancelling the calling coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read runs without a transaction. The Callable runs on Room's query executor
    // and its return value resumes $completion.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DataEntity>() {
      @Override
      @NonNull
      public DataEntity call() throws Exception {
        // No signal is passed to DBUtil.query here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before rows are read.
          // getColumnIndexOrThrow throws if the result has no such column, so a renamed column
          // fails here instead of reading the wrong data.
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RecordTime");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "FilePath");
          final int _cursorIndexOfCompressedFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "CompressedFilePath");
          final int _cursorIndexOfArchiverKey = CursorUtil.getColumnIndexOrThrow(_cursor, "ArchiverKey");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "Text");
          final int _cursorIndexOfReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "ReportId");
          final int _cursorIndexOfFileCompressionState = CursorUtil.getColumnIndexOrThrow(_cursor, "FileCompressionState");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQRmatched = CursorUtil.getColumnIndexOrThrow(_cursor, "QRMatched");
          final int _cursorIndexOfNfcMatched = CursorUtil.getColumnIndexOrThrow(_cursor, "NFCMatched");
          final int _cursorIndexOfQrType = CursorUtil.getColumnIndexOrThrow(_cursor, "QRType");
          final int _cursorIndexOfNfcText = CursorUtil.getColumnIndexOrThrow(_cursor, "NFCText");
          final DataEntity _result;
          // moveToFirst is false on an empty result, so an id with no row yields null. Any rows
          // after the first are ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpServerId;
            // ServerId is the first nullable text read: a NULL cell gives null instead of calling
            // getString.
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            }
            final ReportDataType _tmpType;
            final String _tmp;
            // Type is read with getString and no null check, then decoded by the converter.
            _tmp = _cursor.getString(_cursorIndexOfType);
            _tmpType = __dataEntityTypeConverter.typeToEnum(_tmp);
            final long _tmpRecordTime;
            _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
            final String _tmpFilePath;
            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            final String _tmpCompressedFilePath;
            _tmpCompressedFilePath = _cursor.getString(_cursorIndexOfCompressedFilePath);
            final String _tmpArchiverKey;
            // ArchiverKey keeps its NULL as null, mirroring its bindNull branch.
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
            // Compression state text is decoded back to the enum by the converter's reverse
            // method.
            _tmp_1 = _cursor.getString(_cursorIndexOfFileCompressionState);
            _tmpFileCompressionState = __dataEntityTypeConverter.fileCompressTypeToEnum(_tmp_1);
            // The constructor takes only the nine leading fields. id, the two match flags, the QR
            // type and the NFC text are set afterwards through setters, so an entity has its
            // constructor defaults for these until the setter calls that follow.
            _result = new DataEntity(_tmpServerId,_tmpType,_tmpRecordTime,_tmpFilePath,_tmpCompressedFilePath,_tmpArchiverKey,_tmpText,_tmpReportId,_tmpFileCompressionState);
            _result.setId(_cursor.getLong(_cursorIndexOfId));
            final Integer _tmpQRmatched;
            if (_cursor.isNull(_cursorIndexOfQRmatched)) {
              _tmpQRmatched = null;
            } else {
              _tmpQRmatched = _cursor.getInt(_cursorIndexOfQRmatched);
            }
            // Reverses the insert encoding: NULL becomes null, 0 becomes false, and any other
            // integer becomes true. For example, a stored 2 reads as true.
            _result.setQRmatched(_tmpQRmatched == null ? null : _tmpQRmatched != 0);
            final Integer _tmpNfcMatched;
            if (_cursor.isNull(_cursorIndexOfNfcMatched)) {
              _tmpNfcMatched = null;
            } else {
              _tmpNfcMatched = _cursor.getInt(_cursorIndexOfNfcMatched);
            }
            // NFC flag is decoded the same way: NULL becomes null, 0 becomes false, and anything
            // else becomes true.
            _result.setNfcMatched(_tmpNfcMatched == null ? null : _tmpNfcMatched != 0);
            final String _tmp_2;
            // QRType is read with getString and no null check before the converter's qrTypeToEnum.
            _tmp_2 = _cursor.getString(_cursorIndexOfQrType);
            _result.setQr_Type(__dataEntityTypeConverter.qrTypeToEnum(_tmp_2));
            final String _tmpNfcText;
            // NFCText is the last nullable text column, so NULL stays null on the entity.
            if (_cursor.isNull(_cursorIndexOfNfcText)) {
              _tmpNfcText = null;
            } else {
              _tmpNfcText = _cursor.getString(_cursorIndexOfNfcText);
            }
            _result.setNfcText(_tmpNfcText);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the statement is released, and both run even if a
          // conversion above throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getDataFromReportList(final List<Long> list,
      final Continuation<? super List<DataEntity>> $completion) {
    // The SQL is assembled at run time because the number of placeholders depends on the list
    // size.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("Select * from Data Where ReportId in (");
    final int _inputSize = list.size();
    // One "?" per element, comma-separated. For example, the list [7, 9] gives "Select * from Data
    // Where ReportId in (?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Argument count equals the list size. For example, a size of 2 gives 2 bound arguments and a
    // pooled query sized for 2.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds in list order from position 1, so 7 goes to position 1 and 9 to position 2. Each Long
    // is unboxed, so a null element throws NullPointerException before the query runs.
    for (long _item : list) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Read without a transaction, with a cancellation signal tied to the calling coroutine.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DataEntity>>() {
      @Override
      @NonNull
      public List<DataEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RecordTime");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "FilePath");
          final int _cursorIndexOfCompressedFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "CompressedFilePath");
          final int _cursorIndexOfArchiverKey = CursorUtil.getColumnIndexOrThrow(_cursor, "ArchiverKey");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "Text");
          final int _cursorIndexOfReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "ReportId");
          final int _cursorIndexOfFileCompressionState = CursorUtil.getColumnIndexOrThrow(_cursor, "FileCompressionState");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQRmatched = CursorUtil.getColumnIndexOrThrow(_cursor, "QRMatched");
          final int _cursorIndexOfNfcMatched = CursorUtil.getColumnIndexOrThrow(_cursor, "NFCMatched");
          final int _cursorIndexOfQrType = CursorUtil.getColumnIndexOrThrow(_cursor, "QRType");
          final int _cursorIndexOfNfcText = CursorUtil.getColumnIndexOrThrow(_cursor, "NFCText");
          // Capacity is preset from the row count. Each row becomes one entity in cursor order;
          // the query has no ORDER BY, so that order is whatever SQLite returns.
          final List<DataEntity> _result = new ArrayList<DataEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DataEntity _item;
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
            // The per-row mapping is identical to getDataEntity's: nine constructor fields, then
            // setters for id, flags, QR type and NFC text.
            _item = new DataEntity(_tmpServerId,_tmpType,_tmpRecordTime,_tmpFilePath,_tmpCompressedFilePath,_tmpArchiverKey,_tmpText,_tmpReportId,_tmpFileCompressionState);
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            final Integer _tmpQRmatched;
            if (_cursor.isNull(_cursorIndexOfQRmatched)) {
              _tmpQRmatched = null;
            } else {
              _tmpQRmatched = _cursor.getInt(_cursorIndexOfQRmatched);
            }
            // QR flag decoded from 1/0/NULL back to true, false or null.
            _item.setQRmatched(_tmpQRmatched == null ? null : _tmpQRmatched != 0);
            final Integer _tmpNfcMatched;
            if (_cursor.isNull(_cursorIndexOfNfcMatched)) {
              _tmpNfcMatched = null;
            } else {
              _tmpNfcMatched = _cursor.getInt(_cursorIndexOfNfcMatched);
            }
            _item.setNfcMatched(_tmpNfcMatched == null ? null : _tmpNfcMatched != 0);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfQrType);
            _item.setQr_Type(__dataEntityTypeConverter.qrTypeToEnum(_tmp_2));
            final String _tmpNfcText;
            if (_cursor.isNull(_cursorIndexOfNfcText)) {
              _tmpNfcText = null;
            } else {
              _tmpNfcText = _cursor.getString(_cursorIndexOfNfcText);
            }
            _item.setNfcText(_tmpNfcText);
            // Each mapped entity is appended, so an empty result returns an empty list, never
            // null.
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
  public Object getDataOfReport(final long reportId,
      final Continuation<? super List<DataEntity>> $completion) {
    // Single-report form of the list query. A report with no rows gives an empty list.
    final String _sql = "Select * from Data Where ReportId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // reportId is bound as a long into the only placeholder.
    _statement.bindLong(_argIndex, reportId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DataEntity>>() {
      @Override
      @NonNull
      public List<DataEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RecordTime");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "FilePath");
          final int _cursorIndexOfCompressedFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "CompressedFilePath");
          final int _cursorIndexOfArchiverKey = CursorUtil.getColumnIndexOrThrow(_cursor, "ArchiverKey");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "Text");
          final int _cursorIndexOfReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "ReportId");
          final int _cursorIndexOfFileCompressionState = CursorUtil.getColumnIndexOrThrow(_cursor, "FileCompressionState");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQRmatched = CursorUtil.getColumnIndexOrThrow(_cursor, "QRMatched");
          final int _cursorIndexOfNfcMatched = CursorUtil.getColumnIndexOrThrow(_cursor, "NFCMatched");
          final int _cursorIndexOfQrType = CursorUtil.getColumnIndexOrThrow(_cursor, "QRType");
          final int _cursorIndexOfNfcText = CursorUtil.getColumnIndexOrThrow(_cursor, "NFCText");
          // One entity per row, appended in cursor order, using the same column mapping as the
          // other readers.
          final List<DataEntity> _result = new ArrayList<DataEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DataEntity _item;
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
            _item = new DataEntity(_tmpServerId,_tmpType,_tmpRecordTime,_tmpFilePath,_tmpCompressedFilePath,_tmpArchiverKey,_tmpText,_tmpReportId,_tmpFileCompressionState);
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            final Integer _tmpQRmatched;
            if (_cursor.isNull(_cursorIndexOfQRmatched)) {
              _tmpQRmatched = null;
            } else {
              _tmpQRmatched = _cursor.getInt(_cursorIndexOfQRmatched);
            }
            // Any nonzero stored value reads back as true for the QR flag.
            _item.setQRmatched(_tmpQRmatched == null ? null : _tmpQRmatched != 0);
            final Integer _tmpNfcMatched;
            if (_cursor.isNull(_cursorIndexOfNfcMatched)) {
              _tmpNfcMatched = null;
            } else {
              _tmpNfcMatched = _cursor.getInt(_cursorIndexOfNfcMatched);
            }
            _item.setNfcMatched(_tmpNfcMatched == null ? null : _tmpNfcMatched != 0);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfQrType);
            _item.setQr_Type(__dataEntityTypeConverter.qrTypeToEnum(_tmp_2));
            final String _tmpNfcText;
            if (_cursor.isNull(_cursorIndexOfNfcText)) {
              _tmpNfcText = null;
            } else {
              _tmpNfcText = _cursor.getString(_cursorIndexOfNfcText);
            }
            _item.setNfcText(_tmpNfcText);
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
  public LiveData<List<DataEntity>> getDataOfReportLive(final long reportId) {
    // Same query as getDataOfReport, but delivered as LiveData instead of a suspend result.
    final String _sql = "Select * from Data Where ReportId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound once here. Every later re-run of the Callable reuses this same bound
    // statement.
    _statement.bindLong(_argIndex, reportId);
    // The tracker observes the Data table: when a write marks it changed, the Callable runs again
    // and active observers receive the new list. false means each run executes without a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Data"}, false, new Callable<List<DataEntity>>() {
      @Override
      @Nullable
      public List<DataEntity> call() throws Exception {
        // Each refresh opens a new cursor on the shared statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RecordTime");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "FilePath");
          final int _cursorIndexOfCompressedFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "CompressedFilePath");
          final int _cursorIndexOfArchiverKey = CursorUtil.getColumnIndexOrThrow(_cursor, "ArchiverKey");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "Text");
          final int _cursorIndexOfReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "ReportId");
          final int _cursorIndexOfFileCompressionState = CursorUtil.getColumnIndexOrThrow(_cursor, "FileCompressionState");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQRmatched = CursorUtil.getColumnIndexOrThrow(_cursor, "QRMatched");
          final int _cursorIndexOfNfcMatched = CursorUtil.getColumnIndexOrThrow(_cursor, "NFCMatched");
          final int _cursorIndexOfQrType = CursorUtil.getColumnIndexOrThrow(_cursor, "QRType");
          final int _cursorIndexOfNfcText = CursorUtil.getColumnIndexOrThrow(_cursor, "NFCText");
          final List<DataEntity> _result = new ArrayList<DataEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DataEntity _item;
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
            _item = new DataEntity(_tmpServerId,_tmpType,_tmpRecordTime,_tmpFilePath,_tmpCompressedFilePath,_tmpArchiverKey,_tmpText,_tmpReportId,_tmpFileCompressionState);
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            final Integer _tmpQRmatched;
            if (_cursor.isNull(_cursorIndexOfQRmatched)) {
              _tmpQRmatched = null;
            } else {
              _tmpQRmatched = _cursor.getInt(_cursorIndexOfQRmatched);
            }
            _item.setQRmatched(_tmpQRmatched == null ? null : _tmpQRmatched != 0);
            final Integer _tmpNfcMatched;
            if (_cursor.isNull(_cursorIndexOfNfcMatched)) {
              _tmpNfcMatched = null;
            } else {
              _tmpNfcMatched = _cursor.getInt(_cursorIndexOfNfcMatched);
            }
            _item.setNfcMatched(_tmpNfcMatched == null ? null : _tmpNfcMatched != 0);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfQrType);
            _item.setQr_Type(__dataEntityTypeConverter.qrTypeToEnum(_tmp_2));
            final String _tmpNfcText;
            if (_cursor.isNull(_cursorIndexOfNfcText)) {
              _tmpNfcText = null;
            } else {
              _tmpNfcText = _cursor.getString(_cursorIndexOfNfcText);
            }
            _item.setNfcText(_tmpNfcText);
            _result.add(_item);
          }
          // Rows are mapped exactly as in getDataOfReport, so both report readers return equal
          // lists for the same data.
          return _result;
        } finally {
          // Only the cursor is closed per run. The statement is kept because the next refresh
          // needs it.
          _cursor.close();
        }
      }

      // The pooled statement is released when this Callable is garbage-collected, since no single
      // refresh can know it is the last.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getMediaFilePathDataList(final Continuation<? super List<DataEntity>> $completion) {
    // Selects rows where at least one of the two path columns is non-null. The readers still call
    // getString on both without a null branch.
    final String _sql = "select * from Data where CompressedFilePath is not null or FilePath is not null";
    // Zero arguments because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DataEntity>>() {
      @Override
      @NonNull
      public List<DataEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "RecordTime");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "FilePath");
          final int _cursorIndexOfCompressedFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "CompressedFilePath");
          final int _cursorIndexOfArchiverKey = CursorUtil.getColumnIndexOrThrow(_cursor, "ArchiverKey");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "Text");
          final int _cursorIndexOfReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "ReportId");
          final int _cursorIndexOfFileCompressionState = CursorUtil.getColumnIndexOrThrow(_cursor, "FileCompressionState");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQRmatched = CursorUtil.getColumnIndexOrThrow(_cursor, "QRMatched");
          final int _cursorIndexOfNfcMatched = CursorUtil.getColumnIndexOrThrow(_cursor, "NFCMatched");
          final int _cursorIndexOfQrType = CursorUtil.getColumnIndexOrThrow(_cursor, "QRType");
          final int _cursorIndexOfNfcText = CursorUtil.getColumnIndexOrThrow(_cursor, "NFCText");
          // Rows are mapped with the same fourteen-column scheme as the other readers.
          final List<DataEntity> _result = new ArrayList<DataEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DataEntity _item;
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
            _item = new DataEntity(_tmpServerId,_tmpType,_tmpRecordTime,_tmpFilePath,_tmpCompressedFilePath,_tmpArchiverKey,_tmpText,_tmpReportId,_tmpFileCompressionState);
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            final Integer _tmpQRmatched;
            if (_cursor.isNull(_cursorIndexOfQRmatched)) {
              _tmpQRmatched = null;
            } else {
              _tmpQRmatched = _cursor.getInt(_cursorIndexOfQRmatched);
            }
            _item.setQRmatched(_tmpQRmatched == null ? null : _tmpQRmatched != 0);
            final Integer _tmpNfcMatched;
            if (_cursor.isNull(_cursorIndexOfNfcMatched)) {
              _tmpNfcMatched = null;
            } else {
              _tmpNfcMatched = _cursor.getInt(_cursorIndexOfNfcMatched);
            }
            _item.setNfcMatched(_tmpNfcMatched == null ? null : _tmpNfcMatched != 0);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfQrType);
            _item.setQr_Type(__dataEntityTypeConverter.qrTypeToEnum(_tmp_2));
            final String _tmpNfcText;
            if (_cursor.isNull(_cursorIndexOfNfcText)) {
              _tmpNfcText = null;
            } else {
              _tmpNfcText = _cursor.getString(_cursorIndexOfNfcText);
            }
            _item.setNfcText(_tmpNfcText);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after the cursor, as in the other suspend reads, so the pooled query can be
          // reused.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final DataEntity data, final Continuation<? super Unit> $completion) {
    // true runs the Callable on Room's transaction executor instead of the query executor, as used
    // by all eight write methods.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // If handle throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // delete back.
        __db.beginTransaction();
        try {
          // The affected-row count from handle is discarded, so deleting an entity whose id has no
          // row completes normally.
          __deletionAdapterOfDataEntity.handle(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final DataEntity data, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the new row id. If OR IGNORE skipped the row because of a conflict, SQLite
          // reports no insert and the id is -1.
          final Long _result = __insertionAdapterOfDataEntity.insertAndReturnId(data);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertOrUpdate(final DataEntity data,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // REPLACE removes a conflicting row and writes this one, and the returned value is the
          // id of the written row.
          final Long _result = __insertionAdapterOfDataEntity_1.insertAndReturnId(data);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final DataEntity data,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the number of rows the UPDATE changed: 0 when no row has the entity's id.
          final int _tmpResult = __updateAdapterOfDataEntity.handle(data);
          __db.setTransactionSuccessful();
          return _tmpResult;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final List<? extends DataEntity> list,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All deletions share one transaction: either every entity in the list is processed or,
          // if one throws, all are rolled back.
          __deletionAdapterOfDataEntity.handleMultiple(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends DataEntity> list,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns one id per element, in list order, and -1 for elements skipped by OR IGNORE.
          // For example, [a, b] where b conflicts gives [id of a, -1].
          final List<Long> _result = __insertionAdapterOfDataEntity.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertOrUpdate(final List<? extends DataEntity> list,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns one id per element, in list order. Conflicting rows are replaced, and the
          // whole batch commits or rolls back together.
          final List<Long> _result = __insertionAdapterOfDataEntity_1.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final List<? extends DataEntity> list,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // Sum of rows changed across all entities. For example, three entities where one id has
          // no row give 2.
          final int _tmpResult = __updateAdapterOfDataEntity.handleMultiple(list);
          __db.setTransactionSuccessful();
          return _tmpResult;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
