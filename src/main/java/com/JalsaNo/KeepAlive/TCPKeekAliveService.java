/*
 * Keeps one long-lived TCP connection open to a configured server, and uses AlarmManager intents
 * aimed at MTService to schedule keep-alive writes and reconnects. Outside code drives the
 * lifecycle: onCreate resumes a session that was running before, onStart dispatches the start,
 * stop, keep-alive and reconnect actions, and onDestroy stops. A ConnectionThread connects, sends
 * the 8-byte ID, then blocks in a read loop that answers the server. When that loop ends, the
 * thread notifies the core, cancels keep-alives and, unless aborted, clears itself and arms a
 * backoff reconnect. Threads share the static theTCPConnectionInfo, mConnection, mStarted and the
 * preferences stored under TAG.
 */
package com.JalsaNo.KeepAlive;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.text.TextUtils;

import com.JalsaNo.KeepAlive.Entity.AppInfo;
import com.JalsaNo.KeepAlive.Socket.SessionReader;
import com.JalsaNo.KeepAlive.Socket.SessionWriter;
import com.JalsaNo.KeepAlive.Socket.SocketResult;
import com.JalsaNo.Main.AccessRight.UserAccessRightsProvider;
import com.JalsaNo.Main.MTService;
import com.JalsaNo.Main.JalsaNoMain;
import com.JalsaNo.Main.R;
import com.JalsaNo.Net.ConnectivityReceiver;
import com.JalsaNo.branding.Brand;
import com.JalsaNo.branding.BrandingManager;
import com.JalsaNo.logs.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;
import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * This class needs a Context and preferences, and its owner must call onCreate before most other
 * methods, because mConnMan is set only there and mPrefs is first set there.
 */
public class TCPKeekAliveService  {

    public static final String TAG = "TCPKeekAliveService";
    private Context mContext;
    /**
     * In-memory copy of the started flag. setStarted writes it together with PREF_STARTED, so
     * wasStarted can tell after a restart that a session was running.
     */
    private boolean mStarted;
    /**
     * Preferences passed in by the owner and handed on to the ConnectivityReceiver. These are
     * separate from mPrefs, the private store named TAG.
     */
    private final SharedPreferences sharedPreferences;

    /**
     * The current connection thread, or null. The thread clears it itself when its connection ends
     * without an abort, and that is what lets reconnectIfNecessary start a new one.
     */
    private ConnectionThread mConnection;
    private SharedPreferences mPrefs;
    private ConnectivityManager mConnMan;
    /**
     * Separate from ConnectionThread's own volatile mAbort. sendIdToKeepAlive reads this field.
     */
    private boolean mAbort;

    private static final String PREF_STARTED = "isStarted";
    private static final String PREF_KEEPALIVE_ID = "lKeepAliveID";

    /**
     * These actions go into intents sent to MTService and are matched in onStart. The reconnect
     * and keep-alive actions also identify the alarm PendingIntents, so the cancel methods must
     * build matching intents.
     */
    private static final String ACTION_RECONNECT = "com.JalsaNo.TCPKeekAlive.RECONNECT";
    private static final String ACTION_STOP = "com.JalsaNo.TCPKeekAlive.STOP";
    private static final String ACTION_START = "com.JalsaNo.TCPKeekAlive.START";
    private static final String ACTION_KEEPALIVE = "com.JalsaNo.TCPKeekAlive.KEEP_ALIVE";
    private Brand brand;
    /**
     * Set once the device token message has gone out on the current connection.
     * ConnectionThread.run clears it right after connecting, so each new connection sends the
     * token once.
     */
    private boolean noNeedToSendAgain=false;
    /**
     * Shared writer. sendIDToWakerViaFCM and UnRegisterPushTask both replace it, and
     * sendDeviceTokenToWaker writes through whichever was set last.
     */
    public SessionWriter sessionWriter;

    /**
     * Created lazily in reconnectIfNecessary and reused by later registrations.
     */
    private ConnectivityReceiver connectivityReceiver=null;

    /**
     * Holds the server address, port and ID, shared through the static theTCPConnectionInfo. It
     * must be filled in before start, which refuses to run while isValid is false.
     */
    public static class ConnectionInfo {

        private String mTCPServerIP = null;
        private short mTCPServerPort = 0;
        private Long mID = null;

        public String getConnectionAddress() { return mTCPServerIP;}

        public short getConnectionPort() { return mTCPServerPort;}

        /**
         * An unset ID reads as 0, and callers test for 0 to mean no ID.
         */
        public Long getID() { return (mID!=null ? mID:0 );}

        public void setID(Long id) { mID = id; }

        /**
         * isValid checks for null, not zero. An ID set to 0L therefore passes here, while
         * sendIdToKeepAlive treats it as missing and falls back to the saved preference.
         */
        public boolean isValid()
        {
            if(mTCPServerIP !=null && mTCPServerPort !=0 && mID!=null) return true;
            else return false;
        }

        public void setConnectionInfo(String IP, short port )  {
            Log.v("PTT","TCP server Ip: " +IP +" & Port : "+port);
            mTCPServerIP = IP;
            mTCPServerPort = port;
        }
    }

    /**
     * A single instance shared by every TCPKeekAliveService object and by the tasks that read it.
     */
    public static ConnectionInfo theTCPConnectionInfo=new ConnectionInfo();

    public enum INTERVAL {
        KEEPALIVE,
        INITIAL_RETRY,
        MAX_RETRY;

