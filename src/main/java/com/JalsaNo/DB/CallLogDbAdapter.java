/*
 * Keeps a per-user push-to-talk call log in one SQLite table, writing a row per call event and
 * reading rows back as CallLogRowData, either as a newest-first list or as the single latest row
 * that matches a filter. The constructor stores the logged-in user in a static field, and the
 * nested helper reads that field to name the database file, so open must be called after
 * construction and before any read or write. When the database can't be opened for writing, open
 * leaves mDb null; only isClosed and the two getLastPtt methods check for that. The helper builds
 * the table from three parallel arrays of column names, types and constraints, and on an upgrade
 * to version 4 drops and rebuilds the table, so old rows are lost.
 */
package com.JalsaNo.DB;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.JalsaNo.KeepAlive.TCPKeekAliveService;
import com.JalsaNo.Main.Application.JalsaNoApplication;
import com.JalsaNo.Main.CallLogRowData;
import com.JalsaNo.Main.MTService;
import com.JalsaNo.Main.R;
import com.JalsaNo.branding.BrandingManager;
import com.JalsaNo.logs.Log;

import java.util.Date;
import java.util.Vector;

public class CallLogDbAdapter {
	private static final String TAG = CallLogDbAdapter.class.getSimpleName();
    private static final String DATABASE_NAME_PREFIX	= "PTT_CLOG";
    /**
     * Static, so it is shared by every adapter and the last constructor call wins; DatabaseHelper
     * reads it when it is built, so user "42" gives the file "PTT_CLOG42".
     */
    private static String user;
	/**
	 * onUpgrade acts only when newVersion is 4, so raising this number needs new upgrade branches
	 * or existing tables are left as they are.
	 */
	private static final int DATABASE_VERSION = 4;
	
	private DatabaseHelper mDbHelper;
    private SQLiteDatabase mDb;
    private final Context mCtx;

	    public static final int MAX_ENTRIES_PER_USER_PER_TYPE = 5;
	    public static final int MAX_USERS_TO_STORE = 10;	
	    
	    
	/**
	 * Keeps the application context rather than the caller's context, and overwrites the shared
	 * user name; the database is not touched until open is called.
	 */
	public CallLogDbAdapter(Context ctx, String userLoggedIn) {
		mCtx = ctx.getApplicationContext();
	    user = userLoggedIn;
	}

	public static String getTag() {
		return TAG;
	}
	
	public static String getUser() {
		return user;
	}
	
	
	/**
	 * Joins the three arrays index by index, so entry i of each describes column i. For example
	 * names {"_id","CALLLOG_ID"}, types {"INTEGER","INTEGER"} and constraints {"PRIMARY KEY
	 * AUTOINCREMENT ","NOT NULL"} give "CREATE TABLE IF NOT EXISTS T (_id INTEGER PRIMARY KEY
	 * AUTOINCREMENT ,CALLLOG_ID INTEGER NOT NULL)".
	 */
	public static String getCreateTableQuery(SQLiteDatabase db, String tblName, String[] clnName, String[] clnType, String[] constraints) throws ImproperTablesArgumentsException
	{
		StringBuffer result = new StringBuffer();

		// Arrays of unequal length would pair a name with another column's type, so they are
		// rejected before any SQL is built.
		if ((clnName.length != clnType.length) || (clnType.length != constraints.length))
		{
			throw new ImproperTablesArgumentsException();
		}
		
		result.append("CREATE TABLE IF NOT EXISTS " + tblName + " (");
		for (int i=0; i<clnName.length; i++)
		{
			result.append(clnName[i]);
			result.append(" ");
			result.append(clnType[i]);
			// A null or empty constraint adds nothing, so no stray space follows the type.
			if (constraints[i] != null && constraints[i].length() > 0) {
				if(!constraints[i].equalsIgnoreCase(""))
				{
					result.append(" ");
					result.append(constraints[i]);
				}
			}
			// A comma goes after each column except the last, keeping the list valid SQL.
			if (!(i == clnName.length-1))
			{
				result.append(",");
			}
		}
		result.append(")");
		return result.toString();
	}
	
    /**
     * Milliseconds since the epoch from the device clock; the log is ordered by this value, so a
     * clock change can reorder entries.
     */
    private long getUTCTimeStamp () {
    
    	Date utcDate = new Date();
    	long utcTimeStamp = utcDate.getTime ();
    	return utcTimeStamp;
    
    }
	
