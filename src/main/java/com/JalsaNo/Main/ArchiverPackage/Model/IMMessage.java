/*
 * Represents one instant message that is read from JSON and passed between Android components as a
 * Parcelable. A message counts as media when msgType equals READ_CONFIRMATION, and then
 * getTextMsgOrMediaPathSender returns file_path instead of text. getTimestamp parses sentAt into a
 * long. isHsPathExist checks whether the file named in text exists in the local hs download
 * folder.
 */
package com.JalsaNo.Main.ArchiverPackage.Model;

import android.os.Environment;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.JalsaNo.Util.DateUtil;
import com.JalsaNo.logs.Log;
import com.google.gson.annotations.SerializedName;

import java.io.File;

public class IMMessage implements Parcelable {
    //this class maps json data.

    public static final int READ_CONFIRMATION = 2;

    @SerializedName("sender_id")
    public long senderId;

    @SerializedName("sender_name")
    public String senderName;

    @SerializedName("recipient_id")
    public long recipientId;

    @SerializedName("recipient_name")
    public String recipientName;

    @SerializedName("status")
    public int confirmationStatus;

    /**
     * Expected in the yyyy-MM-dd'T'HH:mm:ss.SSS form that getTimestamp parses.
     */
    @SerializedName("sentAt")
    public String sentAt;

    @SerializedName("text")
    public String text;

    @SerializedName("priority")
    public int priority;

    @SerializedName("message_id")
    public long message_id;

    @SerializedName("message_type")
    public int msgType;

    @Nullable
    @SerializedName("file_path")
    public String file_path;

    public IMMessage(long senderId,
                     String senderName,
                     long recipientId,
                     String recipientName,
                     int confirmationStatus,
                     String sentAt,
                     String text,
                     int priority,
                     long message_id,
                     int msgType,
                     String file_path) {
        this.senderId           = senderId;
        this.senderName         = senderName;
        this.recipientId        = recipientId;
        this.recipientName      = recipientName;
        this.confirmationStatus = confirmationStatus;
        this.sentAt             = sentAt;
        this.text               = text;
        this.priority           = priority;
        this.message_id         = message_id;
        this.msgType            = msgType;
        this.file_path          = file_path;
    }

    @Override
    public int describeContents() {
        // 0 because the parcel holds no file descriptors.
        return 0;
    }

    public String getTextMsgOrMediaPathSender(){
        return isMedia() ? file_path : text;
    }

    public long getTimestamp(){
        return DateUtil.INSTANCE
                .fromDateStringToLong(sentAt, "yyyy-MM-dd'T'HH:mm:ss.SSS");
    }

    //region hs media
    public boolean isHsPathExist() {
        try{
            //HS media
            String[] dpPathParts = this.text.split("_",3);
            // Text with fewer than three parts throws here, and a null text throws at split; both
            // reach the catch and return false.
            String hs_folder = dpPathParts[1];
            String file_id = dpPathParts[2];
            // Resolves Downloads/JalsaNo/hs under public external storage.
            File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + File.separator + "JalsaNo").getAbsolutePath() + "/hs");
            if(!folder.exists()){
                return false;
            }
            // The first part is dropped; only the second and third parts form the file name.
            String hs_file = folder.getAbsolutePath() + "/" + hs_folder + "_"+ file_id;
            File file = new File(hs_file);
            return file.exists();

        }catch (Exception e){
            Log.e("PTT", "Exception: " + e.toString(), e);
        }
        return false;
    }

    public boolean isMedia(){
        return msgType == READ_CONFIRMATION;
    }
    //endregion

    //region Parcelable
    public static Creator<IMMessage> CREATOR = new Creator<IMMessage>() {
        @Override
        public IMMessage createFromParcel(Parcel source) {
            return new IMMessage(source);
        }

        @Override
        public IMMessage[] newArray(int size) {
            return new IMMessage[size];
        }
    };
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here and the read order in IMMessage(Parcel) must stay identical, so a
        // new field has to go at the same position in both.
        dest.writeLong(senderId);
        dest.writeString(senderName);
        dest.writeLong(recipientId);
        dest.writeString(recipientName);
        dest.writeInt(confirmationStatus);
        dest.writeString(sentAt);
        dest.writeString(text);
        dest.writeInt(priority);
        dest.writeLong(message_id);
        dest.writeInt(msgType);
        dest.writeString(file_path);
    }
    /**
     * Reads back in writeToParcel order; a mismatch would shift every later value into the wrong
     * field.
     */
    public IMMessage(Parcel in) {
        senderId           = in.readLong();
        senderName         = in.readString();
        recipientId        = in.readLong();
        recipientName      = in.readString();
        confirmationStatus = in.readInt();
        sentAt             = in.readString();
        text               = in.readString();
        priority           = in.readInt();
        message_id         = in.readLong();
        msgType            = in.readInt();
        file_path          = in.readString();
    }
    //endregion
}
