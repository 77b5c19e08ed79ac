/*
 * Keeps one shared record of the device's position and hands its fields out as plain numbers,
 * built on Android's LocationManager. Fixes arrive through a single listener registered for the
 * GPS and network providers. RetrievePosition then picks the better of the two last known fixes,
 * stores it in m_loc and notifies MTService; GetPositionData turns m_loc, SIM codes, cell data and
 * satellite counts into scaled long values by index. A java.util.Timer repeats retrieval at the
 * tracking interval, and a Handler asks for a fresh fix shortly before each run. Init must run
 * first, since it sets the LocationManager and the static SharedPreferences that the permission
 * checks read.
 */
package com.JalsaNo.Position;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.location.GnssStatus;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;

import com.JalsaNo.Main.AccessRight.UserAccessRightsProvider;
import com.JalsaNo.Main.MTService;
import com.JalsaNo.Main.JalsaNoMain;
import com.JalsaNo.Util.DeviceModel;
import com.JalsaNo.branding.BrandingManager;
import com.JalsaNo.logs.Log;
import com.JalsaNo.permission.MTPermissionManager;

import java.util.Timer;
import java.util.TimerTask;

public class PositionProvider {
	/**
	 * Built by getStelliteINfo and registered in Init only below API 24; it fills the same
	 * satellite counters as mStatusCallback.
	 */
	public GpsStatus.Listener gpsStatusListener;
	/**
	 * Created by initCallBack and registered in Init on API 24 and later.
	 */
	private GnssStatus.Callback mStatusCallback;
	/**
	 * StartUpdateTimer subtracts this from the tracking interval, so a fix request goes out 30 s
	 * before the next periodic retrieval; with a 120000 ms interval the request runs at 90000 ms.
	 */
	private static final int LOCATION_UPDATE_BEFORE = 30000;
	/**
	 * Alarm id that close() passes to MTService to cancel tracking.
	 */
	public static final int TRACKING_TIMER = 21;

	/**
	 * Equals Integer.MAX_VALUE, the same value the code below uses as an "infinity" age and as the
	 * missing-value marker.
	 */
	public static final long MAX_AGE_VALUE_1 = 0x7FFFffff;

	//
	// CONSTANTS
	//
	public final int GPS_NONE = 0;
	/**
	 * Selectors for GetPositionData's switch. Because these are final ints set from constants,
	 * Java treats them as constant variables, so they can be case labels. Indices with no case,
	 * such as GPS_TIMESTAMP or GPS_VELOCITY_ACCURACY, fall to the default and return 0.
	 */
	public final int GPS_POSITIONING_METHOD = 1;
	public final int GPS_LONGITUDE = 2;
	public final int GPS_LATITUDE = 3;
	public final int GPS_HORIZ_ACCURACY = 4;
	public final int GPS_ALTITUDE = 5;
	public final int GPS_ALTITUDE_ACCURACY = 6;
	public final int GPS_AGE = 7;
	public final int GPS_HEADING = 8;
	public final int GPS_HEADING_ACCURACY = 9;
	public final int GPS_COURSE = 10;
	/**
	 * Written by whichever satellite status callback Init registered and read in GetPositionData.
	 * Each satellite update resets all three to zero before counting again.
	 */
	public int numSatellite = 0;
	public int numSatelliteInUSe = 0;
	public float snrSum = 0;
	/**
	 * Recomputed only inside GetPositionData from snrSum and numSatelliteInUSe, not by the
	 * callbacks.
	 */
	public float avgSnr = 0;
	public final int GPS_COURSE_ACCURACY = 11;
	public final int GPS_VELOCITY = 12;
	public final int GPS_HORIZONTAL_VELOCITY = 13;
	public final int GPS_VERTICAL_VELOCITY = 14;
	public final int GPS_VELOCITY_ACCURACY = 15;
	public final int GPS_TIMESTAMP = 16;
	public final int GPS_MCC = 17;
	public final int GPS_MNC = 18;
	public final int GPS_LAC = 19;
	public final int GPS_CELL_ID = 20;
	public final int GPS_LATITUDE_E6 = 21;
	public final int GPS_LONGITUDE_E6 = 22;
	public final int GPS_ENABLE_ON_DEVICE = 23;
	public final int NET_ENABLE_ON_DEVICE = 24;
	public final int NUM_OF_SATELLITE = 25;
	public final int NUM_OF_SATELLITE_IN_USE = 26;
	public final int SATELLITE_AVG_SNR = 27;

