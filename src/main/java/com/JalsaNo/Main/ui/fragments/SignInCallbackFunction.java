/*
 * Supplies five callbacks for WFMSignInFragment's startLoginFlow. The id picks the handler, and
 * its result is returned.
 */
package com.JalsaNo.Main.ui.fragments;

import kotlin.jvm.functions.Function1;

// Anonymous lambdas → single-method classes implementing kotlin.jvm.functions.Function1
public final class SignInCallbackFunction implements Function1 {
    public final int id;

    public final WFMSignInFragment fragment;

    public SignInCallbackFunction(WFMSignInFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        // Ids 0 and 1 expect a String argument, while 2, 3 and any other id expect a Boolean.
        // Pairing an id with the wrong argument type fails the cast.
        switch (this.id) {
            case 0:
                return WFMSignInFragment.startLoginFlow$lambda$40(this.fragment, (String) p0);
            case 1:
                return WFMSignInFragment.startLoginFlow$lambda$41(this.fragment, (String) p0);
            case 2:
                return WFMSignInFragment.startLoginFlow$lambda$42(this.fragment, (Boolean) p0);
            case 3:
                return WFMSignInFragment.startLoginFlow$lambda$43(this.fragment, (Boolean) p0);
            default:
                return WFMSignInFragment.startLoginFlow$lambda$44(this.fragment, (Boolean) p0);
        }
    }
}
