package com.JalsaNo.usecase.generic

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CoroutineLauncherUseCase {

    fun execute(scope: CoroutineScope?, dispatcher: CoroutineDispatcher?, lambda: () -> Unit) {
        // Nothing is launched when scope or dispatcher is null; the lambda runs on the
        // given dispatcher.
        dispatcher?.let { _dispatcher ->
            scope?.let { _scope ->
                _scope.launch(context = _dispatcher) {
                    lambda()
                }
            }
        }
    }
}
