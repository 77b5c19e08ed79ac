/*
 * Highlights the NAT-interval settings row while it has focus by swapping in the rectangle_seekbar
 * drawable. It returns the row to plain white when focus leaves.
 */
package com.JalsaNo.Main;

import android.view.View;
import android.widget.RelativeLayout;

class SettingsNatIntervalRowFocusListener implements View.OnFocusChangeListener {
    public final RelativeLayout val$focusRow;

    public SettingsNatIntervalRowFocusListener(RelativeLayout relativeLayout) {
        this.val$focusRow = relativeLayout;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            this.val$focusRow.setBackgroundResource(R.drawable.rectangle_seekbar);
        } else {
            // -1 is 0xFFFFFFFF as an ARGB int, opaque white.
            this.val$focusRow.setBackgroundColor(-1);
        }
    }
}
