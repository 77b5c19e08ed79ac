/*
 * Implements the IMDao operations on the IPRS_CHAT_HISTORY table through a RoomDatabase: inserting
 * IM rows, updating the sending, delivery, read, resend and media fields, deleting rows, and
 * reading rows, ids, counts and maxima. Updates and deletes each go through one statement holder
 * built once in the constructor. Each call acquires the holder's statement, binds arguments in
 * placeholder order, executes it in its own transaction and releases it in a finally block. Reads
 * take a pooled RoomSQLiteQuery, bind it, map the cursor to the return type, then close the cursor
 * and release the query. getChatSessionsHistory is the exception: it hands its open cursor to the
 * caller.
 */
package com.JalsaNo.DB.Chat;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class IMDao_Impl implements IMDao {
  /**
   * Database that every statement, query and transaction below runs against; the same instance is
   * passed to each statement holder.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT OR IGNORE statement for IM rows; both insert overloads share it.
   */
  private final EntityInsertionAdapter<IM> __insertionAdapterOfIM;

  /**
   * Each SharedSQLiteStatement below holds one fixed UPDATE or DELETE. acquire hands back its
   * cached compiled statement unless another call currently holds it, in which case a fresh one is
   * compiled.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateSendingStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateReadStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDeliveredStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMediaStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateReadRecipientMsg;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMessageIsResent;

  private final SharedSQLiteStatement __preparedStmtOfEraseChatHistory;

  private final SharedSQLiteStatement __preparedStmtOfClearAllChatHistoryLog;

  /**
   * Creates each statement holder once; the holders compile their SQL when first acquired, not
   * here.
   */
  public IMDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIM = new IMInsertionAdapter(__db);
    this.__preparedStmtOfUpdateSendingStatus = new UpdateSendingStatusStatement(__db);
    this.__preparedStmtOfUpdateReadStatus = new UpdateReadStatusStatement(__db);
    this.__preparedStmtOfUpdateDeliveredStatus = new UpdateDeliveredStatusStatement(__db);
    this.__preparedStmtOfUpdateMediaStatus = new UpdateMediaStatusStatement(__db);
    this.__preparedStmtOfUpdateReadRecipientMsg = new UpdateReadRecipientMsgStatement(__db);
    this.__preparedStmtOfUpdateMessageIsResent = new UpdateMessageIsResentStatement(__db);
    this.__preparedStmtOfEraseChatHistory = new EraseChatHistoryStatement(__db);
    this.__preparedStmtOfClearAllChatHistoryLog = new ClearAllChatHistoryLogStatement(__db);
  }

  /**
   * Inserts one row in its own transaction and returns the row id reported by the insert. Because
   * the SQL uses OR IGNORE, a row skipped for a constraint clash does not throw, and the id
   * returned is then -1.
   */
  @Override
  public long insert(final IM iMs) {
    // Throws if called while a suspending (coroutine) transaction is open, since these blocking
    // methods are not meant to run within one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfIM.insertAndReturnId(iMs);
      // The transaction is marked successful only after the insert returns; if insertAndReturnId
      // throws, endTransaction in the finally block rolls it back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts all given IMs in one transaction. Either every row that is not ignored is kept or, if
   * any insert throws, none are. An empty array commits an empty transaction.
   */
  @Override
  public void insert(final IM... iMs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfIM.insert(iMs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sets MESSAGE_SENDING_STATUS on the rows matching MSG_ID and SENDER; when no row matches,
   * nothing changes and no error is raised.
   */
  @Override
  public void updateSendingStatus(final long MSG_ID, final int MESSAGE_SENDING_STATUS,
      final String SENDER) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSendingStatus.acquire();
    // Arguments are bound in placeholder order, not parameter order. The status fills the SET
    // placeholder first, then MSG_ID and SENDER fill the WHERE clause; for example, (42, 2, "a")
    // binds 2, 42, "a".
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, MESSAGE_SENDING_STATUS);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, MSG_ID);
    _argIndex = 3;
    // SENDER is matched with LIKE, so % and _ in it act as wildcards and ASCII letters compare
    // case-insensitively. bindString rejects a null SENDER.
    _stmt.bindString(_argIndex, SENDER);
    // The outer finally returns the statement to its holder even when the update or the
    // transaction throws, so later calls can reuse it.
    try {
      // The update runs in its own transaction. endTransaction commits only when
      // setTransactionSuccessful has run, and rolls back if executeUpdateDelete throws.
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateSendingStatus.release(_stmt);
    }
  }

  /**
   * Adds 1 to MESSAGE_NUM_READ_ACK of the rows with this MSG_ID whose SENDER matches. Every call
   * counts again, so a repeated read ack for the same message raises the count twice.
   */
  @Override
  public void updateReadStatus(final long MSG_ID, final String SENDER) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReadStatus.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, MSG_ID);
    _argIndex = 2;
    _stmt.bindString(_argIndex, SENDER);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateReadStatus.release(_stmt);
    }
  }

  /**
   * Adds 1 to NUM_DELIVERERED_ACK of the matching message on each call, like updateReadStatus; for
   * example, three calls on a row at 0 leave it at 3.
   */
  @Override
  public void updateDeliveredStatus(final long MESSAGE_ID, final String SENDER) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDeliveredStatus.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, MESSAGE_ID);
    _argIndex = 2;
    _stmt.bindString(_argIndex, SENDER);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateDeliveredStatus.release(_stmt);
    }
  }

  /**
   * Sets MEDIA_STATUS on every row whose TIMESTAMP equals the given string, so rows sharing a
   * timestamp all change. MEDIA_STATUS is bound first because its placeholder comes first in the
   * SQL.
   */
  @Override
  public void updateMediaStatus(final String TIMESTAMP, final int MEDIA_STATUS) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMediaStatus.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, MEDIA_STATUS);
    _argIndex = 2;
    _stmt.bindString(_argIndex, TIMESTAMP);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateMediaStatus.release(_stmt);
    }
  }

  /**
   * Sets MESSAGE_NUM_READ_ACK to exactly 1 instead of incrementing it, so repeated calls for the
   * same MESSAGE_ID and RECEIPIENT leave it at 1. RECEIPIENT is matched with LIKE.
   */
  @Override
  public void updateReadRecipientMsg(final long MESSAGE_ID, final String RECEIPIENT) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReadRecipientMsg.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, MESSAGE_ID);
    _argIndex = 2;
    _stmt.bindString(_argIndex, RECEIPIENT);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateReadRecipientMsg.release(_stmt);
    }
  }

  /**
   * Writes IS_RESENT for the rows matching MESSAGE_ID and SENDER. As in updateSendingStatus, the
   * new value is bound first, ahead of the WHERE arguments.
   */
  @Override
  public void updateMessageIsResent(final long MESSAGE_ID, final int IS_RESENT,
      final String SENDER) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMessageIsResent.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, IS_RESENT);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, MESSAGE_ID);
    _argIndex = 3;
    _stmt.bindString(_argIndex, SENDER);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateMessageIsResent.release(_stmt);
    }
  }

  /**
   * Deletes every row of one dialog and returns how many rows were removed, which is 0 when the
   * dialog has none.
   */
  @Override
  public int eraseChatHistory(final long DIALOG_ID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfEraseChatHistory.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, DIALOG_ID);
    try {
      __db.beginTransaction();
      try {
        // The count is read before the commit and returned from inside the try; both finally
        // blocks still run, first committing and then releasing the statement.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfEraseChatHistory.release(_stmt);
    }
  }

  /**
   * Deletes all rows of the table in one transaction; nothing is bound because the SQL has no
   * placeholders.
   */
  @Override
  public void clearAllChatHistoryLog() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllChatHistoryLog.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearAllChatHistoryLog.release(_stmt);
    }
  }

  /**
   * Loads every row as an IM, in whatever order SQLite returns them, since the query has no ORDER
   * BY; an empty table gives an empty list.
   */
  @Override
  public List<IM> getAll() {
    final String _sql = "SELECT * FROM IPRS_CHAT_HISTORY";
    // Takes a pooled query object with zero arguments; it goes back to the pool through release in
    // the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor into memory and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once, before the loop. getColumnIndexOrThrow throws if the
      // result lacks any listed column, so a renamed column must also be renamed here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfDialogId = CursorUtil.getColumnIndexOrThrow(_cursor, "DIALOG_ID");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "NAME");
      final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "SENDER");
      final int _cursorIndexOfRecipient = CursorUtil.getColumnIndexOrThrow(_cursor, "RECEIPIENT");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "TIMESTAMP");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "MESSAGE");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "MESSAGE_ID");
      final int _cursorIndexOfMessageSendingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "MESSAGE_SENDING_STATUS");
      final int _cursorIndexOfNumDeliveredAck = CursorUtil.getColumnIndexOrThrow(_cursor, "NUM_DELIVERERED_ACK");
      final int _cursorIndexOfNumReadAck = CursorUtil.getColumnIndexOrThrow(_cursor, "MESSAGE_NUM_READ_ACK");
      final int _cursorIndexOfNumExpectedRecipients = CursorUtil.getColumnIndexOrThrow(_cursor, "MSG_NUM_EXPECTED_RECEPIENTS");
      final int _cursorIndexOfIsResent = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_RESENT");
      final int _cursorIndexOfIsMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_FILE_PATH");
      final int _cursorIndexOfMediaStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_STATUS");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "PRIORITY");
      // Sized to the row count, so the list does not have to grow while rows are added.
      final List<IM> _result = new ArrayList<IM>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final IM _item;
        final long _tmpDialogId;
        _tmpDialogId = _cursor.getLong(_cursorIndexOfDialogId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpSender;
        _tmpSender = _cursor.getString(_cursorIndexOfSender);
        final String _tmpRecipient;
        _tmpRecipient = _cursor.getString(_cursorIndexOfRecipient);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        final long _tmpMessageId;
        _tmpMessageId = _cursor.getLong(_cursorIndexOfMessageId);
        final int _tmpMessageSendingStatus;
        _tmpMessageSendingStatus = _cursor.getInt(_cursorIndexOfMessageSendingStatus);
        final int _tmpNumDeliveredAck;
        _tmpNumDeliveredAck = _cursor.getInt(_cursorIndexOfNumDeliveredAck);
        final int _tmpNumReadAck;
        _tmpNumReadAck = _cursor.getInt(_cursorIndexOfNumReadAck);
        final int _tmpNumExpectedRecipients;
        _tmpNumExpectedRecipients = _cursor.getInt(_cursorIndexOfNumExpectedRecipients);
        final int _tmpIsResent;
        _tmpIsResent = _cursor.getInt(_cursorIndexOfIsResent);
        final int _tmpIsMedia;
        _tmpIsMedia = _cursor.getInt(_cursorIndexOfIsMedia);
        final int _tmpMediaStatus;
        _tmpMediaStatus = _cursor.getInt(_cursorIndexOfMediaStatus);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        // The constructor takes every column except _id, so the key is read separately and applied
        // with setId afterwards.
        _item = new IM(_tmpDialogId,_tmpName,_tmpSender,_tmpRecipient,_tmpTimestamp,_tmpMessage,_tmpMessageId,_tmpMessageSendingStatus,_tmpNumDeliveredAck,_tmpNumReadAck,_tmpNumExpectedRecipients,_tmpIsResent,_tmpIsMedia,_tmpMediaStatus,_tmpPriority);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are both released whether mapping finishes or throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one row per distinct DIALOG_ID and NAME pair, so a dialog stored under two names
   * appears twice. The open cursor is handed back as is: the caller owns it and must close it.
   */
  @Override
  public Cursor getChatSessionsHistory() {
    final String _sql = "SELECT DISTINCT DIALOG_ID,NAME FROM IPRS_CHAT_HISTORY";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.query(_statement);
  }

  /**
   * Lists MESSAGE_IDs in a dialog that are still unread (MESSAGE_NUM_READ_ACK = 0) for a
   * RECEIPIENT and SENDER matched with LIKE. A row whose MESSAGE_ID is NULL adds a null element
   * instead of being skipped.
   */
  @Override
  public List<Long> getUnreadMsgID(final long DIALOG_ID, final long SENDER,
      final String RECEIPIENT) {
    final String _sql = "SELECT MESSAGE_ID FROM IPRS_CHAT_HISTORY WHERE DIALOG_ID = ? AND RECEIPIENT LIKE ? AND MESSAGE_NUM_READ_ACK = 0 AND SENDER LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Binding follows placeholder order: DIALOG_ID, then RECEIPIENT, then SENDER. The long SENDER
    // is bound as an integer that LIKE compares as text; for example, 7 matches a stored "7".
    _statement.bindLong(_argIndex, DIALOG_ID);
    _argIndex = 2;
    _statement.bindString(_argIndex, RECEIPIENT);
    _argIndex = 3;
    _statement.bindLong(_argIndex, SENDER);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _item;
        // Column 0 is MESSAGE_ID, the only selected column.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the DIALOG_ID of the first row matching SENDER (by LIKE) and MESSAGE_ID. With several
   * matches, the first row SQLite returns wins, since there is no ORDER BY.
   */
  @Override
  public long getDialogID(final long MESSAGE_ID, final String SENDER) {
    final String _sql = "SELECT DIALOG_ID FROM IPRS_CHAT_HISTORY WHERE SENDER LIKE ? AND MESSAGE_ID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, SENDER);
    _argIndex = 2;
    _statement.bindLong(_argIndex, MESSAGE_ID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // moveToFirst is false only for an empty result, which gives 0.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads the SENDER of the first row with this MESSAGE_ID through getLong, so the value comes
   * back as a number; it returns 0 when no row matches.
   */
  @Override
  public long getSenderId(final long MESSAGE_ID) {
    final String _sql = "SELECT SENDER FROM IPRS_CHAT_HISTORY WHERE MESSAGE_ID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, MESSAGE_ID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns each distinct SENDER that has a message in the dialog addressed to a recipient
   * matching RECEIPIENT with LIKE; the list is empty when nothing matches.
   */
  @Override
  public List<String> getReceipentID(final long DIALOG_ID, final String RECEIPIENT) {
    final String _sql = "SELECT DISTINCT SENDER FROM IPRS_CHAT_HISTORY WHERE DIALOG_ID = ? AND RECEIPIENT LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, DIALOG_ID);
    _argIndex = 2;
    _statement.bindString(_argIndex, RECEIPIENT);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the largest TIMESTAMP stored for the dialog, read from the single row that the MAX
   * aggregate produces.
   */
  @Override
  public long getRecentTimestampOfDialogueID(final long DIALOG_ID) {
    final String _sql = "SELECT MAX(TIMESTAMP) FROM IPRS_CHAT_HISTORY WHERE DIALOG_ID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, DIALOG_ID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the highest MESSAGE_ID among rows whose SENDER matches with LIKE; for example, ids 3,
   * 9 and 5 for that sender give 9.
   */
  @Override
  public long getMaxMsgID(final String SENDER) {
    final String _sql = "SELECT MAX(MESSAGE_ID) FROM IPRS_CHAT_HISTORY WHERE SENDER LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, SENDER);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the newest TIMESTAMP across every dialog in the table, read from the single row that
   * MAX produces.
   */
  @Override
  public long getMaxMsgTimestamp() {
    final String _sql = "SELECT MAX(TIMESTAMP) FROM IPRS_CHAT_HISTORY";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts rows addressed to a recipient matching RECEIPIENT with LIKE whose MESSAGE_NUM_READ_ACK
   * is still 0. COUNT gives one row even when nothing matches, so the result is then 0.
   */
  @Override
  public int getUnReadMsgCount(final String RECEIPIENT) {
    final String _sql = "SELECT COUNT(_id) FROM IPRS_CHAT_HISTORY WHERE MESSAGE_NUM_READ_ACK = 0 AND RECEIPIENT LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, RECEIPIENT);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports that the DAO needs no type converters, since every column maps to a long, int or
   * String.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
