/*
 * Adds the stored archiver token to outgoing requests as an api_key query parameter. The
 * SharedPreferences handle is static, so all instances share the one from the most recently passed
 * context. Requests whose method string contains "auth", or whose URL already has "api_key=", go
 * through unchanged.
 */
package com.JalsaNo.Main.ArchiverPackage;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class QueryInterceptor implements Interceptor {
    private static final String AUTH = "auth";
    private static final String API_KEY = "api_key";
    private static SharedPreferences sharedPreferences;

    public QueryInterceptor(Context context) {
        sharedPreferences = context.getSharedPreferences("PTT_PREFS", Context.MODE_PRIVATE);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!request.method().contains(AUTH)) {
            HttpUrl url = request.url();

            // Checking the URL text keeps a request that already carries a key from getting a
            // second one.
            if (url.toString().contains(API_KEY + "=")) {
                return chain.proceed(request);
            }

            // A missing token is sent as an empty api_key value.
            HttpUrl newUrl = url.newBuilder().
                    addQueryParameter(API_KEY, sharedPreferences.getString("archiver_token", "")).build();

            Request newRequest = request.newBuilder().url(newUrl).build();
            return chain.proceed(newRequest);
        }
        return chain.proceed(request);
    }
}
