/*
 * Switches to the main dispatcher to run a callback and suspends the caller until the callback
 * finishes.
 */
package com.JalsaNo.repo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SetContactCurrentCallGroupMainCall(
    private val callback: () -> Unit
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.Main) {
            callback()
        }
    }
}
