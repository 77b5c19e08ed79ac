/*
 * Hosts a video call inside a WebView. On creation it reads the call parameters from the launching
 * intent and from shared preferences, then loads either a blank inline HTML page or, when no call
 * data arrived, a bundled asset page. When the page first finishes loading, a script is injected
 * that pulls in the conference library and builds the meeting. Events from the page come back
 * through the WebScriptInterface bridge, and page, HTTP, console or rejection errors end the
 * activity, some after sending a reject reply on a background thread. State is shared with
 * MTService through its static fields, and with other code through the static instanceVideoCall
 * reference, which public methods use to push commands into the running page.
 */
package com.JalsaNo.Main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.JalsaNo.KeepAlive.TCPKeekAliveService;
import com.JalsaNo.Util.RemoteVideo;
import com.JalsaNo.logs.Log;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;

/**
 * Hilt generates the Hilt_TermsAndConditionActivity base class, which injects sharedPreferences
 * during super.onCreate, so the field is not usable before that call.
 */
@AndroidEntryPoint
public class TermsAndConditionActivity extends Hilt_TermsAndConditionActivity {

    /**
     * Static handle that lets other code reach this activity's public command methods. It is set
     * in runOnCreateSetup and cleared in onDestroy and confirmLeaveCall. The lint suppression is
     * there because a static field holds a Context.
     */
    @SuppressLint("StaticFieldLeak")
    public static TermsAndConditionActivity instanceVideoCall = null;

    /**
     * Filled by Hilt injection and read only in handleIntentExtras, for the video_server_url
     * entry.
     */
    @Inject
    public SharedPreferences sharedPreferences;
    /**
     * Shared instance taken from ViewModelSingleton rather than a per-activity provider; its
     * invite-update LiveData drives handleInviteRejection.
     */
    private VideoViewModel videoViewModel;

    /**
     * WebView that hosts the call page. It is null until setupView runs and set back to null by
     * clearWebViewResources.
     */
    private WebView Disclaimer;
    public ProgressBar progressBar;
    public LinearLayout descriptionContainer;

    /**
     * Loaded only when htmlContent is still empty, that is when the intent carried no non-empty
     * "jitsi" extra.
     */
    public final String assetUrl = "file:///android_asset/terminos_condiciones_v02.html";

    /**
     * Stays empty unless handleIntentExtras fills it; setupLoadURL picks the asset page or this
     * inline page on that basis.
     */
    public String htmlContent = "";
    /**
     * Replaced by the video_server_url preference when call extras are present. It is the base URL
     * for loadDataWithBaseURL, so the relative '/lib/external_api.js' in the injected script
     * resolves against it.
     */
    public String baseUrl = "https:\\www.test.com";
    public String roomName, jwtToken, subjectName, videoServerDomain;


    /**
     * Makes onPageFinished inject the bootstrap script once per activity, even if the page reports
     * finishing more than once.
     */
    private boolean scriptLoaded;
    private final static String TAG = "PTT";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The style is applied before super.onCreate so it is part of the theme when the window is
        // set up.
        getTheme().applyStyle(R.style.OptOutEdgeToEdgeEnforcement, /* force */ false);
        super.onCreate(savedInstanceState);