	/**
	 * Each mask bit is 1 << (index - 1) for the matching GPS_* index; for example, GPS_AGE is 7
	 * and GPS_MASK_AGE is 0x40, which is 1 << 6.
	 */
	public final int GPS_MASK_NONE = 0;
	public final int GPS_MASK_POSITIONING_METHOD = 0x1;
	public final int GPS_MASK_LONGITUDE = 0x2;
	public final int GPS_MASK_LATITUDE = 0x4;
	public final int GPS_MASK_HORIZ_ACCURACY = 0x8;
	public final int GPS_MASK_ALTITUDE = 0x10;
	public final int GPS_MASK_ALTITUDE_ACCURACY = 0x20;
	public final int GPS_MASK_AGE = 0x40;
	public final int GPS_MASK_HEADING = 0x80;
	public final int GPS_MASK_HEADING_ACCURACY = 0x100;
	public final int GPS_MASK_COURSE = 0x200;
	public final int GPS_MASK_COURSE_ACCURACY = 0x400;
	public final int GPS_MASK_VELOCITY = 0x800;
	public final int GPS_MASK_HORIZONTAL_VELOCITY = 0x1000;
	public final int GPS_MASK_VERTICAL_VELOCITY = 0x2000;
	public final int GPS_MASK_VELOCITY_ACCURACY = 0x4000;
	public final int GPS_MASK_TIMESTAMP = 0x8000;
	/**
	 * 0x2 | 0x4 | 0x10 = 0x16.
	 */
	public final int GPS_MASK_POSITION = GPS_MASK_LONGITUDE | GPS_MASK_LATITUDE | GPS_MASK_ALTITUDE;
	/**
	 * As an int, 0xFFffFFff is -1, with every bit set.
	 */
	public final int GPS_MASK_ALL = 0xFFffFFff;

	// DATA MEMBERS
	private Location m_loc = null;
	/**
	 * m_MCC and m_MNC are parsed from the SIM operator in Init and stay 0 when that string is too
	 * short.
	 */
	private TelephonyManager m_telManager = null;
	private long m_MCC = 0;
	private long m_MNC = 0;

	/**
	 * Stays null until Init; isGPSOn and isNetworkOn report false while it is null.
	 */
	private LocationManager m_locationManager = null;
	/**
	 * Static but assigned only in Init. The static preference and permission methods dereference
	 * it, so Init must run before them.
	 */
	private static SharedPreferences sharedPreferences;
	/**
	 * The single instance made lazily by getPositionProvider.
	 */
	private static PositionProvider manager = null;

	//
	// Constants
	//
	private final float NET_ACCEPTABLE_LOC_ACCURACY = 100;
	private final float GPS_ACCEPTABLE_LOC_ACCURACY = 200;
	/**
	 * Compared with ages in whole seconds, worked out as elapsed-realtime nanoseconds divided by
	 * 1000000000.
	 */
	private final long ACCEPTABLE_AGE = 300; // seconds
	private final long TEN_MINUTE_AGE = 600;
	/**
	 * This value and MIN_LOC_UPD_DISTANCE are the minTime (ms) and minDistance (m) passed to
	 * requestLocationUpdates for both providers.
	 */
	private static final int MIN_LOC_UPD_PERIOD = 1000; // msec refresh rate of location

	private static final float MIN_LOC_UPD_DISTANCE = 10; // 10 m
	private static final int MIN_UPDATE_PERIOD = 90 * 1000; // msec min. time between updates
	// -----------

	// --------------
	// Tracking variables
	// -----------------
	public long m_trackingInterval = 0; // msec
	/**
	 * Its background thread runs RetrievePosition. SchedulePeriodicTimer, Stop and close cancel
	 * it, so at most one periodic task is alive at a time.
	 */
	private Timer mIntervalTimer = null;
	private int m_Period = 0;
	private int m_LastLocTransmittedMs = 0;
	/**
	 * Set by RetrieveImmediatePosition. While the GPS flag is set, the next listener fix triggers
	 * an early retrieval and cancels the 2500 ms fallback.
	 */
	private boolean bSendImmediateGPSPostion;
	private boolean bSendImmediateNetPostion;

	/**
	 * Handler() with no Looper binds to the constructing thread's Looper. The singleton must
	 * therefore first be created on a thread that has one.
	 */
	private Handler handler = new Handler();
	/**
	 * Holds only the 2500 ms fallback posted by RetrieveImmediatePosition, so it can be cleared
	 * without touching the fix-request posts on handler.
	 */
	private Handler retPositionHandler = new Handler();

	/**
	 * Set only by Stop.
	 */
	private boolean m_aborted = false;

	// -------------------declare listener------------------
	private LocationListener m_locationGPSListener = new LocationListener() {

		@Override
		public void onLocationChanged(Location location) {
			saveLocationInLog(location);
			// Since network fixes reach this same listener, whichever provider reports first after
			// RetrieveImmediatePosition triggers the early retrieval.
			if(bSendImmediateGPSPostion){
				// Drops the pending 2500 ms fallback so the position is not retrieved and reported
				// twice.
				retPositionHandler.removeCallbacksAndMessages(null);
				bSendImmediateGPSPostion = false;
				bSendImmediateNetPostion = false;
				// The last known locations that RetrievePosition reads now include the fix just
				// received.
				RetrievePosition();
			}

		}

		@Override
		public void onProviderDisabled(String provider) {
			Log.v("PTT", getClass().getSimpleName() + "onProviderDisabled =" + provider);
		}

		@Override
		public void onProviderEnabled(String provider) {
			Log.v("PTT", getClass().getSimpleName() + "onProviderEnabled =" + provider);
		}

		@Override
		public void onStatusChanged(String provider, int status, Bundle extras) {
			Log.v("PTT", getClass().getSimpleName() + "onStatusChanged: Provider=" + provider + " :status= " + status);
		}
	};

	// ---------------------------------------
	//
	// THE C'tor
	//
	// ---------------------------------------
	public PositionProvider() {
		// empty
	}

