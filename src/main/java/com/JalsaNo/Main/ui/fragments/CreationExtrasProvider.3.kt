package com.JalsaNo.Main.ui.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider( private val producer: (()->CreationExtras)?, private val lazy: Lazy<ViewModelStoreOwner>):()->CreationExtras {
    override fun invoke(): CreationExtras {
        val extras = producer?.invoke()
        // An explicit producer wins unless it is absent or returns null.
        if (extras != null) return extras

        val store = lazy.value

        val factory=store as? HasDefaultViewModelProviderFactory

        // Owners without a default factory get empty extras.
        return if (factory == null) CreationExtras.Empty
        else factory.defaultViewModelCreationExtras
    }
}
