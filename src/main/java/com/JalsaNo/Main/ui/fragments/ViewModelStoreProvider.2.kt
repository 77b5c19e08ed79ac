package com.JalsaNo.Main.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    /**
     * Reads the lazy owner only when the store is requested.
     */
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
