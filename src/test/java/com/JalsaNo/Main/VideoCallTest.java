package com.JalsaNo.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Bob's video call invitation reaches the app from the engine (stand-in peer line "video"); accepted in
 * the invitation dialog, the call page (TermsAndConditionActivity with the jitsi extras) opens the room and
 * follows the conference through the page's events.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoCallTest {
    private final PttSession session = new PttSession();

    @After
    public void tearDown() {
        SignedInCore.assertNoCrash();
        MTService.isInVideoCall = false;
        session.close();
    }

    /** Bob's video call invitation reaches Alice (who has the video call role, 38, a right the server pushes at
     *  sign-in) and she accepts it: the start of the call page. */
    private Intent invitationAccepted() throws Exception {
        session.prefs.edit().putString("video_server_url", "https://127.0.0.1:8443").putString("jitsi_token_regular", "jwt-1").commit();
        session.signIn("alice", "alice123", "rights|1001|38=1", "peer|1001|video|1002|room-42,Site check");
        String text = "Bob " + session.main.getString(R.string.video_call_invitation);
        PttSession.await(() -> ShadowAlertDialog.getLatestDialog() != null
                && text.contentEquals(shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getMessage()));
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        PttSession.idle();
        Intent call = shadowOf(session.app).getNextStartedActivity();
        while (!TermsAndConditionActivity.class.getName().equals(call.getComponent().getClassName())) {
            call = shadowOf(session.app).getNextStartedActivity();
        }
        return call;
    }

    @Test
    public void invitationAcceptedOpensTheRoomAndFollowsTheConference() throws Exception {
        Intent call = invitationAccepted();
        assertEquals("room-42", call.getStringExtra("jitsi_room"));
        assertEquals("Site check", call.getStringExtra("subjectName"));
        TermsAndConditionActivity page = Robolectric.buildActivity(TermsAndConditionActivity.class, call).setup().get();
        PttSession.idle();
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

    @Test
    public void anErrorEventFromThePageEndsTheCallAndClosesThePage() throws Exception {
        Intent call = invitationAccepted();
        TermsAndConditionActivity page = Robolectric.buildActivity(TermsAndConditionActivity.class, call).setup().get();
        PttSession.idle();
        WebView web = page.findViewById(R.id.Disclaimer);
        shadowOf(web).getWebViewClient().onPageFinished(web, "https://127.0.0.1:8443");
        TermsAndConditionActivity.WebScriptInterface events =
                (TermsAndConditionActivity.WebScriptInterface) shadowOf(web).getJavascriptInterface("AndroidInterface");
        events.onEventListener("videoConferenceJoined");
        assertTrue(MTService.isInVideoCall);

        // The page calls the interface on the WebView's own bridge thread, not on the main thread.
        Thread bridge = new Thread(() -> events.onEventListener("error: conference failed"));
        bridge.start();
        bridge.join();
        PttSession.idle();

        assertFalse(MTService.isInVideoCall);
        assertTrue(page.isFinishing());
    }
}
