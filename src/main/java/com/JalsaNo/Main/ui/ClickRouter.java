/*
 * Routes a view click to a static handler on either ButtonMappingsActivity or
 * WFMBurstReportDialog, with the target's type chosen by id.
 */
package com.JalsaNo.Main.ui;

import android.view.View;

// Shared click listener whose target is cast according to id.
public final class ClickRouter implements View.OnClickListener {
    public final int id;
    public final Object target;

    public ClickRouter(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Id 0 expects a ButtonMappingsActivity target, and every other id expects a
        // WFMBurstReportDialog, so id and target must agree or the cast fails on click.
        switch (this.id) {
            case 0:
                ButtonMappingsActivity.onFabClick((ButtonMappingsActivity) this.target, view);
                return;
            default:
                WFMBurstReportDialog.onStartClick((WFMBurstReportDialog) this.target, view);
                return;
        }
    }
}
