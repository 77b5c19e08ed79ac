/*
 * Holds one chat message as a row of the Room table IPRS_CHAT_HISTORY: sender, recipient, display
 * name, conversation id, text, and counters for delivery and read acknowledgements. IMDao inserts
 * these rows and then updates their status columns in place by message id and sender, so the
 * column names given here must match the ones its SQL strings use. The unique index on sender and
 * timestamp works with the IGNORE conflict strategy on insert. A second message from the same
 * sender with the same timestamp is dropped instead of stored.
 */
package com.JalsaNo.DB.Chat;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import org.jetbrains.annotations.NotNull;

@Entity(tableName = "IPRS_CHAT_HISTORY", indices =@Index(value = {"SENDER", "TIMESTAMP"}, unique = true))
public class IM {
    // The constructor never sets this row key, so it stays 0 and SQLite assigns it on insert. Room
    // fills it back through setId when reading rows. IMDao.insert(IM) returns the new key but does
    // not store it in this object.
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    private long id;

    // The NonNull string columns become NOT NULL in the schema. Inserting a row whose sender,
    // name, recipient or message is null fails with a constraint error, even though the setters
    // accept null.
    @NonNull
    @ColumnInfo(name = "SENDER")
    private String sender;

    @NonNull
    @ColumnInfo(name = "NAME")
    private String name;

    @NonNull
    @ColumnInfo(name = "RECEIPIENT")
    private String recipient;

    // This is the conversation key. eraseChatHistory deletes by it, and getChatSessionsHistory
    // lists each distinct pair of it with name, so a dialog whose rows carry two different names
    // appears twice.
    @ColumnInfo(name = "DIALOG_ID")
    private long dialogId;

    @ColumnInfo(name = "TIMESTAMP")
    private long  timestamp;

    @NonNull
    @ColumnInfo(name = "MESSAGE")
    private String message;

    // Message number passed in by the caller, not generated by the database. IMDao matches it
    // together with SENDER, so two senders may hold the same value, and getMaxMsgID reads the
    // highest one per sender.
    @ColumnInfo(name = "MESSAGE_ID")
    private long messageId;

    @ColumnInfo(name = "MESSAGE_SENDING_STATUS")
    private int messageSendingStatus;

    @ColumnInfo(name = "NUM_DELIVERERED_ACK")
    private int numDeliveredAck;

    // Holds two meanings. On rows sent by myId, updateReadStatus adds one per read
    // acknowledgement. On received rows, 0 means unread and updateReadRecipientMsg sets it to 1,
    // which getUnReadMsgCount relies on.
    @ColumnInfo(name = "MESSAGE_NUM_READ_ACK")
    private int numReadAck;

    @ColumnInfo(name = "MSG_NUM_EXPECTED_RECEPIENTS")
    private int numExpectedRecipients;

    @ColumnInfo(name = "IS_RESENT")
    private int isResent;

    @ColumnInfo(name = "IS_FILE_PATH")
    private int isMedia;

    @ColumnInfo(name = "MEDIA_STATUS")
    private int mediaStatus;

    @ColumnInfo(name = "PRIORITY")
    private int priority;

    public IM(long dialogId,@NotNull String name,  @NotNull String sender, @NotNull String recipient, long timestamp, @NotNull String message, long messageId, int messageSendingStatus, int numDeliveredAck, int numReadAck, int numExpectedRecipients, int isResent, int isMedia, int mediaStatus, int priority) {
        this.dialogId = dialogId;
        this.name = name;
        this.sender = sender;
        this.recipient = recipient;
        this.timestamp = timestamp;
        this.message = message;
        this.messageId = messageId;
        this.messageSendingStatus = messageSendingStatus;
        this.numDeliveredAck = numDeliveredAck;
        this.numReadAck = numReadAck;
        this.numExpectedRecipients = numExpectedRecipients;
        this.isResent = isResent;
        this.isMedia = isMedia;
        this.mediaStatus = mediaStatus;
        this.priority = priority;
    }


    public long getDialogId() {
        return dialogId;
    }

    public long getId() {
        return id;
    }

    public int getIsMedia() {
        return isMedia;
    }

    public int getIsResent() {
        return isResent;
    }

    public int getMediaStatus() {
        return mediaStatus;
    }

    public String getMessage() {
        return message;
    }

    public long getMessageId() {
        return messageId;
    }

    public int getMessageSendingStatus() {
        return messageSendingStatus;
    }

    public String getName() {
        return name;
    }

    public int getNumDeliveredAck() {
        return numDeliveredAck;
    }

    public int getNumExpectedRecipients() {
        return numExpectedRecipients;
    }

    public int getNumReadAck() {
        return numReadAck;
    }

    public int getPriority() {
        return priority;
    }

    public String getRecipient() {
        return recipient;
    }

    public String getSender() {
        return sender;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setDialogId(long dialogId) {
        this.dialogId = dialogId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsMedia(int isMedia) {
        this.isMedia = isMedia;
    }

    public void setIsResent(int isResent) {
        this.isResent = isResent;
    }

    public void setMediaStatus(int mediaStatus) {
        this.mediaStatus = mediaStatus;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    public void setMessageSendingStatus(int messageSendingStatus) {
        this.messageSendingStatus = messageSendingStatus;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumDeliveredAck(int numDeliveredAck) {
        this.numDeliveredAck = numDeliveredAck;
    }

    public void setNumExpectedRecipients(int numExpectedRecipients) {
        this.numExpectedRecipients = numExpectedRecipients;
    }

    public void setNumReadAck(int numReadAck) {
        this.numReadAck = numReadAck;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setRecipient(String recipient) {
        this.recipient = recipient;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
