/*
 * Gates SDK logging on a single SDKLogConfig held in a static list. A default config with every
 * flag on is created lazily on first use, and save replaces it. d and e write to fixed tags, and
 * supportLog, noSupportLog and printException add their own flag checks on top.
 */
package com.dream.api.utils;

import android.util.Log;

import com.dream.api.bean.SDKLogConfig;

import java.util.ArrayList;
import java.util.List;

public class LogUtil {

    private static final String ERROR_TAG = "DreamSDK_Error";
    private static final String DEBUG_TAG = "DreamSDK_Debug";
    private static List<SDKLogConfig> mSDKLogConfigs = new ArrayList<>();
    /**
     * The list holds at most one config: getConfig adds only when the list is empty, and save
     * clears before adding. Index 0 is therefore the active config.
     */
    private static SDKLogConfig getConfig() {
        if (mSDKLogConfigs.size() == 0) {
            mSDKLogConfigs.clear();
            SDKLogConfig sdkLogConfig = new SDKLogConfig.Builder()
                    .setPrintAllLog(true)
                    .setPrintTryCatchExceptionLog(true)
                    .setPrintSupportLog(true)
                    .setPrintNoSupportLog(true)
                    .build();
            mSDKLogConfigs.add(sdkLogConfig);
        }
        return mSDKLogConfigs.get(0);
    }
    /**打印调试类日志
     */
    public static void d(String msg) {
        // With isPrintAllLog off, d and e print nothing, and neither do supportLog and
        // noSupportLog, since they route through them.
        if (!getConfig().isPrintAllLog){
            return;
        }
        Log.d(DEBUG_TAG, msg);
    }

    /** 打印错误类日志
     */
    public static void e(String msg) {
        if (!getConfig().isPrintAllLog){
            return;
        }
        Log.e(ERROR_TAG, msg);
    }

    /**
     * 打印支持的接口日志
     */
    public static void supportLog(String msg) {
        if (!getConfig().isPrintSupportLog){
            return;
        }

        d(msg);
    }

    /**
     * 打印异常的日志
     */
    public static void printException(Throwable throwable) {
        if (!getConfig().isPrintAllLog){
            return;
        }
        // A stack trace needs both isPrintAllLog and isPrintTryCatchExceptionLog. printStackTrace
        // writes to standard error, not to the tags above.
        if (!getConfig().isPrintTryCatchExceptionLog) {
            return;
        }
        throwable.printStackTrace();
    }

    /**
     * 打印不支持的日志
     */
    public static void noSupportLog(String msg) {
        if (!getConfig().isPrintNoSupportLog){
            return;
        }
        e(msg);
    }


    public static void save(SDKLogConfig config) {
        // Replaces the active config, including a lazily built default, for every later log call.
        mSDKLogConfigs.clear();
        mSDKLogConfigs.add(config);
    }
}
