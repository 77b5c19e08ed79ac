/*
 * Acts as a no-argument function that picks a ViewModelProvider.Factory each time it is invoked,
 * choosing by the runtime type of a lazily supplied store owner.
 */
package com.JalsaNo.Main.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

// Prefers the owner's default factory, falling back to the fragment's own.
class DefaultViewModelFactory(private val fragment: Fragment, private val owner:Lazy<ViewModelStoreOwner>):() -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value forces the Lazy, so the owner is resolved only when a factory is
        // requested, not when this object is constructed.
        val owner1 = owner.value

        return if(owner1 is HasDefaultViewModelProviderFactory) owner1.defaultViewModelProviderFactory
        else fragment.defaultViewModelProviderFactory
    }
}
