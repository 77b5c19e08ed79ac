/*
 * Forwards focus changes to one of three ClassifyIconDialog handlers chosen by id. Each handler
 * gets the stored control, the dialog, the view whose focus changed and the new focus state.
 */
package com.JalsaNo.Main.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

// Anonymous lambdas → single-method classes implementing android.view.View.OnFocusChangeListener
public final class ClassifyIconFocusListener implements View.OnFocusChangeListener {
    public final int id;

    /**
     * Its runtime type must match the chosen branch: a Button for ids 0 and 1, and an ImageView
     * for every other id. Otherwise the cast in onFocusChange throws ClassCastException.
     */
    public final View control;
    public final ClassifyIconDialog dialog;

    public ClassifyIconFocusListener(View control, ClassifyIconDialog dialog, int id) {
        this.id = id;
        this.control = control;
        this.dialog = dialog;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // The stored control is passed alongside the view argument, not in place of it.
        switch (this.id) {
            case 0:
                ClassifyIconDialog.customView$lambda$12$lambda$10((Button) this.control, this.dialog, view, hasFocus);
                return;
            case 1:
                ClassifyIconDialog.customView$lambda$12$lambda$11((Button) this.control, this.dialog, view, hasFocus);
                return;
            default:
                ClassifyIconDialog.customView$lambda$12$lambda$9((ImageView) this.control, this.dialog, view, hasFocus);
                return;
        }
    }
}
