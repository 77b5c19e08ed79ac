/*
 * Wraps IMDao as a single shared repository for chat history. Many methods read the local user's
 * ID from TCPKeekAliveService.theTCPConnectionInfo on every call and pass it to the DAO, so that
 * connection info must already be set when those methods run. A few DAO results are converted:
 * insert and eraseChatHistory return booleans, and getMaxMsgTimestamp maps 0 to -1.
 */
package com.JalsaNo.DB.Chat;

import android.content.Context;
import android.database.Cursor;

import com.JalsaNo.KeepAlive.TCPKeekAliveService;

import java.util.List;

public class ChatRepo
{
    private final ChatDatabase database;
    private final IMDao dao;

    private static ChatRepo instance;

    private ChatRepo(Context context)
    {
        this.database = ChatDatabase.getInstance(context);
        this.dao = database.imDao();
    }
    /**
     * Creates the instance lazily with double-checked locking. The context of the first caller
     * builds the database, and contexts passed on later calls are ignored.
     */
    public static ChatRepo getInstance(Context context)
    {
        if(instance == null)
        {
            synchronized (ChatRepo.class)
            {
                if(instance == null)
                {
                    instance = new ChatRepo(context);
                }
            }
        }
        return instance;
    }
    /**
     * Room's insert returns the new row ID. A negative value, such as -1, means no row was stored,
     * and that becomes false.
     */
    public boolean insert(final IM im)
    {
        long rowID = dao.insert(im);
        return (rowID >= 0);
    }

    public Cursor getChatSessionsHistory()
    {
        return dao.getChatSessionsHistory();
    }
    public void clearAllChatHistoryLog()
    {
        dao.clearAllChatHistoryLog();
    }
    /**
     * Returns true only when at least one row was removed. A count of 0 gives false.
     */
    public boolean eraseChatHistory(long iMID)
    {
        int numRowsDeleted = dao.eraseChatHistory(iMID);
        return numRowsDeleted > 0;
    }
    public void updateMediaStatus(String filePath, final int mediaStatus)
    {
        dao.updateMediaStatus(filePath,mediaStatus);
    }
    public void updateReadStatus(final long messageID)
    {
        // The user ID is read again on each call, so the DAO filters by whatever ID the connection
        // holds at that moment.
        final String myUserName = TCPKeekAliveService.theTCPConnectionInfo.getID().toString();
        dao.updateReadStatus(messageID, myUserName);
    }
    public void updateReadRecipientMsg(final long messageID)
    {
        final String myUserName = TCPKeekAliveService.theTCPConnectionInfo.getID().toString();
        dao.updateReadRecipientMsg(messageID, myUserName);
    }

    public void updateMessageIsResent(final long messageID, final int messageIsResent)
    {
        final String myUserName = TCPKeekAliveService.theTCPConnectionInfo.getID().toString();
        dao.updateMessageIsResent(messageID, messageIsResent, myUserName);
    }

    public long getDialogID(final long messageID)
    {
        final String myUserName = TCPKeekAliveService.theTCPConnectionInfo.getID().toString();
        return dao.getDialogID(messageID, myUserName);
    }

    public List<String> getRecipientID(final long messageID)
    {
        final String myUserName = TCPKeekAliveService.theTCPConnectionInfo.getID().toString();
        return dao.getReceipentID(messageID, myUserName);
    }

    public List<Long> getUnreadMsgID(final long dialogueID,  final long recipientID)
    {
        final String myUserName = TCPKeekAliveService.theTCPConnectionInfo.getID().toString();
        return dao.getUnreadMsgID(dialogueID, recipientID, myUserName);
    }

    public long getRecentTimestampOfDialogueID(final long messageID)
    {
        return dao.getRecentTimestampOfDialogueID(messageID);
    }

    public int getUnReadMsgCount()
    {
        final String myUserName = TCPKeekAliveService.theTCPConnectionInfo.getID().toString();
        return dao.getUnReadMsgCount(myUserName);
    }

    public long getMaxMsgID()
    {
        final String myUserName = TCPKeekAliveService.theTCPConnectionInfo.getID().toString();
        return dao.getMaxMsgID(myUserName);
    }

    /**
     * A DAO result of 0 is turned into -1, and any other value is returned unchanged.
     */
    public long getMaxMsgTimestamp()
    {
        long res = dao.getMaxMsgTimestamp();
        if(res == 0)
            res = -1;
        return res;
    }

    public long getSenderId(final long messageId)
    {
        return dao.getSenderId(messageId);
    }
    public void updateDeliveredStatus(final long messageID)
    {
        final String myUserName = TCPKeekAliveService.theTCPConnectionInfo.getID().toString();
        dao.updateDeliveredStatus(messageID, myUserName);
    }
    public void updateSendingStatus(final long messageID, final int status)
    {
        final String myUserName = TCPKeekAliveService.theTCPConnectionInfo.getID().toString();
        dao.updateSendingStatus(messageID, status, myUserName);
    }
}