	// ---------------------------------------
	//
	// STATIC METHODS --- Singleton's base
	//
	// ---------------------------------------
	public static PositionProvider getPositionProvider() {

		// The inner check stops a second instance from being made when two threads pass the outer
		// check at the same time.
		if (manager == null) {
			synchronized (PositionProvider.class) {
				if (manager == null) {
					manager = new PositionProvider();
				}
			}
		}
		return manager;
	}

	// ---------------------------------------
	//
	// LOCATION PROVIDER RECEIVE POSITION
	//
	// ---------------------------------------
	private void RequestNewFix() {
		try {

			// Nothing is requested while both providers are disabled.
			if (isOn()) {

				Log.v("PTT", "GPS RequestNewFix : ");
				// start listener
				m_locationManager.removeUpdates(m_locationGPSListener);

				// GPS
				// check user config: Does user also want GPS location
				if (DeviceModel.isSonimXp5Device() || isAlsoGPSSelectedByUser()) {

					// GPS updates are always requested on the device model flagged by DeviceModel;
					// on other devices only when the user's "alsoGPS" preference is on.
					m_locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
							MIN_LOC_UPD_PERIOD,

							MIN_LOC_UPD_DISTANCE,

							m_locationGPSListener);
				}

				// network
				if (!DeviceModel.isSonimXp5Device()) {
					// The flagged device model gets GPS updates only; all others always get
					// network updates.
					m_locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,
							MIN_LOC_UPD_PERIOD,
							MIN_LOC_UPD_DISTANCE,
							m_locationGPSListener);
				} else
					Log.v("PTT", "GPS : device is xp5, so not requesting network location update");
			}

		} catch (SecurityException ex) {
			Log.v("PTT", getClass().getSimpleName() + ".RequestNewFix() Excep" + ex.getMessage());
		} catch (Exception ex) {
			Log.v("PTT", getClass().getSimpleName() + ".RequestNewFix() Excep" + ex.getMessage());
		}
	}

	// ---------------------------------------
	//
	// Scheduling timer
	//
	// ---------------------------------------
	private void SchedulePeriodicTimer() {

		Log.v("PTT", "GPS SchedulePeriodicTimer with time interval :" + m_trackingInterval);
		// check input parameters
		if (m_trackingInterval > 0) {
			// check if timer already exists
			if (null != mIntervalTimer) {
				// Cancelling the old timer first keeps only one periodic task running after a
				// change of interval.
				mIntervalTimer.cancel();
				mIntervalTimer = null;
			}

			// With delay 0, the task below retrieves at once and then every m_trackingInterval ms.
			// Each run posts a fix request for 30 s before the next run; with 60000 ms, retrievals
			// fall at 0, 60000 and 120000 ms and requests around 30000 and 90000 ms.
			StartUpdateTimer();

			// Create and start periodic timer
			mIntervalTimer = new Timer();
			mIntervalTimer.schedule(
					new TimerTask() {
						@Override
						public void run() {
							Log.v("PTT", "GPS SchedulePeriodicTimer timeout : getting location");

							// Runs on the Timer's thread, not the main thread.
							RetrievePosition();
							StartUpdateTimer();

						}
					},
					0, // delay
					m_trackingInterval); // period
		}
	}

	/**
	 * The delayed post hops to the main instance's UI thread, because requestLocationUpdates
	 * without a Looper argument uses the calling thread's Looper. When no main instance exists,
	 * the request is skipped.
	 */
	private void StartUpdateTimer() {
		// For intervals up to 30000 ms this is zero or negative; postDelayed then runs the request
		// as soon as possible, e.g. 20000 gives -10000.
		long tmpInterval = m_trackingInterval - LOCATION_UPDATE_BEFORE;
		Log.v("PTT", "GPS Location Update after : " + tmpInterval / 1000 + " sec");
		handler.postDelayed(() -> {
			if (JalsaNoMain.getInstance() != null)
				JalsaNoMain.getInstance().runOnUiThread(requestNewFixRunnable);
		}, tmpInterval);
	}
	
	public static void setAllowGpsTrackingPrefs(boolean alllowGpsTTracking){
		
		// The default passed to getBoolean is the opposite of the new value, so a missing key
		// counts as a change. Only on a change is tracking closed or the capability reported; both
		// branches store the value.
		if(alllowGpsTTracking != sharedPreferences
				.getBoolean(
						"allowGpsTracking",
						!alllowGpsTTracking)){
		Editor edit = sharedPreferences.edit();
		edit.putBoolean(
				"allowGpsTracking",
				alllowGpsTTracking).commit();
		if(!alllowGpsTTracking){
			// Disabling stops listeners, the timer and pending posts before MTService is told that
			// GPS is no longer available.
			getPositionProvider().close();
			MTService.updateGPSCapabilities(false);
		}
		else{
			// checkAllLocationPermissions reads the value just committed, plus runtime permission
			// and "gps_license", so enabling is reported only if all three allow it.
			if(checkAllLocationPermissions()){
				MTService.updateGPSCapabilities(true);
			}
		}
		}
		else{
			Editor edit = sharedPreferences.edit();
			edit.putBoolean(
					"allowGpsTracking",
					alllowGpsTTracking).commit();
		}
		
		
	}

	/**
	 * Posted to the UI thread so that requestLocationUpdates gets a Looper; any exception from
	 * RequestNewFix is logged here instead of reaching the UI thread.
	 */
	public Runnable requestNewFixRunnable = new Runnable() {

		@Override
		public void run() {
			try {

				RequestNewFix();
			} catch (Exception e) {
				Log.e("PTT", "Exception: "+e.getMessage(), e);
			}

		}
	};

	private void saveLocationInLog(Location location) {

		// Age is in whole seconds because integer division truncates; a fix 2.7 s old logs as 2.
		long age = 0x7FFFffff;
		synchronized (this) {

			if (location == null)
				age = 0x7FFFffff; // infinity age
			else {
				age = ((SystemClock.elapsedRealtimeNanos() - location.getElapsedRealtimeNanos()) / 1000000000);
			}

		}

		Log.v("PTT",
				"onLocationChanged " + getClass().getSimpleName() + "onLocationChanged() " + "Lat:"
						+ location.getLatitude() + " Lon:" + location.getLongitude() + " " + "Age : " + age
						+ " Provider : " + location.getProvider());

	}

	// ---------------------------------------
	//
	// Initialization
	//
	// ---------------------------------------
	public synchronized boolean Init(LocationManager lm, Context context) {
		m_locationManager = lm;

		// From API 24 (N) the GnssStatus callback is used; older versions use the GpsStatus
		// listener. Only one of the two is registered.
		try {
			if (Build.VERSION.SDK_INT >= 24)/* Build.VERSION_CODES.N */{
				initCallBack();
				m_locationManager.registerGnssStatusCallback(mStatusCallback);
			} else {
				getStelliteINfo();
				m_locationManager.addGpsStatusListener(gpsStatusListener);
			}

		} catch (SecurityException ex) {
			Log.e("PTT", "Exception: "+ex.getMessage(), ex);
		}

		// -----------------------
		// get telephony manager
		// -----------------------
		m_telManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		// The SIM operator string is MCC then MNC: the first three digits are the MCC and the rest
		// the MNC, so "12345" gives 123 and 45. The string must be longer than three characters.
		String networkOperator = m_telManager.getSimOperator();
		
		if (networkOperator != null && networkOperator.length() > 3) {
			m_MCC = Long.parseLong(networkOperator.substring(0, 3));
			m_MNC = Long.parseLong(networkOperator.substring(3));
		}
		// Every static preference read depends on this assignment.
		sharedPreferences = context.getSharedPreferences("PTT_PREFS", Context.MODE_PRIVATE);
		// The result depends only on whether a LocationManager was passed in.
		if (m_locationManager == null) {
			return false;
		}
		return true;
	}

	private void initCallBack() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)/* Build.VERSION_CODES.N */{
			mStatusCallback = new GnssStatus.Callback() {


				@Override
				public void onFirstFix(int ttffMillis) {

				}

				@Override
				public void onSatelliteStatusChanged(final GnssStatus status) {
					// Every satellite is counted, but C/N0 is summed only for those used in the
					// fix; with three used at 30, 35 and 40 dB-Hz, snrSum is 105, which
					// GetPositionData later averages to 35.
					super.onSatelliteStatusChanged(status);
					numSatellite = 0;
					numSatelliteInUSe = 0;
					snrSum = 0;
					numSatellite = status.getSatelliteCount();
					for (int i = 0; i < numSatellite; i++) {
						if (status.usedInFix(i)) {
							numSatelliteInUSe++;
							snrSum += status.getCn0DbHz(i);
						}
					}
				}

				@Override
				public void onStarted() {

				}

				@Override
				public void onStopped() {

				}
			};
		}
	}

	public boolean RetrievePosition() {

		// When the emergency access right allows sending location, only the SOS initiator may
		// retrieve; otherwise the right to retrieve depends on permissions alone.
		boolean isSosMode = UserAccessRightsProvider.getSendLocationInEmergency().canSendLocation();
		if (checkAllLocationPermissions() && ((!isSosMode) || MTService.sosInitiator)) {

			try {

				Location loc = null;
				Location net = null;
				String resultMsg;
				if (!DeviceModel.isSonimXp5Device()) {
					// The flagged device model never reads the network fix, so net stays null
					// there.
					net = m_locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
				} else {
					Log.v("PTT", "GPS : device is xp5, so not getting network location");
				}
				// Network alone is used when it exists, the user has not also chosen GPS and the
				// device is not the flagged model.
				if ((net != null) && !isAlsoGPSSelectedByUser() && !DeviceModel.isSonimXp5Device()) {
					resultMsg = "GPS : we have only network location";
					onNewLocationApproved(net);
				} else {

					// Reached when the device is the flagged model, GPS is also selected, or no
					// network fix exists.
					loc = m_locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);

					if ((loc != null) && (net != null)) {
						Log.v("PTT", "GPS : we have both locations");
						long gpsage = ((SystemClock.elapsedRealtimeNanos() - loc.getElapsedRealtimeNanos()) / 1000000000);
						long netage = ((SystemClock.elapsedRealtimeNanos() - net.getElapsedRealtimeNanos())
								/ 1000000000);
						Log.v("PTT", "GPS : GPS     position lat: " + loc.getLatitude() + "; lon: "
								+ loc.getLongitude() + "; Age: " + gpsage + "; Accuracy: " + loc.getAccuracy());
						Log.v("PTT", "GPS : Network position lat: " + net.getLatitude() + "; lon: " + net.getLongitude()
								+ "; Age: " + netage + "; Accuracy: " + net.getAccuracy());
						String warnmsg = "";
						// A GPS fix 300 s old or less always wins, even over a newer network fix.
						// Otherwise a network fix 300 s old or less wins; failing both, the
						// younger one wins. With GPS at 400 s and network at 350 s, network is
						// chosen; on equal ages GPS is chosen.
						if ((gpsage <= ACCEPTABLE_AGE)) {
							onNewLocationApproved(loc);
							warnmsg = "Approving GPS(under acceptable age)";

						} else {
							if ((netage <= ACCEPTABLE_AGE)) {
								onNewLocationApproved(net);
								warnmsg = "Approving network location(under acceptable age)";

							} else {
								if (netage < gpsage) {
									onNewLocationApproved(net);
									warnmsg = "Approving Network(is less then GPS location age)";

								} else {
									onNewLocationApproved(loc);
									warnmsg = "Approving GPS(is less then network location age)";
								}
							}
						}
						Log.v("PTT", "GPS:" + warnmsg);
						resultMsg = warnmsg;
					} else if (loc != null) {
						resultMsg = "GPS : we have only gps location";
						onNewLocationApproved(loc);
					} else if (net != null) {
						resultMsg = "GPS : we have only network location";
						onNewLocationApproved(net);
					} else {
						resultMsg = "GPS : we don't have any location , sending last known";
						// Passing null keeps the previous m_loc; if one exists, MTService is still
						// notified with it.
						onNewLocationApproved(null);
					}
				}

				// Each retrieval also asks for a fresh fix, so updates keep arriving for the next
				// call.
				if (JalsaNoMain.getInstance() != null)
					JalsaNoMain.getInstance().runOnUiThread(requestNewFixRunnable);

				Log.v("PTT", resultMsg);
				return true;
			} catch (Exception e) {
				Log.e("PTT", getClass().getSimpleName() + "GPS Excep" + e.getMessage(), e);
			}
			// Reached only if an exception was thrown while reading or approving a location.
			return false;

		} else {
			Log.v("PTT", "GPS RetrievePosition return without get bcz user not in eme ");
		}
		return false;
	}

	// ---------------------------------------
	//
	// Stop gathering locations
	//
	// ---------------------------------------
	public boolean Stop(boolean abort) {

		// stop and release timer
		if (null != mIntervalTimer) {
			mIntervalTimer.cancel();
			mIntervalTimer = null;
		}

		// update control data members
		m_aborted = abort;
		m_trackingInterval = 0;

		return true;
	}

	// ---------------------------------------
	//
	// Tracking API
	//
	// ---------------------------------------
	public boolean TrackPosition(int trackingInterval, int period) {
		boolean bIntervalChanged = false;
		if (!isOn()) {
			m_trackingInterval = trackingInterval * 1000; // change to
			// milliseconds
			m_Period = period;

			SchedulePeriodicTimer();
		} else {
			// update control data members

			if (m_trackingInterval != trackingInterval * 1000)
				bIntervalChanged = true;

			m_trackingInterval = trackingInterval * 1000; // change to
			// milliseconds
			m_Period = period;

			Log.v("PTT", getClass().getSimpleName() + "TrackPosition Int:" + m_trackingInterval);
			if (bIntervalChanged)
				SchedulePeriodicTimer();
		}
		return true;
	}

	// ---------------------------------------
	//
	// CLASS DESTRUCTION
	//
	// ---------------------------------------
	public synchronized void close() {
		if (null != m_locationManager) {
			if (null != m_locationGPSListener) {
				m_locationManager.removeUpdates(m_locationGPSListener);
			}

			if (null != mIntervalTimer) {
				mIntervalTimer.cancel();
				mIntervalTimer = null;
			}

			handler.removeCallbacksAndMessages(null);
			if(retPositionHandler!= null){
				retPositionHandler.removeCallbacksAndMessages(null);
			}

			// de-init tracking timer
			m_trackingInterval = 0;

			MTService.iprs_ui_cancel_ui_alarm_call_back(TRACKING_TIMER);

		}
	}

	// Bit mask of the GPS_MASK_* values available for the current location
	public synchronized long AvailablePositionData() {
		if (m_loc == null)
			return 0;

		long mask = GPS_MASK_POSITIONING_METHOD | GPS_MASK_LONGITUDE | GPS_MASK_LATITUDE;
		if (m_loc.hasAltitude())
			mask |= GPS_MASK_ALTITUDE;
		if (m_loc.hasBearing())
			mask |= GPS_MASK_HEADING;
		if (m_loc.hasSpeed())
			mask |= GPS_MASK_VELOCITY;
		return mask;
	}

	// ---------------------------------------
	//
	// GetPositionData
	//
	// ---------------------------------------
	public long GetPositionData(int idx) {
		// check if gps sending permitted
		if (!checkAllLocationPermissions()) {
			Log.v("PTT", "user block GPS sending or no capabilities");
			return 0;
		}

		long ret_val = 0;
		long nAge = 0;
		switch (idx) {
			case GPS_LATITUDE:

				// initial value
				ret_val = 0;

				// initiator

				if (!(0 > (m_trackingInterval * 0.25))) {
					synchronized (this) {
						// no location
						ret_val = 2147483647;
						if (null != m_loc) {
							// Degrees to microdegrees, truncated: 51.5 gives 51500000.
							ret_val = (long) (m_loc.getLatitude() * 1e6);
						}
					}
				}
				Log.v("PTT", getClass().getSimpleName() + "GPS_LATITUDE : " + ret_val);
				break;
			case GPS_LONGITUDE:

				// initial value
				ret_val = 0;

				// initiator

				if (!(0 > (m_trackingInterval * 0.25))) {
					synchronized (this) {
						// no location
						ret_val = 2147483647;
						if (null != m_loc) {
							ret_val = (long) (m_loc.getLongitude() * 1e6);
						}
					}
				}
				Log.v("PTT", getClass().getSimpleName() + "GPS_LONGITUDE : " + ret_val);

				break;
			case GPS_LATITUDE_E6:

				// initial value
				ret_val = 0;

				// initiator

				if (!(0 > (m_trackingInterval * 0.25))) {
					synchronized (this) {
						if (null != m_loc) {
							ret_val = (long) (m_loc.getLatitude() * 1e6);
						}
					}
				}
				Log.v("PTT", getClass().getSimpleName() + "GPS_LATITUDE_E6 : " + ret_val);
				break;
			case GPS_LONGITUDE_E6:

				// initial value
				ret_val = 0;

				// initiator

				if (!(0 > (m_trackingInterval * 0.25))) {
					synchronized (this) {
						if (null != m_loc) {
							ret_val = (long) (m_loc.getLongitude() * 1e6);
						}
					}
				}
				Log.v("PTT", getClass().getSimpleName() + "GPS_LONGITUDE_E6 : " + ret_val);
				break;
			case GPS_HORIZ_ACCURACY:

				// initial value
				ret_val = 0;

				// initiator

				if (!(0 > (m_trackingInterval * 0.25))) {
					synchronized (this) {
						if (null != m_loc) {
							// The float accuracy in metres is truncated to whole metres.
							ret_val = (long) m_loc.getAccuracy();
						}
					}
				}
				break;
			// 1 means GPS, 2 network, and 0 any other provider or no location.
			case GPS_POSITIONING_METHOD:

				// initial value
				ret_val = 0;

				// initiator
				synchronized (this) {
					if (null != m_loc) {
						if (m_loc.getProvider().equalsIgnoreCase(LocationManager.NETWORK_PROVIDER)) {
							Log.v("PTT", getClass().getSimpleName() + "GPS_POSITIONING_METHOD used NETWORK_PROVIDER ");
							ret_val = 2; // net
						} else if (m_loc.getProvider().equalsIgnoreCase(LocationManager.GPS_PROVIDER)) {
							Log.v("PTT", getClass().getSimpleName() + "GPS_POSITIONING_METHOD used GPS_PROVIDER ");
							ret_val = 1; // gps
						} else {
							Log.v("PTT", getClass().getSimpleName()
									+ "GPS_POSITIONING_METHOD used either NETWORK_PROVIDER/GPS_PROVIDER.");
						}
					} else {
						Log.v("PTT", getClass().getSimpleName() + "GPS_POSITIONING_METHOD: m_loc is null.");
					}
				}
				break;
			case GPS_ALTITUDE:

				// initial value
				ret_val = 0;

				// initiator
				if (!(0 > (m_trackingInterval * 0.25))) {
					synchronized (this) {
						if (null != m_loc) {
							ret_val = (long) (m_loc.getAltitude() * 1e6);
						}
					}
				}
				Log.v("PTT", getClass().getSimpleName() + "GPS_ALTITUDE : " + ret_val);

				break;
			case GPS_AGE:

				// initial value
				ret_val = 0;
				// With no location the age is reported as 2147483647 seconds. A negative age, from
				// a fix time ahead of the clock, leaves the result at 0.
				nAge = 0x7FFFffff;

				// initiator
				if (!(0 > (m_trackingInterval * 0.25))) {
					// calculate age and send value
					synchronized (this) {
						if (null != m_loc) {
							nAge = ((SystemClock.elapsedRealtimeNanos() - m_loc.getElapsedRealtimeNanos())
									/ 1000000000);
						}
					}
					if (nAge >= 0)
						ret_val = nAge;
				}
				Log.v("PTT", getClass().getSimpleName() + "GPS_AGE : " + ret_val);

				break;
			case GPS_COURSE:
				return 0;
			case GPS_HEADING:

				// initial value
				ret_val = 0;

				// initiator
				if (!(0 > (m_trackingInterval * 0.25))) {
					synchronized (this) {
						if (null != m_loc) {
							// The float multiply keeps float precision only: a 90.5° bearing gives
							// 90500000.
							ret_val = (long) (m_loc.getBearing() * 1e6f);
						}
					}
				}
				Log.v("PTT", getClass().getSimpleName() + "GPS_HEADING : " + ret_val);

				break;

			case GPS_VELOCITY:

				// initial value
				ret_val = 0;

				// initiator
				if (!(0 > (m_trackingInterval * 0.25))) {
					synchronized (this) {
						if (null != m_loc) {
							// Speed in m/s times 100 (cm/s): 1.25 gives 125.
							ret_val = (long) (m_loc.getSpeed() * 100);
						}
					}
				}
				Log.v("PTT", getClass().getSimpleName() + "GPS_VELOCITY : " + ret_val);

				break;

			case GPS_MCC:
				// initial value

				ret_val = 0;

				// initiator
				if (!(0 > (m_trackingInterval * 0.25))) {
					ret_val = m_MCC;
				}
				Log.v("PTT", getClass().getSimpleName() + "GPS_MCC : " + ret_val);

				break;
			case GPS_MNC:

				// initial value
				ret_val = 0;

				// initiator
				if (!(0 > (m_trackingInterval * 0.25))) {
					ret_val = m_MNC;
				}
				Log.v("PTT", getClass().getSimpleName() + "GPS_MNC : " + ret_val);

				break;
			case GPS_CELL_ID:

				// initial value
				ret_val = 0;

				try {

					// If the cell location is not a GsmCellLocation, the cast throws; if it is
					// null, getCid throws. The Throwable catch then leaves 0.
					GsmCellLocation mCellLoc = (GsmCellLocation) m_telManager.getCellLocation();

					// initiator
					if (!(0 > (m_trackingInterval * 0.25))) {
						ret_val = mCellLoc.getCid();
						// Cached so that a later SecurityException can return the last known cell
						// id, or 0x7FFFffff if none was ever stored.
						sharedPreferences.edit().putLong("last_location_gsm_id", ret_val).commit();
					}
					// This break skips the log below when the read succeeds; the GPS_LAC case has
					// no such break and always logs.
					break;
				} catch (SecurityException e) {
					ret_val = sharedPreferences.getLong("last_location_gsm_id", 0x7FFFffff);
				} catch (Throwable e) {
					Log.e("PTT", "Exception: "+e.getMessage(), e);
				}
				Log.v("PTT", getClass().getSimpleName() + "GPS_CELL_ID : " + ret_val);

				break;
			case GPS_LAC:

				// initial value
				ret_val = 0;

				try {

					GsmCellLocation mCellLoc = (GsmCellLocation) m_telManager.getCellLocation();

					// initiator
					if (!(0 > (m_trackingInterval * 0.25))) {
						ret_val = mCellLoc.getLac();
						sharedPreferences.edit().putLong("last_location_gsm_lac", ret_val).commit();
					}
				} catch (SecurityException e) {
					ret_val = sharedPreferences.getLong("last_location_gsm_lac", 0x7FFFffff);
				} catch (Throwable e) {
					Log.e("PTT", "Exception: "+e.getMessage(), e);
				}
				Log.v("PTT", getClass().getSimpleName() + "GPS_LAC : " + ret_val);

				break;

			case GPS_ENABLE_ON_DEVICE:
				// initial value
				ret_val = 0;

				// initiator
				if (m_loc != null && isGPSOn()) {
					ret_val = 1;
				}
				Log.v("PTT", getClass().getSimpleName() + "GPS_ENABLE_ON_DEVICE : " + ret_val);

				break;
			case NET_ENABLE_ON_DEVICE:
				// initial value
				ret_val = 0;

				// initiator
				if (m_loc != null && isNetworkOn()) {
					ret_val = 1;
				}
				Log.v("PTT", getClass().getSimpleName() + "GPS_ENABLE_ON_DEVICE : " + ret_val);

				break;
			// avgSnr is refreshed here and in SATELLITE_AVG_SNR; NUM_OF_SATELLITE_IN_USE only logs
			// the last stored average.
			case NUM_OF_SATELLITE:
				ret_val = 0;
				if (m_loc != null) {
					avgSnr = 0;
					if (numSatelliteInUSe > 0)
						avgSnr = snrSum / numSatelliteInUSe;
					ret_val = numSatellite;
					Log.v("PTT", "xxxx Number used satelites: " + numSatelliteInUSe + " SNR: " + snrSum
							+ "avg SNR: " + avgSnr);
				}
				break;
			case NUM_OF_SATELLITE_IN_USE:
				ret_val = 0;
				if (m_loc != null) {
					ret_val = numSatelliteInUSe;
					Log.v("PTT", "xxxx Number used satelites: " + numSatelliteInUSe + " SNR: " + snrSum
							+ "avg SNR: " + avgSnr);
				}
				break;
			case SATELLITE_AVG_SNR:
				ret_val = 0;
				if (m_loc != null) {
					avgSnr = 0;
					if (numSatelliteInUSe > 0)
						avgSnr = snrSum / numSatelliteInUSe;
					// Truncated to whole dB-Hz; a 105 sum over 3 satellites gives 35.
					ret_val = (long) avgSnr;
					Log.v("PTT", "xxxx Number used satelites: " + numSatelliteInUSe + " SNR: " + snrSum
							+ "avg SNR: " + avgSnr);

				}
				break;

			default:
				return 0;
		}

		Log.v("PTT", "GPS GetPositionData long: " + ret_val + " Type: " + idx);
		return ret_val;
	}

	/**
	 * With no provider enabled, the last known fixes are read at once. Otherwise a fresh fix is
	 * requested and the first listener callback retrieves early; the 2500 ms post is the fallback
	 * if no fix arrives.
	 */
	public void RetrieveImmediatePosition() {
		if (!isOn()) {
			RetrievePosition();
		} else {
			retPositionHandler.postDelayed(this::RetrievePosition, 2500);
			bSendImmediateNetPostion = true;
			if (DeviceModel.isSonimXp5Device() || isAlsoGPSSelectedByUser())
				bSendImmediateGPSPostion = true;

			if (JalsaNoMain.getInstance() != null)
				JalsaNoMain.getInstance().runOnUiThread(requestNewFixRunnable);
		}

	}

	/**
	 * Static and reads sharedPreferences, so it needs Init first. Below API 23 (M) there are no
	 * runtime permissions and only the two preferences decide; "gps_license" defaults to true.
	 */
	public static boolean checkAllLocationPermissions() {
		boolean havePermission = true;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q /* Build.VERSION_CODES.Q */) {
			havePermission = MTPermissionManager.INSTANCE.checkLocationPermissionQ();
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			havePermission = MTPermissionManager.INSTANCE.checkLocationPermission();
		}
		return  havePermission &&
				sharedPreferences
				.getBoolean(
						"allowGpsTracking",
						BrandingManager.getBranding().defaultAllowGpsTrackingValue())
				&& sharedPreferences.getBoolean("gps_license",true);

	}

	/**
	 * Checks the runtime permission only, ignoring both tracking preferences.
	 */
	public static boolean checkAllLocationPermissionsForWFM() {
		boolean havePermission = true;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q /* Build.VERSION_CODES.Q */) {
			havePermission = MTPermissionManager.INSTANCE.checkLocationPermissionQ();
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			havePermission = MTPermissionManager.INSTANCE.checkLocationPermission();
		}
		return havePermission;

	}

	// ---------------------------------------
	//
	// CHECK IF GPS & NET is ON
	//
	// ---------------------------------------
	private boolean isOn() {
		return isGPSOn() || isNetworkOn();
	}

	public boolean isAlsoGPSSelectedByUser() {
		
		// Before Init, the branding default is used instead of reading preferences.
		return sharedPreferences == null ? BrandingManager.getBranding().defaultUseAlsoGPS()
				: sharedPreferences.getBoolean("alsoGPS",BrandingManager.getBranding().defaultUseAlsoGPS());
	}

	public boolean isGPSOn() {
		if (m_locationManager == null)
			return false;

		boolean gpsProviderEnabled = false;

		// Any exception from the provider query is logged and reported as disabled.
		try {
			gpsProviderEnabled = m_locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
		} catch (Exception e) {
			Log.v("PTT", getClass().getSimpleName() + "->GPS_PROVIDER not available in location manager");
		}

		return gpsProviderEnabled;
	}

	public boolean isNetworkOn() {
		if (m_locationManager == null)
			return false;

		boolean gpsProviderEnabled = false;

		try {
			gpsProviderEnabled = m_locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
		} catch (Exception e) {
			Log.v("PTT", getClass().getSimpleName() + "->NETWORK_PROVIDER not available in location manager");
		}

		return gpsProviderEnabled;
	}

	public boolean isProviderAvailable() {

		return (isGPSOn() || isNetworkOn());
	}

	public final void onNewLocationApproved(Location newLocation) {
		// A null argument keeps the previous location, so m_loc only changes to a real fix.
		synchronized (this) {
			if (null != newLocation)
				m_loc = newLocation;
		}
		if (null != m_loc) {

			long nAge = ((SystemClock.elapsedRealtimeNanos() - m_loc.getElapsedRealtimeNanos()) / 1000000000);

			Log.v("PTT",
					"GPS onNewLocationApproved " + "lat : " + m_loc.getLatitude() + " ; " + "lon: "
							+ m_loc.getLongitude() + " ; " + "provider : " + m_loc.getProvider() + " ; " + "Accuracy : "
							+ m_loc.getAccuracy() + " ; " + "Age : " + nAge);

			// Called whenever a location is held, even when this call supplied none.
			MTService.notifyPositionReady();
		}

	}

	/**
	 * Unlike onNewLocationApproved, this accepts null and so can clear the stored location.
	 */
	public synchronized void setLocation(Location location) {
		m_loc = location;
	}

	public synchronized Location getLastKnownPosition() {

		Location loc;
		if (m_loc != null) {
			loc = m_loc;
		} else {

			// Without a stored fix, callers get a fixed placeholder stamped with the current time
			// instead of null, so its age reads as 0.
			loc = new Location(LocationManager.GPS_PROVIDER);
			loc.setLongitude(-6692);
			loc.setLongitude(5.1482315E07);
			loc.setAltitude(1.3E08);
			loc.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
		}
		return loc;
	}

	public void getStelliteINfo() {
		gpsStatusListener = new GpsStatus.Listener() {

			@Override
			public void onGpsStatusChanged(int event) {

				switch (event) {
					case GpsStatus.GPS_EVENT_STARTED:
						break;
					case GpsStatus.GPS_EVENT_STOPPED:
						break;
					case GpsStatus.GPS_EVENT_SATELLITE_STATUS:
						try {
							numSatellite = 0;
							numSatelliteInUSe = 0;
							snrSum = 0;
							// Passing null makes getGpsStatus allocate a new GpsStatus on each
							// event. An exception mid-loop leaves the partial counts in place.
							GpsStatus gpsStatus = m_locationManager.getGpsStatus(null);
							Iterable<GpsSatellite> sats = gpsStatus.getSatellites();
							if (sats != null) {
								for (GpsSatellite sat : sats) {
									numSatellite++;
									if (sat.usedInFix()) {
										numSatelliteInUSe++;
										snrSum += sat.getSnr();
									}
								}

							}
						}
						catch (Exception e) {
							// do nothing

						}
						break;

					case GpsStatus.GPS_EVENT_FIRST_FIX:

						break;
				}

			}
		};
	}
}
