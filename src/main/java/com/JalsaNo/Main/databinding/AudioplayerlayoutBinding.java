/*
 * Binds the audioplayerlayout layout, exposing a SeekBar, an ImageButton and a TextView over a
 * ConstraintLayout root. The inflate overloads create the tree and pass it to bind. bind resolves
 * the three children by ID and throws a NullPointerException naming the first one absent.
 * audioPlayerLayout and the root refer to the same view.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;

public final class AudioplayerlayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView, because bind takes it from the root rather than by ID
   * lookup.
   */
  @NonNull
  public final ConstraintLayout audioPlayerLayout;

  @NonNull
  public final SeekBar audioSeekBar;

  @NonNull
  public final ImageButton playPauseButton;

  @NonNull
  public final TextView txtPlaytime;

  private AudioplayerlayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout audioPlayerLayout, @NonNull SeekBar audioSeekBar,
      @NonNull ImageButton playPauseButton, @NonNull TextView txtPlaytime) {
    this.rootView = rootView;
    this.audioPlayerLayout = audioPlayerLayout;
    this.audioSeekBar = audioSeekBar;
    this.playPauseButton = playPauseButton;
    this.txtPlaytime = txtPlaytime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioplayerlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with a null parent; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioplayerlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens after inflation so bind receives the layout root; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.audioplayerlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioplayerlayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // This cast runs before any ID check, so a root that is not a ConstraintLayout throws
      // ClassCastException even when all children are present.
      ConstraintLayout audioPlayerLayout = (ConstraintLayout) rootView;

      // IDs are checked in this order: with both audio_seek_bar and txt_playtime absent, the
      // exception names audio_seek_bar.
      id = R.id.audio_seek_bar;
      SeekBar audioSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (audioSeekBar == null) {
        break missingId;
      }

      id = R.id.play_pause_button;
      ImageButton playPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (playPauseButton == null) {
        break missingId;
      }

      id = R.id.txt_playtime;
      TextView txtPlaytime = ViewBindings.findChildViewById(rootView, id);
      if (txtPlaytime == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as audioPlayerLayout.
      return new AudioplayerlayoutBinding((ConstraintLayout) rootView, audioPlayerLayout,
          audioSeekBar, playPauseButton, txtPlaytime);
    }
    // Resolves the last assigned ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
