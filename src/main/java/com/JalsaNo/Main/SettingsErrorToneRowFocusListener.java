/*
 * Highlights the error-tone settings row with the rectangle_seekbar drawable while it is focused.
 * When focus is lost, it restores the row to the white colour resource.
 */
package com.JalsaNo.Main;

import android.view.View;
import android.widget.RelativeLayout;

class SettingsErrorToneRowFocusListener implements View.OnFocusChangeListener {
    public final JalsaNoMain this$0;
    public final RelativeLayout val$focusRow;

    public SettingsErrorToneRowFocusListener(JalsaNoMain jalsaNoMain, RelativeLayout relativeLayout) {
        this.this$0 = jalsaNoMain;
        this.val$focusRow = relativeLayout;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            this.val$focusRow.setBackgroundResource(R.drawable.rectangle_seekbar);
        } else {
            // The colour comes from R.color.white in resources, where the sibling row listeners
            // pass -1 directly.
            this.val$focusRow.setBackgroundColor(this.this$0.getResources().getColor(R.color.white));
        }
    }
}
