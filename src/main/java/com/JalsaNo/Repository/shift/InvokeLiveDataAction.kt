/*
 * Hands liveData to the emit callback; the body itself has no suspension point.
 */
package com.JalsaNo.Repository.shift

import androidx.lifecycle.LiveData

internal suspend fun invokeLiveDataAction(
    emit: (LiveData<*>) -> Unit,
    liveData: LiveData<*>,
) {
    emit(liveData)
}
