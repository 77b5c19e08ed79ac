/*
 * Adapts a lambda into a lifecycle Observer, passing along each changed value, including null.
 */
package com.JalsaNo.Main.ui.fragments

class WFMMissionDetailFragmentObserver(private val function: (Any?) -> Unit) :
    androidx.lifecycle.Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }
}
