/*
 * Binds the audiorecord_dialog layout: two ImageViews, a FrameLayout, three Buttons and three
 * TextViews under a ConstraintLayout root. The inflate overloads build the tree and send its root
 * to bind. bind looks up all nine IDs in declaration order and constructs the binding only when
 * none is missing. A missing view halts the lookup at that ID and throws a NullPointerException
 * carrying its resource name, so the remaining IDs are not checked.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;

public final class AudiorecordDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * audioBtn and cancelClick are plain ImageViews, not Buttons, so code using them relies on
   * View-level click handling.
   */
  @NonNull
  public final ImageView audioBtn;

  @NonNull
  public final FrameLayout audioview;

  @NonNull
  public final Button btPermission;

  @NonNull
  public final ImageView cancelClick;

  @NonNull
  public final Button okClick;

  @NonNull
  public final TextView recordStartText;

  @NonNull
  public final Button retakeClick;

  @NonNull
  public final TextView textViewStopWatch;

  @NonNull
  public final TextView txtInfo;

  private AudiorecordDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView audioBtn,
      @NonNull FrameLayout audioview, @NonNull Button btPermission,
      @NonNull ImageView cancelClick, @NonNull Button okClick,
      @NonNull TextView recordStartText, @NonNull Button retakeClick,
      @NonNull TextView textViewStopWatch, @NonNull TextView txtInfo) {
    this.rootView = rootView;
    this.audioBtn = audioBtn;
    this.audioview = audioview;
    this.btPermission = btPermission;
    this.cancelClick = cancelClick;
    this.okClick = okClick;
    this.recordStartText = recordStartText;
    this.retakeClick = retakeClick;
    this.textViewStopWatch = textViewStopWatch;
    this.txtInfo = txtInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudiorecordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudiorecordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout root for bind; attaching is done below
    // only when asked, and a null parent with a true flag throws at addView.
    View root = inflater.inflate(R.layout.audiorecord_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudiorecordDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // The order of these checks decides which ID the exception reports: if audioBtn and txtInfo
      // are both absent, audioBtn is named and txtInfo is never searched.
      id = R.id.audioBtn;
      ImageView audioBtn = ViewBindings.findChildViewById(rootView, id);
      if (audioBtn == null) {
        break missingId;
      }

      id = R.id.audioview;
      FrameLayout audioview = ViewBindings.findChildViewById(rootView, id);
      if (audioview == null) {
        break missingId;
      }

      id = R.id.btPermission;
      Button btPermission = ViewBindings.findChildViewById(rootView, id);
      if (btPermission == null) {
        break missingId;
      }

      id = R.id.cancelClick;
      ImageView cancelClick = ViewBindings.findChildViewById(rootView, id);
      if (cancelClick == null) {
        break missingId;
      }

      id = R.id.okClick;
      Button okClick = ViewBindings.findChildViewById(rootView, id);
      if (okClick == null) {
        break missingId;
      }

      id = R.id.recordStartText;
      TextView recordStartText = ViewBindings.findChildViewById(rootView, id);
      if (recordStartText == null) {
        break missingId;
      }

      id = R.id.retakeClick;
      Button retakeClick = ViewBindings.findChildViewById(rootView, id);
      if (retakeClick == null) {
        break missingId;
      }

      id = R.id.textViewStopWatch;
      TextView textViewStopWatch = ViewBindings.findChildViewById(rootView, id);
      if (textViewStopWatch == null) {
        break missingId;
      }

      // Last of the nine checks; reaching the constructor means every field is non-null, matching
      // the NonNull annotations.
      id = R.id.txtInfo;
      TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      // The cast succeeds only for a ConstraintLayout root; other root types fail with
      // ClassCastException after all lookups succeed.
      return new AudiorecordDialogBinding((ConstraintLayout) rootView, audioBtn, audioview,
          btPermission, cancelClick, okClick, recordStartText, retakeClick, textViewStopWatch,
          txtInfo);
    }
    // Builds the message from the ID held when the block was left, i.e. the first one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
