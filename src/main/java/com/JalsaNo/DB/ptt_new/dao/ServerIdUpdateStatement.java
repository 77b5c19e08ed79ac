/*
 * Holds a reusable UPDATE that writes one ServerId onto every Report row with the given
 * reportParentId; ServerId binds first, the parent id second.
 */
package com.JalsaNo.DB.ptt_new.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class ServerIdUpdateStatement extends SharedSQLiteStatement {
  ServerIdUpdateStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    return "UPDATE Report set ServerId = ? where reportParentId = ?";
  }
}
