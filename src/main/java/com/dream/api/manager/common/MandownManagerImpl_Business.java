package com.dream.api.manager.common;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Business models: the base receiver is registered without extra actions.
 */
class MandownManagerImpl_Business extends MandownManagerImpl_Default {

    /**
     * Adds no actions, so the base filter stays unchanged.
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
