/*
 * Device information for models without DSP support, read from system properties, from PropUtil
 * and, when the device mode is PNC560, from DreamInterfaceManager. The two version checks read
 * ro.build.dream.version through a reflective SystemProperties lookup and parse two fixed
 * positions of it. The SIM identity getters share one shape: non-PNC560 models get an empty
 * string, a missing interface manager gives null, and a framework lacking the method gives an
 * empty string. DeviceManagerImpl_NB extends this class and replaces only getDeviceType.
 */
package com.dream.api.manager.common;

import android.annotation.TargetApi;
import android.content.Context;
import android.dream.DreamInterfaceManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.dream.api.infc.DeviceManager;
import com.dream.api.manager.SDKManager;
import com.dream.api.utils.PropUtil;

import java.lang.reflect.Method;

class DeviceManagerImpl_Default implements DeviceManager {
    protected Context mContext;

    public DeviceManagerImpl_Default() {
        // Captured once at construction; subclasses use it to look up system services.
        mContext = SDKManager.getApplicationContext();
    }
    /**
     * Returns null instead of throwing when the text is not a decimal int, so callers test for
     * null; a null argument also gives null, because parseInt throws NumberFormatException for it.
     */
    public static Integer tryParse(String str)
    {
        try
        {
            return Integer.parseInt(str);
        }
        catch (NumberFormatException nfe)
        {
            return null;
        }
    }

    @Override
    public boolean isVersionAfterTwo() {
        String sysPropName = "ro.build.dream.version";
        String version = getSystemProper(sysPropName,null);
        // The length guard keeps both substring calls in range, since the second reads indices 5
        // and 6. An unset property comes back as null because null is the default passed in.
        if (version == null || version.length() < 7) {
            return false;
        }
        // Character 1 must parse to 2, and characters 5-6 must form a number of at least 10. For
        // example, '2' at index 1 with "12" at indices 5-6 gives true, while "09" there, or any
        // non-digit, gives false.
        Integer versionBit1 = tryParse(version.substring(1, 2));
        Integer versionBit2 = tryParse(version.substring(5, 7));
        if (versionBit1 != null && versionBit2 != null && versionBit2 >= 10 && versionBit1 == 2)
        {
           return true;
        }
        else {
            return false;
        }
    }
    @Override
    public boolean isExistShelterMode() {
        String sysPropName = "ro.build.dream.version";
        String version = getSystemProper(sysPropName,null);
        if (version == null || version.length() < 7) {
            return false;
        }
        // Same parse and thresholds as isVersionAfterTwo, so the two methods return the same
        // answer for any property value.
        Integer versionBit1 = tryParse(version.substring(1, 2));
        Integer versionBit2 = tryParse(version.substring(5, 7));
        if (versionBit1 != null && versionBit2 != null && versionBit2 >= 10 && versionBit1 == 2)
        {
            return true;
        }
        else {
            return false;
        }
    }

    private String getSystemProper(String key,String def) {
        String ret="";
        try {
            // SystemProperties is a hidden platform class, so it is reached by reflection; get is
            // static, so the object passed to invoke is ignored.
            Class systemProperties = Class.forName("android.os.SystemProperties");
            Method get = systemProperties.getMethod("get", String.class,String.class);
            ret = (String) get.invoke(systemProperties,key,def);
        } catch (Exception e) {
            e.printStackTrace();
            ret = def;
        }
        return ret;
    }

    @Override
    public int getDeviceType() {
        // Without the DSP service no type is known; DeviceManagerImpl_NB returns the same -1 when
        // that service is missing.
        return -1;
    }

    @Override
    public String getCurrentDevice() {
        return PropUtil.getDeviceMode();
    }


    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public String getDeviceImei() {
        TelephonyManager tm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        String result = "";
        return flushLeft(17, result);
    }

    @Override
    public String getDeviceSN() {
        return PropUtil.getDeviceSN();
    }

    @Override
    public String getDefaultImei() {
        // Only the PNC560 queries DreamInterfaceManager; other models get an empty string, not
        // null.
        if(PropUtil.getDeviceMode().equals("PNC560")){
            DreamInterfaceManager dreamInterfaceManager = DreamInterfaceManager.getInstance();
            if(dreamInterfaceManager != null){
                try{
                    return dreamInterfaceManager.getDefaultImei();
                }catch (NoSuchMethodError e){
                    e.printStackTrace();
                }
                return "";
            }
            // Null, rather than empty, signals that the interface manager itself was unavailable.
            return null;
        }
        return "";
    }

    @Override
    public String getImeis(int i) {
        if(PropUtil.getDeviceMode().equals("PNC560")){
            DreamInterfaceManager dreamInterfaceManager = DreamInterfaceManager.getInstance();
            if(dreamInterfaceManager != null){
                try{
                    // The index is passed through without a range check; DreamInterfaceManager
                    // decides what it accepts.
                    return dreamInterfaceManager.getImeis(i);
                }catch (NoSuchMethodError e){
                    e.printStackTrace();
                }
                return "";
            }
            return null;
        }
        return "";
    }

    @Override
    public String getImsis(int i) {
        if(PropUtil.getDeviceMode().equals("PNC560")){
            DreamInterfaceManager dreamInterfaceManager = DreamInterfaceManager.getInstance();
            if(dreamInterfaceManager != null){
                try{
                    return dreamInterfaceManager.getImsis(i);
                }catch (NoSuchMethodError e){
                    e.printStackTrace();
                }
                return "";
            }
            return null;
        }
        return "";
    }

    @Override
    public String getDefaultImsi() {
        if(PropUtil.getDeviceMode().equals("PNC560")){
            DreamInterfaceManager dreamInterfaceManager = DreamInterfaceManager.getInstance();
            if(dreamInterfaceManager != null){
                try{
                    return dreamInterfaceManager.getDefaultImsi();
                }catch (NoSuchMethodError e){
                    e.printStackTrace();
                }
                return "";
            }
            return null;
        }
        return "";
    }


    // Pads the string on the left with '0' up to the given length
    private static String flushLeft(int to, String des) {
        // Null comes back as null, and input already at or past the target length is unchanged.
        // For example, a target of 5 turns "42" into "00042" and leaves "123456" as is.
        if (des == null) {
            return des;
        }
        StringBuffer sb = new StringBuffer(des);
        while (sb.length() < to) {
            sb.insert(0, '0');
        }
        return sb.toString();
    }
}
