/*
 * Binds call-log rows to reusable list-item views and sends taps on them back to the hosting
 * controller. getView inflates the row layout only for a new view and stores a CallLogViewHolder
 * as that view's tag. On every bind it refreshes the holder's call id, position and log session
 * type. The click handlers read those fields back from the tag: a tap opens the action menu, a
 * long press starts a PTT call, and a tap on the audio button or avatar plays the row's recording.
 * The hosting Context must implement MTController, because the constructor casts it.
 */
package com.JalsaNo.Main;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.JalsaNo.Main.AccessRight.UserAccessRightsProvider;
import com.JalsaNo.Util.DeviceModel;
import com.JalsaNo.logs.Log;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Vector;

public class MTCallLogAdapter extends ArrayAdapter<CallLogRowData> {
    public final MTController controller;
    private final LayoutInflater mInflater;
    /**
     * The six direction icons are decoded once here and shared by every row, so binding a row only
     * swaps bitmap references.
     */
    public final Bitmap incomingBitmap, missedBitmap, outgoingBitmap, incomingAlertBitmap, outgoingAlertBitmap, missedAlertBitmap;
    public final int oneToManyIcon= R.drawable.one_to_many;
    public final int oneToOneIcon=R.drawable.one_to_one;
    /**
     * Turns a row's audioPath into a File so getView can check whether a playable recording
     * exists.
     */
    private BurstOperations burstOperations;