	/**
	 * Builds one row for insertCallLog; the _id column is left out, so SQLite assigns it.
	 * talkerRemoteVoIP must not be null, because its length is read.
	 */
	private ContentValues createCallLogContextValues(long callLogId,int callLogType, int callSessionType,
			String talkerRemoteVoIP, long callTalkerId, long callInitiatorId, int  callBurstType, String audiofileName)
	{

		long timeStmap = getUTCTimeStamp();
		
		ContentValues initialValues = new ContentValues();
		Context appContext;
		// Labels come from the application-wide context, so they follow the app's current locale.
		appContext = JalsaNoApplication.getAppContext();
		String sessionType = "";
		// Session types 6 and 7 both get the private-call label; every other session type gets
		// none.
		if (callSessionType == 7){
			sessionType = appContext.getString(R.string.privateCall); //"Private Call";
		}else if (callSessionType == 6){
			sessionType = appContext.getString(R.string.privateCall); //"Private Call";
		}
		// Runs after the session check, so log type 4 or 5 replaces a private label with the alert
		// label.
		if (callLogType == 4 || callLogType == 5){
			sessionType = appContext.getString(R.string.alertCall); //"Alert Call";	
		}
		// A name made only of whitespace is stored as empty
		String talkerName = "";
		// Walks the string by code point; the first non-whitespace character wraps the whole name
		// in parentheses, so "Ann" becomes "(Ann)" while "  " stays "".
		for (int cp, i = 0; i < talkerRemoteVoIP.length(); i += Character.charCount(cp)) {
			cp = talkerRemoteVoIP.codePointAt(i);
			if (!Character.isWhitespace(cp)) {
				talkerName = "(" + talkerRemoteVoIP + ")";
				break;
			}
		}
		// With a label the stored value starts with a space: session 6 and talker "Ann" give " ("
		// + private label + ") (Ann)".
		if(!sessionType.isEmpty()){
			talkerName =  " (" + sessionType + ") " + talkerName;
		}
        // These keys must match DatabaseHelper.columnNames; a key with no matching column makes
        // insertOrThrow fail.
        initialValues.put(DatabaseHelper.KEY_CALLLOG_ID, callLogId);        
        initialValues.put(DatabaseHelper.KEY_CALLLOG_CALLTYPE, callLogType);
        initialValues.put(DatabaseHelper.KEY_CALLLOG_SESSIONTYPE, callSessionType);
        initialValues.put(DatabaseHelper.KEY_CALLLOG_TIMESTAMP, timeStmap);
        initialValues.put(DatabaseHelper.KEY_CALLLOG_TALKER_NAME, talkerName);
        initialValues.put(DatabaseHelper.KEY_CALLLOG_CALL_TALKERID, callTalkerId);
        initialValues.put(DatabaseHelper.KEY_CALLLOG_CALL_INITATORID, callInitiatorId);
        initialValues.put(DatabaseHelper.KEY_CALLLOG_CALL_BURSTTYPE, callBurstType);
        initialValues.put(DatabaseHelper.KEY_CALLLOG_AUDIO,audiofileName);
        Log.d("PTT","calllog audiofile:" + audiofileName);
        return initialValues;
	}
	     
	
	
	/**
	 * Returns true only when at least one row was removed, so an already empty table gives false.
	 */
	public boolean clearAllCallLog ()
	{
		return mDb.delete(DatabaseHelper.TABLE_CALLLOG, null, null) > 0;
	}
	
	/**
	 * Matches CALLLOG_ID rather than _id, so every row logged for that call is removed.
	 */
	public boolean clearAllCallLogOfId (long callId )
	{
		return mDb.delete(DatabaseHelper.TABLE_CALLLOG, DatabaseHelper.KEY_CALLLOG_ID + " = ?", new String[]{String.valueOf(callId)}) > 0;
	}
	
	
	/**
	 * Closing the helper closes the database it opened; mDb keeps its reference, and isClosed then
	 * reports false from isOpen.
	 */
	public void close() {
	    if (mDbHelper != null) {
	        mDbHelper.close();
	    }
	}
	
	/**
	 * Keeps the table at 300 rows: with 305 rows the subquery takes 5 rowids in the table's scan
	 * order and deletes them. Any SQL error is logged and swallowed.
	 */
	public void deleteOldestEntry ()
	{
		try{
		//keep only latest 300 entries
		long count = DatabaseUtils.queryNumEntries(mDb, "IPRS_CALLLOG");
		Log.v("PTT", "Current count of call log : " + count);
		if (count > 300) {
			String query = "Delete from IPRS_CALLLOG where rowid IN (Select rowid from IPRS_CALLLOG limit " + (count - 300) + ");";
			mDb.execSQL(query);
		}
		}catch (Exception e) {
			Log.d("PTT", "Exception in deleting oldest entry="+ e.getMessage());
		}
	}

