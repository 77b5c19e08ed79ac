/*
 * Feeds a RecyclerView with chat rows from a caller-supplied list, choosing an incoming or
 * outgoing layout for each row and passing the row to the view holder's bind. The holders call
 * back into the adapter for the screen size, the dialog id, the message listener and the
 * pending-upload list. Lookups by timestamp or message id scan the list from the end, so when keys
 * repeat the last matching row wins. A notify that carries a payload only moves a holder's
 * progress bar instead of rebinding the whole row.
 */
package com.JalsaNo.Main.IM;

import android.content.Context;
import android.graphics.Point;
import android.util.Pair;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.JalsaNo.KeepAlive.TCPKeekAliveService;
import com.JalsaNo.Main.R;

import java.util.ArrayList;
import java.util.List;

public class MessagesAdapter extends RecyclerView.Adapter<BaseMessageViewHolder> {

    public static final int MSG_TYPE_LEFT = 0;
    public static final int MSG_TYPE_RIGHT = 1;

    /**
     * Holds the caller's list itself rather than a copy, so the caller must notify the adapter
     * after changing it.
     */
    private List<RowIMData> mData;
    private Context mContext;
    private int screenWidth, screenHeight;
    private int textDialogID;
    /**
     * Static, so every adapter instance shares this one list; OutMessageViewHolder removes an id
     * from it when it finds that id during bind.
     */
    private static List<Long> listPendingUploadItems = new ArrayList<>();
    private final MessageListener messageListener;

    public MessagesAdapter(Context c, List<RowIMData> data, MessageListener msgListener, int textDialogID) {
        mData = data;
        mContext = c;
        messageListener = msgListener;
        this.textDialogID = textDialogID;
        calculateScreenDims();
    }

    /**
     * Reads the default display's size in pixels once, from the constructor; this class never
     * refreshes the values later.
     */
    private void calculateScreenDims() {
        WindowManager wm = (WindowManager) mContext
                .getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        screenWidth = size.x;
        screenHeight = size.y;
    }

    public RowIMData getItem(int position) {
        return mData.get(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Incoming rows get MSG_TYPE_LEFT and the in_message layout; every other row gets
        // MSG_TYPE_RIGHT and out_message.
        return mData.get(position).isIncoming ? MSG_TYPE_LEFT : MSG_TYPE_RIGHT;
    }

    @Nullable
    public Pair<RowIMData, Integer> getItemWithIndex(long timestamp) {
        for (int i = mData.size() - 1; i >= 0; i--) {
            if (mData.get(i).timestamp == timestamp) {
                return new Pair<>(mData.get(i), i);
            }
        }
        return null;
    }

    public List<Long> getListPendingUploadItems() {
        return listPendingUploadItems;
    }

    public int getMediaPosition(long timestamp) {
        return getMediaPosition(timestamp, -1);
    }

    public String getMessageFromItem(int position) {
        return getItem(position).message;
    }

    public MessageListener getMessageListener() {
        return messageListener;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public RowIMData getSenderItem(long timestamp) {
        for (RowIMData tmpItem : mData) {
            if (tmpItem.msg_id == timestamp
                    && tmpItem.senderId.equals(String.valueOf(TCPKeekAliveService.theTCPConnectionInfo.getID())))
                return tmpItem;
        }
        return null;
    }

    @Nullable
    public Pair<RowIMData, Integer> getSentItemWithIndex(String senderId, long messageId) {
        for (int i = mData.size() - 1; i >= 0; i--) {
            if (mData.get(i).msg_id == messageId && mData.get(i).senderId.equals(senderId)) {
                return new Pair<>(mData.get(i), i);
            }
        }
        return null;
    }

    public int getTextDialogID() {
        return textDialogID;
    }

    /**
     * Each Long is unboxed for ==, so ids are compared by value and not by object identity.
     */
    public boolean idContainsInPendingList(long id) {
        for (Long pendingItem : listPendingUploadItems) {
            if (pendingItem == id) return true;
        }
        return false;
    }

    /**
     * The hint is trusted only if it is in range and its row's timestamp matches. For example,
     * with 10 rows and a hint of 5 whose timestamp matches, 5 is returned at once; otherwise rows
     * 9 down to 0 are scanned. An empty list or no match gives -1.
     */
    public int getMediaPosition(long timestamp, int estimatedPosition) {
        if (!mData.isEmpty()) {
            /* Verify if estimated position is correct */
            if (estimatedPosition != -1 && estimatedPosition < mData.size() && mData.get(estimatedPosition).timestamp == timestamp) {
                return estimatedPosition;
            }

            for (int i = mData.size() - 1; i >= 0; i--) {
                if (mData.get(i).timestamp == timestamp) {
                    return i;
                }
            }
        }
        return -1;
    }

    @NonNull
    @Override
    public BaseMessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == MSG_TYPE_RIGHT) {
            view = LayoutInflater.from(mContext).inflate(
                    R.layout.out_message, parent, false);
            return new OutMessageViewHolder(view, this, mContext);
        } else {
            view = LayoutInflater.from(mContext).inflate(
                    R.layout.in_message, parent, false);
            return new InMessageViewHolder(view, this, mContext);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseMessageViewHolder holder, int position) {
        // Reads the holder's current adapter position instead of the position argument.
        RowIMData currentItem = mData.get(holder.getAdapterPosition());
        holder.bind(currentItem);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseMessageViewHolder holder, int position, @NonNull List<Object> payloads) {
        RowIMData currentItem = mData.get(holder.getAdapterPosition());
        if (payloads.isEmpty()) {
            holder.bind(currentItem);
        } else {
            // The first payload must be an Integer percentage, or the unboxing cast throws;
            // further payloads are ignored.
            int percentage = (int) payloads.get(0);
            holder.setProgress(percentage);
        }
    }
}
