package com.dream.api.broadcast;

import android.content.Context;
import android.content.Intent;

/**
 * The SDK's in-process broadcasts (key events for listeners inside the app).
 */
public class LocalBroadcastManager {
    /**
     * Holds the application context, so the singleton never keeps an Activity alive.
     */
    private static LocalBroadcastManager mInstance;
    private final androidx.localbroadcastmanager.content.LocalBroadcastManager mManager;

    private LocalBroadcastManager(Context context) {
        mManager = androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context);
    }

    /**
     * Synchronized so two first calls cannot create two instances; later calls ignore their
     * context.
     */
    public static synchronized LocalBroadcastManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new LocalBroadcastManager(context.getApplicationContext());
        }
        return mInstance;
    }

    public boolean sendBroadcast(Intent intent) {
        return mManager.sendBroadcast(intent);
    }
}