	/**
	 * Returns at most the 300 newest rows by timestamp, newest first. The query runs outside the
	 * try, so its failure, or a null mDb, reaches the caller; a failure while reading rows stops
	 * the loop and returns the rows read so far.
	 */
	public Vector<CallLogRowData> getAllCallLog ()
	{
		Vector<CallLogRowData> callLogList = new Vector<CallLogRowData>();
		
		Log.v("PTT", "getting all call logs");
		
		// Return only the last 300 records
		Cursor cur = mDb.rawQuery("SELECT * FROM IPRS_CALLLOG ORDER BY CALLLOG_TIMESTAMP DESC LIMIT 300", null);
        try {
        	if (null != cur) 
        	{
	        	if (cur.getCount() > 0)
	        	{
	        		int index = 0;
					// getCount is checked first, so moveToFirst always lands on a row before the
					// do-while reads it.
					cur.moveToFirst();
	        		do{
	        			CallLogRowData nextCallLog = new CallLogRowData();
	                	
	        			int idColumn = cur.getColumnIndex (DatabaseHelper.KEY_CALLLOG_ID);
	                	int calllogTypeColumn = cur.getColumnIndex (DatabaseHelper.KEY_CALLLOG_CALLTYPE);
	        			int calllogSessionTypeColumn = cur.getColumnIndex (DatabaseHelper.KEY_CALLLOG_SESSIONTYPE);
	        			int timeStampColumn = cur.getColumnIndex (DatabaseHelper.KEY_CALLLOG_TIMESTAMP);
	        			int talkerNameColumn = cur.getColumnIndex (DatabaseHelper.KEY_CALLLOG_TALKER_NAME);
	        			int callTalkerIdColumn = cur.getColumnIndex (DatabaseHelper.KEY_CALLLOG_CALL_TALKERID);
	        			int callInitiatorIdColumn = cur.getColumnIndex (DatabaseHelper.KEY_CALLLOG_CALL_INITATORID);
	        			int callBurstTypeColumn = cur.getColumnIndex (DatabaseHelper.KEY_CALLLOG_CALL_BURSTTYPE);
	        			int audiofileColumn = cur.getColumnIndex(DatabaseHelper.KEY_CALLLOG_AUDIO);
	        			
	
	                    nextCallLog.id = cur.getLong(idColumn);
	                    // sessionType is filled from the call-type column and logSessionType from
	                    // the session-type column.
	                    nextCallLog.sessionType = cur.getInt(calllogTypeColumn);
	                    nextCallLog.logSessionType = cur.getInt(calllogSessionTypeColumn);
	                    // index is the position in this newest-first list, starting at 0.
	                    nextCallLog.index = index++;
	                    
	        			// The timestamp is read as text and parsed, so a non-numeric value throws
	        			// here and ends the loop.
	        			long longTempDate = Long.parseLong(cur.getString(timeStampColumn));
	        			Date tmpDate = new Date(longTempDate);
	        			String displayNameCallInitiator = "XXX";
	                    nextCallLog.date = tmpDate;
	                    // Every row gets the fixed display name "XXX"; the talker label is carried
	                    // in talkerName.
	                    nextCallLog.displayName = displayNameCallInitiator;
	                    nextCallLog.talkerName = cur.getString(talkerNameColumn);
	                    nextCallLog.talkerId = cur.getInt(callTalkerIdColumn);
	                    nextCallLog.callInitId = cur.getInt(callInitiatorIdColumn);
	                    nextCallLog.callBurstType = cur.getInt(callBurstTypeColumn);
	                    nextCallLog.audioPath = cur.getString (audiofileColumn);
	                    callLogList.add (nextCallLog);
	        			
	        		}while (cur.moveToNext());
	        	}
        	}
        	
        }catch(Exception e) {
            Log.v ("PTT", "Inside CallLogDbAdapter exception:" + e.getMessage());
        }finally{
            if (cur != null){
                cur.close ();
            }
        }
        
		return callLogList;
	}
	
