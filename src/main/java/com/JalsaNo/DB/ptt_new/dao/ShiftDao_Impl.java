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
import androidx.sqlite.db.SupportSQLiteStatement;
import com.JalsaNo.DB.ptt_new.entity.OrderType;
import com.JalsaNo.DB.ptt_new.entity.Phases;
import com.JalsaNo.DB.ptt_new.entity.ShiftEntity;
import com.JalsaNo.DB.ptt_new.type_converter.ChecklistTypeConverter;
import com.JalsaNo.DB.ptt_new.type_converter.ShiftEntityTypeConverter;
import com.JalsaNo.Main.ui.model.WfmUserGeoConstraint;
import com.JalsaNo.Repository.shift.model.GeoCords;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class ShiftDao_Impl implements ShiftDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ShiftEntity> __insertionAdapterOfShiftEntity;

  private final ShiftEntityTypeConverter __shiftEntityTypeConverter = new ShiftEntityTypeConverter();

  private final ChecklistTypeConverter __checklistTypeConverter = new ChecklistTypeConverter();

  private final EntityInsertionAdapter<ShiftEntity> __insertionAdapterOfShiftEntity_1;

  private final EntityDeletionOrUpdateAdapter<ShiftEntity> __deletionAdapterOfShiftEntity;

  private final EntityDeletionOrUpdateAdapter<ShiftEntity> __updateAdapterOfShiftEntity;

  public ShiftDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShiftEntity = new EntityInsertionAdapter<ShiftEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `Shift` (`ClockInTime`,`Name`,`Description`,`userid`,`ShiftTemplateId`,`ServerId`,`ClockInGeoCords`,`ClockOutGeoCords`,`ClockInGeoConstraint`,`ClockOutGeoConstraint`,`StartTime`,`EndTime`,`ClockOutTime`,`ServerVersion`,`WFMPhase`,`Re_EndTaskList`,`OrderType`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ShiftEntity entity) {
        statement.bindLong(1, entity.getClockInTime());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        if (entity.getUserid() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUserid());
        }
        if (entity.getShiftTemplateId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getShiftTemplateId());
        }
        if (entity.getServerId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getServerId());
        }
        final String _tmp = __shiftEntityTypeConverter.gcToString(entity.getClockInGeoCords());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp);
        }
        final String _tmp_1 = __shiftEntityTypeConverter.gcToString(entity.getClockOutGeoCords());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_1);
        }
        final String _tmp_2 = __shiftEntityTypeConverter.lcToString(entity.getClockInGeoConstraint());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_2);
        }
        final String _tmp_3 = __shiftEntityTypeConverter.lcToString(entity.getClockOutGeoConstraint());
        if (_tmp_3 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_3);
        }
        statement.bindLong(11, entity.getStartTime());
        statement.bindLong(12, entity.getEndTime());
        statement.bindLong(13, entity.getClockOutTime());
        if (entity.getServerVersion() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getServerVersion());
        }
        final String _tmp_4 = __shiftEntityTypeConverter.phasesToString(entity.getWFMPhase());
        if (_tmp_4 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_4);
        }
        final int _tmp_5 = entity.getRe_EndTaskList() ? 1 : 0;
        statement.bindLong(16, _tmp_5);
        final String _tmp_6 = __checklistTypeConverter.enumToOrderType(entity.getOrderType());
        if (_tmp_6 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp_6);
        }
        statement.bindLong(18, entity.getId());
      }
    };
    this.__insertionAdapterOfShiftEntity_1 = new EntityInsertionAdapter<ShiftEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Shift` (`ClockInTime`,`Name`,`Description`,`userid`,`ShiftTemplateId`,`ServerId`,`ClockInGeoCords`,`ClockOutGeoCords`,`ClockInGeoConstraint`,`ClockOutGeoConstraint`,`StartTime`,`EndTime`,`ClockOutTime`,`ServerVersion`,`WFMPhase`,`Re_EndTaskList`,`OrderType`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ShiftEntity entity) {
        statement.bindLong(1, entity.getClockInTime());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        if (entity.getUserid() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUserid());
        }
        if (entity.getShiftTemplateId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getShiftTemplateId());
        }
        if (entity.getServerId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getServerId());
        }
        final String _tmp = __shiftEntityTypeConverter.gcToString(entity.getClockInGeoCords());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp);
        }
        final String _tmp_1 = __shiftEntityTypeConverter.gcToString(entity.getClockOutGeoCords());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_1);
        }
        final String _tmp_2 = __shiftEntityTypeConverter.lcToString(entity.getClockInGeoConstraint());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_2);
        }
        final String _tmp_3 = __shiftEntityTypeConverter.lcToString(entity.getClockOutGeoConstraint());
        if (_tmp_3 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_3);
        }
        statement.bindLong(11, entity.getStartTime());
        statement.bindLong(12, entity.getEndTime());
        statement.bindLong(13, entity.getClockOutTime());
        if (entity.getServerVersion() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getServerVersion());
        }
        final String _tmp_4 = __shiftEntityTypeConverter.phasesToString(entity.getWFMPhase());
        if (_tmp_4 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_4);
        }
        final int _tmp_5 = entity.getRe_EndTaskList() ? 1 : 0;
        statement.bindLong(16, _tmp_5);
        final String _tmp_6 = __checklistTypeConverter.enumToOrderType(entity.getOrderType());
        if (_tmp_6 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp_6);
        }
        statement.bindLong(18, entity.getId());
      }
    };
    this.__deletionAdapterOfShiftEntity = new EntityDeletionOrUpdateAdapter<ShiftEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `Shift` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ShiftEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfShiftEntity = new EntityDeletionOrUpdateAdapter<ShiftEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `Shift` SET `ClockInTime` = ?,`Name` = ?,`Description` = ?,`userid` = ?,`ShiftTemplateId` = ?,`ServerId` = ?,`ClockInGeoCords` = ?,`ClockOutGeoCords` = ?,`ClockInGeoConstraint` = ?,`ClockOutGeoConstraint` = ?,`StartTime` = ?,`EndTime` = ?,`ClockOutTime` = ?,`ServerVersion` = ?,`WFMPhase` = ?,`Re_EndTaskList` = ?,`OrderType` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ShiftEntity entity) {
        statement.bindLong(1, entity.getClockInTime());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        if (entity.getUserid() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUserid());
        }
        if (entity.getShiftTemplateId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getShiftTemplateId());
        }
        if (entity.getServerId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getServerId());
        }
        final String _tmp = __shiftEntityTypeConverter.gcToString(entity.getClockInGeoCords());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp);
        }
        final String _tmp_1 = __shiftEntityTypeConverter.gcToString(entity.getClockOutGeoCords());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_1);
        }
        final String _tmp_2 = __shiftEntityTypeConverter.lcToString(entity.getClockInGeoConstraint());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_2);
        }
        final String _tmp_3 = __shiftEntityTypeConverter.lcToString(entity.getClockOutGeoConstraint());
        if (_tmp_3 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_3);
        }
        statement.bindLong(11, entity.getStartTime());
        statement.bindLong(12, entity.getEndTime());
        statement.bindLong(13, entity.getClockOutTime());
        if (entity.getServerVersion() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getServerVersion());
        }
        final String _tmp_4 = __shiftEntityTypeConverter.phasesToString(entity.getWFMPhase());
        if (_tmp_4 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_4);
        }
        final int _tmp_5 = entity.getRe_EndTaskList() ? 1 : 0;
        statement.bindLong(16, _tmp_5);
        final String _tmp_6 = __checklistTypeConverter.enumToOrderType(entity.getOrderType());
        if (_tmp_6 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp_6);
        }
        statement.bindLong(18, entity.getId());
        statement.bindLong(19, entity.getId());
      }
    };
  }

  @Override
  public Object insert(final ShiftEntity obj, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfShiftEntity.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends ShiftEntity> obj,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfShiftEntity.insertAndReturnIdsList(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertOrUpdate(final ShiftEntity obj,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfShiftEntity_1.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertOrUpdate(final List<? extends ShiftEntity> obj,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfShiftEntity_1.insertAndReturnIdsList(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final ShiftEntity obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfShiftEntity.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final List<? extends ShiftEntity> obj,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfShiftEntity.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final ShiftEntity obj, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfShiftEntity.handle(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final List<? extends ShiftEntity> obj,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfShiftEntity.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getById(final long idToSearch, final Continuation<ShiftEntity> $completion) {
    final String _sql = "select * from Shift where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idToSearch);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ShiftEntity>() {
      @Override
      @Nullable
      public ShiftEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfClockInTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ClockInTime");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
          final int _cursorIndexOfShiftTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftTemplateId");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerId");
          final int _cursorIndexOfClockInGeoCords = CursorUtil.getColumnIndexOrThrow(_cursor, "ClockInGeoCords");
          final int _cursorIndexOfClockOutGeoCords = CursorUtil.getColumnIndexOrThrow(_cursor, "ClockOutGeoCords");
          final int _cursorIndexOfClockInGeoConstraint = CursorUtil.getColumnIndexOrThrow(_cursor, "ClockInGeoConstraint");
          final int _cursorIndexOfClockOutGeoConstraint = CursorUtil.getColumnIndexOrThrow(_cursor, "ClockOutGeoConstraint");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "StartTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "EndTime");
          final int _cursorIndexOfClockOutTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ClockOutTime");
          final int _cursorIndexOfServerVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerVersion");
          final int _cursorIndexOfWFMPhase = CursorUtil.getColumnIndexOrThrow(_cursor, "WFMPhase");
          final int _cursorIndexOfReEndTaskList = CursorUtil.getColumnIndexOrThrow(_cursor, "Re_EndTaskList");
          final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "OrderType");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final ShiftEntity _result;
          if (_cursor.moveToFirst()) {
            final long _tmpClockInTime;
            _tmpClockInTime = _cursor.getLong(_cursorIndexOfClockInTime);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpUserid;
            if (_cursor.isNull(_cursorIndexOfUserid)) {
              _tmpUserid = null;
            } else {
              _tmpUserid = _cursor.getString(_cursorIndexOfUserid);
            }
            final String _tmpShiftTemplateId;
            if (_cursor.isNull(_cursorIndexOfShiftTemplateId)) {
              _tmpShiftTemplateId = null;
            } else {
              _tmpShiftTemplateId = _cursor.getString(_cursorIndexOfShiftTemplateId);
            }
            final String _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            }
            final GeoCords _tmpClockInGeoCords;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfClockInGeoCords)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfClockInGeoCords);
            }
            _tmpClockInGeoCords = __shiftEntityTypeConverter.stringToGc(_tmp);
            final GeoCords _tmpClockOutGeoCords;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfClockOutGeoCords)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfClockOutGeoCords);
            }
            _tmpClockOutGeoCords = __shiftEntityTypeConverter.stringToGc(_tmp_1);
            final WfmUserGeoConstraint.LocationConstraint _tmpClockInGeoConstraint;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfClockInGeoConstraint)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfClockInGeoConstraint);
            }
            _tmpClockInGeoConstraint = __shiftEntityTypeConverter.stringToLocationConstraint(_tmp_2);
            final WfmUserGeoConstraint.LocationConstraint _tmpClockOutGeoConstraint;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfClockOutGeoConstraint)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfClockOutGeoConstraint);
            }
            _tmpClockOutGeoConstraint = __shiftEntityTypeConverter.stringToLocationConstraint(_tmp_3);
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            final long _tmpClockOutTime;
            _tmpClockOutTime = _cursor.getLong(_cursorIndexOfClockOutTime);
            final String _tmpServerVersion;
            if (_cursor.isNull(_cursorIndexOfServerVersion)) {
              _tmpServerVersion = null;
            } else {
              _tmpServerVersion = _cursor.getString(_cursorIndexOfServerVersion);
            }
            final Phases _tmpWFMPhase;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfWFMPhase)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfWFMPhase);
            }
            _tmpWFMPhase = __shiftEntityTypeConverter.stringToPhases(_tmp_4);
            final boolean _tmpRe_EndTaskList;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfReEndTaskList);
            _tmpRe_EndTaskList = _tmp_5 != 0;
            final OrderType _tmpOrderType;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfOrderType)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfOrderType);
            }
            _tmpOrderType = __checklistTypeConverter.orderTypeToEnum(_tmp_6);
            _result = new ShiftEntity(_tmpClockInTime,_tmpName,_tmpDescription,_tmpUserid,_tmpShiftTemplateId,_tmpServerId,_tmpClockInGeoCords,_tmpClockOutGeoCords,_tmpClockInGeoConstraint,_tmpClockOutGeoConstraint,_tmpStartTime,_tmpEndTime,_tmpClockOutTime,_tmpServerVersion,_tmpWFMPhase,_tmpRe_EndTaskList,_tmpOrderType);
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
  public Object getCompletedShiftsSync(final Continuation<List<ShiftEntity>> $completion) {
    final String _sql = "select * from Shift where ClockInTime > 0 and ClockOutTime > 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ShiftEntity>>() {
      @Override
      @NonNull
      public List<ShiftEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfClockInTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ClockInTime");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
          final int _cursorIndexOfShiftTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftTemplateId");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerId");
          final int _cursorIndexOfClockInGeoCords = CursorUtil.getColumnIndexOrThrow(_cursor, "ClockInGeoCords");
          final int _cursorIndexOfClockOutGeoCords = CursorUtil.getColumnIndexOrThrow(_cursor, "ClockOutGeoCords");
          final int _cursorIndexOfClockInGeoConstraint = CursorUtil.getColumnIndexOrThrow(_cursor, "ClockInGeoConstraint");
          final int _cursorIndexOfClockOutGeoConstraint = CursorUtil.getColumnIndexOrThrow(_cursor, "ClockOutGeoConstraint");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "StartTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "EndTime");
          final int _cursorIndexOfClockOutTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ClockOutTime");
          final int _cursorIndexOfServerVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerVersion");
          final int _cursorIndexOfWFMPhase = CursorUtil.getColumnIndexOrThrow(_cursor, "WFMPhase");
          final int _cursorIndexOfReEndTaskList = CursorUtil.getColumnIndexOrThrow(_cursor, "Re_EndTaskList");
          final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "OrderType");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<ShiftEntity> _result = new ArrayList<ShiftEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ShiftEntity _item;
            final long _tmpClockInTime;
            _tmpClockInTime = _cursor.getLong(_cursorIndexOfClockInTime);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpUserid;
            if (_cursor.isNull(_cursorIndexOfUserid)) {
              _tmpUserid = null;
            } else {
              _tmpUserid = _cursor.getString(_cursorIndexOfUserid);
            }
            final String _tmpShiftTemplateId;
            if (_cursor.isNull(_cursorIndexOfShiftTemplateId)) {
              _tmpShiftTemplateId = null;
            } else {
              _tmpShiftTemplateId = _cursor.getString(_cursorIndexOfShiftTemplateId);
            }
            final String _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            }
            final GeoCords _tmpClockInGeoCords;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfClockInGeoCords)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfClockInGeoCords);
            }
            _tmpClockInGeoCords = __shiftEntityTypeConverter.stringToGc(_tmp);
            final GeoCords _tmpClockOutGeoCords;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfClockOutGeoCords)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfClockOutGeoCords);
            }
            _tmpClockOutGeoCords = __shiftEntityTypeConverter.stringToGc(_tmp_1);
            final WfmUserGeoConstraint.LocationConstraint _tmpClockInGeoConstraint;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfClockInGeoConstraint)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfClockInGeoConstraint);
            }
            _tmpClockInGeoConstraint = __shiftEntityTypeConverter.stringToLocationConstraint(_tmp_2);
            final WfmUserGeoConstraint.LocationConstraint _tmpClockOutGeoConstraint;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfClockOutGeoConstraint)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfClockOutGeoConstraint);
            }
            _tmpClockOutGeoConstraint = __shiftEntityTypeConverter.stringToLocationConstraint(_tmp_3);
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            final long _tmpClockOutTime;
            _tmpClockOutTime = _cursor.getLong(_cursorIndexOfClockOutTime);
            final String _tmpServerVersion;
            if (_cursor.isNull(_cursorIndexOfServerVersion)) {
              _tmpServerVersion = null;
            } else {
              _tmpServerVersion = _cursor.getString(_cursorIndexOfServerVersion);
            }
            final Phases _tmpWFMPhase;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfWFMPhase)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfWFMPhase);
            }
            _tmpWFMPhase = __shiftEntityTypeConverter.stringToPhases(_tmp_4);
            final boolean _tmpRe_EndTaskList;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfReEndTaskList);
            _tmpRe_EndTaskList = _tmp_5 != 0;
            final OrderType _tmpOrderType;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfOrderType)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfOrderType);
            }
            _tmpOrderType = __checklistTypeConverter.orderTypeToEnum(_tmp_6);
            _item = new ShiftEntity(_tmpClockInTime,_tmpName,_tmpDescription,_tmpUserid,_tmpShiftTemplateId,_tmpServerId,_tmpClockInGeoCords,_tmpClockOutGeoCords,_tmpClockInGeoConstraint,_tmpClockOutGeoConstraint,_tmpStartTime,_tmpEndTime,_tmpClockOutTime,_tmpServerVersion,_tmpWFMPhase,_tmpRe_EndTaskList,_tmpOrderType);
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
  public LiveData<ShiftEntity> getCurrentlyOpenedShiftLive() {
    final String _sql = "Select * from Shift Where ClockInTime >= 0 AND ClockOutTime = 0 ORDER BY ClockInTime desc LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"Shift"}, false, new Callable<ShiftEntity>() {
      @Override
      @Nullable
      public ShiftEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfClockInTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ClockInTime");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
          final int _cursorIndexOfShiftTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftTemplateId");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerId");
          final int _cursorIndexOfClockInGeoCords = CursorUtil.getColumnIndexOrThrow(_cursor, "ClockInGeoCords");
          final int _cursorIndexOfClockOutGeoCords = CursorUtil.getColumnIndexOrThrow(_cursor, "ClockOutGeoCords");
          final int _cursorIndexOfClockInGeoConstraint = CursorUtil.getColumnIndexOrThrow(_cursor, "ClockInGeoConstraint");
          final int _cursorIndexOfClockOutGeoConstraint = CursorUtil.getColumnIndexOrThrow(_cursor, "ClockOutGeoConstraint");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "StartTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "EndTime");
          final int _cursorIndexOfClockOutTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ClockOutTime");
          final int _cursorIndexOfServerVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerVersion");
          final int _cursorIndexOfWFMPhase = CursorUtil.getColumnIndexOrThrow(_cursor, "WFMPhase");
          final int _cursorIndexOfReEndTaskList = CursorUtil.getColumnIndexOrThrow(_cursor, "Re_EndTaskList");
          final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "OrderType");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final ShiftEntity _result;
          if (_cursor.moveToFirst()) {
            final long _tmpClockInTime;
            _tmpClockInTime = _cursor.getLong(_cursorIndexOfClockInTime);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpUserid;
            if (_cursor.isNull(_cursorIndexOfUserid)) {
              _tmpUserid = null;
            } else {
              _tmpUserid = _cursor.getString(_cursorIndexOfUserid);
            }
            final String _tmpShiftTemplateId;
            if (_cursor.isNull(_cursorIndexOfShiftTemplateId)) {
              _tmpShiftTemplateId = null;
            } else {
              _tmpShiftTemplateId = _cursor.getString(_cursorIndexOfShiftTemplateId);
            }
            final String _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            }
            final GeoCords _tmpClockInGeoCords;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfClockInGeoCords)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfClockInGeoCords);
            }
            _tmpClockInGeoCords = __shiftEntityTypeConverter.stringToGc(_tmp);
            final GeoCords _tmpClockOutGeoCords;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfClockOutGeoCords)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfClockOutGeoCords);
            }
            _tmpClockOutGeoCords = __shiftEntityTypeConverter.stringToGc(_tmp_1);
            final WfmUserGeoConstraint.LocationConstraint _tmpClockInGeoConstraint;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfClockInGeoConstraint)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfClockInGeoConstraint);
            }
            _tmpClockInGeoConstraint = __shiftEntityTypeConverter.stringToLocationConstraint(_tmp_2);
            final WfmUserGeoConstraint.LocationConstraint _tmpClockOutGeoConstraint;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfClockOutGeoConstraint)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfClockOutGeoConstraint);
            }
            _tmpClockOutGeoConstraint = __shiftEntityTypeConverter.stringToLocationConstraint(_tmp_3);
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            final long _tmpClockOutTime;
            _tmpClockOutTime = _cursor.getLong(_cursorIndexOfClockOutTime);
            final String _tmpServerVersion;
            if (_cursor.isNull(_cursorIndexOfServerVersion)) {
              _tmpServerVersion = null;
            } else {
              _tmpServerVersion = _cursor.getString(_cursorIndexOfServerVersion);
            }
            final Phases _tmpWFMPhase;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfWFMPhase)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfWFMPhase);
            }
            _tmpWFMPhase = __shiftEntityTypeConverter.stringToPhases(_tmp_4);
            final boolean _tmpRe_EndTaskList;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfReEndTaskList);
            _tmpRe_EndTaskList = _tmp_5 != 0;
            final OrderType _tmpOrderType;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfOrderType)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfOrderType);
            }
            _tmpOrderType = __checklistTypeConverter.orderTypeToEnum(_tmp_6);
            _result = new ShiftEntity(_tmpClockInTime,_tmpName,_tmpDescription,_tmpUserid,_tmpShiftTemplateId,_tmpServerId,_tmpClockInGeoCords,_tmpClockOutGeoCords,_tmpClockInGeoConstraint,_tmpClockOutGeoConstraint,_tmpStartTime,_tmpEndTime,_tmpClockOutTime,_tmpServerVersion,_tmpWFMPhase,_tmpRe_EndTaskList,_tmpOrderType);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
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
  public Object getCurrentlyOpenedShiftSync(final Continuation<ShiftEntity> $completion) {
    final String _sql = "Select * from Shift Where ClockInTime >= 0 AND ClockOutTime = 0 ORDER BY ClockInTime desc LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ShiftEntity>() {
      @Override
      @Nullable
      public ShiftEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfClockInTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ClockInTime");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
          final int _cursorIndexOfShiftTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftTemplateId");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerId");
          final int _cursorIndexOfClockInGeoCords = CursorUtil.getColumnIndexOrThrow(_cursor, "ClockInGeoCords");
          final int _cursorIndexOfClockOutGeoCords = CursorUtil.getColumnIndexOrThrow(_cursor, "ClockOutGeoCords");
          final int _cursorIndexOfClockInGeoConstraint = CursorUtil.getColumnIndexOrThrow(_cursor, "ClockInGeoConstraint");
          final int _cursorIndexOfClockOutGeoConstraint = CursorUtil.getColumnIndexOrThrow(_cursor, "ClockOutGeoConstraint");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "StartTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "EndTime");
          final int _cursorIndexOfClockOutTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ClockOutTime");
          final int _cursorIndexOfServerVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerVersion");
          final int _cursorIndexOfWFMPhase = CursorUtil.getColumnIndexOrThrow(_cursor, "WFMPhase");
          final int _cursorIndexOfReEndTaskList = CursorUtil.getColumnIndexOrThrow(_cursor, "Re_EndTaskList");
          final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "OrderType");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final ShiftEntity _result;
          if (_cursor.moveToFirst()) {
            final long _tmpClockInTime;
            _tmpClockInTime = _cursor.getLong(_cursorIndexOfClockInTime);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpUserid;
            if (_cursor.isNull(_cursorIndexOfUserid)) {
              _tmpUserid = null;
            } else {
              _tmpUserid = _cursor.getString(_cursorIndexOfUserid);
            }
            final String _tmpShiftTemplateId;
            if (_cursor.isNull(_cursorIndexOfShiftTemplateId)) {
              _tmpShiftTemplateId = null;
            } else {
              _tmpShiftTemplateId = _cursor.getString(_cursorIndexOfShiftTemplateId);
            }
            final String _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            }
            final GeoCords _tmpClockInGeoCords;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfClockInGeoCords)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfClockInGeoCords);
            }
            _tmpClockInGeoCords = __shiftEntityTypeConverter.stringToGc(_tmp);
            final GeoCords _tmpClockOutGeoCords;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfClockOutGeoCords)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfClockOutGeoCords);
            }
            _tmpClockOutGeoCords = __shiftEntityTypeConverter.stringToGc(_tmp_1);
            final WfmUserGeoConstraint.LocationConstraint _tmpClockInGeoConstraint;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfClockInGeoConstraint)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfClockInGeoConstraint);
            }
            _tmpClockInGeoConstraint = __shiftEntityTypeConverter.stringToLocationConstraint(_tmp_2);
            final WfmUserGeoConstraint.LocationConstraint _tmpClockOutGeoConstraint;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfClockOutGeoConstraint)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfClockOutGeoConstraint);
            }
            _tmpClockOutGeoConstraint = __shiftEntityTypeConverter.stringToLocationConstraint(_tmp_3);
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            final long _tmpClockOutTime;
            _tmpClockOutTime = _cursor.getLong(_cursorIndexOfClockOutTime);
            final String _tmpServerVersion;
            if (_cursor.isNull(_cursorIndexOfServerVersion)) {
              _tmpServerVersion = null;
            } else {
              _tmpServerVersion = _cursor.getString(_cursorIndexOfServerVersion);
            }
            final Phases _tmpWFMPhase;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfWFMPhase)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfWFMPhase);
            }
            _tmpWFMPhase = __shiftEntityTypeConverter.stringToPhases(_tmp_4);
            final boolean _tmpRe_EndTaskList;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfReEndTaskList);
            _tmpRe_EndTaskList = _tmp_5 != 0;
            final OrderType _tmpOrderType;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfOrderType)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfOrderType);
            }
            _tmpOrderType = __checklistTypeConverter.orderTypeToEnum(_tmp_6);
            _result = new ShiftEntity(_tmpClockInTime,_tmpName,_tmpDescription,_tmpUserid,_tmpShiftTemplateId,_tmpServerId,_tmpClockInGeoCords,_tmpClockOutGeoCords,_tmpClockInGeoConstraint,_tmpClockOutGeoConstraint,_tmpStartTime,_tmpEndTime,_tmpClockOutTime,_tmpServerVersion,_tmpWFMPhase,_tmpRe_EndTaskList,_tmpOrderType);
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
  public Object getByServerId(final String idToSearch,
      final Continuation<ShiftEntity> $completion) {
    final String _sql = "select * from Shift where ServerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (idToSearch == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idToSearch);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ShiftEntity>() {
      @Override
      @Nullable
      public ShiftEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfClockInTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ClockInTime");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
          final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
          final int _cursorIndexOfShiftTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "ShiftTemplateId");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerId");
          final int _cursorIndexOfClockInGeoCords = CursorUtil.getColumnIndexOrThrow(_cursor, "ClockInGeoCords");
          final int _cursorIndexOfClockOutGeoCords = CursorUtil.getColumnIndexOrThrow(_cursor, "ClockOutGeoCords");
          final int _cursorIndexOfClockInGeoConstraint = CursorUtil.getColumnIndexOrThrow(_cursor, "ClockInGeoConstraint");
          final int _cursorIndexOfClockOutGeoConstraint = CursorUtil.getColumnIndexOrThrow(_cursor, "ClockOutGeoConstraint");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "StartTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "EndTime");
          final int _cursorIndexOfClockOutTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ClockOutTime");
          final int _cursorIndexOfServerVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "ServerVersion");
          final int _cursorIndexOfWFMPhase = CursorUtil.getColumnIndexOrThrow(_cursor, "WFMPhase");
          final int _cursorIndexOfReEndTaskList = CursorUtil.getColumnIndexOrThrow(_cursor, "Re_EndTaskList");
          final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "OrderType");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final ShiftEntity _result;
          if (_cursor.moveToFirst()) {
            final long _tmpClockInTime;
            _tmpClockInTime = _cursor.getLong(_cursorIndexOfClockInTime);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpUserid;
            if (_cursor.isNull(_cursorIndexOfUserid)) {
              _tmpUserid = null;
            } else {
              _tmpUserid = _cursor.getString(_cursorIndexOfUserid);
            }
            final String _tmpShiftTemplateId;
            if (_cursor.isNull(_cursorIndexOfShiftTemplateId)) {
              _tmpShiftTemplateId = null;
            } else {
              _tmpShiftTemplateId = _cursor.getString(_cursorIndexOfShiftTemplateId);
            }
            final String _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            }
            final GeoCords _tmpClockInGeoCords;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfClockInGeoCords)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfClockInGeoCords);
            }
            _tmpClockInGeoCords = __shiftEntityTypeConverter.stringToGc(_tmp);
            final GeoCords _tmpClockOutGeoCords;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfClockOutGeoCords)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfClockOutGeoCords);
            }
            _tmpClockOutGeoCords = __shiftEntityTypeConverter.stringToGc(_tmp_1);
            final WfmUserGeoConstraint.LocationConstraint _tmpClockInGeoConstraint;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfClockInGeoConstraint)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfClockInGeoConstraint);
            }
            _tmpClockInGeoConstraint = __shiftEntityTypeConverter.stringToLocationConstraint(_tmp_2);
            final WfmUserGeoConstraint.LocationConstraint _tmpClockOutGeoConstraint;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfClockOutGeoConstraint)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfClockOutGeoConstraint);
            }
            _tmpClockOutGeoConstraint = __shiftEntityTypeConverter.stringToLocationConstraint(_tmp_3);
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            final long _tmpClockOutTime;
            _tmpClockOutTime = _cursor.getLong(_cursorIndexOfClockOutTime);
            final String _tmpServerVersion;
            if (_cursor.isNull(_cursorIndexOfServerVersion)) {
              _tmpServerVersion = null;
            } else {
              _tmpServerVersion = _cursor.getString(_cursorIndexOfServerVersion);
            }
            final Phases _tmpWFMPhase;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfWFMPhase)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfWFMPhase);
            }
            _tmpWFMPhase = __shiftEntityTypeConverter.stringToPhases(_tmp_4);
            final boolean _tmpRe_EndTaskList;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfReEndTaskList);
            _tmpRe_EndTaskList = _tmp_5 != 0;
            final OrderType _tmpOrderType;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfOrderType)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfOrderType);
            }
            _tmpOrderType = __checklistTypeConverter.orderTypeToEnum(_tmp_6);
            _result = new ShiftEntity(_tmpClockInTime,_tmpName,_tmpDescription,_tmpUserid,_tmpShiftTemplateId,_tmpServerId,_tmpClockInGeoCords,_tmpClockOutGeoCords,_tmpClockInGeoConstraint,_tmpClockOutGeoConstraint,_tmpStartTime,_tmpEndTime,_tmpClockOutTime,_tmpServerVersion,_tmpWFMPhase,_tmpRe_EndTaskList,_tmpOrderType);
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
