/*
 * List adapter for burst log rows. Each row shows a name, date, duration in ms and session-type
 * icon, with the name in bold when unread, plus a play/pause image. Icons load asynchronously and
 * are stored into fields by callbacks; until a callback arrives, the field is null and rows drawn
 * meanwhile get no image until redrawn. Playback state is shared with
 * BurstLogPlayPauseClickListener through the public isPlaying and checkedIndex. The completion
 * listener from finishPlaying clears isPlaying and redraws the list.
 */
package com.JalsaNo.Main;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.JalsaNo.Util.ImageUtils;
import com.JalsaNo.logs.Log;

import java.io.File;
import java.util.Comparator;
import java.util.Vector;

import kotlin.Unit;

public class MTBurstLogAdapter extends ArrayAdapter<BurstLogRowData> {

    private final LayoutInflater mInflater;
    /**
     * The adapter's context is cast to this, so it must be constructed with a context that
     * implements MTController.
     */
    public final MTController controller;

    /**
     * Set by the play/pause listener when playback starts and cleared by a second tap or on
     * completion.
     */
    public boolean isPlaying;
    /**
     * List position of the last tapped play/pause image; it defaults to 0.
     */
    public int checkedIndex;
    /**
     * Private; the play/pause listener reaches these through the static accessors below.
     */
    private Bitmap playIcon;
    private Bitmap pauseIcon;
    public Bitmap incomingIcon;
    public Bitmap missedIcon;
    public Bitmap outgoingIcon;
    public Bitmap incomingAlertIcon;
    public Bitmap missedAlertIcon;
    public Bitmap outgoingAlertIcon;

    public MTBurstLogAdapter (Context context, int resource, int textViewResourceId, Vector<BurstLogRowData> objects) {
        super (context, resource, textViewResourceId, objects);
        controller = (MTController) context;
        mInflater = LayoutInflater.from (context);

        ImageUtils.loadBitmapWithGlide(context, R.drawable.incoming,   bitmap -> updateIncomingIcon     (bitmap));
        ImageUtils.loadBitmapWithGlide(context, R.drawable.missed,     bitmap -> updateMissedIcon       (bitmap));
        ImageUtils.loadBitmapWithGlide(context, R.drawable.outgoing,   bitmap -> updateOutgoingIcon     (bitmap));

        ImageUtils.loadBitmapWithGlide(context, R.drawable.incoming_alert,    bitmap -> updateIncomingAlertIcon     (bitmap));
        ImageUtils.loadBitmapWithGlide(context, R.drawable.outgoing_alert,    bitmap -> updateOutgoingAlertIcon     (bitmap));
        ImageUtils.loadBitmapWithGlide(context, R.drawable.missed_alert,      bitmap -> updateMissedAlertIcon       (bitmap));

        ImageUtils.loadBitmapWithGlide(context, android.R.drawable.ic_media_play,     bitmap -> updatePlayIcon      (bitmap));
        ImageUtils.loadBitmapWithGlide(context, android.R.drawable.ic_media_pause,    bitmap -> updatePauseIcon     (bitmap));
    }

    /**
     * A row tap hands that row's audio file and data to the controller. It is attached only when a
     * row view is inflated, and recycled views keep it.
     */
    private final View.OnClickListener mMessageClickedHandler = new View.OnClickListener () {
        @Override
        public void onClick (View v) {
            BurstLogViewHolder holder = (BurstLogViewHolder) v.getTag ();
    
            File audioFile = holder.audioFile;
            
            controller.setBurstOperations (audioFile, holder.rowData);
        }
    };

    // Accessors used by the play/pause click listener
    public static Bitmap getPauseIcon(MTBurstLogAdapter adapter) {
        return adapter.pauseIcon;
    }

    public static Bitmap getPlayIcon(MTBurstLogAdapter adapter) {
        return adapter.playIcon;
    }

    /**
     * Returns a completion listener bound to one row. When playback ends, the playing state is
     * reset first, then JalsaNoMain marks that row.
     */
    public MediaPlayer.OnCompletionListener finishPlaying(BurstLogRowData data, JalsaNoMain function) {
        return (MediaPlayer player) -> {
            onPlaybackFinished(function, data, player);
        };
    }

    private void onPlaybackFinished(JalsaNoMain main, BurstLogRowData data, MediaPlayer player) {
        Log.i("Image", "Image: onCompletion listener called");
        this.tryFinishing();
        main.toggleMarking(data, true);
    }

    /**
     * Compares o2 to o1, reversing the rows' natural order, so the greatest row comes first.
     */
    public void sort () {
        sort (
                new Comparator<BurstLogRowData>() {
                    @Override
                    public int compare(BurstLogRowData o1, BurstLogRowData o2) {
                        return o2.compareTo(o1);
                    }
                }
        );
    }

    /**
     * Clearing the flag and notifying makes getView redraw every row with the play icon.
     */
    public void tryFinishing() {
        Log.i("Image", "Image: onSeekCompleteListener called");
        this.isPlaying = false;
        this.notifyDataSetChanged();
    }

    /**
     * One shared listener serves all rows; it finds the row through the holder stored as the image
     * view's tag.
     */
    private View.OnClickListener playPauseClickListener = new BurstLogPlayPauseClickListener(this);

