/*
 * Holds typed references to the views of the in_message layout so callers can reach them without
 * doing their own lookups. Both inflate overloads end in bind. bind finds each required child by
 * ID under the root, stops at the first one missing and throws with that ID's resource name.
 * Otherwise it builds one instance whose final fields keep those views.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;

public final class InMessageBinding implements ViewBinding {
  /**
   * Same object as linearLayoutLeft; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView InImageId;

  @NonNull
  public final TextView InTextImageId;

  @NonNull
  public final TextView InmessegeId;

  @NonNull
  public final AppCompatImageButton inCancel;

  @NonNull
  public final AppCompatImageView inDownloadIcon;

  @NonNull
  public final AppCompatImageView inMediaIcon;

  @NonNull
  public final ProgressBar inProgress;

  @NonNull
  public final RelativeLayout inRLMediaWrapper;

  @NonNull
  public final AppCompatImageView inVideoIc;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so it and getRoot() return the
   * same object.
   */
  @NonNull
  public final LinearLayout linearLayoutLeft;

  @NonNull
  public final RelativeLayout relativeLayoutImg;

  @NonNull
  public final FrameLayout relativeLayoutLeft;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private InMessageBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView InImageId,
      @NonNull TextView InTextImageId, @NonNull TextView InmessegeId,
      @NonNull AppCompatImageButton inCancel, @NonNull AppCompatImageView inDownloadIcon,
      @NonNull AppCompatImageView inMediaIcon, @NonNull ProgressBar inProgress,
      @NonNull RelativeLayout inRLMediaWrapper, @NonNull AppCompatImageView inVideoIc,
      @NonNull LinearLayout linearLayoutLeft, @NonNull RelativeLayout relativeLayoutImg,
      @NonNull FrameLayout relativeLayoutLeft) {
    this.rootView = rootView;
    this.InImageId = InImageId;
    this.InTextImageId = InTextImageId;
    this.InmessegeId = InmessegeId;
    this.inCancel = inCancel;
    this.inDownloadIcon = inDownloadIcon;
    this.inMediaIcon = inMediaIcon;
    this.inProgress = inProgress;
    this.inRLMediaWrapper = inRLMediaWrapper;
    this.inVideoIc = inVideoIc;
    this.linearLayoutLeft = linearLayoutLeft;
    this.relativeLayoutImg = relativeLayoutImg;
    this.relativeLayoutLeft = relativeLayoutLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only for layout params and always inflates with attach false,
   * then adds the root itself when attachToParent is true; in that case parent must be non-null or
   * addView throws NullPointerException.
   */
  @NonNull
  public static InMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.in_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InMessageBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID so a missing view can be named in the exception.
    int id;
    // The first null lookup breaks out of the labeled block and skips the return, so the code
    // after it throws. Checks run in field order: if both inMediaIcon and inProgress were missing,
    // only inMediaIcon is named. Every break follows an assignment to id, which lets the code
    // after the block read it, so a new lookup must set id before its null check.
    missingId: {
      id = R.id.InImageId;
      AppCompatImageView InImageId = ViewBindings.findChildViewById(rootView, id);
      if (InImageId == null) {
        break missingId;
      }

      id = R.id.InTextImageId;
      TextView InTextImageId = ViewBindings.findChildViewById(rootView, id);
      if (InTextImageId == null) {
        break missingId;
      }

      id = R.id.InmessegeId;
      TextView InmessegeId = ViewBindings.findChildViewById(rootView, id);
      if (InmessegeId == null) {
        break missingId;
      }

      id = R.id.inCancel;
      AppCompatImageButton inCancel = ViewBindings.findChildViewById(rootView, id);
      if (inCancel == null) {
        break missingId;
      }

      id = R.id.inDownloadIcon;
      AppCompatImageView inDownloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (inDownloadIcon == null) {
        break missingId;
      }

      id = R.id.inMediaIcon;
      AppCompatImageView inMediaIcon = ViewBindings.findChildViewById(rootView, id);
      if (inMediaIcon == null) {
        break missingId;
      }

      id = R.id.inProgress;
      ProgressBar inProgress = ViewBindings.findChildViewById(rootView, id);
      if (inProgress == null) {
        break missingId;
      }

      id = R.id.inRLMediaWrapper;
      RelativeLayout inRLMediaWrapper = ViewBindings.findChildViewById(rootView, id);
      if (inRLMediaWrapper == null) {
        break missingId;
      }

      id = R.id.in_video_ic;
      AppCompatImageView inVideoIc = ViewBindings.findChildViewById(rootView, id);
      if (inVideoIc == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a LinearLayout throws
      // ClassCastException here, after the earlier lookups have passed.
      LinearLayout linearLayoutLeft = (LinearLayout) rootView;

      id = R.id.relativeLayoutImg;
      RelativeLayout relativeLayoutImg = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutImg == null) {
        break missingId;
      }

      id = R.id.relativeLayoutLeft;
      FrameLayout relativeLayoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutLeft == null) {
        break missingId;
      }

      return new InMessageBinding((LinearLayout) rootView, InImageId, InTextImageId, InmessegeId,
          inCancel, inDownloadIcon, inMediaIcon, inProgress, inRLMediaWrapper, inVideoIc,
          linearLayoutLeft, relativeLayoutImg, relativeLayoutLeft);
    }
    // getResourceName turns the numeric ID of the first missing view back into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
