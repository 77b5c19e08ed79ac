/*
 * Turns any supplier into a ViewModelStoreOwner supplier by casting its result. A result of
 * another type throws ClassCastException.
 */
package com.JalsaNo.Main.ui.fragments

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerProvider(private val provider: Function0<out Any>) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return provider.invoke() as ViewModelStoreOwner
    }
}
