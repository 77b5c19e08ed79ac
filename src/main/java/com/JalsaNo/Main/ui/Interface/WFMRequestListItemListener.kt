/*
 * Single callback fired when a RequestObject item in a request list is selected.
 */
package com.JalsaNo.Main.ui.Interface

import com.JalsaNo.DB.ptt_new.dao.RequestObject

interface WFMRequestListItemListener  {
    fun onRequestItemSelected(selectedvalue :  RequestObject)
}
