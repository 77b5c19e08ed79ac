package com.JalsaNo.Main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;

/**
 * Holds one burst_log_entry row. Child views are looked up on first access and cached. rowData,
 * position and audioFile are rewritten by the adapter on every bind.
 */
class BurstLogViewHolder {
    private final View base;
    private TextView displayNameTextItem;
    private TextView dateTextItem;
    private TextView durationTextItem;
    private ImageView sessionTypeImageItem;
    private ImageView playPauseButtonItem;
    public BurstLogRowData rowData;
    public int position;
    public File audioFile;

    public BurstLogViewHolder(View base) {
        this.base = base;
    }

    public TextView getDisplayNameTextItem() {
        if (displayNameTextItem == null) {
            displayNameTextItem = (TextView) base.findViewById(R.id.call_log_text);
        }
        return displayNameTextItem;
    }

    public TextView getDateTextItem() {
        if (dateTextItem == null) {
            dateTextItem = (TextView) base.findViewById(R.id.call_log_date);
        }
        return dateTextItem;
    }

    public TextView getDurationTextItem() {
        if (durationTextItem == null) {
            durationTextItem = (TextView) base.findViewById(R.id.duration_text);
        }
        return durationTextItem;
    }

    public ImageView getSessionTypeImageItem() {
        if (sessionTypeImageItem == null) {
            sessionTypeImageItem = (ImageView) base.findViewById(R.id.call_log_icon);
        }
        return sessionTypeImageItem;
    }

    public ImageView getPlayPauseButtonItem() {
        if (playPauseButtonItem == null) {
            playPauseButtonItem = (ImageView) base.findViewById(R.id.play_pause_icon);
        }
        return playPauseButtonItem;
    }
}
