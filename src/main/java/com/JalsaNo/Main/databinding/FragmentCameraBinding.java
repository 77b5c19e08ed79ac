/*
 * Binds the fragment_camera layout, a ConstraintLayout root (also exposed as cameraContainer) that
 * holds a CameraX PreviewView, viewFinder. bind casts the root first, then looks up the one
 * required child and throws with its resource name if it is absent.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;

public final class FragmentCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cameraContainer;

  /**
   * Bound to the view_finder id in the layout.
   */
  @NonNull
  public final PreviewView viewFinder;

  private FragmentCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cameraContainer, @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.cameraContainer = cameraContainer;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached here only when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a wrongly typed root fails with ClassCastException
    // before the missing-view check.
    ConstraintLayout cameraContainer = (ConstraintLayout) rootView;

    PreviewView viewFinder = ViewBindings.findChildViewById(rootView, R.id.view_finder);
    if (viewFinder == null) {
      String missingId = rootView.getResources().getResourceName(R.id.view_finder);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The first two arguments are the same root object, so getRoot and cameraContainer return one
    // view.
    return new FragmentCameraBinding((ConstraintLayout) rootView, cameraContainer, viewFinder);
  }
}
