/*
 * Mirrors the device's telephony state into static fields of JalsaNoMain, so other code can read
 * radio conditions without holding this listener. The constructor seeds JalsaNoMain.signalStrength
 * from the first cell-info entry and then, on Android P and above, overwrites it with a value from
 * checkSignalStrength. The callbacks then keep the shared fields current: signal strength in dBm,
 * the cell location text, a change counter, and a cell id. The isOutServiceRaised flag is shared
 * between onDataConnectionStateChanged and onServiceStateChanged. A data disconnect or loss of
 * service sets it, and only a return to in-service clears it.
 */
package com.JalsaNo.Manager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoNr;
import android.telephony.CellInfoTdscdma;
import android.telephony.CellInfoWcdma;
import android.telephony.CellLocation;
import android.telephony.CellSignalStrength;
import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;

import com.JalsaNo.Main.JalsaNoMain;
import com.JalsaNo.logs.Log;
import com.JalsaNo.permission.MTPermissionManager;

import java.util.List;

/**
 * Listener that copies telephony state into static fields of JalsaNoMain, which the rest of
 * the app reads.
 */
public class PhoneStateInfo extends PhoneStateListener {
	public static String LOG_TAG = "PhoneStateInfo";
	
	private Context mAppContext;
	/**
	 * Left null if the service lookup fails, in which case the constructor seeds nothing.
	 * checkSignalStrength reads the network type from it on the pre-Q, non-GSM path.
	 */
	private TelephonyManager mTelephonyManager = null;

