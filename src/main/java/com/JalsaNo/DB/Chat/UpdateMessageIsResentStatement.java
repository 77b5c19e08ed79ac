/*
 * Supplies the update that writes IS_RESENT for rows matching a MESSAGE_ID and a SENDER pattern,
 * bound and run by IMDao_Impl.updateMessageIsResent.
 */
package com.JalsaNo.DB.Chat;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class UpdateMessageIsResentStatement extends SharedSQLiteStatement {
  UpdateMessageIsResentStatement(RoomDatabase database) {
    super(database);
  }

  @NonNull
  @Override
  public String createQuery() {
    return "UPDATE IPRS_CHAT_HISTORY SET IS_RESENT = ? WHERE MESSAGE_ID = ? AND SENDER LIKE ?";
  }
}
