/*
 * Implements the chat Room database: it supplies the IMDao, wipes the chat table, and connects
 * Room's open helper to a delegate. When the database is built, Room calls createOpenHelper. The
 * resulting RoomOpenHelper then calls the delegate to create the schema on a new file, to prepare
 * for migrations, and to check afterwards that the stored table matches the expected columns and
 * unique index. In onOpen, the delegate stores the opened SQLite handle back into this database
 * and starts change tracking before user callbacks run. The first string passed to RoomOpenHelper
 * is the same value that createAllTables records in room_master_table.
 */
package com.JalsaNo.DB.Chat;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Class with implementation of abstract class of the database.
 */
@SuppressWarnings("unchecked")
public final class ChatDatabase_Impl extends ChatDatabase {
  /**
   * This field is volatile so the unlocked null check in imDao sees a DAO that another thread has
   * fully published.
   */
  private volatile IMDao _iMDao;

  @Override // com.JalsaNo.DB.Chat.ChatDatabase
  public IMDao imDao() {
    IMDao dao;
    if (this._iMDao != null) {
      return this._iMDao;
    }
    synchronized (this) {
      if (this._iMDao == null) {
        this._iMDao = new IMDao_Impl(this);
      }
      dao = this._iMDao;
    }

    return dao;
  }

