package com.dream.api.manager;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.JalsaNo.Main.HyteraHardKeyListener;
import com.JalsaNo.Main.SignedInCore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowSystemProperties;

/**
 * J68: on a Hytera PNC560 the application's start-up (JalsaNoApplication.initHyteraPNC) joins the
 * radio SDK: its call manager reports the PoC client connected, and the side PTT key reaches PTT.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SDKManagerTest {

    @Test
    public void j68HyteraStartUpJoinsTheSdkAndTheSideKeyTalks() {
        ShadowBuild.setManufacturer("Hytera");
        ShadowBuild.setModel("PNC560");
        ShadowSystemProperties.override("ro.product.model", "PNC560");
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> "com.dream.poc.connected".equals(i.getAction())));

        SignedInCore core = new SignedInCore(app);
        app.sendBroadcast(new Intent("com.dream.side.key.action").putExtra("keyCode", HyteraHardKeyListener.KEY_PTT).putExtra("operator", 0));
        core.expect("38:1");
        app.sendBroadcast(new Intent("com.dream.side.key.action").putExtra("keyCode", HyteraHardKeyListener.KEY_PTT).putExtra("operator", 1));
        core.expect("38:3");
    }
}
