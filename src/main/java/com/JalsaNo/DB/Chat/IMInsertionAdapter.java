/*
 * Builds the INSERT OR IGNORE statement for IPRS_CHAT_HISTORY and binds the sixteen fields of one
 * IM to it; both IMDao_Impl insert methods use it.
 */
package com.JalsaNo.DB.Chat;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class IMInsertionAdapter extends EntityInsertionAdapter<IM> {
  IMInsertionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // nullif(?, 0) turns an id of 0 into NULL so the table supplies the key. OR IGNORE drops a row
    // that breaks a constraint instead of failing.
    return "INSERT OR IGNORE INTO `IPRS_CHAT_HISTORY` (`_id`,`DIALOG_ID`,`NAME`,`SENDER`,`RECEIPIENT`,`TIMESTAMP`,`MESSAGE`,`MESSAGE_ID`,`MESSAGE_SENDING_STATUS`,`NUM_DELIVERERED_ACK`,`MESSAGE_NUM_READ_ACK`,`MSG_NUM_EXPECTED_RECEPIENTS`,`IS_RESENT`,`IS_FILE_PATH`,`MEDIA_STATUS`,`PRIORITY`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(final SupportSQLiteStatement stmt, final IM value) {
    stmt.bindLong(1, value.getId());
    stmt.bindLong(2, value.getDialogId());
    stmt.bindString(3, value.getName());
    stmt.bindString(4, value.getSender());
    stmt.bindString(5, value.getRecipient());
    stmt.bindLong(6, value.getTimestamp());
    stmt.bindString(7, value.getMessage());
    stmt.bindLong(8, value.getMessageId());
    stmt.bindLong(9, value.getMessageSendingStatus());
    stmt.bindLong(10, value.getNumDeliveredAck());
    stmt.bindLong(11, value.getNumReadAck());
    stmt.bindLong(12, value.getNumExpectedRecipients());
    stmt.bindLong(13, value.getIsResent());
    stmt.bindLong(14, value.getIsMedia());
    stmt.bindLong(15, value.getMediaStatus());
    stmt.bindLong(16, value.getPriority());
  }
}