  @Override // androidx.room.RoomDatabase
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      writableDatabase.execSQL("DELETE FROM `IPRS_CHAT_HISTORY`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs in finally, so it happens even if the DELETE throws. A full WAL checkpoint
      // writes the change into the main file. VACUUM runs only when no outer transaction is still
      // open, because SQLite cannot VACUUM inside a transaction.
      writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!writableDatabase.inTransaction()) {
        writableDatabase.execSQL("VACUUM");
      }
    }
  }

  @Override // androidx.room.RoomDatabase
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
    // Builds the SQLite open helper from Room's configuration. The RoomOpenHelper callback checks
    // the identity hash stored in the file against the given strings, then drives creation,
    // migration and validation through ChatDatabaseDelegate.
    return databaseConfiguration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context).name(databaseConfiguration.name).callback(new RoomOpenHelper(databaseConfiguration, new ChatDatabaseDelegate(this), "f3825545445766e4378f6197aa457019", "d7bcb8a013269d52b5b95f6cb3b9c812")).build());
  }

  @Override // androidx.room.RoomDatabase
  protected InvalidationTracker createInvalidationTracker() {
    // Tracks changes to the single chat table so that Room observers can be notified. The two
    // empty maps mean there are no shadow tables and no views.
    return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "IPRS_CHAT_HISTORY");
  }

  @Override // androidx.room.RoomDatabase
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
    // Returns no auto-migrations, so every upgrade comes from the manual migrations registered in
    // ChatDatabase.
    return new ArrayList(0);
  }

  @Override // androidx.room.RoomDatabase
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet();
  }

  @Override // androidx.room.RoomDatabase
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Lists the type converters that IMDao_Impl needs, so Room can check at build time that they
    // were supplied.
    HashMap hashMap = new HashMap();
    hashMap.put(IMDao.class, IMDao_Impl.getRequiredConverters());
    return hashMap;
  }

  /**
   * Creates, opens and validates the chat history schema for Room.
   */
  static class ChatDatabaseDelegate extends RoomOpenHelper.Delegate
  {
      public final ChatDatabase_Impl chatDatabase;

      public ChatDatabaseDelegate(ChatDatabase_Impl chatDatabase_impl) {
          // 7 is the schema version this delegate describes, and it matches the version in the
          // @Database annotation.
          super(7);
          this.chatDatabase = chatDatabase_impl;
      }

      @Override // androidx.room.RoomOpenHelper.Delegate
      public void createAllTables(@NonNull SupportSQLiteDatabase supportSQLiteDatabase) {
          supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `IPRS_CHAT_HISTORY` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `DIALOG_ID` INTEGER NOT NULL, `NAME` TEXT NOT NULL, `SENDER` TEXT NOT NULL, `RECEIPIENT` TEXT NOT NULL, `TIMESTAMP` INTEGER NOT NULL, `MESSAGE` TEXT NOT NULL, `MESSAGE_ID` INTEGER NOT NULL, `MESSAGE_SENDING_STATUS` INTEGER NOT NULL, `NUM_DELIVERERED_ACK` INTEGER NOT NULL, `MESSAGE_NUM_READ_ACK` INTEGER NOT NULL, `MSG_NUM_EXPECTED_RECEPIENTS` INTEGER NOT NULL, `IS_RESENT` INTEGER NOT NULL, `IS_FILE_PATH` INTEGER NOT NULL, `MEDIA_STATUS` INTEGER NOT NULL, `PRIORITY` INTEGER NOT NULL)");
          supportSQLiteDatabase.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_IPRS_CHAT_HISTORY_SENDER_TIMESTAMP` ON `IPRS_CHAT_HISTORY` (`SENDER`, `TIMESTAMP`)");
          supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
          supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f3825545445766e4378f6197aa457019')");
      }

      @Override // androidx.room.RoomOpenHelper.Delegate
      public void dropAllTables(@NonNull SupportSQLiteDatabase supportSQLiteDatabase) {
          supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `IPRS_CHAT_HISTORY`");
          List list = chatDatabase.mCallbacks;
          if (list == null) {
              return;
          }
          Iterator iterator = list.iterator();
          while (iterator.hasNext()) {
              ((RoomDatabase.Callback) iterator.next()).onDestructiveMigration(supportSQLiteDatabase);
          }
      }

      @Override // androidx.room.RoomOpenHelper.Delegate
      public void onCreate(@NonNull SupportSQLiteDatabase supportSQLiteDatabase) {
          List list = chatDatabase.mCallbacks;
          if (list == null) {
              return;
          }
          Iterator iterator = list.iterator();
          while (iterator.hasNext()) {
              ((RoomDatabase.Callback) iterator.next()).onCreate(supportSQLiteDatabase);
          }
      }

      @Override // androidx.room.RoomOpenHelper.Delegate
      public void onOpen(@NonNull SupportSQLiteDatabase supportSQLiteDatabase) {
          // The handle is saved first so that the database is usable when the invalidation tracker
          // is set up and when the callbacks run.
          chatDatabase.mDatabase = supportSQLiteDatabase;
          chatDatabase.internalInitInvalidationTracker(supportSQLiteDatabase);
          List list = chatDatabase.mCallbacks;
          if (list == null) {
              return;
          }
          Iterator iterator = list.iterator();
          while (iterator.hasNext()) {
              ((RoomDatabase.Callback) iterator.next()).onOpen(supportSQLiteDatabase);
          }
      }

      @Override // androidx.room.RoomOpenHelper.Delegate
      public void onPreMigrate(@NonNull SupportSQLiteDatabase supportSQLiteDatabase) {
          // Room removes its FTS sync triggers before the migrations run.
          DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
      }

      @Override // androidx.room.RoomOpenHelper.Delegate
      public void onPostMigrate(@NonNull SupportSQLiteDatabase supportSQLiteDatabase) {
      }

      @Override // androidx.room.RoomOpenHelper.Delegate
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase supportSQLiteDatabase) {
          HashMap hashMap = new HashMap(16);
          // The arguments are the name, the SQL type, the NOT NULL flag, the primary-key position,
          // a null default value and the created-from-entity flag. The primary-key position is 1
          // only for _id and 0 for every other column.
          hashMap.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
          hashMap.put("DIALOG_ID", new TableInfo.Column("DIALOG_ID", "INTEGER", true, 0, null, 1));
          hashMap.put("NAME", new TableInfo.Column("NAME", "TEXT", true, 0, null, 1));
          hashMap.put("SENDER", new TableInfo.Column("SENDER", "TEXT", true, 0, null, 1));
          hashMap.put("RECEIPIENT", new TableInfo.Column("RECEIPIENT", "TEXT", true, 0, null, 1));
          hashMap.put("TIMESTAMP", new TableInfo.Column("TIMESTAMP", "INTEGER", true, 0, null, 1));
          hashMap.put("MESSAGE", new TableInfo.Column("MESSAGE", "TEXT", true, 0, null, 1));
          hashMap.put("MESSAGE_ID", new TableInfo.Column("MESSAGE_ID", "INTEGER", true, 0, null, 1));
          hashMap.put("MESSAGE_SENDING_STATUS", new TableInfo.Column("MESSAGE_SENDING_STATUS", "INTEGER", true, 0, null, 1));
          hashMap.put("NUM_DELIVERERED_ACK", new TableInfo.Column("NUM_DELIVERERED_ACK", "INTEGER", true, 0, null, 1));
          hashMap.put("MESSAGE_NUM_READ_ACK", new TableInfo.Column("MESSAGE_NUM_READ_ACK", "INTEGER", true, 0, null, 1));
          hashMap.put("MSG_NUM_EXPECTED_RECEPIENTS", new TableInfo.Column("MSG_NUM_EXPECTED_RECEPIENTS", "INTEGER", true, 0, null, 1));
          hashMap.put("IS_RESENT", new TableInfo.Column("IS_RESENT", "INTEGER", true, 0, null, 1));
          hashMap.put("IS_FILE_PATH", new TableInfo.Column("IS_FILE_PATH", "INTEGER", true, 0, null, 1));
          hashMap.put("MEDIA_STATUS", new TableInfo.Column("MEDIA_STATUS", "INTEGER", true, 0, null, 1));
          hashMap.put("PRIORITY", new TableInfo.Column("PRIORITY", "INTEGER", true, 0, null, 1));
          // hashSet holds the foreign keys and is empty. hashSet2 holds the single expected index,
          // which is unique over SENDER and then TIMESTAMP, both ascending.
          HashSet hashSet = new HashSet(0);
          HashSet hashSet2 = new HashSet(1);
          hashSet2.add(new TableInfo.Index("index_IPRS_CHAT_HISTORY_SENDER_TIMESTAMP", true, Arrays.asList("SENDER", "TIMESTAMP"), Arrays.asList("ASC", "ASC")));
          TableInfo tableInfo = new TableInfo("IPRS_CHAT_HISTORY", hashMap, hashSet, hashSet2);
          // Reads the live table's columns, foreign keys and indices from the opened file, for the
          // comparison below.
          TableInfo read = TableInfo.read(supportSQLiteDatabase, "IPRS_CHAT_HISTORY");
          if (tableInfo.equals(read)) {
              return new RoomOpenHelper.ValidationResult(true, null);
          }
          return new RoomOpenHelper.ValidationResult(false, "IPRS_CHAT_HISTORY(com.JalsaNo.DB.Chat.IM).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
      }
  }
}
