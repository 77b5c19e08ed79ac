/*
 * Shows a short toast telling the user the chosen file is unsupported.
 */
package com.JalsaNo.Main.ui.fragments

import android.widget.Toast
import com.JalsaNo.Main.R

suspend fun notifyUnsupportedFile(fragment: LoneWorkerReportDialogFragment){
    Toast.makeText(fragment.context,R.string.UIM_UNSUPPORTED_FILE, Toast.LENGTH_SHORT).show()

}
