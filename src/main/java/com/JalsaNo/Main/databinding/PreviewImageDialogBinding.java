/*
 * Gives typed access to the four image views of the preview_image_dialog layout and to its
 * LinearLayout root. inflate builds the tree from that layout and passes it to bind. bind finds
 * each child by id and only then constructs the binding, so an instance never holds a null
 * reference. Each field is final, and the class keeps no state beyond these references.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;

public final class PreviewImageDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView cancelPerviewImage;

  @NonNull
  public final AppCompatImageView imagePerviewDialog;

  @NonNull
  public final AppCompatImageView replacePerviewImage;

  @NonNull
  public final AppCompatImageView sendPerviewImage;

  private PreviewImageDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView cancelPerviewImage,
      @NonNull AppCompatImageView imagePerviewDialog,
      @NonNull AppCompatImageView replacePerviewImage,
      @NonNull AppCompatImageView sendPerviewImage) {
    this.rootView = rootView;
    this.cancelPerviewImage = cancelPerviewImage;
    this.imagePerviewDialog = imagePerviewDialog;
    this.replacePerviewImage = replacePerviewImage;
    this.sendPerviewImage = sendPerviewImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Without attachToParent, the root is only sized for the parent and is not added to it. With
    // attachToParent, a null parent fails at addView.
    View root = inflater.inflate(R.layout.preview_image_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewImageDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, and any null result breaks out of this block to the throw. Only
    // when all four views are found does control reach the return.
    missingId: {
      id = R.id.cancel_perview_image;
      AppCompatImageView cancelPerviewImage = ViewBindings.findChildViewById(rootView, R.id.cancel_perview_image);
      if (cancelPerviewImage == null) {
        break missingId;
      }

      id = R.id.image_perview_dialog;
      AppCompatImageView imagePerviewDialog = ViewBindings.findChildViewById(rootView, R.id.image_perview_dialog);
      if (imagePerviewDialog == null) {
        break missingId;
      }

      id = R.id.replace_perview_image;
      AppCompatImageView replacePerviewImage = ViewBindings.findChildViewById(rootView, R.id.replace_perview_image);
      if (replacePerviewImage == null) {
        break missingId;
      }

      id = R.id.send_perview_image;
      AppCompatImageView sendPerviewImage = ViewBindings.findChildViewById(rootView, R.id.send_perview_image);
      if (sendPerviewImage == null) {
        break missingId;
      }

      // The root is cast only after all four children are found. A root that is not a LinearLayout
      // but has all the ids fails here with ClassCastException rather than with the missing-view
      // exception.
      return new PreviewImageDialogBinding((LinearLayout) rootView, cancelPerviewImage,
          imagePerviewDialog, replacePerviewImage, sendPerviewImage);
    }
    // For example, if only send_perview_image is absent, the three earlier lookups succeed and id
    // holds R.id.send_perview_image. The message then ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