	/**
	 * Finds the newest single row with burst type 1 and a CALLLOG_ID other than 0 or 99.
	 * privateOrGroupOrBothCall 1 keeps session types 7 and 6, and 2 keeps 2, 4 and 1. Direction 0
	 * keeps call types 1 and 2 started by another ID, 1 keeps call type 3 started by this client's
	 * connection ID, and 2 or 3 keep all three call types with no initiator filter.
	 */
	public CallLogRowData getLastPttForType (int incomingOrOutgoingOrBothCall, int privateOrGroupOrBothCall)
	{
		CallLogRowData recentCallLog = null;
		Cursor cur = null;
		String logSessionTypeString = "";
		String incomingOrOutgoingOrBothCallString = "";
		String callTypeString = "";
		
		if (privateOrGroupOrBothCall == 1) {
			logSessionTypeString = "('7','6')";
		} else if (privateOrGroupOrBothCall == 2) {
			logSessionTypeString = "('2','4','1')";
		}
		
		// With this branding flag set, the direction argument is ignored and 2 is used, so neither
		// call type nor initiator narrows the search beyond the three types.
		if (BrandingManager.getBranding().isSessionToRepeatAlways())
            incomingOrOutgoingOrBothCall = 2;
		
		switch (incomingOrOutgoingOrBothCall) {
			case 0:
				callTypeString = "('1','2')";
				// The own ID is read from the keep-alive service's connection info; that info must
				// already be set, or building the clause throws before the query runs.
				incomingOrOutgoingOrBothCallString = " AND " + DatabaseHelper.KEY_CALLLOG_CALL_INITATORID +
							" <> " + TCPKeekAliveService.theTCPConnectionInfo.getID().toString();
				break;
			case 1:
				callTypeString = "('3')";
				incomingOrOutgoingOrBothCallString = " AND " + DatabaseHelper.KEY_CALLLOG_CALL_INITATORID +
							" = " + TCPKeekAliveService.theTCPConnectionInfo.getID().toString();
				break;
			case 2:
			case 3:
				callTypeString = "('1','2','3')";
				break;
			default:
				break;
		}

        // With no open database the method returns null instead of throwing.
        if(mDb != null) {
	        try{
	        	// The values are quoted, but SQLite applies the columns' integer affinity to them
	        	// before comparing, so '7' matches a stored 7. The trailing "1" limits the result
	        	// to one row.
	        	cur = mDb.query (false, DatabaseHelper.TABLE_CALLLOG, null,
	        			DatabaseHelper.KEY_CALLLOG_SESSIONTYPE + " IN " + logSessionTypeString
	        			+ " AND " + DatabaseHelper.KEY_CALLLOG_ID + " NOT IN ('99','0')"
	        			+ " AND " + DatabaseHelper.KEY_CALLLOG_CALL_BURSTTYPE + " IN ('1')"
	        			+ " AND " + DatabaseHelper.KEY_CALLLOG_CALLTYPE + " IN " + callTypeString
	        			+ incomingOrOutgoingOrBothCallString
	        			, null, null, null, DatabaseHelper.KEY_CALLLOG_TIMESTAMP + " DESC", "1"); // limit the result by 1 record;
	        }catch (Exception e) {
                Log.v ("PTT", "Inside CallLogDbAdapter exception1:" + e.getMessage());
                cur = null;
            }
	        
        }else{
            Log.v ("PTT", "Inside CallLogDbAdapter mDb null1.");
            cur = null;
        }
        
        try{
        	if(cur != null && cur.getCount() > 0)
        	{
        		cur.moveToFirst ();
	        	// Only id, the two type fields, date and audioPath are filled; the other fields
	        	// keep CallLogRowData's defaults.
	        	recentCallLog = new CallLogRowData();
	        	
	        	int idColumn = cur.getColumnIndex (DatabaseHelper.KEY_CALLLOG_ID);
            	int calllogTypeColumn = cur.getColumnIndex (DatabaseHelper.KEY_CALLLOG_CALLTYPE);
    			int calllogSessionTypeColumn = cur.getColumnIndex (DatabaseHelper.KEY_CALLLOG_SESSIONTYPE);
    			int timeStampColumn = cur.getColumnIndex (DatabaseHelper.KEY_CALLLOG_TIMESTAMP);
    			int audiofileColumn = cur.getColumnIndex (DatabaseHelper.KEY_CALLLOG_AUDIO);
            	recentCallLog.id = cur.getLong(idColumn);
                recentCallLog.sessionType = cur.getInt(calllogTypeColumn);
                recentCallLog.logSessionType = cur.getInt(calllogSessionTypeColumn);
                
	                // The object already exists here, so a bad timestamp makes the method return
	                // it with ids set but no date.
	                long longTempDate = Long.parseLong(cur.getString(timeStampColumn));
	    			Date tmpDate = new Date(longTempDate);
	    			recentCallLog.date = tmpDate;
    			
                recentCallLog.audioPath = cur.getString (audiofileColumn);
	        }

	    }catch (Exception e) {
            Log.v ("PTT", "Inside CallLogDbAdapter exception2:" + e.getMessage());
        }finally{
            if (cur != null) {
                cur.close ();
            }
        }
		
		return recentCallLog;
	}
	
	
	/**
	 * Works like getLastPttForType, but the session types are fixed to 7, 6, 4 and 1 and the
	 * branding flag is not consulted, so the direction argument always applies.
	 */
	public CallLogRowData getLastPttForTypeForSessionToRepeat (int incomingOrOutgoingOrBothCall)
	{
		CallLogRowData recentCallLog = null;
		String incomingOrOutgoingOrBothCallString = "";
		String callTypeString = "";
		
		// Values 0 and 1 add the same initiator filters as in getLastPttForType, and 2 or 3 keep
		// all three call types.
		switch (incomingOrOutgoingOrBothCall) {
			case 0:
				incomingOrOutgoingOrBothCallString = " AND " + DatabaseHelper.KEY_CALLLOG_CALL_INITATORID +
							" <> " + TCPKeekAliveService.theTCPConnectionInfo.getID().toString();
				callTypeString = "('1','2')";
				break;
			case 1: 
				incomingOrOutgoingOrBothCallString = " AND " + DatabaseHelper.KEY_CALLLOG_CALL_INITATORID +
							" = " + TCPKeekAliveService.theTCPConnectionInfo.getID().toString();
				callTypeString = "('3')";
				break;
			case 2: 
			case 3:
				callTypeString = "('1','2','3')";
				break;
		}

		Cursor cur = null;
        if(mDb != null) {
	        try{
		        	cur = mDb.query (false, DatabaseHelper.TABLE_CALLLOG, null, 
		        			DatabaseHelper.KEY_CALLLOG_SESSIONTYPE + " IN ('7','6','4','1')"
	    	        			+ " AND " + DatabaseHelper.KEY_CALLLOG_ID + " NOT IN ('99','0')"
	    	        			+ " AND " + DatabaseHelper.KEY_CALLLOG_CALL_BURSTTYPE + " IN ('1')"
	    	        			+ " AND " + DatabaseHelper.KEY_CALLLOG_CALLTYPE + " IN " + callTypeString
	    	        			+ incomingOrOutgoingOrBothCallString
	    	        			, null, null, null, DatabaseHelper.KEY_CALLLOG_TIMESTAMP + " DESC", "1"); // limit the result by 1 record;
		        	
	        }catch (Exception e) {
                Log.v ("PTT", "Inside CallLogDbAdapter exception:" + e.getMessage());
                cur = null;
            }
	        
        }else{
            Log.v ("PTT", "Inside CallLogDbAdapter mDb null.");
            cur = null;
        }
        
        try{
        	if(cur != null && cur.getCount() > 0)
        	{
        		cur.moveToFirst ();
	        	recentCallLog = new CallLogRowData();

	        	int idColumn = cur.getColumnIndex (DatabaseHelper.KEY_CALLLOG_ID);
            	int calllogTypeColumn = cur.getColumnIndex (DatabaseHelper.KEY_CALLLOG_CALLTYPE);
    			int calllogSessionTypeColumn = cur.getColumnIndex (DatabaseHelper.KEY_CALLLOG_SESSIONTYPE);
    			int timeStampColumn = cur.getColumnIndex (DatabaseHelper.KEY_CALLLOG_TIMESTAMP);
    			int audiofileColumn = cur.getColumnIndex (DatabaseHelper.KEY_CALLLOG_AUDIO);
            	recentCallLog.id = cur.getLong(idColumn);
                recentCallLog.sessionType = cur.getInt(calllogTypeColumn);
                recentCallLog.logSessionType = cur.getInt(calllogSessionTypeColumn);
                
	                long longTempDate = Long.parseLong(cur.getString(timeStampColumn));
	    			Date tmpDate = new Date(longTempDate);
	    			recentCallLog.date = tmpDate;
    			
                recentCallLog.audioPath = cur.getString (audiofileColumn);
	        }

	    }catch (Exception e) {
            Log.v ("PTT", "Inside CallLogDbAdapter exception2:" + e.getMessage());
        }finally{
            if (cur != null) {
                cur.close ();
            }
        }
		
		return recentCallLog;
	}
	
