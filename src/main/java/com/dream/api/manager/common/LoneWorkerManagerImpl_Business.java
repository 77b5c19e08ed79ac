package com.dream.api.manager.common;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Business models: the base receiver is registered without extra actions.
 */
class LoneWorkerManagerImpl_Business extends LoneWorkerManagerImpl_Default {

    /**
     * Adds no actions, so the base filter is left as it is.
     */
    @Override
    public void addAction(IntentFilter filter) {
    }

    /**
     * Every received broadcast is ignored.
     */
    @Override
    public void onAnalysisBroadcast(Context context, Intent intent) {
    }
}
