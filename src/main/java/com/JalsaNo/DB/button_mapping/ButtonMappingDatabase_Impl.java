package com.JalsaNo.DB.button_mapping;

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

import com.JalsaNo.DB.button_mapping.dao.ButtonMappingDao;
import com.JalsaNo.DB.button_mapping.dao.ButtonMappingDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of ButtonMappingDatabase (button_mappings_db, schema version 2).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ButtonMappingDatabase_Impl extends ButtonMappingDatabase {
  private volatile ButtonMappingDao _buttonMappingDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Schema version 2. The first hash passed at the end of this block must equal the one stored
    // in room_master_table below, or Room treats the database as not matching this code.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `button_mappings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key_code` INTEGER NOT NULL, `key_name` TEXT NOT NULL, `is_media_control` INTEGER NOT NULL, `background_capable` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `is_enabled` INTEGER NOT NULL, `oem_action` TEXT)");
        // At most one mapping per key_code. Together with the DAO's INSERT OR IGNORE, a second
        // mapping for the same key is skipped instead of raising an error.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_button_mappings_key_code` ON `button_mappings` (`key_code`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash that Room checks on every open. It must change together
        // with the hash passed to RoomOpenHelper.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7ad8172f1c28b20aa7fe62eea936eee6')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `button_mappings`");
        // The callback list is read into a local once, and each registered callback is told about
        // the destructive migration after the table is gone.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes Room's FTS sync triggers before a migration. This schema has no FTS tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Every column, its type, its NOT NULL flag and its primary-key position must match the
        // file on disk. Only oem_action may be null. On any difference, the Expected/Found message
        // below is returned and the open fails.
        final HashMap<String, TableInfo.Column> _columns = new HashMap<>(8);
        _columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("key_code", new TableInfo.Column("key_code", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("key_name", new TableInfo.Column("key_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("is_media_control", new TableInfo.Column("is_media_control", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("background_capable", new TableInfo.Column("background_capable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("is_enabled", new TableInfo.Column("is_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("oem_action", new TableInfo.Column("oem_action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys = new HashSet<>(0);
        final HashSet<TableInfo.Index> _indices = new HashSet<>(1);
        // Must stay unique and on key_code alone, matching the CREATE UNIQUE INDEX above.
        _indices.add(new TableInfo.Index("index_button_mappings_key_code", true, Arrays.asList("key_code"), Arrays.asList("ASC")));
        final TableInfo _info = new TableInfo("button_mappings", _columns, _foreignKeys, _indices);
        final TableInfo _existing = TableInfo.read(db, "button_mappings");
        if (!_info.equals(_existing)) {
          return new RoomOpenHelper.ValidationResult(false, "button_mappings(com.JalsaNo.DB.button_mapping.entity.ButtonMappingEntity).\n"
                  + " Expected:\n" + _info + "\n"
                  + " Found:\n" + _existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7ad8172f1c28b20aa7fe62eea936eee6", "77dba9425551be6a1fce606d5fdb71d4");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
    // Only button_mappings is observed. The DAO's LiveData queries are re-run when this table
    // changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "button_mappings");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed when the database was
    // built.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `button_mappings`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after endTransaction so the WAL is checkpointed with the deletes committed. VACUUM
      // runs only when no outer transaction is still open, because SQLite refuses VACUUM inside a
      // transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
    _typeConvertersMap.put(ButtonMappingDao.class, ButtonMappingDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<>();
  }

  @Override
  public ButtonMappingDao buttonMappingDao() {
    // Double-checked locking on the volatile field gives one DAO per database instance without
    // locking on every call.
    if (_buttonMappingDao != null) {
      return _buttonMappingDao;
    } else {
      synchronized (this) {
        if (_buttonMappingDao == null) {
          _buttonMappingDao = new ButtonMappingDao_Impl(this);
        }
        return _buttonMappingDao;
      }
    }
  }
}
