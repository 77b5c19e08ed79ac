package com.JalsaNo.Main.ui.fragments

import androidx.lifecycle.ViewModelStoreOwner

// Produces the ViewModelStoreOwner for the viewModels delegate from the given producer.
class ViewModelStoreOwnerProvider(private val producer: () -> ViewModelStoreOwner): () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        // The producer is called on every invoke; nothing is cached here.
        return producer()
    }

}
