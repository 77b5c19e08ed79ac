/*
 * Starts an address book refresh for the stored user and lets only one run at a time, since the
 * flags live in the companion and are shared by every instance. invoke checks the saved user id,
 * the archiver token and API availability. It then claims the in-progress flag and passes the id
 * to the repository. The repository's result callback decides which flags to reset and which
 * caller callback to run.
 */
package com.JalsaNo.usecase.addressbook

import android.content.SharedPreferences

import com.JalsaNo.Main.ArchiverPackage.API
import com.JalsaNo.logs.Log
import com.JalsaNo.repo.IAddressBookRepo
import com.JalsaNo.repo.RepoUpdateResult

import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

private val TAG = "AddressBookUpdateUseCase"

class AddressBookUpdateUseCase @Inject constructor(val addressBookRepo: IAddressBookRepo, val sharedPreferences: SharedPreferences) {
    companion object {
        /**
         * Set when a refresh is claimed, and cleared on success or on a temporary failure.
         */
        public val addressBookUpdateInProgress = AtomicBoolean(false)
        public val attemptAddressBookUpdateOnNetworkRestore = AtomicBoolean(false)
    }

    operator fun invoke(onIPRSFallBack: () -> Unit, onSuccess: (userId: Long) -> Unit) {
        Log.d(TAG,"Updating address book,")
        // A missing id defaults to 0, which the check below rejects like any id that is not
        // positive.
        val userId = sharedPreferences.getLong("userId", 0)
        val archiverToken = sharedPreferences.getString("archiver_token", "")

        if(userId <= 0 ||
            archiverToken.isNullOrEmpty() ||
            API.isApiAvailable() == false ) {
            Log.i(TAG,"Unable to start address book update yet, userId: $userId, archiver token empty: ${archiverToken?.isEmpty()}, API available: ${API.isApiAvailable()}")
            return;
        }

        // getAndSet returns the previous value, so only the caller that flips the flag from false
        // goes on. A concurrent caller sees true and skips.
        if(!addressBookUpdateInProgress.getAndSet(true)) {
            addressBookRepo.updateRepo(userId) {
                when (it) {
                    RepoUpdateResult.SUCCESS -> {
                        Log.d(TAG, "Address book update was successful.")
                        onSuccess(userId)
                        attemptAddressBookUpdateOnNetworkRestore.set(false)
                        // Cleared only after onSuccess returns, so an invoke made from inside
                        // onSuccess is skipped as already in progress.
                        addressBookUpdateInProgress.set(false)
                    }
                    RepoUpdateResult.FAILURE_PERMANENT -> {
                        // The in-progress flag stays set, so no further update is started
                        Log.w(TAG, "Permanent failure to update the address book.")
                        attemptAddressBookUpdateOnNetworkRestore.set(false)
                        onIPRSFallBack()
                    }
                    else -> {
                        // Any other or missing result: retry once the network is restored
                        Log.w(TAG, "Temporary failure to update the address book.")
                        attemptAddressBookUpdateOnNetworkRestore.set(true)
                        addressBookUpdateInProgress.set(false)
                    }
                }
            }
        } else {
            Log.d(TAG, "Skipping update of address book, update already in progress")
        }
    }
}
