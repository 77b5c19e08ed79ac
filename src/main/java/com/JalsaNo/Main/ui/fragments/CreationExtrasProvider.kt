/*
 * Supplies view model creation extras: an explicit provider's result first, else the owner's
 * default extras, else empty extras.
 */
package com.JalsaNo.Main.ui.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

internal class CreationExtrasProvider(
    private val extrasProvider: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A non-null result returns early, so the lazy owner is never resolved in that case.
        extrasProvider?.invoke()?.let { return it }

        val ownerStore = owner.value
        val hasDefaults = ownerStore as? HasDefaultViewModelProviderFactory
        return hasDefaults?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
