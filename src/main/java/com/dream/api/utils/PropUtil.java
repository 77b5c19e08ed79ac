/*
 * Reads Android system properties to identify the device and its call state. It reports the model,
 * with one model and product-name pair reported as PNC380L, and maps a call-tag code to a label.
 * It also returns the serial number and two integer call flags. The serial path depends first on
 * ClassUtil.isNB() and then on the model from getDeviceMode; some models read through
 * DreamInterfaceManager and fall back to a plain SystemProperties read when that method is missing
 * at runtime. All methods are static and keep no state of their own.
 */
package com.dream.api.utils;

import android.annotation.SuppressLint;
import android.dream.DreamInterfaceManager;
import android.os.Build;
import android.os.SystemProperties;
import android.text.TextUtils;

import com.dream.api.constant.Device;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * <pre>
 *     desc  : 系统属性工具类
 * </pre>
 */
public class PropUtil {

    // Default 默认
    private static final int TYPE_DEFAULT = 0;
    //  PNC380
    private static final int TYPE_PNC380 = 1;
    //  PNC550
    private static final int TYPE_PNC550 = 2;
    //    PNC550-1
    private static final int TYPE_PNC550_1 = 3;
    //   PDC550
    private static final int TYPE_PDC550 = 4;
    //   NB
    private static final int TYPE_NB = 5;
    // 第三方
    private static final int TYPE_THIRD = 100;

    /**
     * 获取属性中的默认通话类型
     *
     * @return 类型
     */
    public static String getDefaultCallTag() {
        // An unset property or any code not among the constants falls to the Default label; e.g. a
        // stored 3 gives "PNC550_1", while 7 gives "Default".
        int type = SystemProperties.getInt("sys.dream.prop.default_call_tag", TYPE_DEFAULT);
        switch (type) {
            case TYPE_NB:
                return "NB";
            case TYPE_PNC550_1:
                return "PNC550_1";
            case TYPE_PNC380:
                return "PNC380";
            case TYPE_PDC550:
                return "PDC550";
            case TYPE_THIRD:
                return "THIRD";
            case TYPE_PNC550:
                return "PNC550";
            case TYPE_DEFAULT:
            default:
                return "Default";
        }
    }

    /**
     * 获取设备型号
     *
     * @return SystemProperties get ro.product.model
     */
    public static String getDeviceMode() {
        // Both reads fall back to the empty string when unset; every call also writes a debug log
        // line, and getDeviceSN may call this several times in one lookup.
        String model = SystemProperties.get("ro.product.model", "");
        String name = SystemProperties.get("ro.product.name", "");
        LogUtil.d("getDeviceMode: currentDevice:" + model + ",name:" + name);
        // PNC380 且 name 为 msm8909_512 时视为 PNC380L
        if (model.equals("PNC380") && name.equals("msm8909_512")) {
            return "PNC380L";
        }
        return TextUtils.isEmpty(model) ? "" : model;
    }

