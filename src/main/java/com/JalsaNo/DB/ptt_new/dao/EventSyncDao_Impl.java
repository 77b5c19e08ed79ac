package com.JalsaNo.DB.ptt_new.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.JalsaNo.DB.ptt_new.entity.EventSyncEntity;
import com.JalsaNo.DB.ptt_new.entity.UserEventsType;
import com.JalsaNo.DB.ptt_new.entity.WorkInfoStates;
import com.JalsaNo.DB.ptt_new.type_converter.EventSyncEntityTypeConverter;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class EventSyncDao_Impl implements EventSyncDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EventSyncEntity> __insertionAdapterOfEventSyncEntity;

  private final EventSyncEntityTypeConverter __eventSyncEntityTypeConverter = new EventSyncEntityTypeConverter();

  private final EntityInsertionAdapter<EventSyncEntity> __insertionAdapterOfEventSyncEntity_1;

  private final EntityDeletionOrUpdateAdapter<EventSyncEntity> __deletionAdapterOfEventSyncEntity;

  private final EntityDeletionOrUpdateAdapter<EventSyncEntity> __updateAdapterOfEventSyncEntity;

  public EventSyncDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventSyncEntity = new EntityInsertionAdapter<EventSyncEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `EventSync` (`Type`,`ServerId`,`LocalId`,`SyncId`,`UserId`,`IprsUserId`,`SyncStatus`,`SyncError`,`SyncResponse`,`WorkInfoState`,`CreatedDate`,`ShiftId`,`HttpStatusCode`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EventSyncEntity entity) {
        final String _tmp = __eventSyncEntityTypeConverter.typeToString(entity.getType());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        if (entity.getServerId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getServerId());
        }
        statement.bindLong(3, entity.getLocalId());
        final String _tmp_1 = __eventSyncEntityTypeConverter.uuidToString(entity.getSyncId());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        if (entity.getUserId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUserId());
        }
        statement.bindLong(6, entity.getIprsUserId());
        final int _tmp_2 = entity.getSyncStatus() ? 1 : 0;
        statement.bindLong(7, _tmp_2);
        if (entity.getSyncError() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getSyncError());
        }
        if (entity.getSyncResponse() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getSyncResponse());
        }
        final String _tmp_3 = __eventSyncEntityTypeConverter.workInfoStateToString(entity.getWorkInfoState());
        if (_tmp_3 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_3);
        }
        if (entity.getCreatedDate() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getCreatedDate());
        }
        statement.bindLong(12, entity.getShiftId());
        statement.bindLong(13, entity.getHttpStatusCode());
        statement.bindLong(14, entity.getId());
      }
    };
    this.__insertionAdapterOfEventSyncEntity_1 = new EntityInsertionAdapter<EventSyncEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `EventSync` (`Type`,`ServerId`,`LocalId`,`SyncId`,`UserId`,`IprsUserId`,`SyncStatus`,`SyncError`,`SyncResponse`,`WorkInfoState`,`CreatedDate`,`ShiftId`,`HttpStatusCode`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EventSyncEntity entity) {
        final String _tmp = __eventSyncEntityTypeConverter.typeToString(entity.getType());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        if (entity.getServerId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getServerId());
        }
        statement.bindLong(3, entity.getLocalId());
        final String _tmp_1 = __eventSyncEntityTypeConverter.uuidToString(entity.getSyncId());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        if (entity.getUserId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUserId());
        }
        statement.bindLong(6, entity.getIprsUserId());
        final int _tmp_2 = entity.getSyncStatus() ? 1 : 0;
        statement.bindLong(7, _tmp_2);
        if (entity.getSyncError() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getSyncError());
        }
        if (entity.getSyncResponse() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getSyncResponse());
        }
        final String _tmp_3 = __eventSyncEntityTypeConverter.workInfoStateToString(entity.getWorkInfoState());
        if (_tmp_3 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_3);
        }
        if (entity.getCreatedDate() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getCreatedDate());
        }
        statement.bindLong(12, entity.getShiftId());
        statement.bindLong(13, entity.getHttpStatusCode());
        statement.bindLong(14, entity.getId());
      }
    };
    this.__deletionAdapterOfEventSyncEntity = new EntityDeletionOrUpdateAdapter<EventSyncEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `EventSync` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EventSyncEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfEventSyncEntity = new EntityDeletionOrUpdateAdapter<EventSyncEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `EventSync` SET `Type` = ?,`ServerId` = ?,`LocalId` = ?,`SyncId` = ?,`UserId` = ?,`IprsUserId` = ?,`SyncStatus` = ?,`SyncError` = ?,`SyncResponse` = ?,`WorkInfoState` = ?,`CreatedDate` = ?,`ShiftId` = ?,`HttpStatusCode` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EventSyncEntity entity) {
        final String _tmp = __eventSyncEntityTypeConverter.typeToString(entity.getType());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        if (entity.getServerId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getServerId());
        }
        statement.bindLong(3, entity.getLocalId());
        final String _tmp_1 = __eventSyncEntityTypeConverter.uuidToString(entity.getSyncId());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        if (entity.getUserId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUserId());
        }
        statement.bindLong(6, entity.getIprsUserId());
        final int _tmp_2 = entity.getSyncStatus() ? 1 : 0;
        statement.bindLong(7, _tmp_2);
        if (entity.getSyncError() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getSyncError());
        }
        if (entity.getSyncResponse() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getSyncResponse());
        }
        final String _tmp_3 = __eventSyncEntityTypeConverter.workInfoStateToString(entity.getWorkInfoState());
        if (_tmp_3 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_3);
        }
        if (entity.getCreatedDate() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getCreatedDate());
        }
        statement.bindLong(12, entity.getShiftId());
        statement.bindLong(13, entity.getHttpStatusCode());
        statement.bindLong(14, entity.getId());
        statement.bindLong(15, entity.getId());
      }
    };
  }

  @Override
  public Object insert(final EventSyncEntity obj, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfEventSyncEntity.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends EventSyncEntity> obj,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfEventSyncEntity.insertAndReturnIdsList(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertOrUpdate(final EventSyncEntity obj,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfEventSyncEntity_1.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertOrUpdate(final List<? extends EventSyncEntity> obj,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfEventSyncEntity_1.insertAndReturnIdsList(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final EventSyncEntity obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfEventSyncEntity.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final List<? extends EventSyncEntity> obj,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfEventSyncEntity.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final EventSyncEntity obj, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfEventSyncEntity.handle(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final List<? extends EventSyncEntity> obj,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfEventSyncEntity.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getEventByLocalID(final long localId, final UserEventsType type,
      final WorkInfoStates state, final Continuation<? super EventSyncEntity> $completion) {
    final String _sql = "select * from EventSync where LocalId = ? and Type = ? and WorkInfoState = ? order by id desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, localId);
    _argIndex = 2;
    final String _tmp = __eventSyncEntityTypeConverter.typeToString(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    final String _tmp_1 = __eventSyncEntityTypeConverter.workInfoStateToString(state);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<EventSyncEntity>() {
      @Override
      @Nullable
      public EventSyncEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerId");
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "LocalId");
          final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "SyncId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
          final int _cursorIndexOfIprsUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "IprsUserId");
          final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "SyncStatus");
          final int _cursorIndexOfSyncError = CursorUtil.getColumnIndexOrThrow(_cursor, "SyncError");
          final int _cursorIndexOfSyncResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "SyncResponse");
          final int _cursorIndexOfWorkInfoState = CursorUtil.getColumnIndexOrThrow(_cursor, "WorkInfoState");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedDate");
          final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftId");
          final int _cursorIndexOfHttpStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "HttpStatusCode");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final EventSyncEntity _result;
          if (_cursor.moveToFirst()) {
            final UserEventsType _tmpType;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = __eventSyncEntityTypeConverter.stringToType(_tmp_2);
            final String _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            }
            final long _tmpLocalId;
            _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            final UUID _tmpSyncId;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSyncId)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSyncId);
            }
            _tmpSyncId = __eventSyncEntityTypeConverter.stringToUUID(_tmp_3);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final long _tmpIprsUserId;
            _tmpIprsUserId = _cursor.getLong(_cursorIndexOfIprsUserId);
            final boolean _tmpSyncStatus;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfSyncStatus);
            _tmpSyncStatus = _tmp_4 != 0;
            final String _tmpSyncError;
            if (_cursor.isNull(_cursorIndexOfSyncError)) {
              _tmpSyncError = null;
            } else {
              _tmpSyncError = _cursor.getString(_cursorIndexOfSyncError);
            }
            final String _tmpSyncResponse;
            if (_cursor.isNull(_cursorIndexOfSyncResponse)) {
              _tmpSyncResponse = null;
            } else {
              _tmpSyncResponse = _cursor.getString(_cursorIndexOfSyncResponse);
            }
            final WorkInfoStates _tmpWorkInfoState;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfWorkInfoState)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfWorkInfoState);
            }
            _tmpWorkInfoState = __eventSyncEntityTypeConverter.stringToWorkInfoState(_tmp_5);
            final String _tmpCreatedDate;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmpCreatedDate = null;
            } else {
              _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            }
            final long _tmpShiftId;
            _tmpShiftId = _cursor.getLong(_cursorIndexOfShiftId);
            final int _tmpHttpStatusCode;
            _tmpHttpStatusCode = _cursor.getInt(_cursorIndexOfHttpStatusCode);
            _result = new EventSyncEntity(_tmpType,_tmpServerId,_tmpLocalId,_tmpSyncId,_tmpUserId,_tmpIprsUserId,_tmpSyncStatus,_tmpSyncError,_tmpSyncResponse,_tmpWorkInfoState,_tmpCreatedDate,_tmpShiftId,_tmpHttpStatusCode);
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

  @Override
  public Object getEventBySyncId(final UUID syncId,
      final Continuation<? super EventSyncEntity> $completion) {
    final String _sql = "select * from EventSync where SyncId = ? order by id desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = __eventSyncEntityTypeConverter.uuidToString(syncId);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<EventSyncEntity>() {
      @Override
      @Nullable
      public EventSyncEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerId");
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "LocalId");
          final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "SyncId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
          final int _cursorIndexOfIprsUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "IprsUserId");
          final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "SyncStatus");
          final int _cursorIndexOfSyncError = CursorUtil.getColumnIndexOrThrow(_cursor, "SyncError");
          final int _cursorIndexOfSyncResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "SyncResponse");
          final int _cursorIndexOfWorkInfoState = CursorUtil.getColumnIndexOrThrow(_cursor, "WorkInfoState");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedDate");
          final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftId");
          final int _cursorIndexOfHttpStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "HttpStatusCode");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final EventSyncEntity _result;
          if (_cursor.moveToFirst()) {
            final UserEventsType _tmpType;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = __eventSyncEntityTypeConverter.stringToType(_tmp_1);
            final String _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            }
            final long _tmpLocalId;
            _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            final UUID _tmpSyncId;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSyncId)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSyncId);
            }
            _tmpSyncId = __eventSyncEntityTypeConverter.stringToUUID(_tmp_2);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final long _tmpIprsUserId;
            _tmpIprsUserId = _cursor.getLong(_cursorIndexOfIprsUserId);
            final boolean _tmpSyncStatus;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfSyncStatus);
            _tmpSyncStatus = _tmp_3 != 0;
            final String _tmpSyncError;
            if (_cursor.isNull(_cursorIndexOfSyncError)) {
              _tmpSyncError = null;
            } else {
              _tmpSyncError = _cursor.getString(_cursorIndexOfSyncError);
            }
            final String _tmpSyncResponse;
            if (_cursor.isNull(_cursorIndexOfSyncResponse)) {
              _tmpSyncResponse = null;
            } else {
              _tmpSyncResponse = _cursor.getString(_cursorIndexOfSyncResponse);
            }
            final WorkInfoStates _tmpWorkInfoState;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfWorkInfoState)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfWorkInfoState);
            }
            _tmpWorkInfoState = __eventSyncEntityTypeConverter.stringToWorkInfoState(_tmp_4);
            final String _tmpCreatedDate;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmpCreatedDate = null;
            } else {
              _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            }
            final long _tmpShiftId;
            _tmpShiftId = _cursor.getLong(_cursorIndexOfShiftId);
            final int _tmpHttpStatusCode;
            _tmpHttpStatusCode = _cursor.getInt(_cursorIndexOfHttpStatusCode);
            _result = new EventSyncEntity(_tmpType,_tmpServerId,_tmpLocalId,_tmpSyncId,_tmpUserId,_tmpIprsUserId,_tmpSyncStatus,_tmpSyncError,_tmpSyncResponse,_tmpWorkInfoState,_tmpCreatedDate,_tmpShiftId,_tmpHttpStatusCode);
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

  @Override
  public Object getEventByServerID(final String serverId, final UserEventsType type,
      final WorkInfoStates state, final Continuation<? super EventSyncEntity> $completion) {
    final String _sql = "select * from EventSync where ServerId = ? and Type = ? and WorkInfoState = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (serverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serverId);
    }
    _argIndex = 2;
    final String _tmp = __eventSyncEntityTypeConverter.typeToString(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    final String _tmp_1 = __eventSyncEntityTypeConverter.workInfoStateToString(state);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<EventSyncEntity>() {
      @Override
      @Nullable
      public EventSyncEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerId");
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "LocalId");
          final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "SyncId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
          final int _cursorIndexOfIprsUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "IprsUserId");
          final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "SyncStatus");
          final int _cursorIndexOfSyncError = CursorUtil.getColumnIndexOrThrow(_cursor, "SyncError");
          final int _cursorIndexOfSyncResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "SyncResponse");
          final int _cursorIndexOfWorkInfoState = CursorUtil.getColumnIndexOrThrow(_cursor, "WorkInfoState");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedDate");
          final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftId");
          final int _cursorIndexOfHttpStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "HttpStatusCode");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final EventSyncEntity _result;
          if (_cursor.moveToFirst()) {
            final UserEventsType _tmpType;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = __eventSyncEntityTypeConverter.stringToType(_tmp_2);
            final String _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            }
            final long _tmpLocalId;
            _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            final UUID _tmpSyncId;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSyncId)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSyncId);
            }
            _tmpSyncId = __eventSyncEntityTypeConverter.stringToUUID(_tmp_3);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final long _tmpIprsUserId;
            _tmpIprsUserId = _cursor.getLong(_cursorIndexOfIprsUserId);
            final boolean _tmpSyncStatus;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfSyncStatus);
            _tmpSyncStatus = _tmp_4 != 0;
            final String _tmpSyncError;
            if (_cursor.isNull(_cursorIndexOfSyncError)) {
              _tmpSyncError = null;
            } else {
              _tmpSyncError = _cursor.getString(_cursorIndexOfSyncError);
            }
            final String _tmpSyncResponse;
            if (_cursor.isNull(_cursorIndexOfSyncResponse)) {
              _tmpSyncResponse = null;
            } else {
              _tmpSyncResponse = _cursor.getString(_cursorIndexOfSyncResponse);
            }
            final WorkInfoStates _tmpWorkInfoState;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfWorkInfoState)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfWorkInfoState);
            }
            _tmpWorkInfoState = __eventSyncEntityTypeConverter.stringToWorkInfoState(_tmp_5);
            final String _tmpCreatedDate;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmpCreatedDate = null;
            } else {
              _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            }
            final long _tmpShiftId;
            _tmpShiftId = _cursor.getLong(_cursorIndexOfShiftId);
            final int _tmpHttpStatusCode;
            _tmpHttpStatusCode = _cursor.getInt(_cursorIndexOfHttpStatusCode);
            _result = new EventSyncEntity(_tmpType,_tmpServerId,_tmpLocalId,_tmpSyncId,_tmpUserId,_tmpIprsUserId,_tmpSyncStatus,_tmpSyncError,_tmpSyncResponse,_tmpWorkInfoState,_tmpCreatedDate,_tmpShiftId,_tmpHttpStatusCode);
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

  @Override
  public List<EventSyncEntity> getFailedSyncItems(final List<? extends WorkInfoStates> state) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from EventSync where SyncStatus = 0 and WorkInfoState in (");
    final int _inputSize = state.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (WorkInfoStates _item : state) {
      final String _tmp = __eventSyncEntityTypeConverter.workInfoStateToString(_item);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerId");
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "LocalId");
      final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "SyncId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
      final int _cursorIndexOfIprsUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "IprsUserId");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "SyncStatus");
      final int _cursorIndexOfSyncError = CursorUtil.getColumnIndexOrThrow(_cursor, "SyncError");
      final int _cursorIndexOfSyncResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "SyncResponse");
      final int _cursorIndexOfWorkInfoState = CursorUtil.getColumnIndexOrThrow(_cursor, "WorkInfoState");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedDate");
      final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftId");
      final int _cursorIndexOfHttpStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "HttpStatusCode");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<EventSyncEntity> _result = new ArrayList<EventSyncEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EventSyncEntity _item_1;
        final UserEventsType _tmpType;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = __eventSyncEntityTypeConverter.stringToType(_tmp_1);
        final String _tmpServerId;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServerId = null;
        } else {
          _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
        }
        final long _tmpLocalId;
        _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        final UUID _tmpSyncId;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSyncId)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSyncId);
        }
        _tmpSyncId = __eventSyncEntityTypeConverter.stringToUUID(_tmp_2);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final long _tmpIprsUserId;
        _tmpIprsUserId = _cursor.getLong(_cursorIndexOfIprsUserId);
        final boolean _tmpSyncStatus;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSyncStatus);
        _tmpSyncStatus = _tmp_3 != 0;
        final String _tmpSyncError;
        if (_cursor.isNull(_cursorIndexOfSyncError)) {
          _tmpSyncError = null;
        } else {
          _tmpSyncError = _cursor.getString(_cursorIndexOfSyncError);
        }
        final String _tmpSyncResponse;
        if (_cursor.isNull(_cursorIndexOfSyncResponse)) {
          _tmpSyncResponse = null;
        } else {
          _tmpSyncResponse = _cursor.getString(_cursorIndexOfSyncResponse);
        }
        final WorkInfoStates _tmpWorkInfoState;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfWorkInfoState)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfWorkInfoState);
        }
        _tmpWorkInfoState = __eventSyncEntityTypeConverter.stringToWorkInfoState(_tmp_4);
        final String _tmpCreatedDate;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmpCreatedDate = null;
        } else {
          _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
        }
        final long _tmpShiftId;
        _tmpShiftId = _cursor.getLong(_cursorIndexOfShiftId);
        final int _tmpHttpStatusCode;
        _tmpHttpStatusCode = _cursor.getInt(_cursorIndexOfHttpStatusCode);
        _item_1 = new EventSyncEntity(_tmpType,_tmpServerId,_tmpLocalId,_tmpSyncId,_tmpUserId,_tmpIprsUserId,_tmpSyncStatus,_tmpSyncError,_tmpSyncResponse,_tmpWorkInfoState,_tmpCreatedDate,_tmpShiftId,_tmpHttpStatusCode);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UUID> getPendingSyncItems(final List<? extends WorkInfoStates> states) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select SyncId from EventSync where SyncStatus = 0 and WorkInfoState not in (");
    final int _inputSize = states.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (WorkInfoStates _item : states) {
      final String _tmp = __eventSyncEntityTypeConverter.workInfoStateToString(_item);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<UUID> _result = new ArrayList<UUID>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UUID _item_1;
        final String _tmp_1;
        if (_cursor.isNull(0)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(0);
        }
        _item_1 = __eventSyncEntityTypeConverter.stringToUUID(_tmp_1);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EventSyncEntity> getFailedSyncItemsByShiftId(final long shiftId,
      final List<? extends WorkInfoStates> state) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from EventSync where ShiftId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and SyncStatus = 0 and WorkInfoState in (");
    final int _inputSize = state.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, shiftId);
    _argIndex = 2;
    for (WorkInfoStates _item : state) {
      final String _tmp = __eventSyncEntityTypeConverter.workInfoStateToString(_item);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerId");
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "LocalId");
      final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "SyncId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
      final int _cursorIndexOfIprsUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "IprsUserId");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "SyncStatus");
      final int _cursorIndexOfSyncError = CursorUtil.getColumnIndexOrThrow(_cursor, "SyncError");
      final int _cursorIndexOfSyncResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "SyncResponse");
      final int _cursorIndexOfWorkInfoState = CursorUtil.getColumnIndexOrThrow(_cursor, "WorkInfoState");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedDate");
      final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftId");
      final int _cursorIndexOfHttpStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "HttpStatusCode");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<EventSyncEntity> _result = new ArrayList<EventSyncEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EventSyncEntity _item_1;
        final UserEventsType _tmpType;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = __eventSyncEntityTypeConverter.stringToType(_tmp_1);
        final String _tmpServerId;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServerId = null;
        } else {
          _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
        }
        final long _tmpLocalId;
        _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        final UUID _tmpSyncId;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSyncId)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSyncId);
        }
        _tmpSyncId = __eventSyncEntityTypeConverter.stringToUUID(_tmp_2);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final long _tmpIprsUserId;
        _tmpIprsUserId = _cursor.getLong(_cursorIndexOfIprsUserId);
        final boolean _tmpSyncStatus;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSyncStatus);
        _tmpSyncStatus = _tmp_3 != 0;
        final String _tmpSyncError;
        if (_cursor.isNull(_cursorIndexOfSyncError)) {
          _tmpSyncError = null;
        } else {
          _tmpSyncError = _cursor.getString(_cursorIndexOfSyncError);
        }
        final String _tmpSyncResponse;
        if (_cursor.isNull(_cursorIndexOfSyncResponse)) {
          _tmpSyncResponse = null;
        } else {
          _tmpSyncResponse = _cursor.getString(_cursorIndexOfSyncResponse);
        }
        final WorkInfoStates _tmpWorkInfoState;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfWorkInfoState)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfWorkInfoState);
        }
        _tmpWorkInfoState = __eventSyncEntityTypeConverter.stringToWorkInfoState(_tmp_4);
        final String _tmpCreatedDate;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmpCreatedDate = null;
        } else {
          _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
        }
        final long _tmpShiftId;
        _tmpShiftId = _cursor.getLong(_cursorIndexOfShiftId);
        final int _tmpHttpStatusCode;
        _tmpHttpStatusCode = _cursor.getInt(_cursorIndexOfHttpStatusCode);
        _item_1 = new EventSyncEntity(_tmpType,_tmpServerId,_tmpLocalId,_tmpSyncId,_tmpUserId,_tmpIprsUserId,_tmpSyncStatus,_tmpSyncError,_tmpSyncResponse,_tmpWorkInfoState,_tmpCreatedDate,_tmpShiftId,_tmpHttpStatusCode);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getAllEvents(final long shiftId,
      final Continuation<? super List<EventSyncEntity>> $completion) {
    final String _sql = "select * from EventSync where ShiftId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, shiftId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EventSyncEntity>>() {
      @Override
      @NonNull
      public List<EventSyncEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerId");
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "LocalId");
          final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "SyncId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
          final int _cursorIndexOfIprsUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "IprsUserId");
          final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "SyncStatus");
          final int _cursorIndexOfSyncError = CursorUtil.getColumnIndexOrThrow(_cursor, "SyncError");
          final int _cursorIndexOfSyncResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "SyncResponse");
          final int _cursorIndexOfWorkInfoState = CursorUtil.getColumnIndexOrThrow(_cursor, "WorkInfoState");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedDate");
          final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftId");
          final int _cursorIndexOfHttpStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "HttpStatusCode");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<EventSyncEntity> _result = new ArrayList<EventSyncEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EventSyncEntity _item;
            final UserEventsType _tmpType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = __eventSyncEntityTypeConverter.stringToType(_tmp);
            final String _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            }
            final long _tmpLocalId;
            _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            final UUID _tmpSyncId;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSyncId)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSyncId);
            }
            _tmpSyncId = __eventSyncEntityTypeConverter.stringToUUID(_tmp_1);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final long _tmpIprsUserId;
            _tmpIprsUserId = _cursor.getLong(_cursorIndexOfIprsUserId);
            final boolean _tmpSyncStatus;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSyncStatus);
            _tmpSyncStatus = _tmp_2 != 0;
            final String _tmpSyncError;
            if (_cursor.isNull(_cursorIndexOfSyncError)) {
              _tmpSyncError = null;
            } else {
              _tmpSyncError = _cursor.getString(_cursorIndexOfSyncError);
            }
            final String _tmpSyncResponse;
            if (_cursor.isNull(_cursorIndexOfSyncResponse)) {
              _tmpSyncResponse = null;
            } else {
              _tmpSyncResponse = _cursor.getString(_cursorIndexOfSyncResponse);
            }
            final WorkInfoStates _tmpWorkInfoState;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfWorkInfoState)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfWorkInfoState);
            }
            _tmpWorkInfoState = __eventSyncEntityTypeConverter.stringToWorkInfoState(_tmp_3);
            final String _tmpCreatedDate;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmpCreatedDate = null;
            } else {
              _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            }
            final long _tmpShiftId;
            _tmpShiftId = _cursor.getLong(_cursorIndexOfShiftId);
            final int _tmpHttpStatusCode;
            _tmpHttpStatusCode = _cursor.getInt(_cursorIndexOfHttpStatusCode);
            _item = new EventSyncEntity(_tmpType,_tmpServerId,_tmpLocalId,_tmpSyncId,_tmpUserId,_tmpIprsUserId,_tmpSyncStatus,_tmpSyncError,_tmpSyncResponse,_tmpWorkInfoState,_tmpCreatedDate,_tmpShiftId,_tmpHttpStatusCode);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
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
  public List<EventSyncEntity> getFailedPendingRequest(final long shiftId,
      final List<Integer> httpStatusCodes) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from EventSync where ShiftId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and HttpStatusCode in (");
    final int _inputSize = httpStatusCodes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, shiftId);
    _argIndex = 2;
    for (Integer _item : httpStatusCodes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerId");
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "LocalId");
      final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "SyncId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
      final int _cursorIndexOfIprsUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "IprsUserId");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "SyncStatus");
      final int _cursorIndexOfSyncError = CursorUtil.getColumnIndexOrThrow(_cursor, "SyncError");
      final int _cursorIndexOfSyncResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "SyncResponse");
      final int _cursorIndexOfWorkInfoState = CursorUtil.getColumnIndexOrThrow(_cursor, "WorkInfoState");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedDate");
      final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftId");
      final int _cursorIndexOfHttpStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "HttpStatusCode");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<EventSyncEntity> _result = new ArrayList<EventSyncEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EventSyncEntity _item_1;
        final UserEventsType _tmpType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = __eventSyncEntityTypeConverter.stringToType(_tmp);
        final String _tmpServerId;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServerId = null;
        } else {
          _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
        }
        final long _tmpLocalId;
        _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        final UUID _tmpSyncId;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSyncId)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSyncId);
        }
        _tmpSyncId = __eventSyncEntityTypeConverter.stringToUUID(_tmp_1);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final long _tmpIprsUserId;
        _tmpIprsUserId = _cursor.getLong(_cursorIndexOfIprsUserId);
        final boolean _tmpSyncStatus;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSyncStatus);
        _tmpSyncStatus = _tmp_2 != 0;
        final String _tmpSyncError;
        if (_cursor.isNull(_cursorIndexOfSyncError)) {
          _tmpSyncError = null;
        } else {
          _tmpSyncError = _cursor.getString(_cursorIndexOfSyncError);
        }
        final String _tmpSyncResponse;
        if (_cursor.isNull(_cursorIndexOfSyncResponse)) {
          _tmpSyncResponse = null;
        } else {
          _tmpSyncResponse = _cursor.getString(_cursorIndexOfSyncResponse);
        }
        final WorkInfoStates _tmpWorkInfoState;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfWorkInfoState)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfWorkInfoState);
        }
        _tmpWorkInfoState = __eventSyncEntityTypeConverter.stringToWorkInfoState(_tmp_3);
        final String _tmpCreatedDate;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmpCreatedDate = null;
        } else {
          _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
        }
        final long _tmpShiftId;
        _tmpShiftId = _cursor.getLong(_cursorIndexOfShiftId);
        final int _tmpHttpStatusCode;
        _tmpHttpStatusCode = _cursor.getInt(_cursorIndexOfHttpStatusCode);
        _item_1 = new EventSyncEntity(_tmpType,_tmpServerId,_tmpLocalId,_tmpSyncId,_tmpUserId,_tmpIprsUserId,_tmpSyncStatus,_tmpSyncError,_tmpSyncResponse,_tmpWorkInfoState,_tmpCreatedDate,_tmpShiftId,_tmpHttpStatusCode);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
