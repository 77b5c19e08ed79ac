/*
 * Supplies the update that adds 1 to NUM_DELIVERERED_ACK of rows matching a MESSAGE_ID and a
 * SENDER pattern, run by IMDao_Impl.updateDeliveredStatus.
 */
package com.JalsaNo.DB.Chat;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class UpdateDeliveredStatusStatement extends SharedSQLiteStatement {
  UpdateDeliveredStatusStatement(RoomDatabase database) {
    super(database);
  }

  @NonNull
  @Override
  public String createQuery() {
    return "UPDATE IPRS_CHAT_HISTORY SET NUM_DELIVERERED_ACK = NUM_DELIVERERED_ACK + 1 WHERE MESSAGE_ID = ? AND SENDER LIKE ?";
  }
}
