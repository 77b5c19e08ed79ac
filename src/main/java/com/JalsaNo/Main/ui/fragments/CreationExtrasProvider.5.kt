package com.JalsaNo.Main.ui.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider
    (private val extrasProducer: (()->CreationExtras?)?,
     private val ownerLazy: Lazy<ViewModelStoreOwner>):()->CreationExtras{
    // Producer extras win, and a null result falls through. Next come the owner's default extras
    // if it has a default factory, otherwise CreationExtras.Empty.
    override fun invoke(): CreationExtras {
       val extras = extrasProducer?.invoke()
        if (extras != null) return extras
        val owner = ownerLazy.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
