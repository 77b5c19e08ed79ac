/*
 * Picks device-specific implementation classes by name and builds them through reflection. Name
 * getters add a suffix to a fixed prefix; the suffix comes from the ro.product.model property,
 * from which dsp classes are loadable (isNB, isPDC550), or from the current dsp mode. getObject
 * tries that name first, then an _NB or _Business variant, then a _Default variant. The class also
 * holds a static NB key listener that can be set or read only on NB devices, plus helpers that
 * check for and invoke declared methods.
 */
package com.dream.api.utils;

import android.annotation.SuppressLint;
import android.dsp.proxy.DspManager;
import android.os.Build;
import android.os.SystemProperties;
import android.text.TextUtils;

import com.dream.api.manager.SDKManager;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ClassUtil {

    private static final String BUSINESS = "Business";
    private static final String DEFAULT = "Default";
    private static final String NB = "NB";
    private ClassUtil() {
    }

    /**
     * Example: model PNC460 maps to suffix PNC560, giving
     * com.dream.api.manager.call.CallManagerImpl_PNC560, unless an NB or PDC550 check overrides
     * it.
     */
    public static String getCallManagerImplName() {
        return "com.dream.api.manager.call.CallManagerImpl_" + getCallMode();
    }

    /**
     * Every if is tested in turn, so a later match overwrites an earlier one. The isNB/isPDC550
     * test comes last and beats any model match, and isNB takes priority over isPDC550. If nothing
     * matched, callMode stays empty and falls back to PropUtil's default call tag.
     */
    private static String getCallMode() {
        String callMode = "";
        String mode = SystemProperties.get("ro.product.model", "");
        if ("PNC550".equals(mode)) {
            // Example: model PNC550 below Android P (API 28) gives PNC550_1; on P or newer it
            // gives PNC550.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                callMode = "PNC550_1";
            } else {
                callMode = "PNC550";
            }
        }
        if ("PNC560".equals(mode)) {
            callMode = "PNC560";
        }
        if ("PNC460".equals(mode)) {
            callMode = "PNC560";
        }
        if ("ST-500R".equals(mode)) {
            callMode = "PNC560";
        }
        if ("ST-400R".equals(mode)) {
            callMode = "PNC560";
        }
        if ("HYT-P50 Pro".equals(mode) || "HYT-P50".equals(mode) || "P50_PRO".equals(mode)) {
            callMode = "P50";
        }
        if ("MNC360".equals(mode)) {
            callMode = "MNC360";
        }
        if ("PNC370SE".equals(mode) || "PNC360S".equals(mode) || "POC868".equals(mode) || "RPC 360s".equals(mode) || "RT-580".equals(mode)) {
            callMode = "PNC360S";
        }
        // A prefix match, so any model string beginning with PNC380 maps to PNC380.
        if (mode.startsWith("PNC380") || "TR5POC".equals(mode) || "POC5".equals(mode)) {
            callMode = "PNC380";
        }
        if(isNB()){
            callMode = "NB";
        }else if(isPDC550()){
            callMode = "PDC550";
        }

        if (TextUtils.isEmpty(callMode)) {
            callMode = PropUtil.getDefaultCallTag();
            LogUtil.e("this device is not compatible, use default callMode");
        }
        LogUtil.d("getCallMode: callMode:" + callMode + ",mode:" + mode);
        return callMode;
    }


    public static String getShortDataManagerImplName() {
        // The suffix comes from getNbMode. When that returns an empty mode, the name ends in a
        // bare underscore and getObject resolves it through its fallbacks.
        return "com.dream.api.manager.data.ShortDataManagerImpl_" + getNbMode();
    }

    public static String getSmsManagerImplName() {
        return "com.dream.api.manager.data.SmsManagerImpl_" + getNbMode();
    }

    public static String getCommonManagerImplName() {
        return "com.dream.api.manager.common.CommonManagerImpl_" + getDeviceMode();
    }

    /**
     * Unlike getCallMode, this keeps the raw model string as the suffix unless it is rewritten.
     * PNC550 below Android P becomes PNC550_1, any model starting with PNC380 becomes PNC380, and
     * the NB/PDC550 test overrides both. There is no empty fallback here, so an empty model gives
     * a name ending in an underscore.
     */
    private static String getDeviceMode() {
        String deviceMode = SystemProperties.get("ro.product.model", "");
        //用于区分PNC550
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P && "PNC550".equals(deviceMode)) {
            deviceMode = "PNC550_1";
        }
        //用于区分PNC380
        if (deviceMode.startsWith("PNC380")) {
            deviceMode = "PNC380";
        }
        if(isNB()){
            deviceMode = "NB";
        }else if(isPDC550()){
            deviceMode = "PDC550";
        }
        LogUtil.d("getDeviceMode: " + deviceMode);
        return deviceMode;
    }

    /**
     * check class is exist
     *
     * @param className 反射类的名字
     */
    public static boolean hasReflectClass(String className) {
        // When Class.forName finds the class it also initializes it, so the probed class's static
        // initializers run on the first check.
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException ignored) {
            return false;
        }
    }

    /**
     * create an instance of the class, falling back to the _NB/_Business and then the _Default variant
     *
     * @param className 反射类的名字
     */
    public static Object getObject(String className) {
        // Example: for CallManagerImpl_PNC560 on an NB device, the tries are
        // CallManagerImpl_PNC560, then CallManagerImpl_NB, then CallManagerImpl_Default. Off NB,
        // the second try is CallManagerImpl_Business. SDKException is thrown only if all three
        // fail.
        Object subObject = getReflectObject(className);
        if (null == subObject) {
            // Index 0 of the split is the text before the first underscore. The fallback prefix is
            // therefore the same whether the suffix is empty, one word, or several
            // underscore-joined words such as NB_Tftsb_TMO.
            String defaultClassName = className.split("_")[0] + "_";
            Object secondObject = getReflectObject(defaultClassName + (isNB() ? NB : BUSINESS));
            if (null == secondObject) {
                Object defaultObject = getReflectObject(defaultClassName + DEFAULT);
                if (null == defaultObject) {
                    throw new SDKException("Not support this Manager !");
                } else {
                    LogUtil.d("getObject defaultObject:" + defaultObject);
                    return defaultObject;
                }
            } else {
                LogUtil.d("getObject secondObject:" + secondObject);
                return secondObject;
            }
        } else {
            LogUtil.d("getObject subObject:" + subObject);
            return subObject;
        }
    }

    /**
     * Needs a no-argument constructor, which may be private since setAccessible(true) is applied.
     * A missing class returns null without logging. Other reflection failures, including an
     * exception thrown by the constructor, are logged and also return null, so getObject moves on
     * to its next candidate.
     */
    private static Object getReflectObject(String className) {
        try {
            Class<?> clazz = Class.forName(className);
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ClassNotFoundException ignored) {
        } catch (IllegalAccessException e) {
            LogUtil.printException(e);
        } catch (InstantiationException e) {
            LogUtil.printException(e);
        } catch (NoSuchMethodException e) {
            LogUtil.printException(e);
        } catch (InvocationTargetException e) {
            LogUtil.printException(e);
        }
        return null;
    }


    public static boolean hasReflectMethod(Object object, String methodName, Class<?>[] types) {
        try {
            // getDeclaredMethod sees only methods declared on the object's runtime class, not
            // inherited ones, and types must match the parameter types exactly.
            Method method = object.getClass().getDeclaredMethod(methodName, types);
            return true;
        } catch (NoSuchMethodException e) {
        }
        return false;
    }

    /**
     * Uses the same lookup as hasReflectMethod, but a missing method is thrown to the caller.
     * Access and invocation failures are logged and return null, which is also what invoke returns
     * for a void method.
     */
    public static Object reflectMethod(Object object, String methodName, Class<?>[] types, Object[] args) throws NoSuchMethodException {
        try {
            Method method = object.getClass().getDeclaredMethod(methodName, types);
            //采用反射执行他的代码
            return method.invoke(object, args);
        } catch (IllegalAccessException e) {
            LogUtil.printException(e);
        } catch (InvocationTargetException e) {
            LogUtil.printException(e);
        }
        return null;
    }


    public interface NbKeyListener {
        void onNbKeyEvent(int keyCode, int action);
    }

    /**
     * Static, so one listener is shared across the process and each accepted setNbKeyListener call
     * replaces the previous one.
     */
    private static NbKeyListener listener;

    public static void setNbKeyListener(NbKeyListener nbKeyListener) {
        // Ignored on non-NB devices, where getNbKeyListener also returns null regardless of what
        // is stored.
        if (!isNB()) {
            return;
        }
        listener = nbKeyListener;
    }

    public static NbKeyListener getNbKeyListener() {
        if (!isNB()) {
            return null;
        }
        return listener;
    }

    public static boolean isNB() {
        // NB means both proxy dsp classes are loadable. Each call repeats the Class.forName
        // lookups.
        return hasReflectClass("android.dsp.proxy.DspManager") && hasReflectClass("android.dsp.proxy.CommonManager");
    }

    public static boolean isPDC550() {
        // The same test against the non-proxy dsp package. Callers check isNB first, so a device
        // passing both tests is treated as NB.
        return hasReflectClass("android.dsp.DspManager") && hasReflectClass("android.dsp.common.CommonManager");
    }

    @SuppressLint("WrongConstant")
    public static String getNbMode() {
        DspManager dspManager = null;
        // dsp type 0 maps Ens modes 0, 1, 2 in order to the NB_Ens names, and type 1 maps Tftsb
        // net modes 0 to 3 to the NB_Tftsb names. Any other type or mode, or a missing service,
        // leaves the result empty. Example: type 1 with net mode 1 returns NB_Tftsb_DMO.
        dspManager = (DspManager) SDKManager.getApplicationContext().getSystemService("dsp_service");
        String mode = "";


        if (dspManager != null) {
            if (dspManager.getDspType() == 0) {
                int ensMode = dspManager.getEnsManager().getCurrentMode();
                LogUtil.d("getNbMode ensMode: " + ensMode);
                if (ensMode == 0) {
                    mode = "NB_Ens_C";
                } else if (ensMode == 1) {
                    mode = "NB_Ens_T";
                } else if (ensMode == 2) {
                    mode = "NB_Ens_MPT";
                }
            } else if (1 == dspManager.getDspType()) {
                int tftsbMode = dspManager.getTftsbManager().getTftsbConfigurationManager().getTftsbNetMode();
                LogUtil.d("getNbMode tftsbMode: " + tftsbMode);
                if (tftsbMode == 0) {
                    mode = "NB_Tftsb_TMO";
                } else if (tftsbMode == 1) {
                    mode = "NB_Tftsb_DMO";
                } else if (tftsbMode == 2) {
                    mode = "NB_Tftsb_Repeater";
                } else if (tftsbMode == 3) {
                    mode = "NB_Tftsb_Gateway";
                }
            } else {
                LogUtil.d("getNbMode: ");
            }
        }
        return mode;
    }

}
