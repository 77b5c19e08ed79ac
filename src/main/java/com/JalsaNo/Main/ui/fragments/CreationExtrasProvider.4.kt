package com.JalsaNo.Main.ui.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Uses the producer's extras when present, otherwise the owner's default extras, otherwise empty extras.
class CreationExtrasProvider(
    private val producer: (() -> CreationExtras?)? = null,
    private val owner: Lazy<ViewModelStoreOwner>
): () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val result = producer?.invoke()
        if (result != null) {
            return result
        }
        // The owner is resolved only when there is no producer or it returns null.
        val owner2 = owner.value
        // Owners without a default factory fall back to empty extras.
        return (owner2 as? HasDefaultViewModelProviderFactory)?.getDefaultViewModelCreationExtras() ?: CreationExtras.Empty
    }

}
