/*
 * Request-list callbacks: open a RequestObject's detail view, or start creating a new request.
 */
package com.JalsaNo.Main.ui.Interface

import com.JalsaNo.DB.ptt_new.dao.RequestObject

interface WFMRequestListListener  {
    fun openRequestDetailView(selectedvalue : RequestObject)
    fun createRequest()
}