        // intervals are kept in seconds and returned in milliseconds
        public static long getIntervalMillis(INTERVAL interval) {
            long value;
            if (interval == KEEPALIVE) {
                value = 235;
            } else if (interval == INITIAL_RETRY) {
                value = 10;
            } else if (interval == MAX_RETRY) {
                value = 1800;
            } else {
                value = 0;
            }
            // Example: KEEPALIVE gives 235 * 1000 = 235000 ms, INITIAL_RETRY gives 10000 ms and
            // MAX_RETRY gives 1800000 ms. A null argument falls through to 0.
            return value * 1000;
        }
    }

    private static final int NOTIF_CONNECTED = 0;

    /**
     * Stores only the context and the shared preferences; mPrefs and mConnMan stay null until
     * onCreate.
     */
    public TCPKeekAliveService(Context context,SharedPreferences sp)
    {
        mContext = context;
        sharedPreferences=sp;
    }


    /**
     * Covers one connection attempt and its lifetime. run connects, then blocks in
     * sendIdToKeepAlive's read loop until the server closes the stream or abort shuts the socket
     * down. Reconnecting always creates a new thread rather than reusing this one.
     */
    public class ConnectionThread extends Thread {
        private final String mHost;
        private final int mPort;
        /**
         * Set only by abort. run and sendKeepAlive read it so they skip closing and rescheduling
         * after a deliberate stop.
         */
        private volatile boolean mAbort = false;

        private Socket mSocket;

        public ConnectionThread(String host, int port) {
            mHost = host;
            // The port comes as a short: ports above 32767 arrive negative.
            mPort = port & 0xFFFF;
            // The socket is created here, still unconnected, so abort has something to shut down
            // even before run connects.
            mSocket = new Socket();
        }

        /**
         * Reads through mConnMan, which only onCreate assigns.
         */
        private boolean isNetworkAvailable() {

            NetworkInfo activeNetworkInfo = getConnectivityManager(TCPKeekAliveService.this).getActiveNetworkInfo();

            if (activeNetworkInfo == null) {
                return false;
            }
            return activeNetworkInfo.isConnected();
        }

        /**
         * Shutting down the input makes the blocking read in the handshake loop return end of
         * stream. The thread then enters its finally block, sees mAbort and exits without
         * scheduling a reconnect. The flag is set first so it is already visible when that
         * happens.
         */
        public void abort() {
            logMessage(TCPKeekAliveService.this,"Connection aborting.");
            mAbort = true;

            if (mSocket != null && !mSocket.isClosed()) {
                try {
                    mSocket.shutdownOutput();
                } catch (IOException e) {
                   logMessage(TCPKeekAliveService.this,"Error during shutdownOutput: " + e.getMessage());
                }

                try {
                    mSocket.shutdownInput();
                } catch (IOException e) {
                    logMessage(TCPKeekAliveService.this,"Error during shutdownInput: " + e.getMessage());
                }

                try {
                    logMessage(TCPKeekAliveService.this," socket close 3");
                    mSocket.close();
                } catch (IOException e) {
                    logMessage(TCPKeekAliveService.this,"Error during socket close: " + e.getMessage());
                } finally {
                    // Nulled even when close fails, so a second abort reports the socket as
                    // already closed.
                    mSocket = null;
                }
            } else {
                logMessage(TCPKeekAliveService.this,"Socket is already closed or null.");
            }
            Log.v("PTT","Thread State : "+getConnectionThread(TCPKeekAliveService.this).getState());
            Log.v("PTT","Thread State : "+getConnectionThread(TCPKeekAliveService.this).getState());
        }

        /**
         * Socket.isConnected stays true once a connection was made, even after close. This
         * therefore reports that connect succeeded, not that the link is still up.
         */
        public boolean isConnected(){
            return mSocket.isConnected();
        }

        public void run() {
            Socket socket = mSocket;
            long startTime = System.currentTimeMillis();

            try {
                // Blocks for up to 20000 ms. A timeout or refusal throws and goes straight to
                // finally, which arms the next retry.
                socket.connect(new InetSocketAddress(mHost, mPort), 20000);

                    if (isConnected()) {
                        // reset the retry counter
                        getPrefs(TCPKeekAliveService.this).edit().putLong("TCPRetry", 1).apply();


                        // TCP_NODELAY sends the small ID and keep-alive writes without batching
                        // delay, and SO_KEEPALIVE lets the OS probe an idle link.
                        socket.setTcpNoDelay(true);
                        socket.setKeepAlive(true);

                        if (socket.getInetAddress() != null) {
                            logMessage(TCPKeekAliveService.this, "Connection established to " + socket.getInetAddress() + ":" + mPort);
                        }
                        // Alarm keep-alives start only when the waker action is not 1 and hasFCM
                        // is false. When hasFCM is true, onStart does not re-arm them either.
                        if(UserAccessRightsProvider.getWakerAction().getAction() != 1 ){
                            if(!hasFCM()) triggerStartKeepAlives(TCPKeekAliveService.this);
                        }

                        InputStream inputStream = socket.getInputStream();
                        OutputStream outputStream = socket.getOutputStream();
                        // Cleared before the handshake, so sendIDToWakerViaFCM sends the device
                        // token once on this new connection.
                        clearNoNeedToSendAgain(TCPKeekAliveService.this);
                        Log.d("PTT"," need to check mStart: "+TCPKeekAliveService.isStarted(TCPKeekAliveService.this)+" mConnection "+getConnectionThread(TCPKeekAliveService.this));
                        // Checks again after the blocking connect: if stop ran in the meantime,
                        // mStarted is false, no ID is sent, and the thread goes straight to
                        // cleanup.
                        if (TCPKeekAliveService.isStarted(TCPKeekAliveService.this) &&
                                getConnectionThread(TCPKeekAliveService.this) != null) {
                            // This call returns only when the server closes the stream, a read
                            // fails, or no ID is known. The connection's whole working life is
                            // spent inside it, and coreStaticSendKeepAlive runs only after it
                            // returns normally.
                            triggerSendIdToKeepAlive(TCPKeekAliveService.this,inputStream,outputStream);
                            MTService.coreStaticSendKeepAlive();
                        }
                    }

            } catch (IOException ex) {
                logMessage(TCPKeekAliveService.this, "Unexpected I/O error: " + ex.getMessage());

            } catch (Exception ex1) {
                logMessage(TCPKeekAliveService.this, "Unexpected Exception error: " + ex1.getMessage());

            }
            finally {

                // Runs whether the connection succeeded or failed. The core is told to refresh its
                // address and keep-alive alarms are cancelled. Unless abort caused the exit, the
                // socket is closed, mConnection is cleared under the service lock so
                // reconnectIfNecessary can build a new thread, and a backoff alarm is armed.
                SendIPRSKeepAlive();
                triggerStopKeepAlives(TCPKeekAliveService.this);

                if (mAbort) {
                    logMessage(TCPKeekAliveService.this, "Connection aborted, shutting down.");
                } else {
                    try {
                        logMessage(TCPKeekAliveService.this," socket close 1");
                        socket.close();
                    } catch (IOException ex) {
                    }

                    synchronized (TCPKeekAliveService.this) {
                        setConnectionThread(TCPKeekAliveService.this,null);
                    }
                    scheduleReconnect(startTime);
                }
            }
        }


