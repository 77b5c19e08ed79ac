package com.JalsaNo.DB.ptt_new

import android.database.Cursor
import android.database.DatabaseUtils

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.JalsaNo.DB.ptt_new.dao.AttachmentsDao
import com.JalsaNo.DB.ptt_new.dao.BreakTimeDao
import com.JalsaNo.DB.ptt_new.dao.CheckListDao
import com.JalsaNo.DB.ptt_new.dao.DataDao
import com.JalsaNo.DB.ptt_new.dao.EventSyncDao
import com.JalsaNo.DB.ptt_new.dao.IncidenceDao
import com.JalsaNo.DB.ptt_new.dao.LWReportDao
import com.JalsaNo.DB.ptt_new.dao.LWReportDataDao
import com.JalsaNo.DB.ptt_new.dao.LWUserProfileDao
import com.JalsaNo.DB.ptt_new.dao.MissionDao
import com.JalsaNo.DB.ptt_new.dao.QuestionsDao
import com.JalsaNo.DB.ptt_new.dao.ReportDao
import com.JalsaNo.DB.ptt_new.dao.RequestDao
import com.JalsaNo.DB.ptt_new.dao.RequestDataDao
import com.JalsaNo.DB.ptt_new.dao.RequestTypeDao
import com.JalsaNo.DB.ptt_new.dao.ShiftDao
import com.JalsaNo.DB.ptt_new.entity.AttachmentsEntity
import com.JalsaNo.DB.ptt_new.entity.BreakTimeEntity
import com.JalsaNo.DB.ptt_new.entity.CheckListEntity
import com.JalsaNo.DB.ptt_new.entity.DataEntity
import com.JalsaNo.DB.ptt_new.entity.EventSyncEntity
import com.JalsaNo.DB.ptt_new.entity.IncidencesEntity
import com.JalsaNo.DB.ptt_new.entity.LWReportDataEntity
import com.JalsaNo.DB.ptt_new.entity.LWReportEntity
import com.JalsaNo.DB.ptt_new.entity.LWUserProfileEntity
import com.JalsaNo.DB.ptt_new.entity.MissionEntity
import com.JalsaNo.DB.ptt_new.entity.QuestionEntity
import com.JalsaNo.DB.ptt_new.entity.ReportEntity
import com.JalsaNo.DB.ptt_new.entity.RequestDataEntity
import com.JalsaNo.DB.ptt_new.entity.RequestEntity
import com.JalsaNo.DB.ptt_new.entity.RequestTypeEntity
import com.JalsaNo.DB.ptt_new.entity.ShiftEntity
import com.JalsaNo.DB.ptt_new.type_converter.AttachmentEntityTypeConverter
import com.JalsaNo.DB.ptt_new.type_converter.ChecklistTypeConverter
import com.JalsaNo.DB.ptt_new.type_converter.DataEntityTypeConverter
import com.JalsaNo.DB.ptt_new.type_converter.EventSyncEntityTypeConverter
import com.JalsaNo.DB.ptt_new.type_converter.MissionEntityTypeConverter
import com.JalsaNo.DB.ptt_new.type_converter.ReportEntityTypeConverter
import com.JalsaNo.DB.ptt_new.type_converter.RequestEntityTypeConverter
import com.JalsaNo.DB.ptt_new.type_converter.ShiftEntityTypeConverter

/**
 * Room creates one table per listed entity and compares version 19 with the version stored in an
 * existing file; exportSchema = false means Room writes no schema JSON for this database.
 */
@Database(
    entities = [LWReportEntity::class,LWReportDataEntity::class,ReportEntity::class, DataEntity::class, MissionEntity::class, ShiftEntity::class,
        EventSyncEntity::class,CheckListEntity::class, QuestionEntity::class,
        BreakTimeEntity::class, IncidencesEntity::class, AttachmentsEntity::class,
        RequestEntity::class, RequestTypeEntity::class,
        RequestDataEntity::class, LWUserProfileEntity::class],
    version = 19,
    exportSchema = false
)
/**
 * Converters listed here apply to the whole database, letting Room store entity fields whose types
 * SQLite has no column type for; the conversion logic lives in the named classes.
 */
@TypeConverters(
    ShiftEntityTypeConverter::class, MissionEntityTypeConverter::class,
    EventSyncEntityTypeConverter::class,
    ReportEntityTypeConverter::class,
    DataEntityTypeConverter::class,
    ChecklistTypeConverter::class,
    AttachmentEntityTypeConverter::class,
    RequestEntityTypeConverter::class)
