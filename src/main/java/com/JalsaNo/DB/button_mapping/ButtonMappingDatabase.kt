/*
 * Room database holding ButtonMappingEntity rows at schema version 2, with its DAO, its file name
 * and its migration list kept together for building the database.
 */
package com.JalsaNo.DB.button_mapping

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.JalsaNo.DB.button_mapping.dao.ButtonMappingDao
import com.JalsaNo.DB.button_mapping.entity.ButtonMappingEntity

/**
 * ButtonMappingDatabase - Room database for button mappings.
 *
 * Database file: button_mappings_db
 */
@Database(
    entities = [ButtonMappingEntity::class],
    version = 2,
    exportSchema = false
)
abstract class ButtonMappingDatabase : RoomDatabase() {

    abstract fun buttonMappingDao(): ButtonMappingDao

    companion object {
        /**
         * Opening the database under any other name gives a separate, empty file.
         */
        const val DATABASE_NAME = "button_mappings_db"

        /**
         * Migration from version 1 to version 2: adds oem_action column.
         */
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing rows get NULL in oem_action, which matches the entity's nullable
                // oemAction that defaults to null.
                database.execSQL(
                    "ALTER TABLE button_mappings ADD COLUMN oem_action TEXT DEFAULT NULL"
                )
            }
        }

        /**
         * All migrations in order.
         */
        val ALL_MIGRATIONS: Array<Migration> = arrayOf(MIGRATION_1_2)
    }
}
