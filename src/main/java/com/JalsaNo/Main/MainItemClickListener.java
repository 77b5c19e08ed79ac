/*
 * An AdapterView item click listener that passes the parent, the clicked row view, the position
 * and the row id to a JalsaNoMain handler chosen by kind.
 */
package com.JalsaNo.Main;

import android.view.View;
import android.widget.AdapterView;

public final class MainItemClickListener implements AdapterView.OnItemClickListener {
    public final JalsaNoMain main;
    public final int kind;

    public MainItemClickListener(final JalsaNoMain main, final int kind) {
        this.kind = kind;
        this.main = main;
    }

    @Override
    public final void onItemClick(final AdapterView adapterView, final View view, final int n, final long n2) {
        // Kinds 0 to 4 each have their own handler; kind 5 and any other value use
        // handleSetupItemClick2. The arguments pass through unchanged, so n is the adapter
        // position and n2 the row id that the adapter reports.
        switch(this.kind) {
            default:
                JalsaNoMain.handleSetupItemClick2(this.main, adapterView, view, n, n2);
                return;

            case 4:
                JalsaNoMain.onGroupItemSelected(this.main, adapterView, view, n, n2);
                return;

            case 3:
                JalsaNoMain.onRadioMemberClicked(this.main, adapterView, view, n, n2);
                return;

            case 2:
                JalsaNoMain.onAdapterItemClick(this.main, adapterView, view, n, n2);
                return;

            case 1:
                JalsaNoMain.onSetupAdapterItemSelected(this.main, adapterView, view, n, n2);
                return;

            case 0:
                JalsaNoMain.dispatchNewItemClick(this.main, adapterView, view, n, n2);
        }
    }
}
