package com.JalsaNo.DB.ptt_new.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.JalsaNo.DB.ptt_new.entity.LWUserProfileEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Data access for the LWUserProfile table, one row per lone-worker alarm profile. Every write runs in
 * its own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LWUserProfileDao_Impl implements LWUserProfileDao {
  private final RoomDatabase __db;

  // INSERT OR IGNORE, behind insert().
  private final EntityInsertionAdapter<LWUserProfileEntity> __insertionAdapterOfLWUserProfileEntity;

  // INSERT OR REPLACE, behind insertOrUpdate().
  private final EntityInsertionAdapter<LWUserProfileEntity> __insertionAdapterOfLWUserProfileEntity_1;

  private final EntityDeletionOrUpdateAdapter<LWUserProfileEntity> __deletionAdapterOfLWUserProfileEntity;

  private final EntityDeletionOrUpdateAdapter<LWUserProfileEntity> __updateAdapterOfLWUserProfileEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllProfileData;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUserProfile;

  public LWUserProfileDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Backs insert(). INSERT OR IGNORE skips an entity whose key already exists; an id of 0 is
    // written as NULL so the database assigns a key.
    this.__insertionAdapterOfLWUserProfileEntity = new EntityInsertionAdapter<LWUserProfileEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR IGNORE INTO `LWUserProfile` (`profileId`,`profileName`,`number_of_repetitive_alarms`,`userUsedAlarms`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final LWUserProfileEntity value) {
        stmt.bindString(1, value.getProfileId());
        stmt.bindString(2, value.getProfileName());
        stmt.bindLong(3, value.getNumberOFRepAlarms());
        stmt.bindLong(4, value.getUserUsedAlarms());
        stmt.bindLong(5, value.getId());
      }
    };
    // Backs insertOrUpdate(): the same columns and binding under INSERT OR REPLACE, so a
    // conflicting row is removed and this entity is written in its place.
    this.__insertionAdapterOfLWUserProfileEntity_1 = new EntityInsertionAdapter<LWUserProfileEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `LWUserProfile` (`profileId`,`profileName`,`number_of_repetitive_alarms`,`userUsedAlarms`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final LWUserProfileEntity value) {
        stmt.bindString(1, value.getProfileId());
        stmt.bindString(2, value.getProfileName());
        stmt.bindLong(3, value.getNumberOFRepAlarms());
        stmt.bindLong(4, value.getUserUsedAlarms());
        // With an id of 0, nullif turns it into NULL and the row gets a fresh key, so it cannot
        // replace an existing row by id.
        stmt.bindLong(5, value.getId());
      }
    };
    // Deletes by primary key only.
    this.__deletionAdapterOfLWUserProfileEntity = new EntityDeletionOrUpdateAdapter<LWUserProfileEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `LWUserProfile` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final LWUserProfileEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // The id is bound twice: in the SET list and, last, in the WHERE clause.
    this.__updateAdapterOfLWUserProfileEntity = new EntityDeletionOrUpdateAdapter<LWUserProfileEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR ABORT `LWUserProfile` SET `profileId` = ?,`profileName` = ?,`number_of_repetitive_alarms` = ?,`userUsedAlarms` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final LWUserProfileEntity value) {
        stmt.bindString(1, value.getProfileId());
        stmt.bindString(2, value.getProfileName());
        stmt.bindLong(3, value.getNumberOFRepAlarms());
        stmt.bindLong(4, value.getUserUsedAlarms());
        stmt.bindLong(5, value.getId());
        // Index 6 is the WHERE key. Index 5 writes the same value back into id, so an update never
        // moves a row to another key.
        stmt.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllProfileData = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "delete from LWUserProfile";
      }
    };
    // No WHERE clause: every profile row gets its used-alarm count reset.
    this.__preparedStmtOfUpdateUserProfile = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "update LWUserProfile set userUsedAlarms = 0";
      }
    };
  }

  // Returns the new row id, or -1 when OR IGNORE skipped the entity.
  @Override
  public Object insert(final LWUserProfileEntity obj, final Continuation<? super Long> $completion) {
    // true sends the write through Room's transaction path, so it does not run on the caller's
    // thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfLWUserProfileEntity.insertAndReturnId(obj);
          // Marking success before endTransaction is what commits. If insertAndReturnId throws,
          // this line is skipped and endTransaction rolls the insert back.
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
  public Object insert(final List<? extends LWUserProfileEntity> obj, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list goes in one transaction, so an exception on any entity rolls back the
          // entities already inserted.
          final List<Long> _result = __insertionAdapterOfLWUserProfileEntity.insertAndReturnIdsList(obj);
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
  public Object insertOrUpdate(final LWUserProfileEntity obj, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfLWUserProfileEntity_1.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Ids come back in list order, one per entity, each the id of the row written for it.
  @Override
  public Object insertOrUpdate(final List<? extends LWUserProfileEntity> obj, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfLWUserProfileEntity_1.insertAndReturnIdsList(obj);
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
  public Object update(final LWUserProfileEntity obj, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final int _total = __updateAdapterOfLWUserProfileEntity.handle(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns the total rows changed across the list, which is less than the list size when some ids
  // have no row. One transaction covers the list, so a failed entity rolls back the rest.
  @Override
  public Object update(final List<? extends LWUserProfileEntity> obj, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final int _total = __updateAdapterOfLWUserProfileEntity.handleMultiple(obj);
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
  public Object delete(final LWUserProfileEntity obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfLWUserProfileEntity.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // The whole list is deleted in one transaction, so either every matching row goes or none does.
  @Override
  public Object delete(final List<? extends LWUserProfileEntity> obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfLWUserProfileEntity.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Removes every profile row in one statement.
  @Override
  public Object deleteAllProfileData(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired before the transaction begins and released in the outer
        // finally, so it goes back to the shared pool even when the delete throws or the
        // transaction fails to begin.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllProfileData.acquire();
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
          __preparedStmtOfDeleteAllProfileData.release(_stmt);
        }
      }
    }, $completion);
  }

  // Only userUsedAlarms changes. Names, limits and ids are left as they are.
  @Override
  public Object updateUserProfile(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Same order as deleteAllProfileData: acquire, then the transaction, then release after
        // endTransaction, so the shared statement is returned on every path.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserProfile.acquire();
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
          __preparedStmtOfUpdateUserProfile.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllProfileData(final Continuation<? super List<LWUserProfileEntity>> $completion) {
    final String _sql = "select *from LWUserProfile";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false runs the read outside a transaction. The cancellation signal lets cancelling the
    // calling coroutine abort the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LWUserProfileEntity>>() {
      @Override
      @NonNull
      public List<LWUserProfileEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
          final int _cursorIndexOfProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "profileName");
          final int _cursorIndexOfNumberOFRepAlarms = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_repetitive_alarms");
          final int _cursorIndexOfUserUsedAlarms = CursorUtil.getColumnIndexOrThrow(_cursor, "userUsedAlarms");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The list is sized from the row count up front. An empty table yields an empty list,
          // not null.
          final List<LWUserProfileEntity> _result = new ArrayList<LWUserProfileEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LWUserProfileEntity _item;
            final String _tmpProfileId;
            _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
            final String _tmpProfileName;
            _tmpProfileName = _cursor.getString(_cursorIndexOfProfileName);
            final int _tmpNumberOFRepAlarms;
            // The count is written with bindLong but read back with getInt, so only values that
            // fit in an int round-trip unchanged.
            _tmpNumberOFRepAlarms = _cursor.getInt(_cursorIndexOfNumberOFRepAlarms);
            final int _tmpUserUsedAlarms;
            _tmpUserUsedAlarms = _cursor.getInt(_cursorIndexOfUserUsedAlarms);
            _item = new LWUserProfileEntity(_tmpProfileId,_tmpProfileName,_tmpNumberOFRepAlarms,_tmpUserUsedAlarms);
            // The id is not a constructor argument, so it is set after construction. Without this
            // line every loaded entity would keep the id its constructor gives it.
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The cursor is closed before the query is released, and both run even if reading a row
          // throws.
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every column binds as a string or a long.
    return Collections.emptyList();
  }
}
