/*
 * Returns the ViewModelStore of the lazily resolved owner, resolving that owner on the first call.
 */
package com.JalsaNo.Main.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreProvider(private val lazy: Lazy<ViewModelStoreOwner>):()->ViewModelStore {
    override fun invoke(): ViewModelStore{
        val store = lazy.value
        return store.viewModelStore
    }
}
