/*
 * Publishes whether a non-blank "wfm_token" is stored in shared preferences as a signed-in flag on
 * signInLiveData. The init block registers this object as a preference listener and posts the
 * starting state. After that, every write to that key posts the flag again, and a blank token also
 * makes the application clear all work by tag. isTokenAvailable lets callers set the flag
 * directly, and a false value also blanks the stored token.
 */
package com.JalsaNo.Manager

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import com.JalsaNo.Main.Application.JalsaNoApplication
import com.JalsaNo.Repository.model.ApolloResponseEnvelope
import com.JalsaNo.logs.Log
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow

@Singleton
class WfmAuthManager @Inject constructor(
    val sharedPreferences: SharedPreferences,
    val application: Application
) : SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * True while the stored token is non-blank; postValue lets any thread set it.
     */
    val signInLiveData = MutableLiveData<Boolean>()

    /**
     * Outcome of the last token request; replay = 1 gives a new collector the latest one.
     */
    val fetchTokenLiveData = MutableSharedFlow<ApolloResponseEnvelope>(replay = 1)

    init {
        sharedPreferences.registerOnSharedPreferenceChangeListener(this)
        // The "" default means a missing key counts as blank, which posts false.
        val wfmToken = sharedPreferences.getString("wfm_token", "")
        wfmToken?.let {
            val wfmTokenEmpty = (wfmToken.trim().isEmpty())
            Log.i("PTT", "WFM Token Empty: $wfmTokenEmpty")
            signInLiveData.postValue(!wfmTokenEmpty)
        }
    }

    fun isTokenAvailable(newToken: Boolean) {
        Log.i("PTT", "WFM auth manager init $newToken")
        if (!newToken) sharedPreferences.edit().putString("wfm_token", "").apply()
        // While "isAppExit" is true, the flag is left unchanged, but a false call still blanks the
        // token.
        if(!sharedPreferences.getBoolean("isAppExit", false)) signInLiveData.postValue(newToken)
    }


    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {

        if (key == "wfm_token" && sharedPreferences != null) {
            val wfmToken = sharedPreferences.getString(key, "")
            // A null read skips this branch and falls through to posting false below.
            if (wfmToken != null) {
                val wfmTokenEmpty = wfmToken.trim().isEmpty().also { tokenIsEmpty->
                    if(tokenIsEmpty) {
                        Log.e("PTT", "WFM AuthManager: Cancel all work")
                        // Only a blank token reaches this, so every work item with a tag is
                        // cancelled before signed-out is posted.
                        JalsaNoApplication.getInstance().clearAllWorkByTag()
                    }
                }
                signInLiveData.postValue(!wfmTokenEmpty)
                return
            }
            signInLiveData.postValue(false)
        }
    }
}
