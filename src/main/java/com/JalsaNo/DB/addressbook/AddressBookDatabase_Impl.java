package com.JalsaNo.DB.addressbook;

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

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of AddressBookDatabase (version 2): the contact, group, contact_group and
 * address_book_age tables with their unique indices.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AddressBookDatabase_Impl extends AddressBookDatabase {
  // This hash is stored in room_master_table by createAllTables and checked on open. It must
  // change together with any schema change below.
  private static final String IDENTITY_HASH = "4d1c3b5e2f0a49e8b7c6d5a4f3e2d1c0";

  private volatile AddressBookDao _addressBookDao;

  @Override
  public AddressBookDao addressBookDao() {
    // Double-checked locking: the volatile field makes the unlocked read see a fully built DAO.
    // The lock ensures only one DAO is ever created.
    if (_addressBookDao != null) {
      return _addressBookDao;
    }
    synchronized (this) {
      if (_addressBookDao == null) {
        _addressBookDao = new AddressBookDao_Impl(this);
      }
      return _addressBookDao;
    }
  }

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new Delegate(this), IDENTITY_HASH, IDENTITY_HASH);
    return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(_openCallback).build());
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // These are the tables watched for changes. A table left out here never notifies its
    // observers.
    return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "contact", "group", "contact_group", "address_book_age");
  }

  @Override
  public void clearAllTables() {
    // This throws when called on the main thread, unless main-thread queries are allowed.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `contact`");
      _db.execSQL("DELETE FROM `group`");
      _db.execSQL("DELETE FROM `contact_group`");
      _db.execSQL("DELETE FROM `address_book_age`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs after endTransaction even if a delete threw. Flushing the write-ahead log first
      // lets VACUUM reclaim the freed pages.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while a caller still holds an
      // outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
    _typeConvertersMap.put(AddressBookDao.class, AddressBookDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // This lets a version 1 file be upgraded in place to version 2, keeping its rows.
    return Arrays.asList(new AddressBookDatabase_AutoMigration_1_2_Impl());
  }

  private static final class Delegate extends RoomOpenHelper.Delegate {
    private final AddressBookDatabase_Impl database;

    Delegate(final AddressBookDatabase_Impl database) {
      // Schema version 2 must equal the target version of
      // AddressBookDatabase_AutoMigration_1_2_Impl.
      super(2);
      this.database = database;
    }

    @Override
    public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
      db.execSQL("CREATE TABLE IF NOT EXISTS `contact` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `address_book_user_id` INTEGER NOT NULL, `contact_user_id` INTEGER NOT NULL, `contact_name` TEXT NOT NULL, `contact_state` INTEGER NOT NULL, `is_contact_user` INTEGER NOT NULL, `contact_current_call_group_id` INTEGER NOT NULL, `bulk_operation_flag` INTEGER NOT NULL DEFAULT 0)");
      db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_contact_address_book_user_id_contact_user_id` ON `contact` (`address_book_user_id`, `contact_user_id`)");
      db.execSQL("CREATE TABLE IF NOT EXISTS `group` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `address_book_user_id` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `type` INTEGER NOT NULL, `is_affiliated` INTEGER NOT NULL, `is_muted` INTEGER NOT NULL, `is_large` INTEGER NOT NULL, `bulk_operation_flag` INTEGER NOT NULL DEFAULT 0)");
      db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_group_address_book_user_id_group_id` ON `group` (`address_book_user_id`, `group_id`)");
      db.execSQL("CREATE TABLE IF NOT EXISTS `contact_group` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `address_book_user_id` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, `contact_id` INTEGER NOT NULL, `bulk_operation_flag` INTEGER NOT NULL DEFAULT 0)");
      db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_contact_group_address_book_user_id_group_id_contact_id` ON `contact_group` (`address_book_user_id`, `group_id`, `contact_id`)");
      db.execSQL("CREATE TABLE IF NOT EXISTS `address_book_age` (`user_id` INTEGER NOT NULL, `server_timestamp` TEXT NOT NULL, `local_timestamp` INTEGER NOT NULL, PRIMARY KEY(`user_id`))");
      db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      // The fixed id keeps a single identity row, and INSERT OR REPLACE overwrites it when the
      // tables are created again.
      db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
    }

    @Override
    public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
      db.execSQL("DROP TABLE IF EXISTS `contact`");
      db.execSQL("DROP TABLE IF EXISTS `group`");
      db.execSQL("DROP TABLE IF EXISTS `contact_group`");
      db.execSQL("DROP TABLE IF EXISTS `address_book_age`");
      // Callbacks hear of the destructive migration only after every table is gone.
      final List<? extends RoomDatabase.Callback> _callbacks = database.mCallbacks;
      if (_callbacks != null) {
        for (RoomDatabase.Callback _callback : _callbacks) {
          _callback.onDestructiveMigration(db);
        }
      }
    }

    @Override
    public void onCreate(@NonNull final SupportSQLiteDatabase db) {
      final List<? extends RoomDatabase.Callback> _callbacks = database.mCallbacks;
      if (_callbacks != null) {
        for (RoomDatabase.Callback _callback : _callbacks) {
          _callback.onCreate(db);
        }
      }
    }

    @Override
    public void onOpen(@NonNull final SupportSQLiteDatabase db) {
      // The connection is stored before the tracker and the callbacks are set up on it.
      database.mDatabase = db;
      database.internalInitInvalidationTracker(db);
      final List<? extends RoomDatabase.Callback> _callbacks = database.mCallbacks;
      if (_callbacks != null) {
        for (RoomDatabase.Callback _callback : _callbacks) {
          _callback.onOpen(db);
        }
      }
    }

    @Override
    public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
      // This schema declares no FTS tables.
      DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
    }

    /**
     * Each table is checked in turn, and the first mismatch is returned without checking the
     * tables after it.
     */
    @Override
    @NonNull
    public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
      final HashMap<String, TableInfo.Column> _contact = new HashMap<>(8);
      // Only id is in the primary key (position 1). Every other column gets position 0 through
      // column().
      _contact.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      _contact.put("address_book_user_id", column("address_book_user_id", "INTEGER", null));
      _contact.put("contact_user_id", column("contact_user_id", "INTEGER", null));
      _contact.put("contact_name", column("contact_name", "TEXT", null));
      _contact.put("contact_state", column("contact_state", "INTEGER", null));
      _contact.put("is_contact_user", column("is_contact_user", "INTEGER", null));
      _contact.put("contact_current_call_group_id", column("contact_current_call_group_id", "INTEGER", null));
      // This default "0" must match the DEFAULT 0 in createAllTables and in the 1 to 2 migration.
      // Otherwise an upgraded database fails validation.
      _contact.put("bulk_operation_flag", column("bulk_operation_flag", "INTEGER", "0"));
      RoomOpenHelper.ValidationResult _result = check(db, "contact", _contact, "Contact",
          index("index_contact_address_book_user_id_contact_user_id", "address_book_user_id", "contact_user_id"));
      if (!_result.isValid) {
        return _result;
      }
      final HashMap<String, TableInfo.Column> _group = new HashMap<>(9);
      _group.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      _group.put("address_book_user_id", column("address_book_user_id", "INTEGER", null));
      _group.put("group_id", column("group_id", "INTEGER", null));
      _group.put("name", column("name", "TEXT", null));
      _group.put("type", column("type", "INTEGER", null));
      _group.put("is_affiliated", column("is_affiliated", "INTEGER", null));
      _group.put("is_muted", column("is_muted", "INTEGER", null));
      _group.put("is_large", column("is_large", "INTEGER", null));
      _group.put("bulk_operation_flag", column("bulk_operation_flag", "INTEGER", "0"));
      _result = check(db, "group", _group, "Group",
          index("index_group_address_book_user_id_group_id", "address_book_user_id", "group_id"));
      if (!_result.isValid) {
        return _result;
      }
      final HashMap<String, TableInfo.Column> _contactGroup = new HashMap<>(5);
      _contactGroup.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      _contactGroup.put("address_book_user_id", column("address_book_user_id", "INTEGER", null));
      _contactGroup.put("group_id", column("group_id", "INTEGER", null));
      _contactGroup.put("contact_id", column("contact_id", "INTEGER", null));
      _contactGroup.put("bulk_operation_flag", column("bulk_operation_flag", "INTEGER", "0"));
      _result = check(db, "contact_group", _contactGroup, "ContactGroup",
          index("index_contact_group_address_book_user_id_group_id_contact_id", "address_book_user_id", "group_id", "contact_id"));
      if (!_result.isValid) {
        return _result;
      }
      final HashMap<String, TableInfo.Column> _age = new HashMap<>(3);
      _age.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      _age.put("server_timestamp", column("server_timestamp", "TEXT", null));
      _age.put("local_timestamp", column("local_timestamp", "INTEGER", null));
      // address_book_age has no index beyond its primary key, so null is passed.
      return check(db, "address_book_age", _age, "AddressBookAge", null);
    }

    /**
     * Every plain column here is NOT NULL and outside the primary key.
     */
    private static TableInfo.Column column(final String name, final String type, final String defaultValue) {
      return new TableInfo.Column(name, type, true, 0, defaultValue, TableInfo.CREATED_FROM_ENTITY);
    }

    private static TableInfo.Index index(final String name, final String... columns) {
      final String[] orders = new String[columns.length];
      // Every unique index here lists its columns in ascending order, so each column gets "ASC".
      Arrays.fill(orders, "ASC");
      return new TableInfo.Index(name, true, Arrays.asList(columns), Arrays.asList(orders));
    }

    private static RoomOpenHelper.ValidationResult check(final SupportSQLiteDatabase db, final String table,
        final HashMap<String, TableInfo.Column> columns, final String entity, final TableInfo.Index index) {
      final HashSet<TableInfo.Index> _indices = new HashSet<>(1);
      if (index != null) {
        _indices.add(index);
      }
      // No table declares foreign keys, so the expected set is empty.
      final TableInfo _info = new TableInfo(table, columns, new HashSet<>(0), _indices);
      final TableInfo _existing = TableInfo.read(db, table);
      // Any difference in columns, types, nullability, defaults or indices makes validation fail.
      // The message shows both schemas, and opening the database then fails.
      if (!_info.equals(_existing)) {
        return new RoomOpenHelper.ValidationResult(false, table + "(com.JalsaNo.DB.addressbook." + entity + ").\n"
            + " Expected:\n" + _info + "\n Found:\n" + _existing);
      }
      return new RoomOpenHelper.ValidationResult(true, null);
    }
  }
}
