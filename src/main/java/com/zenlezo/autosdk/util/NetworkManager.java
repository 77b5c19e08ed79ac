/*
 * Reports current radio signal strength as small integer levels. getTeleSignal reads the cell list
 * from the telephony service, and getWifiSignal maps the connected access point's RSSI into
 * SIGNAL_LEVELS steps. Both fetch their system service from the passed context on each call and
 * keep no state beyond the shared instance.
 */
package com.zenlezo.autosdk.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoWcdma;
import android.telephony.CellSignalStrengthCdma;
import android.telephony.CellSignalStrengthGsm;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthWcdma;
import android.telephony.TelephonyManager;

import java.util.List;

public class NetworkManager {

    public static final String TAG = "NetworkManager";

    /**
     * Number of buckets for the Wi-Fi level, so getWifiSignal returns 0 to 3.
     */
    public static final int SIGNAL_LEVELS = 4;

    private static NetworkManager mInstance = null;

    private NetworkManager() {
    }

    public static NetworkManager getInstance() {
        if (mInstance == null) {
            mInstance = new NetworkManager();
        }
        return mInstance;
    }

    public int getTeleSignal(Context context) {
        int level = 0;
        TelephonyManager tel = (TelephonyManager) context.getSystemService(Context
                .TELEPHONY_SERVICE);

        List<CellInfo> cellInfoList = tel.getAllCellInfo();
        if (cellInfoList == null) {
            // A null cell list gives level 0.
            return level;
        }
        // Each recognised cell overwrites level, so the result is the level of the last GSM, CDMA,
        // LTE or WCDMA entry in list order. Other cell kinds are skipped, and an empty list gives
        // 0.
        for (CellInfo cellInfo : cellInfoList) {
            if (cellInfo instanceof CellInfoGsm) {
                CellSignalStrengthGsm gsm = ((CellInfoGsm) cellInfo).getCellSignalStrength();
                level = gsm.getLevel();
            } else if (cellInfo instanceof CellInfoCdma) {
                CellSignalStrengthCdma cdma = ((CellInfoCdma) cellInfo).getCellSignalStrength();
                level = cdma.getLevel();
            } else if (cellInfo instanceof CellInfoLte) {
                CellSignalStrengthLte lte = ((CellInfoLte) cellInfo).getCellSignalStrength();
                level = lte.getLevel();
            } else if (cellInfo instanceof CellInfoWcdma) {
                CellSignalStrengthWcdma wcdma = ((CellInfoWcdma) cellInfo)
                        .getCellSignalStrength();
                level = wcdma.getLevel();
            }
        }

        return level;
    }

    public int getWifiSignal(Context context) {
        WifiManager wm = ((WifiManager) context.getSystemService(Context.WIFI_SERVICE));
        final WifiInfo info = wm.getConnectionInfo();
        final int rssi = info.getRssi();
        // For example, an RSSI of -55 dBm or higher gives the top level, 3, and -100 dBm or lower
        // gives 0.
        return WifiManager.calculateSignalLevel(rssi, SIGNAL_LEVELS);
    }
}
