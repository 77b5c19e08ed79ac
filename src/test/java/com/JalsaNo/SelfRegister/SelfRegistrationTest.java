package com.JalsaNo.SelfRegister;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.Menu;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.JalsaNo.Main.DownloadService;
import com.JalsaNo.Main.JalsaNoMain;
import com.JalsaNo.Main.MTConstants;
import com.JalsaNo.Main.MTService;
import com.JalsaNo.Main.R;
import com.JalsaNo.Main.SignedInCore;
import com.JalsaNo.branding.BrandingManager;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import stubs.servers.SelfRegServer;

/**
 * The main screen's SelfRegistration (made when MTService is bound) against the
 * self-registration service and update site stand-in (stubs/servers/SelfRegServer).
 */
@RunWith(RobolectricTestRunner.class)
public class SelfRegistrationTest {
    private static final String MSISDN = "0501234567";

    /** The phone's SMS inbox (content://sms/inbox): the texts the service sent, newest first. */
    public static class Inbox extends ContentProvider {
        static SelfRegServer server;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            List<String> sent = server.sentSms();
            for (int i = sent.size() - 1; i >= 0; i--) {
                String body = sent.get(i).substring(sent.get(i).indexOf(": ") + 2);
                Object[] row = new Object[projection.length];
                for (int c = 0; c < projection.length; c++) {
                    row[c] = projection[c].equals("body") ? body
                            : projection[c].equals("address") ? "PTTREG" : System.currentTimeMillis();
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("PTT_PREFS", Context.MODE_PRIVATE);
    private SelfRegServer server;
    private String base;
    private ServiceController<MTService> service;
    private SelfRegistration registration;

    @Before
    public void setUp() throws Exception {
        SignedInCore.failOnCrashes();
        server = SelfRegServer.start(0);
        Inbox.server = server;
        base = "http://127.0.0.1:" + server.port();
        System.setProperty("selfreg.url", base + "/MTWebService/AutoGestion.asmx");
        System.setProperty("hola.url", base + "/Hola/ptx.asmx");
        Robolectric.setupContentProvider(Inbox.class, "sms");
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.CAMERA);
        shadowOf(app.getSystemService(TelephonyManager.class)).setSimState(TelephonyManager.SIM_STATE_READY);
        // The version the build gives the APK (the build file that set it is not in the tree).
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "2.18.2";
        prefs.edit().putBoolean("sign_in_with_imsi", false).putString("download_url", base + "/android/GA").commit();
        // The main screen binds MTService and makes its SelfRegistration once connected.
        service = Robolectric.buildService(MTService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MTService.class),
                service.get().onBind(new Intent(app, MTService.class)));
        Robolectric.buildActivity(JalsaNoMain.class).setup();
        await(() -> SelfRegistration.getInst() != null);
        registration = SelfRegistration.getInst();
    }

    @After
    public void tearDown() {
        SignedInCore.assertNoCrash();
        service.destroy();
        server.stop();
        System.clearProperty("selfreg.url");
        System.clearProperty("hola.url");
    }

    @Test
    public void selfRegistrationStoresTheLoginAndSignsIn() {
        // The app's start with login type self-provisioning runs the new main screen's self-registration.
        prefs.edit().putString("logintype", String.valueOf(com.JalsaNo.branding.Brand.LOGIN_MODE_SELFPROVISIONING)).commit();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        SelfRegistration first = registration;
        Robolectric.buildActivity(JalsaNoMain.class).setup();
        await(() -> (registration = SelfRegistration.getInst()) != first && showing(R.id.usernumber_edit));
        AlertDialog entry = registration.getDialog();
        ((EditText) entry.findViewById(R.id.usernumber_edit)).setText(MSISDN);
        entry.findViewById(R.id.Continue01).performClick();

        // BeginAuthentication, the code read from the SMS, AuthenticationCode, Hello, GetTariffs.
        await(() -> showing(R.id.TariffGroupList));
        View next = registration.getDialog().findViewById(R.id.Next);
        assertEquals(View.VISIBLE, next.getVisibility());
        next.performClick();

        // AttachTariff, GetLoginInfo, then the disclaimer to accept.
        await(() -> showing(R.id.Acceptlegals));
        AlertDialog disclaimer = registration.getDialog();
        ((CheckBox) disclaimer.findViewById(R.id.Acceptlegals)).setChecked(true);
        disclaimer.findViewById(R.id.Next).performClick();

        assertTrue(server.sentSms().get(0).startsWith(MSISDN + ": "));
        assertEquals(MSISDN, prefs.getString("userName", null));
        assertEquals(8, prefs.getString("password", "").length());
        assertEquals("127.0.0.1", prefs.getString("ip", null));
        assertEquals(30, prefs.getInt("natInterval", 0));
        // The login goes to MTService, which signs in with it.
        await(() -> ShadowLog.getLogsForTag("PTT").stream().anyMatch(l -> l.msg.contains("doLogin userName" + MSISDN)));
    }

