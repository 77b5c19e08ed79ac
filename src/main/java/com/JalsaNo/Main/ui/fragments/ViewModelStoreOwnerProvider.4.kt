package com.JalsaNo.Main.ui.fragments

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val provider: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        val owner = provider()
        // The cast throws when the provider returns null or a non-owner.
        return owner as ViewModelStoreOwner
    }

}
