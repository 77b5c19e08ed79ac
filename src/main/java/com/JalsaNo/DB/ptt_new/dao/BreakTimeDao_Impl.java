/*
 * Stores and reads break records in the BreakTime table of a Room database, reached by every
 * method through the shared __db field. Writes go through adapters and a shared statement built
 * once in the constructor. Each write is run by a suspending method inside its own transaction, so
 * a failure rolls the whole call back. Reads come in three forms: blocking lookups that map rows
 * to BreakTimeEntity, suspending joins with the Mission table that yield BreakInfo rows, and
 * LiveData queries that re-run when BreakTime changes. Every cursor, query and shared statement is
 * closed or released in a finally block, except the LiveData queries, whose statements are
 * released in finalize.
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

import com.JalsaNo.DB.ptt_new.entity.BreakTimeEntity;
import com.JalsaNo.DB.ptt_new.entity.TaskCategory;
import com.JalsaNo.DB.ptt_new.type_converter.MissionEntityTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class BreakTimeDao_Impl implements BreakTimeDao {
  private final RoomDatabase __db;

  /**
   * Insert adapter with OR IGNORE: an insert that hits a constraint conflict is skipped instead of
   * throwing, and the id reported for it is -1.
   */
  private final EntityInsertionAdapter<BreakTimeEntity> __insertionAdapterOfBreakTimeEntity;

  /**
   * Insert adapter with OR REPLACE, used by both insertOrUpdate overloads: a conflicting row is
   * removed and the new values are written in its place.
   */
  private final EntityInsertionAdapter<BreakTimeEntity> __insertionAdapterOfBreakTimeEntity_1;

  /**
   * Turns the Mission category text read by getBreaksInfoNew into a TaskCategory; no other method
   * here uses it.
   */
  private final MissionEntityTypeConverter __missionEntityTypeConverter = new MissionEntityTypeConverter();

  /**
   * Deletes by id alone, so only the id of the passed entity affects which row goes.
   */
  private final EntityDeletionOrUpdateAdapter<BreakTimeEntity> __deletionAdapterOfBreakTimeEntity;

  /**
   * Rewrites every column of the row whose id equals the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<BreakTimeEntity> __updateAdapterOfBreakTimeEntity;

  /**
   * Compiled delete reused across calls; each use must acquire it, bind it and release it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDataByShiftId;

  /**
   * Builds each adapter once against the given database; each pairs its SQL with a bind method
   * that maps BreakTimeEntity getters to placeholder positions 1 onward.
   */
  public BreakTimeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBreakTimeEntity = new EntityInsertionAdapter<BreakTimeEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif sends an id of 0 as NULL, while any other id is written as given; the six
        // placeholders follow the column list, matching bind indices 1 to 6.
        return "INSERT OR IGNORE INTO `BreakTime` (`StartTime`,`ShiftId`,`StartMissionId`,`EndMissionId`,`id`,`EndTime`) VALUES (?,?,?,?,nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BreakTimeEntity value) {
        stmt.bindLong(1, value.getStartTime());
        stmt.bindLong(2, value.getShiftId());
        // The mission ids are nullable Longs, so a null is bound as SQL NULL instead of being
        // unboxed, which would throw.
        if (value.getStartMissionId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getStartMissionId());
        }
        if (value.getEndMissionId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getEndMissionId());
        }
        stmt.bindLong(5, value.getId());
        stmt.bindLong(6, value.getEndTime());
      }
    };
    this.__insertionAdapterOfBreakTimeEntity_1 = new EntityInsertionAdapter<BreakTimeEntity>(__db) {
      @Override
      public String createQuery() {
        // Same column list and bindings as the ignore variant; only the conflict clause differs.
        return "INSERT OR REPLACE INTO `BreakTime` (`StartTime`,`ShiftId`,`StartMissionId`,`EndMissionId`,`id`,`EndTime`) VALUES (?,?,?,?,nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BreakTimeEntity value) {
        stmt.bindLong(1, value.getStartTime());
        stmt.bindLong(2, value.getShiftId());
        if (value.getStartMissionId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getStartMissionId());
        }
        if (value.getEndMissionId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getEndMissionId());
        }
        stmt.bindLong(5, value.getId());
        stmt.bindLong(6, value.getEndTime());
      }
    };
    this.__deletionAdapterOfBreakTimeEntity = new EntityDeletionOrUpdateAdapter<BreakTimeEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `BreakTime` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BreakTimeEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfBreakTimeEntity = new EntityDeletionOrUpdateAdapter<BreakTimeEntity>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice: index 5 rewrites the id column with its own value and index 7
        // picks the row, so an entity whose id is not in the table changes nothing and yields a
        // count of 0.
        return "UPDATE OR ABORT `BreakTime` SET `StartTime` = ?,`ShiftId` = ?,`StartMissionId` = ?,`EndMissionId` = ?,`id` = ?,`EndTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BreakTimeEntity value) {
        stmt.bindLong(1, value.getStartTime());
        stmt.bindLong(2, value.getShiftId());
        if (value.getStartMissionId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getStartMissionId());
        }
        if (value.getEndMissionId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getEndMissionId());
        }
        stmt.bindLong(5, value.getId());
        stmt.bindLong(6, value.getEndTime());
        stmt.bindLong(7, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllDataByShiftId = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // Removes every break of one shift; its one placeholder is bound in
        // deleteAllDataByShiftId.
        final String _query = "delete from BreakTime where ShiftId = ?";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list; the one converter this class uses is created in its own field instead
    // of being supplied from outside.
    return Collections.emptyList();
  }

  @Override
  public Object deleteAllDataByShiftId(final long shiftId,
      Continuation<? super Unit> $completion) {
    // The true flag makes Room run the callable as a transaction; the suspending call completes
    // with Unit once the delete commits.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is bound before the transaction opens, and the outer finally
        // releases it even if the delete throws, so the next call can acquire it again.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDataByShiftId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, shiftId);
        try {
          __db.beginTransaction();
          try {
            // Deletes all rows of the shift in one statement; a shift with no breaks simply
            // deletes nothing.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllDataByShiftId.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Blocking read of every break of a shift, in whatever order SQLite returns them, since the
   * query has no ORDER BY.
   */
  @Override
  public List<BreakTimeEntity> getAllByShiftId(final long shiftId) {
    final String _sql = "select * from BreakTime where ShiftId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, shiftId);
    // This is a blocking read, and this check throws when it is called inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name because select * leaves their order to the table; a missing
      // column throws here.
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "StartTime");
      final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftId");
      final int _cursorIndexOfStartMissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "StartMissionId");
      final int _cursorIndexOfEndMissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "EndMissionId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "EndTime");
      // getCount sizes the list; a shift with no breaks gives an empty list, never null.
      final List<BreakTimeEntity> _result = new ArrayList<BreakTimeEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BreakTimeEntity _item;
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final long _tmpShiftId;
        _tmpShiftId = _cursor.getLong(_cursorIndexOfShiftId);
        final Long _tmpStartMissionId;
        if (_cursor.isNull(_cursorIndexOfStartMissionId)) {
          _tmpStartMissionId = null;
        } else {
          _tmpStartMissionId = _cursor.getLong(_cursorIndexOfStartMissionId);
        }
        final Long _tmpEndMissionId;
        if (_cursor.isNull(_cursorIndexOfEndMissionId)) {
          _tmpEndMissionId = null;
        } else {
          _tmpEndMissionId = _cursor.getLong(_cursorIndexOfEndMissionId);
        }
        // The constructor takes only four fields, so id and EndTime are filled through setters
        // afterwards; dropping those calls would leave whatever the constructor sets.
        _item = new BreakTimeEntity(_tmpStartTime,_tmpShiftId,_tmpStartMissionId,_tmpEndMissionId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        _item.setEndTime(_tmpEndTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and returning the pooled query in finally keeps an exception during
      // mapping from leaking either.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getBreaksInfo(final Long shiftId,
      Continuation<? super List<BreakInfo>> $completion) {
    // LEFT JOIN keeps breaks whose mission ids are null or point at no Mission row, with the
    // joined columns then NULL. A row passes when either mission id is null, or when at least one
    // joined mission has isDeleted = 0. For example, a break whose start and end missions are both
    // deleted is dropped, while one with only an end mission set is kept.
    final String _sql = "select BreakTime.ShiftId as ShiftId, StartMissionId, EndMissionId, BreakTime.id as id, BreakTime.StartTime as StartTime, BreakTime.EndTime as EndTime, Mission1.requiredStartTime as requiredStartTime, Mission2.requiredStartTime as requiredEndTime from BreakTime LEFT JOIN Mission as Mission1 ON BreakTime.StartMissionId = Mission1.id LEFT JOIN Mission as Mission2 ON BreakTime.EndMissionId = Mission2.id where BreakTime.ShiftId = ? and ((StartMissionId is null or EndMissionId is null) or (Mission1.isDeleted = 0 or Mission2.isDeleted = 0))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null shiftId binds NULL, and ShiftId = NULL is never true in SQL, so the result is an
    // empty list.
    if (shiftId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, shiftId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs as a plain query with a cancellation signal, so cancelling the calling coroutine can
    // stop the query while it runs.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BreakInfo>>() {
      @Override
      @NonNull
      public List<BreakInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<BreakInfo> _result = new ArrayList<BreakInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BreakInfo _item;
            final long _tmpShiftId;
            // Columns are read by position 0 to 7, matching the order of the select list;
            // reordering that list means renumbering these reads.
            _tmpShiftId = _cursor.getLong(0);
            final Long _tmpStartMissionId;
            if (_cursor.isNull(1)) {
              _tmpStartMissionId = null;
            } else {
              _tmpStartMissionId = _cursor.getLong(1);
            }
            final Long _tmpEndMissionId;
            if (_cursor.isNull(2)) {
              _tmpEndMissionId = null;
            } else {
              _tmpEndMissionId = _cursor.getLong(2);
            }
            final long _tmpId;
            _tmpId = _cursor.getLong(3);
            final Long _tmpStartTime;
            if (_cursor.isNull(4)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getLong(4);
            }
            final Long _tmpEndTime;
            if (_cursor.isNull(5)) {
              _tmpEndTime = null;
            } else {
              _tmpEndTime = _cursor.getLong(5);
            }
            final Long _tmpStartRequiredTime;
            if (_cursor.isNull(6)) {
              _tmpStartRequiredTime = null;
            } else {
              _tmpStartRequiredTime = _cursor.getLong(6);
            }
            final Long _tmpEndRequiredTime;
            if (_cursor.isNull(7)) {
              _tmpEndRequiredTime = null;
            } else {
              _tmpEndRequiredTime = _cursor.getLong(7);
            }
            // This query fills both required times and passes null for the last two BreakInfo
            // arguments, which getBreaksInfoNew fills with duration and category.
            _item = new BreakInfo(_tmpShiftId,_tmpStartMissionId,_tmpEndMissionId,_tmpId,_tmpStartTime,_tmpEndTime,_tmpStartRequiredTime,_tmpEndRequiredTime,null,null);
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
  public Object getBreaksInfoNew(final Long shiftId,
      Continuation<? super List<BreakInfo>> $completion) {
    // Only Mission1 is joined, so no end-mission time is read. SQL ranks AND above OR, so the
    // filter reads as (BreakTime.ShiftId = ? and either mission id null) or (Mission1.isDeleted =
    // 0 and Mission1.ShiftId = ?). The second branch tests the joined mission's shift, not the
    // break's own ShiftId.
    final String _sql = "select BreakTime.ShiftId as ShiftId, StartMissionId, EndMissionId, BreakTime.id as id, BreakTime.StartTime as StartTime, BreakTime.EndTime as EndTime, Mission1.requiredStartTime as requiredStartTime, Mission1.RequiredDuration as requiredDuration ,Mission1.category as breakCategory from BreakTime LEFT JOIN Mission as Mission1 ON BreakTime.StartMissionId = Mission1.id where BreakTime.ShiftId = ? and (StartMissionId is null or EndMissionId is null) or (Mission1.isDeleted = 0) and Mission1.ShiftId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (shiftId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, shiftId);
    }
    // The same shiftId fills both placeholders, first for the break's shift and then for the
    // joined mission's shift.
    _argIndex = 2;
    if (shiftId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, shiftId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BreakInfo>>() {
      @Override
      @NonNull
      public List<BreakInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<BreakInfo> _result = new ArrayList<BreakInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BreakInfo _item;
            final long _tmpShiftId;
            _tmpShiftId = _cursor.getLong(0);
            final Long _tmpStartMissionId;
            if (_cursor.isNull(1)) {
              _tmpStartMissionId = null;
            } else {
              _tmpStartMissionId = _cursor.getLong(1);
            }
            final Long _tmpEndMissionId;
            if (_cursor.isNull(2)) {
              _tmpEndMissionId = null;
            } else {
              _tmpEndMissionId = _cursor.getLong(2);
            }
            final long _tmpId;
            _tmpId = _cursor.getLong(3);
            final Long _tmpStartTime;
            if (_cursor.isNull(4)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getLong(4);
            }
            final Long _tmpEndTime;
            if (_cursor.isNull(5)) {
              _tmpEndTime = null;
            } else {
              _tmpEndTime = _cursor.getLong(5);
            }
            final Long _tmpStartRequiredTime;
            if (_cursor.isNull(6)) {
              _tmpStartRequiredTime = null;
            } else {
              _tmpStartRequiredTime = _cursor.getLong(6);
            }
            // RequiredDuration is read as an Integer and comes back null when the joined mission
            // is missing or has no value.
            final Integer _tmpRequired_duration;
            if (_cursor.isNull(7)) {
              _tmpRequired_duration = null;
            } else {
              _tmpRequired_duration = _cursor.getInt(7);
            }
            final TaskCategory _tmpCategory;
            final String _tmp;
            if (_cursor.isNull(8)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(8);
            }
            // Null category text is handed to the converter as it is, and whatever it returns
            // becomes the category.
            _tmpCategory = __missionEntityTypeConverter.stringToTaskCategory(_tmp);
            // Here the end required time is left null while duration and category are filled, the
            // reverse of getBreaksInfo.
            _item = new BreakInfo(_tmpShiftId,_tmpStartMissionId,_tmpEndMissionId,_tmpId,_tmpStartTime,_tmpEndTime,_tmpStartRequiredTime,null,_tmpRequired_duration,_tmpCategory);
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
  public BreakTimeEntity getById(final long id) {
    // Looks up a single break by id; moveToFirst reads only the first matching row.
    final String _sql = "select * from BreakTime where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "StartTime");
      final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftId");
      final int _cursorIndexOfStartMissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "StartMissionId");
      final int _cursorIndexOfEndMissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "EndMissionId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "EndTime");
      final BreakTimeEntity _result;
      if (_cursor.moveToFirst()) {
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final long _tmpShiftId;
        _tmpShiftId = _cursor.getLong(_cursorIndexOfShiftId);
        final Long _tmpStartMissionId;
        if (_cursor.isNull(_cursorIndexOfStartMissionId)) {
          _tmpStartMissionId = null;
        } else {
          _tmpStartMissionId = _cursor.getLong(_cursorIndexOfStartMissionId);
        }
        final Long _tmpEndMissionId;
        if (_cursor.isNull(_cursorIndexOfEndMissionId)) {
          _tmpEndMissionId = null;
        } else {
          _tmpEndMissionId = _cursor.getLong(_cursorIndexOfEndMissionId);
        }
        _result = new BreakTimeEntity(_tmpStartTime,_tmpShiftId,_tmpStartMissionId,_tmpEndMissionId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        _result.setEndTime(_tmpEndTime);
      } else {
        // No row with that id gives null instead of an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<BreakTimeEntity> getCurrentBreakLiveData(final long shiftId) {
    // Matches an open break: one that has started (StartTime > 0) but not ended (EndTime = 0).
    // LIMIT 1 keeps at most one such row, and the value is null when the shift has none.
    final String _sql = "Select * from BreakTime Where StartTime > 0 AND EndTime = 0 and ShiftId = ? ORDER BY EndTime desc LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, shiftId);
    // The callable re-runs whenever BreakTime is invalidated while the LiveData is observed, so
    // ending a break pushes a fresh value, which may be null.
    return __db.getInvalidationTracker().createLiveData(new String[]{"BreakTime"}, false, new Callable<BreakTimeEntity>() {
      @Override
      @Nullable
      public BreakTimeEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "StartTime");
          final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftId");
          final int _cursorIndexOfStartMissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "StartMissionId");
          final int _cursorIndexOfEndMissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "EndMissionId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "EndTime");
          final BreakTimeEntity _result;
          if (_cursor.moveToFirst()) {
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final long _tmpShiftId;
            _tmpShiftId = _cursor.getLong(_cursorIndexOfShiftId);
            final Long _tmpStartMissionId;
            if (_cursor.isNull(_cursorIndexOfStartMissionId)) {
              _tmpStartMissionId = null;
            } else {
              _tmpStartMissionId = _cursor.getLong(_cursorIndexOfStartMissionId);
            }
            final Long _tmpEndMissionId;
            if (_cursor.isNull(_cursorIndexOfEndMissionId)) {
              _tmpEndMissionId = null;
            } else {
              _tmpEndMissionId = _cursor.getLong(_cursorIndexOfEndMissionId);
            }
            _result = new BreakTimeEntity(_tmpStartTime,_tmpShiftId,_tmpStartMissionId,_tmpEndMissionId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            _result.setEndTime(_tmpEndTime);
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
  public LiveData<Long> getTotalBreakTimeLiveData(final long shiftId) {
    // Sums the lengths of finished breaks only. For example, breaks from 1000 to 4000 and 5000 to
    // 6500, plus an open one starting at 7000, give 3000 + 1500 = 4500. With no finished breaks
    // SUM yields NULL, so the value is null, not 0.
    final String _sql = "Select  sum(EndTime-StartTime) from BreakTime Where ShiftId = ? and EndTime!= 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, shiftId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"BreakTime"}, false, new Callable<Long>() {
      @Override
      @Nullable
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if (_cursor.moveToFirst()) {
            // Keeps the NULL from SUM as a null result instead of reading it as a number.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
            }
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
  public Object delete(final BreakTimeEntity entity, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // If handle throws, endTransaction runs without setTransactionSuccessful, so the delete is
        // rolled back.
        __db.beginTransaction();
        try {
          // Deletes the row carrying this entity's id; the count of affected rows is discarded, so
          // deleting a missing row completes without error.
          __deletionAdapterOfBreakTimeEntity.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final BreakTimeEntity entity, Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Yields the new row id, or -1 when OR IGNORE skipped the row because of a conflict.
          final Long _result = __insertionAdapterOfBreakTimeEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertOrUpdate(final BreakTimeEntity entity, Continuation<? super Long> $completion)
      {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // On a conflict the existing row is replaced, and the id returned is that of the row
          // just written.
          final Long _result = __insertionAdapterOfBreakTimeEntity_1.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final BreakTimeEntity entity, Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows changed: 1 if the id exists and 0 if not.
          final int _total = __updateAdapterOfBreakTimeEntity.handle(entity);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final List<? extends BreakTimeEntity> entities,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each entity is deleted in turn inside one transaction, so a failure part-way undoes
          // the earlier deletes in the list.
          __deletionAdapterOfBreakTimeEntity.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends BreakTimeEntity> entities,
      Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Ids come back in the order of the input list, with -1 for each entity that OR IGNORE
          // skipped; an empty input gives an empty result.
          final List<Long> _result = __insertionAdapterOfBreakTimeEntity.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertOrUpdate(final List<? extends BreakTimeEntity> entities,
      Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Same as the list insert, but with OR REPLACE, so conflicting rows are overwritten
          // instead of skipped.
          final List<Long> _result = __insertionAdapterOfBreakTimeEntity_1.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final List<? extends BreakTimeEntity> entities,
      Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // The total adds the rows changed for each entity; for example, three entities of which
          // one id is absent give 2.
          final int _total = __updateAdapterOfBreakTimeEntity.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
