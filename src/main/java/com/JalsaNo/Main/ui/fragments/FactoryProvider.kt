/*
 * Picks the ViewModel factory. It uses the lazily resolved store owner's default factory when the
 * owner offers one, and otherwise the fragment's own default factory.
 */
package com.JalsaNo.Main.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FactoryProvider(private val fragment: Fragment,private val lazy: Lazy<ViewModelStoreOwner>):() -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val ownerLazy = lazy
        // Reading value resolves the owner on first use.
        val owner = ownerLazy.value
        val factory = owner as? HasDefaultViewModelProviderFactory
        return factory?.defaultViewModelProviderFactory ?:
            fragment.defaultViewModelProviderFactory
    }
}