        // From API 27 the activity methods replace the window flags; the older branch also sets
        // keep-screen-on, which the newer branch does not.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true);
            setTurnScreenOn(true);
        } else {
            getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                            WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
            );
        }
        setContentView(R.layout.activity_terms_condition);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // A failure here is only logged, so the activity still opens without invite-rejection
        // handling.
        try {
            videoViewModel = ViewModelSingleton.INSTANCE.getInstance(getApplication());
            observeInviteUpdates();
        } catch (Exception e) {
            Log.e(TAG, "Exception while setting up view model?: " + e, e);
        }

        // Called on the main thread, runOnUiThread runs the lambda at once, so all setup finishes
        // inside onCreate.
        runOnUiThread(() -> runOnCreateSetup());
    }

    @Override
    public final void onDestroy() {
        // Steps in order: reset the shared invite update, drop the static reference, then queue
        // the WebView teardown with post before the activity is destroyed.
        videoViewModel.resetInviteUpdate();
        instanceVideoCall = null;
        handleWithClearResources();
        super.onDestroy();
    }

    private void observeInviteUpdates() {
        // Observing with the activity as lifecycle owner delivers updates only while it is started
        // and removes the observer on destroy.
        videoViewModel.getInviteUpdate().observe(this, this::handleInviteUpdate);
    }

    // Escapes a value for use inside a single-quoted JavaScript string literal
    private static String escapeJs(String value) {
        // A null value becomes the bare word null; callers that wrap the result in quotes
        // therefore produce the string 'null'. Backslashes are escaped first so the backslashes
        // added for quotes are not doubled again. Example: O'Neil becomes O\'Neil.
        if (value == null) {
            return "null";
        }
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }

    /**
     * Builds the bootstrap script. It appends a script element for /lib/external_api.js, and once
     * that loads it creates the conference in window.jitsiApi with the domain, subject, language,
     * JWT and room. It forwards the listed events, and any error thrown while issuing the setup
     * commands (prefixed 'error: '), to AndroidInterface.onEventListener. It also defines the
     * global helper functions that the public command methods call later. The helpers exist at
     * once, but window.jitsiApi exists only after the library loads, which is why every caller
     * checks it first.
     */
    private String createJsString() {
        // Logs the values before escaping; the JWT is left out of the log.
        Log.d(TAG, "createJsString: domain = " + videoServerDomain + " subjectName = " + subjectName + " roomName = " + roomName + " invitedByMe = "+ MTService.invitedByMe);
        final String videoServerDomain = escapeJs(this.videoServerDomain);
        final String subjectName = escapeJs(this.subjectName);
        final String jwtToken = escapeJs(this.jwtToken);
        // Only the room name is quoted here; the other values get their quotes inside the template
        // below.
        final String roomName = "'" + escapeJs(this.roomName) + "'";
        String hangUpText = getString(R.string.video);
        String pleaseWaitText = getString(R.string.please_wait_while_other_user_will_join);
        String timeout = RemoteVideo.Timeout.STICKY.toString().toLowerCase();
        String type = RemoteVideo.Type.normal.toString().toLowerCase();
        // Java's Locale reports Hebrew with the old code "iw", so it is mapped to "he" for the
        // conference's defaultLanguage.
        String language = Locale.getDefault().getLanguage();
        String tempVarLanguage = "'" + language + "'";
        if (language.equals("iw")) tempVarLanguage = "'" + "he" + "'";

        // language=JavaScript
        return "var scriptSrc = document.createElement('script');" +
                "scriptSrc.src = '/lib/external_api.js';" +
                "scriptSrc.onload = function () {" +
                "var domain = '" + videoServerDomain + '\'' + ";" +
                "const options = {" +
                "configOverwrite: { subject: '" + subjectName + '\'' +
                " ,defaultLanguage: " + tempVarLanguage +
                "},jwt: '" + jwtToken + '\'' +
                ",width: window.innerWidth, height: window.innerHeight, parentNode: undefined, roomName: " + roomName + "};" +
                "window.jitsiApi = new JitsiMeetExternalAPI(domain, options);" +
                "try { window.jitsiApi.executeCommand('enableVideo', true); " +
                " window.jitsiApi.executeCommand('setNoiseSuppressionEnabled', {enabled: 'true'});" +
                "window.jitsiApi.addEventListener('readyToClose', function(event) {" +
                " window.jitsiApi.dispose(); AndroidInterface.onEventListener('readyToClose'); });" +
                "['moderationStatusChanged', 'participantJoined', 'participantLeft', 'videoConferenceJoined', 'videoConferenceLeft', 'conferenceTerminated'].forEach(function(eventName) { window.jitsiApi.addEventListener(eventName, function(event) { AndroidInterface.onEventListener(eventName); }); });" +
                " } catch (error) { AndroidInterface.onEventListener('error: ' + error.message); } };" +
                "document.head.appendChild(scriptSrc);" +
                "function updateJitsiCommands(api, title, description,uid,type, timeout) {" +
                "console.log('updateJitsiCommands called with:', title, description, timeout);" +
                "api.executeCommand('showNotification', {" +
                "title: title," +
                "description: description," +
                "uid: uid," +
                "type: type," +
                "timeout: timeout" +
                "});" +
                "}" +
                "function hideNotification(api, uid) {" +
                "console.log('hideNotification called with:', uid);" +
                "if (api) {" +
                "api.executeCommand('hideNotification', { uid: uid });" +
                "return 'Notification hidden successfully';" +
                "}else {" +
                "console.log('API is not available');" +
                "return 'API is not available';" +
                "}" +
                "}" +
                "function hangupByCommand(api) {" +
                "console.log('hangupByCommand called with:');" +
                "if (api) {" +
                "api.executeCommand('hangup');" +
                "return 'Notification hangupByCommand successfully';" +
                "}else {" +
                "console.log('API is not available for hangupByCommand');" +
                "return 'API is not available for hangupByCommand ';" +
                "}" +
                "}" +
                "function endConferenceByCommand(api) {" +
                "console.log('endConferenceByCommand called with:');" +
                "if (api) {" +
                "api.executeCommand('endConference');" +
                "return 'Notification endConferenceByCommand successfully';" +
                "}else {" +
                "console.log('API is not available for endConferenceByCommand');" +
                "return 'API is not available for endConferenceByCommand';" +
                "}" +
                "}";

    }

    /**
     * Minimal page with an empty body. The conference UI is built entirely by the injected script,
     * and this page only gives it a document and a base URL.
     */
    private String generateHtmlContent() {
        return "<!DOCTYPE html> <html itemscope itemtype='http://schema.org/Product' prefix='og: http://ogp.me/ns#' xmlns='http://www.w3.org/1999/html'><head><meta charset='utf-8'><meta http-equiv='content-type' content='width=device-width, initial-scale=1.0'></head><body></body></html>";
    }

    /**
     * Result callback for the bootstrap evaluateJavascript call. It scans by code point, stepping
     * two chars over surrogate pairs, and logs the result once it finds any non-whitespace
     * character. Example: "   " is not logged, while any non-blank result such as "null" is.
     */
    private static void logInjectJavaScriptError(String str) {
        if (str != null) {
            int length = str.length();
            int i = 0;
            while (i < length) {
                int codePointAt = str.codePointAt(i);
                i += Character.charCount(codePointAt);
                if (!Character.isWhitespace(codePointAt)) {
                    Log.e(TAG, "injectJavaScript: JavaScriptError " + str);
                    return;
                }
            }
        }
    }

    /**
     * An object of the WebScriptInterface class will be injected as JavaScript interface
     * to communicate with the Jitsi Iframe (external_api.js)
     */
    public class WebScriptInterface {
        /**
         * No-op posted to the UI thread when a participant joins; that event is otherwise only
         * logged.
         */
        static void runEmptyEventAction() {
        }

        /**
         * WebView calls bridge methods on its own background thread, not the UI thread, so all
         * view work here goes through runOnUiThread. A null event would throw in equals and be
         * caught below.
         */
        @JavascriptInterface
        public void onEventListener(final String event) {
            Log.i(TAG, "Jitsi VideoCall event: " + event);
            try {
                if (event.equals("participantJoined")) {
                    runOnUiThread(WebScriptInterface::runEmptyEventAction);
                    return;
                }
                //A local user join to the conference
                if (event.equals("videoConferenceJoined")) {
                    Log.i(TAG, "Jitsi VideoCall s:  RoomID: " + roomName);
                    runOnUiThread(this::showDescriptionView);
                    // Shared flag in MTService, cleared again on every path that ends the call.
                    MTService.isInVideoCall = true;

                } else
                    if (
                        event.equals("readyToClose") ||
                        event.equals("videoConferenceLeft") ||
                        event.contains("error:") ||
                        event.contains("SyntaxError:")
                    ) {
                        MTService.isInVideoCall = false;
                        if (event.contains("error:") || event.contains("SyntaxError:")) {
                            // Only the error variants send a reject reply and show a toast; a
                            // normal leave or readyToClose just finishes.
                            handleWithErrorResponse("Event " + event);
                        }
                        finish();
                    }

            } catch (Exception ex) {
                Log.e(TAG, "onEventListener: " + ex, ex);
            }
        }

        /**
         * Reveals the call content and hides the spinner once the local user has joined. The null
         * checks cover setupView having failed.
         */
        void showDescriptionView() {
            if (descriptionContainer != null) {
                descriptionContainer.setVisibility(View.VISIBLE);
            }
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Can be called from the bridge thread or the UI thread. The reject reply is sent on a new
     * worker thread, and the toast is always posted to the UI thread.
     */
    private void handleWithErrorResponse(String event) {
        Log.d(TAG, "handleWithErrorResponse: "+event+ " roomName: "+roomName);
        try{
            new Thread(this::sendRejectResponse).start();

        } catch (Exception ex) {
            Log.e(TAG, "Exception handling with error response: " + ex, ex);
        }
        runOnUiThread(() -> Toast.makeText(getBaseContext(), getString(R.string.terms_inter_error) + " " + event, Toast.LENGTH_SHORT).show());

    }

    /**
     * Reports ResponseReject with reason None for the current roomName, using the connection ID
     * held by TCPKeekAliveService.
     */
    private void sendRejectResponse() {
        MTService.theInst.corePassVideoCall(TCPKeekAliveService.theTCPConnectionInfo.getID(), roomName,
                RemoteVideo.InviteStatus.ResponseReject.getValue(), 0, RemoteVideo.RejectReason.None.ordinal(), "");
    }


    /**
     * Teardown order: clear history and cache, stop loading, load about:blank, pause, detach
     * children, destroy. It runs through post from handleWithClearResources, so it executes on the
     * view's queue after onDestroy returns.
     */
    private void clearWebViewResources() {
        Disclaimer.clearHistory();
        Disclaimer.clearCache(true);
        Disclaimer.stopLoading();
        Disclaimer.loadUrl("about:blank");
        Disclaimer.onPause();
        Disclaimer.removeAllViews();
        Disclaimer.destroy();
        Disclaimer = null;
    }

    /**
     * The null check covers setupView having failed and a teardown already done.
     */
    private void handleWithClearResources() {
        if (Disclaimer != null)
            Disclaimer.post(this::clearWebViewResources);
    }

    private void handleIntentExtras() {

        // The "jitsi" extra serves only as a gate here: it must be non-null and non-empty, and the
        // server domain itself comes from preferences.
        String stringExtra = getIntent().getStringExtra("jitsi");
        boolean isEmpty = true;
        if (getIntent().getStringExtra("jitsi") != null) {
            Objects.requireNonNull(stringExtra);
            if (!stringExtra.isEmpty()) isEmpty = false;
            if (!isEmpty) {
                String domain = getIntent().getStringExtra("jitsi");
                final String room = getIntent().getStringExtra("jitsi_room");

                jwtToken = getIntent().getStringExtra("jitsi_jwtToken");
                subjectName = getIntent().getStringExtra("subjectName");

                baseUrl = sharedPreferences.getString("video_server_url", "jitsi.videoserver.example");
                videoServerDomain = baseUrl.replace("https://", "");
                roomName = room;


                // finish() only schedules closing and does not return, so the bridge, HTML and
                // MTService updates below still run, and the page still loads.
                if (jwtToken != null && jwtToken.equals("no_token")) {
                    finish();
                }

                // at this point we must pass the needed data to the
                // JavaScript interface to communicate with the Jitsi IFrame
                WebScriptInterface wsi = new WebScriptInterface();
                Log.i(TAG, "Jitsi VideoCall roomToken:: " + (jwtToken != null ? "***" : null) + " :room: " + room + " :domainName: " + videoServerDomain);

                // The name must match the AndroidInterface calls in the injected script. A bridge
                // object becomes visible to pages loaded after this call, which is why
                // runOnCreateSetup calls this method before setupLoadURL.
                Disclaimer.addJavascriptInterface(wsi, "AndroidInterface");
                htmlContent = generateHtmlContent();

                // Publishes the room and subject to MTService statics for use outside this
                // activity.
                updateTheMTService();
            }

        }
    }

    private void updateTheMTService() {
        MTService.roomName = roomName;
        MTService.subjectName = subjectName;
    }

    /**
     * Called after setupWebView in runOnCreateSetup; JavaScript and the cache mode are set in both
     * places with the same values.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initSettings() {
        // Access the WebView settings
        WebSettings webSettings = Disclaimer.getSettings();
        // Enable JavaScript
        webSettings.setJavaScriptEnabled(true);
        // Enable DOM storage
        webSettings.setDomStorageEnabled(true);
        // Enable hardware acceleration
        Disclaimer.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // Set render priority to high
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Block content URLs to improve security
        webSettings.setAllowContentAccess(false);
        // Set layout algorithm for better performance
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        // Don't zoom out to the overview of the page
        webSettings.setLoadWithOverviewMode(false);
        // Use cached resources when available, else the network
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // Load images automatically for better performance
        webSettings.setLoadsImagesAutomatically(true);
        // Do not load insecure (HTTP) content into secure (HTTPS) pages
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    }

    /**
     * Only a ResponseReject status is acted on, compared by value; every other status is ignored.
     */
    void handleInviteUpdate(RemoteVideo.InviteUpdate inviteUpdate) {
        if (inviteUpdate.getInviteStatus().getValue() == RemoteVideo.InviteStatus.ResponseReject.getValue()) {
            handleInviteRejection(inviteUpdate.getRejectReason().getValue(), inviteUpdate.getCallType().ordinal());
        }
    }

    /**
     * Reasons 0 to 4 show their message and finish. Reason 5 always shows its message but finishes
     * only when the call type ordinal is 0; other reason values do nothing. Example: reason 5 with
     * ordinal 1 shows the toast and leaves the call open.
     */
    private void handleInviteRejection(int rejectReason, int callTypeOrdinal) {
        Log.d(TAG, "handleInviteRejection: " + rejectReason);
        switch (rejectReason) {
            case 0:
                Toast.makeText(this, getString(R.string.user_have_problem), Toast.LENGTH_SHORT).show();
                finish();
                break;

            case 1:
                Toast.makeText(this, getString(R.string.user_are_on_another_video_call), Toast.LENGTH_SHORT).show();
                finish();
                break;

            case 2:
                Toast.makeText(this, getString(R.string.user_isnt_have_the_valid_token), Toast.LENGTH_SHORT).show();
                finish();
                break;

            case 3:
                Toast.makeText(this, getString(R.string.user_not_have_video_role), Toast.LENGTH_SHORT).show();
                finish();
                break;

            case 4:
                Toast.makeText(this, getString(R.string.user_not_available_for_video_call), Toast.LENGTH_SHORT).show();
                finish();
                break;

            case 5:
                Toast.makeText(this, getString(R.string.user_are_reject_this_call), Toast.LENGTH_SHORT).show();
                if (callTypeOrdinal == 0) finish();
                break;

        }

    }

    /**
     * Results for request code 7600 from onPermissionRequest end here and are only logged. An
     * index past grantResults would throw and be caught below.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        try {
            Log.i(TAG, "onRequestPermissionsResult: requestCode=" + requestCode);
            for (int i = 0; i < permissions.length; i++) {
                Log.i(TAG, "onRequestPermissionsResult: permission=" + permissions[i] + ", result=" + grantResults[i]);
            }
        } catch (Exception ex) {
            Log.e(TAG, "onRequestPermissionsResult: ex: " + ex, ex);
        }
    }

    /**
     * Inline content needs an explicit base URL so relative paths in the injected script resolve.
     */
    private void setupLoadURL() {
        if (TextUtils.isEmpty(htmlContent)) {
            Disclaimer.loadUrl(assetUrl);
        } else {
            Disclaimer.loadDataWithBaseURL(baseUrl, htmlContent, "text/html", "UTF-8", null);
        }
        // Remote debugging of the page is switched on only for builds flagged debuggable.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        Disclaimer.setFocusableInTouchMode(true);
    }

    private void setupChromeView() {
        Disclaimer.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {


                // Every page console message is logged. Returning true marks it handled, so
                // WebView does not log it again itself.
                Log.d(TAG, " WebView " + consoleMessage.message() + " -- From line " + consoleMessage.lineNumber() + " of " + consoleMessage.sourceId());

                // Any console message containing "Unexpected" is treated as fatal: the call flag
                // is cleared, a reject reply is sent, and the activity finishes.
                if (consoleMessage.message().contains("Unexpected")){
                    MTService.isInVideoCall = false;
                    String event = "console "+ consoleMessage.message();
                    handleWithErrorResponse(event);
                    finish();
                }
                return true;
            }

            /**
             * This will allow to grant webview permissions and
             * access to mic and camera
             */
            @Override
            public void onPermissionRequest(PermissionRequest request) {
                // On API 23+ the runtime permissions are requested with code 7600, whose result is
                // only logged. In every branch the page is then granted video and audio capture
                // without waiting for that result.
                try {
                    // if SDK >= 23, then get permission (else we already have it)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        ActivityCompat.requestPermissions(TermsAndConditionActivity.this, request.getResources(), 7600);
                    }
                    else {
                        request.grant(request.getResources());
                    }

                    request.grant(new String[]{PermissionRequest.RESOURCE_VIDEO_CAPTURE, PermissionRequest.RESOURCE_AUDIO_CAPTURE});
                } catch (Exception ex) {
                    Log.e(TAG, "onPermissionRequest: ex " + ex, ex);
                }
            }
        });


    }

    /**
     * Lets media play without a user gesture, so call audio and video can start without a tap,
     * then installs the client that reacts to load events.
     */
    private void setupWebView() {
        WebSettings settings = Disclaimer.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setMediaPlaybackRequiresUserGesture(false);

        Disclaimer.setWebViewClient(new WebViewClient() {
            // This overload receives errors for sub-resources as well as the main page. The SDK
            // check guards the getDescription and getErrorCode calls, which need API 23.
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Log.d(TAG, "onReceivedError: request " + request + " error= " + error.getDescription());
                  // Log detailed information about the error
                  Log.d("JP WebView ", "Request URL: " + request.getUrl().toString());
                  Log.d("JP WebView ", "Error code: " + error.getErrorCode());
                }

                try {
                    String url = request.getUrl().toString();
                    // Failures for .mp3 or .wasm URLs are only logged. Any other failed resource
                    // sends a reject reply and closes the call.
                    if (url.contains(".mp3") || url.contains(".wasm")) {
                        Log.d("JP WebView ", "Error code: mp3/wasm file url issue.");
                    }else {
                    handleWithErrorResponse(error.toString());
                    finish();}
                } catch (Exception ex) {
                    Log.e(TAG, "Exception when error received: " + ex, ex);
                    return;
                }
            }
            // Any HTTP error status, for any resource the page requests, sends a reject reply and
            // ends the call.
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse)
            {
                Log.e(TAG, "onReceivedHttpError: request " + request + " errorResponse " + errorResponse );
                super.onReceivedHttpError(view, request, errorResponse);
                String error  = "http " + errorResponse.toString();
                handleWithErrorResponse(error);
                MTService.isInVideoCall = false;
                finish();
            }
            // Runs on the UI thread, where evaluateJavascript must be called. The first finish
            // injects the script; if injection throws, the call is terminated through the page
            // helpers and the activity closes.
            @Override
            public void onPageFinished(WebView view, String url) {
                Log.d(TAG, "onPageFinished: ");
                if (scriptLoaded) {
                    return;
                } else {
                    scriptLoaded = true;
                }
                try {
                    injectJavaScript();
                } catch (Exception e) {
                    Log.e(TAG,"onPageFinished failed  to load "+ e);
                    handleWithTerminateTheCall();
                    finish();

                }
            }
            // Every SSL error cancels the load, and no certificate is ever accepted here.
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                Log.e(TAG, "onReceivedSslError: " + error.toString());
                // Handle SSL errors based on your policy
                handler.cancel();  // Cancel the request
            }

            // Each page start hides the content and shows the spinner until videoConferenceJoined
            // reverses it.
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                Log.d(TAG, "onPageStarted: ");
                descriptionContainer.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
            }

        });
    }

    /**
     * invitedByMe selects ending the conference for everyone or only hanging up locally. Both go
     * through page helpers that do nothing when window.jitsiApi is not yet set.
     */
    private void handleWithTerminateTheCall() {
        try {
            MTService.isInVideoCall = false;
            //I Am hangUp
            if(MTService.invitedByMe)
                endConferenceByCommand();
                //It comes from service
            else hangupByCommand();
        } catch (Exception ex) {
            Log.e(TAG, "Exception ending the call: " + ex, ex);
        }
    }

    /**
     * Must run on the UI thread because evaluateJavascript requires it; onPageFinished provides
     * that.
     */
    private void injectJavaScript() {
        ValueCallback<String> logNothingCallback = TermsAndConditionActivity::logInjectJavaScriptError;

        String jsString = createJsString();
        Disclaimer.evaluateJavascript(jsString, logNothingCallback);
    }


    /**
     * Every argument is escaped and placed inside a single-quoted JS literal, so quotes in a title
     * cannot end the string early. If window.jitsiApi is missing, the page only logs. Callers must
     * be on the UI thread for evaluateJavascript.
     */
    public void updateJitsiNotification(String title, String description, String uid, String type, String timeout) {
        Log.d(TAG, "updateJitsiNotification: " + title);
        try {
            String updateMessage = "if (window.jitsiApi) {" +
                    "  console.log('Jitsi API is available for updateJitsiNotification');" +
                    " updateJitsiCommands(window.jitsiApi, '" + escapeJs(title) + "', '" + escapeJs(description) + "', '" + escapeJs(uid) + "', '" + escapeJs(type) + "', '" + escapeJs(timeout) + "');" +
                    "} else {" +
                    "  console.log('Jitsi API is not available for updateJitsiNotification');" +
                    "}";

            Disclaimer.evaluateJavascript(updateMessage, TermsAndConditionActivity::logUpdateNotificationResult);
        } catch (Exception e) {
            Log.e(TAG, "updateJitsiNotification failed  to load " + e, e);
            handleWithTerminateTheCall();
            finish();
        }
    }
    /**
     * Same pattern as updateJitsiNotification: escaped uid, guarded by the window.jitsiApi check,
     * with the result sent to logHideNotificationResult.
     */
    public void hideNotification(String uid) {
        Log.d(TAG, "hideNotification: " + uid);

        try {
            String  hideMessage = "if (window.jitsiApi) {" +
                    "  console.log('Jitsi API is available for hideNotification');" +
                    "  hideNotification(window.jitsiApi, '"  + escapeJs(uid) + "');" +
                    "} else {" +
                    "  console.log('Jitsi API is not available for hideNotification ');" +
                    "}";


            // Execute JavaScript to hide the Jitsi notification
            Disclaimer.evaluateJavascript(hideMessage, TermsAndConditionActivity::logHideNotificationResult);
        } catch (Exception e) {
            Log.e(TAG, "hideNotification failed  to load " + e, e);
            handleWithTerminateTheCall();
            finish();
        }
    }

    /**
     * Leaves the meeting for this user only, through the page's hangupByCommand helper;
     * handleWithTerminateTheCall picks this path when invitedByMe is false.
     */
    public void hangupByCommand() {
        Log.d(TAG, "hangupByCommand: ");
        try {
            String  hangupMessage = "if (window.jitsiApi) {" +
                    "  console.log('Jitsi API is available for hangupByCommand');" +
                    " hangupByCommand(window.jitsiApi);" +
                    "} else {" +
                    "  console.log('Jitsi API is not available for hangupByCommand');" +
                    "}";


            // Execute JavaScript to hang up the Jitsi call
            Disclaimer.evaluateJavascript(hangupMessage, TermsAndConditionActivity::logHangupResult);
        } catch (Exception e) {
            Log.e(TAG, "hangupByCommand failed  to load " + e, e);
            handleWithTerminateTheCall();
            finish();
        }
    }

    /**
     * Injects the same endConferenceByCommand helper call as endConferenceByCommand; the two
     * differ only in their log labels and result callbacks.
     */
    public void endCallByCommand() {
        Log.d(TAG, "endCallByCommand: ");
        try {
            String  endConferenceMessage = "if (window.jitsiApi) {" +
                    "  console.log('Jitsi API is available for endCallByCommand');" +
                    "  endConferenceByCommand(window.jitsiApi);" +
                    "} else {" +
                    "  console.log('Jitsi API is not available for endCallByCommand ');" +
                    "}";


            // Execute JavaScript to end the Jitsi call
            Disclaimer.evaluateJavascript(endConferenceMessage, TermsAndConditionActivity::logEndCallResult);
        } catch (Exception e) {
            Log.e(TAG, "endCallByCommand failed  to load " + e, e);
            handleWithTerminateTheCall();
            finish();
        }
    }

    /**
     * Ends the meeting for all participants; handleWithTerminateTheCall picks this path when
     * invitedByMe is true.
     */
    public void endConferenceByCommand() {
        Log.d(TAG, "endConferenceByCommand: ");
        try {
            String  endConferenceByCommand = "if (window.jitsiApi) {" +
                    "  console.log('Jitsi API is available for endConferenceByCommand');" +
                    " endConferenceByCommand(window.jitsiApi);" +
                    "} else {" +
                    "  console.log('Jitsi API is not available for endConferenceByCommand');" +
                    "}";


            // Execute JavaScript to end the Jitsi conference
            Disclaimer.evaluateJavascript(endConferenceByCommand, TermsAndConditionActivity::logEndConferenceResult);
        } catch (Exception e) {
            Log.e(TAG, "endConferenceByCommand failed  to load " + e, e);
            handleWithTerminateTheCall();
            finish();
        }
    }

    /**
     * These callbacks receive the evaluation result as a JSON-encoded string and only log it.
     */
    private static void logUpdateNotificationResult(String result) {
        Log.d(TAG, "updateJitsiNotification JS " + result);
    }

    private static void logHideNotificationResult(String result) {
        Log.d(TAG, "hideNotification result: " + result);
    }

    private static void logHangupResult(String result) {
        Log.d(TAG, "hangupByCommand JS " + result);
    }
    private static void logEndConferenceResult(String result) {
        Log.d(TAG, "endConferenceByCommand JS " + result);
    }
    private static void logEndCallResult(String result) {
        Log.d(TAG, "endCallByCommand result: " + result);
    }



    // region view

    private void setupView() {
        // The view IDs must exist in activity_terms_condition; a missing ID leaves the field null.
        Disclaimer = findViewById(R.id.Disclaimer);
        progressBar = findViewById(R.id.progressBar);
        descriptionContainer = findViewById(R.id.descriptionContainer);
        LinearLayout rootLayout = findViewById(R.id.activityTermsLinearLayout);
    }

    /**
     * Switches audio to communication mode with the speakerphone on; this is skipped if the
     * service is unavailable.
     */
    private void setUpAudio() {
        AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (audio != null) {
            audio.setMode(AudioManager.MODE_IN_COMMUNICATION);
            audio.setSpeakerphoneOn(true);
        }
    }

    /**
     * Views must exist before the WebView is configured, and handleIntentExtras must add the
     * bridge and build the HTML before setupLoadURL loads it. Configuration errors are only logged
     * and setup continues, while a load failure terminates the call and finishes.
     */
    private void runOnCreateSetup() {
        try {
            setupView();
            setupWebView();
            setupChromeView();
            initSettings();
        } catch (Exception ex) {
            Log.e(TAG, "Exception setting up WebView: " + ex, ex);
        }

        //Now we can set the value:
        instanceVideoCall = this;
        //Get and Build the information of jitsi
        handleIntentExtras();
        //Configure the call for Audio
        setUpAudio();
        try {
            setupLoadURL();
        } catch (Exception ex) {
            Log.e(TAG, "onCreate failed  to load "+ ex);
            handleWithTerminateTheCall();
            finish();

        }
    }

    /**
     * Back asks for confirmation; "no" just dismisses the dialog and the call continues.
     */
    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this).setTitle(R.string.end_title_call).setMessage(R.string.are_you_sure_you_want_to_leave_video_call)
                .setPositiveButton(android.R.string.yes, this::confirmLeaveCall)
                .setNegativeButton(android.R.string.no, null)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }
    /**
     * Clears the shared state, sends the end or hang-up command to the page, then finishes;
     * super.onBackPressed would also finish the activity.
     */
    private void confirmLeaveCall(DialogInterface dialog, int which) {
        instanceVideoCall = null;
        MTService.isInVideoCall = false;
        handleWithTerminateTheCall();
        finish();
        super.onBackPressed();
    }
    // endregion
}
