/*
 * Deletes Report rows by primary key only: the statement binds the entity's id as its single
 * parameter, so the other fields are ignored and an unknown id deletes nothing.
 */
package com.JalsaNo.DB.ptt_new.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.JalsaNo.DB.ptt_new.entity.ReportEntity;

class ReportDeletionAdapter extends EntityDeletionOrUpdateAdapter<ReportEntity> {
  ReportDeletionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `Report` WHERE `id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, ReportEntity value) {
    stmt.bindLong(1, value.getId());
  }
}
