/*
 * Handles taps on a burst log row's play/pause image. It records the tapped row as the adapter's
 * checked index and swaps the icon at once. After a 100 ms delay it either clears the adapter's
 * playing flag or asks the controller to play that row's file and sets the flag.
 */
package com.JalsaNo.Main;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.JalsaNo.logs.Log;

class BurstLogPlayPauseClickListener implements View.OnClickListener {
    public final MTBurstLogAdapter owner;

    public BurstLogPlayPauseClickListener(MTBurstLogAdapter adapter) {
        this.owner = adapter;
    }

    final void clearPlaying() {
        this.owner.isPlaying = false;
    }

    final void startPlaybackOf(BurstLogViewHolder holder) {
        this.owner.controller.playFile(holder.rowData);
        owner.isPlaying = true;
    }

    @Override
    public void onClick(View view) {
        MTBurstLogAdapter adapter = this.owner;
        BurstLogViewHolder holder = (BurstLogViewHolder)view.getTag();
        // This is set before the playing flag changes, so that getView shows the pause icon on
        // this row only.
        adapter.checkedIndex = holder.position;

        ImageView pauseImageView = ((BurstLogViewHolder)view.getTag()).getPlayPauseButtonItem();

        if(owner.isPlaying){
            Log.w("Image", "Image: Changing to play");
            pauseImageView.setImageBitmap(MTBurstLogAdapter.getPlayIcon(owner));
            (new Handler()).postDelayed(() -> clearPlaying(), 100L);
        } else {
            Log.i("Image", "Image: Changing to pause");
            pauseImageView.setImageBitmap(MTBurstLogAdapter.getPauseIcon(owner));
            (new Handler()).postDelayed(() -> startPlaybackOf(holder), 100L);
        }
    }
}
