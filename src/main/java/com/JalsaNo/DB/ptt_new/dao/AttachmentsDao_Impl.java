/*
 * Stores, changes and reads rows of the Attachments table through Room, mapping each row to an
 * AttachmentsEntity. Four adapters built in the constructor hold the SQL and parameter binding for
 * ignore-style insert, replace-style insert, delete and update. Every write method hands one
 * adapter call to CoroutinesRoom.execute inside a transaction and returns an id, ids, a row count
 * or Unit. The read methods bind their arguments, run a select and rebuild entities column by
 * column, turning stored text back into DownLoadStatus and UUID through the two converter fields.
 * getFilesLiveData defers its query and repeats it each time the Attachments table changes.
 */
package com.JalsaNo.DB.ptt_new.dao;

import android.database.Cursor;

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

import com.JalsaNo.DB.ptt_new.entity.AttachmentsEntity;
import com.JalsaNo.DB.ptt_new.entity.DownLoadStatus;
import com.JalsaNo.DB.ptt_new.type_converter.AttachmentEntityTypeConverter;
import com.JalsaNo.DB.ptt_new.type_converter.EventSyncEntityTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AttachmentsDao_Impl implements AttachmentsDao {
  /**
   * The database that every statement, transaction, cursor and invalidation listener in this class
   * runs against.
   */
  private final RoomDatabase __db;

  /**
   * INSERT OR IGNORE adapter used by both insert overloads; a row whose id or other unique value
   * already exists is skipped, not changed.
   */
  private final EntityInsertionAdapter<AttachmentsEntity> __insertionAdapterOfAttachmentsEntity;

  /**
   * INSERT OR REPLACE adapter used by both insertOrUpdate overloads; a clashing existing row is
   * removed and the new values are written in its place.
   */
  private final EntityInsertionAdapter<AttachmentsEntity> __insertionAdapterOfAttachmentsEntity_1;

  /**
   * Deletes by primary key: only the entity's id is read, so the other fields need not match the
   * stored row.
   */
  private final EntityDeletionOrUpdateAdapter<AttachmentsEntity> __deletionAdapterOfAttachmentsEntity;

  /**
   * Update adapter that rewrites all nine columns of the row whose id equals the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<AttachmentsEntity> __updateAdapterOfAttachmentsEntity;

  /**
   * Turns DownLoadStatus into text for the MediaDownLoadStatus column and back again when reading.
   */
  private final AttachmentEntityTypeConverter __attachmentEntityTypeConverter = new AttachmentEntityTypeConverter();

  /**
   * Turns the media sync UUID into text for the MediaSyncId column and back again when reading.
   */
  private final EventSyncEntityTypeConverter __eventSyncEntityTypeConverter = new EventSyncEntityTypeConverter();

  public AttachmentsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAttachmentsEntity = new EntityInsertionAdapter<AttachmentsEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so the table assigns a fresh id; for example an
        // entity with id 0 is stored under a new id, while id 7 is stored as 7.
        return "INSERT OR IGNORE INTO `Attachments` (`id`,`MissionId`,`MediaID`,`MediaType`,`MediaName`,`MediaFilePath`,`MediaDownLoadStatus`,`MediaSyncId`,`isMediaOpen`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AttachmentsEntity entity) {
        // Parameter positions 1 to 9 follow the column list in the SQL above; adding or reordering
        // a column means changing this order, the other two binders and all four readers.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getMissionId());
        // These four text columns are bound without a null check, unlike the status and sync id
        // below.
        statement.bindString(3, entity.getMediaID());
        statement.bindString(4, entity.getMediaType());
        statement.bindString(5, entity.getMediaName());
        statement.bindString(6, entity.getMediaFilePath());
        // The status is stored as the converter's text; when the converter returns null the column
        // gets SQL NULL instead.
        final String _tmp = __attachmentEntityTypeConverter.downloadStatusToString(entity.getDownLoadStatus());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp);
        }
        // A UUID that converts to null is stored as SQL NULL, which the readers turn back into a
        // null sync id.
        final String _tmp_1 = __eventSyncEntityTypeConverter.uuidToString(entity.getMediaSyncId());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_1);
        }
        // SQLite has no boolean type, so the flag is stored as 1 or 0 and read back as true for
        // any non-zero value.
        final int _tmp_2 = entity.isMediaOpen() ? 1 : 0;
        statement.bindLong(9, _tmp_2);
      }
    };
    this.__insertionAdapterOfAttachmentsEntity_1 = new EntityInsertionAdapter<AttachmentsEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same columns and id rule as the ignore adapter; with REPLACE, an entity whose id already
        // exists overwrites that row rather than being dropped.
        return "INSERT OR REPLACE INTO `Attachments` (`id`,`MissionId`,`MediaID`,`MediaType`,`MediaName`,`MediaFilePath`,`MediaDownLoadStatus`,`MediaSyncId`,`isMediaOpen`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AttachmentsEntity entity) {
        // Binding is the same as in the ignore adapter, so a change to one must be made in both.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getMissionId());
        statement.bindString(3, entity.getMediaID());
        statement.bindString(4, entity.getMediaType());
        statement.bindString(5, entity.getMediaName());
        statement.bindString(6, entity.getMediaFilePath());
        final String _tmp = __attachmentEntityTypeConverter.downloadStatusToString(entity.getDownLoadStatus());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp);
        }
        final String _tmp_1 = __eventSyncEntityTypeConverter.uuidToString(entity.getMediaSyncId());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_1);
        }
        final int _tmp_2 = entity.isMediaOpen() ? 1 : 0;
        statement.bindLong(9, _tmp_2);
      }
    };
    this.__deletionAdapterOfAttachmentsEntity = new EntityDeletionOrUpdateAdapter<AttachmentsEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The WHERE clause uses only id; an entity whose id is not in the table deletes nothing.
        return "DELETE FROM `Attachments` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AttachmentsEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfAttachmentsEntity = new EntityDeletionOrUpdateAdapter<AttachmentsEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation fail the statement with an exception; the calling
        // method then leaves its transaction unmarked, so it rolls back.
        return "UPDATE OR ABORT `Attachments` SET `id` = ?,`MissionId` = ?,`MediaID` = ?,`MediaType` = ?,`MediaName` = ?,`MediaFilePath` = ?,`MediaDownLoadStatus` = ?,`MediaSyncId` = ?,`isMediaOpen` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AttachmentsEntity entity) {
        // Parameters 1 to 9 are the new values and parameter 10 selects the row, so id is written
        // back as its own value.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getMissionId());
        statement.bindString(3, entity.getMediaID());
        statement.bindString(4, entity.getMediaType());
        statement.bindString(5, entity.getMediaName());
        statement.bindString(6, entity.getMediaFilePath());
        final String _tmp = __attachmentEntityTypeConverter.downloadStatusToString(entity.getDownLoadStatus());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp);
        }
        final String _tmp_1 = __eventSyncEntityTypeConverter.uuidToString(entity.getMediaSyncId());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_1);
        }
        final int _tmp_2 = entity.isMediaOpen() ? 1 : 0;
        statement.bindLong(9, _tmp_2);
        // The WHERE id; an entity with an id not present updates no row and adds 0 to the count.
        statement.bindLong(10, entity.getId());
      }
    };
  }

  /**
   * Removes one row by id in its own transaction and completes with Unit once the row is gone.
   */
  @Override
  public Object delete(final AttachmentsEntity attachments, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Begin, mark successful, end in finally: if the adapter throws, the success mark is
        // skipped and endTransaction rolls the work back.
        __db.beginTransaction();
        try {
          __deletionAdapterOfAttachmentsEntity.handle(attachments);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Adds one row and returns its row id; for a row skipped by OR IGNORE, Room's insert path
   * reports -1 rather than an existing id.
   */
  @Override
  public Object insert(final AttachmentsEntity attachments,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfAttachmentsEntity.insertAndReturnId(attachments);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Adds or overwrites one row and returns the id of the row written, which is the new id when the
   * entity's id was 0.
   */
  @Override
  public Object insertOrUpdate(final AttachmentsEntity attachments,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfAttachmentsEntity_1.insertAndReturnId(attachments);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Inserts the whole list in one transaction and returns one id per entity in list order; if any
   * insert throws, none of the rows is kept.
   */
  @Override
  public Object insert(final List<? extends AttachmentsEntity> attachments,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfAttachmentsEntity.insertAndReturnIdsList(attachments);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Replace-style insert of the whole list in one transaction; later entities with the same id
   * overwrite earlier ones, and the ids come back in list order.
   */
  @Override
  public Object insertOrUpdate(final List<? extends AttachmentsEntity> attachments,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfAttachmentsEntity_1.insertAndReturnIdsList(attachments);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns how many rows changed: 1 when a row with the entity's id exists, 0 when none does.
   */
  @Override
  public Object update(final AttachmentsEntity attachments,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final int _total = __updateAdapterOfAttachmentsEntity.handle(attachments);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Deletes every listed entity by id in one transaction; ids that are not present are passed
   * over.
   */
  @Override
  public Object delete(final List<? extends AttachmentsEntity> attachments,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfAttachmentsEntity.handleMultiple(attachments);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Runs the update once per entity in one transaction and sums the changed rows; for example
   * three entities with one unknown id give 2.
   */
  @Override
  public Object update(final List<? extends AttachmentsEntity> attachments,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final int _total = __updateAdapterOfAttachmentsEntity.handleMultiple(attachments);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Blocking lookup of one attachment matched on both id and mission, run on the calling thread;
   * returns null when nothing matches.
   */
  @Override
  public AttachmentsEntity getAttachmentById(final long id, final long missionId) {
    final String _sql = "select *from Attachments where id = ? and MissionId = ?";
    // Takes a query object sized for two arguments; it is released in the finally block below so
    // it can be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, missionId);
    // Stops this blocking read from running inside a suspending Room transaction, where it could
    // deadlock.
    __db.assertNotSuspendingTransaction();
    // false with a null signal: the cursor is used as it comes and the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read; a missing column
      // throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "MissionId");
      final int _cursorIndexOfMediaID = CursorUtil.getColumnIndexOrThrow(_cursor, "MediaID");
      final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "MediaType");
      final int _cursorIndexOfMediaName = CursorUtil.getColumnIndexOrThrow(_cursor, "MediaName");
      final int _cursorIndexOfMediaFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "MediaFilePath");
      final int _cursorIndexOfDownLoadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "MediaDownLoadStatus");
      final int _cursorIndexOfMediaSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "MediaSyncId");
      final int _cursorIndexOfIsMediaOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "isMediaOpen");
      final AttachmentsEntity _result;
      // Only the first matching row is mapped; any further rows are ignored.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpMissionId;
        _tmpMissionId = _cursor.getLong(_cursorIndexOfMissionId);
        final String _tmpMediaID;
        _tmpMediaID = _cursor.getString(_cursorIndexOfMediaID);
        final String _tmpMediaType;
        _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
        final String _tmpMediaName;
        _tmpMediaName = _cursor.getString(_cursorIndexOfMediaName);
        final String _tmpMediaFilePath;
        _tmpMediaFilePath = _cursor.getString(_cursorIndexOfMediaFilePath);
        final String _tmp;
        // A NULL status column passes null to the converter instead of reading it as text.
        if (_cursor.isNull(_cursorIndexOfDownLoadStatus)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDownLoadStatus);
        }
        final DownLoadStatus _tmpDownLoadStatus;
        // The converter must return a status; a null result throws IllegalStateException, so one
        // unreadable status makes the whole lookup fail.
        final DownLoadStatus _tmp_1 = __attachmentEntityTypeConverter.stringToDownloadState(_tmp);
        if (_tmp_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.DownLoadStatus', but it was NULL.");
        } else {
          _tmpDownLoadStatus = _tmp_1;
        }
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMediaSyncId)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfMediaSyncId);
        }
        final UUID _tmpMediaSyncId;
        // Unlike the status, the sync id may stay null, for example when the column holds NULL.
        _tmpMediaSyncId = __eventSyncEntityTypeConverter.stringToUUID(_tmp_2);
        final boolean _tmpIsMediaOpen;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsMediaOpen);
        _tmpIsMediaOpen = _tmp_3 != 0;
        _result = new AttachmentsEntity(_tmpId,_tmpMissionId,_tmpMediaID,_tmpMediaType,_tmpMediaName,_tmpMediaFilePath,_tmpDownLoadStatus,_tmpMediaSyncId,_tmpIsMediaOpen);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and query object are freed even when mapping throws, so a failed read does not leak
      // them.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same row mapping as getAttachmentById, but matched on the MediaID text plus the mission;
   * returns null when nothing matches.
   */
  @Override
  public AttachmentsEntity getAttachmentByMediaId(final String mediaID, final long missionId) {
    final String _sql = "select *from Attachments where MediaID = ? and MissionId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The media id is bound with bindString and no null check, unlike the nullable mission id in
    // getFiles.
    _statement.bindString(_argIndex, mediaID);
    _argIndex = 2;
    _statement.bindLong(_argIndex, missionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "MissionId");
      final int _cursorIndexOfMediaID = CursorUtil.getColumnIndexOrThrow(_cursor, "MediaID");
      final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "MediaType");
      final int _cursorIndexOfMediaName = CursorUtil.getColumnIndexOrThrow(_cursor, "MediaName");
      final int _cursorIndexOfMediaFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "MediaFilePath");
      final int _cursorIndexOfDownLoadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "MediaDownLoadStatus");
      final int _cursorIndexOfMediaSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "MediaSyncId");
      final int _cursorIndexOfIsMediaOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "isMediaOpen");
      final AttachmentsEntity _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpMissionId;
        _tmpMissionId = _cursor.getLong(_cursorIndexOfMissionId);
        final String _tmpMediaID;
        _tmpMediaID = _cursor.getString(_cursorIndexOfMediaID);
        final String _tmpMediaType;
        _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
        final String _tmpMediaName;
        _tmpMediaName = _cursor.getString(_cursorIndexOfMediaName);
        final String _tmpMediaFilePath;
        _tmpMediaFilePath = _cursor.getString(_cursorIndexOfMediaFilePath);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDownLoadStatus)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDownLoadStatus);
        }
        final DownLoadStatus _tmpDownLoadStatus;
        final DownLoadStatus _tmp_1 = __attachmentEntityTypeConverter.stringToDownloadState(_tmp);
        if (_tmp_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.DownLoadStatus', but it was NULL.");
        } else {
          _tmpDownLoadStatus = _tmp_1;
        }
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMediaSyncId)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfMediaSyncId);
        }
        final UUID _tmpMediaSyncId;
        _tmpMediaSyncId = __eventSyncEntityTypeConverter.stringToUUID(_tmp_2);
        final boolean _tmpIsMediaOpen;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsMediaOpen);
        _tmpIsMediaOpen = _tmp_3 != 0;
        _result = new AttachmentsEntity(_tmpId,_tmpMissionId,_tmpMediaID,_tmpMediaType,_tmpMediaName,_tmpMediaFilePath,_tmpDownLoadStatus,_tmpMediaSyncId,_tmpIsMediaOpen);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking read of every attachment of one mission, in the order SQLite returns them since no
   * ORDER BY is given; an empty list when none match.
   */
  @Override
  public List<AttachmentsEntity> getFiles(final Long missionId) {
    final String _sql = "select *from Attachments where MissionId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null mission id binds SQL NULL, and MissionId = NULL is never true in SQL, so the result
    // is an empty list rather than rows with NULL missions.
    if (missionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, missionId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "MissionId");
      final int _cursorIndexOfMediaID = CursorUtil.getColumnIndexOrThrow(_cursor, "MediaID");
      final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "MediaType");
      final int _cursorIndexOfMediaName = CursorUtil.getColumnIndexOrThrow(_cursor, "MediaName");
      final int _cursorIndexOfMediaFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "MediaFilePath");
      final int _cursorIndexOfDownLoadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "MediaDownLoadStatus");
      final int _cursorIndexOfMediaSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "MediaSyncId");
      final int _cursorIndexOfIsMediaOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "isMediaOpen");
      // The list is sized from the cursor's row count so adding rows does not grow it.
      final List<AttachmentsEntity> _result = new ArrayList<AttachmentsEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AttachmentsEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpMissionId;
        _tmpMissionId = _cursor.getLong(_cursorIndexOfMissionId);
        final String _tmpMediaID;
        _tmpMediaID = _cursor.getString(_cursorIndexOfMediaID);
        final String _tmpMediaType;
        _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
        final String _tmpMediaName;
        _tmpMediaName = _cursor.getString(_cursorIndexOfMediaName);
        final String _tmpMediaFilePath;
        _tmpMediaFilePath = _cursor.getString(_cursorIndexOfMediaFilePath);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDownLoadStatus)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDownLoadStatus);
        }
        final DownLoadStatus _tmpDownLoadStatus;
        final DownLoadStatus _tmp_1 = __attachmentEntityTypeConverter.stringToDownloadState(_tmp);
        // A row whose status converts to null aborts the whole read; no partial list is returned.
        if (_tmp_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.DownLoadStatus', but it was NULL.");
        } else {
          _tmpDownLoadStatus = _tmp_1;
        }
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMediaSyncId)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfMediaSyncId);
        }
        final UUID _tmpMediaSyncId;
        _tmpMediaSyncId = __eventSyncEntityTypeConverter.stringToUUID(_tmp_2);
        final boolean _tmpIsMediaOpen;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsMediaOpen);
        _tmpIsMediaOpen = _tmp_3 != 0;
        _item = new AttachmentsEntity(_tmpId,_tmpMissionId,_tmpMediaID,_tmpMediaType,_tmpMediaName,_tmpMediaFilePath,_tmpDownLoadStatus,_tmpMediaSyncId,_tmpIsMediaOpen);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns LiveData without running the query; Room runs it when the LiveData gains an observer
   * and again after each change to the Attachments table.
   */
  @Override
  public LiveData<List<AttachmentsEntity>> getFilesLiveData(final Long missionId) {
    final String _sql = "select *from Attachments where MissionId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (missionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, missionId);
    }
    // Attachments is the only table watched, so changes to other tables never trigger a re-query;
    // false means each run is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Attachments"}, false, new Callable<List<AttachmentsEntity>>() {
      @Override
      @Nullable
      public List<AttachmentsEntity> call() throws Exception {
        // The same bound statement is reused on every re-run, which is why it is not released
        // after each query as in the blocking reads.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "MissionId");
          final int _cursorIndexOfMediaID = CursorUtil.getColumnIndexOrThrow(_cursor, "MediaID");
          final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "MediaType");
          final int _cursorIndexOfMediaName = CursorUtil.getColumnIndexOrThrow(_cursor, "MediaName");
          final int _cursorIndexOfMediaFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "MediaFilePath");
          final int _cursorIndexOfDownLoadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "MediaDownLoadStatus");
          final int _cursorIndexOfMediaSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "MediaSyncId");
          final int _cursorIndexOfIsMediaOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "isMediaOpen");
          final List<AttachmentsEntity> _result = new ArrayList<AttachmentsEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AttachmentsEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpMissionId;
            _tmpMissionId = _cursor.getLong(_cursorIndexOfMissionId);
            final String _tmpMediaID;
            _tmpMediaID = _cursor.getString(_cursorIndexOfMediaID);
            final String _tmpMediaType;
            _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
            final String _tmpMediaName;
            _tmpMediaName = _cursor.getString(_cursorIndexOfMediaName);
            final String _tmpMediaFilePath;
            _tmpMediaFilePath = _cursor.getString(_cursorIndexOfMediaFilePath);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDownLoadStatus)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDownLoadStatus);
            }
            final DownLoadStatus _tmpDownLoadStatus;
            final DownLoadStatus _tmp_1 = __attachmentEntityTypeConverter.stringToDownloadState(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.JalsaNo.DB.ptt_new.entity.DownLoadStatus', but it was NULL.");
            } else {
              _tmpDownLoadStatus = _tmp_1;
            }
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMediaSyncId)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMediaSyncId);
            }
            final UUID _tmpMediaSyncId;
            _tmpMediaSyncId = __eventSyncEntityTypeConverter.stringToUUID(_tmp_2);
            final boolean _tmpIsMediaOpen;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsMediaOpen);
            _tmpIsMediaOpen = _tmp_3 != 0;
            _item = new AttachmentsEntity(_tmpId,_tmpMissionId,_tmpMediaID,_tmpMediaType,_tmpMediaName,_tmpMediaFilePath,_tmpDownLoadStatus,_tmpMediaSyncId,_tmpIsMediaOpen);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement must outlive this run because later
          // table changes re-run the same query.
          _cursor.close();
        }
      }

      // The shared statement is released when this callable is garbage collected, tying its
      // lifetime to the LiveData and not to any single query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Empty because this class creates both of its converters itself, so no converter instances have
   * to be supplied from outside.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
