package com.JalsaNo.Main.ui.fragments

import androidx.fragment.app.Fragment

/**
 * This always returns the fragment instance it was built with.
 */
class FragmentProvider(
    private val fragment: Fragment
):()->Fragment{
    override fun invoke(): Fragment {
        return fragment
    }

}
