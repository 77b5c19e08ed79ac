/*
 * Wraps a fragment as a function returning that same fragment.
 */
package com.JalsaNo.Main.ui.fragments

import androidx.fragment.app.Fragment

internal class FragmentOwnerProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
