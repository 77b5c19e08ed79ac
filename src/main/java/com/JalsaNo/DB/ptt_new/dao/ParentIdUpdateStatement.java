/*
 * Holds one reusable UPDATE that sets a Report row's reportParentId, with the new parent value
 * bound first and the row id second.
 */
package com.JalsaNo.DB.ptt_new.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class ParentIdUpdateStatement extends SharedSQLiteStatement {
  ParentIdUpdateStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    return "UPDATE Report set reportParentId = ? where id = ?";
  }
}
