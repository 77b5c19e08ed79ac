/*
 * Shows the fragment's common dialog, checking isShowing first so a second call leaves an already
 * visible dialog alone.
 */
package com.JalsaNo.Main.ui.fragments

import kotlinx.coroutines.CoroutineScope

class CommonDialogShower(
    private val fragment: WFMRequestDetailFragment
) {
    operator fun invoke(scope: CoroutineScope) {
        fragment.commonDialog.let {
            if (!it.isShowing) {
                it.show()
            }
        }
    }
}
