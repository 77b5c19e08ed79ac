/*
 * Wraps one fragment as a no-argument function that returns it on every call.
 */
package com.JalsaNo.Main.ui.fragments

import androidx.fragment.app.Fragment

internal class FragmentSupplier(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