    @Test
    public void anUnreachableServiceShowsTheTryLaterScreen() {
        System.setProperty("selfreg.url", "http://127.0.0.1:9/MTWebService/AutoGestion.asmx");
        registration.Start();
        idle();
        AlertDialog entry = registration.getDialog();
        ((EditText) entry.findViewById(R.id.usernumber_edit)).setText(MSISDN);
        entry.findViewById(R.id.Continue01).performClick();

        await(() -> showing(R.id.DescriptionError));
    }

    @Test
    public void anSmsCodeNotTypedInTimeClosesItsScreenWithAWarning() {
        server.codeTimeoutSeconds = 1;
        prefs.edit().putBoolean("autosmsprovisioning", false).commit();
        registration.Start();
        idle();
        AlertDialog entry = registration.getDialog();
        ((EditText) entry.findViewById(R.id.usernumber_edit)).setText(MSISDN);
        entry.findViewById(R.id.Continue01).performClick();
        await(() -> registration.getDialog() != entry && showing(R.id.usernumber_edit));

        AlertDialog code = registration.getDialog();
        await(() -> !code.isShowing());
        assertEquals(app.getString(R.string.sms_not_received), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void brandsSubscriptionEntryShowsTheSubscriptionWhoseCancelEndsIt() throws Exception {
        // The number holds a subscription; SMS codes are typed in.
        subscribe(MSISDN);
        prefs.edit().putString("msisdn", MSISDN).putBoolean("autosmsprovisioning", false).commit();
        JalsaNoMain main = JalsaNoMain.getInstance();
        // The general brand's menu has no subscription entries, Instacom's has them.
        assertTrue(!shown(main, R.id.subscriptionStatus) && !shown(main, R.id.deactivateSubscription));
        JalsaNoMain.packageName = BrandingManager.INSTACOM_PACKAGE;
        try {
            assertTrue(shown(main, R.id.deactivateSubscription));
            SignedInCore.choose(main, R.string.subscription);

            // Hola answers 301 (no header enrichment): GetSubscriptionInfo's message is shown.
            await(() -> subscriptionShown().startsWith("Subscribed until"));
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

            // CancelSubscriptionWOHE on its address, then the SMS code.
            await(() -> server.codeFor(MSISDN) != null && showing(R.id.usernumber_edit));
            ((EditText) registration.getDialog().findViewById(R.id.usernumber_edit)).setText(server.codeFor(MSISDN));
            registration.getDialog().findViewById(R.id.Continue01).performClick();

            // CancelSubscription answers with the cancellation time, which the app shows.
            await(() -> String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())
                    .matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d "));
        } finally {
            JalsaNoMain.packageName = app.getPackageName();
        }
    }

    @Test
    public void forANumberWithoutSubscriptionTheEntryShowsTheAppsOwnText() {
        // An earlier subscription's message is stored; the service holds none for the number (204).
        prefs.edit().putString("SUBSCRIPTION_MESSEGE", "Subscribed until 2026-01-31 10:00:00 ").putString("msisdn", "0507654321").commit();
        JalsaNoMain.packageName = BrandingManager.INSTACOM_PACKAGE;
        try {
            SignedInCore.choose(JalsaNoMain.getInstance(), R.string.subscription);

            await(() -> subscriptionShown().equals(app.getString(R.string.subscription_info)));
        } finally {
            JalsaNoMain.packageName = app.getPackageName();
        }
    }

    @Test
    public void claroBrandsSendPasswordEntryTextsASubscribedNumberItsLoginAndRefusesAnother() throws Exception {
        subscribe(MSISDN);
        JalsaNoMain.packageName = BrandingManager.CLARO_PACKAGE;
        try {
            sendPasswordTo(MSISDN);
            assertEquals(app.getString(R.string.sms_confirmation), ShadowToast.getTextOfLatestToast());
            assertTrue(server.sentSms().toString(), server.sentSms().get(0).matches(MSISDN + ": User " + MSISDN + " Password \\w{8}"));

            sendPasswordTo("0509876543");
            await(() -> showing(R.id.DescriptionError));
            assertEquals(1, server.sentSms().size());
        } finally {
            JalsaNoMain.packageName = app.getPackageName();
        }
    }

    @Test
    public void updateEntryDownloadsANewerVersionAndNotAnOlderOne() throws Exception {
        // Versions are <name>.<versionCode>; the installed one is 2.18.2 (21802).
        server.publish("2.17.5.21705", "apk 2.17.5".getBytes());
        SignedInCore.choose(JalsaNoMain.getInstance(), R.string.check_for_update);
        await(() -> server.versionChecks() == 1);
        Thread.sleep(500);
        assertNull(downloadStarted());

        byte[] apk = "apk 2.18.7".getBytes();
        server.publish("2.18.7.21807", apk);
        SignedInCore.choose(JalsaNoMain.getInstance(), R.string.check_for_update);
        Intent[] download = new Intent[1];
        await(() -> download[0] != null || (download[0] = downloadStarted()) != null);
        // The version read from /ver names the APK.
        assertEquals(base + "/android/GA/2.18.7.21807.apk", download[0].getDataString());
        Robolectric.buildService(DownloadService.class, download[0]).create().startCommand(0, 1);
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "2.18.7.21807.apk");
        await(() -> saved.length() == apk.length);
        assertArrayEquals(apk, Files.readAllBytes(saved.toPath()));
    }

    private Intent downloadStarted() {
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            if (DownloadService.class.getName().equals(started.getComponent().getClassName())) {
                return started;
            }
        }
        return null;
    }