    public MTCallLogAdapter(Context context, int resource, int textViewResId, Vector<CallLogRowData> list, BurstOperations burstOperations) {
        super(context, resource, textViewResId, list);
        // Throws ClassCastException if the context passed in does not implement MTController.
        controller=(MTController)context;
        this.burstOperations=burstOperations;
        mInflater = LayoutInflater.from(context);

        incomingBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.incoming);
        missedBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.missed);
        outgoingBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.outgoing);

        incomingAlertBitmap= BitmapFactory.decodeResource(context.getResources(), R.drawable.incoming_alert);
        outgoingAlertBitmap= BitmapFactory.decodeResource(context.getResources(), R.drawable.outgoing_alert);
        missedAlertBitmap= BitmapFactory.decodeResource(context.getResources(), R.drawable.missed_alert);
    }

    /**
     * Each listener is created once per adapter and attached only when a view is first inflated.
     * Each one reads the CallLogViewHolder from the clicked view's tag, so every view given one of
     * these listeners must carry that tag.
     */
    private final View.OnClickListener mMessageAudioPlayerClickHandler = this::onItemClick;

    private final View.OnClickListener mMessageClickedHandler = this::onClick;

    private final View.OnLongClickListener mMessageLongClickedHandler = this::onLongClick;


    /**
     * Returns true on every path, so the long press is always consumed. When the main instance
     * exists but the network or the service is unavailable, no call is started.
     */
    boolean onLongClick(View v) {
        if (JalsaNoMain.getInstance() != null)
            if (!JalsaNoMain.isNetworkAvailable(v.getContext()) ||
                    !JalsaNoMain.getInstance().isServiceReceachable())
                return true;
        Log.v("PTT", getClass().getSimpleName() + "onLongClick ");
        CallLogViewHolder holder = (CallLogViewHolder) v.getTag();
        int sessionType = holder.logSessionType;
        // Session type 7 always starts a call from the log. Any other type does so only when the
        // user's access rights forbid multi-channel; otherwise the long press does nothing.
        if (sessionType == 7) {
            controller.establishPTTFromCallLog(holder.callId, sessionType);

        } else if (!UserAccessRightsProvider.getMultiChannel().isMultiChannelAllowed()) {
            controller.establishPTTFromCallLog(holder.callId, holder.logSessionType);
        }
        return true;
    }

  
    /**
     * Uses the position saved in the holder at the last bind to find the row whose audio is
     * played.
     */
    private void onItemClick(View v) {
        CallLogViewHolder holder = (CallLogViewHolder) v.getTag();
        CallLogRowData rowData = getItem(holder.position);
        JalsaNoMain.getInstance().playCallLogAudio(rowData);
    }

    private void onClick(View v)
    {
        // The menu is keyed by the call id the holder received when the row was bound.
        CallLogViewHolder holder = (CallLogViewHolder) v.getTag();
        Log.v("PTT", "MTCallAdapter " + getClass().getSimpleName() + " onClick holder.id = " + holder.callId);
        controller.showCallLogActionMenu(holder.callId);
    }


    /**
     * Reverses the rows' natural order by swapping the compareTo arguments. For example, if
     * row1.compareTo(row2) is negative, this returns row2.compareTo(row1), which is positive for
     * (row1, row2), so row1 sorts after row2.
     */
    static int compareRowsDescending(CallLogRowData row1, CallLogRowData row2) {
        return row2.compareTo(row1);
    }

    /**
     * Sorts the entries in descending order.
     */

    public void sort() {
        // ArrayAdapter.sort reorders the backing list in place and, while notify-on-change is on,
        // refreshes the attached list view.
        sort(MTCallLogAdapter::compareRowsDescending);
    }

    @Override
    @NonNull
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        CallLogRowData rowData = getItem(position);
        CallLogViewHolder holder;
        // Only a new view is inflated and wired with its holder and listeners; a recycled view
        // keeps the ones it already has.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.call_log_entry, parent, false);
            holder = new CallLogViewHolder(convertView);
            convertView.setTag(holder);
            convertView.setOnClickListener(mMessageClickedHandler);
            convertView.setOnLongClickListener(mMessageLongClickedHandler);
            // The audio button and the avatar share the row's holder as their tag, so the audio
            // handler can find the row's position from either view.
            holder.getAudioButton().setTag(holder);
            holder.getAvatarImage().setTag(holder);
            holder.getAudioButton().setOnClickListener(mMessageAudioPlayerClickHandler);
            holder.getAvatarImage().setOnClickListener(mMessageAudioPlayerClickHandler);

            // On devices flagged for a compact call log, the avatar and session icon become
            // squares of one size, the audio button becomes a square of another size, and the four
            // text fields get a smaller text size. This runs only at inflation, and recycled views
            // keep these layout params.
            if (DeviceModel.isSmallerCallLogUINeeded()) {

                View ci = holder.getAvatarImage();
                int size = DeviceModel.getCallLogImageSize();

                ViewGroup.LayoutParams params = ci.getLayoutParams();
                params.height = size;
                params.width = size;
                ci.setLayoutParams(params);
                View ci2 = holder.getSessionTypeImageItem();
                ViewGroup.LayoutParams params2 = ci2.getLayoutParams();
                params2.height = size;
                params2.width = size;
                ci2.setLayoutParams(params2);

                View btn = holder.getAudioButton();
                ViewGroup.LayoutParams param2 = btn.getLayoutParams();
                size = DeviceModel.getCallLogAudioImageSize();
                param2.width = param2.height = size;
                btn.setLayoutParams(param2);

                float textSize = DeviceModel.getCallLogTextSize();
                holder.getCallerNameTextItem().setTextSize(textSize);
                holder.getDateTextItem().setTextSize(textSize);
                holder.getTimeTextItem().setTextSize(textSize);
                holder.getDisplayNameTextItem().setTextSize(textSize);
            }
        } else {
            holder = (CallLogViewHolder) convertView.getTag();
        }
        // These holder fields are rewritten on every bind because a recycled view may have shown a
        // different row before.
        holder.callId = rowData.id;
        holder.position = position;
        holder.logSessionType = rowData.logSessionType;
        // Call id 0 shows the localized ad-hoc label instead of a name.
        if (holder.callId == 0L) {
            TextView tv = holder.getDisplayNameTextItem();
            tv.setText(JalsaNoMain.getInstance().getResources().getString(R.string.ad_hoc));
        } else {
            // When the display name is just the call id as text, for example id 1234 with
            // displayName "1234", the user's own name is shown instead. It is empty if the main
            // instance is missing.
            if (String.valueOf(holder.callId).equals(rowData.displayName)) {
                String homeNum = (JalsaNoMain.getInstance() == null) ? "" :
                        JalsaNoMain.getInstance().getMyName();
                holder.getDisplayNameTextItem().setText(homeNum);
            } else {
                holder.getDisplayNameTextItem().setText(rowData.displayName);
            }
            holder.getCallerNameTextItem().setSelected(true);
        }

        holder.getCallerNameTextItem().setText(rowData.talkerName);
        holder.getCallerNameTextItem().setSelected(true);

        // The audio button is hidden when the path is null or blank, the file is missing or 10
        // bytes or smaller, or the talker name contains the localized "you are talking" string.
        // INVISIBLE keeps its space in the layout.
        boolean hideAudioButton = false;
        if (rowData.audioPath == null || rowData.audioPath.isBlank()) {
            hideAudioButton = true;
        } else {
            File fNew = burstOperations.getCallLogFile(rowData.audioPath);
            if (!fNew.exists() || fNew.length() <= 10 ||
                    rowData.talkerName.contains(JalsaNoMain.getInstance().getResources().getString(R.string.you_are_talking))) {
                hideAudioButton = true;
            }
        }
        holder.getAudioButton().setVisibility(hideAudioButton ? View.INVISIBLE : View.VISIBLE);

        // The patterns give a day-month-year date and a 24-hour time, both in the default locale.
        DateFormat dateFnt = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        DateFormat timeFnt = new SimpleDateFormat("HH:mm", Locale.getDefault());

        holder.getDateTextItem().setText(dateFnt.format(rowData.date));
        holder.getTimeTextItem().setText(timeFnt.format(rowData.date));

        // Session types 1 to 6 each pick an icon. Any other value leaves the bitmap that the
        // recycled view already had.
        switch (rowData.sessionType) {
            case 1:
                holder.getSessionTypeImageItem().setImageBitmap(incomingBitmap);
                break;
            case 2:
                holder.getSessionTypeImageItem().setImageBitmap(missedBitmap);
                break;
            case 3:
                holder.getSessionTypeImageItem().setImageBitmap(outgoingBitmap);
                break;
            case 4:
                holder.getSessionTypeImageItem().setImageBitmap(incomingAlertBitmap);
                break;
            case 5:
                holder.getSessionTypeImageItem().setImageBitmap(outgoingAlertBitmap);
                break;
            case 6:
                holder.getSessionTypeImageItem().setImageBitmap(missedAlertBitmap);
                break;
        }

        // Log session types 6 and 7 get the one-to-one avatar, and every other type gets the
        // one-to-many avatar.
        if ((rowData.logSessionType == 6) ||(rowData.logSessionType == 7)) {
            holder.getAvatarImage().setImageResource(oneToOneIcon);
        }else {
            holder.getAvatarImage().setImageResource(oneToManyIcon);
        }
        return convertView;
    }
}
