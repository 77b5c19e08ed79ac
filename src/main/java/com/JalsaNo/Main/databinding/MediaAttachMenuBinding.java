/*
 * Binds the media_attach_menu layout, whose root is a LinearLayout holding nested LinearLayout
 * rows and AppCompatImageButtons, to typed final fields. inflate creates the layout, optionally
 * adds it to a parent, then calls bind. bind looks up fourteen views below the root by id. It
 * takes the root itself by cast, since the search never matches it, and either builds the binding
 * or throws naming the first id not found. The constructor is private, so every instance has all
 * fifteen references set.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;

public final class MediaAttachMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton audioMicBtn;

  @NonNull
  public final LinearLayout audioRecordOption;

  @NonNull
  public final AppCompatImageButton cameraImgBtn;

  @NonNull
  public final AppCompatImageButton cameraVideoBtn;

  @NonNull
  public final AppCompatImageButton galleryImgBtn;

  @NonNull
  public final LinearLayout llGalleryBtn;

  @NonNull
  public final LinearLayout llImageBtn;

  @NonNull
  public final AppCompatImageButton locationBtn;

  /**
   * Filled by casting the root, not by an id lookup, so it always equals getRoot().
   */
  @NonNull
  public final LinearLayout revealItems;

  @NonNull
  public final LinearLayout shareLocationOption;

  @NonNull
  public final LinearLayout shareMediaOptions;

  @NonNull
  public final LinearLayout shareMediaOptions2;

  @NonNull
  public final AppCompatImageButton uploadDocBtn;

  @NonNull
  public final LinearLayout uploadDocOption;

  @NonNull
  public final LinearLayout videoLayout;

  /**
   * Called only from bind once every lookup has succeeded, which keeps every public field
   * non-null.
   */
  private MediaAttachMenuBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton audioMicBtn, @NonNull LinearLayout audioRecordOption,
      @NonNull AppCompatImageButton cameraImgBtn, @NonNull AppCompatImageButton cameraVideoBtn,
      @NonNull AppCompatImageButton galleryImgBtn, @NonNull LinearLayout llGalleryBtn,
      @NonNull LinearLayout llImageBtn, @NonNull AppCompatImageButton locationBtn,
      @NonNull LinearLayout revealItems, @NonNull LinearLayout shareLocationOption,
      @NonNull LinearLayout shareMediaOptions, @NonNull LinearLayout shareMediaOptions2,
      @NonNull AppCompatImageButton uploadDocBtn, @NonNull LinearLayout uploadDocOption,
      @NonNull LinearLayout videoLayout) {
    this.rootView = rootView;
    this.audioMicBtn = audioMicBtn;
    this.audioRecordOption = audioRecordOption;
    this.cameraImgBtn = cameraImgBtn;
    this.cameraVideoBtn = cameraVideoBtn;
    this.galleryImgBtn = galleryImgBtn;
    this.llGalleryBtn = llGalleryBtn;
    this.llImageBtn = llImageBtn;
    this.locationBtn = locationBtn;
    this.revealItems = revealItems;
    this.shareLocationOption = shareLocationOption;
    this.shareMediaOptions = shareMediaOptions;
    this.shareMediaOptions2 = shareMediaOptions2;
    this.uploadDocBtn = uploadDocBtn;
    this.uploadDocOption = uploadDocOption;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaAttachMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaAttachMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can create LayoutParams for the root. attachToRoot stays
    // false, and attaching is decided by the flag below.
    View root = inflater.inflate(R.layout.media_attach_menu, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true. A null parent with true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of steps matters for errors. If the root is not a LinearLayout, the cast runs only
   * after the first eight lookups. So a missing early view reports its id, and only otherwise does
   * a ClassCastException appear.
   */
  @NonNull
  public static MediaAttachMenuBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      // id is updated before each lookup so the error path can name whichever view was absent.
      id = R.id.audioMic_btn;
      AppCompatImageButton audioMicBtn = ViewBindings.findChildViewById(rootView, id);
      if (audioMicBtn == null) {
        break missingId;
      }

      id = R.id.audioRecordOption;
      LinearLayout audioRecordOption = ViewBindings.findChildViewById(rootView, id);
      if (audioRecordOption == null) {
        break missingId;
      }

      id = R.id.camera_img_btn;
      AppCompatImageButton cameraImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (cameraImgBtn == null) {
        break missingId;
      }

      id = R.id.camera_video_btn;
      AppCompatImageButton cameraVideoBtn = ViewBindings.findChildViewById(rootView, id);
      if (cameraVideoBtn == null) {
        break missingId;
      }

      id = R.id.gallery_img_btn;
      AppCompatImageButton galleryImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (galleryImgBtn == null) {
        break missingId;
      }

      id = R.id.llGalleryBtn;
      LinearLayout llGalleryBtn = ViewBindings.findChildViewById(rootView, id);
      if (llGalleryBtn == null) {
        break missingId;
      }

      id = R.id.llImageBtn;
      LinearLayout llImageBtn = ViewBindings.findChildViewById(rootView, id);
      if (llImageBtn == null) {
        break missingId;
      }

      id = R.id.location_btn;
      AppCompatImageButton locationBtn = ViewBindings.findChildViewById(rootView, id);
      if (locationBtn == null) {
        break missingId;
      }

      // No id is assigned here, so if the cast fails, id still holds the location button's id. The
      // failure, however, surfaces as ClassCastException, not as the missing-view message.
      LinearLayout revealItems = (LinearLayout) rootView;

      id = R.id.shareLocationOption;
      LinearLayout shareLocationOption = ViewBindings.findChildViewById(rootView, id);
      if (shareLocationOption == null) {
        break missingId;
      }

      id = R.id.shareMediaOptions;
      LinearLayout shareMediaOptions = ViewBindings.findChildViewById(rootView, id);
      if (shareMediaOptions == null) {
        break missingId;
      }

      id = R.id.shareMediaOptions2;
      LinearLayout shareMediaOptions2 = ViewBindings.findChildViewById(rootView, id);
      if (shareMediaOptions2 == null) {
        break missingId;
      }

      id = R.id.uploadDoc_btn;
      AppCompatImageButton uploadDocBtn = ViewBindings.findChildViewById(rootView, id);
      if (uploadDocBtn == null) {
        break missingId;
      }

      id = R.id.uploadDocOption;
      LinearLayout uploadDocOption = ViewBindings.findChildViewById(rootView, id);
      if (uploadDocOption == null) {
        break missingId;
      }

      id = R.id.video_layout;
      LinearLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument. It succeeds because the same cast
      // already passed above.
      return new MediaAttachMenuBinding((LinearLayout) rootView, audioMicBtn, audioRecordOption,
          cameraImgBtn, cameraVideoBtn, galleryImgBtn, llGalleryBtn, llImageBtn, locationBtn,
          revealItems, shareLocationOption, shareMediaOptions, shareMediaOptions2, uploadDocBtn,
          uploadDocOption, videoLayout);
    }
    // Example: if video_layout is absent, the first thirteen lookups pass, id holds
    // R.id.video_layout, and the message ends in ":id/video_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
