/*
 * Routes a Boolean to one of two SignInViewModel text mappings, each given the stored Application
 * and view model.
 */
package com.JalsaNo.Main.ui.viemodels;

import android.app.Application;

import kotlin.jvm.functions.Function1;

public final class SignInAppDispatcher implements Function1 {
    // Selects which view model mapping this function forwards to.
    public final int caseId;
    public final Application application;
    public final SignInViewModel viewModel;

    /**
     * Parameter order chooses the case: with the application first, caseId is 0 and invoke uses
     * the sign-in text mapping.
     */
    public SignInAppDispatcher(Application application, SignInViewModel signInViewModel) {
        this.caseId = 0;
        this.application = application;
        this.viewModel = signInViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.caseId;
        // Unboxing happens before the switch, so a null argument throws in either case.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        switch (i) {
            case 0:
                return SignInViewModel.mapSignInText(this.application, this.viewModel, booleanValue);
            default:
                return SignInViewModel.mapSignInButtonText(this.application, this.viewModel, booleanValue);
        }
    }

    /**
     * With the view model first, caseId is 1 and invoke goes to the button text mapping.
     */
    public SignInAppDispatcher(SignInViewModel viewModel, Application app) {
        this.caseId = 1;
        this.viewModel = viewModel;
        this.application = app;
    }
}
