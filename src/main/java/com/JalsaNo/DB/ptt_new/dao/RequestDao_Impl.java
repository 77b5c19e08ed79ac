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
import com.JalsaNo.DB.ptt_new.entity.ReportSaveStatus;
import com.JalsaNo.DB.ptt_new.entity.RequestDataEntity;
import com.JalsaNo.DB.ptt_new.entity.RequestEntity;
import com.JalsaNo.DB.ptt_new.entity.RequestStatus;
import com.JalsaNo.DB.ptt_new.type_converter.AttachmentEntityTypeConverter;
import com.JalsaNo.DB.ptt_new.type_converter.DataEntityTypeConverter;
import com.JalsaNo.DB.ptt_new.type_converter.EventSyncEntityTypeConverter;
import com.JalsaNo.DB.ptt_new.type_converter.ReportEntityTypeConverter;
import com.JalsaNo.DB.ptt_new.type_converter.RequestEntityTypeConverter;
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
public final class RequestDao_Impl implements RequestDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RequestEntity> __insertionAdapterOfRequestEntity;

  private final RequestEntityTypeConverter __requestEntityTypeConverter = new RequestEntityTypeConverter();

  private final ReportEntityTypeConverter __reportEntityTypeConverter = new ReportEntityTypeConverter();

  private final EntityInsertionAdapter<RequestEntity> __insertionAdapterOfRequestEntity_1;

  private final EntityDeletionOrUpdateAdapter<RequestEntity> __deletionAdapterOfRequestEntity;

  private final EntityDeletionOrUpdateAdapter<RequestEntity> __updateAdapterOfRequestEntity;

  private final EntityInsertionAdapter<RequestDataEntity> __insertionAdapterOfRequestDataEntity;

  private final DataEntityTypeConverter __dataEntityTypeConverter = new DataEntityTypeConverter();

  private final AttachmentEntityTypeConverter __attachmentEntityTypeConverter = new AttachmentEntityTypeConverter();

  private final EventSyncEntityTypeConverter __eventSyncEntityTypeConverter = new EventSyncEntityTypeConverter();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRequest;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRequestsFrom;

  public RequestDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRequestEntity = new EntityInsertionAdapter<RequestEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `Request` (`requestId`,`fromDate`,`toDate`,`type`,`typeId`,`details`,`reason`,`requestedDate`,`approvedDate`,`requestedBy`,`approvedBy`,`requestStatus`,`requestUpdateCount`,`requestParentId`,`SaveStatus`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RequestEntity entity) {
        if (entity.getRequestId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getRequestId());
        }
        if (entity.getFromDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFromDate());
        }
        if (entity.getToDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getToDate());
        }
        if (entity.getType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getType());
        }
        if (entity.getTypeId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTypeId());
        }
        if (entity.getDetails() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDetails());
        }
        if (entity.getReason() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getReason());
        }
        if (entity.getRequestedDate() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getRequestedDate());
        }
        if (entity.getApprovedDate() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getApprovedDate());
        }
        if (entity.getRequestedBy() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getRequestedBy());
        }
        if (entity.getApprovedBy() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getApprovedBy());
        }
        final String _tmp = __requestEntityTypeConverter.requestStatusToString(entity.getRequestStatus());
        if (_tmp == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp);
        }
        statement.bindLong(13, entity.getRequestUpdateCount());
        statement.bindLong(14, entity.getRequestParentId());
        final String _tmp_1 = __reportEntityTypeConverter.reportSaveStatusToString(entity.getSaveStatus());
        if (_tmp_1 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_1);
        }
        statement.bindLong(16, entity.getId());
      }
    };
    this.__insertionAdapterOfRequestEntity_1 = new EntityInsertionAdapter<RequestEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Request` (`requestId`,`fromDate`,`toDate`,`type`,`typeId`,`details`,`reason`,`requestedDate`,`approvedDate`,`requestedBy`,`approvedBy`,`requestStatus`,`requestUpdateCount`,`requestParentId`,`SaveStatus`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RequestEntity entity) {
        if (entity.getRequestId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getRequestId());
        }
        if (entity.getFromDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFromDate());
        }
        if (entity.getToDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getToDate());
        }
        if (entity.getType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getType());
        }
        if (entity.getTypeId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTypeId());
        }
        if (entity.getDetails() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDetails());
        }
        if (entity.getReason() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getReason());
        }
        if (entity.getRequestedDate() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getRequestedDate());
        }
        if (entity.getApprovedDate() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getApprovedDate());
        }
        if (entity.getRequestedBy() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getRequestedBy());
        }
        if (entity.getApprovedBy() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getApprovedBy());
        }
        final String _tmp = __requestEntityTypeConverter.requestStatusToString(entity.getRequestStatus());
        if (_tmp == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp);
        }
        statement.bindLong(13, entity.getRequestUpdateCount());
        statement.bindLong(14, entity.getRequestParentId());
        final String _tmp_1 = __reportEntityTypeConverter.reportSaveStatusToString(entity.getSaveStatus());
        if (_tmp_1 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_1);
        }
        statement.bindLong(16, entity.getId());
      }
    };
    this.__deletionAdapterOfRequestEntity = new EntityDeletionOrUpdateAdapter<RequestEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `Request` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RequestEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfRequestEntity = new EntityDeletionOrUpdateAdapter<RequestEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `Request` SET `requestId` = ?,`fromDate` = ?,`toDate` = ?,`type` = ?,`typeId` = ?,`details` = ?,`reason` = ?,`requestedDate` = ?,`approvedDate` = ?,`requestedBy` = ?,`approvedBy` = ?,`requestStatus` = ?,`requestUpdateCount` = ?,`requestParentId` = ?,`SaveStatus` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RequestEntity entity) {
        if (entity.getRequestId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getRequestId());
        }
        if (entity.getFromDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFromDate());
        }
        if (entity.getToDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getToDate());
        }
        if (entity.getType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getType());
        }
        if (entity.getTypeId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTypeId());
        }
        if (entity.getDetails() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDetails());
        }
        if (entity.getReason() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getReason());
        }
        if (entity.getRequestedDate() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getRequestedDate());
        }
        if (entity.getApprovedDate() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getApprovedDate());
        }
        if (entity.getRequestedBy() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getRequestedBy());
        }
        if (entity.getApprovedBy() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getApprovedBy());
        }
        final String _tmp = __requestEntityTypeConverter.requestStatusToString(entity.getRequestStatus());
        if (_tmp == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp);
        }
        statement.bindLong(13, entity.getRequestUpdateCount());
        statement.bindLong(14, entity.getRequestParentId());
        final String _tmp_1 = __reportEntityTypeConverter.reportSaveStatusToString(entity.getSaveStatus());
        if (_tmp_1 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_1);
        }
        statement.bindLong(16, entity.getId());
        statement.bindLong(17, entity.getId());
      }
    };
    this.__insertionAdapterOfRequestDataEntity = new EntityInsertionAdapter<RequestDataEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `RequestData` (`ServerId`,`Type`,`RecordTime`,`FilePath`,`CompressedFilePath`,`ArchiverKey`,`Text`,`MediaName`,`MediaDownLoadStatus`,`MediaSyncId`,`RequestId`,`FileCompressionState`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RequestDataEntity entity) {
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
        statement.bindString(8, entity.getMediaName());
        final String _tmp = __attachmentEntityTypeConverter.downloadStatusToString(entity.getDownLoadStatus());
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp);
        }
        final String _tmp_1 = __eventSyncEntityTypeConverter.uuidToString(entity.getMediaSyncId());
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_1);
        }
        statement.bindLong(11, entity.getRequestId());
        statement.bindString(12, __dataEntityTypeConverter.fileCompressEnumToType(entity.getFileCompressionState()));
        statement.bindLong(13, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAllRequest = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from Request";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRequestsFrom = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from Request where SaveStatus = ? and substr(fromDate, 1, 10) between ? and ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final RequestEntity obj, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfRequestEntity.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends RequestEntity> obj,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfRequestEntity.insertAndReturnIdsList(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertOrUpdate(final RequestEntity obj,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfRequestEntity_1.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertOrUpdate(final List<? extends RequestEntity> obj,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfRequestEntity_1.insertAndReturnIdsList(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final RequestEntity obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfRequestEntity.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final List<? extends RequestEntity> obj,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfRequestEntity.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final RequestEntity obj, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfRequestEntity.handle(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final List<? extends RequestEntity> obj,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfRequestEntity.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void insertRequestData(final List<RequestDataEntity> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRequestDataEntity.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertWithParentReportId(final RequestEntity report,
      final Continuation<? super Long> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> RequestDao.DefaultImpls.insertWithParentReportId(RequestDao_Impl.this, report, __cont), $completion);
  }

  @Override
  public Object insertWithRequestIdAndData(final RequestEntity request,
      final List<RequestDataEntity> data, final Continuation<? super Long> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> RequestDao.DefaultImpls.insertWithRequestIdAndData(RequestDao_Impl.this, request, data, __cont), $completion);
  }

  @Override
  public Object deleteAllRequest(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRequest.acquire();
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
          __preparedStmtOfDeleteAllRequest.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteRequestsFrom(final ReportSaveStatus saveStatus, final String from,
      final String to, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRequestsFrom.acquire();
        int _argIndex = 1;
        final String _tmp = __reportEntityTypeConverter.reportSaveStatusToString(saveStatus);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
        _stmt.bindString(_argIndex, from);
        _argIndex = 3;
        _stmt.bindString(_argIndex, to);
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
          __preparedStmtOfDeleteRequestsFrom.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<RequestEntity> getByIdLive(final long requestId) {
    final String _sql = "Select * from Request where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, requestId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"Request"}, false, new Callable<RequestEntity>() {
      @Override
      @Nullable
      public RequestEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "requestId");
          final int _cursorIndexOfFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDate");
          final int _cursorIndexOfToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "toDate");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
          final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
          final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
          final int _cursorIndexOfRequestedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "requestedDate");
          final int _cursorIndexOfApprovedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "approvedDate");
          final int _cursorIndexOfRequestedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "requestedBy");
          final int _cursorIndexOfApprovedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "approvedBy");
          final int _cursorIndexOfRequestStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "requestStatus");
          final int _cursorIndexOfRequestUpdateCount = CursorUtil.getColumnIndexOrThrow(_cursor, "requestUpdateCount");
          final int _cursorIndexOfRequestParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "requestParentId");
          final int _cursorIndexOfSaveStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "SaveStatus");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final RequestEntity _result;
          if (_cursor.moveToFirst()) {
            final String _tmpRequestId;
            if (_cursor.isNull(_cursorIndexOfRequestId)) {
              _tmpRequestId = null;
            } else {
              _tmpRequestId = _cursor.getString(_cursorIndexOfRequestId);
            }
            final String _tmpFromDate;
            if (_cursor.isNull(_cursorIndexOfFromDate)) {
              _tmpFromDate = null;
            } else {
              _tmpFromDate = _cursor.getString(_cursorIndexOfFromDate);
            }
            final String _tmpToDate;
            if (_cursor.isNull(_cursorIndexOfToDate)) {
              _tmpToDate = null;
            } else {
              _tmpToDate = _cursor.getString(_cursorIndexOfToDate);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpTypeId;
            if (_cursor.isNull(_cursorIndexOfTypeId)) {
              _tmpTypeId = null;
            } else {
              _tmpTypeId = _cursor.getString(_cursorIndexOfTypeId);
            }
            final String _tmpDetails;
            if (_cursor.isNull(_cursorIndexOfDetails)) {
              _tmpDetails = null;
            } else {
              _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
            }
            final String _tmpReason;
            if (_cursor.isNull(_cursorIndexOfReason)) {
              _tmpReason = null;
            } else {
              _tmpReason = _cursor.getString(_cursorIndexOfReason);
            }
            final String _tmpRequestedDate;
            if (_cursor.isNull(_cursorIndexOfRequestedDate)) {
              _tmpRequestedDate = null;
            } else {
              _tmpRequestedDate = _cursor.getString(_cursorIndexOfRequestedDate);
            }
            final String _tmpApprovedDate;
            if (_cursor.isNull(_cursorIndexOfApprovedDate)) {
              _tmpApprovedDate = null;
            } else {
              _tmpApprovedDate = _cursor.getString(_cursorIndexOfApprovedDate);
            }
            final String _tmpRequestedBy;
            if (_cursor.isNull(_cursorIndexOfRequestedBy)) {
              _tmpRequestedBy = null;
            } else {
              _tmpRequestedBy = _cursor.getString(_cursorIndexOfRequestedBy);
            }
            final String _tmpApprovedBy;
            if (_cursor.isNull(_cursorIndexOfApprovedBy)) {
              _tmpApprovedBy = null;
            } else {
              _tmpApprovedBy = _cursor.getString(_cursorIndexOfApprovedBy);
            }
            final RequestStatus _tmpRequestStatus;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfRequestStatus)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfRequestStatus);
            }
            _tmpRequestStatus = __requestEntityTypeConverter.stringToRequestStatus(_tmp);
            final int _tmpRequestUpdateCount;
            _tmpRequestUpdateCount = _cursor.getInt(_cursorIndexOfRequestUpdateCount);
            final long _tmpRequestParentId;
            _tmpRequestParentId = _cursor.getLong(_cursorIndexOfRequestParentId);
            final ReportSaveStatus _tmpSaveStatus;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSaveStatus)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSaveStatus);
            }
            _tmpSaveStatus = __reportEntityTypeConverter.stringToReportSaveStatus(_tmp_1);
            _result = new RequestEntity(_tmpRequestId,_tmpFromDate,_tmpToDate,_tmpType,_tmpTypeId,_tmpDetails,_tmpReason,_tmpRequestedDate,_tmpApprovedDate,_tmpRequestedBy,_tmpApprovedBy,_tmpRequestStatus,_tmpRequestUpdateCount,_tmpRequestParentId,_tmpSaveStatus);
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
  public LiveData<RequestObject> getObjectByIdLive(final long requestId) {
    final String _sql = "Select * from Request where Request.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, requestId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"Request"}, false, new Callable<RequestObject>() {
      @Override
      @Nullable
      public RequestObject call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "requestId");
          final int _cursorIndexOfFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDate");
          final int _cursorIndexOfToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "toDate");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
          final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
          final int _cursorIndexOfRequestedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "requestedDate");
          final int _cursorIndexOfApprovedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "approvedDate");
          final int _cursorIndexOfRequestedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "requestedBy");
          final int _cursorIndexOfApprovedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "approvedBy");
          final int _cursorIndexOfRequestStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "requestStatus");
          final int _cursorIndexOfRequestUpdateCount = CursorUtil.getColumnIndexOrThrow(_cursor, "requestUpdateCount");
          final int _cursorIndexOfRequestParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "requestParentId");
          final int _cursorIndexOfSaveStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "SaveStatus");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final RequestObject _result;
          if (_cursor.moveToFirst()) {
            final String _tmpRequestId;
            if (_cursor.isNull(_cursorIndexOfRequestId)) {
              _tmpRequestId = null;
            } else {
              _tmpRequestId = _cursor.getString(_cursorIndexOfRequestId);
            }
            final String _tmpFromDate;
            if (_cursor.isNull(_cursorIndexOfFromDate)) {
              _tmpFromDate = null;
            } else {
              _tmpFromDate = _cursor.getString(_cursorIndexOfFromDate);
            }
            final String _tmpToDate;
            if (_cursor.isNull(_cursorIndexOfToDate)) {
              _tmpToDate = null;
            } else {
              _tmpToDate = _cursor.getString(_cursorIndexOfToDate);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpDetails;
            if (_cursor.isNull(_cursorIndexOfDetails)) {
              _tmpDetails = null;
            } else {
              _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
            }
            final String _tmpReason;
            if (_cursor.isNull(_cursorIndexOfReason)) {
              _tmpReason = null;
            } else {
              _tmpReason = _cursor.getString(_cursorIndexOfReason);
            }
            final String _tmpRequestedDate;
            if (_cursor.isNull(_cursorIndexOfRequestedDate)) {
              _tmpRequestedDate = null;
            } else {
              _tmpRequestedDate = _cursor.getString(_cursorIndexOfRequestedDate);
            }
            final String _tmpApprovedDate;
            if (_cursor.isNull(_cursorIndexOfApprovedDate)) {
              _tmpApprovedDate = null;
            } else {
              _tmpApprovedDate = _cursor.getString(_cursorIndexOfApprovedDate);
            }
            final String _tmpRequestedBy;
            if (_cursor.isNull(_cursorIndexOfRequestedBy)) {
              _tmpRequestedBy = null;
            } else {
              _tmpRequestedBy = _cursor.getString(_cursorIndexOfRequestedBy);
            }
            final String _tmpApprovedBy;
            if (_cursor.isNull(_cursorIndexOfApprovedBy)) {
              _tmpApprovedBy = null;
            } else {
              _tmpApprovedBy = _cursor.getString(_cursorIndexOfApprovedBy);
            }
            final RequestStatus _tmpRequestStatus;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfRequestStatus)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfRequestStatus);
            }
            _tmpRequestStatus = __requestEntityTypeConverter.stringToRequestStatus(_tmp);
            final int _tmpRequestUpdateCount;
            _tmpRequestUpdateCount = _cursor.getInt(_cursorIndexOfRequestUpdateCount);
            final long _tmpRequestParentId;
            _tmpRequestParentId = _cursor.getLong(_cursorIndexOfRequestParentId);
            final ReportSaveStatus _tmpSaveStatus;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSaveStatus)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSaveStatus);
            }
            _tmpSaveStatus = __reportEntityTypeConverter.stringToReportSaveStatus(_tmp_1);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result = new RequestObject(_tmpId,_tmpRequestId,_tmpFromDate,_tmpToDate,_tmpType,_tmpDetails,_tmpReason,_tmpRequestedDate,_tmpApprovedDate,_tmpRequestedBy,_tmpApprovedBy,_tmpRequestStatus,_tmpRequestUpdateCount,_tmpRequestParentId,_tmpSaveStatus);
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
  public LiveData<List<RequestObject>> getRequestsLive(final ReportSaveStatus saveStatus) {
    final String _sql = "Select * from Request where SaveStatus != ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = __reportEntityTypeConverter.reportSaveStatusToString(saveStatus);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"Request"}, false, new Callable<List<RequestObject>>() {
      @Override
      @Nullable
      public List<RequestObject> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "requestId");
          final int _cursorIndexOfFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDate");
          final int _cursorIndexOfToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "toDate");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
          final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
          final int _cursorIndexOfRequestedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "requestedDate");
          final int _cursorIndexOfApprovedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "approvedDate");
          final int _cursorIndexOfRequestedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "requestedBy");
          final int _cursorIndexOfApprovedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "approvedBy");
          final int _cursorIndexOfRequestStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "requestStatus");
          final int _cursorIndexOfRequestUpdateCount = CursorUtil.getColumnIndexOrThrow(_cursor, "requestUpdateCount");
          final int _cursorIndexOfRequestParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "requestParentId");
          final int _cursorIndexOfSaveStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "SaveStatus");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<RequestObject> _result = new ArrayList<RequestObject>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RequestObject _item;
            final String _tmpRequestId;
            if (_cursor.isNull(_cursorIndexOfRequestId)) {
              _tmpRequestId = null;
            } else {
              _tmpRequestId = _cursor.getString(_cursorIndexOfRequestId);
            }
            final String _tmpFromDate;
            if (_cursor.isNull(_cursorIndexOfFromDate)) {
              _tmpFromDate = null;
            } else {
              _tmpFromDate = _cursor.getString(_cursorIndexOfFromDate);
            }
            final String _tmpToDate;
            if (_cursor.isNull(_cursorIndexOfToDate)) {
              _tmpToDate = null;
            } else {
              _tmpToDate = _cursor.getString(_cursorIndexOfToDate);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpDetails;
            if (_cursor.isNull(_cursorIndexOfDetails)) {
              _tmpDetails = null;
            } else {
              _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
            }
            final String _tmpReason;
            if (_cursor.isNull(_cursorIndexOfReason)) {
              _tmpReason = null;
            } else {
              _tmpReason = _cursor.getString(_cursorIndexOfReason);
            }
            final String _tmpRequestedDate;
            if (_cursor.isNull(_cursorIndexOfRequestedDate)) {
              _tmpRequestedDate = null;
            } else {
              _tmpRequestedDate = _cursor.getString(_cursorIndexOfRequestedDate);
            }
            final String _tmpApprovedDate;
            if (_cursor.isNull(_cursorIndexOfApprovedDate)) {
              _tmpApprovedDate = null;
            } else {
              _tmpApprovedDate = _cursor.getString(_cursorIndexOfApprovedDate);
            }
            final String _tmpRequestedBy;
            if (_cursor.isNull(_cursorIndexOfRequestedBy)) {
              _tmpRequestedBy = null;
            } else {
              _tmpRequestedBy = _cursor.getString(_cursorIndexOfRequestedBy);
            }
            final String _tmpApprovedBy;
            if (_cursor.isNull(_cursorIndexOfApprovedBy)) {
              _tmpApprovedBy = null;
            } else {
              _tmpApprovedBy = _cursor.getString(_cursorIndexOfApprovedBy);
            }
            final RequestStatus _tmpRequestStatus;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfRequestStatus)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfRequestStatus);
            }
            _tmpRequestStatus = __requestEntityTypeConverter.stringToRequestStatus(_tmp_1);
            final int _tmpRequestUpdateCount;
            _tmpRequestUpdateCount = _cursor.getInt(_cursorIndexOfRequestUpdateCount);
            final long _tmpRequestParentId;
            _tmpRequestParentId = _cursor.getLong(_cursorIndexOfRequestParentId);
            final ReportSaveStatus _tmpSaveStatus;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSaveStatus)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSaveStatus);
            }
            _tmpSaveStatus = __reportEntityTypeConverter.stringToReportSaveStatus(_tmp_2);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item = new RequestObject(_tmpId,_tmpRequestId,_tmpFromDate,_tmpToDate,_tmpType,_tmpDetails,_tmpReason,_tmpRequestedDate,_tmpApprovedDate,_tmpRequestedBy,_tmpApprovedBy,_tmpRequestStatus,_tmpRequestUpdateCount,_tmpRequestParentId,_tmpSaveStatus);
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
  public Object getRequestById(final String requestId,
      final Continuation<? super RequestEntity> $completion) {
    final String _sql = "select * from Request where requestId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (requestId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, requestId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RequestEntity>() {
      @Override
      @Nullable
      public RequestEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "requestId");
          final int _cursorIndexOfFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDate");
          final int _cursorIndexOfToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "toDate");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
          final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
          final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
          final int _cursorIndexOfRequestedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "requestedDate");
          final int _cursorIndexOfApprovedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "approvedDate");
          final int _cursorIndexOfRequestedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "requestedBy");
          final int _cursorIndexOfApprovedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "approvedBy");
          final int _cursorIndexOfRequestStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "requestStatus");
          final int _cursorIndexOfRequestUpdateCount = CursorUtil.getColumnIndexOrThrow(_cursor, "requestUpdateCount");
          final int _cursorIndexOfRequestParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "requestParentId");
          final int _cursorIndexOfSaveStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "SaveStatus");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final RequestEntity _result;
          if (_cursor.moveToFirst()) {
            final String _tmpRequestId;
            if (_cursor.isNull(_cursorIndexOfRequestId)) {
              _tmpRequestId = null;
            } else {
              _tmpRequestId = _cursor.getString(_cursorIndexOfRequestId);
            }
            final String _tmpFromDate;
            if (_cursor.isNull(_cursorIndexOfFromDate)) {
              _tmpFromDate = null;
            } else {
              _tmpFromDate = _cursor.getString(_cursorIndexOfFromDate);
            }
            final String _tmpToDate;
            if (_cursor.isNull(_cursorIndexOfToDate)) {
              _tmpToDate = null;
            } else {
              _tmpToDate = _cursor.getString(_cursorIndexOfToDate);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpTypeId;
            if (_cursor.isNull(_cursorIndexOfTypeId)) {
              _tmpTypeId = null;
            } else {
              _tmpTypeId = _cursor.getString(_cursorIndexOfTypeId);
            }
            final String _tmpDetails;
            if (_cursor.isNull(_cursorIndexOfDetails)) {
              _tmpDetails = null;
            } else {
              _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
            }
            final String _tmpReason;
            if (_cursor.isNull(_cursorIndexOfReason)) {
              _tmpReason = null;
            } else {
              _tmpReason = _cursor.getString(_cursorIndexOfReason);
            }
            final String _tmpRequestedDate;
            if (_cursor.isNull(_cursorIndexOfRequestedDate)) {
              _tmpRequestedDate = null;
            } else {
              _tmpRequestedDate = _cursor.getString(_cursorIndexOfRequestedDate);
            }
            final String _tmpApprovedDate;
            if (_cursor.isNull(_cursorIndexOfApprovedDate)) {
              _tmpApprovedDate = null;
            } else {
              _tmpApprovedDate = _cursor.getString(_cursorIndexOfApprovedDate);
            }
            final String _tmpRequestedBy;
            if (_cursor.isNull(_cursorIndexOfRequestedBy)) {
              _tmpRequestedBy = null;
            } else {
              _tmpRequestedBy = _cursor.getString(_cursorIndexOfRequestedBy);
            }
            final String _tmpApprovedBy;
            if (_cursor.isNull(_cursorIndexOfApprovedBy)) {
              _tmpApprovedBy = null;
            } else {
              _tmpApprovedBy = _cursor.getString(_cursorIndexOfApprovedBy);
            }
            final RequestStatus _tmpRequestStatus;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfRequestStatus)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfRequestStatus);
            }
            _tmpRequestStatus = __requestEntityTypeConverter.stringToRequestStatus(_tmp);
            final int _tmpRequestUpdateCount;
            _tmpRequestUpdateCount = _cursor.getInt(_cursorIndexOfRequestUpdateCount);
            final long _tmpRequestParentId;
            _tmpRequestParentId = _cursor.getLong(_cursorIndexOfRequestParentId);
            final ReportSaveStatus _tmpSaveStatus;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSaveStatus)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSaveStatus);
            }
            _tmpSaveStatus = __reportEntityTypeConverter.stringToReportSaveStatus(_tmp_1);
            _result = new RequestEntity(_tmpRequestId,_tmpFromDate,_tmpToDate,_tmpType,_tmpTypeId,_tmpDetails,_tmpReason,_tmpRequestedDate,_tmpApprovedDate,_tmpRequestedBy,_tmpApprovedBy,_tmpRequestStatus,_tmpRequestUpdateCount,_tmpRequestParentId,_tmpSaveStatus);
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
  public Object getById(final long requestId,
      final Continuation<? super RequestEntity> $completion) {
    final String _sql = "Select * from Request where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, requestId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RequestEntity>() {
      @Override
      @Nullable
      public RequestEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "requestId");
          final int _cursorIndexOfFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDate");
          final int _cursorIndexOfToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "toDate");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
          final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
          final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
          final int _cursorIndexOfRequestedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "requestedDate");
          final int _cursorIndexOfApprovedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "approvedDate");
          final int _cursorIndexOfRequestedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "requestedBy");
          final int _cursorIndexOfApprovedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "approvedBy");
          final int _cursorIndexOfRequestStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "requestStatus");
          final int _cursorIndexOfRequestUpdateCount = CursorUtil.getColumnIndexOrThrow(_cursor, "requestUpdateCount");
          final int _cursorIndexOfRequestParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "requestParentId");
          final int _cursorIndexOfSaveStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "SaveStatus");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final RequestEntity _result;
          if (_cursor.moveToFirst()) {
            final String _tmpRequestId;
            if (_cursor.isNull(_cursorIndexOfRequestId)) {
              _tmpRequestId = null;
            } else {
              _tmpRequestId = _cursor.getString(_cursorIndexOfRequestId);
            }
            final String _tmpFromDate;
            if (_cursor.isNull(_cursorIndexOfFromDate)) {
              _tmpFromDate = null;
            } else {
              _tmpFromDate = _cursor.getString(_cursorIndexOfFromDate);
            }
            final String _tmpToDate;
            if (_cursor.isNull(_cursorIndexOfToDate)) {
              _tmpToDate = null;
            } else {
              _tmpToDate = _cursor.getString(_cursorIndexOfToDate);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpTypeId;
            if (_cursor.isNull(_cursorIndexOfTypeId)) {
              _tmpTypeId = null;
            } else {
              _tmpTypeId = _cursor.getString(_cursorIndexOfTypeId);
            }
            final String _tmpDetails;
            if (_cursor.isNull(_cursorIndexOfDetails)) {
              _tmpDetails = null;
            } else {
              _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
            }
            final String _tmpReason;
            if (_cursor.isNull(_cursorIndexOfReason)) {
              _tmpReason = null;
            } else {
              _tmpReason = _cursor.getString(_cursorIndexOfReason);
            }
            final String _tmpRequestedDate;
            if (_cursor.isNull(_cursorIndexOfRequestedDate)) {
              _tmpRequestedDate = null;
            } else {
              _tmpRequestedDate = _cursor.getString(_cursorIndexOfRequestedDate);
            }
            final String _tmpApprovedDate;
            if (_cursor.isNull(_cursorIndexOfApprovedDate)) {
              _tmpApprovedDate = null;
            } else {
              _tmpApprovedDate = _cursor.getString(_cursorIndexOfApprovedDate);
            }
            final String _tmpRequestedBy;
            if (_cursor.isNull(_cursorIndexOfRequestedBy)) {
              _tmpRequestedBy = null;
            } else {
              _tmpRequestedBy = _cursor.getString(_cursorIndexOfRequestedBy);
            }
            final String _tmpApprovedBy;
            if (_cursor.isNull(_cursorIndexOfApprovedBy)) {
              _tmpApprovedBy = null;
            } else {
              _tmpApprovedBy = _cursor.getString(_cursorIndexOfApprovedBy);
            }
            final RequestStatus _tmpRequestStatus;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfRequestStatus)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfRequestStatus);
            }
            _tmpRequestStatus = __requestEntityTypeConverter.stringToRequestStatus(_tmp);
            final int _tmpRequestUpdateCount;
            _tmpRequestUpdateCount = _cursor.getInt(_cursorIndexOfRequestUpdateCount);
            final long _tmpRequestParentId;
            _tmpRequestParentId = _cursor.getLong(_cursorIndexOfRequestParentId);
            final ReportSaveStatus _tmpSaveStatus;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSaveStatus)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSaveStatus);
            }
            _tmpSaveStatus = __reportEntityTypeConverter.stringToReportSaveStatus(_tmp_1);
            _result = new RequestEntity(_tmpRequestId,_tmpFromDate,_tmpToDate,_tmpType,_tmpTypeId,_tmpDetails,_tmpReason,_tmpRequestedDate,_tmpApprovedDate,_tmpRequestedBy,_tmpApprovedBy,_tmpRequestStatus,_tmpRequestUpdateCount,_tmpRequestParentId,_tmpSaveStatus);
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
  public Object getLatestReportSync(final long requestId,
      final Continuation<? super RequestEntity> $completion) {
    final String _sql = "select * from Request where id = ? order by id desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, requestId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RequestEntity>() {
      @Override
      @Nullable
      public RequestEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "requestId");
          final int _cursorIndexOfFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDate");
          final int _cursorIndexOfToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "toDate");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
          final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
          final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
          final int _cursorIndexOfRequestedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "requestedDate");
          final int _cursorIndexOfApprovedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "approvedDate");
          final int _cursorIndexOfRequestedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "requestedBy");
          final int _cursorIndexOfApprovedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "approvedBy");
          final int _cursorIndexOfRequestStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "requestStatus");
          final int _cursorIndexOfRequestUpdateCount = CursorUtil.getColumnIndexOrThrow(_cursor, "requestUpdateCount");
          final int _cursorIndexOfRequestParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "requestParentId");
          final int _cursorIndexOfSaveStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "SaveStatus");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final RequestEntity _result;
          if (_cursor.moveToFirst()) {
            final String _tmpRequestId;
            if (_cursor.isNull(_cursorIndexOfRequestId)) {
              _tmpRequestId = null;
            } else {
              _tmpRequestId = _cursor.getString(_cursorIndexOfRequestId);
            }
            final String _tmpFromDate;
            if (_cursor.isNull(_cursorIndexOfFromDate)) {
              _tmpFromDate = null;
            } else {
              _tmpFromDate = _cursor.getString(_cursorIndexOfFromDate);
            }
            final String _tmpToDate;
            if (_cursor.isNull(_cursorIndexOfToDate)) {
              _tmpToDate = null;
            } else {
              _tmpToDate = _cursor.getString(_cursorIndexOfToDate);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpTypeId;
            if (_cursor.isNull(_cursorIndexOfTypeId)) {
              _tmpTypeId = null;
            } else {
              _tmpTypeId = _cursor.getString(_cursorIndexOfTypeId);
            }
            final String _tmpDetails;
            if (_cursor.isNull(_cursorIndexOfDetails)) {
              _tmpDetails = null;
            } else {
              _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
            }
            final String _tmpReason;
            if (_cursor.isNull(_cursorIndexOfReason)) {
              _tmpReason = null;
            } else {
              _tmpReason = _cursor.getString(_cursorIndexOfReason);
            }
            final String _tmpRequestedDate;
            if (_cursor.isNull(_cursorIndexOfRequestedDate)) {
              _tmpRequestedDate = null;
            } else {
              _tmpRequestedDate = _cursor.getString(_cursorIndexOfRequestedDate);
            }
            final String _tmpApprovedDate;
            if (_cursor.isNull(_cursorIndexOfApprovedDate)) {
              _tmpApprovedDate = null;
            } else {
              _tmpApprovedDate = _cursor.getString(_cursorIndexOfApprovedDate);
            }
            final String _tmpRequestedBy;
            if (_cursor.isNull(_cursorIndexOfRequestedBy)) {
              _tmpRequestedBy = null;
            } else {
              _tmpRequestedBy = _cursor.getString(_cursorIndexOfRequestedBy);
            }
            final String _tmpApprovedBy;
            if (_cursor.isNull(_cursorIndexOfApprovedBy)) {
              _tmpApprovedBy = null;
            } else {
              _tmpApprovedBy = _cursor.getString(_cursorIndexOfApprovedBy);
            }
            final RequestStatus _tmpRequestStatus;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfRequestStatus)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfRequestStatus);
            }
            _tmpRequestStatus = __requestEntityTypeConverter.stringToRequestStatus(_tmp);
            final int _tmpRequestUpdateCount;
            _tmpRequestUpdateCount = _cursor.getInt(_cursorIndexOfRequestUpdateCount);
            final long _tmpRequestParentId;
            _tmpRequestParentId = _cursor.getLong(_cursorIndexOfRequestParentId);
            final ReportSaveStatus _tmpSaveStatus;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSaveStatus)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSaveStatus);
            }
            _tmpSaveStatus = __reportEntityTypeConverter.stringToReportSaveStatus(_tmp_1);
            _result = new RequestEntity(_tmpRequestId,_tmpFromDate,_tmpToDate,_tmpType,_tmpTypeId,_tmpDetails,_tmpReason,_tmpRequestedDate,_tmpApprovedDate,_tmpRequestedBy,_tmpApprovedBy,_tmpRequestStatus,_tmpRequestUpdateCount,_tmpRequestParentId,_tmpSaveStatus);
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
