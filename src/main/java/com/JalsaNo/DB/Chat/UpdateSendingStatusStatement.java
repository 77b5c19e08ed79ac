/*
 * Supplies the update that sets MESSAGE_SENDING_STATUS for rows matching a MESSAGE_ID and a SENDER
 * pattern, bound and run by IMDao_Impl.updateSendingStatus.
 */
package com.JalsaNo.DB.Chat;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class UpdateSendingStatusStatement extends SharedSQLiteStatement {
  UpdateSendingStatusStatement(RoomDatabase database) {
    super(database);
  }

  @NonNull
  @Override
  public String createQuery() {
    return "UPDATE IPRS_CHAT_HISTORY SET MESSAGE_SENDING_STATUS = ? WHERE MESSAGE_ID = ? AND SENDER LIKE ?";
  }
}
