package com.JalsaNo.DB.addressbook;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The 1 to 2 auto-migration of AddressBookDatabase: version 2 adds the bulk_operation_flag column
 * (default 0) to contact, group and contact_group.
 */
final class AddressBookDatabase_AutoMigration_1_2_Impl extends Migration {
  public AddressBookDatabase_AutoMigration_1_2_Impl() {
    super(1, 2);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // NOT NULL DEFAULT 0 lets SQLite add the column to tables that already hold rows. Every
    // existing row then reads 0, as the schema expects.
    db.execSQL("ALTER TABLE `contact` ADD COLUMN `bulk_operation_flag` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("ALTER TABLE `group` ADD COLUMN `bulk_operation_flag` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("ALTER TABLE `contact_group` ADD COLUMN `bulk_operation_flag` INTEGER NOT NULL DEFAULT 0");
  }
}
