package com.JalsaNo.Main.ui.fragments

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(private val fragment: Fragment): () -> Fragment {

    /**
     * Always returns the same fragment it was built with.
     */
    override fun invoke(): Fragment {
        return fragment
    }

}
