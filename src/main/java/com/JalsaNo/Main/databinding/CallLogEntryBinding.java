/*
 * Wraps an inflated call log row so its root LinearLayout and seven child views can be reached as
 * typed fields. Both inflate overloads build the view tree from the call_log_entry layout and pass
 * it to bind. bind looks up each child by id and stops at the first absent one with a
 * NullPointerException; otherwise it hands all of them to the private constructor. An instance
 * only holds references and never changes the views.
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

/**
 * A view binding implementation for {@link com.JalsaNo.Main.R.layout#call_log_entry} file.
 *
 * <p>Although other methods are available, it is recommended to use
 * {@link #inflate(LayoutInflater)}
 * to create an instance of the view binding class.
 */
public final class CallLogEntryBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view below is found by id under the root in bind, so none is null once an instance
   * exists.
   */
  @NonNull
  public final TextView callLogDate;

  @NonNull
  public final AppCompatImageView callLogIcon;

  @NonNull
  public final TextView callLogText;

  @NonNull
  public final TextView callLogTime;

  @NonNull
  public final TextView callernameText;

  @NonNull
  public final AppCompatImageView ivAudio;

  @NonNull
  public final AppCompatImageView ivAvatar;

  /**
   * Private, so bind is the only way to build an instance; the constructor stores the references
   * without checking them.
   */
  private CallLogEntryBinding(@NonNull LinearLayout rootView, @NonNull TextView callLogDate,
      @NonNull AppCompatImageView callLogIcon, @NonNull TextView callLogText,
      @NonNull TextView callLogTime, @NonNull TextView callernameText,
      @NonNull AppCompatImageView ivAudio, @NonNull AppCompatImageView ivAvatar) {
    this.rootView = rootView;
    this.callLogDate = callLogDate;
    this.callLogIcon = callLogIcon;
    this.callLogText = callLogText;
    this.callLogTime = callLogTime;
    this.callernameText = callernameText;
    this.ivAudio = ivAudio;
    this.ivAvatar = ivAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallLogEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the returned root is detached, and the caller must add it to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallLogEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from it
    // without adding the view; attaching happens separately below.
    View root = inflater.inflate(R.layout.call_log_entry, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallLogEntryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, and id is reassigned before each one, so after a break it names
    // the view that was not found. For example, with call_log_date present and call_log_icon
    // absent, the block exits holding R.id.call_log_icon.
    missingId: {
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

      id = R.id.call_log_time;
      TextView callLogTime = ViewBindings.findChildViewById(rootView, id);
      if (callLogTime == null) {
        break missingId;
      }

      id = R.id.callername_text;
      TextView callernameText = ViewBindings.findChildViewById(rootView, id);
      if (callernameText == null) {
        break missingId;
      }

      id = R.id.iv_audio;
      AppCompatImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new CallLogEntryBinding((LinearLayout) rootView, callLogDate, callLogIcon, callLogText,
          callLogTime, callernameText, ivAudio, ivAvatar);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