/**
 * Abstract because Room generates the subclass; each abstract accessor below returns a DAO
 * implementation that Room also generates.
 */
abstract class PttNewDatabase: RoomDatabase() {

    abstract  fun  shiftDao():ShiftDao

    abstract fun missionDao():MissionDao

    abstract fun reportDao():ReportDao

    abstract fun dataDao():DataDao

    abstract fun lwReportDao():LWReportDao

    abstract fun lwReportDataDao():LWReportDataDao

    abstract fun eventSyncDao():EventSyncDao

    abstract fun checkListDao():CheckListDao

    abstract fun questionsDao():QuestionsDao

    abstract fun breakTimeDao():BreakTimeDao

    abstract fun incidenceDao():IncidenceDao

    abstract fun attachmentsDao():AttachmentsDao

    abstract fun requestDao():RequestDao

    abstract fun requestTypeDao():RequestTypeDao

    abstract fun requestDataDao():RequestDataDao

    abstract fun lwUserProfileDao():LWUserProfileDao

    /**
     * Internal, so only this module can reference these migrations. Room checks each migrated
     * table against its entity afterwards, so the column names, types, NOT NULL flags and index
     * names written here must match the entity definitions or opening the database fails.
     */
    internal object DBMigration {
        val MIGRATION_2_3: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite refuses to add a NOT NULL column through ALTER TABLE without a non-null
                // DEFAULT, so existing reports get 0 in both new columns.
                database.execSQL("ALTER TABLE Report  ADD COLUMN  createdTS INTEGER NOT NULL DEFAULT 0") // version 3
                database.execSQL("ALTER TABLE Report  ADD COLUMN  reportUpdateCount INTEGER NOT NULL DEFAULT 0") // version 3
                // Each incidence belongs to a Shift; deleting a Shift row removes its incidences
                // through ON DELETE CASCADE, while a change to Shift.id is not propagated.
                database.execSQL("CREATE TABLE Incidences" +
                        " ( id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "ShiftId INTEGER NOT NULL, UserId TEXT NOT NULL, ServerId TEXT NOT NULL, "+
                        "IncidentName TEXT NOT NULL, isDefault INTEGER NOT NULL, FOREIGN KEY(ShiftId) REFERENCES Shift"+
                        "(id) ON UPDATE NO ACTION ON DELETE CASCADE )") // version 3
                // Index names follow Room's index_<table>_<columns> pattern; the second one is a
                // composite over (id, ShiftId).
                database.execSQL("CREATE INDEX IF NOT EXISTS index_Incidences_ShiftId ON Incidences(ShiftId)") // version 3
                database.execSQL("CREATE INDEX IF NOT EXISTS index_Incidences_shiftId_id ON Incidences(id,ShiftId)") // version 3
            }
        }

        val MIGRATION_3_4: Migration = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Every existing report starts with reportParentId 0, which the loop below treats
                // as having no parent.
                database.execSQL("ALTER TABLE Report  ADD COLUMN  reportParentId INTEGER NOT NULL DEFAULT 0")

                // Walks all reports and makes each one without a parent its own parent; because
                // the column was just added with default 0, every row matches. Example: the row
                // with id 7 ends with reportParentId 7.
                val cursor: Cursor = database.query("SELECT * FROM Report")
                var id: Int
                while (cursor.moveToNext()) {
                    id = cursor.getInt(cursor.getColumnIndex("id"))
                    val parentId:Int=cursor.getInt(cursor.getColumnIndex("reportParentId"));
                    if (parentId <= 0) {
                        database.execSQL("UPDATE Report SET reportParentId = $id WHERE id = $id")
                    }
                }
            }
        }

        val MIGRATION_4_5: Migration = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // ServerVersion is nullable, so existing shifts read null; checkOrAlterExistColumn
                // adds this same column again only when it is missing.
                database.execSQL("ALTER TABLE Shift  ADD COLUMN ServerVersion TEXT DEFAULT NULL")
            }
        }

        val MIGRATION_5_6: Migration = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Every column the helper adds is checked first, so it does nothing for columns
                // the database already has.
                checkOrAlterExistColumn(database)
            }
        }

        val MIGRATION_6_7: Migration = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Repeating the guarded helper is harmless: columns already added by 5→6 are
                // detected and skipped before the new Shift and Mission columns are added.
                checkOrAlterExistColumn(database)
                database.execSQL("ALTER TABLE Shift  ADD COLUMN WFMPhase TEXT DEFAULT NULL")
                // The priority default is concatenated into the SQL as a bare word and not built
                // through sqlEscapeString, unlike the list defaults in later migrations.
                database.execSQL("ALTER TABLE Mission ADD COLUMN priority TEXT NOT NULL DEFAULT " + "TEN")
            }
        }

        val MIGRATION_7_8: Migration = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // isDeleted is an integer flag; existing missions start at 0.
                database.execSQL("ALTER TABLE Mission ADD COLUMN isDeleted INTEGER NOT NULL DEFAULT 0")
            }
        }

        val MIGRATION_8_9: Migration = object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing shifts start with Re_EndTaskList 0.
                database.execSQL("ALTER TABLE Shift ADD COLUMN Re_EndTaskList INTEGER NOT NULL DEFAULT 0")
                 }
        }

    /**
     * Indented less than its neighbours but still a member of DBMigration; existing Data rows take
     * the default written after DEFAULT.
     */
    val MIGRATION_9_10: Migration = object : Migration(9, 10) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE Data ADD COLUMN FileCompressionState TEXT NOT NULL DEFAULT "+"SUCCESS")
        }
    }

        val MIGRATION_10_11: Migration = object : Migration(10, 11) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Data
                database.execSQL("ALTER TABLE Data ADD COLUMN NFCMatched INTEGER DEFAULT NULL")
                // NFCMatched and NFCText are nullable, so old rows read null; QRType is NOT NULL
                // and so needs a default.
                database.execSQL("ALTER TABLE Data ADD COLUMN QRType TEXT NOT NULL DEFAULT NONE")
                database.execSQL("ALTER TABLE Data ADD COLUMN NFCText TEXT DEFAULT NULL")
            }
        }
        val MIGRATION_11_12: Migration = object : Migration(11, 12) {
            // Attachments belong to a Mission through a cascading foreign key, so deleting a
            // mission removes its attachment rows; MediaSyncId is the only nullable column.
            override fun migrate(database: SupportSQLiteDatabase) {
                //Attachments
                database.execSQL(
                    "CREATE TABLE Attachments" + " ( " +
                            "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "MissionId INTEGER NOT NULL, MediaID TEXT NOT NULL, MediaType TEXT NOT NULL, " +
                            "MediaName TEXT NOT NULL," + "MediaFilePath TEXT NOT NULL," + "MediaDownLoadStatus TEXT NOT NULL,"
                            + "MediaSyncId TEXT , " +
                            "FOREIGN KEY(" +
                            "MissionId) " +
                            "REFERENCES Mission" + "(id) " +
                            "ON UPDATE NO ACTION ON DELETE CASCADE " +
                            ")"
                )
                // Index on MissionId for lookups by mission, plus a composite over (id, MissionId)
                // below, matching the pair created for Incidences in 2→3.
                database.execSQL(
                    "CREATE INDEX IF NOT EXISTS " +
                            "index_Attachments_MissionId " +
                            "ON "
                            + "Attachments"
                            + "(MissionId)"
                )
                database.execSQL(
                    "CREATE INDEX IF NOT EXISTS " +
                            "index_Attachments_missionId_id " +
                            "ON Attachments" +
                            "(id,MissionId)"
                )
                database.execSQL("ALTER TABLE Mission" + " ADD COLUMN SupervisorID TEXT DEFAULT NULL")
                // sqlEscapeString wraps [] in single quotes, so existing missions get the
                // two-character text [] rather than null in this NOT NULL column.
                database.execSQL("ALTER TABLE Mission" + " ADD COLUMN LocationOutPutDetails TEXT NOT NULL " +
                        "DEFAULT " + DatabaseUtils.sqlEscapeString("[]") + " ")
                // The reminder columns and SupervisorID are nullable, so they need no default.
                database.execSQL("ALTER TABLE Mission" + " ADD COLUMN ReminderStartTime TEXT DEFAULT NULL ")
                database.execSQL("ALTER TABLE Mission" + " ADD COLUMN ReminderEndTime TEXT DEFAULT NULL ")
                database.execSQL("ALTER TABLE Mission" + " ADD COLUMN ReminderEventID TEXT DEFAULT NULL ")
                // category is NOT NULL, so existing missions take the default written after
                // DEFAULT.
                database.execSQL("ALTER TABLE Mission" +
                        " ADD COLUMN category" + " TEXT NOT NULL DEFAULT NONE")

                //Request
                database.execSQL(
                    "CREATE TABLE Request" + " (" +
                            "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "requestId TEXT NOT NULL, " +
                            "fromDate TEXT NOT NULL, toDate TEXT NOT NULL, " +
                            "type"+" TEXT NOT NULL, " +
                            "typeId"+" TEXT NOT NULL, "+
                            "details TEXT NOT NULL, reason TEXT, "+
                            "requestedDate TEXT NOT NULL, approvedDate TEXT, "+
                            "requestedBy TEXT NOT NULL, approvedBy TEXT, "+
                            "requestStatus TEXT NOT NULL , "+
                            "requestUpdateCount"+
                            " INTEGER NOT NULL DEFAULT 0, "+
                            "requestParentId"+
                            " INTEGER NOT NULL DEFAULT 0, "+
                            "SaveStatus"+ " TEXT NOT NULL"+
                            " )")
                // Request is a new table, so unlike reportParentId in 3→4 there are no rows to
                // back-fill. This index is not unique, so the table accepts duplicate requestId
                // values.
                database.execSQL(
                    "CREATE INDEX IF NOT EXISTS index_Request_requestId ON Request" +
                            "(requestId)")
                // RequestType has no foreign key and no index; orgId defaults to 0.
                database.execSQL(
                    "CREATE TABLE RequestType" + " (" +
                            "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "ServerId TEXT NOT NULL, RequestTypeName TEXT NOT NULL, " +
                            "isDefault INTEGER NOT NULL, " +
                            "orgId INTEGER NOT NULL DEFAULT 0)"
                )
                // RequestData rows belong to a Request and are deleted with it through ON DELETE
                // CASCADE; ServerId, ArchiverKey and MediaSyncId are the only nullable columns.
                database.execSQL(
                    "CREATE TABLE RequestData" + " (" +
                            "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "ServerId TEXT, " +
                            "Type TEXT NOT NULL, " +
                            "RecordTime INTEGER NOT NULL, " +
                            "FilePath TEXT NOT NULL, CompressedFilePath TEXT NOT NULL, " +
                            "ArchiverKey TEXT, " +
                            "Text TEXT NOT NULL, " +
                            "MediaName TEXT NOT NULL, "+
                            "MediaDownLoadStatus TEXT NOT NULL , " +
                            "MediaSyncId TEXT, " +
                            "RequestId INTEGER NOT NULL, " +
                            "FileCompressionState"+" TEXT NOT NULL , " +
                            "FOREIGN KEY(RequestId) " + "REFERENCES "+
                            "Request" + "(id) ON UPDATE NO ACTION ON DELETE CASCADE" +
                            ")"
                )
                // Indexes the foreign-key column so that cascading deletes and per-request lookups
                // do not scan the whole table.
                database.execSQL(
                    "CREATE INDEX IF NOT EXISTS index_RequestData_RequestId ON " +
                            "RequestData"
                                    + "(RequestId)"
                )
            }
        }
        val MIGRATION_12_13: Migration = object : Migration(12, 13) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Both collection columns use the same quoted [] default as LocationOutPutDetails
                // in 11→12.
                database.execSQL("ALTER TABLE Mission" + " ADD COLUMN PR_QRCodeCollection TEXT NOT NULL " +
                        "DEFAULT " + DatabaseUtils.sqlEscapeString("[]") + " ")
                database.execSQL("ALTER TABLE Mission" + " ADD COLUMN NFCCollection TEXT NOT NULL " +
                        "DEFAULT " + DatabaseUtils.sqlEscapeString("[]") + " ")
            }
        }
        val MIGRATION_13_14: Migration = object : Migration(13, 14) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing checklists get the OrderType default, and existing questions get
                // SerialNumber 0 on the next statement.
                database.execSQL("ALTER TABLE CheckLists" + " ADD COLUMN " +
                        "OrderType" + " TEXT NOT NULL " +
                        "DEFAULT " + "FREE" + " ")
                database.execSQL("ALTER TABLE Questions" +
                        " ADD COLUMN " +
                        "SerialNumber" +
                        " INTEGER NOT NULL DEFAULT 0")
            }

        }
        val MIGRATION_14_15: Migration = object : Migration(14, 15) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // isMediaOpen starts at 0 for existing attachments.
                database.execSQL("ALTER TABLE Attachments" +
                        " ADD COLUMN isMediaOpen" +
                        " INTEGER NOT NULL DEFAULT 0")
                // CheckListId and the CheckListServerId column below carry no NOT NULL, so they
                // need no default, and existing Incidences and Report rows read null.
                database.execSQL("ALTER TABLE Incidences" +
                        " ADD COLUMN CheckListId" + " INTEGER")
                database.execSQL("ALTER TABLE Report" +
                        " ADD COLUMN CheckListId" + " INTEGER")
                database.execSQL("ALTER TABLE Report" +
                        " ADD COLUMN CheckListServerId" + " TEXT")
            }

        }

        val MIGRATION_15_16: Migration = object : Migration(15, 16) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // CreatedAt is nullable, so missions that existed before this step keep null here.
                database.execSQL("ALTER TABLE Mission" +
                        " ADD COLUMN CreatedAt" +
                        " INTEGER")
            }
        }

        val MIGRATION_16_17: Migration = object : Migration(16, 17) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // MinTime, MaxTime and SerialNumber all start at 0 on existing missions.
                database.execSQL("ALTER TABLE Mission" +
                        " ADD COLUMN MinTime" +
                        " INTEGER NOT NULL DEFAULT 0")
                  database.execSQL("ALTER TABLE Mission" +
                        " ADD COLUMN MaxTime" +
                        " INTEGER NOT NULL DEFAULT 0")
                  database.execSQL("ALTER TABLE Mission" +
                        " ADD COLUMN SerialNumber" +
                        " INTEGER NOT NULL DEFAULT 0")
                // Shift gets the same OrderType column and default that CheckLists got in 13→14.
                database.execSQL("ALTER TABLE Shift" + " ADD COLUMN " +
                        "OrderType" + " TEXT NOT NULL " +
                        "DEFAULT " + "FREE" + " ")
                }
        }

        val MIGRATION_17_18: Migration = object : Migration(17, 18) {
            // profileName is UNIQUE, so a second profile with an existing name violates the
            // constraint; profileId is indexed but not unique.
            override fun migrate(database: SupportSQLiteDatabase) {
                // Create LWUserProfile
                database.execSQL(
                    "CREATE TABLE LWUserProfile" + " (" +
                            "id" + " INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "profileId"+" TEXT NOT NULL, "+
                            "profileName"+
                            " TEXT NOT NULL UNIQUE, "+
                            "number_of_repetitive_alarms"+ " INTEGER NOT NULL DEFAULT 0, " +
                            "userUsedAlarms"+
                            " INTEGER NOT NULL DEFAULT 0 "+
                            ")"
                )// version 18
                database.execSQL("CREATE INDEX IF NOT EXISTS index_LWUserProfile_profileId ON "
                        +"LWUserProfile"+
                        "("+"profileId"+")"); // version 18
            }
        }

        /**
         * Adds each of three columns only where it is missing, because SQLite's ALTER TABLE ADD
         * COLUMN fails on a column name that already exists. These checks let both 5→6 and 6→7
         * call this helper, and they skip the ServerVersion column that 4→5 has already added.
         */
        private fun checkOrAlterExistColumn(database:SupportSQLiteDatabase )
        {
            if (!isColumnExist("Incidences", "orgId",database)) {
                database.execSQL("ALTER TABLE Incidences ADD COLUMN orgId INTEGER NOT NULL DEFAULT 0")// version 6
            }
            if (!isColumnExist("Shift", "ServerVersion",database)) {
                database.execSQL("ALTER TABLE Shift  ADD COLUMN ServerVersion TEXT DEFAULT NULL")// version 6
            }
            // CompressedFilePath is NOT NULL, so it gets a string-literal default built with
            // sqlEscapeString.
            if (!isColumnExist("Data", "CompressedFilePath",database)) {
                database.execSQL("ALTER TABLE Data" + " ADD COLUMN "
                        + "CompressedFilePath"+" TEXT NOT NULL " +
                        "DEFAULT "+ DatabaseUtils.sqlEscapeString("") )
            }
        }

        private fun isColumnExist(tableName:String,columnName:String,database:SupportSQLiteDatabase):Boolean
        {
            var cursor: Cursor? = null
            try
            {
                cursor=database.query("PRAGMA table_info( "+tableName+" )")
                cursor?.let {
                    while (it.moveToNext()) {
                        val name = it.getString(it.getColumnIndex("name"))
                        if (columnName.equals(name))
                            return true
                    }
                    // No row matched, so the column is absent.
                    return false
                }

            }
            finally {
                // Runs on every return path and closes the cursor.
                if(cursor!=null&&!cursor.isClosed)
                    cursor.close()
            }

            // Reached only when query returns null, the case that cursor?.let skips.
            return false
        }
    }
    }
