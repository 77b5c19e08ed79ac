/*
 * Supplies the update that sets MESSAGE_NUM_READ_ACK to 1 for rows matching a MESSAGE_ID and a
 * RECEIPIENT pattern, run by IMDao_Impl.updateReadRecipientMsg.
 */
package com.JalsaNo.DB.Chat;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class UpdateReadRecipientMsgStatement extends SharedSQLiteStatement {
  UpdateReadRecipientMsgStatement(RoomDatabase database) {
    super(database);
  }

  @NonNull
  @Override
  public String createQuery() {
    return "UPDATE IPRS_CHAT_HISTORY SET MESSAGE_NUM_READ_ACK = 1 WHERE MESSAGE_ID = ? AND RECEIPIENT LIKE ?";
  }
}
