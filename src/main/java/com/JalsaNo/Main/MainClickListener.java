/*
 * A click listener that captures three objects and passes them, with the clicked View, to a static
 * handler on JalsaNoMain, ReportListAdapter or RequestListAdapter. The kind decides both the
 * handler and the types the three objects are cast to.
 */
package com.JalsaNo.Main;

import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.JalsaNo.DB.ptt_new.entity.DataEntity;
import com.JalsaNo.DB.ptt_new.entity.RequestDataEntity;
import com.JalsaNo.Main.adapter.ReportListAdapter;
import com.JalsaNo.Main.adapter.RequestListAdapter;

import java.util.Timer;

public final class MainClickListener implements View.OnClickListener {
    /**
     * The switch reads these fields by position. In every case first is the owning object, and
     * second and third are the payload whose types the kind decides.
     */
    public final Object second;
    public final Object first;
    public final Object third;
    public final int kind;

    public MainClickListener(final Object first, final Object second, final Object third, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(final View view) {
        // Kinds 0 to 2 expect a JalsaNoMain with two Timers, with two ToggleButtons, or with a
        // TextView and a ToggleButton. Kind 3 expects a report adapter, entity and view model, and
        // other kinds expect the request equivalents. A mismatch throws ClassCastException on the
        // click, not at construction.
        switch(this.kind) {
            default:
                RequestListAdapter.onRequestClicked((RequestListAdapter)this.first, (RequestDataEntity)this.second, (RequestListAdapter.ViewModel)this.third, view);
                return;

            case 3:
                ReportListAdapter.onReportClicked((ReportListAdapter)this.first, (DataEntity)this.second, (ReportListAdapter.ViewModel)this.third, view);
                return;

            case 2:
                JalsaNoMain.onDialogToggle((JalsaNoMain)this.first, (TextView)this.second, (ToggleButton)this.third, view);
                return;

            case 1:
                JalsaNoMain.onToggleDialogClick((JalsaNoMain)this.first, (ToggleButton)this.second, (ToggleButton)this.third, view);
                return;

            case 0:
                JalsaNoMain.onTimerDialogClick((JalsaNoMain)this.first, (Timer)this.second, (Timer)this.third, view);
        }
    }
}
