/*
 * Supplies the delete that removes the IPRS_CHAT_HISTORY rows of one dialog;
 * IMDao_Impl.eraseChatHistory binds the DIALOG_ID and runs it.
 */
package com.JalsaNo.DB.Chat;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class EraseChatHistoryStatement extends SharedSQLiteStatement {
  EraseChatHistoryStatement(RoomDatabase database) {
    super(database);
  }

  @NonNull
  @Override
  public String createQuery() {
    return "DELETE FROM IPRS_CHAT_HISTORY WHERE DIALOG_ID = ?";
  }
}
