/*
 * Binds the burst_log_entry layout, exposing three TextViews and two AppCompatImageViews over a
 * LinearLayout root. The inflate overloads create the tree and pass it to bind. bind looks up the
 * five children by ID in field order and either returns a complete binding or throws a
 * NullPointerException naming the first absent ID. Because each binding is built from whatever
 * root it is given, bind can also wrap a view inflated elsewhere.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;

public final class BurstLogEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView callLogDate;

  /**
   * Typed as AppCompatImageView, so the layout must declare a view of that class or a subclass
   * under this ID.
   */
  @NonNull
  public final AppCompatImageView callLogIcon;

  @NonNull
  public final TextView callLogText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final AppCompatImageView playPauseIcon;

  private BurstLogEntryBinding(@NonNull LinearLayout rootView, @NonNull TextView callLogDate,
      @NonNull AppCompatImageView callLogIcon, @NonNull TextView callLogText,
      @NonNull TextView durationText, @NonNull AppCompatImageView playPauseIcon) {
    this.rootView = rootView;
    this.callLogDate = callLogDate;
    this.callLogIcon = callLogIcon;
    this.callLogText = callLogText;
    this.durationText = durationText;
    this.playPauseIcon = playPauseIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BurstLogEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params come only from the layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BurstLogEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand so bind sees the layout root; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.burst_log_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BurstLogEntryBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // Checked first, so a layout lacking call_log_date and play_pause_icon reports
      // call_log_date.
      id = R.id.call_log_date;
      TextView callLogDate = ViewBindings.findChildViewById(rootView, id);
      if (callLogDate == null) {
        break missingId;
      }

      id = R.id.call_log_icon;
      AppCompatImageView callLogIcon = ViewBindings.findChildViewById(rootView, id);
      if (callLogIcon == null) {
        break missingId;
      }

      id = R.id.call_log_text;
      TextView callLogText = ViewBindings.findChildViewById(rootView, id);
      if (callLogText == null) {
        break missingId;
      }

      id = R.id.duration_text;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.play_pause_icon;
      // Final lookup; passing it guarantees all five fields are non-null before construction.
      AppCompatImageView playPauseIcon = ViewBindings.findChildViewById(rootView, id);
      if (playPauseIcon == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException here.
      return new BurstLogEntryBinding((LinearLayout) rootView, callLogDate, callLogIcon,
          callLogText, durationText, playPauseIcon);
    }
    // Maps the failing ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
