/*
 * Supplies the update that sets MEDIA_STATUS on every row with a given TIMESTAMP, bound and run by
 * IMDao_Impl.updateMediaStatus.
 */
package com.JalsaNo.DB.Chat;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class UpdateMediaStatusStatement extends SharedSQLiteStatement {
  UpdateMediaStatusStatement(RoomDatabase database) {
    super(database);
  }

  @NonNull
  @Override
  public String createQuery() {
    return "UPDATE IPRS_CHAT_HISTORY SET MEDIA_STATUS = ? WHERE TIMESTAMP = ?";
  }
}
