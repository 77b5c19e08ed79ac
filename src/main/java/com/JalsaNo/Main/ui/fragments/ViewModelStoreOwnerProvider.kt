/*
 * Casts the supplied function's result to ViewModelStoreOwner; any other type throws
 * ClassCastException.
 */
package com.JalsaNo.Main.ui.fragments

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProvider(
    private val owner: () -> Any
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = owner() as ViewModelStoreOwner
}
