/*
 * Rewrites each outgoing OkHttp request so it goes to a base URL chosen by marker headers and
 * carries an authorization token from shared preferences. getBaseURL and getBaseLwURL normalize
 * the stored server URLs, and getSubscriptionURL turns the WFM URL into a ws or wss address.
 * Preferences are read at call time, so stored changes apply to the next request.
 */
package com.JalsaNo.graphql_client

import android.content.SharedPreferences

import com.JalsaNo.logs.Log

import java.net.URI
import java.net.URISyntaxException

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

class UrlInterceptor
@Inject constructor(private val sharedPreferences: SharedPreferences) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val initialRequest = chain.request()

        val requestBuilder = chain.request().newBuilder()
        // The WFM token is added unless the request has the No_Authentication header. A missing
        // token is sent as the literal no_token.
        if (initialRequest.header(HEADER_NO_AUTHENTICATION) == null) {
            val wfmToken : String = sharedPreferences.getString("wfm_token", "no_token") ?: "no_token"
            requestBuilder.addHeader("authorization", wfmToken)
        }
        val baseUrl =
            if (initialRequest.header(HEADER_REQUEST_WFM) != null) {
                getBaseURL()
            } else if (initialRequest.header(HEADER_REQUEST_LW) != null) {
                // LW requests get the LW token instead unless they carry Authentication_LW. This
                // also happens when No_Authentication is present: removeHeader finds nothing, and
                // the LW token is still added.
                if (initialRequest.header(HEADER_AUTHENTICATION_LW) == null) {
                    // LW requests carry their own token instead of the WFM one
                    requestBuilder.removeHeader("authorization")
                    val lwToken : String = sharedPreferences.getString("lw_token", "no_token") ?: "no_token"
                    requestBuilder.addHeader("authorization", lwToken)
                }
                getBaseLwURL()
            } else {
                // Requests with neither marker header go to the shared, mutable BASE_URL.
                BASE_URL
            }
        // The whole URL is replaced, so any path or query on the original request is dropped. The
        // marker headers stay on the request.
        requestBuilder.url(baseUrl)

        val request = requestBuilder.build()
        Log.d("PTT", "GraphQL interceptor request - $request")
        return chain.proceed(request)
    }

    fun getBaseURL() : String {
        var url = sharedPreferences.getString("wfm_server_url", DEFAULT_BASE_URL) ?: DEFAULT_BASE_URL
        if (url.trim().isEmpty()) {
            url = DEFAULT_BASE_URL
        }
        if (!url.startsWith("http")) {
            url = if (url != "" && !url.startsWith("https://")) {
                if (!url.startsWith("http://")) {
                    "https://$url"
                } else {
                    url
                }
            } else {
                "https://$url"
            }
        }
        Log.d("PTT", "WFM - base URL: $url")
        return url
    }

    fun getBaseLwURL() : String {
        // A missing key falls back to DEFAULT_BASE_URL, while a blank stored value falls back to
        // DEFAULT_BASE_LW_URL.
        var url = sharedPreferences.getString("lw_server_url", DEFAULT_BASE_URL) ?: DEFAULT_BASE_URL
        if (url.trim().isEmpty()) {
            url = DEFAULT_BASE_LW_URL
        }
        if (!url.startsWith("http")) {
            url = if (url != "" && !url.startsWith("https://")) {
                if (!url.startsWith("http://")) {
                    "https://$url"
                } else {
                    url
                }
            } else {
                "https://$url"
            }
        }
        Log.d("PTT", "LW - base URL: $url")
        return url
    }

    @Throws(URISyntaxException::class)
    fun getSubscriptionURL() : String {
        var url = sharedPreferences.getString("wfm_server_url", DEFAULT_BASE_URL) ?: DEFAULT_BASE_URL
        if (url.trim().isEmpty()) {
            url = DEFAULT_BASE_URL
        }
        if (!url.startsWith("http")) {
            url = if (url != "" && !url.startsWith("https://")) {
                if (!url.startsWith("http://")) {
                    "https://$url"
                } else {
                    url
                }
            } else {
                "https://$url"
            }
        }

        // A URL that cannot be parsed is replaced by DEFAULT_BASE_URL.
        val uri = try {
            URI(url)
        }
        catch (ex: Exception) {
            URI(DEFAULT_BASE_URL)
        }

        val wsScheme = if (uri.scheme.equals("https", ignoreCase = true)) "wss" else "ws"
        url = URI(wsScheme, uri.host, uri.path, uri.fragment).toString()
        Log.d("PTT", "WFM - subscription URL: $url")
        return url
    }

    companion object {
        const val HEADER_REQUEST_WFM = "Request.WFM"
        const val HEADER_REQUEST_LW = "Request.LW"
        const val HEADER_NO_AUTHENTICATION = "No_Authentication"
        const val HEADER_AUTHENTICATION_LW = "Authentication_LW"
        const val DEFAULT_BASE_LW_URL = "https://graphql-server.example:3006/graphql"
        const val DEFAULT_BASE_URL = "http://www.test.com"

        var BASE_URL = "http://www.test.com"
    }
}
