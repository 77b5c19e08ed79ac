/*
 * Binds the gpsview layout, which exposes only its root RelativeLayout and no child views. inflate
 * builds the tree, and bind only checks the root for null and wraps it after a cast.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.JalsaNo.Main.R;

public final class GpsviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private GpsviewBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GpsviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpsviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gpsview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpsviewBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only guard against a null root; the
    // exception carries the text "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting assumes the layout's top element is a RelativeLayout; any other type throws
    // ClassCastException.
    return new GpsviewBinding((RelativeLayout) rootView);
  }
}
