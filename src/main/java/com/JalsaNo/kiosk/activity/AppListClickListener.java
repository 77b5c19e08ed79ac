/*
 * Click listener that forwards a view click to one of two AppListActivity handlers, chosen by an
 * action code.
 */
package com.JalsaNo.kiosk.activity;

import android.view.View;

public final class AppListClickListener implements View.OnClickListener {
    public final AppListActivity activity;
    public final int action;
    public AppListClickListener(AppListActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action){
            // Action 0 closes; any other value dismisses the snackbar.
            case 0 -> AppListActivity.onCloseClick(this.activity, v);
            default -> AppListActivity.onSnackbarDismissClick(this.activity, v);
        }
    }
}
