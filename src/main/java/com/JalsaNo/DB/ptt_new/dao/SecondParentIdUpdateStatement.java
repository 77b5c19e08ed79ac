/*
 * Holds a second reusable UPDATE that sets reportParentId on the matching Report row, with the
 * parent value bound first and the id second.
 */
package com.JalsaNo.DB.ptt_new.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class SecondParentIdUpdateStatement extends SharedSQLiteStatement {
  SecondParentIdUpdateStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    return "UPDATE Report set reportParentId = ? where id = ?";
  }
}