        /**
         * Runs the core notification on its own thread, so the caller (the reader loop or a
         * finally block) does not wait on it.
         */
        private void SendIPRSKeepAlive(){
            new Thread(new Runnable() {
                @Override
                public void run() {
                    MTService.coreIPAddressChangedStaticCall();
                }
            }).start();
        }
        /**
         * Writes the 2-byte string through whichever thread is current in mConnection, which need
         * not be this one. On success it returns at once. A failure is logged, not thrown, and
         * finally then repeats run's cleanup.
         */
        public void sendKeepAlive() throws IOException {
            Socket socket = getConnectionThread(TCPKeekAliveService.this).mSocket;
            String ALMessage =  new String("ab");
            // once the keep-alive went out there is nothing to clean up
            boolean sent = false;

            try {
                logMessage(TCPKeekAliveService.this,"Sending TcpKeepAlive from sendIdToKeepAlive 02");
                socket.getOutputStream().write(ALMessage.getBytes());
                sent = true;
                return;
            } catch (IOException ex) {
                logMessage(TCPKeekAliveService.this,"Unexpected I/O error: " + ex.getMessage());

            } catch (Exception ex1) {
                logMessage(TCPKeekAliveService.this,"Unexpected I/O error: " + ex1.getMessage());
            } finally {
                if (!sent) {
                    boolean error = true;

                    SendIPRSKeepAlive();
                    triggerStopKeepAlives(TCPKeekAliveService.this);

                    if (mAbort) {
                        logMessage(TCPKeekAliveService.this,"Connection aborted, shutting down.");
                        error = false;
                    } else {
                        try {
                            logMessage(TCPKeekAliveService.this," socket close 2");
                            socket.close();
                        } catch (IOException ex) {
                        }

                        synchronized (TCPKeekAliveService.this) {
                            setConnectionThread(TCPKeekAliveService.this,null);
                        }
                    }
                    // error stays true unless this thread was aborted, so a deliberate stop never
                    // arms a reconnect; otherwise the retry is armed with a startTime of 0.
                    if (error) {
                        scheduleReconnect(0);
                    }
                }
            }
            logMessage(TCPKeekAliveService.this,"Keep-alive sent.");
        }
    }

    /**
     * Runs the keep-alive write on a background thread, so keepAlive does no socket I/O on its
     * caller's thread.
     */
    private class KeepAsync extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {

            try {
                // Checks the started flag and the current thread first, so a keep-alive alarm that
                // fires after stop or between connections does nothing.
                if(TCPKeekAliveService.isStarted(TCPKeekAliveService.this) &&
                        getConnectionThread(TCPKeekAliveService.this) != null) {
                    getConnectionThread(TCPKeekAliveService.this).sendKeepAlive();
                }
            } catch (IOException ex) {
                logMessage(TCPKeekAliveService.this,"Sending TcpKeepAlive from sendIdToKeepAlive 03");
                triggerReconnect(TCPKeekAliveService.this);
            }
            return null;
        }
    }

    @SuppressLint("StaticFieldLeak")
    public class UnRegisterPushTask extends AsyncTask {
        @Override
        protected Object doInBackground(Object[] objects) {
            try {
                Log.d("PTT", "doinggBackground");
                Socket socket;
                if (getConnectionThread(TCPKeekAliveService.this) == null) {
                    socket = new Socket();
                    // The port is stored as a short, so & 0xFFFF turns a stored -25536 back into
                    // 40000, the same conversion ConnectionThread makes.
                    socket.connect(new InetSocketAddress(theTCPConnectionInfo.getConnectionAddress(),
                            theTCPConnectionInfo.getConnectionPort() & 0xFFFF), 20000);
                } else {
                    socket = getConnectionThread(TCPKeekAliveService.this).mSocket;
                }

                try {

                    socket.setTcpNoDelay(true);
                    socket.setKeepAlive(true);
                } catch (SocketException se) {
                    Log.e("PTT","Exception: "+ se.getMessage(),se);
                }

                try {

                    InputStream inStream = socket.getInputStream();
                    OutputStream outStream = socket.getOutputStream();
                    // Replaces the shared sessionWriter and sessionReader with ones bound to this
                    // socket.
                    sessionWriter = new SessionWriter(outStream);
                    sessionReader = new SessionReader(inStream);
                    triggerUnRegisterPushNotification(TCPKeekAliveService.this,inStream,outStream);

                } catch (IOException e) {
                    Log.e("PTT","Exception: "+ e.getMessage(),e);
                }
            } catch (Exception e) {
                Log.e("PTT", e.getMessage());
            }
            return null;
        }
    }

