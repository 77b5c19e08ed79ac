/*
 * Holds the invite status and participant type of a video call message, set from raw ints through
 * the two value setters. The nested enums define the call's TLV type codes and its invite and
 * rejection codes with explicit numbers, plus participant types and two plain enums, Timeout and
 * Type. InviteUpdate bundles a status, a reason and a call type into one result.
 */
package com.JalsaNo.Util;

import java.io.Serializable;

public class RemoteVideo  implements Serializable {

    public InviteStatus inviteStatus;
    public EParticipantType participantType;


    public enum EVideoCallTlvType {


        NONE_EndOfData(0),
        RoomName(1),
        InvitationStatus(2),
        RejectionReason(3),
        SubjectName(4),
        ParticipantType(5);

        private final int value;

        private EVideoCallTlvType(int val)
        {
            value=val;
        }

        public int getValue() {
            return value;
        }

    }
    /**
     * Bundles one invite result; status and reason are set only through the constructor, and
     * callType is final.
     */
    public static class InviteUpdate
    {
        private InviteStatus inviteStatus;
        private RejectReason rejectReason;
        private final EParticipantType callType;


        public InviteUpdate(InviteStatus inviteStatus, RejectReason rejectReason, final EParticipantType callType) {
            this.inviteStatus = inviteStatus;
            this.rejectReason = rejectReason;
            this.callType = callType;
        }

        public EParticipantType getCallType() {
            return callType;
        }
        public InviteStatus getInviteStatus() {
            return inviteStatus;
        }

        public RejectReason getRejectReason() {
            return rejectReason;
        }
    }
    public enum EParticipantType {

        OneToOne,
        AdHoc,
        Group,
        None;

    }
    public  enum InviteStatus {
        NoStatus(0),
        QueryVideo(1),
        ResponseApprove(2),
        ResponseReject(3);

        private final int value;

        InviteStatus(int val) {
            value = val;
        }

        public int getValue() {
            return value;
        }

    }

    //DO NOT MOVE
    public enum RejectReason {
        None(0),
        BusyOnAnotherCall(1),
        /**
         * Constants without a number use the no-argument constructor, which takes the ordinal:
         * MissingToken gets 2 and ByUser 5. Values therefore continue from BusyOnAnotherCall(1)
         * only while the order stays as declared.
         */
        MissingToken,
        MissingRole,
        LiteralRejectionMessage,
        ByUser;


        private final int value;

        /**
         * ordinal() is already set when an enum constructor runs, so it can be read here.
         */
        RejectReason() {
            this.value = ordinal();
        }

        public int getValue() {
            return value;
        }

        RejectReason(int val) {
            value = val;
        }

    }

    /**
     * Searches the statuses for a matching value: 3 gives ResponseReject, and an unknown value
     * such as 7 gives NoStatus.
     */
    public void setInviteStatusFromValue(int val)
    {
        for(InviteStatus status : InviteStatus.values() )
        {
            if(status.getValue()==val)
            {
                inviteStatus = status;
                return;
            }
        }
        inviteStatus = RemoteVideo.InviteStatus.NoStatus;
    }
    public void setParticipantTypeFromValue(int val)
    {
        // Maps by ordinal: 2 gives Group and 3 gives None, while -1 or 4 falls back to OneToOne
        // rather than None.
        if(val>=0&&val<EParticipantType.values().length)
        {
            participantType = EParticipantType.values()[val];
        }
        else
        {
            participantType = EParticipantType.OneToOne;
        }

    }

    public enum Timeout {
        SHORT,
        MEDIUM,
        LONG,
        STICKY
    }

    public enum Type {
        info,
        normal,
        success,
        warning,
        error
    }

}
