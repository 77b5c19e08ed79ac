/*
 * Adapts one of seven static JalsaNoApplication callbacks to Kotlin's Function1. The case index
 * fixed at construction picks the callback, and each call passes the stored application plus the
 * argument cast to the type that callback expects.
 */
package com.JalsaNo.Main.Application;

import androidx.core.util.Pair;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ApplicationSwitchInvoker implements Function1 {
    public final int caseIndex;
    public final JalsaNoApplication application;

    public ApplicationSwitchInvoker(JalsaNoApplication jalsaNoApplication, int i) {
        this.caseIndex = i;
        this.application = jalsaNoApplication;
    }

    @Override
    public final Object invoke(Object obj) {
        // Indexes 0 through 5 select a named callback; any other index, negatives included, falls
        // to default and runs shouldInitWfm. An argument of the wrong type for the chosen case
        // throws ClassCastException, and case 3 also throws NullPointerException when unboxing a
        // null Boolean.
        switch (this.caseIndex) {
            case 0:
                return JalsaNoApplication.fetchWfmUrl(this.application, (Pair) obj);
            case 1:
                return JalsaNoApplication.onPostLoginStart(this.application, (Unit) obj);
            case 2:
                return JalsaNoApplication.regenerateLwClient(this.application, (String) obj);
            case 3:
                return JalsaNoApplication.onCoreSignInChanged(this.application, ((Boolean) obj).booleanValue());
            case 4:
                return JalsaNoApplication.regenerateWfmClient(this.application, (String) obj);
            case 5:
                return JalsaNoApplication.mapPairToObservable(this.application, (Pair) obj);
            default:
                return JalsaNoApplication.shouldInitWfm(this.application, (Pair) obj);
        }
    }
}
