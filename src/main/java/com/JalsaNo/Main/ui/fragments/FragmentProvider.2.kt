package com.JalsaNo.Main.ui.fragments

import androidx.fragment.app.Fragment

/**
 * Returns the same fragment instance on every call, as a producer lambda.
 */
class FragmentProvider(private val fragment: Fragment):() -> Fragment {
    override fun invoke(): Fragment = fragment
}
