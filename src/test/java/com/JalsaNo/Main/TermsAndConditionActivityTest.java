package com.JalsaNo.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import java.io.InputStream;
import java.util.Scanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppStart;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

@RunWith(AppStart.Runner.class)
public class TermsAndConditionActivityTest {

    @Test
    public void theAboutDialogsTermsLinkShowsTheTermsPageFromTheAssets() throws Exception {
        // setup runs create, start and resume, so the screen can show dialogs.
        JalsaNoMain main = Robolectric.buildActivity(JalsaNoMain.class).setup().get();
        main.showDialog(MTConstants.DIALOG_SHOW_ABOUT);
        // Cleared so that the next started activity is the one the terms link starts.
        shadowOf(main).clearNextStartedActivities();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_terms).performClick();
        Intent terms = shadowOf(main).getNextStartedActivity();
        assertEquals(TermsAndConditionActivity.class.getName(), terms.getComponent().getClassName());
        // Robolectric does not launch started activities, so the recorded intent starts the page
        // by hand.
        TermsAndConditionActivity activity = Robolectric.buildActivity(TermsAndConditionActivity.class, terms).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        WebView page = activity.findViewById(R.id.Disclaimer);
        assertEquals("file:///android_asset/terminos_condiciones_v02.html", shadowOf(page).getLastLoadedUrl());
        try (InputStream in = activity.getAssets().open("terminos_condiciones_v02.html")) {
            // The \A delimiter makes the whole stream a single token.
            assertTrue(new Scanner(in, "UTF-8").useDelimiter("\\A").next().contains("<body>"));
        }
    }
}
