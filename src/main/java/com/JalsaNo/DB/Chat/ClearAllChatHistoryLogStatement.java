/*
 * Supplies the statement that deletes every row of IPRS_CHAT_HISTORY, which IMDao_Impl runs inside
 * a transaction in clearAllChatHistoryLog.
 */
package com.JalsaNo.DB.Chat;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class ClearAllChatHistoryLogStatement extends SharedSQLiteStatement {
  ClearAllChatHistoryLogStatement(RoomDatabase database) {
    super(database);
  }

  @NonNull
  @Override
  public String createQuery() {
    return "DELETE FROM IPRS_CHAT_HISTORY";
  }
}
