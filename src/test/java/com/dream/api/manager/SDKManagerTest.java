package com.dream.api.manager;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.JalsaNo.Main.HyteraHardKeyListener;
import com.JalsaNo.Main.SignedInCore;
import com.dream.api.infc.SideKeyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J68: the Hytera side keys reach PTT through the radio SDK the way the application joins them on a
 * PNC or P50 (JalsaNoApplication.initHyteraPNC): SDKManager, its side-key manager and the app's
 * SideKeyListenerPNC. The SDK's call manager, which initHyteraPNC takes first, needs the radio's
 * system classes (android.dream), which a phone without them lacks, so it is left out here.
 */
@RunWith(RobolectricTestRunner.class)
public class SDKManagerTest {

    @Test
    public void j68HyteraPttSideKeyTalksThroughTheSdk() {
        Application app = RuntimeEnvironment.getApplication();
        SignedInCore core = new SignedInCore(app);
        SDKManager.init(app);
        SideKeyManager sideKeys = SDKManager.getCommonManager().getSideKeyManager();
        sideKeys.addSideKeyListener(new HyteraHardKeyListener.SideKeyListenerPNC(
                app.getSharedPreferences("PTT_PREFS", Context.MODE_PRIVATE)).getSideKeyListener());

        app.sendBroadcast(new Intent("com.dream.side.key.action").putExtra("keyCode", HyteraHardKeyListener.KEY_PTT).putExtra("operator", 0));
        core.expect("38:1");
        app.sendBroadcast(new Intent("com.dream.side.key.action").putExtra("keyCode", HyteraHardKeyListener.KEY_PTT).putExtra("operator", 1));
        core.expect("38:3");
    }
}
