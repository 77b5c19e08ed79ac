package com.JalsaNo.Main.ui.fragments

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val producer: () -> Any?) : Function0<ViewModelStoreOwner> {
    /**
     * Throws ClassCastException if the producer returns a non-owner or null.
     */
    override fun invoke(): ViewModelStoreOwner = producer() as ViewModelStoreOwner
}
