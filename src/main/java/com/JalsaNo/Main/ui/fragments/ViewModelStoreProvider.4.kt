package com.JalsaNo.Main.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerLazy: Lazy<ViewModelStoreOwner>):()-> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The owner is resolved on first invoke, not at construction.
        return ownerLazy.value.viewModelStore
    }
}
