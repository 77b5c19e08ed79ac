// Stand-in for the radio framework class android.util.DspDialRulesUtils (dial-rule number mapping on the device).
package android.util;

import android.content.Context;

public class DspDialRulesUtils {
    /**
     * Without the radio's dial rules a phone number is its air-interface id.
     */
    public static int phoneNumber2AirInterfaceID(Context context, String phoneNumber, int callType) {
        return Integer.parseInt(phoneNumber);
    }

    public static String airInterfaceID2PhoneNumber(Context context, String airInterfaceId, int type) {
        return airInterfaceId;
    }
}
