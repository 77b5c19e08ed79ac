package com.JalsaNo.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * J63: the core's video call invitation (JalsaNoMain.showVideoCallDialog) is accepted; the call page
 * (TermsAndConditionActivity with the jitsi extras) opens the room and follows the conference
 * through the page's events.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoCallTest {
    private ServiceController<MTService> service;

    @After
    public void tearDown() {
        SignedInCore.assertNoCrash();
        MTService.isInVideoCall = false;
        service.destroy();
    }

    @Test
    public void j63AcceptedVideoCallOpensTheRoomAndFollowsTheConference() {
        SignedInCore.failOnCrashes();
        RuntimeEnvironment.getApplication().getSharedPreferences(MTConstants.PREFS, Context.MODE_PRIVATE).edit()
                .putBoolean("sign_in_with_imsi", false)
                .putString("video_server_url", "https://127.0.0.1:8443")
                .putString("jitsi_token_regular", "jwt-1").commit();
        service = Robolectric.buildService(MTService.class).create();
        JalsaNoMain main = Robolectric.buildActivity(JalsaNoMain.class).setup().get();

        JalsaNoMain.showVideoCallDialog(1002L, "room-42", 0, "Site check");
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog invitation = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        invitation.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(TermsAndConditionActivity.class.getName(), call.getComponent().getClassName());
        assertEquals("room-42", call.getStringExtra("jitsi_room"));
        TermsAndConditionActivity page = Robolectric.buildActivity(TermsAndConditionActivity.class, call).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WebView web = page.findViewById(R.id.Disclaimer);
        assertEquals("https://127.0.0.1:8443", shadowOf(web).getLastLoadDataWithBaseURL().baseUrl);
        // Once the page has loaded, the conference script is injected with the room and the token.
        shadowOf(web).getWebViewClient().onPageFinished(web, "https://127.0.0.1:8443");
        String script = shadowOf(web).getLastEvaluatedJavascript();
        assertTrue(script, script.contains("roomName: 'room-42'") && script.contains("jwt: 'jwt-1'"));

        TermsAndConditionActivity.WebScriptInterface events =
                (TermsAndConditionActivity.WebScriptInterface) shadowOf(web).getJavascriptInterface("AndroidInterface");
        events.onEventListener("videoConferenceJoined");
        assertTrue(MTService.isInVideoCall);
        events.onEventListener("readyToClose");
        assertFalse(MTService.isInVideoCall);
        assertTrue(page.isFinishing());
    }
}
