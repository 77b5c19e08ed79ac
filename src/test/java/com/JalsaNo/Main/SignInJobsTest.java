package com.JalsaNo.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.provider.Settings;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import start.AppStart;

/**
 * The sign-in from the launcher on the PTT engine stand-in (stubs/mt_core/users.txt), with
 * the credentials from the settings, an SMS, Downloads/config.json or the IMSI.
 */
@RunWith(AppStart.Runner.class)
@Config(qualifiers = "w411dp-h891dp", shadows = {AppStart.RealTabHost.class, AppStart.RealTabSpec.class})
public class SignInJobsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("PTT_PREFS", Context.MODE_PRIVATE);

    @Before
    public void signedOut() {
        // The classes' static state lives on between the tests of this class.
        MTService.isCoreSignInSuccess = false;
        JalsaNoMain.LOGIN_STAGE = MTConstants.LoginStage.NO_LOGIN;
    }

    @Test
    public void wrongPasswordIsDeniedAndTheSignInDialogReturns() throws Exception {
        AppStart.prepare("alice", "wrong");
        JalsaNoMain main = AppStart.launch();
        AppStart.runUntil(() -> ShadowToast.getTextOfLatestToast() != null, 20000);
        AppStart.run(1000);

        assertFalse(MTService.isCoreSignInSuccess);
        // coreSignIn 9 (wrong password): SignInThread's denial branch shows the sign-in dialog again
        assertTrue(String.valueOf(AppStart.screenTexts(main)), AppStart.screenTexts(main).contains("alice"));
        assertEquals(main.getString(R.string.EDenialReason_edrInvalidParams), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signInSmsGivesTheCredentials() throws Exception {
        AppStart.prepare("", "");
        JalsaNoMain main = AppStart.launch();
        AppStart.run(2000);
        assertFalse(MTService.isCoreSignInSuccess);

        app.sendBroadcast(smsReceived("+4250100", "getwml.aspx?uname=bob&pwd=bob123&ip=127.0.0.1"));
        signedIn();

        assertTrue(MTService.isCoreSignInSuccess);
        assertEquals("bob", prefs.getString("userName", ""));
        assertEquals("Bob", prefs.getString("nick_name", ""));
        assertEquals(MTConstants.LoginStage.LOGIN_COMPLETED, JalsaNoMain.LOGIN_STAGE);
    }

    @Test
    public void downloadsConfigJsonGivesTheCredentials() throws Exception {
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        downloads.mkdirs();
        Files.write(new File(downloads, "config.json").toPath(),
                "{\"signInConfig\":{\"userName\":\"carol\",\"password\":\"carol123\",\"serverId\":\"127.0.0.1\"}}".getBytes(StandardCharsets.UTF_8));
        AppStart.prepare("", "");
        AppStart.launch();
        signedIn();

        assertTrue(MTService.isCoreSignInSuccess);
        assertEquals("Carol", prefs.getString("nick_name", ""));
    }

    @Test
    public void imsiSignsInWithoutCredentials() throws Exception {
        // From API 29 the app sends the Android ID in place of the IMSI; alice's imsi in users.txt.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "425010000001001");
        AppStart.prepare("", "");
        prefs.edit().putBoolean("sign_in_with_imsi", true).apply();
        AppStart.launch();
        signedIn();

        assertTrue(MTService.isCoreSignInSuccess);
        assertEquals("Alice", prefs.getString("nick_name", ""));
    }

    private static void signedIn() {
        AppStart.runUntil(() -> MTService.isCoreSignInSuccess, 20000);
        AppStart.run(1000);
    }

    /** SMS_RECEIVED as the radio sends it: one GSM SMS-DELIVER PDU (7-bit text, ASCII letters only). */
    private static Intent smsReceived(String from, String body) {
        java.io.ByteArrayOutputStream pdu = new java.io.ByteArrayOutputStream();
        String digits = from.replace("+", "");
        pdu.write(0x00);                       // no service centre address
        pdu.write(0x04);                       // SMS-DELIVER
        pdu.write(digits.length());
        pdu.write(0x91);                       // international number
        String padded = digits.length() % 2 == 0 ? digits : digits + "F";
        for (int i = 0; i < padded.length(); i += 2) {
            pdu.write(Character.digit(padded.charAt(i + 1), 16) << 4 | Character.digit(padded.charAt(i), 16));
        }
        pdu.write(0x00);                       // protocol id
        pdu.write(0x00);                       // GSM 7-bit default alphabet
        pdu.writeBytes(new byte[]{0x62, 0x21, 0x41, 0x41, 0x00, 0x00, 0x00}); // time stamp
        pdu.write(body.length());
        int bits = 0;
        int acc = 0;
        for (char c : body.toCharArray()) {
            acc |= (c & 0x7F) << bits;
            bits += 7;
            while (bits >= 8) {
                pdu.write(acc & 0xFF);
                acc >>= 8;
                bits -= 8;
            }
        }
        if (bits > 0) {
            pdu.write(acc & 0xFF);
        }
        Intent intent = new Intent("android.provider.Telephony.SMS_RECEIVED");
        intent.putExtra("pdus", new Object[]{pdu.toByteArray()});
        intent.putExtra("format", "3gpp");
        return intent;
    }
}
