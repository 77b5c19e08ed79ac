/*
 * Rewrites the chat-history label on every progress change, programmatic ones included. The label
 * shows either the whole_history text or a count of days.
 */
package com.JalsaNo.Main;

import android.widget.SeekBar;
import android.widget.TextView;

class SettingsChatHistorySeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final JalsaNoMain this$0;
    /**
     * When true, the label always shows the whole_history text whatever the seek bar position.
     */
    public final boolean val$allHistory;
    public final TextView val$historyLabel;

    public SettingsChatHistorySeekBarListener(JalsaNoMain jalsaNoMain, boolean z, TextView textView) {
        this.this$0 = jalsaNoMain;
        this.val$allHistory = z;
        this.val$historyLabel = textView;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The maximum position also means whole history. With max 30, progress 30 gives the
        // whole_history string in brackets. Progress 7 gives "(7 " plus the days_history string
        // and ")".
        this.val$historyLabel.setText("(" +
                                        ((this.val$allHistory
                                          || progress == seekBar.getMax()) ? this.this$0.getString(R.string.whole_history)
                                                                           : (progress + " " +
                                                                              this.this$0.getString(R.string.days_history)))
                                        + ")");
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