    /** The number takes a tariff with header enrichment. */
    private void subscribe(String msisdn) throws Exception {
        HttpURLConnection attach = (HttpURLConnection) new URL(base + "/Hola/ptx.asmx/AttachTariff").openConnection();
        attach.setRequestProperty("X_NOKIA_MSISDN", msisdn);
        attach.setDoOutput(true);
        attach.getOutputStream().write("TariffReferenceID=T30".getBytes());
        assertEquals(200, attach.getResponseCode());
    }

    /** The text of the subscription dialog (19) in front, or "". */
    private static String subscriptionShown() {
        TextView message = ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().findViewById(R.id.subscriptionMessege);
        return message == null ? "" : message.getText().toString();
    }

    /** The menu's "Send password via SMS" with this number typed in. */
    private void sendPasswordTo(String number) {
        SignedInCore.choose(JalsaNoMain.getInstance(), R.string.send_password_via_sms);
        await(() -> showing(R.id.usernumber_edit));
        ((EditText) registration.getDialog().findViewById(R.id.usernumber_edit)).setText(number);
        registration.getDialog().findViewById(R.id.Continue01).performClick();
    }

    /** The main screen's menu shows the entry. */
    private static boolean shown(JalsaNoMain main, int id) {
        Menu menu = new RoboMenu(main);
        main.onCreateOptionsMenu(menu);
        main.onPrepareOptionsMenu(menu);
        return menu.findItem(id).isVisible();
    }

    /** The registration's dialog in front is the screen with this view. */
    private boolean showing(int viewId) {
        AlertDialog dialog = registration.getDialog();
        return dialog != null && dialog.isShowing() && dialog.findViewById(viewId) != null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Runs the main looper (and the clock the app's own looper threads wait on) until the condition holds. */
    private void await(BooleanSupplier condition) {
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            SignedInCore.assertNoCrash();
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
