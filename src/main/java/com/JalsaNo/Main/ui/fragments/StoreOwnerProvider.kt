/*
 * Casts the producer's result to ViewModelStoreOwner, throwing ClassCastException for anything
 * else.
 */
package com.JalsaNo.Main.ui.fragments

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider(private val producer: () -> Any):() -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner  = producer() as ViewModelStoreOwner
}