	/**
	 * Returns the single newest row by timestamp with every field filled, or null if the table is
	 * empty. A null mDb or a failing query is caught by the outer try and also gives null.
	 */
	public CallLogRowData getRecentCallLog ()
	{
		CallLogRowData recentCallLog = null;
		
		try{

			Cursor cur = mDb.rawQuery ("SELECT * FROM IPRS_CALLLOG ORDER BY CALLLOG_TIMESTAMP DESC LIMIT 1", null);
			
	        // The inner try exists so the cursor is closed even when reading a row fails.
	        try {
	        	if(cur != null) {
		        	if (cur.getCount() > 0) {
		        		cur.moveToFirst ();
		        		CallLogRowData nextCallLog = new CallLogRowData ();
		        		int idColumn = cur.getColumnIndex (DatabaseHelper.KEY_CALLLOG_ID);
		            	int calllogTypeColumn = cur.getColumnIndex (DatabaseHelper.KEY_CALLLOG_CALLTYPE);
		    			int calllogSessionTypeColumn = cur.getColumnIndex (DatabaseHelper.KEY_CALLLOG_SESSIONTYPE);
		    			int timeStampColumn = cur.getColumnIndex (DatabaseHelper.KEY_CALLLOG_TIMESTAMP);
		    			int talkerNameColumn = cur.getColumnIndex (DatabaseHelper.KEY_CALLLOG_TALKER_NAME);
		    			int callTalkerIdColumn = cur.getColumnIndex (DatabaseHelper.KEY_CALLLOG_CALL_TALKERID);
		    			int callInitiatorIdColumn = cur.getColumnIndex (DatabaseHelper.KEY_CALLLOG_CALL_INITATORID);
		    			int callBurstTypeColumn = cur.getColumnIndex (DatabaseHelper.KEY_CALLLOG_CALL_BURSTTYPE);
		    			int audiofileColumn = cur.getColumnIndex (DatabaseHelper.KEY_CALLLOG_AUDIO);
		    			
		
		                nextCallLog.id = cur.getLong(idColumn);
		                nextCallLog.sessionType = cur.getInt(calllogTypeColumn);
		                nextCallLog.logSessionType = cur.getInt(calllogSessionTypeColumn);
		    			long longTempDate = Long.parseLong(cur.getString(timeStampColumn));
		    			Date tmpDate = new Date(longTempDate);
		    			String displayNameCallInitiator = "XXX";
		                nextCallLog.date = tmpDate;
		                nextCallLog.displayName = displayNameCallInitiator;
		                nextCallLog.talkerName = cur.getString(talkerNameColumn);
		                nextCallLog.talkerId = cur.getInt(callTalkerIdColumn);
		                nextCallLog.callInitId = cur.getInt(callInitiatorIdColumn);
		                nextCallLog.callBurstType = cur.getInt(callBurstTypeColumn);
		                nextCallLog.audioPath = cur.getString (audiofileColumn);
		                recentCallLog = nextCallLog;
		        	}
	        	}
	        	
	        }catch(Exception e) {
	            Log.v ("PTT", "Inside CallLogDbAdapter exception:" + e.getMessage());
	        }finally{
	            if (cur != null)
	                cur.close ();
	        }

		}catch (Exception e) {
            Log.v ("PTT", "Inside CallLogDbAdapter exception:" + e.getMessage());
        }
        return recentCallLog;
	}
    
