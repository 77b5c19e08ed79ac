/*
 * Room implementation of the request-type DAO, which reads and writes the RequestType table. The
 * constructor builds insert, replace, delete and update adapters and a shared delete-all
 * statement, all bound to one database. Each write method hands a Callable to
 * CoroutinesRoom.execute and completes through the caller's Continuation. Inside the Callable, the
 * work runs in an explicit transaction that commits only if setTransactionSuccessful is reached.
 * Reads run without a transaction, and the LiveData query re-runs whenever the RequestType table
 * is invalidated.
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
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.JalsaNo.DB.ptt_new.entity.RequestTypeEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class RequestTypeDao_Impl implements RequestTypeDao {
  /**
   * Every adapter, statement and Callable in this class uses this one database for transactions
   * and queries.
   */
  private final RoomDatabase __db;

  /**
   * This is the OR IGNORE path, so an insert that hits an existing key is skipped rather than
   * failing.
   */
  private final EntityInsertionAdapter<RequestTypeEntity> __insertionAdapterOfRequestTypeEntity;

  private final EntityInsertionAdapter<RequestTypeEntity> __replaceAdapterOfRequestTypeEntity;

  private final EntityDeletionOrUpdateAdapter<RequestTypeEntity> __deletionAdapterOfRequestTypeEntity;

  private final EntityDeletionOrUpdateAdapter<RequestTypeEntity> __updateAdapterOfRequestTypeEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRequestType;

  /**
   * The adapters are built once, and Room reuses their compiled statements for every later call.
   */
  public RequestTypeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRequestTypeEntity = new EntityInsertionAdapter<RequestTypeEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif turns an id of 0 into NULL, which leaves the key to the database. An entity with
        // id 0 is stored with a database-chosen key, while one with id 7 is stored as 7.
        return "INSERT OR IGNORE INTO `RequestType` (`ServerId`,`RequestTypeName`,`isDefault`,`orgId`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RequestTypeEntity entity) {
        // bindString is called with no null check, so serverId and typeName must not be null.
        statement.bindString(1, entity.getServerId());
        statement.bindString(2, entity.getTypeName());
        final int _tmp;
        // The boolean is stored as 1 or 0. Reading it back treats any nonzero value as true.
        _tmp = entity.isDefault() ? 1 : 0;
        statement.bindLong(3, _tmp);
        statement.bindLong(4, entity.getOrgId());
        statement.bindLong(5, entity.getId());
      }
    };
    // This is the OR REPLACE path: a conflicting row is removed and the new values are written in
    // its place.
    this.__replaceAdapterOfRequestTypeEntity = new EntityInsertionAdapter<RequestTypeEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `RequestType` (`ServerId`,`RequestTypeName`,`isDefault`,`orgId`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RequestTypeEntity entity) {
        statement.bindString(1, entity.getServerId());
        statement.bindString(2, entity.getTypeName());
        final int _tmp;
        _tmp = entity.isDefault() ? 1 : 0;
        statement.bindLong(3, _tmp);
        statement.bindLong(4, entity.getOrgId());
        statement.bindLong(5, entity.getId());
      }
    };
    this.__deletionAdapterOfRequestTypeEntity = new EntityDeletionOrUpdateAdapter<RequestTypeEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `RequestType` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RequestTypeEntity entity) {
        // Only the id is matched, so any other field values in the entity are ignored. An id with
        // no row deletes nothing.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfRequestTypeEntity = new EntityDeletionOrUpdateAdapter<RequestTypeEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The id is bound twice, once to SET and once to WHERE, with the same value. An update
        // therefore never moves a row to a different key. OR ABORT makes a constraint conflict
        // throw instead of being skipped.
        return "UPDATE OR ABORT `RequestType` SET `ServerId` = ?,`RequestTypeName` = ?,`isDefault` = ?,`orgId` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RequestTypeEntity entity) {
        statement.bindString(1, entity.getServerId());
        statement.bindString(2, entity.getTypeName());
        final int _tmp;
        _tmp = entity.isDefault() ? 1 : 0;
        statement.bindLong(3, _tmp);
        statement.bindLong(4, entity.getOrgId());
        statement.bindLong(5, entity.getId());
        statement.bindLong(6, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAllRequestType = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // There is no WHERE clause, so rows of every orgId are removed.
        final String _query = "delete from RequestType";
        return _query;
      }
    };
  }

  /**
   * The true flag routes the work through Room's transaction path. endTransaction in finally rolls
   * back if handle throws before setTransactionSuccessful runs.
   */
  @Override
  public Object delete(final RequestTypeEntity requestTypeEntity, final Continuation<? super Unit> param1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfRequestTypeEntity.handle(requestTypeEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, param1);
  }

  /**
   * Resolves to the row id of the new row. When OR IGNORE skips the row, SQLite reports no insert
   * and Room returns -1.
   */
  @Override
  public Object insert(final RequestTypeEntity requestTypeEntity, final Continuation<? super Long> param1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfRequestTypeEntity.insertAndReturnId(requestTypeEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, param1);
  }

  /**
   * Resolves to the row id of the written row, whether it replaced an old one or not.
   */
  @Override
  public Object insertOrUpdate(final RequestTypeEntity requestTypeEntity, final Continuation<? super Long> param1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __replaceAdapterOfRequestTypeEntity.insertAndReturnId(requestTypeEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, param1);
  }

  /**
   * Resolves to the number of rows changed, which is 0 when no row has the entity's id.
   */
  @Override
  public Object update(final RequestTypeEntity requestTypeEntity, final Continuation<? super Integer> param1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final int _total = __updateAdapterOfRequestTypeEntity.handle(requestTypeEntity);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, param1);
  }

  /**
   * All deletions share one transaction, so a failure partway through rolls back the whole batch.
   * An empty list does nothing and still returns Unit.
   */
  @Override
  public Object delete(final List<? extends RequestTypeEntity> list,
      final Continuation<? super Unit> param1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfRequestTypeEntity.handleMultiple(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, param1);
  }

  /**
   * The returned ids follow the order of the input list, and each skipped entity contributes -1.
   */
  @Override
  public Object insert(final List<? extends RequestTypeEntity> list,
      final Continuation<? super List<Long>> param1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfRequestTypeEntity.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, param1);
  }

  /**
   * Every entity is written in the same transaction, so the batch is saved as a whole or not at
   * all.
   */
  @Override
  public Object insertOrUpdate(final List<? extends RequestTypeEntity> list,
      final Continuation<? super List<Long>> param1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __replaceAdapterOfRequestTypeEntity.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, param1);
  }

  /**
   * The result is the sum of rows changed across the list. For example, three entities of which
   * one has no matching row give 2.
   */
  @Override
  public Object update(final List<? extends RequestTypeEntity> list,
      final Continuation<? super Integer> param1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final int _total = __updateAdapterOfRequestTypeEntity.handleMultiple(list);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, param1);
  }

  /**
   * The statement is acquired before the transaction and released in the outer finally. It goes
   * back to the shared pool even if the delete or the commit throws.
   */
  @Override
  public Object deleteAllRequestType(final Continuation<Unit> param0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRequestType.acquire();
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
          __preparedStmtOfDeleteAllRequestType.release(_stmt);
        }
      }
    }, param0);
  }

  /**
   * This read needs no transaction, hence false. The cancellation signal lets a cancelled
   * coroutine stop the query.
   */
  @Override
  public Object getAllRequestTypeCount(final Continuation<Integer> param0) {
    final String _sql = "Select COUNT(*) from RequestType";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) yields one row, so the else branch only guards against an empty cursor, which
          // would give 0.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is acquired outside call() and released here, so each call to this
          // method runs its query at most once.
          _statement.release();
        }
      }
    }, param0);
  }

  /**
   * The Callable runs again on every invalidation of RequestType, so the same statement is reused
   * across runs and released only in finalize.
   */
  @Override
  public LiveData<List<RequestTypeEntity>> getDataOfRequestTypeLive() {
    final String _sql = "Select * from RequestType";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"RequestType"}, false, new Callable<List<RequestTypeEntity>>() {
      @Override
      @Nullable
      public List<RequestTypeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so column order in the table does not matter. A missing
          // column throws at this point.
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerId");
          final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "RequestTypeName");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The list is sized to the row count up front. An empty table yields an empty list, not
          // null.
          final List<RequestTypeEntity> _result = new ArrayList<RequestTypeEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RequestTypeEntity _item;
            final String _tmpServerId;
            _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            final String _tmpTypeName;
            _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
            final boolean _tmpIsDefault;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
            _tmpIsDefault = _tmp != 0;
            final int _tmpOrgId;
            _tmpOrgId = _cursor.getInt(_cursorIndexOfOrgId);
            // The constructor takes only four fields, so the id has to be set afterwards on each
            // item.
            _item = new RequestTypeEntity(_tmpServerId,_tmpTypeName,_tmpIsDefault,_tmpOrgId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            // Without this step, every item would keep the entity's default id and later updates
            // or deletes by id would miss the row.
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list because this DAO uses no type converters.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
