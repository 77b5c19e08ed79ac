/*
 * Background thread that writes a batch of archived messages into the local chat database through
 * DbAdapter.addToChat. When it finishes, it tells an optional, weakly held listener whether any
 * incoming message was stored. Messages sent by the current connection's ID are stored with the
 * recipient as the dialog. All other messages go to a dialog derived from sender and recipient,
 * and each one that is stored raises that dialog's unread count on JalsaNoMain. setListener has to
 * be called before run reaches its end, or no report arrives.
 */
package com.JalsaNo.Main.IM;

import androidx.annotation.NonNull;

import com.JalsaNo.DB.DbAdapter;
import com.JalsaNo.KeepAlive.TCPKeekAliveService;
import com.JalsaNo.Main.ArchiverPackage.Model.IMMessage;
import com.JalsaNo.Main.JalsaNoMain;
import com.JalsaNo.logs.Log;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

public class MessagesThread extends Thread {

    public static final int MAX_NUMBER_MESSAGES = 1000;
    public static final String TAG = "PTT " + MessagesThread.class.getSimpleName();
    /**
     * Held weakly so that a running thread does not keep the listener alive; if the listener has
     * been collected, no report is made.
     */
    private WeakReference<MessagesThreadListener> listener;
    @NonNull
    private DbAdapter dbAdapter;
    private List<IMMessage> imMessages;
    @NonNull
    private final JalsaNoMain jalsaNoMain;

    public MessagesThread(@NonNull DbAdapter dbAdapter, List<IMMessage> imMessages,
                          @NonNull JalsaNoMain jalsaNoMain) {
        this.dbAdapter = dbAdapter;
        this.imMessages = imMessages;
        this.jalsaNoMain = jalsaNoMain;

        // Runs on the constructing thread, before start() is called.
        JalsaNoMain.createImagesDir();
    }

    /**
     * Media with an existing hs path gives 7 and media without one gives 5. Non-media gives 0,
     * although run only calls this for media.
     */
    private int getReceiverMediaStatus(IMMessage imMessage) {
        int value = 0;
        if (imMessage.isMedia()) {
            if (imMessage.isHsPathExist()) {
                value = 7;
            } else {
                value = 5;
            }
        }
        return value;
    }

    /**
     * A null path, a missing file or any exception while checking gives false.
     */
    private boolean verifyMediaSender(IMMessage imMessage) {
        try {
            return imMessage.file_path != null && new File(imMessage.file_path).exists();
        } catch (Exception e) {
            Log.e("PTT", "Exception: " + e.getMessage(), e);
        }
        return false;
    }

    @Override
    public void run() {
        boolean addToChatResult;
        boolean dontStartService = false;
        Log.v(TAG, "num of message from archiver: " + this.imMessages.size());
        // A batch larger than 1000 is dropped as a whole, and the listener is not called.
        if (imMessages.size() > MAX_NUMBER_MESSAGES) {
            Log.v(TAG, "Error: Too much messages!");
            return;
        }

        long myID = TCPKeekAliveService.theTCPConnectionInfo.getID();
        for (IMMessage imMessage : imMessages) {
            try {
                String senderName;

                if (imMessage.senderId == myID) {
                    // Own media whose local file is missing is skipped and never stored.
                    if (imMessage.isMedia() && !verifyMediaSender(imMessage)) {
                        continue;
                    }

                    // The row is stored under the recipient's dialog with the fixed sender-name
                    // literal. Both confirmation flags come from confirmationStatus (above 0, and
                    // equal to 2), and own media starts with media status 4.
                    this.dbAdapter.addToChat(String.valueOf(imMessage.recipientId), String.valueOf(imMessage.senderId)
                            , imMessage.getTextMsgOrMediaPathSender(), imMessage.recipientId, "*(<~", imMessage.message_id, 2,
                            (imMessage.confirmationStatus > 0) ? 1 : 0, (imMessage.confirmationStatus == 2) ? 1 : 0, 0, 0, imMessage.isMedia(),
                            imMessage.isMedia() ? 4 : 0, imMessage.getTimestamp(), imMessage.priority);
                } else {
                    // For example, with myID 10, a message from 20 to 10 goes to dialog 20, and a
                    // message from 20 to 30 goes to dialog 30.
                    long dialogId = (imMessage.recipientId == myID) ? imMessage.senderId : imMessage.recipientId;

                    senderName = imMessage.senderName;
                    addToChatResult = this.dbAdapter.addToChat(String.valueOf(myID), String.valueOf(imMessage.senderId),
                            imMessage.text, dialogId, senderName, imMessage.message_id, 0,
                            0,
                            (imMessage.confirmationStatus == 2) ? 1 : 0,
                            0,
                            0,
                            imMessage.isMedia(),
                            imMessage.isMedia() ? getReceiverMediaStatus(imMessage) : 0,
                            imMessage.getTimestamp(), imMessage.priority);

                    // Only a stored incoming message sets the flag and counts as unread.
                    if (addToChatResult) {
                        dontStartService = true;

                        this.jalsaNoMain.incrementDialogIDUnreadMessage(dialogId);
                    }
                }
            } catch (Exception e) {
                // A failure on one message is logged, and the loop goes on with the next.
                Log.e("PTT", "Exception: " + e.getMessage(), e);
            }
        }

        if (listener != null && listener.get() != null) {
            this.listener.get().onTaskFinished(dontStartService);
        }
    }

    public MessagesThread setListener(MessagesThreadListener listener) {
        this.listener = new WeakReference<>(listener);
        return this;
    }

    public interface MessagesThreadListener {
        void onTaskFinished(boolean dontStartBackgroundTask);
    }
}
