/*
 * Returns the view model store of the lazily resolved owner, resolving it on first call.
 */
package com.JalsaNo.Main.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelsDefaultStore(
    private val lazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke() = lazy.value.viewModelStore
}
