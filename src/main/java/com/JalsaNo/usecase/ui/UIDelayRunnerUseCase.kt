/*
 * Runs an action on the main thread after a delay, keeping only the latest request, since each
 * execute cancels the previous job before launching. The wait itself happens on Default.
 */
package com.JalsaNo.usecase.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UIDelayRunnerUseCase {

    /**
     * This is null before the first execute, or after an execute given a null scope.
     */
    private var job: Job? = null

    fun cancel() {
        job?.cancel()
    }

    fun execute(scope: CoroutineScope?, delayMillis: Long, executable: () -> Unit) {
        cancel()
        job =
                scope?.launch(context = Dispatchers.Default) {
                    delay(delayMillis)
                    // Runs the executable on the main thread after the delay
                    withContext(Dispatchers.Main) { executable() }
                }
    }
}
