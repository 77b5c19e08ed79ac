/*
 * Gives typed access to the overlay_ptt_button_layout views. inflate builds the tree and calls
 * bind. bind finds the four required children by id and casts the root to LinearLayout, and the
 * private constructor stores them in final fields. bind throws on the first absent id, so any
 * instance has every reference set.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;

public final class OverlayPttButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView overlayPTTButton;

  /**
   * Refers to the root LinearLayout itself, the same object getRoot() returns, not to a separate
   * child.
   */
  @NonNull
  public final LinearLayout overlayPttButtonLayout;

  @NonNull
  public final TextView overlayRadioText;

  @NonNull
  public final ImageView overlaySpeaker;

  @NonNull
  public final TextView overlayTalkerText;

  private OverlayPttButtonLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView overlayPTTButton, @NonNull LinearLayout overlayPttButtonLayout,
      @NonNull TextView overlayRadioText, @NonNull ImageView overlaySpeaker,
      @NonNull TextView overlayTalkerText) {
    this.rootView = rootView;
    this.overlayPTTButton = overlayPTTButton;
    this.overlayPttButtonLayout = overlayPttButtonLayout;
    this.overlayRadioText = overlayRadioText;
    this.overlaySpeaker = overlaySpeaker;
    this.overlayTalkerText = overlayTalkerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayPttButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverlayPttButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used here only for layout params. The attach happens on the next
    // lines when attachToParent is true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.overlay_ptt_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayPttButtonLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup in progress, so a break leaves it naming the missing view for the
    // exception message below.
    missingId: {
      id = R.id.overlay_PTT_Button;
      ImageView overlayPTTButton = ViewBindings.findChildViewById(rootView, R.id.overlay_PTT_Button);
      if (overlayPTTButton == null) {
        break missingId;
      }

      // The root is taken by cast, not by lookup. A root that is not a LinearLayout throws
      // ClassCastException here, after overlay_PTT_Button has already been found.
      LinearLayout overlayPttButtonLayout = (LinearLayout) rootView;

      id = R.id.overlay_radio_text;
      TextView overlayRadioText = ViewBindings.findChildViewById(rootView, R.id.overlay_radio_text);
      if (overlayRadioText == null) {
        break missingId;
      }

      id = R.id.overlay_speaker;
      ImageView overlaySpeaker = ViewBindings.findChildViewById(rootView, R.id.overlay_speaker);
      if (overlaySpeaker == null) {
        break missingId;
      }

      id = R.id.overlay_talker_text;
      TextView overlayTalkerText = ViewBindings.findChildViewById(rootView, R.id.overlay_talker_text);
      if (overlayTalkerText == null) {
        break missingId;
      }

      return new OverlayPttButtonLayoutBinding(overlayPttButtonLayout, overlayPTTButton,
          overlayPttButtonLayout, overlayRadioText, overlaySpeaker, overlayTalkerText);
    }
    // For example, if overlay_speaker is absent, the first two lookups pass and id holds
    // R.id.overlay_speaker. getResourceName then yields its package:id/overlay_speaker name for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
