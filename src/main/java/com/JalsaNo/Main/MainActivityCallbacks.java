/*
 * Gathers three callback roles of the main activity in one class. Only activity results depend on
 * kind: the result is cast to ActivityResult and sent to one of seven handlers. Touch action codes
 * and adapter row clicks each have a single handler and ignore kind. One instance can therefore
 * serve all three roles, but its kind decides only which result handler runs.
 */
package com.JalsaNo.Main;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.JalsaNo.Main.ui.TouchActionListener;

// Forwards activity results, contact row clicks and touch actions to JalsaNoMain.
public final class MainActivityCallbacks implements ActivityResultCallback, RecyclerViewContactsAdapter.OnItemClick, TouchActionListener {
    /**
     * Values 0 to 5 name result handlers, and 6 or any other value uses the default.
     */
    public final int kind;
    public final JalsaNoMain main;

    public MainActivityCallbacks(JalsaNoMain main, int kind) {
        this.kind = kind;
        this.main = main;
    }

    @Override
    public void onActivityResult(Object activityResult) {
        switch (kind) {
            case 0:
                JalsaNoMain.forwardOnCreateResultTwentySix(this.main, (ActivityResult) activityResult);
                return;
            case 1:
                JalsaNoMain.handleFirstActivityResult(this.main, (ActivityResult) activityResult);
                return;
            case 2:
                JalsaNoMain.onActivityResultFor(this.main, (ActivityResult) activityResult);
                return;
            case 3:
                JalsaNoMain.handleSecondActivityResult(this.main, (ActivityResult) activityResult);
                return;
            case 4:
                JalsaNoMain.forwardOnCreateResultTen(this.main, (ActivityResult) activityResult);
                return;
            case 5:
                JalsaNoMain.handleActivityResult(this.main, (ActivityResult) activityResult);
                return;
            default:
                JalsaNoMain.dispatchOnCreateResult12(this.main, (ActivityResult) activityResult);
                return;
        }
    }

    @Override
    public void getActionCode(int i) {
        JalsaNoMain.onTouchActionCode(this.main, i);
    }

    @Override
    public void onClick(RowData rowData) {
        // Row clicks go to one handler whatever the kind.
        JalsaNoMain.handleAdapterRow(this.main, rowData);
    }
}
