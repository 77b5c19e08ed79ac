/*
 * Defines the Room database that stores the chat history table. It hands out one shared instance,
 * and it upgrades older files step by step up to version 7. Versions 2 to 6 add columns with ALTER
 * TABLE, and version 6 also adds a unique index on sender and timestamp. Version 7 rebuilds the
 * table from three parallel arrays holding column names, SQL types and constraints. Two query
 * builders turn those arrays into a CREATE TABLE statement and an INSERT ... SELECT statement. The
 * arrays are paired by index, so they must keep the same length and order.
 */
package com.JalsaNo.DB.Chat;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.JalsaNo.DB.ImproperTablesArgumentsException;
import com.JalsaNo.logs.Log;

/**
 * Room opens the file at schema version 7. An older file is upgraded by chaining the migrations
 * registered in getInstance, so raising this number calls for a matching new Migration.
 */
@Database(entities = {IM.class}, exportSchema = false, version = 7)
public abstract class ChatDatabase extends RoomDatabase
{

    public static final String TAG = "PTT "+ChatDatabase.class.getSimpleName();
    private static ChatDatabase instance;
    public abstract IMDao imDao();
    private static final String DATABASE_NAME = "PTT";
    // This is the real on-disk table name. Every migration and the copy query read from and alter
    // this table.
    private static final String TABLE_CHAT_HISTORY = "IPRS_CHAT_HISTORY";
    // These are column names exactly as they are stored in SQLite. The spellings match the names
    // that ChatDatabase_Impl checks when it validates the schema, so they cannot change without a
    // migration.
    private static final String KEY_ID = "_id";
    private static final String KEY_DIALOG_ID = "DIALOG_ID";
    private static final String KEY_NAME = "NAME";
    private static final String KEY_SENDER = "SENDER";
    private static final String KEY_RECEIPIENT = "RECEIPIENT";
    private static final String KEY_TIMESTAMP = "TIMESTAMP";
    private static final String KEY_MESSAGE = "MESSAGE";
    private static final String KEY_MESSAGE_ID = "MESSAGE_ID";


    private static final String KEY_MESSAGE_SENDING_STATUS = "MESSAGE_SENDING_STATUS";
    private static final String KEY_NUM_DELIVER_ACK = "NUM_DELIVERERED_ACK";
    private static final String KEY_NUM_READ_ACK = "MESSAGE_NUM_READ_ACK";
    private static final String KEY_NUM_EXPECTED_RECEPIENTS = "MSG_NUM_EXPECTED_RECEPIENTS";
    private static final String KEY_IS_RESENT = "IS_RESENT";
    private static final String KEY_IS_FILE_PATH = "IS_FILE_PATH";
    private static final String KEY_MEDIA_STATUS = "MEDIA_STATUS";
    private static final String KEY_PRIORITY = "PRIORITY";


    private static final String AUTOINCREMENT = " AUTOINCREMENT";
    private static final String NOT_NULL = "NOT NULL";
    private static final String PRIMARY_KEY = "PRIMARY KEY";





    // Holds one constraint per column, aligned by index with columnTypes and columnNames. Index 0
    // (_id) is the autoincrementing primary key, and the other fifteen are NOT NULL. PRIMARY_KEY +
    // AUTOINCREMENT gives "PRIMARY KEY AUTOINCREMENT", because AUTOINCREMENT carries its own
    // leading space.
    public static final String []columnConstraints = new String[]{
            PRIMARY_KEY + AUTOINCREMENT,
            NOT_NULL,
            NOT_NULL,
            NOT_NULL,
            NOT_NULL,
            NOT_NULL,
            NOT_NULL,
            NOT_NULL,
            NOT_NULL,
            NOT_NULL,
            NOT_NULL,
            NOT_NULL,
            NOT_NULL,
            NOT_NULL,
            NOT_NULL,
            NOT_NULL
    };

    // Holds the SQL type for each column position. For example, index 2 (NAME) is TEXT, index 5
    // (TIMESTAMP) is INTEGER and index 6 (MESSAGE) is TEXT, the same types the schema check in
    // ChatDatabase_Impl expects.
    public static final String []columnTypes = new String[]{
            "INTEGER",
            "INTEGER",
            "TEXT",
            "TEXT",
            "TEXT",
            "INTEGER",
            "TEXT",
            "INTEGER",
            "INTEGER",
            "INTEGER",
            "INTEGER",
            "INTEGER",
            "INTEGER",
            "INTEGER",
            "INTEGER",
            "INTEGER"
    };

    // This order sets both the column order of the rebuilt table and the column list of the copy.
    // The copy selects each of these names from the old table, so each one must already exist
    // there at version 6.
    public static final String []columnNames = new String[]{
            KEY_ID,
            KEY_DIALOG_ID,
            KEY_NAME,
            KEY_SENDER,
            KEY_RECEIPIENT,
            KEY_TIMESTAMP,
            KEY_MESSAGE,
            KEY_MESSAGE_ID,
            KEY_MESSAGE_SENDING_STATUS,
            KEY_NUM_DELIVER_ACK,
            KEY_NUM_READ_ACK,
            KEY_NUM_EXPECTED_RECEPIENTS,
            KEY_IS_RESENT,
            KEY_IS_FILE_PATH,
            KEY_MEDIA_STATUS,
            KEY_PRIORITY
    };