/**
 * Static hop used by sendIDToWakerViaFCM after its token wait. It relies on sessionWriter having
 * just been set there.
 */
protected static void relaySendIdToWakerViaFcm(TCPKeekAliveService service, AppInfo appInfo) {
	service.sendDeviceTokenToWaker(appInfo);
}

/**
 * Builds the same DeviceTokenMessage as the direct path, but reads the token at call time. An
 * IOException from the write is logged, not passed on.
 */
private void sendDeviceTokenToWaker(AppInfo appInfo){

	try {
	    sessionWriter.writeMessage(new DeviceTokenMessage(
	                                                              appInfo.getOptcode(),
	                                                              JalsaNoMain.getInstance().getToken(),
	                                                              appInfo.isDebug(),
	                                                              appInfo.getPushService(),
	                                                              appInfo.getPackageName(),
	                                                              appInfo.getOsName(),
	                                                              appInfo.getDeviceModel(),
	                                                              appInfo.getOsVersion()));
    } catch (IOException e2) {
        Log.e("PTT", "Exception: " + e2.getMessage(), e2);
    }
}


/**
 * These build intents for MTService carrying the action strings that onStart dispatches on. They
 * start the service rather than calling this object directly.
 */
public static void actionPing(Context ctx) {
        Intent i = new Intent(ctx, MTService.class);
        i.setAction(ACTION_KEEPALIVE);
        ctx.startService(i);
    }

    public static void actionStart(Context ctx) {
        Intent i = new Intent(ctx, MTService.class);
        i.setAction(ACTION_START);
        ctx.startService(i);
    }

    public static void actionStop(Context ctx) {
        Intent i = new Intent(ctx, MTService.class);
        i.setAction(ACTION_STOP);
        ctx.startService(i);
    }


    /**
     * If the persisted flag says a session was running, any leftover keep-alive alarm is cancelled
     * and start runs again. mStarted is still false in memory at this point, so start does not
     * refuse.
     */
    private void handleCrashedService() {
        if (wasStarted() == true) {
            stopKeepAlives();
            start();
        }
    }

    /**
     * True only when the main instance exists, its prefsFcmSupport preference is set and the
     * branding requires it. Every other case returns false, which selects the alarm-based
     * keep-alive path.
     */
    public static boolean hasFCM(){
    		if (JalsaNoMain.getInstance() != null
                    && JalsaNoMain.getInstance().sharedPreferences.getBoolean("prefsFcmSupport", false)
                    && BrandingManager.getBranding().isFCMRequired()){
    				Log.d("PTT","have FCM and it required");
    				return true;
    		}
    		else{
    			Log.d("PTT","FCM isn't required or isn't have");
    			return false;
		}
	}

    /**
     * Static forwarders that let the inner classes call the service's private methods on a given
     * instance.
     */
    protected static void triggerReconnect(TCPKeekAliveService service) {
        service.reconnectIfNecessary();
    }

    /**
     * Passes on any IOException from the read loop, so run's catch blocks see handshake I/O
     * failures.
     */
    protected static void triggerSendIdToKeepAlive(TCPKeekAliveService service,InputStream inStream, OutputStream outStream) throws IOException {
        service.sendIdToKeepAlive(inStream, outStream);
    }
    protected static void triggerStartKeepAlives(TCPKeekAliveService service) {
        service.startKeepAlives();
    }
    protected static void triggerStopKeepAlives(TCPKeekAliveService service) {
        service.stopKeepAlives();
    }
    protected static void triggerUnRegisterPushNotification(TCPKeekAliveService service,InputStream inStream, OutputStream outStream) throws IOException {
        service.unRegisterPushNotification(inStream, outStream);
    }

    /**
     * Each keep-alive tick starts a new KeepAsync, which performs the write in the background.
     */
    private synchronized void keepAlive() {
        new KeepAsync().execute();
    }

    /**
     * Called from the reconnect alarm, from a connectivity gain and after a failed keep-alive. It
     * acts only when the service is started and no connection thread exists, which is why threads
     * clear mConnection before arming their retry.
     */
    private synchronized void reconnectIfNecessary() {
		// In wifi-only mode without wifi, alarms are cancelled and no thread starts. A later
		// connectivity gain calls back here.
		if (UserAccessRightsProvider.getConnectivity().need_To_Send_TCP_KA_Only_In_Wifi() && isWifiNetworkUnavailable()) {
			log("TCP KA ,we need to reconnect only in wifi but wifi not connected");
            stopKeepAlives();
			return;
		}

        if (mStarted && mConnection == null) {
            log("Reconnecting...");

            // A missing address, port or ID stops the service instead of retrying.
            if (theTCPConnectionInfo.isValid() == false) {
                log("TCP Invalid configuration...");
                stop();
                return;
            }

            if (mConnection != null) {
                mConnection.abort();
                mConnection = null;
            }

             log("registerReceiver connectivityReceiver");
             // Created once and kept, so later registrations reuse the same object with the
             // preferences handed in at construction.
             if ( connectivityReceiver == null){
                        connectivityReceiver = new ConnectivityReceiver();
                        connectivityReceiver.sharedPreferences = sharedPreferences;
                    }
             IntentFilter filter = new IntentFilter();
                    filter.addAction("com.jalsano.CustomBroadcastFromTCP");
                    filter.setPriority(Integer.MAX_VALUE - 5);

		    // From UPSIDE_DOWN_CAKE on, receivers registered at run time must declare whether they
		    // are exported. RECEIVER_NOT_EXPORTED limits this one to broadcasts from the app
		    // itself.
		    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
			mContext.registerReceiver(connectivityReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
		     } else {
			mContext.registerReceiver(connectivityReceiver, filter);
		}

            mConnection = new ConnectionThread(theTCPConnectionInfo.getConnectionAddress(),
                    theTCPConnectionInfo.getConnectionPort());
            mConnection.start();
        }
    }



    /** TCP keep alive **/
    public SessionReader sessionReader;
    private String message;
    /**
     * Sends the ID as an 8-byte long in ByteBuffer's default big-endian order, then hands the
     * streams to one of two read loops. For example, ID 5 goes out as seven zero bytes followed by
     * 0x05.
     */
    private void sendIdToKeepAlive(InputStream inStream, OutputStream outStream) throws IOException {

        byte[] data;
        ByteBuffer buffer;

        buffer = ByteBuffer.allocate(8);

        // An in-memory ID of 0 means unset, so the value start saved is used. If that is also 0,
        // nothing is written and no read loop runs, so run moves straight on to cleanup and a
        // reconnect.
        if( theTCPConnectionInfo.getID() == 0)
        {
            if ( mPrefs == null ){
                log("sendIdToKeepAlive() mPref is null: reinitialize");
                mPrefs = mContext.getSharedPreferences(TAG, Context.MODE_PRIVATE);
            }
            theTCPConnectionInfo.setID(mPrefs.getLong(PREF_KEEPALIVE_ID, 0L));
        }

        if(theTCPConnectionInfo.getID() != 0)
        {
            buffer.putLong(theTCPConnectionInfo.getID());
            data = buffer.array();
            logMessage(TCPKeekAliveService.this,   "TCP !!Send ID");
            outStream.write(data);

            // The FCM loop runs when hasFCM is true and the waker action is not 2; otherwise the
            // plain echo loop runs.
            if(UserAccessRightsProvider.getWakerAction().getAction() != 2
                    && hasFCM()) {

                sendIDToWakerViaFCM(inStream, outStream);
            }else{

                sendIDToWakerWithoutFCM(inStream,outStream); 
            }
        }

        // This reads the service's mAbort, not the thread's flag of the same name.
        if (mAbort == false) {
            logMessage(TCPKeekAliveService.this,"Server closed connection unexpectedly.");
        }
    }

    /**
     * Reads until end of stream and throws any IOException up to run. A chunk is echoed back
     * unless it is exactly 2 bytes whose first char is not 'c'. For example, a 5-byte chunk or
     * "cx" is sent back, while "ab" is not. Each echo also triggers the core notification.
     */
    private void sendIDToWakerWithoutFCM(InputStream inStream, OutputStream outStream)  throws IOException { 
        byte[] buf = new byte[1024];
        int n;
        byte[] data;
        String firstChar = null;
		while ((n = inStream.read(buf)) >= 0) {

			logMessage(TCPKeekAliveService.this, "Sending TcpKeepAlive from sendIdToKeepAlive 01");

			logMessage(TCPKeekAliveService.this, "!!Got " + n + " bytes ");
			// Because of short-circuit evaluation, the 2-char string is built only when n is 2, so
			// a 1-byte read never reads buf beyond n.
			if ((n != 2) || (firstChar = new String(buf, 0, 2)).charAt(0) == 'c') {
				data = Arrays.copyOf(buf, n);
				outStream.write(data);
				logMessage(TCPKeekAliveService.this, " !!Send " + " bytes " + n);
				// mConnection is copied to a local first, because another thread may set it to
				// null between the check and the call.
				ConnectionThread connection = mConnection;
				if (connection != null) {
					connection.SendIPRSKeepAlive();
				}
				logMessage(TCPKeekAliveService.this, " !! notified to core by waker");
			}
		}
    }

    /**
     * Unlike the plain loop, this one never throws: an IOException is logged and the method
     * returns, so run continues to its post-handshake call and cleanup. A 2-byte chunk is answered
     * with "p". Each 1-byte chunk notifies the core, and a 1-byte "p" also sends the device token
     * once. Other sizes are read and ignored.
     */
    private void sendIDToWakerViaFCM(InputStream inStream, OutputStream outStream) {
        int n;
        String value;
        byte[] buf = new byte[1024];

        Log.d("PTT","sendIDToWakerViaFCM()");
        Log.d("PTT", " read " + Arrays.toString(buf));

        while (true) {

            try {

                if (!((n = inStream.read(buf)) >= 0))
                    break;

                Log.d("PTT","Send value to our waker");
                logMessage(TCPKeekAliveService.this,"Sending TcpKeepAlive from sendIdToKeepAlive 01");
                logMessage(TCPKeekAliveService.this,"!!Got " + n + " bytes ");


                if ((n == 2)) {

                    value = new String(buf, 0, 2);
                    Log.d("PTT"," string value is: "+value );


                    outStream.write("p".getBytes());
                    logMessage(TCPKeekAliveService.this, "TCP !!Send 'p");
                } else if (n == 1) {

                    value = new String(buf, 0, n);
                    Log.d("PTT"," string value is3: "+ value + " n " + n);
                    

                        // noNeedToSendAgain blocks a second token message on the same connection;
                        // run clears it for each new connection.
                        if (value.equals("p") && !noNeedToSendAgain )
                        {
            				
                            Log.d("PTT","TCP GOT 1 bytes 'p'");
                            // The writer wraps this socket's output and stays in sessionWriter,
                            // which the relayed path then writes through.
                            sessionWriter = new SessionWriter(outStream);
                            final AppInfo appInfo = JalsaNoMain.getInstance().appInfo;
                            Log.d("PTT",appInfo.toString());
	
							// With no token yet, the code waits 50 ms and sends through
							// sendDeviceTokenToWaker, which reads getToken again at that moment.
							if( JalsaNoMain.getInstance() != null &&
								TextUtils.isEmpty(JalsaNoMain.getInstance().getToken()) ) {
								try {
									Thread.sleep(50);
								} catch (InterruptedException ie) {
									Log.e("PTT", "Exception: " + ie.getMessage(), ie);
								}
								relaySendIdToWakerViaFcm( TCPKeekAliveService.this,
														  appInfo );
							}
							else {
								sessionWriter.writeMessage(new DeviceTokenMessage(
										appInfo.getOptcode()
										, JalsaNoMain.getInstance().getToken()
										, appInfo.isDebug(), appInfo.getPushService()
										, appInfo.getPackageName()
										, appInfo.getOsName()
										, appInfo.getDeviceModel()
										, appInfo.getOsVersion()));
							}
							// Set after both branches, so a later 1-byte "p" on this connection
							// sends nothing.
							noNeedToSendAgain = true;

							SocketResult.withEmptyData();
                        }
                    
                    ConnectionThread connection = mConnection;
                    if (connection != null) {
                        connection.SendIPRSKeepAlive();
                    }
                    
                    logMessage(TCPKeekAliveService.this,   " !! notified to core by waker");

                }

            } catch (IOException e) {
                Log.e("PTT","Exception: "+ e.getMessage(),e);
                return;
            }

        }
    }

    /**
     * Persists the flag with apply, which writes asynchronously, then updates the in-memory copy.
     * wasStarted reads the persisted value after a restart.
     */
    private void setStarted(boolean started) {

        if ( mPrefs == null ){
            log("setStarted mPref is null: reinitialize");
            mPrefs = mContext.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        }

        mPrefs.edit().putBoolean(PREF_STARTED, started).apply();

        mStarted = started;
    }

    /**
     * Refuses a second start, saves the ID for sendIdToKeepAlive's fallback, registers for
     * connectivity changes, marks the service started, and replaces any old thread with a new one.
     */
    private synchronized void start() {

        if (mStarted == true) {
            log("Attempt to start connection that is already active");
            return;
        }

        // stop returns early here because mStarted is still false, so setStarted(false) is what
        // persists the cleared flag.
        if (theTCPConnectionInfo.isValid() == false) {
            log("Invalid parameter mIdString- unable to start keep alive");
            stop();
            setStarted(false);
            return;
        }

        if ( mPrefs == null ){
            log("start() mPref is null: reinitialize");
            mPrefs = mContext.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        }
        mPrefs.edit().putLong(PREF_KEEPALIVE_ID, theTCPConnectionInfo.getID()).apply();

	if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
		mContext.registerReceiver(mConnectivityChanged, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION), Context.RECEIVER_NOT_EXPORTED);
	} else {
		mContext.registerReceiver(mConnectivityChanged, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
	}


        log("Connecting...");
        setStarted(true);
        // The old thread is aborted first, so its finally block skips clearing mConnection and
        // arming a reconnect.
        if (mConnection != null) {
            mConnection.abort();
            mConnection = null;
        }

		// mStarted stays true on this early return. A later connectivity gain therefore reaches
		// reconnectIfNecessary and can connect once wifi is back.
		if (UserAccessRightsProvider.getConnectivity().need_To_Send_TCP_KA_Only_In_Wifi() && isWifiNetworkUnavailable()) {
            log("TCP KA service,we need to start only in wifi but wifi not connected");
            stopKeepAlives();
			return;
		}

        mConnection = new ConnectionThread(theTCPConnectionInfo.getConnectionAddress(),
                theTCPConnectionInfo.getConnectionPort());
        mConnection.start();
    }

	/**
	 * Arms one one-shot alarm 235000 ms ahead; the repetition comes from onStart calling this
	 * again after each tick. Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, so
	 * another call moves the same alarm rather than adding a second one.
	 */
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void startKeepAlives() {

        Intent alarmIntent=new Intent(mContext,MTService.class);
        alarmIntent.setAction(com.JalsaNo.KeepAlive.TCPKeekAliveService.ACTION_KEEPALIVE);

		PendingIntent pending;
		// From M on the PendingIntent is marked immutable; Android requires an explicit mutability
		// flag for apps targeting S and above.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			pending = PendingIntent.getService(mContext, 0, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT |  PendingIntent.FLAG_IMMUTABLE);
		}else{
			pending = PendingIntent.getService(mContext, 0, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		}
		AlarmManager alarm=(AlarmManager)mContext.getSystemService(Context.ALARM_SERVICE);

		 // From S on, exact alarms need permission. Without it no alarm is set, and the keep-alive
		 // chain stops until this runs again.
		 if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
			 if(alarm.canScheduleExactAlarms()) {
				 long nextAlarmInMilliseconds = System.currentTimeMillis() + INTERVAL.getIntervalMillis(INTERVAL.KEEPALIVE);
				 AlarmManager.AlarmClockInfo alarmClockInfo = new AlarmManager.AlarmClockInfo(nextAlarmInMilliseconds, null);
				 alarm.setAlarmClock(alarmClockInfo, pending);
			 }
		 }else{
			long nextAlarmInMilliseconds = System.currentTimeMillis() + INTERVAL.getIntervalMillis(INTERVAL.KEEPALIVE);
			AlarmManager.AlarmClockInfo alarmClockInfo = new AlarmManager.AlarmClockInfo(nextAlarmInMilliseconds, null);
			alarm.setAlarmClock(alarmClockInfo, pending);
		 }
    }

    /**
     * Does nothing when not started. Otherwise it unregisters push where the FCM path applies,
     * clears the persisted flag, drops the connectivity receiver, cancels a pending reconnect
     * without the UI notice, and aborts the thread, whose finally block then skips the reconnect.
     */
    private synchronized void stop() {
        if (mStarted == false) {
            log("Attempt to stop connection not active.");
            return;
        }

        if(UserAccessRightsProvider.getWakerAction().getAction() != 2 &&
                hasFCM()){

            UnRegisterPushTask unRegPushTask=new UnRegisterPushTask();
            unRegPushTask.execute();
        }
        setStarted(false);
		
        try {
            // unregisterReceiver throws if the receiver is not registered; catching here lets stop
            // finish its remaining steps.
            mContext.unregisterReceiver(mConnectivityChanged);
        } catch (Exception ex) {
            Log.e("PTT","Exception: "+ ex.getMessage(),ex);
        }

        cancelReconnect(false);

        if (mConnection != null) {
            mConnection.abort();
            mConnection = null;
        }
    }

    /**
     * Builds an intent equal to the one in startKeepAlives (same class, action and request code
     * 0). PendingIntent matching ignores the flags, so cancel removes that alarm.
     */
    private void stopKeepAlives() {
        Intent i = new Intent();
        i.setClass(mContext,MTService.class);
        i.setAction(ACTION_KEEPALIVE);

        PendingIntent pending;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            pending = PendingIntent.getService(mContext, 0, i, PendingIntent.FLAG_IMMUTABLE);
        }
        else{
            pending = PendingIntent.getService(mContext, 0, i, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        AlarmManager alarm = (AlarmManager)mContext.getSystemService(Context.ALARM_SERVICE);
        alarm.cancel(pending);
    }

    /**
     * The wait grows by 10000 ms per attempt up to a cap: interval = 10000 + min(retry, 6) *
     * 10000. Retry 1 gives 20000 ms, retry 3 gives 40000 ms, and retry 6 or more gives 70000 ms.
     * The counter is stored as retry + 1, and run resets it to 1 after a successful connect.
     */
    public void scheduleReconnect(long startTime) {
        final long nextInterval;
        if ( mPrefs == null ) {
            log("scheduleReconnect() mPref is null: reinitialize");
            mPrefs = mContext.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        }
        mPrefs.getLong("retryInterval", INTERVAL.getIntervalMillis(INTERVAL.INITIAL_RETRY));
        long retry = mPrefs.getLong("TCPRetry", 1L);

        long now = System.currentTimeMillis();
        long interval = INTERVAL.getIntervalMillis(INTERVAL.INITIAL_RETRY);

        if (retry <= 6) interval += (retry) * INTERVAL.getIntervalMillis(INTERVAL.INITIAL_RETRY);
        else interval += 6 * INTERVAL.getIntervalMillis(INTERVAL.INITIAL_RETRY);

        nextInterval = interval;

        log("Rescheduling connection ( Atpt L:" + retry + " " + theTCPConnectionInfo.getConnectionAddress() +":"
                + theTCPConnectionInfo.getConnectionPort()+") in " + nextInterval + "ms.");

        mPrefs.edit().putLong("retryInterval", nextInterval).apply();
        mPrefs.edit().putLong("TCPRetry", retry + 1).apply();

        // The alarm delivers ACTION_RECONNECT to MTService, and cancelReconnect builds the same
        // intent to remove it.
        Intent i = new Intent();
        i.setClass(mContext, MTService.class);
        i.setAction(ACTION_RECONNECT);

        PendingIntent pending;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pending = PendingIntent.getService(mContext, 0, i, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pending = PendingIntent.getService(mContext, 0, i, 0);
        }
        AlarmManager alarm = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);

     // Same exact-alarm rule as startKeepAlives: from S on without permission, no retry is armed.
     if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
         if (alarm.canScheduleExactAlarms()) {
             AlarmManager.AlarmClockInfo alarmClockInfo = new AlarmManager.AlarmClockInfo(now + nextInterval, null);
             alarm.setAlarmClock(alarmClockInfo, pending);
         }
     }else{
        AlarmManager.AlarmClockInfo alarmClockInfo = new AlarmManager.AlarmClockInfo(now + nextInterval, null);
        alarm.setAlarmClock(alarmClockInfo, pending);
     }
}

    /**
     * False while no thread exists; otherwise it has ConnectionThread.isConnected's meaning.
     */
    public boolean isTcpSocketConnected(){

        return mConnection != null? mConnection.isConnected():false;
    }

    /**
     * Removes a pending reconnect alarm. With c true, it also sends MTService message 30 carrying
     * the no-network UI string id, then runs onDestroy to stop the service. stop itself calls this
     * with false, so the two never loop.
     */
    public void cancelReconnect(boolean c) {
        log("cancelReconnect");

        Intent i = new Intent();
        i.setClass(mContext, MTService.class);
        i.setAction(ACTION_RECONNECT);

        PendingIntent pending = null;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
			pending = PendingIntent.getService(mContext, 0, i, PendingIntent.FLAG_IMMUTABLE);
		}else{
			pending = PendingIntent.getService(mContext, 0, i, 0);
		}
        AlarmManager alarm = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
        alarm.cancel(pending);

        if (c) {
            Messenger messenger = MTService.theInst.mMessenger;
            Message msg = Message.obtain(null, 30, Integer.valueOf(0));
            msg.replyTo = messenger;
            msg.arg1 = R.string.UI_STATE_ERROR_NO_NETWORK;
            try {
                messenger.send(msg);
            }
            catch(Exception e){
                Log.e("PTT","Exception: "+ e.getMessage(),e);
            }
            this.onDestroy();
        }
    }

    /**
     * Reads the persisted flag, so it needs mPrefs, which onCreate sets before calling
     * handleCrashedService.
     */
    private boolean wasStarted() {
        return mPrefs.getBoolean(PREF_STARTED, false);
    }

    /**
     * Only a gain of connectivity leads to a reconnect attempt; a loss is only logged.
     */
    private BroadcastReceiver mConnectivityChanged = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            NetworkInfo info = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
            boolean hasConnectivity = (info != null && info.isConnected()) ? true : false;

            logMessage(TCPKeekAliveService.this,"tcp : Connecting changed: connected=" + hasConnectivity);

            if (hasConnectivity) {
                reconnectIfNecessary();
            }
        }
    };



    /**
     * Returns true, meaning no wifi, whenever anything is uncertain: no manager, no active
     * network, or an exception. It returns false only when the wifi network reports connected.
     */
    public   boolean isWifiNetworkUnavailable() {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager == null) {
                log(" Connectivity Manager is null!!");
                return true;
            }

            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo == null) {
                return true;
            }

            NetworkInfo wifiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

            return(!(wifiNetworkInfo != null && wifiNetworkInfo.isConnected()));

        } catch (Exception e) {
            Log.e("PTT", "Exception: " + e.getMessage(), e);
        }
        return true;
    }

    /**
     * Static hop so the inner classes log through the service's "TCP " prefix.
     */
    private static void logMessage(TCPKeekAliveService service, String s) {

        service.log(s);

    }

    private void log(String s) {
      Log.v("PTT", "TCP " + s);
    }

    /**
     * Called by UnRegisterPushTask with the socket's streams. It replaces sessionReader with one
     * on this socket before anything is read.
     */
    private void unRegisterPushNotification(InputStream inputStream, OutputStream outputStream)throws IOException{
        Log.d("PTT","unRegisterPushNotification()");
        sessionReader = new SessionReader(inputStream);

        byte[] buf = new byte[1024];

        String value = new String(buf, 0, 2);
        Log.d("PTT","Get String "+ value +" length 1024");
        if (value.equals("ka") == false ) {

            outputStream.write("r".getBytes());
        } else {
            if (message.equals("rs")) {
                Log.d("PTT","Got rs");

                sessionReader.stopAcceptingMessages();
            } else if (message.equals("re")) {
                Log.d("PTT","Got re " + message);

                sessionReader.stopAcceptingMessages();
            }
        }

        // Reads one chunk and, unless the stream has ended, asks the reader for a string message
        // to log.
        try {
            if (inputStream != null) {
                int n = inputStream.read(buf);

                if (n >= 0) {
                    if (sessionReader.readStringMessage() != null) {
                        Log.d("PTT","start to read " + sessionReader.readStringMessage());
                    }
                }
            }
        } catch (IOException e1) {
            Log.e("PTT","Exception: "+ e1.getMessage(),e1);
        }

    }

    /**
     * Public static so ConnectionThread.run can reset the per-connection token flag after each
     * connect.
     */
    public static void clearNoNeedToSendAgain(TCPKeekAliveService service){ 
        service.noNeedToSendAgain=false; 
    }

    /**
     * These static accessors are how the inner classes reach the service's private fields.
     */
    private static ConnectivityManager getConnectivityManager(TCPKeekAliveService tcpKeekAliveService) {

        return tcpKeekAliveService.mConnMan;
    }

    private static boolean isStarted(TCPKeekAliveService tcpKeekAliveService) {

        return tcpKeekAliveService.mStarted;
    }

    private static ConnectionThread getConnectionThread(TCPKeekAliveService tcpKeekAliveService) {

        return tcpKeekAliveService.mConnection;
    }

    private static void setConnectionThread(TCPKeekAliveService tcpKeekAliveService, ConnectionThread connection) {

        tcpKeekAliveService.mConnection = connection;
    }

    private static SharedPreferences getPrefs(TCPKeekAliveService tcpKeekAliveService) {

        return tcpKeekAliveService.mPrefs;
    }

    /**
     * Must run first: it sets mPrefs and mConnMan, which wasStarted and isNetworkAvailable read
     * without a null check. It then resumes any session the persisted flag says was running.
     */
    public void onCreate() {

        mPrefs = mContext.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        mConnMan = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        handleCrashedService();
    }

    /**
     * Stops only a running session, so a repeated call does nothing.
     */
    public void onDestroy() {

        log("Service destroyed (started=" + mStarted + ")");

        if (mStarted == true) {
            stop();
        }
    }

    /**
     * Dispatches on the intent action. A null intent, a null action or an unknown action is
     * ignored.
     */
    public void onStart(Intent intent, int startId) {

        if (intent == null) {
            return;
        }
        log("Service started with intent=" + intent);
        if(intent.getAction() == null) {
            return;
        }
        if (intent.getAction().equals(ACTION_STOP) == true) {
            stop();

        } else if (intent.getAction().equals(ACTION_START) == true) {
            start();

        } else if (intent.getAction().equals(ACTION_KEEPALIVE) == true) {
            // Each tick sends one write and, on the non-FCM path, arms the next tick 235000 ms
            // later.
            keepAlive();

            if(!hasFCM()) startKeepAlives();

        } else if (intent.getAction().equals(ACTION_RECONNECT) == true) {
            reconnectIfNecessary();
        }
    }
}
