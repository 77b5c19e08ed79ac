package com.JalsaNo.Main.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

internal class ViewModelStoreProvider(private val lazyOwner: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Resolves the lazy owner on the first call and reuses it afterwards.
        return lazyOwner.value.viewModelStore
    }
}
