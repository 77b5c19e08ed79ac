/*
 * Binds the dialog_break_info layout under a CardView root to fields for the close icon, break
 * RecyclerView, error text, today's-break text and title container. Instances come from the
 * inflate methods or from bind on an existing root. Either way, bind verifies that all five views
 * are present before anything is constructed. A missing view stops construction with an exception
 * naming it.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;

public final class DialogBreakInfoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvBreaks;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvTodaySBreak;

  @NonNull
  public final RelativeLayout tvtitleLayout;

  /**
   * Private, so bind is the only source of instances, and every field is non-null once
   * constructed.
   */
  private DialogBreakInfoBinding(@NonNull CardView rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvBreaks, @NonNull TextView tvError, @NonNull TextView tvTodaySBreak,
      @NonNull RelativeLayout tvtitleLayout) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvBreaks = rvBreaks;
    this.tvError = tvError;
    this.tvTodaySBreak = tvTodaySBreak;
    this.tvtitleLayout = tvtitleLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBreakInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBreakInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_break_info, parent, false);
    // Adding manually keeps root as the card. Letting the inflater attach would return the parent
    // instead, and bind would then search the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBreakInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvBreaks;
      RecyclerView rvBreaks = ViewBindings.findChildViewById(rootView, id);
      if (rvBreaks == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvTodaySBreak;
      TextView tvTodaySBreak = ViewBindings.findChildViewById(rootView, id);
      if (tvTodaySBreak == null) {
        break missingId;
      }

      id = R.id.tvtitleLayout;
      RelativeLayout tvtitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvtitleLayout == null) {
        break missingId;
      }

      // Reached only with all five views found; the CardView cast is the last possible failure.
      return new DialogBreakInfoBinding((CardView) rootView, ivClose, rvBreaks, tvError,
          tvTodaySBreak, tvtitleLayout);
    }
    // For example, if tvError is missing, id holds tvError's id and the message carries its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
