/*
 * Serializable value holder for a remote camera request and its progress, with public fields that
 * Java serialization copies as a whole. The nested enums name the request states, message TLV
 * types, media types, camera sides and error reasons. None of them sets explicit numbers, so each
 * value's ordinal is its position, and reordering or inserting constants changes every later
 * ordinal.
 */
package com.JalsaNo.Util;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class RemoteCamera implements Serializable {

    public long UserId;
    public int RequestType;
    public String Key;
    public int CameraSide; //Select the camera one of ECameraSides
    public int Seconds; //number of seconds for how long to capture
    public boolean HasVoice;
    public long Version;
    public int Error;
    public boolean Ack;
    public String FileName;
    public int State;

    public enum EStateReasons {
        None,
        SendingToClient,
        ClientReceived,
        ClientOpenCamera,
        ClientTakingImage,
        ClientTakingVideo,
        ClientUploading,
        ClientFinished,
        ClientError,
        Downloading,
        DownloadFinished,
        DownloadError

    }

    public enum ERemoteCamTlvType {
        None,
        RequestType,
        MediaKey,
        Ack,
        CamSide,
        VideoLength,
        IncludeVoice,
        Error,
        Version,
        State,
        Last
    }

    public enum EMediaTypes {
        Unknown,
        Image,
        Video
    }

    public enum ECameraSides {
        Unknown,
        Front,
        Rear,
        Both
    }

    public enum EVideoSeconds {
        FiveSec(5),
        TenSec(10),
        FifteenSec(15),
        TwentySec(20),
        TwentyFiveSec(25),
        ThirtySec(30);

        /**
         * The value is discarded, so only the name and ordinal remain: TenSec.ordinal() is 1, not
         * 10.
         */
        private EVideoSeconds(int value)
        {
        }

    }

    public enum EErrorReasons {
        None,
        CameraBusy,
        NoCameraPermission,
        NoMicPermission,
        NoFrontCam,
        NoRearCam,
        BackWithoutCapture,
        UploadError,
        UploadFailed,
        ClientCanceled,
        FailedToCompress,
        NoCameraRoleFotThisClient,
        ClientNotSupportedOnCamera,
        NoAvailableMemoryStorage,
        MicrophoneIsBusy
    }

    @NonNull
    @Override
    public String toString() {
        // Fields appear in declaration order, separated by single spaces, and a null Key or
        // FileName prints as "null".
        return "RemoteCamera " + this.UserId + " " + this.RequestType + " " + this.Key + " " + this.CameraSide + " " + this.Seconds + " " + this.HasVoice
                + " " + this.Version + " " + this.Error + " " + this.Ack + " " + this.FileName + " " + this.State;
    }

}
