/*
 * Routes a single value to one of nine static lone-worker fragment handlers and returns what the
 * handler returns. The selector decides both the handler and the type the value is cast to, so a
 * caller must pair each selector with a value of the matching type.
 */
package com.JalsaNo.Main.ui.fragments;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LoneWorkerFunction1Dispatcher implements Function1 {
    public final int selector;
    public final LoneWorkerFragment fragment;

    public LoneWorkerFunction1Dispatcher(final LoneWorkerFragment fragment, final int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override()
    public final Object invoke(final Object value) {
        // Selectors 0, 3, 4, 6, 7 and the default expect a Boolean, 1 a String, 2 a List and 5 an
        // Integer. Passing, say, a String with selector 0 throws ClassCastException.
        switch (this.selector) {
            case 0: {
                return LoneWorkerFragment.onNoInternetVisibilityChanged$lambda$30(this.fragment, (Boolean)value);
            }
            case 1: {
                return LoneWorkerFragment.onTimerTextChanged$lambda$26(this.fragment, (String)value);
            }
            case 2: {
                return LoneWorkerFragment.onActiveWorkInfoChanged$lambda$16(this.fragment, (List)value);
            }
            case 3: {
                return LoneWorkerFragment.onMonitoringStatusChanged$lambda$22(this.fragment, (Boolean)value);
            }
            case 4: {
                return LoneWorkerFragment.onErrorLayoutVisibilityChanged$lambda$29(this.fragment, (Boolean)value);
            }
            case 5: {
                return LoneWorkerFragment.onSwitchTextChanged$lambda$25(this.fragment, (Integer)value);
            }
            case 6: {
                return LoneWorkerFragment.onMonitoringChecked$lambda$20(this.fragment, (Boolean)value);
            }
            case 7: {
                return LoneWorkerFragment.onLwTrackingChanged$lambda$23(this.fragment, (Boolean)value);
            }
            // Any selector outside 0 to 7 reaches the progress-visibility handler, so 8 and -1
            // behave the same.
            default: {
                return LoneWorkerFragment.onProgressVisibilityChanged$lambda$33(this.fragment, (Boolean)value);
            }
        }
    }
}
