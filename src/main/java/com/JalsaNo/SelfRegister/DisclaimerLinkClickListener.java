/*
 * Opens the disclaimer when clicked. For one specific package name (compared ignoring case) it
 * starts TermsAndConditionActivity; otherwise it opens the branding disclaimer URL in whatever app
 * handles ACTION_VIEW.
 */
package com.JalsaNo.SelfRegister;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.JalsaNo.Main.Application.JalsaNoApplication;
import com.JalsaNo.Main.JalsaNoMain;
import com.JalsaNo.Main.TermsAndConditionActivity;
import com.JalsaNo.branding.BrandingManager;

/**
 * DisclaimerLinkClickListener
 * 
 * To view the disclaimer link
 *
 */
class DisclaimerLinkClickListener implements View.OnClickListener {

    public DisclaimerLinkClickListener() 
    {
    }

    @Override
    public void onClick(View v) {
        if (JalsaNoMain.packageName.equalsIgnoreCase("com.PushTelcel.Main")) {
            Intent intent = new Intent(JalsaNoApplication.getAppContext(), TermsAndConditionActivity.class);
            // Both branches start the activity from the application context rather than an
            // Activity, which Android only allows with FLAG_ACTIVITY_NEW_TASK set.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            JalsaNoApplication.getAppContext().startActivity(intent);
        } else {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(BrandingManager.getBranding().getDisclaimerURL()));
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            JalsaNoApplication.getAppContext().startActivity(i);
        }
    }
}
