/*
 * Keeps two Apollo GraphQL clients, one for the WFM server and one for the LW server. Both share
 * one OkHttp client and a fixed client-awareness name and version. Each client takes its server
 * URL from UrlInterceptor only when it is built. A changed stored URL therefore applies only after
 * generateClient or generateLwClient rebuilds that client. Rebuilds and reads lock this object, so
 * a reader gets either the old client or the new one.
 */
package com.JalsaNo.graphql_client

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.http.ApolloClientAwarenessInterceptor
import com.apollographql.apollo3.network.okHttpClient

import javax.inject.Inject

import okhttp3.OkHttpClient

class GraphQLClient @Inject constructor(
    private val okHttpClient: OkHttpClient,
    private val urlInterceptor: UrlInterceptor
) {
    private var apolloWfmClient: ApolloClient = regenerate()
    private var apolloLwClient: ApolloClient = regenerateLw()

    fun generateClient() = synchronized(this) {
        // Both blocks lock the same monitor. Monitors are reentrant, so the inner block does not
        // wait.
        synchronized(this) {
            apolloWfmClient = regenerate()
        }
    }

    fun generateLwClient() = synchronized(this) {
        synchronized(this) {
            apolloLwClient = regenerateLw()
        }
    }

    fun getClient() : ApolloClient {
        synchronized(this) {
            synchronized(this) {
                return apolloWfmClient
            }
        }
    }

    fun getClientLw() : ApolloClient {
        synchronized(this) {
            synchronized(this) {
                return apolloLwClient
            }
        }
    }

    fun regenerate(): ApolloClient {
        return ApolloClient.Builder()
            .serverUrl(urlInterceptor.getBaseURL())
            .addHttpInterceptor(
                ApolloClientAwarenessInterceptor(
                    "com.example.pttapp",
                    "2.18.2"
                )
            )
            .okHttpClient(okHttpClient)
            .build()
    }

    fun regenerateLw(): ApolloClient {
        return ApolloClient.Builder()
            .serverUrl(urlInterceptor.getBaseLwURL())
            .addHttpInterceptor(
                ApolloClientAwarenessInterceptor(
                    "com.example.pttapp",
                    "2.18.2"
                )
            )
            .okHttpClient(okHttpClient)
            .build()
    }
}