	/**
	 * Seeds JalsaNoMain.signalStrength once at construction, before any signal callbacks
	 * arrive.
	 */
	public PhoneStateInfo(Context context) {
		mAppContext = context;
		mTelephonyManager = (TelephonyManager) mAppContext.getSystemService(Context.TELEPHONY_SERVICE);
		
		Log.i(LOG_TAG, "Constructor Init ");
		
		if (mTelephonyManager != null) {
            int currentapiVersion = Build.VERSION.SDK_INT;
            
			try {
                // Without location permission the constructor returns here, which also skips the
                // P-and-above seeding below. signalStrength then keeps whatever value it already
                // had.
                if (!MTPermissionManager.INSTANCE.checkLocationPermission()) {
                    return;
                }
                List<CellInfo> cellInfolist = mTelephonyManager.getAllCellInfo();
                
                if (cellInfolist != null && cellInfolist.size() > 0) {
                	// Only the first entry of the list is used.
                	CellInfo cell = (CellInfo) cellInfolist.get(0);
             
                    if(cell instanceof CellInfoLte) {
                    	JalsaNoMain.signalStrength = ((CellInfoLte) cell).getCellSignalStrength().getDbm();
                    	Log.i(LOG_TAG, "signalStrength: " + JalsaNoMain.signalStrength);
                    	
                    } else if (cell instanceof CellInfoCdma) {
                    	JalsaNoMain.signalStrength = ((CellInfoCdma) cell).getCellSignalStrength().getDbm();
                    	Log.i(LOG_TAG, "signalStrength: " + JalsaNoMain.signalStrength);

                    } else if (cell instanceof CellInfoGsm) {
                    	JalsaNoMain.signalStrength = ((CellInfoGsm) cell).getCellSignalStrength().getDbm();
                    	Log.i(LOG_TAG, "signalStrength: " + JalsaNoMain.signalStrength);

                    } else if (currentapiVersion >= android.os.Build.VERSION_CODES.Q) {
                        if (cell instanceof CellInfoNr) {
                        	JalsaNoMain.signalStrength = ((CellInfoNr) cell).getCellSignalStrength().getDbm();
                        	Log.i(LOG_TAG, "signalStrength: " + JalsaNoMain.signalStrength);
                        	
                        } else if (cell instanceof CellInfoTdscdma) {
                        	JalsaNoMain.signalStrength = ((CellInfoTdscdma) cell).getCellSignalStrength().getDbm();
                        	Log.i(LOG_TAG, "signalStrength: " + JalsaNoMain.signalStrength);

                        } else if (cell instanceof CellInfoWcdma) {
                        	JalsaNoMain.signalStrength = ((CellInfoWcdma) cell).getCellSignalStrength().getDbm();
                        	Log.i(LOG_TAG, "signalStrength: " + JalsaNoMain.signalStrength);

                        }
                    }
                    
                } else {
                	 Log.i(LOG_TAG, "no cell signal info");
                }
             
            } catch (Exception e) {
                Log.e(LOG_TAG, "signalStrength Exception :- " + e.getMessage(), e);
            }
            

			// On P and above this replaces the value taken from cell info. A null SignalStrength
			// from the manager yields the -120 fallback.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
                JalsaNoMain.signalStrength = checkSignalStrength(mTelephonyManager.getSignalStrength());
            }
		}
	}
	

	/* returns signal strength in dbm */
	public int checkSignalStrength(SignalStrength signalStrength) {
        // -120 dBm is the fallback value. It is returned for null input and kept whenever no
        // reading can be derived below.
        if (signalStrength == null) return -1 * 120;

		Log.i("PTT", "checkSignalStrength: " + signalStrength.toString());
		Log.i(LOG_TAG, "checkSignalStrength: " + signalStrength.toString());
		
		int signalStrengthDbm = -1 * 120;
		
	      int currentapiVersion = Build.VERSION.SDK_INT;
	         if (currentapiVersion >= android.os.Build.VERSION_CODES.Q)
	         {
	            // From Q on, the dBm of the first CellSignalStrength is used. An empty list keeps
	            // -120.
	            List<CellSignalStrength> cellSignalStrength = signalStrength.getCellSignalStrengths();
	            if (cellSignalStrength.size() > 0) {
	            	signalStrengthDbm = cellSignalStrength.get(0).getDbm();
	            } else {
	            	Log.i(LOG_TAG, "checkSignalStrength: " + "no cell signal info");
	            }
	         }
	        else 
	        {
				// Before Q, GSM strength is an ASU value from 0 to 31, with 99 meaning unknown. It
				// converts as 2 × asu − 113: for example 31 gives −51 dBm and 0 gives −113 dBm,
				// while 99 keeps −120.
				int gsmSignalStrength = signalStrength.getGsmSignalStrength();
				if (signalStrength.isGsm()) {
					if (gsmSignalStrength != 99) {
						signalStrengthDbm = 2 * gsmSignalStrength - 113;
					}
				} else {
					// For non-GSM networks the CDMA dBm is used. When the network type is EVDO rev
					// 0, A or B, the EVDO dBm is used instead.
					int dbm = signalStrength.getCdmaDbm();
					if(mTelephonyManager.getNetworkType() == TelephonyManager.NETWORK_TYPE_EVDO_0
							|| mTelephonyManager.getNetworkType() == TelephonyManager.NETWORK_TYPE_EVDO_A
							|| mTelephonyManager.getNetworkType() == TelephonyManager.NETWORK_TYPE_EVDO_B) {
						dbm = signalStrength.getEvdoDbm();
					}
					signalStrengthDbm = dbm;
				}
	        }
	         
		return signalStrengthDbm;
	}
	
	@Override
	public void onCellLocationChanged(CellLocation location) {
		super.onCellLocationChanged(location);
		// A null location returns before the counter and fields are touched.
		if (location == null) return;
		JalsaNoMain.cellLocationChange = "" + location.toString();
		
		Log.i("PTT", "onCellLocationChanged: " + location.toString());
		// Counts every non-null location callback since the process started, with no reset in this
		// class.
		JalsaNoMain.numOfLocationsChanged++;
		Log.i("PTT", "onCellLocationChanged: numOfLocationsChanged: " + JalsaNoMain.numOfLocationsChanged);
		
		// CDMA locations give the base station id and GSM locations give the cell id. Any other
		// location type keeps the previous cellLocationId.
		if(location instanceof CdmaCellLocation) {   
			JalsaNoMain.cellLocationId = ((CdmaCellLocation) location).getBaseStationId();
		} else if(location instanceof  GsmCellLocation) {
			JalsaNoMain.cellLocationId = (((GsmCellLocation) location).getCid());
        }
		Log.i("PTT", "onCellLocationChanged, cellLocationId: " + JalsaNoMain.cellLocationId);
	}

	@Override
	public void onDataConnectionStateChanged(int state){
		
		Log.v("PTT", getClass().getSimpleName() + "Telephony Manager Data Connection State Changed, current state :" + state);
		
		// DATA_DISCONNECTED sets the shared out-of-service flag. DATA_CONNECTED only logs when the
		// flag is set and does not clear it; that is left to onServiceStateChanged.
		switch (state) {
        case TelephonyManager.DATA_DISCONNECTED:
            if (!JalsaNoMain.isOutServiceRaised){
				JalsaNoMain.isOutServiceRaised = true;
				Log.v("PTT", getClass().getSimpleName() + " Telephony Manager Data Connection State Disconnected");
            }
            break;
        case TelephonyManager.DATA_CONNECTED:
            if (JalsaNoMain.isOutServiceRaised){
                				
				Intent i = new Intent();
        		
				Log.v("PTT", getClass().getSimpleName() + " Telephony Manager Data Connection State Connected");
			}
            break;
        case TelephonyManager.DATA_CONNECTING:
            Log.v("PTT", getClass().getSimpleName() + "Telephony Manager Data Connection State Connecting");
            break;
        case TelephonyManager.DATA_SUSPENDED:
            Log.v("PTT", getClass().getSimpleName() + "Telephony Manager Data Connection State Suspended");
            break;
        }
		
		super.onDataConnectionStateChanged(state);
	}
	
	@Override
	public void onServiceStateChanged(ServiceState state) {
		Log.v("PTT", getClass().getSimpleName() + "Telephony Manager Service State:" + state.getState());
		
		// Out of service sets the flag every time, and in service clears it. Other states, such as
		// emergency-only or power-off, leave the flag as it was.
		switch (state.getState()) {
        case ServiceState.STATE_IN_SERVICE:
            if (JalsaNoMain.isOutServiceRaised){
              	Log.v("PTT", getClass().getSimpleName() + " Telephony Manager In Service Broadcast Raised");
              	JalsaNoMain.isOutServiceRaised = false;
                
            }
            break;
        case ServiceState.STATE_OUT_OF_SERVICE:
            Log.v("PTT", getClass().getSimpleName() + " Telephony Manager Out Of Service Broadcast Raised");
            JalsaNoMain.isOutServiceRaised = true;
            break;
        }

		super.onServiceStateChanged(state);
	}


	@Override
	@SuppressLint("LongLogTag")
	public void onSignalStrengthsChanged(SignalStrength signalStrength) {
		super.onSignalStrengthsChanged(signalStrength);
		// Each callback replaces the shared value with the dBm derived by checkSignalStrength.
		JalsaNoMain.signalStrength = checkSignalStrength(signalStrength);
		Log.i(LOG_TAG, "checkSignalStrength: Strength:" + JalsaNoMain.signalStrength);
	}
	

}
