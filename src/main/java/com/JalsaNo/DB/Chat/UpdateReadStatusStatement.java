/*
 * Supplies the update that adds 1 to MESSAGE_NUM_READ_ACK of rows matching a MESSAGE_ID and a
 * SENDER pattern, run by IMDao_Impl.updateReadStatus.
 */
package com.JalsaNo.DB.Chat;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class UpdateReadStatusStatement extends SharedSQLiteStatement {
  UpdateReadStatusStatement(RoomDatabase database) {
    super(database);
  }

  @NonNull
  @Override
  public String createQuery() {
    return "UPDATE IPRS_CHAT_HISTORY SET MESSAGE_NUM_READ_ACK = MESSAGE_NUM_READ_ACK + 1 WHERE MESSAGE_ID = ? AND SENDER LIKE ?";
  }
}
