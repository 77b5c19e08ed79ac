/*
 * Single listener object that serves both the swipe-to-refresh layout and the app list adapter,
 * forwarding each event to a static AppListActivity handler along with the stored activity.
 */
package com.JalsaNo.kiosk.activity;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.JalsaNo.kiosk.adapter.RecyclerViewAppsAdapter;

public final class AppListListener implements SwipeRefreshLayout.OnRefreshListener, RecyclerViewAppsAdapter.OnItemClickListener {
    public final AppListActivity activity;

    public AppListListener(AppListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View v, int i) {
        // The adapter has already filtered out NO_POSITION before calling this.
        AppListActivity.onAppItemClick(activity, v, i);
    }

    @Override
    public void onRefresh() {
        AppListActivity.scheduleRefresh(activity);
    }
}
