/*
 * Gives typed, non-null access to the views of the out_message layout. inflate builds the view
 * tree from R.layout.out_message and hands the root to bind. bind looks up each required child by
 * id, casts the root, and passes everything to the private constructor, which only stores the
 * references. bind is the one place that checks for absent views, and it throws on the first one
 * it misses, so any instance that exists has every field set. All fields are final and set once,
 * and the class keeps no other state.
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

public final class OutMessageBinding implements ViewBinding {
  /**
   * The top-level view, returned by getRoot. bind takes it from the view passed in rather than
   * from a child lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView OutImageDeliverId;

  @NonNull
  public final AppCompatImageView OutImageFailedId;

  @NonNull
  public final AppCompatImageView OutImageId;

  @NonNull
  public final AppCompatImageView OutImageReadId;

  @NonNull
  public final AppCompatImageView OutImageSentId;

  @NonNull
  public final AppCompatImageView OutImageWaitingId;

  @NonNull
  public final TextView OutTextImageId;

  @NonNull
  public final TextView OutmessegeId;

  /**
   * This is not a child view: bind assigns it the root itself, so this field and getRoot() refer
   * to the same LinearLayout object.
   */
  @NonNull
  public final LinearLayout linearLayoutRight;

  @NonNull
  public final AppCompatImageButton outCancel;

  @NonNull
  public final ProgressBar outCustomProgress;

  @NonNull
  public final AppCompatImageView outMediaIcon;

  @NonNull
  public final ProgressBar outProgress;

  @NonNull
  public final RelativeLayout outRLMediaWrapper;

  @NonNull
  public final RelativeLayout outRelativeLayoutImg;

  @NonNull
  public final AppCompatImageButton outUpload;

  @NonNull
  public final AppCompatImageView outVideoIc;

  @NonNull
  public final FrameLayout relativeLayoutRight;

  @NonNull
  public final AppCompatImageView resendIcon;

  /**
   * The constructor is private, so every instance comes from bind. It stores each argument as
   * given and performs no checks, relying on bind to have rejected nulls first.
   */
  private OutMessageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView OutImageDeliverId,
      @NonNull AppCompatImageView OutImageFailedId, @NonNull AppCompatImageView OutImageId,
      @NonNull AppCompatImageView OutImageReadId,
      @NonNull AppCompatImageView OutImageSentId,
      @NonNull AppCompatImageView OutImageWaitingId,
      @NonNull TextView OutTextImageId, @NonNull TextView OutmessegeId,
      @NonNull LinearLayout linearLayoutRight,
      @NonNull AppCompatImageButton outCancel, @NonNull ProgressBar outCustomProgress,
      @NonNull AppCompatImageView outMediaIcon, @NonNull ProgressBar outProgress,
      @NonNull RelativeLayout outRLMediaWrapper, @NonNull RelativeLayout outRelativeLayoutImg,
      @NonNull AppCompatImageButton outUpload, @NonNull AppCompatImageView outVideoIc,
      @NonNull FrameLayout relativeLayoutRight, @NonNull AppCompatImageView resendIcon) {
    this.rootView = rootView;
    this.OutImageDeliverId = OutImageDeliverId;
    this.OutImageFailedId = OutImageFailedId;
    this.OutImageId = OutImageId;
    this.OutImageReadId = OutImageReadId;
    this.OutImageSentId = OutImageSentId;
    this.OutImageWaitingId = OutImageWaitingId;
    this.OutTextImageId = OutTextImageId;
    this.OutmessegeId = OutmessegeId;
    this.linearLayoutRight = linearLayoutRight;
    this.outCancel = outCancel;
    this.outCustomProgress = outCustomProgress;
    this.outMediaIcon = outMediaIcon;
    this.outProgress = outProgress;
    this.outRLMediaWrapper = outRLMediaWrapper;
    this.outRelativeLayoutImg = outRelativeLayoutImg;
    this.outUpload = outUpload;
    this.outVideoIc = outVideoIc;
    this.relativeLayoutRight = relativeLayoutRight;
    this.resendIcon = resendIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater ignores the root's own layout_ attributes and the
   * result is not attached anywhere. A caller must add getRoot() to a container itself.
   */
  @NonNull
  public static OutMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to LayoutInflater, but attaching is always turned off there. This lets
   * the root get layout params built from that parent, and the attach, when asked for, is then
   * done by hand.
   */
  @NonNull
  public static OutMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.out_message, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a null check. Binding runs after the attach, so if bind throws, the root stays in
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order and returns a binding only if all of them are found.
   * rootView must be a LinearLayout carrying these ids; otherwise a lookup fails or the cast
   * throws ClassCastException.
   */
  @NonNull
  public static OutMessageBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup fails and the block is left early, id names
    // exactly the view that was absent.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw below.
    // Reaching the end of the block means every lookup succeeded.
    missingId: {
      id = R.id.OutImageDeliverId;
      AppCompatImageView OutImageDeliverId = ViewBindings.findChildViewById(rootView, R.id.OutImageDeliverId);
      if (OutImageDeliverId == null) {
        break missingId;
      }

      id = R.id.OutImageFailedId;
      AppCompatImageView OutImageFailedId = ViewBindings.findChildViewById(rootView, R.id.OutImageFailedId);
      if (OutImageFailedId == null) {
        break missingId;
      }

      id = R.id.OutImageId;
      AppCompatImageView OutImageId = ViewBindings.findChildViewById(rootView, R.id.OutImageId);
      if (OutImageId == null) {
        break missingId;
      }

      id = R.id.OutImageReadId;
      AppCompatImageView OutImageReadId = ViewBindings.findChildViewById(rootView, R.id.OutImageReadId);
      if (OutImageReadId == null) {
        break missingId;
      }

      id = R.id.OutImageSentId;
      AppCompatImageView OutImageSentId = ViewBindings.findChildViewById(rootView, R.id.OutImageSentId);
      if (OutImageSentId == null) {
        break missingId;
      }

      id = R.id.OutImageWaitingId;
      AppCompatImageView OutImageWaitingId = ViewBindings.findChildViewById(rootView, R.id.OutImageWaitingId);
      if (OutImageWaitingId == null) {
        break missingId;
      }

      id = R.id.OutTextImageId;
      TextView OutTextImageId = ViewBindings.findChildViewById(rootView, R.id.OutTextImageId);
      if (OutTextImageId == null) {
        break missingId;
      }

      id = R.id.OutmessegeId;
      TextView OutmessegeId = ViewBindings.findChildViewById(rootView, R.id.OutmessegeId);
      if (OutmessegeId == null) {
        break missingId;
      }

      // The root is cast rather than looked up. The cast runs after the two TextView lookups, so a
      // root of the wrong type surfaces here only if those earlier ids were all found.
      LinearLayout linearLayoutRight = (LinearLayout) rootView;

      id = R.id.outCancel;
      AppCompatImageButton outCancel = ViewBindings.findChildViewById(rootView, R.id.outCancel);
      if (outCancel == null) {
        break missingId;
      }

      id = R.id.outCustomProgress;
      ProgressBar outCustomProgress = ViewBindings.findChildViewById(rootView, R.id.outCustomProgress);
      if (outCustomProgress == null) {
        break missingId;
      }

      id = R.id.outMediaIcon;
      AppCompatImageView outMediaIcon = ViewBindings.findChildViewById(rootView, R.id.outMediaIcon);
      if (outMediaIcon == null) {
        break missingId;
      }

      id = R.id.outProgress;
      ProgressBar outProgress = ViewBindings.findChildViewById(rootView, R.id.outProgress);
      if (outProgress == null) {
        break missingId;
      }

      id = R.id.outRLMediaWrapper;
      RelativeLayout outRLMediaWrapper = ViewBindings.findChildViewById(rootView, R.id.outRLMediaWrapper);
      if (outRLMediaWrapper == null) {
        break missingId;
      }

      id = R.id.outRelativeLayoutImg;
      RelativeLayout outRelativeLayoutImg = ViewBindings.findChildViewById(rootView, R.id.outRelativeLayoutImg);
      if (outRelativeLayoutImg == null) {
        break missingId;
      }

      id = R.id.outUpload;
      AppCompatImageButton outUpload = ViewBindings.findChildViewById(rootView, R.id.outUpload);
      if (outUpload == null) {
        break missingId;
      }

      id = R.id.out_video_ic;
      AppCompatImageView outVideoIc = ViewBindings.findChildViewById(rootView, R.id.out_video_ic);
      if (outVideoIc == null) {
        break missingId;
      }

      id = R.id.relativeLayoutRight;
      FrameLayout relativeLayoutRight = ViewBindings.findChildViewById(rootView, R.id.relativeLayoutRight);
      if (relativeLayoutRight == null) {
        break missingId;
      }

      id = R.id.resendIcon;
      AppCompatImageView resendIcon = ViewBindings.findChildViewById(rootView, R.id.resendIcon);
      if (resendIcon == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly, because many
      // arguments share a type and a swap would still compile. The cast root is passed both as
      // rootView and as linearLayoutRight.
      return new OutMessageBinding(linearLayoutRight, OutImageDeliverId, OutImageFailedId,
          OutImageId, OutImageReadId, OutImageSentId, OutImageWaitingId, OutTextImageId,
          OutmessegeId, linearLayoutRight, outCancel, outCustomProgress, outMediaIcon,
          outProgress, outRLMediaWrapper, outRelativeLayoutImg, outUpload, outVideoIc,
          relativeLayoutRight, resendIcon);
    }
    // For example, suppose the OutImageDeliverId and OutImageFailedId lookups succeed but
    // OutImageId returns null. Then id still holds R.id.OutImageId, the later lookups never run,
    // and getResourceName turns that id into its package:id/OutImageId form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
