package com.JalsaNo.Main.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

/** Supplies the ViewModelStore of the lazily resolved store owner. */
internal class ViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    /**
     * Reading owner.value resolves the lazy owner on first call, not at construction.
     */
    override fun invoke(): ViewModelStore =
        owner.value.viewModelStore
}
