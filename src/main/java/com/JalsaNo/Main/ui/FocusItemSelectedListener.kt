/*
 * Passes the position selected in an AdapterView to MTContactsAdapter as its focused position,
 * then refreshes the whole adapter so every row is rebound against the new focus.
 */
package com.JalsaNo.Main.ui

import android.view.View
import android.widget.AdapterView

import com.JalsaNo.Main.MTContactsAdapter

class FocusItemSelectedListener(private val adapter: MTContactsAdapter) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        adapter.setFocusedPosition(position)
        adapter.notifyDataSetChanged()
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
        // Do Nothing
    }
}