    // Builds the CREATE statement for the staging table TABLE_CHAT_HISTORY_NEW, which
    // MIGRATION_6_7 fills and then renames. It throws ImproperTablesArgumentsException when the
    // three arrays differ in length.
    public static String getChatHistoryCreateQuery(String []columns, String[] types, String []constraints) throws ImproperTablesArgumentsException
    {
        return getCreateTableQuery("TABLE_CHAT_HISTORY_NEW", columns, types, constraints);
    }

    // Copies the named columns from the live chat table into the staging table created by
    // getChatHistoryCreateQuery, so that table has to exist first.
    public static String getChatHistoryCopyQuery(String []columnNames)
    {
        return getCopyTableQuery(ChatDatabase.TABLE_CHAT_HISTORY, "TABLE_CHAT_HISTORY_NEW", columnNames);
    }


    // Builds one INSERT ... SELECT that copies the columns by name, so the physical column order
    // of the old table does not matter. With names {_id, NAME}, old table "old" and new table
    // "new", the result is "INSERT INTO new (_id, NAME) SELECT _id, NAME FROM old". The separator
    // is chosen by comparing each name with the array's last element.
    private static String getCopyTableQuery(String oldTable, String newTable, String []columnNames)
    {
        StringBuffer insertQuery = new StringBuffer("INSERT INTO "+newTable+" (");

        for(String columnName : columnNames)
        {
            insertQuery.append(columnName);
            if(!columnName.equals(columnNames[columnNames.length-1]))
            {
                insertQuery.append(", ");
            }
        }
        insertQuery.append(") SELECT ");

        for(String columnName : columnNames)
        {
            insertQuery.append(columnName);
            if(columnName.equals(columnNames[columnNames.length-1]))
            {
                // The space after the last selected column keeps it apart from the "FROM" that is
                // appended next.
                insertQuery.append(" ");

            }
            else
            {
                insertQuery.append(", ");
            }
        }
        insertQuery.append("FROM " +oldTable);

        return insertQuery.toString();

    }

    // Joins the three arrays by index into entries of the form "name type [constraint]". For
    // example, names {_id, NAME}, types {INTEGER, TEXT}, constraints {"PRIMARY KEY AUTOINCREMENT",
    // "NOT NULL"} and table T give "CREATE TABLE IF NOT EXISTS T (_id INTEGER PRIMARY KEY
    // AUTOINCREMENT, NAME TEXT NOT NULL)".
    private static String getCreateTableQuery(String tableName, String[] columnNames, String[] columnDataTypes, String[] columnConstraints) throws ImproperTablesArgumentsException
    {
        // The lengths are checked before the loop, so reading all three arrays at index i cannot
        // run past the end of a shorter one.
        if( (columnNames.length != columnDataTypes.length) || (columnDataTypes.length != columnConstraints.length))
            throw new ImproperTablesArgumentsException();

        // If a table with this name already exists, the statement does nothing and the existing
        // table is kept as it is.
        StringBuffer query_create_table = new StringBuffer("CREATE TABLE IF NOT EXISTS "+tableName+" (");

        for(int i=0; i< columnNames.length; i++)
        {
            query_create_table.append(columnNames[i]);
            query_create_table.append(" ");
            query_create_table.append(columnDataTypes[i]);
            // A null or empty constraint leaves only "name type", so a column can be declared with
            // no constraint.
            if(columnConstraints[i] != null && columnConstraints[i].length() > 0 && !columnConstraints[i].equalsIgnoreCase("") )
            {
                query_create_table.append(" ");
                query_create_table.append(columnConstraints[i]);
            }
            // No comma goes after the last column, so the list closes directly with the
            // parenthesis.
            if(i != columnNames.length-1)
                query_create_table.append(", ");
        }
        query_create_table.append(")");

        return query_create_table.toString();
    }

    // Builds the Room instance on the first call and returns the same object afterwards. The
    // method is synchronized so that two concurrent first calls cannot build two instances. The
    // application context is used so the database does not keep a reference to the component that
    // called first. allowMainThreadQueries lets DAO calls run on the UI thread without Room's
    // thread check throwing.
    public static synchronized ChatDatabase getInstance(Context context)
    {
        if(instance == null)
        {
            instance = Room.databaseBuilder(context.getApplicationContext(),ChatDatabase.class, DATABASE_NAME)
                    .allowMainThreadQueries()
                    .addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5, MIGRATION_5_6, MIGRATION_6_7)
                    .build();
        }

