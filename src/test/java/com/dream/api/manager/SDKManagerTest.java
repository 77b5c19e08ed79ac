package com.dream.api.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.JalsaNo.Main.HyteraHardKeyListener;
import com.JalsaNo.Main.SignedInCore;
import com.britetia.spcclib.SPCCServiceProvider;
import com.dream.api.infc.DeviceManager;
import com.zenlezo.autosdk.hardkey.HardKeyManager;
import com.zenlezo.autosdk.programmable.ProgramManager;
import com.zenlezo.autosdk.user.UserSettingManager;
import com.zenlezo.autosdk.wireless.WirelessSettingManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowSystemProperties;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * On a Hytera PNC560 the application's start-up (JalsaNoApplication.initHyteraPNC) joins the
 * radio SDK: its call manager reports the PoC client connected, and the side PTT key reaches PTT.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SDKManagerTest {

    @Test
    public void hyteraStartUpJoinsTheSdkAndTheSideKeyTalks() {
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

    @Test
    public void deviceVersionChecksAnswerFalseWhenTheVersionPropertyIsMissing() throws Exception {
        ShadowBuild.setManufacturer("Hytera");
        ShadowBuild.setModel("PNC560");
        ShadowSystemProperties.override("ro.product.model", "PNC560");
        RuntimeEnvironment.getApplication();
        try {
            DeviceManager deviceManager = SDKManager.getCommonManager().getDeviceManager();
            assertFalse(deviceManager.isVersionAfterTwo());
            assertFalse(deviceManager.isExistShelterMode());
        } finally {
            forgetSdkManagers();
        }
    }

    @Test
    public void spccListenerHearsNotConnectedWhenTheServiceIsMissing() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CountDownLatch heard = new CountDownLatch(1);
        AtomicBoolean connected = new AtomicBoolean(true);
        SPCCServiceProvider.get(app, isConnected -> {
            connected.set(isConnected);
            heard.countDown();
        });
        assertTrue(heard.await(5, TimeUnit.SECONDS));
        assertFalse(connected.get());
    }

    @Test
    public void zenlezoManagersAnswerFallbacksWhenTheirServiceIsMissing() {
        RuntimeEnvironment.getApplication();
        assertEquals(-1, ProgramManager.getInstance().getAProgram());
        assertFalse(UserSettingManager.getInstance().CheckBWCEnable());
        assertNull(WirelessSettingManager.getInstance().getBluetoothMac());
        assertFalse(HardKeyManager.getInstance().getLowPowerEnable());
    }

    /**
     * SDKManager keeps its managers in static fields, bound to the application that first asked;
     * clearing them lets a later test's start-up build them again for its own application.
     */
    private static void forgetSdkManagers() throws Exception {
        for (Field field : SDKManager.class.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())
                    && !field.getType().isPrimitive()) {
                field.setAccessible(true);
                field.set(null, null);
            }
        }
    }
}
