/*
 * Casts the producer's result to a store owner, throwing ClassCastException otherwise.
 */
package com.JalsaNo.Main.ui.fragments

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelsDefaultOwnerProducer(
    private val producer: () -> Any
) : Function0<ViewModelStoreOwner> {
    override fun invoke() = producer() as ViewModelStoreOwner
}
