/*
 * Forwards a click to one of two date handlers on the request detail fragment.
 */
package com.JalsaNo.Main.ui.fragments

import android.view.View
import kotlin.jvm.internal.Ref

class RequestClickHandler(
    private val ref: Ref.ObjectRef<*>,
    private val fragment: WFMRequestDetailFragment,
    private val mode: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        // Mode 0 picks the from-date handler; every other value picks to-date.
        if (mode == 0) {
            WFMRequestDetailFragment.onFromDateClick(ref, fragment, v)
        } else {
            WFMRequestDetailFragment.onToDateClick(ref, fragment, v)
        }
    }
}
