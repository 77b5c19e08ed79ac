/*
 * Requests an archiver token over the API, either by IMSI or by the stored user name and password,
 * and saves the returned tokens with a timestamp in the "PTT_PREFS" preferences. fetchToken sends
 * the request at once. fetchTokenAfterDelay posts a MyRunnable to a Handler, which calls
 * fetchToken later, and cancelHandlerCallbacks drops every pending one. Each result goes first to
 * the per-call ArchiverResponse and then to the IAuthResponse set through setCallback.
 */
package com.JalsaNo.Main.ArchiverPackage.Model;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.JalsaNo.Main.ArchiverPackage.API;
import com.JalsaNo.Main.ArchiverPackage.ArchiverResponse;
import com.JalsaNo.Main.ArchiverPackage.ERemoteActions.ERemoteActionType;
import com.JalsaNo.Main.ArchiverPackage.SimpleEventBus;
import com.JalsaNo.Main.JalsaNoMain;
import com.JalsaNo.logs.Log;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.ConnectException;
import java.util.Map;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Authorization
{
    /**
     * Static, so constructing another Authorization replaces it for every instance, while
     * runnables already posted stay on the Handler they were posted to.
     */
    private static Handler authHandler;

    private Context context;
    private SharedPreferences sharedPreferences;
    private SimpleEventBus eventBus;

    /**
     * Stays null until setCallback is called; until then only the per-call ArchiverResponse hears
     * about results.
     */
    private IAuthResponse authResponse = null;

    // Constructor
    public Authorization(Context context, SimpleEventBus eventBus) {
        this.context = context;
        this.sharedPreferences = context.getSharedPreferences("PTT_PREFS", Context.MODE_PRIVATE);
        this.eventBus = eventBus;
        // The no-argument Handler binds to the calling thread's Looper, so the constructor has to
        // run on a thread that has one, such as the main thread.
        authHandler = new Handler();
    }

    // fetch token and user information, timestamp.
    public void fetchToken(@Nullable final ArchiverResponse archiverResponse, Map<ERemoteActionType, JSONObject> map) {

        // Retrofit calls this once per enqueued request: onFailure on a transport error, and
        // onResponse on any HTTP reply, including error statuses.
        Callback<Token> callback = new Callback<Token>() {
            @Override
            public void onFailure(Call<Token> call, Throwable t) {
                Log.e("PTT " + API.ArchiverAPI.class.getSimpleName(),
                        "onFailure getUserToken call req failed with url " + call.request().url() + ", reason: " + t.getMessage());
                // Any exception from the listener is caught and logged, so authResponse is still
                // told about the failure.
                try {
                    archiverResponse.onFailureProcess();
                } catch (Exception ex) {
                    Log.e("PTT", "Exception: " + ex.toString(), ex);
                }
                if(authResponse != null){
                    // A refused connection or a failed TLS handshake resets the API before the
                    // listener is told; an https address is never downgraded to http.
                    if(t instanceof ConnectException || t instanceof SSLHandshakeException)
                        API.changeAPIProtocol();
                    // true marks a network error, as opposed to the server rejecting the request
                    // in onResponse.
                    authResponse.onAuthFailure(archiverResponse, map, true);
                }
            }

            @Override
            public void onResponse( @NonNull Call<Token> call, Response<Token> response) {
                if (response.isSuccessful()) {
                    Token token = response.body();
                    Log.v("PTT " + API.ArchiverAPI.class.getSimpleName(),
                            "onResponse success getUserToken");

                    synchronized (this) {
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        // apply stores the edit in memory at once and writes it to disk
                        // asynchronously; the timestamp is the moment the reply was handled.
                        editor.putLong("archiver_time_stamp_token", System.currentTimeMillis());
                        editor.putString("archiver_token", token.getToken());
                        editor.putString("jitsi_token", token.getJitsi_token());
                        editor.putString("jitsi_token_regular", token.getJitsi_token_regular());
                        editor.apply();
                    }

                    try {
                        // The Token is serialized with Gson and parsed back into a JsonObject, so
                        // the listener sees the fields under their JSON keys such as "token" and
                        // "Jitsi_token".
                        Gson gson = new Gson();
                        String json = gson.toJson(token);

                        @SuppressLint({"NewApi", "LocalSuppress"})
                        JsonObject jsonObject = JsonParser.parseString(json).getAsJsonObject();
                        if(archiverResponse != null) {
                            archiverResponse.onProcessSuccess(jsonObject);
                        } else{
                            Log.e("PTT " + API.ArchiverAPI.class.getSimpleName(), "archiverResponse is null");
                        }
                    }
                    catch (Exception ex)
                    {
                        Log.e("PTT", "Authorization onResponse: ex " + ex.toString(), ex);
                    }

                    // This runs even if the block above threw, since that block catches every
                    // exception.
                    if(authResponse != null){
                        authResponse.onAuthSucceed(archiverResponse, map);
                    }
                } else {
                    Log.v("PTT " + API.ArchiverAPI.class.getSimpleName(), "onResponse failure getUserToken ");
                    try {
                        // errorBody is read as text for the log; if reading it throws, the catch
                        // logs that instead.
                        Log.i("PTT " + API.ArchiverAPI.class.getSimpleName(), response.errorBody().string());
                        if(archiverResponse != null) {
                            archiverResponse.onFailureProcess();
                        } else{
                            Log.e("PTT " + API.ArchiverAPI.class.getSimpleName(), "archiverResponse is null");
                        }
                    } catch (Exception ex) {
                        Log.e("PTT", "Exception: " + ex.toString(), ex);
                    }
                    if(authResponse != null){
                        authResponse.onAuthFailure(archiverResponse, map, false);
                    }
                }
            }
        };

        String userName, password;
        // The preference defaults to true, so IMSI login is used unless it has been set to false.
        if (sharedPreferences.getBoolean("sign_in_with_imsi", true)) {
            Log.v("PTT", getClass().getName() + " try login with imsi: use imsi explicitly=" + sharedPreferences.getBoolean("sign_in_with_imsi", false));
            userName = JalsaNoMain.getImsiString();

            API.getApi(context, eventBus).getUserToken(userName).enqueue(callback);

        }
        else {
            // Missing credentials default to empty strings and are still sent.
            userName = sharedPreferences.getString("userName", "");
            password = sharedPreferences.getString("password", "");
            API.getApi(context, eventBus).getUserToken(userName, password).enqueue(callback);

        }

    }

    // fetches the token when run by the handler.
    public class MyRunnable implements Runnable {
        private ArchiverResponse archiverResponse;
        private Map<ERemoteActionType, JSONObject> map;

        public MyRunnable(@Nullable final ArchiverResponse archiverResponse, Map<ERemoteActionType, JSONObject> map) {
            this.archiverResponse = archiverResponse;
            this.map = map;
        }

        @Override
        public void run() {
            Log.v("PTT", "fetch token archiver request after delay");
            fetchToken(this.archiverResponse, this.map);
        }
    }

    /**
     * Each call posts a new MyRunnable, so repeated calls queue several fetches; timeBeforeToken
     * is in milliseconds, e.g. 60000 fetches about a minute later.
     */
    public void fetchTokenAfterDelay(long timeBeforeToken, @Nullable final ArchiverResponse archiverResponse, Map<ERemoteActionType, JSONObject> map) {
        MyRunnable updateTokenRunnable = new MyRunnable(archiverResponse, map);
        authHandler.postDelayed(updateTokenRunnable, timeBeforeToken);
    }

    public void cancelHandlerCallbacks(){
        // A null token removes every pending callback and message on the shared Handler.
        authHandler.removeCallbacksAndMessages(null);
    }

    public void setCallback(IAuthResponse callback){
        authResponse = callback;
    }

    public interface IAuthResponse {
        void onAuthSucceed(@Nullable final ArchiverResponse archiverResponse, Map<ERemoteActionType, JSONObject> map);
        /**
         * boNetworkError is true when the request got no HTTP reply, and false when the server
         * answered with an error status.
         */
        void onAuthFailure(@Nullable final ArchiverResponse archiverResponse, Map<ERemoteActionType, JSONObject> map, boolean boNetworkError);
    }
}
