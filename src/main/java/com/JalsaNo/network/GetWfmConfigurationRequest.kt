/*
 * Fetches a WFM configuration through a GraphQL query on the IO dispatcher and saves three of its
 * values in SharedPreferences under the keys hostIP, portNo and mongoIP. getConfiguration builds
 * the query, adds a Request.WFM header to the call and executes it. It writes preferences only
 * when a response arrives without errors; a thrown exception, a missing response or GraphQL errors
 * are only logged.
 */
package com.JalsaNo.network

import android.content.SharedPreferences
import com.JalsaNo.Main.GetWFMConfigurationQuery
import com.JalsaNo.graphql_client.GraphQLClient
import com.JalsaNo.logs.Log
import com.apollographql.apollo3.api.ApolloResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetWfmConfigurationRequest @Inject constructor(
    var graphQLClient: GraphQLClient,
    val sharedPreferences: SharedPreferences
) {
    /**
     * Returns Unit, so callers learn the outcome only by reading the stored preferences;
     * exceptions from building or running the query are caught inside and never reach the caller.
     */
    suspend fun getConfiguration(): Unit =
        withContext(Dispatchers.IO) {
            val getWFMConfigurationQuery = GetWFMConfigurationQuery()

            var apolloResponse: ApolloResponse<GetWFMConfigurationQuery.Data>? = null
            try {
                val apolloCallResponse =
                    graphQLClient.getClient().query(getWFMConfigurationQuery)
                // The header is set on this call before execute(), so it is sent with this request
                // only.
                apolloCallResponse.addHttpHeader("Request.WFM","true")

                apolloResponse = apolloCallResponse.execute()
            } catch (exception: Exception) {
                // a failed request is reported below as a missing response
            }

            if (apolloResponse == null) {
                Log.e("PTT", "wfm - WfmConfiguration failure 1: " + apolloResponse);
            } else if (apolloResponse.hasErrors()) {
                Log.e("PTT", "wfm - WfmConfiguration failure 2: " + apolloResponse?.errors)
            } else {
                Log.d("PTT", "wfm - WfmConfiguration success: " + apolloResponse)
                var dataObj = apolloResponse.data

                // Each value is null when the data or its wfmConfigrations part is missing, and
                // that null is then passed to putString for its key.
                val hostIP = dataObj?.wfmConfigrations?.host_ip
                val port = dataObj?.wfmConfigrations?.host_port
                val mongoIP = dataObj?.wfmConfigrations?.mongo_primary_ip

                val editor: SharedPreferences.Editor = sharedPreferences.edit()
                editor.putString("hostIP", hostIP)
                editor.putString("portNo", port)
                editor.putString("mongoIP", mongoIP)
                // apply() updates the in-memory preferences at once and writes to disk
                // asynchronously, with no result to check.
                editor.apply()
            }
        }
}
