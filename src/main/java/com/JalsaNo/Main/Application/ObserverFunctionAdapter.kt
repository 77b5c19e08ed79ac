/*
 * Lets a LiveData observer pass every value, null included, to the wrapped invoker.
 */
package com.JalsaNo.Main.Application

import androidx.lifecycle.Observer

class ObserverFunctionAdapter(private val function: ApplicationSwitchInvoker): Observer<Any?> {
    override fun onChanged(value : Any?) {
        function.invoke(value)
    }
}
