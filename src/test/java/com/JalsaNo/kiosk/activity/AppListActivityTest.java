package com.JalsaNo.kiosk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.JalsaNo.KeepAlive.TCPKeekAliveService;
import com.JalsaNo.Main.JalsaNoMain;
import com.JalsaNo.Main.R;
import com.JalsaNo.Main.SignedInCore;
import com.JalsaNo.Security.Crypt;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import stubs.servers.ArchiverServer;

/**
 * The kiosk list of the main screen shows the installed apps that the archiver's allow-list names
 * (seed: com.android.settings), fetched when the engine starts the archiver session, and a tap opens the app.
 */
@RunWith(RobolectricTestRunner.class)
public class AppListActivityTest extends SignedInCore.OnDalvik {
    @Before
    public void setUp() throws Exception {
        // The main screen keeps its archiver session in a static; each test here has a new application and archiver.
        Field session = JalsaNoMain.class.getDeclaredField("archiverViewModel");
        session.setAccessible(true);
        session.set(null, null);
    }

    @Test
    public void kioskListsTheAllowedAppAndOpensIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SignedInCore.failOnCrashes();
        install(app, "com.android.settings");
        install(app, "com.example.game");
        JalsaNoMain main = startArchiverSession(app);

        // No screen of this build opens the sheet; it is shown over the main screen whose archiver session it reads.
        AppListActivity sheet = AppListActivity.newInstance();
        sheet.show(main.getSupportFragmentManager(), "apps");
        SignedInCore.await(() -> sheet.getView() != null);
        RecyclerView list = sheet.requireView().findViewById(R.id.recyclerApp);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        assertEquals(1, list.getAdapter().getItemCount());

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals("com.android.settings", opened.getComponent().getPackageName());
    }

    @Test
    public void theFetchedAllowListReplacesTheOneKeptBefore() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SignedInCore.failOnCrashes();
        // A list kept from an earlier fetch, already read once.
        new Crypt().startEncrypt(app, "[{\"name\": \"Game\", \"packageName\": \"com.example.game\", \"versionName\": \"1\"}]");
        assertTrue(new Crypt().getDecrypt(app).contains("com.example.game"));
        // The kiosk reads the list it stored, encrypted, when the server's list is empty.
        startArchiverSession(app);
        String kept = new Crypt().getDecrypt(app);
        assertNotNull(kept);
        assertTrue(kept, kept.contains("\"packageName\": \"com.android.settings\""));
        assertFalse(kept, kept.contains("com.example.game"));
    }

    @Test
    public void theFetchedAllowListIsKeptWhereTheCipherTakesNoIv() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SignedInCore.failOnCrashes();
        // A list kept before, where BouncyCastle's "AES" (ECB) ignored the IV, as up to Android 8.
        new Crypt().startEncrypt(app, "[{\"name\": \"Game\", \"packageName\": \"com.example.game\", \"versionName\": \"1\"}]");
        // Android 9 and later have no such "AES"; their ECB "AES" refuses an IV.
        java.security.Provider bc = java.security.Security.getProvider("BC");
        int place = java.util.Arrays.asList(java.security.Security.getProviders()).indexOf(bc) + 1;
        java.security.Security.removeProvider("BC");
        try {
            assertTrue(new Crypt().startDecrypt(app).contains("com.example.game"));
            startArchiverSession(app);
        String kept = new Crypt().getDecrypt(app);
            assertNotNull(kept);
            assertTrue(kept, kept.contains("\"packageName\": \"com.android.settings\""));
            assertFalse(kept, kept.contains("com.example.game"));
        } finally {
            java.security.Security.insertProviderAt(bc, place);
        }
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

    /** The main screen, once the archiver session that message 84 starts has fetched the archiver's data. */
    private static JalsaNoMain startArchiverSession(Application app) throws Exception {
        ArchiverServer server = SignedInCore.archiver(app, true);
        try {
            JalsaNoMain main = Robolectric.buildActivity(JalsaNoMain.class).setup().get();
            TCPKeekAliveService.theTCPConnectionInfo.setID(1001L);
            // The engine's "connect to archiver" at sign-in; the archiver's data carries the kiosk allow-list.
            Message.obtain(main.mHandler, 84, 0, 0).sendToTarget();
            SignedInCore.await(() -> JalsaNoMain.getArchiverViewModel().getApplicationInfo().getValue() != null);
            return main;
        } finally {
            server.stop();
        }
    }
}
