/*
 * Looks up names for a list of owner ids through the Archiver API and reports the outcome to one
 * of two caller callbacks. An empty list skips the network. Otherwise the request is enqueued, and
 * the callback maps the HTTP status to a failure type or a name map.
 */
package com.JalsaNo.api

import com.JalsaNo.api.model.UserNameRequest
import com.JalsaNo.api.model.UserNameResponse
import com.JalsaNo.di.providers.IArchiverApiProvider
import com.JalsaNo.logs.Log
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Get user names from Archiver's Map ownerId to UserNameResponse which includes the name field
 */
class UserNameArchiverApi @Inject constructor(val apiProvider: IArchiverApiProvider) :
    IUserNameApi {
    private val TAG = "UserNameArchiverApi"

    override fun getUserName(
        userIds: List<String>,
        onFailure: (type: ApiFailureType) -> Unit,
        onUserNameReceived: (userIdToName: Map<String, String>) -> Unit
    ) {
        // An empty list is reported as TEMPORARY, not PERMANENT.
        if (userIds.isEmpty()) {
            Log.w(TAG, "Request for zero user names ignored.")
            onFailure(ApiFailureType.TEMPORARY)
        } else {
            val request: UserNameRequest = UserNameRequest(userIds)

            apiProvider.getArchiverApi().getUserNames(request).enqueue(object: Callback<Map<String, UserNameResponse>> {
                // Retrofit calls this for network or conversion errors; all of them are treated as
                // retryable.
                override fun onFailure(call: Call<Map<String, UserNameResponse>>, t: Throwable?) {
                    Log.e(TAG, "User names request failure ${t?.message}.", t)
                    onFailure(ApiFailureType.TEMPORARY)
                }

                override fun onResponse(
                    call: Call<Map<String, UserNameResponse>>,
                    response: Response<Map<String, UserNameResponse>>?
                ) {
                    // Any code other than 200 is a failure, including other 2xx codes or a null
                    // response; only 404 maps to PERMANENT, so for example 500 gives TEMPORARY.
                    if (response?.code() != 200) {
                        Log.w(TAG, "User name request response ${response?.code()}.")
                        val type = when {
                            response?.code() == 404 -> ApiFailureType.PERMANENT
                            else -> ApiFailureType.TEMPORARY
                        }
                        onFailure(type)
                    } else {
                        // A null body becomes an empty map, and a null name becomes an empty
                        // string, so every returned id maps to a non-null value.
                        val userIdToName: Map<String, String> = (response.body()
                            ?: mapOf()).mapValues { it.value.name ?: "" }
                        onUserNameReceived(userIdToName)
                    }
                }
            })
        }
    }
}
