/*
 * Carries one instant-message row in public mutable fields, built either field by field or as a
 * copy of another row. For incoming rows whose message is a file path, parseFromMediaMsgReceiver
 * picks one part of an already split media message, and getIdentifier derives a string key from
 * the timestamp.
 */
package com.JalsaNo.Main.IM;

public class RowIMData {
    public enum MEDIA_TYPE_MSG {
        KEY,
        TIME,
        FILE_NAME
    }


    public String senderId;
    public String message;
    public long msg_id;
    public int iMessageStatus;
    public boolean isResent;
    public boolean isIncoming;
    public boolean isFilePath;
    public int media_status;
    public long timestamp;
    public int priority;



    /**
     * Copies every field of data; the message string reference is shared rather than duplicated,
     * and a null data throws NullPointerException.
     */
    public RowIMData(RowIMData data) {
        this.senderId = data.senderId;
        this.message = data.message;
        this.msg_id = data.msg_id;
        this.iMessageStatus = data.iMessageStatus;
        this.isResent = data.isResent;
        this.isIncoming = data.isIncoming;
        this.isFilePath = data.isFilePath;
        this.media_status = data.media_status;
        this.timestamp = data.timestamp;
        this.priority = data.priority;
    }

    /**
     * Returns null unless the row is both incoming and a file path; otherwise KEY, TIME and
     * FILE_NAME read indexes 0, 1 and 2, so an array too short for the chosen index throws
     * ArrayIndexOutOfBoundsException.
     */
    public String parseFromMediaMsgReceiver(String[] splitedStrings, RowIMData.MEDIA_TYPE_MSG typeMsg) {
        String resultText = null;
        boolean isMatch = isFilePath && isIncoming;
        if(isMatch) {
            switch (typeMsg) {
                case KEY -> resultText = splitedStrings[0];
                case TIME -> resultText = splitedStrings[1];
                case FILE_NAME -> resultText = splitedStrings[2];
            }
        }
        return resultText;
    }

    /**
     * Rows sharing a timestamp get the same identifier, e.g. a timestamp of 42 gives "42".
     */
    public String getIdentifier() {
        return String.valueOf(this.timestamp);
    }

    /**
     * senderId comes last in this parameter list although it is the first field.
     */
    public RowIMData(String message, long msg_id, int iMessageStatus, boolean isResent,
                     boolean isIncoming, boolean isFilePath, int media_status, long timestamp,
                     int priority, String senderId) {
        this.senderId = senderId;
        this.message = message;
        this.msg_id = msg_id;
        this.iMessageStatus = iMessageStatus;
        this.isResent = isResent;
        this.isIncoming = isIncoming;
        this.isFilePath = isFilePath;
        this.media_status = media_status;
        this.timestamp = timestamp;
        this.priority = priority;
    }
}