        return instance;
    }

    // Version 2 has no schema change and this step only logs. It is still needed so Room has a
    // path from version 1.
    public static final Migration MIGRATION_1_2 = new Migration(1, 2)
    {
        public void migrate(SupportSQLiteDatabase database)
        {
            Log.d(TAG,"old version < 2");
        }
    };
    public static final Migration MIGRATION_2_3 = new Migration(2, 3)
    {
        public void migrate(SupportSQLiteDatabase database)
        {
            Log.d(TAG,"old version < 3");
            // Each added column is NOT NULL with DEFAULT 0, because SQLite requires a non-null
            // default when it adds a NOT NULL column to a table that may already hold rows.
            // Existing rows then read 0 in the new column.
            database.execSQL("ALTER TABLE "+TABLE_CHAT_HISTORY+" ADD COLUMN "+KEY_MESSAGE_SENDING_STATUS+" INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE "+TABLE_CHAT_HISTORY+" ADD COLUMN "+KEY_MESSAGE_ID+" INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE "+TABLE_CHAT_HISTORY+" ADD COLUMN "+KEY_NUM_DELIVER_ACK+" INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE "+TABLE_CHAT_HISTORY+" ADD COLUMN "+KEY_NUM_READ_ACK+" INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE "+TABLE_CHAT_HISTORY+" ADD COLUMN "+KEY_NUM_EXPECTED_RECEPIENTS+" INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE "+TABLE_CHAT_HISTORY+" ADD COLUMN "+KEY_IS_RESENT+" INTEGER NOT NULL DEFAULT 0");
        }
    };


    public static final Migration MIGRATION_3_4 = new Migration(3, 4)
    {
        public void migrate(SupportSQLiteDatabase database)
        {
            Log.d(TAG,"old version < 4");
            database.execSQL("ALTER TABLE "+TABLE_CHAT_HISTORY+" ADD COLUMN "+KEY_IS_FILE_PATH+" INTEGER NOT NULL DEFAULT 0");
        }
    };

    public static final Migration MIGRATION_4_5 = new Migration(4, 5)
    {
        public void migrate(SupportSQLiteDatabase database)
        {
            Log.d(TAG,"old version < 5");
            database.execSQL("ALTER TABLE "+TABLE_CHAT_HISTORY+" ADD COLUMN "+KEY_MEDIA_STATUS+" INTEGER NOT NULL DEFAULT 0");
        }
    };

    public static final Migration MIGRATION_5_6 = new Migration(5, 6)
    {
        public void migrate(SupportSQLiteDatabase database)
        {
            Log.d(TAG,"old version < 6");
            database.execSQL("ALTER TABLE "+TABLE_CHAT_HISTORY+" ADD COLUMN "+KEY_PRIORITY+" INTEGER NOT NULL DEFAULT 0");
            Log.v(TAG, "creating index...");
            // Rows that repeat an earlier sender and timestamp are removed first, keeping the oldest one.
            database.execSQL("DELETE FROM "+TABLE_CHAT_HISTORY+" WHERE "+KEY_ID+" NOT IN (SELECT MIN("+KEY_ID+") FROM "+TABLE_CHAT_HISTORY+" GROUP BY "+KEY_SENDER+", "+KEY_TIMESTAMP+")");
            // Building a unique index fails while duplicates exist, so the delete above has to run
            // first. After this point, an insert that repeats a sender and timestamp pair is
            // rejected by the index.
            database.execSQL("CREATE UNIQUE INDEX unique_message ON "+TABLE_CHAT_HISTORY+"("+ChatDatabase.KEY_SENDER+", "+ChatDatabase.KEY_TIMESTAMP+")");
        }
    };


    // SQLite's ALTER TABLE cannot change the definitions of existing columns, so this step
    // recreates the table from columnNames, columnTypes and columnConstraints instead.
    public static final Migration MIGRATION_6_7 = new Migration(6, 7)
    {
        public void migrate(SupportSQLiteDatabase database)
        {
            /**
             * Rebuilds the chat history table: creates a new table with the full schema,
             * copies the rows over, drops the old table and renames the new one.
             */

            try
            {
                // This call throws only when the three arrays differ in length. Nothing has been
                // executed at that point, and the catch below only logs.
                String createNewTableQuery = ChatDatabase.getChatHistoryCreateQuery(ChatDatabase.columnNames, ChatDatabase.columnTypes, ChatDatabase.columnConstraints);
                Log.v("database", "createNewTableQuery = "+createNewTableQuery);
                database.execSQL(createNewTableQuery);//create table with correct schema, and no rows in it yet.
                String copyTableQuery = ChatDatabase.getChatHistoryCopyQuery(ChatDatabase.columnNames);
                Log.v("database", "copyTableQuery = "+copyTableQuery);
                database.execSQL(copyTableQuery); //copy rows over from old table.
                database.execSQL("DROP TABLE "+TABLE_CHAT_HISTORY); //drop old table too.
                database.execSQL("ALTER TABLE " + "TABLE_CHAT_HISTORY_NEW"+" RENAME TO "+TABLE_CHAT_HISTORY); //rename new table name to old tablename
                // DROP TABLE removed the old unique index together with the old table, so the
                // sender and timestamp index is created again on the renamed table.
                database.execSQL("CREATE UNIQUE INDEX unique_message ON "+TABLE_CHAT_HISTORY+"("+ChatDatabase.KEY_SENDER+", "+ChatDatabase.KEY_TIMESTAMP+")");
            }
            catch (ImproperTablesArgumentsException e) {
                Log.e("PTT", "Exception: "+e.getMessage(), e);
            }
        }
    };
}
