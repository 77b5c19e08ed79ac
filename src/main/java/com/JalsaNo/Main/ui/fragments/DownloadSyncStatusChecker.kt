/*
 * Passes the list given at construction to the fragment's suspending download-sync check; a null
 * list throws NullPointerException when invoked.
 */
package com.JalsaNo.Main.ui.fragments

import com.JalsaNo.DB.ptt_new.entity.RequestDataEntity
import kotlinx.coroutines.CoroutineScope

class DownloadSyncStatusChecker(
    private val fragment: WFMRequestDetailFragment,
    private val list: List<RequestDataEntity>?
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.checkDownloadSyncStatus(list!!)
    }
}
