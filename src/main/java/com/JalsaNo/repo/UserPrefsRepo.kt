/*
 * Fetches the user's name through IUserNameApi and stores it in SharedPreferences under
 * "nick_name", reporting the outcome to a RepoUpdateResult callback. updateMyUserName starts a
 * coroutine on Dispatchers.IO and returns at once, and updateMyUserNameImpl does the work. A reply
 * is accepted only when it holds one entry whose key matches the requested id. A null id, a
 * mismatched id or any other reply shape gives FAILURE_TEMPORARY.
 */
package com.JalsaNo.repo

import android.content.SharedPreferences
import androidx.core.content.edit
import com.JalsaNo.api.IUserNameApi
import com.JalsaNo.logs.Log
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserPrefsRepo @Inject constructor(
    val api: IUserNameApi,
    val sharedPreferences: SharedPreferences,
) : IUserRepo {
    private val TAG = "UserPrefsRepo"


    private suspend fun updateMyUserNameImpl(
        userId: Long?,
        onComplete: (RepoUpdateResult) -> Unit
    ) {
        Log.d(TAG, "updating own username for user $userId.")
        if (userId != null) {
            withContext(Dispatchers.IO) {
                // The id goes out as a one-element string list. The second lambda passes its
                // argument through toRepoUpdateResult, and the third checks the returned
                // id-to-name map.
                api.getUserName(
                    listOf(userId.toString()),
                    { onComplete(it.toRepoUpdateResult()) },
                    {
                        // Exactly one entry is expected, keyed by the requested user id
                        if (it.keys.size == 1 && it.values.size == 1) {
                            val reportedUserId = it.keys.first()
                            // Ids are compared as strings, so userId 42 matches only the key "42".
                            if (userId.toString() == reportedUserId) {
                                // The value must be a String, or this cast throws.
                                val userName = it.values.first() as String
                                // The KTX edit block applies asynchronously by default, so SUCCESS
                                // may be reported before the name reaches disk.
                                sharedPreferences.edit {
                                    putString("nick_name", userName)
                                }
                                Log.d(TAG, "Setting my name to $userName.")
                                onComplete(RepoUpdateResult.SUCCESS)
                            } else {
                                Log.w(TAG, "Returned user name was not my user name.")
                                onComplete(RepoUpdateResult.FAILURE_TEMPORARY)
                            }
                        } else {
                            Log.w(TAG, "Unexpected number of user names returned.")
                            onComplete(RepoUpdateResult.FAILURE_TEMPORARY)
                        }
                    }
                )
            }
        } else {
            Log.w(TAG, "no user id provided.")
            onComplete(RepoUpdateResult.FAILURE_TEMPORARY)
        }
    }

    override fun updateMyUserName(userId: Long?, onComplete: (RepoUpdateResult) -> Unit) {
        // When the id is null, onComplete runs on an IO thread.
        CoroutineScope(Dispatchers.IO).launch { updateMyUserNameImpl(userId, onComplete) }
    }
}
