/*
 * Adapts a Kotlin function to a LiveData Observer of nullable strings, passing each value straight
 * to it.
 */
package com.JalsaNo.Main.ui.fragments

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(
    private val function: (String?) -> Unit
) : Observer<String?>, FunctionAdapter {
    override fun onChanged(value: String?) {
        function(value)
    }

    override val functionDelegate: Function<*>
        get() = function

    /**
     * Equality and hash code follow the wrapped function, so two adapters around one function
     * compare equal.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()
}
