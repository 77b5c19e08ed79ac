/*
 * Records that an attachment was opened, passing the current mission's shift id, or 0 when no
 * mission is loaded.
 */
package com.JalsaNo.Main.ui.fragments

import com.JalsaNo.DB.ptt_new.entity.AttachmentsEntity

suspend fun openMediaFileAck(fragment: WFMMissionDetailFragment, clipped: AttachmentsEntity, older:Boolean)
{
    fragment.viewModel.updateMediaOpenAck(

        clipped,
        fragment.viewModel.currentMission.value?.shiftId ?: 0L,
        older
    )

}
