/*
 * Gives Room the SQL for IPRS_CHAT_HISTORY: inserts that skip rows clashing on sender and
 * timestamp, status updates and counter increments keyed by message id and sender, lookups of
 * maxima and unread messages, and deletes by dialog or of the whole table. Most filters on an id
 * use LIKE. In SQLite, LIKE matches ASCII letters without regard to case and treats % and _ in the
 * argument as wildcards.
 */
package com.JalsaNo.DB.Chat;

import android.database.Cursor;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface IMDao {

    @Insert (onConflict = OnConflictStrategy.IGNORE)
    void insert (IM ... messages);

    /**
     * Returns the new row id, or -1 when the unique sender and timestamp index rejects the row and
     * IGNORE skips it.
     */
    @Insert (onConflict = OnConflictStrategy.IGNORE)
    long insert (IM message);

    @Query ("UPDATE IPRS_CHAT_HISTORY SET MESSAGE_SENDING_STATUS = :msg_sending_status " +
            "WHERE MESSAGE_ID = :msg_id AND SENDER LIKE :myId")
    void updateSendingStatus(long msg_id, int msg_sending_status,String myId);


    @Query ("SELECT SENDER FROM IPRS_CHAT_HISTORY " +
            "WHERE MESSAGE_ID = :msg_id")
    long getSenderId(long msg_id);

    /**
     * Adds one in a single statement rather than reading and writing back, so each call counts.
     * Two acknowledgements for the same message raise the value by two.
     */
    @Query ("UPDATE IPRS_CHAT_HISTORY SET NUM_DELIVERERED_ACK = NUM_DELIVERERED_ACK + 1 " +
            "WHERE MESSAGE_ID = :msg_id AND SENDER LIKE :myId")
    void updateDeliveredStatus(long msg_id,String myId);

    @Query ("UPDATE IPRS_CHAT_HISTORY SET IS_RESENT = :isResent " +
            "WHERE MESSAGE_ID = :msg_id AND SENDER LIKE :myId")
    void updateMessageIsResent(long msg_id, int isResent,String myId);

    @Query ("UPDATE IPRS_CHAT_HISTORY SET MESSAGE_NUM_READ_ACK = MESSAGE_NUM_READ_ACK + 1 " +
            "WHERE MESSAGE_ID = :msg_id AND SENDER LIKE :myId")
    void updateReadStatus(long msg_id,String myId);

    // highest message id among the messages sent by myId
    @Query ("SELECT MAX(MESSAGE_ID) FROM IPRS_CHAT_HISTORY WHERE SENDER LIKE :myId")
    long getMaxMsgID(String myId);

    @Query ("SELECT MAX(TIMESTAMP) FROM IPRS_CHAT_HISTORY")
    long getMaxMsgTimestamp();

    @Query ("SELECT MAX(TIMESTAMP) FROM IPRS_CHAT_HISTORY WHERE DIALOG_ID = :dialogueID")
    long getRecentTimestampOfDialogueID(long dialogueID);

    @Query ("SELECT DIALOG_ID FROM IPRS_CHAT_HISTORY WHERE SENDER LIKE :myId AND " +
            "MESSAGE_ID = :msgId")
    long getDialogID(long msgId,String myId);

    @Query("SELECT DISTINCT SENDER FROM IPRS_CHAT_HISTORY WHERE " +
            "DIALOG_ID = :dialogId AND RECEIPIENT LIKE :myId")
    List<String>  getReceipentID(long dialogId,String myId);


    @Query("SELECT DISTINCT DIALOG_ID,NAME FROM IPRS_CHAT_HISTORY")
    Cursor getChatSessionsHistory();

    /**
     * Counts only received rows, so the read counter of messages sent by myId never enters this
     * total.
     */
    @Query("SELECT COUNT(_id) FROM IPRS_CHAT_HISTORY WHERE MESSAGE_NUM_READ_ACK = 0 AND RECEIPIENT LIKE :myId")
    int getUnReadMsgCount(String myId);

    // marks a message received by myId as read
    @Query("UPDATE IPRS_CHAT_HISTORY SET MESSAGE_NUM_READ_ACK = 1 WHERE" +
            " MESSAGE_ID = :msgId AND RECEIPIENT LIKE :myId")
    void updateReadRecipientMsg(long msgId,String myId);


    /**
     * Lists unread message ids from one sender in one dialog; each can then be passed to
     * updateReadRecipientMsg to mark it read.
     */
    @Query("SELECT MESSAGE_ID FROM IPRS_CHAT_HISTORY WHERE DIALOG_ID = :dialogId " +
            "AND RECEIPIENT LIKE :myId AND MESSAGE_NUM_READ_ACK = 0 AND " +
            "SENDER LIKE :senderId")
    List<Long> getUnreadMsgID(long dialogId,long senderId,String myId);

    @Query("DELETE FROM IPRS_CHAT_HISTORY")
    void clearAllChatHistoryLog();


    @Query("UPDATE IPRS_CHAT_HISTORY SET MEDIA_STATUS = :media_status WHERE TIMESTAMP = :timestamp")
    void updateMediaStatus(String media_status,int timestamp);

    @Query("SELECT * FROM IPRS_CHAT_HISTORY")
    List<IM> getAll();

    /**
     * Returns the number of rows deleted, which is 0 when the dialog has no messages.
     */
    @Query ("DELETE FROM IPRS_CHAT_HISTORY WHERE DIALOG_ID = :dialog_id")
    int eraseChatHistory(long dialog_id);
}
