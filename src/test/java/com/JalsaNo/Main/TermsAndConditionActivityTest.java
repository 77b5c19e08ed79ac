package com.JalsaNo.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import java.io.InputStream;
import java.util.Scanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppStart;
import org.robolectric.Robolectric;

@RunWith(AppStart.Runner.class)
public class TermsAndConditionActivityTest {

    @Test
    public void withoutACallTheTermsPageFromTheAssetsIsShown() throws Exception {
        TermsAndConditionActivity activity = Robolectric.buildActivity(TermsAndConditionActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        WebView page = activity.findViewById(R.id.Disclaimer);
        assertEquals("file:///android_asset/terminos_condiciones_v02.html", shadowOf(page).getLastLoadedUrl());
        try (InputStream in = activity.getAssets().open("terminos_condiciones_v02.html")) {
            assertTrue(new Scanner(in, "UTF-8").useDelimiter("\\A").next().contains("<body>"));
        }
    }
}