    /**
     * 获取SN
     *
     * @return SN
     */
    public static String getDeviceSN() {
        // NB devices read persist.dream.serialno and fall back to persist.sys.serialno when it is
        // empty; other devices start from persist.radio.sn, which is the result for any model not
        // matched below.
        String sn = "";
        if (ClassUtil.isNB()) {
            sn = SystemProperties.get("persist.dream.serialno", "");
            if (TextUtils.isEmpty(sn)) {
                sn = SystemProperties.get("persist.sys.serialno", "");
            }
        } else {
            sn = SystemProperties.get("persist.radio.sn", "");
            if (getDeviceMode().equals("PNC550")) {
                int OSRelease = Build.VERSION.SDK_INT;
                // Android 9 以下直接读取 sys.device.id
                if (OSRelease < 28) {
                    sn = SystemProperties.get("sys.device.id", "");
                } else {
                    try {
                        // From API 28 on the value comes through DreamInterfaceManager; if that
                        // method is absent at runtime, the NoSuchMethodError path returns the
                        // direct property read instead.
                        sn = DreamInterfaceManager.getInstance().getSystemProperties("persist.radio.sn");
                    } catch (NoSuchMethodError e) {
                        LogUtil.e("NoSuchMethodError: getDeviceSN() ");
                        return SystemProperties.get("persist.radio.sn", "");
                    }
                }

            } else if (getDeviceMode().equals("PNC560") || getDeviceMode().equals("PNC460") || getDeviceMode().equals("ST-500R") || getDeviceMode().equals("ST-400R")) {
                try {
                    String devceMode = getDeviceMode();
                    sn = DreamInterfaceManager.getInstance().getSystemProperties("persist.sys.serialno");
                    LogUtil.d("DeviceMode: " + devceMode + " getDeviceSN(): " + sn);
                } catch (NoSuchMethodError e) {
                    LogUtil.e("NoSuchMethodError: getDeviceSN() ");
                    return SystemProperties.get("persist.sys.serialno", "");
                }

            } else if (getDeviceMode().equals("HYT-P50 Pro")) {
                try {
                    String devceMode = getDeviceMode();
                    sn = DreamInterfaceManager.getInstance().getSystemProperties("persist.sys.serialno");
                    LogUtil.d("DeviceMode: " + devceMode + " getDeviceSN(): " + sn);
                } catch (NoSuchMethodError e) {
                    LogUtil.e("NoSuchMethodError: getDeviceSN() ");
                    return SystemProperties.get("persist.sys.serialno", "");
                }

            }
        }
        return sn;
    }

    /**
     * 获取Native通话状态
     *
     * @return SystemProperties getInt sys.dmr.prop.in_nb_call
     */
    public static int getDreamCallStatus() {
        return SystemProperties.getInt("sys.dmr.prop.in_nb_call", 0);
    }

    @SuppressLint("PrivateApi")
    public static String getSystemProper(String prop, String defaultValue) {
        // Calls SystemProperties.get(String, String) by reflection; the method is static, so the
        // Class object passed as receiver is ignored, and any lookup, access or invocation failure
        // is printed and yields defaultValue.
        Class clazz;
        try {
            clazz = Class.forName("android.os.SystemProperties");
            Method getMethod = clazz.getMethod("get", new Class[]{String.class, String.class});
            return (String) getMethod.invoke(clazz, new Object[]{prop, defaultValue});
        } catch (Exception e) {
            e.printStackTrace();
            return defaultValue;
        }
    }

    /**
     * 获取第三方通话状态
     *
     * @return SystemProperties getInt sys.dmr.prop.in_poc_call
     */
    public static int getThirdCallStatus() {
        return SystemProperties.getInt("sys.dmr.prop.in_poc_call", 0);
    }

    /**
     * 查看当前jar包是否适用设备
     *
     * @return 是否适用
     */
    public static boolean isCompatibleDevice() {
        // 获取所有常量
        Field[] fields = Device.class.getDeclaredFields();
        // Each declared field of Device is read as a static value and cast to String; an
        // inaccessible field is printed and skipped, and the first value equal to the current
        // model returns true.
        for (Field field : fields) {
            try {
                // 获取常量中的值 如 PDC550--> PDC550
                String str = (String) field.get(Device.class);
                if (getDeviceMode().equals(str)) {
                    return true;
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * True when any argument equals the current model; with no arguments it returns false, and
     * getDeviceMode runs once per element checked.
     */
    public static boolean isSupport(String... mode) {
        for (String s : mode) { //遍历数组
            if (s.equals(PropUtil.getDeviceMode())) {
                return true;
            }

        }
        return false;
    }

    /**
     * Same check against ClassUtil.getNbMode(); ProxyFactory uses it for LimitDevice lists whose
     * first entry starts with "NB_".
     */
    public static boolean isSupportMode(String... mode) {
        for (String s : mode) { //遍历数组
            if (s.equals(ClassUtil.getNbMode())) {
                return true;
            }

        }
        return false;
    }

}
