package com.JalsaNo.Main;

import com.JalsaNo.Main.IM.RowIMData;

import java.util.Vector;

/**
 * What DbAdapter needs from the screen that shows the chats: names of the senders and the chat
 * history once it is read. JalsaNoMain provides it.
 */
public interface IMIntermediate {

    /**
     * The display name of a sender id, or an empty string when it is not known.
     */
    String getNameFromIdForIM(long id);

    /**
     * Called from the history reading task's background thread.
     */
    void onChatVectorReady(Vector<RowIMData> chatHistory);
}