    @Override
    public View getView (int position, View view, ViewGroup parent) {
        BurstLogRowData rowData = getItem (position);

        BurstLogViewHolder holder = null;
    
        // A row view is inflated only when none is offered for reuse; its holder lives in the
        // view's tag.
        if (view == null) {
            view = mInflater.inflate (R.layout.burst_log_entry, null);
    
            holder = new BurstLogViewHolder (view);
            view.setTag (holder);
            view.setOnClickListener (mMessageClickedHandler);
        }
        else {
            holder = (BurstLogViewHolder) view.getTag ();
        }
        
        long vallues = rowData.id;
        
        // Recycled views carry the previous row's holder, so row data and position are overwritten
        // on every call.
        holder.rowData = rowData;
        holder.position = position;

        TextView nameFile = holder.getDisplayNameTextItem();

        nameFile.setText (rowData.fileName);
        
        holder.audioFile = rowData.audioFile;
    
        TextView nameDate = holder.getDateTextItem ();
        nameDate.setText (rowData.date.toLocaleString ());
        
        String durationString = "\t\t" + rowData.duration + " ms";
        TextView duration = holder.getDurationTextItem ();
        duration.setText (durationString.toString ());
        
        ImageView pauseImageView = holder.getPlayPauseButtonItem();
        // Lets the play/pause listener read this row's holder and position from the tapped view.
        pauseImageView.setTag(holder);
        pauseImageView.setOnClickListener (this.playPauseClickListener);
        Log.d("Image", "Image: isPlaying " + this.isPlaying + " checkedIndex "+ this.checkedIndex+" Position " + position);

        // Only the checked row shows pause while playing. For example, with isPlaying true and
        // checkedIndex 3, row 3 shows pause and every other row shows play.
        if(isPlaying && position == checkedIndex) {
            Log.i("Image", "Image: Changing to pause");
            pauseImageView.setImageBitmap(pauseIcon);
        }else {
            Log.w("Image", "Image: Changing to play");
            pauseImageView.setImageBitmap(playIcon);
        }

        // Session types 1 to 6 are handled; any other value leaves whatever icon a recycled view
        // already had.
        switch (rowData.sessionType) {
        case 1: // incoming
    	    holder.getSessionTypeImageItem ().setImageBitmap (incomingIcon);
            break;
        case 2: // missed
    	    holder.getSessionTypeImageItem ().setImageBitmap (missedIcon);
            break;
        case 3: // outgoing
    	    holder.getSessionTypeImageItem ().setImageBitmap (outgoingIcon);
            break;
        case 4: // incoming alert
    	    holder.getSessionTypeImageItem ().setImageBitmap (incomingAlertIcon);
            break;
        case 5: // outgoing alert
    	    holder.getSessionTypeImageItem ().setImageBitmap (outgoingAlertIcon);
            break;
        case 6: // missed alert
    	    holder.getSessionTypeImageItem ().setImageBitmap (missedAlertIcon);
            break;
        }

        if ( rowData.isRead.equals("0")) {
            Log.v("", "Index: files "+position+ "isRead "+rowData.isRead);
        }

        // "0" marks an unread row. Both branches set the typeface, so a recycled view does not
        // keep bold from an earlier row.
        if(rowData.isRead.equals("0"))
            holder.getDisplayNameTextItem().setTypeface(null, Typeface.BOLD);
        else
            holder.getDisplayNameTextItem().setTypeface(null, Typeface.NORMAL);
        
        return view;
    }

    /**
     * Each update callback ignores a null bitmap and keeps the earlier one. It returns Unit
     * because the loader's callback is typed as a Kotlin function.
     */
    private Unit updateIncomingIcon(Bitmap bitmap) {
        if (bitmap != null) {
            this.incomingIcon = bitmap;
        }
        return Unit.INSTANCE;
    }

    private Unit updateMissedIcon(Bitmap bitmap) {
        if (bitmap != null) {
            this.missedIcon = bitmap;
        }
        return Unit.INSTANCE;
    }

    private Unit updateOutgoingIcon(Bitmap bitmap) {
        if (bitmap != null) {
            this.outgoingIcon = bitmap;
        }
        return Unit.INSTANCE;
    }

    private Unit updateIncomingAlertIcon(Bitmap bitmap) {
        if (bitmap != null) {
            this.incomingAlertIcon = bitmap;
        }
        return Unit.INSTANCE;
    }

    private Unit updateOutgoingAlertIcon(Bitmap bitmap) {
        if (bitmap != null) {
            this.outgoingAlertIcon = bitmap;
        }
        return Unit.INSTANCE;
    }

    private Unit updateMissedAlertIcon(Bitmap bitmap) {
        if (bitmap != null) {
            this.missedAlertIcon = bitmap;
        }
        return Unit.INSTANCE;
    }

    private Unit updatePlayIcon(Bitmap bitmap) {
        if (bitmap != null) {
            this.playIcon = bitmap;
        }
        return Unit.INSTANCE;
    }

    private Unit updatePauseIcon(Bitmap bitmap) {
        if (bitmap != null) {
            this.pauseIcon = bitmap;
        }
        return Unit.INSTANCE;
    }

}
