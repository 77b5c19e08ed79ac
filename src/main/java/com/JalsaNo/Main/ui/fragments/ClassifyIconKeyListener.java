/*
 * Handles key events for ClassifyIconDialog by forwarding the view, key code and event to one of
 * two static handlers chosen by id. It returns that handler's boolean as the consumed flag Android
 * expects.
 */
package com.JalsaNo.Main.ui.fragments;

import android.view.KeyEvent;
import android.view.View;

// Anonymous lambdas → single-method classes implementing android.view.View.OnKeyListener
public final class ClassifyIconKeyListener implements View.OnKeyListener {
    public final int id;

    public final ClassifyIconDialog dialog;

    public ClassifyIconKeyListener(ClassifyIconDialog dialog, int id) {
        this.id = id;
        this.dialog = dialog;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        // Only 0 reaches customView$lambda$8; every other id goes to onCreateDialog$lambda$16.
        switch (this.id) {
            case 0:
                return ClassifyIconDialog.customView$lambda$8(this.dialog, view, i, keyEvent);
            default:
                return ClassifyIconDialog.onCreateDialog$lambda$16(this.dialog, view, i, keyEvent);
        }
    }
}
