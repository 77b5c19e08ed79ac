/*
 * Binds the image_preview_card layout, whose root is a CardView, to its cancel button and preview
 * image. The inflate overloads inflate detached, optionally add the root to parent, and hand it to
 * bind. bind finds both children by id and throws naming the first one absent, so a binding always
 * holds both views.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ImagePreviewCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FloatingActionButton BtnCancel;

  @NonNull
  public final AppCompatImageView imagePreviewDialog;

  private ImagePreviewCardBinding(@NonNull CardView rootView, @NonNull FloatingActionButton BtnCancel,
      @NonNull AppCompatImageView imagePreviewDialog) {
    this.rootView = rootView;
    this.BtnCancel = BtnCancel;
    this.imagePreviewDialog = imagePreviewDialog;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePreviewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagePreviewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach set to false so the inflater can still apply parent's layout
    // params to the root. Attaching is left to the addView below, which throws if attachToParent
    // is true and parent is null.
    View root = inflater.inflate(R.layout.image_preview_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagePreviewCardBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one
    // breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.BtnCancel;
      FloatingActionButton BtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (BtnCancel == null) {
        break missingId;
      }

      id = R.id.image_preview_dialog;
      AppCompatImageView imagePreviewDialog = ViewBindings.findChildViewById(rootView, id);
      if (imagePreviewDialog == null) {
        break missingId;
      }

      // The CardView cast runs only after both children are found, so a root of another type
      // throws ClassCastException rather than the missing-view error.
      return new ImagePreviewCardBinding((CardView) rootView, BtnCancel, imagePreviewDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
