/*
 * Wraps the dialog_chooseimage layout, a CardView holding a cancel button and three image views
 * whose field names point to gallery, camera and camera-video actions. Either inflate method ends
 * in bind, which requires all four views before building the binding. A missing view is reported
 * by name through an exception.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;

public final class DialogChooseimageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final ImageView galleryOpen;

  @NonNull
  public final ImageView openCamera;

  @NonNull
  public final ImageView openCameraVideo;

  /**
   * Private, so only bind creates instances, after all four lookups have succeeded.
   */
  private DialogChooseimageBinding(@NonNull CardView rootView, @NonNull Button cancel,
      @NonNull ImageView galleryOpen, @NonNull ImageView openCamera,
      @NonNull ImageView openCameraVideo) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.galleryOpen = galleryOpen;
    this.openCamera = openCamera;
    this.openCameraVideo = openCameraVideo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_chooseimage, parent, false);
    // Attaching after inflation keeps root as the card itself rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseimageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.galleryOpen;
      ImageView galleryOpen = ViewBindings.findChildViewById(rootView, id);
      if (galleryOpen == null) {
        break missingId;
      }

      id = R.id.openCamera;
      ImageView openCamera = ViewBindings.findChildViewById(rootView, id);
      if (openCamera == null) {
        break missingId;
      }

      id = R.id.openCameraVideo;
      ImageView openCameraVideo = ViewBindings.findChildViewById(rootView, id);
      if (openCameraVideo == null) {
        break missingId;
      }

      // Runs only when all four views were found; the CardView cast is the last step that can
      // fail.
      return new DialogChooseimageBinding((CardView) rootView, cancel, galleryOpen, openCamera,
          openCameraVideo);
    }
    // id is the failed lookup's id. For example, if only openCameraVideo is missing, the three
    // earlier lookups pass and the message names openCameraVideo's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
