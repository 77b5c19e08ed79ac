package com.JalsaNo.DB.button_mapping.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.JalsaNo.DB.button_mapping.entity.ButtonMappingEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of ButtonMappingDao (schema version 2 of button_mappings_db).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ButtonMappingDao_Impl implements ButtonMappingDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ButtonMappingEntity> __insertionAdapterOfButtonMappingEntity;

  private final EntityDeletionOrUpdateAdapter<ButtonMappingEntity> __deletionAdapterOfButtonMappingEntity;

  private final EntityDeletionOrUpdateAdapter<ButtonMappingEntity> __updateAdapterOfButtonMappingEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByKeyCode;

  private final SharedSQLiteStatement __preparedStmtOfUpdateEnabledState;

  public ButtonMappingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfButtonMappingEntity = new EntityInsertionAdapter<ButtonMappingEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next AUTOINCREMENT id. OR
        // IGNORE means a duplicate key_code or id writes nothing and does not throw.
        return "INSERT OR IGNORE INTO `button_mappings` (`id`,`key_code`,`key_name`,`is_media_control`,`background_capable`,`created_at`,`is_enabled`,`oem_action`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ButtonMappingEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getKeyCode());
        statement.bindString(3, entity.getKeyName());
        // Booleans are stored as 1 or 0. readList converts them back with != 0.
        final int _tmp4 = entity.isMediaControl() ? 1 : 0;
        statement.bindLong(4, _tmp4);
        final int _tmp5 = entity.getBackgroundCapable() ? 1 : 0;
        statement.bindLong(5, _tmp5);
        statement.bindLong(6, entity.getCreatedAt());
        final int _tmp7 = entity.isEnabled() ? 1 : 0;
        statement.bindLong(7, _tmp7);
        // oem_action is the only nullable column, so a null value must go through bindNull.
        if (entity.getOemAction() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getOemAction());
        }
      }
    };
    this.__deletionAdapterOfButtonMappingEntity = new EntityDeletionOrUpdateAdapter<ButtonMappingEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Matches on id only; the other fields of the passed entity are not used.
        return "DELETE FROM `button_mappings` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ButtonMappingEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfButtonMappingEntity = new EntityDeletionOrUpdateAdapter<ButtonMappingEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // id is bound both in SET and in WHERE, so this statement cannot move a row to a new id.
        // OR ABORT means changing key_code to one held by another row fails with a constraint
        // error and the transaction rolls back.
        return "UPDATE OR ABORT `button_mappings` SET `id` = ?,`key_code` = ?,`key_name` = ?,`is_media_control` = ?,`background_capable` = ?,`created_at` = ?,`is_enabled` = ?,`oem_action` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ButtonMappingEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getKeyCode());
        statement.bindString(3, entity.getKeyName());
        final int _tmp4 = entity.isMediaControl() ? 1 : 0;
        statement.bindLong(4, _tmp4);
        final int _tmp5 = entity.getBackgroundCapable() ? 1 : 0;
        statement.bindLong(5, _tmp5);
        statement.bindLong(6, entity.getCreatedAt());
        final int _tmp7 = entity.isEnabled() ? 1 : 0;
        statement.bindLong(7, _tmp7);
        if (entity.getOemAction() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getOemAction());
        }
        statement.bindLong(9, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM button_mappings";
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM button_mappings WHERE id = ?";
      }
    };
    this.__preparedStmtOfDeleteByKeyCode = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM button_mappings WHERE key_code = ?";
      }
    };
    this.__preparedStmtOfUpdateEnabledState = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE button_mappings SET is_enabled = ? WHERE id = ?";
      }
    };
  }

  @Override
  public Object insert(final ButtonMappingEntity mapping, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the new row id. When OR IGNORE skipped the row, Android's executeInsert
          // returns -1.
          final Long _result = __insertionAdapterOfButtonMappingEntity.insertAndReturnId(mapping);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final ButtonMappingEntity mapping, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // Number of rows changed. It is 0 when no row has the entity's id.
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfButtonMappingEntity.handle(mapping);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final ButtonMappingEntity mapping, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The count of deleted rows is discarded; a missing id is not reported.
          __deletionAdapterOfButtonMappingEntity.handle(mapping);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return executeStatement(__preparedStmtOfDeleteAll, null, null, $completion);
  }

  @Override
  public Object deleteById(final long id, final Continuation<? super Unit> $completion) {
    return executeStatement(__preparedStmtOfDeleteById, id, null, $completion);
  }

  @Override
  public Object deleteByKeyCode(final int keyCode, final Continuation<? super Unit> $completion) {
    // Widened to long because shared statements bind integers as long.
    return executeStatement(__preparedStmtOfDeleteByKeyCode, (long) keyCode, null, $completion);
  }

  @Override
  public Object updateEnabledState(final long id, final boolean enabled,
      final Continuation<? super Unit> $completion) {
    // Argument order follows the placeholder order in "SET is_enabled = ? WHERE id = ?": the
    // enabled flag as 1/0 first, then id.
    return executeStatement(__preparedStmtOfUpdateEnabledState, enabled ? 1L : 0L, id, $completion);
  }

  /**
   * Runs one shared write statement in a transaction, binding up to two long arguments in order.
   */
  private Object executeStatement(final SharedSQLiteStatement statement, final Long arg1, final Long arg2,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // A null argument leaves its placeholder unbound. deleteAll passes two nulls because its
        // SQL has no placeholders. The SQL of each statement fixes how many arguments it needs.
        final SupportSQLiteStatement _stmt = statement.acquire();
        if (arg1 != null) {
          _stmt.bindLong(1, arg1);
        }
        if (arg2 != null) {
          _stmt.bindLong(2, arg2);
        }
        // The outer finally returns the statement to its shared slot even if the update or the
        // commit throws. Otherwise later calls would compile a new statement each time.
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
          statement.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<ButtonMappingEntity>> getAllLive() {
    // The query is released only in finalize, not after each run, because the callable runs again
    // whenever button_mappings changes while the LiveData is observed. Rows come newest first by
    // created_at.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM button_mappings ORDER BY created_at DESC", 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"button_mappings"}, false, new Callable<List<ButtonMappingEntity>>() {
      @Override
      public List<ButtonMappingEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readList(_cursor);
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
  public Object getAll(final Continuation<? super List<ButtonMappingEntity>> $completion) {
    return queryList("SELECT * FROM button_mappings ORDER BY created_at DESC", $completion);
  }

  @Override
  public Object getEnabledMappings(final Continuation<? super List<ButtonMappingEntity>> $completion) {
    return queryList("SELECT * FROM button_mappings WHERE is_enabled = 1", $completion);
  }

  @Override
  public Object getEnabledKeycodeOnlyMappings(final Continuation<? super List<ButtonMappingEntity>> $completion) {
    // "Keycode only" here means rows with is_media_control = 0.
    return queryList("SELECT * FROM button_mappings WHERE is_media_control = 0 AND is_enabled = 1", $completion);
  }

  @Override
  public Object getEnabledMediaControlMappings(final Continuation<? super List<ButtonMappingEntity>> $completion) {
    return queryList("SELECT * FROM button_mappings WHERE is_media_control = 1 AND is_enabled = 1", $completion);
  }

  @Override
  public Object isKeyCodeMapped(final int keyCode, final Continuation<? super Boolean> $completion) {
    // COUNT(*) > 0 always returns one row holding 0 or 1. The moveToFirst check still maps an
    // empty cursor to false.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) > 0 FROM button_mappings WHERE key_code = ?", 1);
    _statement.bindLong(1, keyCode);
    // The signal lets a cancelled coroutine stop the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      @NonNull
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return _cursor.moveToFirst() && _cursor.getInt(0) != 0;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getMappingByKeyCode(final int keyCode, final Continuation<? super ButtonMappingEntity> $completion) {
    // key_code is unique, so LIMIT 1 never hides a second match.
    return querySingle("SELECT * FROM button_mappings WHERE key_code = ? LIMIT 1", keyCode, $completion);
  }

  @Override
  public Object getMappingById(final long id, final Continuation<? super ButtonMappingEntity> $completion) {
    return querySingle("SELECT * FROM button_mappings WHERE id = ? LIMIT 1", id, $completion);
  }

  @Override
  public Object getCount(final Continuation<? super Integer> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM button_mappings", 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  private Object queryList(final String sql, final Continuation<? super List<ButtonMappingEntity>> $completion) {
    // The SQL must have no placeholders, since zero arguments are declared. Each call acquires its
    // own query and releases it after one run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ButtonMappingEntity>>() {
      @Override
      @NonNull
      public List<ButtonMappingEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readList(_cursor);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // The SQL must have exactly one placeholder, bound as long. The result is null when no row
  // matches.
  private Object querySingle(final String sql, final long arg, final Continuation<? super ButtonMappingEntity> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
    _statement.bindLong(1, arg);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ButtonMappingEntity>() {
      @Override
      public ButtonMappingEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          List<ButtonMappingEntity> list = readList(_cursor);
          return list.isEmpty() ? null : list.get(0);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Columns are looked up by name, so SELECT * column order does not matter, but a missing column
  // throws. The cursor is not closed here; each caller closes it. The constructor arguments must
  // stay in ButtonMappingEntity's parameter order.
  private static List<ButtonMappingEntity> readList(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfKeyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "key_code");
    final int _cursorIndexOfKeyName = CursorUtil.getColumnIndexOrThrow(_cursor, "key_name");
    final int _cursorIndexOfIsMediaControl = CursorUtil.getColumnIndexOrThrow(_cursor, "is_media_control");
    final int _cursorIndexOfBackgroundCapable = CursorUtil.getColumnIndexOrThrow(_cursor, "background_capable");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
    final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_enabled");
    final int _cursorIndexOfOemAction = CursorUtil.getColumnIndexOrThrow(_cursor, "oem_action");
    final List<ButtonMappingEntity> _result = new ArrayList<>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      _result.add(new ButtonMappingEntity(
          _cursor.getLong(_cursorIndexOfId),
          _cursor.getInt(_cursorIndexOfKeyCode),
          _cursor.getString(_cursorIndexOfKeyName),
          _cursor.getInt(_cursorIndexOfIsMediaControl) != 0,
          _cursor.getInt(_cursorIndexOfBackgroundCapable) != 0,
          _cursor.getLong(_cursorIndexOfCreatedAt),
          _cursor.getInt(_cursorIndexOfIsEnabled) != 0,
          _cursor.isNull(_cursorIndexOfOemAction) ? null : _cursor.getString(_cursorIndexOfOemAction)));
    }
    return _result;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed: every column maps to a long, int, String or boolean.
    return Collections.emptyList();
  }
}
