/*
 * OkHttp interceptor that passes POST requests through and, for any other method, can swap the
 * response body for a progress-reporting wrapper. The wrapper is used only when the URL has
 * full_size=true and the request has a non-empty "identifier" header; its count starts at the
 * offset parsed from Content-Range. Updates are posted to the shared event bus as ProgressEvents
 * keyed by that identifier, and the final update becomes onComplete for it.
 */
package com.JalsaNo.Main.ArchiverPackage;

import com.JalsaNo.Main.ArchiverPackage.Model.MediaModel;
import com.JalsaNo.logs.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ProgressInterceptor implements Interceptor {
    private final String TAG = "PTT " + getClass().getCanonicalName();
    private final SimpleEventBus eventBus;

    public ProgressInterceptor(SimpleEventBus eventBus) {
        super();
        this.eventBus = eventBus;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (!chain.request().method().equals("POST")) {
            return onGetMethod(chain);
        } else {
            return chain.proceed(chain.request());
        }
    }

    private Response onGetMethod(Chain chain) throws IOException {
        Request request = chain.request();
        Response originalResponse = chain.proceed(request);
        Response.Builder builder = originalResponse.newBuilder();
        // Read from the request behind the response, so callers must set "identifier" as a request
        // header.
        String identifier = originalResponse.request().header("identifier");
        long startServerByte = MediaModel.extractStartServerRange(originalResponse.header("Content-Range"));
        String full_size = request.url().queryParameter("full_size");
        try {
            if (full_size != null && full_size.equals("true") && identifier != null && !identifier.equals("")) {
                builder.body(new DownloadProgressResponseBody(identifier, originalResponse.body(), new ProgressListener() {
                    @Override
                    public void update(String identification, long bytesRead, long contentLength, boolean done) {
                        if (!done)
                            eventBus.post(new ProgressEvent(identification, contentLength, bytesRead), identification);
                        else {

                            eventBus.onComplete(identification);
                        }
                    }
                }, startServerByte));

            } else {
                builder.body(originalResponse.body());
            }
        } catch (Exception e) {
            Log.e("PTT", "Exception: " + e.getMessage(), e);
        }
        return builder.build();
    }
}
