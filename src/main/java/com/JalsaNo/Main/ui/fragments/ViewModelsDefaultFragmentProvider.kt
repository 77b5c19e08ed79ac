/*
 * Returns the same fragment it was built with on every call.
 */
package com.JalsaNo.Main.ui.fragments

import androidx.fragment.app.Fragment

internal class ViewModelsDefaultFragmentProvider(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke() = fragment
}
