/*
 * Tells the user a file cannot be opened with a short toast, then dismisses the fragment's common
 * dialog if it is showing.
 */
package com.JalsaNo.Main.ui.fragments

import android.widget.Toast
import com.JalsaNo.Main.R
import kotlinx.coroutines.CoroutineScope

class UnsupportedFileNotifier(
    private val fragment: WFMRequestDetailFragment
) {
    operator fun invoke(scope: CoroutineScope) {
        Toast.makeText(
            fragment.context,
            R.string.UIM_UNSUPPORTED_FILE,
            Toast.LENGTH_SHORT
        ).show()

        fragment.commonDialog.let {
            if (it.isShowing) it.dismiss()
        }
    }
}
