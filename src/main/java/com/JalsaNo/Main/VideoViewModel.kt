/*
 * Keeps the latest remote video invite update in LiveData, defaulting to NoStatus with no reason
 * or participant type; callers observe, post or reset it.
 */
package com.JalsaNo.Main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.JalsaNo.Util.RemoteVideo
import com.JalsaNo.logs.Log

class VideoViewModel : ViewModel() {

    private var inviteUpdateLiveData: MutableLiveData<RemoteVideo.InviteUpdate> = MutableLiveData(
        RemoteVideo.InviteUpdate(
            RemoteVideo.InviteStatus.NoStatus,
            RemoteVideo.RejectReason.None,
            RemoteVideo.EParticipantType.None
        )
    )

    /**
     * Returns the holder itself, so callers can observe or write it directly.
     */
    fun getInviteUpdate(): MutableLiveData<RemoteVideo.InviteUpdate> {
        val reason = inviteUpdateLiveData.value?.rejectReason
        val status = inviteUpdateLiveData.value?.inviteStatus
        Log.d("PTT", "getInviteUpdate: $reason $status")
        return inviteUpdateLiveData
    }

    fun resetInviteUpdate() {
        Log.d("PTT", "resetInviteUpdate to default values")
        // Synchronous assignment: must run on the main thread, and an update still pending from
        // setInviteUpdate will overwrite this reset.
        inviteUpdateLiveData.value = RemoteVideo.InviteUpdate(
            RemoteVideo.InviteStatus.NoStatus,
            RemoteVideo.RejectReason.None,
            RemoteVideo.EParticipantType.None
        )
    }


    fun setInviteUpdate(inviteUpdate: RemoteVideo.InviteUpdate?) {

        val reason = inviteUpdate?.rejectReason
        val status = inviteUpdate?.inviteStatus
        val type = inviteUpdate?.callType

        Log.d("PTT", "setInviteUpdate: reason $reason status $status callType $type")
        // Delivered later on the main thread; a null update is posted too.
        inviteUpdateLiveData.postValue(inviteUpdate)

    }

}
