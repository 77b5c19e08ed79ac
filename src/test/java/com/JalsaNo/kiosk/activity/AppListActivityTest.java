package com.JalsaNo.kiosk.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.JalsaNo.KeepAlive.TCPKeekAliveService;
import com.JalsaNo.Main.ArchiverPackage.API;
import com.JalsaNo.Main.ArchiverPackage.ERemoteActions.ERemoteActionType;
import com.JalsaNo.Main.ArchiverPackage.SimpleEventBus;
import com.JalsaNo.Main.ArchiverPackage.ViewModel.ArchiverVM;
import com.JalsaNo.Main.JalsaNoMain;
import com.JalsaNo.Main.R;
import com.JalsaNo.Main.SignedInCore;
import com.JalsaNo.Main.ui.ButtonMappingsActivity;

import java.util.EnumMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.util.ReflectionHelpers;

import stubs.servers.ArchiverServer;

/**
 * J69: the kiosk list shows the installed apps that the archiver's allow-list names (seed:
 * com.android.settings), and a tap opens the app.
 */
@RunWith(RobolectricTestRunner.class)
public class AppListActivityTest {
    private static String vmName;

    @BeforeClass
    public static void onDalvik() {
        // Retrofit, like on a device, then delivers callbacks on the main looper.
        vmName = System.setProperty("java.vm.name", "Dalvik");
    }

    @AfterClass
    public static void offDalvik() {
        System.setProperty("java.vm.name", vmName);
    }

    @Test
    public void j69KioskListsTheAllowedAppAndOpensIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SignedInCore.ignoreFirebaseSessionCrashes();
        install(app, "com.android.settings");
        install(app, "com.example.game");
        ArchiverServer server = ArchiverServer.start(0);
        try {
            API.setBaseUrl("http://127.0.0.1:" + server.port());
            app.getSharedPreferences("PTT_PREFS", Context.MODE_PRIVATE).edit().putBoolean("sign_in_with_imsi", false)
                    .putString("userName", "alice").putString("password", "alice123").putLong("userId", 1001).commit();
            TCPKeekAliveService.theTCPConnectionInfo.setID(1001L);
            ArchiverVM archiver = new ArchiverVM(app, new SimpleEventBus());
            archiver.init();
            ReflectionHelpers.setStaticField(JalsaNoMain.class, "archiverViewModel", archiver);
            Map<ERemoteActionType, JSONObject> actions = new EnumMap<>(ERemoteActionType.class);
            actions.put(ERemoteActionType.BRANDING_APPLICATION_LIST, new JSONObject());
            archiver.startArchiver(actions);
            SignedInCore.await(() -> archiver.getApplicationInfo().getValue() != null);
        } finally {
            server.stop();
        }

        ButtonMappingsActivity host = Robolectric.buildActivity(ButtonMappingsActivity.class).setup().get();
        AppListActivity sheet = AppListActivity.newInstance();
        sheet.show(host.getSupportFragmentManager(), "apps");
        SignedInCore.await(() -> sheet.getView() != null);
        RecyclerView list = sheet.requireView().findViewById(R.id.recyclerApp);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        assertEquals(1, list.getAdapter().getItemCount());

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals("com.android.settings", opened.getComponent().getPackageName());
    }

    /** An installed app with a launcher entry. */
    private static void install(Application app, String packageName) throws Exception {
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        ComponentName launcher = new ComponentName(packageName, packageName + ".Main");
        packages.addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(launcher, filter);
    }
}
