/*
 * Passes an Integer to one of two static title-colour handlers on the logbook dashboard fragment,
 * together with the dialog binding given at construction. The selector, also fixed at
 * construction, picks the handler, and the handler's result is returned from invoke.
 */
package com.JalsaNo.Main.ui.fragments;

import com.JalsaNo.Main.databinding.DialogBreakInfoBinding;

import kotlin.jvm.functions.Function1;

public final class BreakInfoFunction1Dispatcher implements Function1 {
    public final int selector;
    public final DialogBreakInfoBinding binding;

    public BreakInfoFunction1Dispatcher(final DialogBreakInfoBinding binding, final int selector) {
        this.selector = selector;
        this.binding = binding;
    }

    @Override()
    public final Object invoke(final Object value) {
        // Selector 0 picks the break-info colour. Any other value, such as 1 or -1, falls to the
        // category colour, and a non-Integer value fails the cast.
        switch (this.selector) {
            case 0: {
                return WFMLogbookDashboardFragment.applyBreakInfoTitleColor(this.binding, (Integer)value);
            }
            default: {
                return WFMLogbookDashboardFragment.applyBreakCategoryTitleColor(this.binding, (Integer)value);
            }
        }
    }
}
