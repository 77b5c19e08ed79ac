/*
 * Callbacks through which an attachment list passes an AttachmentsEntity to open or download.
 */
package com.JalsaNo.Main.ui.Interface

import com.JalsaNo.DB.ptt_new.entity.AttachmentsEntity

interface WFMAttachmentListItemListener  {
    fun openFile(selectable: AttachmentsEntity)
    fun downloadFile(selectable: AttachmentsEntity)
}
