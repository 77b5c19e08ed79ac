/*
 * Picks the view model factory: the lazily resolved store owner's default factory when it offers
 * one, otherwise the fragment's own default factory.
 */
package com.JalsaNo.Main.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

internal class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy value runs its initializer on first use only.
        val ownerStore = owner.value
        val defaults = ownerStore as? HasDefaultViewModelProviderFactory
        return defaults?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
