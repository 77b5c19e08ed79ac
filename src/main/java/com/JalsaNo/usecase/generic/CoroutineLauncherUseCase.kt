package com.JalsaNo.usecase.generic

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CoroutineLauncherUseCase {

    fun execute(scope: CoroutineScope?, dispatcher: CoroutineDispatcher?, lambda: () -> Unit) {
        // Nothing is launched when scope or dispatcher is null; the lambda always runs on
        // Dispatchers.Default.
        dispatcher?.let { _ ->
            scope?.let { _scope ->
                _scope.launch(context = Dispatchers.Default) {
                    lambda()
                }
            }
        }
    }
}
