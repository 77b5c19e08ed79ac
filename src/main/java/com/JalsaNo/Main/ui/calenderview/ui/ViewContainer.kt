package com.JalsaNo.Main.ui.calenderview.ui

import android.view.View

/**
 * Holds the views of one day cell or month header; subclasses keep their bindings here.
 */
open class ViewContainer(val view: View)
