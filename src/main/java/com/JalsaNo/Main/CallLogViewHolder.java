package com.JalsaNo.Main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds one call_log_entry row. Child views are looked up on first access and cached. callId,
 * position and logSessionType are rewritten by the adapter on every bind.
 */
class CallLogViewHolder {
    private final View base;
    private TextView displayNameTextItem;
    private TextView callerNameTextItem;
    private TextView dateTextItem;
    private TextView timeTextItem;
    private ImageView sessionTypeImageItem;
    private ImageView audioButton;
    private ImageView avatarImage;
    public long callId;
    public int position;
    public int logSessionType;

    public CallLogViewHolder(View base) {
        this.base = base;
    }

    public TextView getDisplayNameTextItem() {
        if (displayNameTextItem == null) {
            displayNameTextItem = (TextView) base.findViewById(R.id.call_log_text);
        }
        return displayNameTextItem;
    }

    public TextView getCallerNameTextItem() {
        if (callerNameTextItem == null) {
            callerNameTextItem = (TextView) base.findViewById(R.id.callername_text);
        }
        return callerNameTextItem;
    }

    public TextView getDateTextItem() {
        if (dateTextItem == null) {
            dateTextItem = (TextView) base.findViewById(R.id.call_log_date);
        }
        return dateTextItem;
    }

    public TextView getTimeTextItem() {
        if (timeTextItem == null) {
            timeTextItem = (TextView) base.findViewById(R.id.call_log_time);
        }
        return timeTextItem;
    }

    public ImageView getSessionTypeImageItem() {
        if (sessionTypeImageItem == null) {
            sessionTypeImageItem = (ImageView) base.findViewById(R.id.call_log_icon);
        }
        return sessionTypeImageItem;
    }

    public ImageView getAudioButton() {
        if (audioButton == null) {
            audioButton = (ImageView) base.findViewById(R.id.iv_audio);
        }
        return audioButton;
    }

    public ImageView getAvatarImage() {
        if (avatarImage == null) {
            avatarImage = (ImageView) base.findViewById(R.id.iv_avatar);
        }
        return avatarImage;
    }
}