	/**
	 * Writes one row and returns whether SQLite assigned a row id. An initiator of -1 is replaced
	 * by MTService.Call_InitiatorId, and a null audio name is stored as an empty string. A
	 * constraint failure makes insertOrThrow throw SQLException, which is logged and returned as
	 * false.
	 */
	public boolean insertCallLog (long callLogId, int callLogType, int callSessionType,String talkerRemoteVoxIPRS, long callTalkerId,
					  long callInitiatorId, int  callBurstType, String audio_file_name)
	{	
		Log.v("PTT", "calllog record insert start : " + callLogId);
		
		long  resultInsertRowId = -1;
		
		if (callInitiatorId == -1) {
			callInitiatorId = MTService.Call_InitiatorId;
		}
        if (audio_file_name == null){
            audio_file_name = "";
        }
        
        Log.d(TAG,"call log setFileName: " + audio_file_name);
        
		ContentValues values = createCallLogContextValues (callLogId,  callLogType,  callSessionType, talkerRemoteVoxIPRS,
		  callTalkerId,  callInitiatorId,  callBurstType, audio_file_name);
				
		try {
			resultInsertRowId = mDb.insertOrThrow (DatabaseHelper.TABLE_CALLLOG, null, values);
		}catch (SQLException e ){
			Log.e ("PTT", "Exception: " + e.getMessage (), e);
		}
		
		// insertOrThrow returns the new row id, so any non-negative value means the row was
		// stored.
		if (resultInsertRowId >= 0) {
			Log.v("PTT", "calllog record insert : true ");
			return true;
		}else {
			Log.v("PTT", "calllog record insert : false ");
			return false;
		}
	}
	
    /**
     * True before open, after a failed open and after close, so callers can test this before using
     * the query methods.
     */
    public boolean isClosed(){
        if (mDb == null) {
            return true;
        } else {
            return !mDb.isOpen();
        }
    }
        
    /**
     * getWritableDatabase creates the database file or runs onCreate or onUpgrade as needed. If it
     * fails, mDb stays null but the adapter is still returned, so the result must be checked with
     * isClosed; a NullPointerException while building the helper returns null instead.
     */
    public CallLogDbAdapter open (){
		try {
			mDbHelper = new DatabaseHelper(mCtx);
			try {
            	mDb = mDbHelper.getWritableDatabase();				
			} catch (SQLiteException e) {
				mDb = null;
			}
			return this;
		}catch(NullPointerException e) {
			return null;
		}
    }    
    
