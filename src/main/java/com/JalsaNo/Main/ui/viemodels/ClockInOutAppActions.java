/*
 * Binds an Application and a ClockInOutViewModel into a one-argument function. It passes both, app
 * first, with the Boolean-cast argument to one of two static error-text helpers.
 */
package com.JalsaNo.Main.ui.viemodels;

import android.app.Application;

import kotlin.jvm.functions.Function1;

// Forwards a flag together with the Application to ClockInOutViewModel; the constructor's argument order picks the function.
public final class ClockInOutAppActions implements Function1 {

    public final int caseIndex;
    public final Application app;
    public final ClockInOutViewModel model;

    /**
     * This argument order sets caseIndex to 0, which routes to errorTextInnerSwitch; swapping the
     * two arguments at a call site silently selects the other helper.
     */
    public ClockInOutAppActions(Application app, ClockInOutViewModel model) {
        super();
        this.caseIndex = 0;
        this.app = app;
        this.model = model;
    }

    /**
     * Model-first order gives caseIndex 1, which invoke handles in its default branch with
     * errorTextSwitch.
     */
    public ClockInOutAppActions( ClockInOutViewModel model, Application app) {
        super();
        this.caseIndex = 1;
        this.app =app;
        this.model =model;
    }

    @Override
    public final Object invoke(final Object obj) {
        switch(this.caseIndex) {
            case 0: {
                return ClockInOutViewModel.errorTextInnerSwitch(app, model, (boolean) obj);
            }
            default: {
                return ClockInOutViewModel.errorTextSwitch(app, model, (boolean) obj);
            }
        }
    }
}
