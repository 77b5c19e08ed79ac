package com.JalsaNo.Main.ui.fragments

import android.widget.Toast
import com.JalsaNo.Main.R

/** The UI steps of FilesSelectedCoroutine, on the main thread: the progress dialog while a picked file is copied. */
internal fun prepareFileSelection(fragment: WFMRequestDetailFragment) {
    // Guarded, so a second pick while the dialog is open does not show it again.
    if (!fragment.commonDialog.isShowing) fragment.commonDialog.show()
}

/** A picked file whose header does not match its type is not attached. */
internal fun showFileNotValid(fragment: WFMRequestDetailFragment) {
    Toast.makeText(fragment.context, R.string.UIM_UNSUPPORTED_FILE, Toast.LENGTH_SHORT).show()
    // Dismissed only if still showing, so this is harmless when the dialog is already closed.
    if (fragment.commonDialog.isShowing) fragment.commonDialog.dismiss()
}