    /**
     * Rewrites the label of every row for that talker id using short tags keyed on session type:
     * name "Ann" with session 4 or 5 gives "(A) (Ann)", with 6 or 7 gives "(P) (Ann)", and with
     * any other value gives "(Ann)". These tags differ from the localized labels written on insert
     * and have no leading space.
     */
    public void updateTalkerName (long calltalkerid, String talkerNametobeUpdated) {
		String query = "UPDATE IPRS_CALLLOG SET " +
        		DatabaseHelper.KEY_CALLLOG_TALKER_NAME + " = " +
        		"CASE " + DatabaseHelper.KEY_CALLLOG_SESSIONTYPE + " " +
        			"WHEN " + 4 + " THEN '(A) (' || ? || ')' " +
        			"WHEN " + 5 + " THEN '(A) (' || ? || ')' " +
        			"WHEN " + 6 + " THEN '(P) (' || ? || ')' " +
        			"WHEN " + 7 + " THEN '(P) (' || ? || ')' " +
        			"ELSE '(' || ? || ')' " +
        			"END " +
        		" WHERE " + DatabaseHelper.KEY_CALLLOG_CALL_TALKERID + " = ?";
        // The name is bound five times, once for each ? in the CASE, and the talker id last for
        // the WHERE clause, so the array order must follow the placeholders.
        mDb.execSQL(query, new Object[]{talkerNametobeUpdated, talkerNametobeUpdated, talkerNametobeUpdated,
        		talkerNametobeUpdated, talkerNametobeUpdated, String.valueOf(calltalkerid)});
    }

	/**
	 * This class creates database and tables on the request of android
	 * OS. 
	 */
	public static class DatabaseHelper extends SQLiteOpenHelper {
		
        private static final String KEY_ID 							= "_id";
        private static final String KEY_CALLLOG_ID 					= "CALLLOG_ID";
        private static final String KEY_CALLLOG_CALLTYPE				= "CALLLOG_CALLTYPE";
        private static final String KEY_CALLLOG_SESSIONTYPE			= "CALLLOG_SESSIONTYPE";
        private static final String KEY_CALLLOG_TIMESTAMP			= "CALLLOG_TIMESTAMP";
        private static final String KEY_CALLLOG_TALKER_NAME			= "CALLLOG_TALKER_NAME";
        private static final String KEY_CALLLOG_CALL_TALKERID 		= "CALLLOG_CALL_TALKERID";
        private static final String KEY_CALLLOG_CALL_INITATORID		= "CALLLOG_CALL_INITATORID";
        /**
         * columnNames leaves this column out, so it exists only in a table altered by the below-2
         * upgrade branch, and the later rebuild removes it.
         */
        private static final String KEY_CALLLOG_CALL_INITATORNAME	= "CALLLOG_CALL_INITATORNAME";
        private static final String KEY_CALLLOG_CALL_BURSTTYPE		= "CALLLOG_CALL_BURSTTYPE";
        private static final String KEY_CALLLOG_AUDIO              = "CALLLOG_AUDIO";
        
        /**
         * Raw SQL elsewhere in this class spells the name IPRS_CALLLOG directly, so renaming the
         * table means changing those strings too.
         */
        private static final String TABLE_CALLLOG = "IPRS_CALLLOG";
		private static final String PRIMARY_KEY		= "PRIMARY KEY";
		/**
		 * Joined to PRIMARY_KEY it gives "PRIMARY KEY AUTOINCREMENT ", so _id values are never
		 * reused after deletes.
		 */
		private static final String AUTOINCREMENT	= " AUTOINCREMENT ";
		private static final String NOT_NULL		= "NOT NULL";
		private static final String NULL			= "NULL";

        /**
         * Parallel to columnTypes and columnNames: the lengths and order of all three must match,
         * or getCreateTableQuery throws. Only _id and the audio column are exempt from NOT NULL.
         */
        public static final String[] columnConstraints = {
            	PRIMARY_KEY + AUTOINCREMENT,
            	NOT_NULL,
                NOT_NULL,
            	NOT_NULL,
            	NOT_NULL,
            	NOT_NULL,
            	NOT_NULL,
            	NOT_NULL,
            	NOT_NULL,
            	NULL
            };
        public static final String[] columnTypes = {
        		"INTEGER",
        		"INTEGER",
        		"INTEGER",
        		"INTEGER",
        		"INTEGER",
        		"STRING",
        		"INTEGER",
        		"INTEGER",
        		"INTEGER",
        		"STRING"
            };
        public static final String[] columnNames = {
        	KEY_ID,
        	KEY_CALLLOG_ID,
            KEY_CALLLOG_CALLTYPE,
            KEY_CALLLOG_SESSIONTYPE,
            KEY_CALLLOG_TIMESTAMP,
            KEY_CALLLOG_TALKER_NAME,
            KEY_CALLLOG_CALL_TALKERID,
            KEY_CALLLOG_CALL_INITATORID,
            KEY_CALLLOG_CALL_BURSTTYPE,
            KEY_CALLLOG_AUDIO
            };
		
