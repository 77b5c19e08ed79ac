package com.dream.api.manager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.dream.api.infc.SideKeyManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J68: a Hytera radio's side-key broadcast reaches the side-key listener the app adds through the SDK. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SDKManagerTest {

    @Test
    public void pttSideKeyPressAndReleaseReachListener() {
        Application app = RuntimeEnvironment.getApplication();
        SDKManager.init(app);
        SideKeyManager sideKeyManager = SDKManager.getCommonManager().getSideKeyManager();
        List<String> keys = new ArrayList<>();
        sideKeyManager.addSideKeyListener((keyCode, operation) -> keys.add(keyCode + ":" + operation));

        app.sendBroadcast(new Intent("com.dream.side.key.action").putExtra("keyCode", 1001).putExtra("operator", 0));
        app.sendBroadcast(new Intent("com.dream.side.key.action").putExtra("keyCode", 1001).putExtra("operator", 1));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("1001:0", "1001:1"), keys);
    }
}
