package com.JalsaNo.Util

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.widget.TextView
import com.JalsaNo.Main.R

/**
 * The blocking progress dialog the screens show while they wait; callers show and dismiss it.
 */
object ProgressDialog {

    /** Not cancelable: only the caller's dismiss closes it. */
    @JvmStatic
    fun progressDialog(context: Context): Dialog {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.progress_dialog)
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    @JvmStatic
    fun setProgressMessage(dialog: Dialog, message: String?) {
        dialog.findViewById<TextView>(R.id.tvProgressMessage)?.text = message
    }
}