        /**
		 * Constructor when database helper object created.
		 * 
		 * @param context
		 *            interface to android OS.
		 */
		public DatabaseHelper (Context context){
			// The file name is fixed when the helper is built: a null user gives "PTT_CLOGnull",
			// because Java string concatenation turns null into that text.
			super (context, DATABASE_NAME_PREFIX + getUser(), null, DATABASE_VERSION);
		}				
		
		/**
		 * This function is called on request of android OS to create fresh
		 * database.
		 * 
		 * @param db
		 *            SQLDatabase instance.
		 */

		@Override
		public void onCreate(SQLiteDatabase db) {
			// A failure is only logged, which leaves a database with no call-log table, so every
			// later query fails.
			try{
				String query = getCreateTableQuery(db, TABLE_CALLLOG, columnNames, columnTypes, columnConstraints);
			    Log.v ("PTT", "Calllog:" + query);
				db.execSQL (query);
			} catch (Exception e) {
			    Log.e ("PTT", "Files: Creating table problem Exception: " + e.getMessage (), e);
			}
		}

		/**
		 * The checks run in order, so upgrading from version 1 runs all three branches and from
		 * version 3 only the last. Because the version-below-4 branch always drops and rebuilds
		 * the table, it decides the final schema and discards what the earlier branches added.
		 */
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			Log.w("PTT", getClass().getSimpleName() + "Files: Upgrading database from version "
					+ oldVersion + " to " + ", which will destroy all old data"	+ newVersion);
			if(oldVersion <2 && newVersion == 4){
				Log.e("sss", "old version < 2");
				Log.d("PTT", "old version < 2");
				db.delete(TABLE_CALLLOG, null, null);
				db.execSQL("ALTER TABLE IPRS_CALLLOG ADD COLUMN " + KEY_CALLLOG_TALKER_NAME + 
			             	" STRING " + " NOT NULL DEFAULT '' ");
				db.execSQL("ALTER TABLE IPRS_CALLLOG ADD COLUMN " + KEY_CALLLOG_CALL_INITATORNAME +
			          		" STRING NOT NULL DEFAULT '' ");
				db.execSQL("ALTER TABLE IPRS_CALLLOG ADD COLUMN " + KEY_CALLLOG_CALL_INITATORID +
			             	" INTEGER NOT NULL DEFAULT 0");
				db.execSQL("ALTER TABLE IPRS_CALLLOG ADD COLUMN " + KEY_CALLLOG_CALL_BURSTTYPE +
			             	" INTEGER NOT NULL DEFAULT 0");
			}
			
			if (oldVersion < 3 && newVersion == 4) {
				Log.e("sss", "old version < 3");
				Log.d("PTT", "old version < 3");
				db.delete(TABLE_CALLLOG, null, null);
				// Dropping and recreating the table from the current arrays gives it the version 4
				// layout but loses every stored row.
				db.execSQL("DROP TABLE IF EXISTS " + TABLE_CALLLOG);
				
				try{
					String query = getCreateTableQuery(db, TABLE_CALLLOG, columnNames, columnTypes, columnConstraints);
				    Log.v ("PTT", "Calllog:" + query);
					db.execSQL (query);
				} catch (Exception e) {
				    Log.e ("PTT", "Files: Creating table problem Exception: " + e.getMessage (), e);
				}
			}

			if (oldVersion < 4 && newVersion == 4) {
				Log.d(getTag(), "old version <4");
				// This branch covers every old version, so each upgrade to 4 ends with an empty
				// table in the current layout.
				db.delete(TABLE_CALLLOG, null, null);
				db.execSQL("DROP TABLE IF EXISTS " + TABLE_CALLLOG);
				
				try{
					String query = getCreateTableQuery(db, TABLE_CALLLOG, columnNames, columnTypes, columnConstraints);
				    Log.v (getTag(), "Calllog:" + query);
					db.execSQL (query);
				} catch (Exception e) {
					Log.e(getTag(), "Files: Creating table problem Exception: " + e.getMessage(), e);
				}
			}
		}
	}
	
}
