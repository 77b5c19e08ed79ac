/*
 * Supplies CreationExtras for building a ViewModel.
 */
package com.JalsaNo.Main.ui.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

internal class ViewModelCreationExtrasProvider(
    private val extrasProvider: Function0<CreationExtras?>?,
    private val lazyOwner: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    /**
     * Uses the explicit provider's result when it is non-null. Otherwise it reads the lazy owner,
     * taking its default extras if it has a default factory and Empty if not.
     */
    override fun invoke(): CreationExtras =
        extrasProvider?.invoke() ?: lazyOwner.value.let {
            if (it is HasDefaultViewModelProviderFactory) {
                it.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
}
