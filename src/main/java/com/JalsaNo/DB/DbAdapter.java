/*
 * Keeps the app's local SQLite database "PTT" with three tables. The chat history holds messages
 * with delivery, read and sending counters. A file table holds each file's read flag and duration.
 * A registration table holds a user name and a try count. open() builds the nested DatabaseHelper,
 * which creates or upgrades the schema from the column, type and constraint arrays through
 * getCreateTableQuery, and stores the writable database in mDb, which the other methods use
 * directly. Most chat queries pick out this device's messages by comparing SENDER or RECEIPIENT
 * with the ID from TCPKeekAliveService.theTCPConnectionInfo. History is loaded by the ChatHistory
 * task, which turns rows into RowIMData and hands them to the IMIntermediate held through a weak
 * reference.
 */
package com.JalsaNo.DB;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.CursorIndexOutOfBoundsException;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.JalsaNo.KeepAlive.TCPKeekAliveService;
import com.JalsaNo.Main.IM.RowIMData;
import com.JalsaNo.Main.IMIntermediate;
import com.JalsaNo.Main.JalsaNoMain;
import com.JalsaNo.Main.R;
import com.JalsaNo.Util.DateUtil;
import com.JalsaNo.Util.MTUtil;
import com.JalsaNo.logs.Log;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.Vector;

/**
 * Simple database access helper class. Defines the basic CRUD operations for a
 * database.
 */
public class DbAdapter {

    public static final String KEY_USER_NAME = "user_name";
    public static final String KEY_NUM_OF_TRIES = "number_of_tries";
    public static final String KEY_ROWID = "_id";
    /**
     * Holds 24*60*60*1000 = 86,400,000, the milliseconds in one day. ChatHistory multiplies it by
     * a day count and subtracts the product from System.currentTimeMillis(), so it is compared
     * with TIMESTAMP values in milliseconds, the same unit updateWaitingStatus assumes.
     */
    public static final long SINGLE_DAY_IN_SECONDS = 24L*60L*60L*1000L;

    /**
     * Log tag made from the runtime class name; several methods log under the fixed tag "PTT"
     * instead.
     */
    private final String TAG = "PTT " + getClass().getName();

    /**
     * Replaced by each open() call; close() shuts the database through it.
     */
    private DatabaseHelper mDbHelper;

    /**
     * The writable database every query uses. It is null until open() succeeds, and stays null
     * when getWritableDatabase() throws, so every method except isClosed and getIsMessageResent
     * needs a successful open() first.
     */
    private SQLiteDatabase mDb;

    /**
     * Application context, taken from the passed one so the adapter does not keep an activity
     * alive; handed on to DatabaseHelper and to ChatHistory.
     */
    private final Context mCtx;

    private static final String DATABASE_REG_TABLE = "reg";
    private static final String DATABASE_NAME = "PTT";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade with the old number on existing
     * installs; onCreate runs only for a database that does not exist yet.
     */
    private static final int DATABASE_VERSION = 6;

    /**
     * setUserName and updateNumOfRegTries change only the row with _id 1, and nothing in this
     * class inserts that row, so both report false while it is absent.
     */
    private static final String DATABASE_REG_CREATE =
            "create table reg (_id integer primary key autoincrement,"
                    + "user_name integer,"
                    + "number_of_tries integer);";

    /**
     * Weak so the adapter and the tasks it starts do not keep the IMIntermediate alive;
     * ChatHistory checks get() for null before calling it.
     */
    private final WeakReference<IMIntermediate> intermediateWeakRef;

    public DbAdapter(Context ctx, IMIntermediate intermediate) {
        this.mCtx = ctx.getApplicationContext();
        intermediateWeakRef = new WeakReference<>(intermediate);
    }

    /**
     * Builds a CREATE TABLE IF NOT EXISTS statement from matching arrays of
     * column names, types and constraints.
     *
     * @throws ImproperTablesArgumentsException if the arrays differ in length
     */
    public static String getCreateTableQuery(SQLiteDatabase db, String tableName, String[] columns, String[] types,
                                             String[] constraints) throws ImproperTablesArgumentsException {
        // The three arrays are matched by index, so a length mismatch is rejected before any text
        // is built; a null array throws NullPointerException here instead.
        if (columns.length != types.length || types.length != constraints.length) {
            throw new ImproperTablesArgumentsException();
        }
        // Example: columns {FILE_ID, FILE_NAME}, types {INTEGER, VARCHAR}, constraints {"PRIMARY
        // KEY AUTOINCREMENT ", "NOT NULL"} give CREATE TABLE IF NOT EXISTS T (FILE_ID INTEGER
        // PRIMARY KEY AUTOINCREMENT ,FILE_NAME VARCHAR NOT NULL). IF NOT EXISTS leaves an existing
        // table as it is.
        StringBuffer query = new StringBuffer("CREATE TABLE IF NOT EXISTS " + tableName + " (");
        for (int i = 0; i < columns.length; i++) {
            query.append(columns[i]);
            query.append(" ");
            query.append(types[i]);
            String constraint = constraints[i];
            // A null or empty constraint adds nothing, so a column can be given just a name and a
            // type.
            if (constraint != null && constraint.length() > 0 && !constraints[i].equalsIgnoreCase("")) {
                query.append(" ");
                query.append(constraints[i]);
            }
            // Commas go only between columns; empty arrays produce an empty list "()".
            if (i != columns.length - 1) {
                query.append(",");
            }
        }
        return query.append(")").toString();
    }

    /**
     * Milliseconds since the epoch from the device clock.
     */
    private long getUTCTimeStamp() {
        return new Date().getTime();
    }

    /**
     * Open the database, creating it if needed. If the database cannot be
     * opened, mDb is left null.
     *
     * @return this (self reference, allowing this to be chained in an
     * initialization call), or null if creating the helper failed
     */
    public DbAdapter open() {
        // A NullPointerException while building the helper or opening makes open() return null
        // instead of this, so a call chained on the result would fail.
        try {
            mDbHelper = new DatabaseHelper(mCtx);

            try {
                mDb = mDbHelper.getWritableDatabase();
            } catch (SQLiteException e) {
                mDb = null;
            }
        } catch (NullPointerException npe) {
            return null;
        }

        return this;
    }

    /**
     * Reads user_name from the first row the query returns, as a string, although the column is
     * declared integer; returns null when the reg table is empty.
     */
    public String getUserName() {
        Cursor cursor = mDb.query(DATABASE_REG_TABLE, new String[]{KEY_USER_NAME},
                null, null, null, null, null);
        String us = null;
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            us = cursor.getString(0);
        }
        if (cursor != null) {
            cursor.close();

        }
        Log.v("PTT", getClass().getSimpleName() + " getUserName return " + us);

        return us;
    }

    /**
     * True only if the row with _id 1 exists and was changed.
     */
    public boolean setUserName(String userName) {
        Log.v("PTT", getClass().getSimpleName() + " Set user name to " + userName);
        ContentValues args = new ContentValues();
        args.put(KEY_USER_NAME, userName);
        int res = mDb.update(DATABASE_REG_TABLE, args, "_id=1", null);
        return res > 0;
    }

    public int getNumberOfRegTries() {
        Cursor cursor = mDb.query(DATABASE_REG_TABLE, new String[]{KEY_NUM_OF_TRIES},
                null, null, null, null, null);
        // Stays -1 when the table has no rows, which tells callers that no count is stored.
        int tries = -1;
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            Log.v("PTT", getClass().getSimpleName() + " Current Number of registration tries = "
                    + cursor.getInt(0));
            tries = cursor.getInt(0);
            cursor.close();
            return tries;
        }
        if (cursor != null)
            cursor.close();

        return tries;
    }

    /**
     * Reads the stored count and writes it back plus one, so a stored 2 becomes 3. With no row the
     * read gives -1, the update matches nothing and the method returns false.
     */
    public boolean updateNumOfRegTries() {
        int tries = getNumberOfRegTries();
        Log.v("PTT", getClass().getSimpleName() + " Changing number of registartion tries");
        ContentValues args = new ContentValues();
        args.put(KEY_NUM_OF_TRIES, tries + 1);
        int res = mDb.update(DATABASE_REG_TABLE, args, "_id=1", null);
        return res > 0;
    }


    /**
     * A never-opened adapter (mDb null) counts as closed, as does one whose database has been
     * closed.
     */
    public boolean isClosed() {
        if (mDb != null)
            return !mDb.isOpen();
        else
            return true;
    }

    /**
     * Closing the helper closes the database it opened. mDb still refers to it, so isClosed() then
     * returns true and open() is needed again before further queries.
     */
    public void close() {
        if (mDbHelper != null) {
            mDbHelper.close();
        }
    }


    /**
     * Owns the schema. onCreate builds every table from the arrays below, and onUpgrade brings
     * older databases up to DATABASE_VERSION by adding columns step by step.
     */
    public static class DatabaseHelper extends SQLiteOpenHelper {

        private static final String TABLE_CHAT_HISTORY = "IPRS_CHAT_HISTORY";

        private static final String TABLE_FILE_OPERATIONS = "FILE_OPERATIONS";

        // Chat History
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
        private static final String KEY_PRIORITY = "PRIORITY";

        private static final String KEY_MEDIA_STATUS = "MEDIA_STATUS";

        // Files
        private static final String KEY_FILE_ID = "FILE_ID";
        private static final String KEY_FILENAME = "FILE_NAME";
        private static final String KEY_DURATION = "DURATION";
        private static final String KEY_IS_READ = "IS_READ";

        // General
        private static final String PRIMARY_KEY = "PRIMARY KEY";
        /**
         * The spaces around AUTOINCREMENT let it be appended straight after PRIMARY_KEY, giving
         * "PRIMARY KEY AUTOINCREMENT ".
         */
        private static final String AUTOINCREMENT = " AUTOINCREMENT ";
        private static final String NOT_NULL = "NOT NULL";

        // Schema of each table: column names, types and constraints, in matching order.
        // A schema change also needs a matching step in onUpgrade().

        public static final String[] chatHistoryColumns = {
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

        /**
         * Same order as chatHistoryColumns. SENDER and RECEIPIENT are VARCHAR, which is why the
         * queries compare them with quoted ID text. TIMESTAMP is INTEGER.
         */
        public static final String[] chatHistoryTypes = {
                "INTEGER",
                "INTEGER",
                "VARCHAR",
                "VARCHAR",
                "VARCHAR",
                "INTEGER",
                "VARCHAR",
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

        /**
         * Every chat column but _id is NOT NULL, so an insert has to supply all fifteen other
         * values, as createChatHistoryContextValues does; a null among them makes the insert fail.
         */
        public static final String[] chatHistoryConstraints = {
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

        public static final String[] fileOperationsColumns = {
                KEY_FILE_ID,
                KEY_FILENAME,
                KEY_IS_READ,
                KEY_DURATION
        };

        public static final String[] fileOperationsTypes = {
                "INTEGER",
                "VARCHAR",
                "INTEGER",
                "INTEGER"
        };

        /**
         * DURATION defaults to 0, so a row inserted without a duration is valid. FILE_NAME and
         * IS_READ have no default and must be given.
         */
        public static final String[] fileOperationsConstraints = {
                PRIMARY_KEY + AUTOINCREMENT,
                NOT_NULL,
                NOT_NULL,
                NOT_NULL + " DEFAULT 0"
        };

        private final String TAG = "PTT " + getClass().getName();


        /**
         * Constructor - takes the context to allow the database to be
         * opened/created
         */
        public DatabaseHelper(Context context) {
            // Creation or upgrade happens lazily, on the first getWritableDatabase() call made by
            // open().
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        /**
         * Create a new database by calling getCreateTableQuery
         */
        @Override
        public void onCreate(SQLiteDatabase db) {
            // All steps share one try, so a failure stops the remaining statements and is only
            // logged. The tables do not reference one another, so their order does not matter.
            try {
                String qstr = getCreateTableQuery(db, TABLE_CHAT_HISTORY, chatHistoryColumns, chatHistoryTypes, chatHistoryConstraints);
                Log.v("PTT", "Files table:" + qstr);
                db.execSQL(qstr);
                Log.v("try11", "onCreate, creating index");
                // This unique index on SENDER and TIMESTAMP is what makes the CONFLICT_IGNORE
                // insert in addToChat drop a second row with the same sender and time.
                db.execSQL("CREATE UNIQUE INDEX unique_message ON IPRS_CHAT_HISTORY(SENDER, TIMESTAMP)");

                //Table Files operation create
                String qstr1 = getCreateTableQuery(db, TABLE_FILE_OPERATIONS, fileOperationsColumns, fileOperationsTypes, fileOperationsConstraints);
                Log.v("PTT", "Files:" + qstr1);
                db.execSQL(qstr1);

                // Built from its own fixed statement rather than through getCreateTableQuery.
                db.execSQL(DATABASE_REG_CREATE);
            } catch (Exception e) {
                Log.e(TAG, "Files: Creating table problem Exception: " + e.getMessage(), e);
            }
        }

        /**
         * Each check is cumulative. A database at version 1 runs every block in order, and one at
         * version 5 runs only the last. New NOT NULL columns carry DEFAULT 0 so existing rows stay
         * valid.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.w(TAG, "Files: Upgrading database from version " + oldVersion + " to "
                    + newVersion + ", which will destroy all old data");

            try {

                if (oldVersion < 2) {
                    Log.d(TAG, "old version < 2");
                    db.execSQL("ALTER TABLE FILE_OPERATIONS ADD COLUMN DURATION INTEGER NOT NULL DEFAULT 0");
                }
                if (oldVersion < 3) {
                    Log.d(TAG, "old version < 3");

                    db.execSQL("ALTER TABLE IPRS_CHAT_HISTORY ADD COLUMN MESSAGE_SENDING_STATUS INTEGER NOT NULL DEFAULT 0");
                    db.execSQL("ALTER TABLE IPRS_CHAT_HISTORY ADD COLUMN MESSAGE_ID INTEGER NOT NULL DEFAULT 0");
                    db.execSQL("ALTER TABLE IPRS_CHAT_HISTORY ADD COLUMN NUM_DELIVERERED_ACK INTEGER NOT NULL DEFAULT 0");
                    db.execSQL("ALTER TABLE IPRS_CHAT_HISTORY ADD COLUMN MESSAGE_NUM_READ_ACK INTEGER NOT NULL DEFAULT 0");
                    db.execSQL("ALTER TABLE IPRS_CHAT_HISTORY ADD COLUMN MSG_NUM_EXPECTED_RECEPIENTS INTEGER NOT NULL DEFAULT 0");
                    db.execSQL("ALTER TABLE IPRS_CHAT_HISTORY ADD COLUMN IS_RESENT INTEGER NOT NULL DEFAULT 0");
                }
                if (oldVersion < 4) {
                    Log.d(TAG, "old version < 4");
                    db.execSQL("ALTER TABLE IPRS_CHAT_HISTORY ADD COLUMN IS_FILE_PATH INTEGER NOT NULL DEFAULT 0");
                }

                if (oldVersion < 5) {
                    Log.d(TAG, "old version < 5");
                    db.execSQL("ALTER TABLE IPRS_CHAT_HISTORY ADD COLUMN MEDIA_STATUS INTEGER NOT NULL DEFAULT 0");
                }

                // Compared with DATABASE_VERSION rather than with a fixed number, so at version 6
                // this block runs for any database from 1 to 5.
                if (oldVersion < DATABASE_VERSION) {
                    Log.d(TAG, "old version < " + DATABASE_VERSION);
                    db.execSQL("ALTER TABLE IPRS_CHAT_HISTORY ADD COLUMN PRIORITY INTEGER NOT NULL DEFAULT 0");
                    Log.v("try11", "onUpgrade, creating index");
                    // Rows that repeat an earlier SENDER and TIMESTAMP are removed first, keeping
                    // the oldest one, so the unique index can be created.
                    db.execSQL("DELETE FROM IPRS_CHAT_HISTORY WHERE _id NOT IN (SELECT MIN(_id) FROM IPRS_CHAT_HISTORY GROUP BY SENDER, TIMESTAMP)");
                    db.execSQL("CREATE UNIQUE INDEX unique_message ON IPRS_CHAT_HISTORY(SENDER, TIMESTAMP)");
                }
            } catch (SQLException ex) {
                Log.e("PTT", "Exception: " + ex.getMessage(), ex);
            }
        }
    }

    /**
     * Maps each argument to its chat column. _id is left out so SQLite assigns it, and isFilePath
     * becomes 1 or 0 because the column is INTEGER.
     */
    private ContentValues createChatHistoryContextValues(String mRecepientID, final String mSenderID, String data, long dialogID, final String senderName, long messageID, int messageStatus, int iNumDeliveryAck,
                                                         int iNumReadAck, int numExpectedRecipients, int iIsResent, boolean isFilePath, int mediaStatus, long timestamp, int mPriority) {

        ContentValues initialValues = new ContentValues();
        initialValues.put(DatabaseHelper.KEY_SENDER, mSenderID);
        initialValues.put(DatabaseHelper.KEY_RECEIPIENT, mRecepientID);
        initialValues.put(DatabaseHelper.KEY_MESSAGE, data);
        initialValues.put(DatabaseHelper.KEY_TIMESTAMP, timestamp);
        initialValues.put(DatabaseHelper.KEY_DIALOG_ID, dialogID);
        initialValues.put(DatabaseHelper.KEY_NAME, senderName);

        initialValues.put(DatabaseHelper.KEY_MESSAGE_ID, messageID);
        initialValues.put(DatabaseHelper.KEY_MESSAGE_SENDING_STATUS, messageStatus);
        initialValues.put(DatabaseHelper.KEY_NUM_DELIVER_ACK, iNumDeliveryAck);
        initialValues.put(DatabaseHelper.KEY_NUM_READ_ACK, iNumReadAck);
        initialValues.put(DatabaseHelper.KEY_NUM_EXPECTED_RECEPIENTS, numExpectedRecipients);

        initialValues.put(DatabaseHelper.KEY_IS_RESENT, iIsResent);

        initialValues.put(DatabaseHelper.KEY_IS_FILE_PATH, isFilePath ? 1 : 0);
        initialValues.put(DatabaseHelper.KEY_MEDIA_STATUS, mediaStatus);
        initialValues.put(DatabaseHelper.KEY_PRIORITY, mPriority);

        return initialValues;
    }

    /**
     * Static access to an adapter's database. The task in updateSendingStatus uses it to reach the
     * outer instance's mDb when it runs.
     */
    public static SQLiteDatabase getDatabase(DbAdapter dbAdapter) {
        return dbAdapter.mDb;
    }

    /**
     * Stores a chat message unless the same message from the same sender to the
     * same recipient is already stored.
     *
     * @return true if a row was inserted
     */
    public boolean addToChat(String mRecepientID, String mSenderID, String data, long dialogID, String senderName, long messageID, int messageStatus, int iNumDeliveryAck,
                             int iNumReadAck, int numExpectedRecipients, int iIsResent, boolean isFilePath, int mediaStatus, long timestamp, int mPriority) {
        // There are two guards against duplicates. First comes this lookup on MESSAGE_ID, SENDER
        // and RECEIPIENT. Then the unique SENDER and TIMESTAMP index applies, which the
        // CONFLICT_IGNORE insert honours by skipping the row.
        if (!checkSameMsg(messageID, mSenderID, mRecepientID)) {
            ContentValues initialValues = createChatHistoryContextValues(mRecepientID, mSenderID, data, dialogID, senderName,
                    messageID, messageStatus, iNumDeliveryAck, iNumReadAck, numExpectedRecipients, iIsResent, isFilePath,
                    mediaStatus, timestamp, mPriority);
            long l;
            try {
                // With CONFLICT_IGNORE a skipped row yields -1, so both an ignored duplicate and a
                // caught SQLException end as false.
                l = mDb.insertWithOnConflict(DatabaseHelper.TABLE_CHAT_HISTORY, null, initialValues,
                        SQLiteDatabase.CONFLICT_IGNORE);
            } catch (SQLException e) {
                Log.e("PTT", "Exception: " + e.getMessage(), e);
                l = -1;
            }
            if (l >= 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks as fully read every own message in dialog inRecepient whose MESSAGE_ID is below id,
     * that has at least one delivery ack and fewer read acks than expected recipients, and returns
     * their IDs. Example: with id 10, own message 7 with 1 delivery, 0 reads and 2 expected gets 2
     * reads and 7 is returned. Message 10 itself is left unchanged because the test is strict.
     */
    public ArrayList<Long> updateAllMsgRead(long inRecepient, final long id) {

        Cursor cursor = null;
        ArrayList<Long> lstSenNum = new ArrayList<Long>();
        try {
            // The last condition compares two columns of the same row, read count against expected
            // recipients, not a constant.
            String sSQL = "SELECT * FROM " + DatabaseHelper.TABLE_CHAT_HISTORY + " WHERE " + DatabaseHelper.KEY_DIALOG_ID + " = "
                    + inRecepient + " AND " + DatabaseHelper.KEY_SENDER + " LIKE "
                    + "'" + TCPKeekAliveService.theTCPConnectionInfo.getID().toString()
                    + "' AND " + DatabaseHelper.KEY_MESSAGE_ID + " < " + id + " AND "
                    + DatabaseHelper.KEY_NUM_DELIVER_ACK + " > 0 AND " + DatabaseHelper.KEY_NUM_READ_ACK + " < "
                    + DatabaseHelper.KEY_NUM_EXPECTED_RECEPIENTS;

            cursor = mDb.rawQuery(sSQL, null);

            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    long messageID = cursor.getLong(cursor.getColumnIndex(DatabaseHelper.KEY_MESSAGE_ID));

                    int iExpectedAck = cursor.getInt(cursor
                            .getColumnIndex(DatabaseHelper.KEY_NUM_EXPECTED_RECEPIENTS));

                    int iDeliveryAck = cursor.getInt(cursor
                            .getColumnIndex(DatabaseHelper.KEY_NUM_DELIVER_ACK));

                    int iReadAck = cursor.getInt(cursor.getColumnIndex(DatabaseHelper.KEY_NUM_READ_ACK));

                    // This UPDATE matches MESSAGE_ID and SENDER only, so any own row with that
                    // message ID is set, whatever its dialog.
                    mDb.execSQL("UPDATE " + DatabaseHelper.TABLE_CHAT_HISTORY + " SET " + DatabaseHelper.KEY_NUM_READ_ACK + " = "
                            + DatabaseHelper.KEY_NUM_EXPECTED_RECEPIENTS + " WHERE " + DatabaseHelper.KEY_MESSAGE_ID + " = "
                            + messageID
                            + " AND " + DatabaseHelper.KEY_SENDER + " LIKE  '"
                            + TCPKeekAliveService.theTCPConnectionInfo.getID().toString()
                            + "'");
                    lstSenNum.add(messageID);
                    Log.v("PTT", "For Message Id: " + messageID + " Num Expeceted Ack:"
                            + iExpectedAck + " Num Delivery Ack:" + iDeliveryAck + " Num Read Ack:" + iReadAck);

                } while (cursor.moveToNext());
                cursor.close();


                return lstSenNum;
            }
        } catch (Exception e) {
            Log.e("PTT", "Throws an exceptions as:" + e.getMessage(), e);
        }

        if (cursor != null)
            cursor.close();


        return lstSenNum;
    }

    /**
     * Deletes every chat row. Returns false both for an empty table and on a failure.
     */
    public boolean clearAllChatHistoryLog() {

        try {
            int deletedRowCount = mDb.delete(DatabaseHelper.TABLE_CHAT_HISTORY, null, null);

            if (deletedRowCount > 0) {

                return true;
            } else {

                return false;
            }
        } catch (Exception e) {
            Log.e("PTT", "failed to delete chatHistoryLog in database, mDB open=" + mDb.isOpen()
                    + " mDbHelper null=" + (mDbHelper == null) + ", " + e.getMessage(), e);
            return false;
        }
    }



    /**
     * Returns at once. The rows arrive later through IMIntermediate.onChatVectorReady, called on a
     * pool thread. diff is a day count: 0 loads nothing, -1 loads everything.
     */
    public void getChatHistory(long inRecepient, int diff) {
        Log.v("Contacts to sync", "Syncing : 2");
        new ChatHistory(mDb, intermediateWeakRef, inRecepient, diff, mCtx)
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /*Function to remove particular chat history entry*/
    public boolean eraseChatHistory(long did) {
        // where starts as "1", a condition every row meets; any did other than -1 limits the
        // deletion to that dialog. Returns true when at least one row was removed.
        Log.w("Delete Chat History", "Deleting data at : " + did);

        String where = "1";
        if (did != -1) {
            where = DatabaseHelper.KEY_DIALOG_ID + " = " + did;
        }
        // else it will delete all the data from the ChatHistory Table.

        int rowsDeleted = mDb.delete(DatabaseHelper.TABLE_CHAT_HISTORY,
                where, null);

        Log.w("Delete Chat History", "No of rows delted : " + rowsDeleted);
        return rowsDeleted > 0;
    }


    /**
     * Background loader for one dialog. It queries the rows, builds a display line and a status
     * for each, and passes the Vector to IMIntermediate from doInBackground itself, so the
     * receiver runs on the pool thread.
     */
    public static class ChatHistory extends AsyncTask<Long, Void, Void> {

        private final WeakReference<IMIntermediate> intermediateWeakRef;
        private SQLiteDatabase mDb;
        private long id;
        /**
         * Day count passed to getChatHistory: 0 skips loading, -1 loads all rows, and any other
         * value keeps only rows from that many days back.
         */
        private int chat_history_duration;
        @SuppressLint("StaticFieldLeak")
        private Context context;

        public ChatHistory(SQLiteDatabase mDb2, WeakReference<IMIntermediate> intermediateWeakRef, long inRecepient, int diff, Context context) {
            this.mDb = mDb2;
            this.intermediateWeakRef = intermediateWeakRef;
            this.context = context.getApplicationContext();
            this.id = inRecepient; // the parameter is a DialogID actually
            this.chat_history_duration = diff;
        }

        /**
         * When chat_history_duration is 0, or the query throws before the Vector is made, the
         * listener receives null rather than an empty Vector.
         */
        @Override
        public Void doInBackground(Long... arg0) {
            long startTime = 0;
            Vector<RowIMData> vChatHistory = null;
            Cursor histCursor = null;

            if (this.chat_history_duration != 0) {
                // -1 loads the whole history, otherwise only the given number of days
                if (chat_history_duration != -1) {
                    // Example: diff 7 gives startTime = now minus 7 × 86,400,000 = now minus
                    // 604,800,000 ms, so only rows with a later TIMESTAMP are kept.
                    startTime = System.currentTimeMillis() - chat_history_duration * SINGLE_DAY_IN_SECONDS;
                }

                try {
                    String whereStatement = DatabaseHelper.KEY_DIALOG_ID + " = " + id;
                    // startTime stays 0 in the -1 case, which leaves out the time condition.
                    if (startTime != 0) {
                        whereStatement += " AND " + DatabaseHelper.KEY_TIMESTAMP + " > " + startTime;
                    }

                    // Orders by TIMESTAMP with SQLite's default ascending order, so the Vector
                    // runs oldest first.
                    histCursor = mDb.query(DatabaseHelper.TABLE_CHAT_HISTORY,
                            DatabaseHelper.chatHistoryColumns, whereStatement, null, null,
                            null, DatabaseHelper.KEY_TIMESTAMP);
                    vChatHistory = new Vector<RowIMData>();

                    if (histCursor != null && histCursor.getCount() > 0) {
                        histCursor.moveToFirst();
                        Log.v("PTT","History Count table" + histCursor.getCount());
                        // timestamp and status keep the previous row's values when a row does not set them
                        long lTimestamp = 0;
                        int msgStatus = 0;
                        do {
                            try {
                                String sender = "";
                                String message = "";
                                String timestamp = "";
                                long msgID = 0;

                                boolean isResent = false, isFilePath = false, isOwnMessage = true;
                                int mediaStatus = 0;
                                String senderName = "";
                                int mPriority = 0;


                                try {
                                    senderName = histCursor.getString(histCursor.getColumnIndex(DatabaseHelper.KEY_NAME));

                                    sender = histCursor.getString(histCursor.getColumnIndex(DatabaseHelper.KEY_SENDER));

                                    message = histCursor.getString(histCursor.getColumnIndex(DatabaseHelper.KEY_MESSAGE));

                                    timestamp = histCursor.getString(histCursor.getColumnIndex(DatabaseHelper.KEY_TIMESTAMP));

                                    msgID = histCursor.getInt(histCursor.getColumnIndex(DatabaseHelper.KEY_MESSAGE_ID));

                                    isResent = histCursor.getInt(histCursor.getColumnIndex(DatabaseHelper.KEY_IS_RESENT)) == 1;

                                    isFilePath = histCursor.getInt(histCursor.getColumnIndex(DatabaseHelper.KEY_IS_FILE_PATH)) == 1;

                                    mediaStatus = histCursor.getInt(histCursor.getColumnIndex(DatabaseHelper.KEY_MEDIA_STATUS));
                                    mPriority = histCursor.getInt(histCursor.getColumnIndex(DatabaseHelper.KEY_PRIORITY));
                                } catch (Exception e) {
                                    Log.e("PTT", "Exception: " + e.getMessage(), e);
                                    // A failed read skips the row; continue in this do-while still
                                    // evaluates moveToNext(), so the loop goes on with the next
                                    // row.
                                    continue;
                                }

                                // A TIMESTAMP that is not a number leaves the raw text in the
                                // display line and keeps lTimestamp from the previous row.
                                try {
                                    lTimestamp = Long.parseLong(timestamp);
                                    timestamp = DateUtil.INSTANCE.getTime(context, lTimestamp);
                                } catch (Exception ex) {
                                    Log.e("PTT", "Exception: " + ex.getMessage(), ex);
                                }

                                int msgSend = histCursor.getInt(histCursor
                                        .getColumnIndex(DatabaseHelper.KEY_MESSAGE_SENDING_STATUS));

                                int msgDeliveredAck = histCursor.getInt(histCursor
                                        .getColumnIndex(DatabaseHelper.KEY_NUM_DELIVER_ACK));

                                int msgReadAck = histCursor.getInt(histCursor
                                        .getColumnIndex(DatabaseHelper.KEY_NUM_READ_ACK));

                                histCursor.getInt(histCursor
                                        .getColumnIndex(DatabaseHelper.KEY_NUM_EXPECTED_RECEPIENTS));

                                // The status is the furthest stage reached: 4 once any read ack
                                // exists, 3 once any delivery ack exists, otherwise sending status
                                // 2, 1 or 0. Any other sending value keeps the previous row's
                                // status. Example: sending 1 with 1 delivery and 0 reads gives 3.
                                if (msgReadAck >= 1) {
                                    msgStatus = 4;
                                } else if (msgDeliveredAck >= 1) {
                                    msgStatus = 3;
                                } else if (msgSend == 2) {
                                    msgStatus = 2;
                                } else if (msgSend == 1) {
                                    msgStatus = 1;
                                } else if (msgSend == 0) {
                                    msgStatus = 0;
                                }

                                boolean emptySenderName = JalsaNoMain.isEmptyString(senderName);
                                boolean emptyMessage = JalsaNoMain.isEmptyString(message);
                                // A non-numeric SENDER throws here, and the outer per-row catch
                                // drops the row.
                                long senderID = Long.parseLong(sender);
                                String strMe = MTUtil.getContextOrApplicationContext(context).getString(
                                        R.string.me);

                                // Rows whose SENDER equals the connection's nonzero ID get
                                // isOwnMessage false and the localized R.string.me label. Every
                                // other row gets isOwnMessage true and a name.
                                if (TCPKeekAliveService.theTCPConnectionInfo.getID() != null
                                        && TCPKeekAliveService.theTCPConnectionInfo.getID() != 0
                                        && TCPKeekAliveService.theTCPConnectionInfo.getID() == senderID) {
                                    isOwnMessage = false;
                                } else {
                                    // If the IMIntermediate is gone, the task stops and returns
                                    // without delivering any result.
                                    if (intermediateWeakRef.get() == null) {
                                        return null;
                                    }
                                    // Prefers the name the IMIntermediate knows for this sender ID
                                    // and falls back to the stored NAME when that is empty.
                                    String nameFromId = intermediateWeakRef.get().getNameFromIdForIM(senderID);
                                    if (TextUtils.isEmpty(nameFromId)) {
                                        nameFromId = senderName;
                                    }

                                    // a stored name meaning "me" keeps the local "me" label
                                    if (!senderName.equals("*(<~")
                                            && !senderName.equalsIgnoreCase(strMe)
                                            && !senderName.equalsIgnoreCase("me")
                                            && !senderName.equalsIgnoreCase("Moi")
                                            && !senderName.equalsIgnoreCase("Eu")
                                            && !senderName.equalsIgnoreCase("Yo")
                                            && !senderName.equalsIgnoreCase("Ich")
                                            && !senderName.equalsIgnoreCase("Me")) {
                                        strMe = nameFromId;
                                    }

                                    isOwnMessage = true;
                                }
                                // Rows with an empty stored NAME or MESSAGE, as judged by
                                // JalsaNoMain.isEmptyString, are left out. The text holds the
                                // label, the formatted time in parentheses, a colon and a newline,
                                // then the message.
                                if (!emptySenderName && !emptyMessage) {
                                    RowIMData rowData = new RowIMData(strMe + " (" + timestamp + "): \n" + message, msgID, msgStatus,
                                            isResent, isOwnMessage, isFilePath, mediaStatus, lTimestamp, mPriority, sender);
                                    vChatHistory.add(rowData);
                                }
                            } catch (Exception ex) {
                                Log.e("PTT", "Exception: " + ex.getMessage(), ex);
                            }
                        } while (histCursor.moveToNext());
                    }
                } catch (Exception ex) {
                    // An error outside a single row, such as a failed query or a failed move, ends
                    // loading; rows already added are still delivered.
                    Log.e("PTT", "Exception: " + ex.getMessage(), ex);
                }

            }

            // Closed before the listener is called, so the receiver never sees an open cursor.
            if (histCursor != null) {
                histCursor.close();
            }

            if (intermediateWeakRef.get() != null) {
                intermediateWeakRef.get().onChatVectorReady(vChatHistory);
            }

            return null;
        }
    }

    /**
     * Sets IS_RESENT on the own message with this ID; failures are only logged.
     */
    public void updateMessageIsResent(long messageID, int iIsResent) {


        try {
            mDb.execSQL("UPDATE " + DatabaseHelper.TABLE_CHAT_HISTORY + " SET " + DatabaseHelper.KEY_IS_RESENT + " = " + iIsResent
                    + " WHERE " + DatabaseHelper.KEY_MESSAGE_ID + " = " + messageID + " AND "
                    + DatabaseHelper.KEY_SENDER + " LIKE  '"
                    + TCPKeekAliveService.theTCPConnectionInfo.getID().toString()
                    + "'");
        } catch (SQLException e) {
            Log.e("PTT", "updateMessageIsResent for Message ID:" + messageID + "Throws an exceptions as:" + e.getMessage(), e);

        }
    }

    /**
     * Returns the stored IS_RESENT value of the own message. Returns 0 when no row matches, the
     * database cannot be opened, or the query fails.
     */
    public int getIsMessageResent(long messageID) {
        Cursor cursor = null;
        int iIsResent = 0;

        try {
            Log.v("DbAdapter", "getIsMessageResent()");

            // Unlike the other methods, this one opens the database itself when mDb is null.
            if (mDb == null) {
                open();
                if (mDb == null) return 0;
            }
            // The message ID is bound as an argument, while the own ID is built into the text.
            cursor = mDb.rawQuery("SELECT " + DatabaseHelper.KEY_IS_RESENT
                    + " FROM " + DatabaseHelper.TABLE_CHAT_HISTORY + " WHERE "
                    + DatabaseHelper.KEY_MESSAGE_ID + " = ? AND "
                    + DatabaseHelper.KEY_SENDER + " LIKE  '"
                    + TCPKeekAliveService.theTCPConnectionInfo.getID().toString() + "'",
                    new String[]{String.valueOf(messageID)});
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                iIsResent = cursor.getInt(0);
                Log.v("PTT", "isResent: " + iIsResent);
            }
        } catch (SQLException | CursorIndexOutOfBoundsException e) {
            Log.e("PTT", "Exception: " + e.getMessage(), e);
        }

        if (cursor != null)
            cursor.close();

        return iIsResent;
    }

    /**
     * Sets the media status of the message stored with the given timestamp.
     */
    public void updateMediaStatus(String mTimestamp, int mediaStatus) {
        Log.v(TAG, "updateMediaStatus Started");
        try {
            // Matches rows by TIMESTAMP alone, so every row stored at that time is changed,
            // whoever sent it. The column's INTEGER affinity turns a numeric string such as
            // "12345" into 12345 for the comparison.
            mDb.execSQL("UPDATE " + DatabaseHelper.TABLE_CHAT_HISTORY + " SET " + DatabaseHelper.KEY_MEDIA_STATUS
                    + " = " + mediaStatus + " WHERE "
                    + DatabaseHelper.KEY_TIMESTAMP + " = ?", new Object[]{mTimestamp});
        } catch (Exception e) {
            Log.e("PTT", "Exception: " + e.getMessage(), e);
        }
    }

    /**
     * Counts one ack for an own message and returns the resulting display status: 4 once read acks
     * exist, 3 once delivery acks exist, else 2. It also returns 2 when no row matches or an error
     * occurs.
     */
    public int updateMessageStatus(long messageID, int iDeliveryAck, int iReadAck) {
        int iReturnStatus = 2;

        Cursor cursor = null;
        try {
            // Delivery takes precedence: with both flags at 1 only the delivery count grows, and
            // with neither flag set nothing is written and the stored state is only read.
            if (iDeliveryAck == 1) {
                mDb.execSQL("UPDATE " + DatabaseHelper.TABLE_CHAT_HISTORY + " SET " + DatabaseHelper.KEY_NUM_DELIVER_ACK + " = "
                        + DatabaseHelper.KEY_NUM_DELIVER_ACK + " + 1" + " WHERE " + DatabaseHelper.KEY_MESSAGE_ID + " = "
                        + messageID
                        + " AND " + DatabaseHelper.KEY_SENDER + " LIKE  '"
                        + TCPKeekAliveService.theTCPConnectionInfo.getID().toString()
                        + "'");
            } else if (iReadAck == 1) {
                mDb.execSQL(
                        "UPDATE " + DatabaseHelper.TABLE_CHAT_HISTORY + " SET " + DatabaseHelper.KEY_NUM_READ_ACK
                                + " = " + DatabaseHelper.KEY_NUM_READ_ACK + " + 1" + " WHERE "
                                + DatabaseHelper.KEY_MESSAGE_ID + " = " + messageID + " AND "
                                + DatabaseHelper.KEY_SENDER + " LIKE  '"
                                + TCPKeekAliveService.theTCPConnectionInfo.getID().toString()
                                + "'");
            }

            // The re-read reuses iDeliveryAck and iReadAck to hold the stored totals. Example:
            // with 0 deliveries stored, a call with (id, 1, 0) raises the count to 1 and returns
            // 3.
            String sSQL = "SELECT * FROM " + DatabaseHelper.TABLE_CHAT_HISTORY + " WHERE "
                    + DatabaseHelper.KEY_MESSAGE_ID + " = " + messageID + " AND "
                    + DatabaseHelper.KEY_SENDER + " LIKE "
                    + "'" + TCPKeekAliveService.theTCPConnectionInfo.getID().toString()
                    + "'";

            cursor = mDb.rawQuery(sSQL, null);

            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();

                int iExpectedAck = cursor.getInt(cursor
                        .getColumnIndex(DatabaseHelper.KEY_NUM_EXPECTED_RECEPIENTS));

                iDeliveryAck = cursor.getInt(cursor
                        .getColumnIndex(DatabaseHelper.KEY_NUM_DELIVER_ACK));

                iReadAck = cursor.getInt(cursor.getColumnIndex(DatabaseHelper.KEY_NUM_READ_ACK));

                Log.v("PTT", "updateMessageStatus for Message ID:" + messageID + " iExpectedAck: "
                        + iExpectedAck + " iDeliveryAck: " + iDeliveryAck + " iReadAck: " + iReadAck);

                cursor.close();


                if (iReadAck >= 1)
                    return 4;
                else if (iDeliveryAck >= 1)
                    return 3;
                else
                    return 2;

            }
        } catch (Exception e) {
            Log.e("PTT", "updateMessageStatus for Message ID:" + messageID + "Throws an exceptions as:"
                    + e.getMessage(), e);
            if (cursor != null) {
                cursor.close();
            }
        }

        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }


        return iReturnStatus;

    }


    /**
     * Runs the UPDATE in a background task and returns true at once, so the result never reflects
     * whether a row changed.
     */
    public boolean updateSendingStatus(long messageID, final int iSendingStatus) {
        // execute() without an executor queues the task on AsyncTask's default serial executor, so
        // successive status writes run one after another in call order.
        new AsyncTask<Void, Void, Void>() {

            @Override
            public Void doInBackground(Void... voids) {

                try {
                    DbAdapter.getDatabase(DbAdapter.this).execSQL("UPDATE " + DatabaseHelper.TABLE_CHAT_HISTORY + " SET "
                            + DatabaseHelper.KEY_MESSAGE_SENDING_STATUS + " = " + iSendingStatus
                            + " WHERE " + DatabaseHelper.KEY_MESSAGE_ID + " = " + messageID
                            + " AND " + DatabaseHelper.KEY_SENDER + " LIKE "
                            + "'" + TCPKeekAliveService.theTCPConnectionInfo.getID().toString()
                            + "'");
                } catch (Exception e) {
                    Log.e("PTT", "UpdateSendingStatus for Message ID:" + messageID + "Throws an exceptions as:" + e.getMessage(), e);
                }

                return null;
            }
        }.execute();

        return true;

    }

    /**
     * Looks through own messages still at sending status 0. The first one stored more than 20
     * seconds ago moves to status 1, and its MESSAGE_ID is returned.
     */
    public long updateWaitingStatus() {
        Cursor cursor = null;
        Log.v("PTT", "updateWaitingStatus Started");
        long lAttemptedMessageID = 0;
        try {
            // own messages still in waiting state
            String sSQL = "SELECT * FROM " + DatabaseHelper.TABLE_CHAT_HISTORY + " WHERE "
                    + DatabaseHelper.KEY_MESSAGE_SENDING_STATUS + " = " + 0 + " AND "
                    + DatabaseHelper.KEY_SENDER + " LIKE "
                    + "'" + TCPKeekAliveService.theTCPConnectionInfo.getID().toString()
                    + "'";

            cursor = mDb.rawQuery(sSQL, null);

            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {

                    String timestamp = cursor.getString(cursor
                            .getColumnIndex(DatabaseHelper.KEY_TIMESTAMP));

                    // Set for every row visited. When no row is old enough, the method returns the
                    // last visited row's ID although nothing was updated; it returns 0 only when
                    // no row matched.
                    lAttemptedMessageID = cursor
                            .getLong(cursor.getColumnIndex(DatabaseHelper.KEY_MESSAGE_ID));

                    long storeTime = 0;
                    storeTime = Long.parseLong(timestamp);

                    Log.v("PTT", "Update Waiting Status Store Time = " + storeTime + ", Current Time = "
                            + System.currentTimeMillis());

                    // Example: a row stored 30,000 ms ago passes 30,000 > 20,000 and is updated,
                    // while one stored 5,000 ms ago is not. The break means each call moves at
                    // most one row.
                    if ((System.currentTimeMillis() - storeTime) > 20000) {
                        // move the first message waiting longer than 20 seconds to sending
                        Log.v("PTT", "Update Waiting Status : 20 Sec Attempt @ " + System.currentTimeMillis());

                        mDb.execSQL("UPDATE " + DatabaseHelper.TABLE_CHAT_HISTORY + " SET "
                                + DatabaseHelper.KEY_MESSAGE_SENDING_STATUS + " =  " + 1
                                + " WHERE " + DatabaseHelper.KEY_MESSAGE_ID + " = "
                                + lAttemptedMessageID
                                + " AND " + DatabaseHelper.KEY_SENDER + " LIKE "
                                + "'" + TCPKeekAliveService.theTCPConnectionInfo.getID().toString()
                                + "'");

                        break;
                    }
                } while (cursor.moveToNext());
            }

        } catch (Exception e) {
            Log.e("PTT", "Throws an exceptions as:" + e.getMessage(), e);
        }

        if (cursor != null)
            cursor.close();

        // A TIMESTAMP that does not parse throws inside the loop, ends the scan in the catch, and
        // this returns the ID of that row.
        return lAttemptedMessageID;
    }

    /**
     * Lists the distinct senders of messages addressed to this device in dialog inRecepient,
     * parsed as numbers.
     */
    public ArrayList<Long> getReceipentID(long inRecepient) {
        Cursor cursor = null;
        ArrayList<Long> recepientList = new ArrayList<Long>();
        try {
            cursor = mDb.rawQuery("SELECT DISTINCT " + DatabaseHelper.KEY_SENDER
                    + " FROM " + DatabaseHelper.TABLE_CHAT_HISTORY + " WHERE "
                    + DatabaseHelper.KEY_DIALOG_ID + " = " + inRecepient + " AND "
                    + DatabaseHelper.KEY_RECEIPIENT + " LIKE  '"
                    + TCPKeekAliveService.theTCPConnectionInfo.getID().toString() + "'", null);
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    // A non-numeric SENDER throws, and the catch path then returns the senders
                    // parsed before it.
                    recepientList.add(Long.parseLong(cursor.getString(cursor
                            .getColumnIndex(DatabaseHelper.KEY_SENDER))));
                } while (cursor.moveToNext());
                cursor.close();
                return recepientList;
            }
        } catch (Exception e) {
            Log.e("PTT", "Exception: " + e.getMessage(), e);
        }

        if (cursor != null)
            cursor.close();
        return recepientList;
    }

    /**
     * Collects the unread messages that senderId sent to this device in dialog inRecepient and
     * marks each read by setting MESSAGE_NUM_READ_ACK to 1. A second call therefore returns an
     * empty list.
     */
    public ArrayList<Long> getUnreadMsgID(long inRecepient, long senderId) {

        Cursor cursor = null;
        ArrayList<Long> lstSenNum = new ArrayList<Long>();
        try {
            cursor = mDb.rawQuery("SELECT " + DatabaseHelper.KEY_MESSAGE_ID
                    + " FROM " + DatabaseHelper.TABLE_CHAT_HISTORY + " WHERE "
                    + DatabaseHelper.KEY_DIALOG_ID + " = " + inRecepient + " AND "
                    + DatabaseHelper.KEY_RECEIPIENT + " LIKE  '"
                    + TCPKeekAliveService.theTCPConnectionInfo.getID().toString()
                    + "' AND " + DatabaseHelper.KEY_NUM_READ_ACK + " = " + 0
                    + " AND " + DatabaseHelper.KEY_SENDER + " LIKE  '"
                    + String.valueOf(senderId) + "'", null);

            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    long iLastRow = cursor.getLong(cursor
                            .getColumnIndex(DatabaseHelper.KEY_MESSAGE_ID));

                    // Matches on MESSAGE_ID and RECEIPIENT only, so any row with that ID addressed
                    // to this device is marked, whatever its sender or dialog.
                    mDb.execSQL("UPDATE " + DatabaseHelper.TABLE_CHAT_HISTORY + " SET "
                            + DatabaseHelper.KEY_NUM_READ_ACK + " = " + 1 + " WHERE "
                            + DatabaseHelper.KEY_MESSAGE_ID + " = " + iLastRow + " AND "
                            + DatabaseHelper.KEY_RECEIPIENT + " LIKE  '"
                            + TCPKeekAliveService.theTCPConnectionInfo.getID().toString()
                            + "'");

                    lstSenNum.add(iLastRow);

                } while (cursor.moveToNext());

                cursor.close();

                return lstSenNum;
            }
        } catch (Exception e) {
            Log.e("PTT", "Exception: " + e.getMessage(), e);
        }

        if (cursor != null) {
            cursor.close();

        }
        return lstSenNum;
    }


    /**
     * Returns the newest TIMESTAMP in the dialog, or 0L when the query throws.
     */
    public Long getRecentTimestampOfDialogueID(long inRecepient) {

        Cursor cursor = null;
        try {
            // MAX without GROUP BY always yields exactly one row, so getCount() is 1 even for a
            // dialog with no messages; the value is then read from a NULL column.
            cursor = mDb.rawQuery("SELECT MAX(" + DatabaseHelper.KEY_TIMESTAMP + ") FROM "
                    + DatabaseHelper.TABLE_CHAT_HISTORY + " WHERE "
                    + DatabaseHelper.KEY_DIALOG_ID + "=" + inRecepient, null);
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
            }

        } catch (Exception e) {
            Log.e("PTT", "Exception: " + e.getMessage(), e);
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();

            }

            return 0L;
        }
        long timeStamp = cursor.getLong(0);
        if (!cursor.isClosed()) {
            cursor.close();

        }

        return timeStamp;
    }

    /**
     * True when the chat table holds at least one row from any dialog.
     */
    public boolean checkContactAvailableInDb() {
        boolean recordAvailble = false;

        Cursor cursor = mDb.rawQuery("SELECT  * FROM " + DatabaseHelper.TABLE_CHAT_HISTORY, null);
        if (cursor != null && cursor.getCount() > 0) {
            recordAvailble = true;
        }
        if (cursor != null) {
            cursor.close();

        }

        return recordAvailble;
    }

    /**
     * SENDER and RECEIPIENT are compared exactly and bound as arguments. A failed query counts as
     * not found, which lets addToChat go on to insert.
     */
    public boolean checkSameMsg(long msgId, String originID, String destID) {
        boolean recordAvailble = false;
        Cursor cursor = null;
        try {
            cursor = mDb.rawQuery("SELECT" + " * FROM " + DatabaseHelper.TABLE_CHAT_HISTORY
                    + " WHERE " + DatabaseHelper.KEY_MESSAGE_ID + " = " + msgId
                    + " AND " + DatabaseHelper.KEY_SENDER + " = ? AND "
                    + DatabaseHelper.KEY_RECEIPIENT + " = ?", new String[]{originID, destID});
        } catch (Exception e) {
            Log.e("PTT", "Exception: " + e.getMessage(), e);
        }

        if (cursor != null && cursor.getCount() >= 1) {
            recordAvailble = true;
        }

        if (cursor != null)
            cursor.close();
        return recordAvailble;
    }

    /**
     * Returns the cursor open, on its first row when there is one, and leaves closing it to the
     * caller. Rows from any sender with this MESSAGE_ID are included. Returns null when the query
     * itself throws.
     */
    public Cursor getMsgDeatil(long msgId) {
        Cursor cursor = null;
        try {

            cursor = mDb.rawQuery("SELECT" + " * FROM " + DatabaseHelper.TABLE_CHAT_HISTORY
                    + " WHERE " + DatabaseHelper.KEY_MESSAGE_ID + "=" + msgId, null);
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
            }

        } catch (Exception e) {
            Log.e("PTT", "Exception: " + e.getMessage(), e);
        }

        return cursor;
    }

    /**
     * True when the first row with this MESSAGE_ID has a SENDER other than the connection's ID;
     * false when no row has that ID. Rows from different senders that share the ID are not told
     * apart.
     */
    public boolean isIncoming(long msgId) {
        Cursor cursor = null;
        try {
            cursor = mDb.rawQuery("SELECT" + " * FROM " + DatabaseHelper.TABLE_CHAT_HISTORY
                    + " WHERE " + DatabaseHelper.KEY_MESSAGE_ID + " = " + msgId, null);
        } catch (Exception e) {
            Log.e("PTT", "Exception: " + e.getMessage(), e);

        }
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            boolean result = cursor.getLong(cursor.getColumnIndex(DatabaseHelper.KEY_SENDER)) != TCPKeekAliveService.theTCPConnectionInfo.getID();
            cursor.close();
            return result;
        }

        if (cursor != null)
            cursor.close();
        return false;
    }

    /**
     * Highest MESSAGE_ID among own messages, or 0 when the query throws.
     */
    public long getMaxMsgID() {
        Cursor cursor = null;
        try {
            Log.v("PTT", "getMaxMsgID()");

            cursor = mDb.rawQuery("SELECT MAX(" + DatabaseHelper.KEY_MESSAGE_ID + ") FROM "
                    + DatabaseHelper.TABLE_CHAT_HISTORY + " WHERE "
                    + DatabaseHelper.KEY_SENDER + " LIKE  '"
                    + TCPKeekAliveService.theTCPConnectionInfo.getID().toString() + "'", null);
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                long maxID = cursor.getLong(0);
                cursor.close();
                Log.v("PTT", "Max Message Id: " + maxID);
                return maxID;
            }
        } catch (Exception e) {
            Log.e("PTT", "Exception: " + e.getMessage(), e);
        }

        if (cursor != null)
            cursor.close();


        return 0;
    }

    /**
     * Newest TIMESTAMP over all chat rows. The MAX query always returns one row, so -1 comes back
     * only after an exception or a null cursor.
     */
    public long getMaxMsgTimestamp() {
        Cursor cursor = null;
        try {
            Log.v("PTT", "getMaxMsgTimestamp()");

            cursor = mDb.rawQuery("SELECT MAX(" + DatabaseHelper.KEY_TIMESTAMP + ") FROM "
                    + DatabaseHelper.TABLE_CHAT_HISTORY, null);
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                long stamp = cursor.getLong(0);
                cursor.close();
                Log.v("PTT", "Max timestamp: " + stamp);
                return stamp;
            }
        } catch (Exception e) {
            Log.e("PTT", "Exception: " + e.getMessage(), e);
        }

        if (cursor != null)
            cursor.close();

        return -1;
    }

    /**
     * Number of rows addressed to this device whose read count is 0; 0 on error.
     */
    public int getUnReadMsgCount() {
        Cursor cursor = null;

        try {
            String sSQL = "SELECT * FROM " + DatabaseHelper.TABLE_CHAT_HISTORY + " WHERE " + DatabaseHelper.KEY_NUM_READ_ACK + " = " + 0
                    + " AND " + DatabaseHelper.KEY_RECEIPIENT + " LIKE  '"
                    + TCPKeekAliveService.theTCPConnectionInfo.getID().toString()
                    + "'";
            cursor = mDb.rawQuery(sSQL, null);

            if (cursor != null) {
                int returnStatus = cursor.getCount();
                cursor.close();
                return returnStatus;
            }

        } catch (Exception e) {
            Log.e("PTT", "Throws an exceptions as:" + e.getMessage(), e);

        } finally {
            // Runs on every path, including after the close on the success path.
            if (cursor != null) {
                cursor.close();
            }
        }
        return 0;
    }

    /*
     * Returns the distinct dialog IDs found in the chat history.
     */
    public Cursor getChatSessionsHistory() {
        Cursor cursor = null;

        try {

            String[] projection = {DatabaseHelper.KEY_DIALOG_ID};
            // The leading true makes this a SELECT DISTINCT over DIALOG_ID. The cursor is returned
            // open for the caller to close, or null on error.
            cursor = mDb.query(true, DatabaseHelper.TABLE_CHAT_HISTORY, projection, null, null, null, null, null, null);
        } catch (Exception e) {
            Log.e("PTT", "Exception: " + e.getMessage(), e);
        }

        return cursor;
    }

    /**
     * DIALOG_ID of the own message with msgID, or 0 when no row matches or the query fails.
     */
    public long getDialogID(long msgID) {
        Cursor cursor = null;
        try {
            Log.v("PTT", "getDialogID()");

            cursor = mDb.rawQuery("SELECT " + DatabaseHelper.KEY_DIALOG_ID + " FROM "
                            + DatabaseHelper.TABLE_CHAT_HISTORY + " WHERE " + DatabaseHelper.KEY_SENDER
                            + " LIKE  '" + TCPKeekAliveService.theTCPConnectionInfo.getID().toString() + "'" + " AND "
                            + DatabaseHelper.KEY_MESSAGE_ID + " = " + msgID,
                    null);
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                long dialogID = cursor.getLong(0);
                cursor.close();
                Log.v("PTT", "Dialog Id: " + dialogID);

                return dialogID;
            }
        } catch (Exception e) {
            Log.e("PTT", "Exception: " + e.getMessage(), e);
        }

        if (cursor != null)
            cursor.close();

        return 0;
    }

	/*
	 * End of Chat History Operation
	 */


    /*
     * Files Opeartions
     */

    public String getFileRead(long just3ID) {
        // Returns the file row's IS_READ as text, "1" or "0" for values written by
        // createFileContextValues, taking the first non-empty value. Returns an empty string when
        // no row matches.
        Cursor cursor2 = null;
        Log.v("File", "Index: Update ID to check read " + just3ID);

        String sSQL = "SELECT " + DatabaseHelper.KEY_IS_READ + " FROM " + DatabaseHelper.TABLE_FILE_OPERATIONS + " WHERE " + DatabaseHelper.KEY_FILE_ID + " = " + just3ID;
        cursor2 = mDb.rawQuery(sSQL, null);
        String isread = "";
        if (cursor2 != null) {
            if (cursor2.moveToFirst()) {

                cursor2.moveToFirst();

                do {


                    int columnIndex = cursor2.getColumnIndex(DatabaseHelper.KEY_IS_READ);
                    isread = cursor2.getString(columnIndex);

                    Log.d("File", "Index: Update status of read" + isread);

                    if (isread != null && (!isread.equalsIgnoreCase(""))) {
                        cursor2.close();
                        return isread;
                    }
                } while (cursor2.moveToNext());

            }

        }

        return isread;
    }


    /**
     * Returns the file row's DURATION as text, for example "0" for a row inserted without a
     * duration because of the column default. Returns an empty string when no row matches or an
     * error occurs.
     */
    public String getDuration(long id) {
        Cursor cursor = null;

        try {

            Log.v("File", "Files: Update ID to check read " + id);
            String sSQL = "SELECT " + DatabaseHelper.KEY_DURATION + " FROM " + DatabaseHelper.TABLE_FILE_OPERATIONS + " WHERE "
                    + DatabaseHelper.KEY_FILE_ID + " = " + id;
            cursor = mDb.rawQuery(sSQL, null);
            String duration = "";
            // The loop keeps the first non-empty value and stops there; a null column leaves
            // duration null and moves on.
            if (cursor != null && cursor.moveToFirst()) {

                cursor.moveToFirst();

                do {
                    int columnIndex = cursor.getColumnIndex(DatabaseHelper.KEY_DURATION);
                    duration = cursor.getString(columnIndex);

                    Log.d("File", "Files: File duration" + duration);
                    if (duration != null && !duration.equalsIgnoreCase("")) {
                        cursor.close();

                        break;
                    }
                } while (cursor.moveToNext());

            }

            return duration;
        } catch (Exception e) {
            Log.e("PTT", "Exception: " + e.getMessage(), e);
            return ""; // return an empty string
        }

    }

    /**
     * Inserts a file row that starts unread and, with duration 0, takes the DURATION default of 0.
     * Returns true only when insertOrThrow failed and l stayed -1; a successful insert returns
     * false.
     */
    public boolean addBurstFiles(final String fileName, long fileID) {
        ContentValues initialValues = createFileContextValues(fileName, fileID, false, 0);
        boolean iReturnValue = false;
        long l = -1;

        try {
            l = mDb.insertOrThrow(DatabaseHelper.TABLE_FILE_OPERATIONS, null, initialValues);
        } catch (SQLException exception) {
            Log.e("PTT", "Files: Creating table problem SQL Exception: " + exception.getMessage(), exception);
            l = -1;
        }

        if (l == -1) {
            iReturnValue = true;
        }

        return iReturnValue;
    }

    /**
     * Builds the values for both inserting and updating a file row.
     */
    private ContentValues createFileContextValues(String fileName, long fileID, boolean mIsRead, int duration) {
        ContentValues initialValues = new ContentValues();

        initialValues.put(DatabaseHelper.KEY_FILENAME, fileName);
        // IS_READ is stored as 1 or 0, which getFileRead later reads back as "1" or "0".
        initialValues.put(DatabaseHelper.KEY_IS_READ, mIsRead ? 1 : 0);

        // Leaving DURATION out lets an insert take the column default of 0.
        if (duration > 0) {
            // only set a given duration, so that an update does not reset the stored one
            initialValues.put(DatabaseHelper.KEY_DURATION, duration);
        }

        return initialValues;
    }

    /**
     * True when a file row with this FILE_ID exists; false when none does.
     */
    public boolean fileExists(long fileID) {
        Cursor cursor = null;
        Log.v("File", "Files: Update ID to check file " + fileID);
        String sSQL = "SELECT * FROM " + DatabaseHelper.TABLE_FILE_OPERATIONS + " WHERE " + DatabaseHelper.KEY_FILE_ID + " = " + fileID;

        cursor = mDb.rawQuery(sSQL, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                cursor.moveToFirst();
                if (cursor.getCount() > 0) {
                    cursor.close();
                    return true;
                } else {
                    cursor.close();
                    return false;
                }
            }

        }
        return false;
    }

    /**
     * Writes FILE_NAME and IS_READ for the row with this FILE_ID.
     */
    public boolean updateReadUnread(final String fileName, long just3ID, boolean isRead) {
        ContentValues initialValues = createFileContextValues(fileName, just3ID, isRead, 0);
        long l = -1;
        boolean iReturnValue = false;

        Log.v("File", "Index: Update ID to update " + just3ID + " is read " + isRead);
        try {
            // update returns the number of changed rows, never -1, so l stays -1 only when an
            // exception is caught. The result is true only in that case, and a call that matches
            // no row returns false.
            l = mDb.updateWithOnConflict(DatabaseHelper.TABLE_FILE_OPERATIONS, initialValues,
                    DatabaseHelper.KEY_FILE_ID + "=?", new String[]{just3ID + ""}, SQLiteDatabase.CONFLICT_FAIL);
        } catch (Exception ex) {
            Log.e("File", "Files: Update Exception in updating " + ex.getMessage(), ex);
        }

        if (l == -1) {
            iReturnValue = true;
        }
        Log.w("File", "Files: Update updated " + l);

        // Reads the flag back so that getFileRead logs it; the returned value is not kept.
        getFileRead(just3ID);

        return iReturnValue;
    }

    public boolean updateDuration(final String fileName, long just3ID, int duration) {
        // createFileContextValues gets false here, so this update also sets IS_READ to 0. A
        // duration of 0 or less writes only FILE_NAME and IS_READ and leaves DURATION as stored.
        ContentValues initialValues = createFileContextValues(fileName, just3ID, false, duration);

        long l = -1;
        boolean iReturnValue = false;

        Log.v("File", "Files: Update ID to update " + just3ID + " duration " + duration);
        try {
            l = mDb.update(DatabaseHelper.TABLE_FILE_OPERATIONS, initialValues,
                    DatabaseHelper.KEY_FILE_ID + "=?", new String[]{just3ID + ""});
        } catch (Exception ex) {
            Log.e("File", "Index: Update Exception in updating " + ex.getMessage(), ex);
        }

        // As in updateReadUnread, l is -1 only after a caught exception, so true means the update
        // threw.
        if (l == -1) {
            iReturnValue = true;
        }

        Log.w("File", "Files: Update updated " + l);
        // Read back only for the log line that getFileRead writes.
        getFileRead(just3ID);
        return iReturnValue;
    }
	
	/*
	 * End of Files Operations
	 */

}
