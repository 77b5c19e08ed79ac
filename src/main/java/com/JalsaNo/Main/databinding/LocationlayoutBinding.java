/*
 * Binds the locationlayout view tree to typed fields: a container, two status texts, an on/off
 * toggle and a legal text view. The inflate methods create the tree and hand it to bind. bind
 * looks up five children and throws when any is absent, so a returned instance never holds a null
 * field.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;

public final class LocationlayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout locationContainer;

  @NonNull
  public final TextView locationStatus;

  @NonNull
  public final ToggleButton onOffButton;

  @NonNull
  public final TextView trackingStatusMes;

  @NonNull
  public final TextView viewLegals;

  private LocationlayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout locationContainer, @NonNull TextView locationStatus,
      @NonNull ToggleButton onOffButton, @NonNull TextView trackingStatusMes,
      @NonNull TextView viewLegals) {
    this.rootView = rootView;
    this.locationContainer = locationContainer;
    this.locationStatus = locationStatus;
    this.onOffButton = onOffButton;
    this.trackingStatusMes = trackingStatusMes;
    this.viewLegals = viewLegals;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's root; passing parent still
    // lets the root's layout params be built for it.
    View root = inflater.inflate(R.layout.locationlayout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, because the view is added here by
      // hand.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationlayoutBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.locationContainer;
      // Assigning the lookup to a RelativeLayout adds a type check. An id bound to another view
      // class throws ClassCastException here rather than reaching the missing-view error.
      RelativeLayout locationContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationContainer == null) {
        break missingId;
      }

      id = R.id.locationStatus;
      TextView locationStatus = ViewBindings.findChildViewById(rootView, id);
      if (locationStatus == null) {
        break missingId;
      }

      id = R.id.onOffButton;
      ToggleButton onOffButton = ViewBindings.findChildViewById(rootView, id);
      if (onOffButton == null) {
        break missingId;
      }

      id = R.id.tracking_status_mes;
      TextView trackingStatusMes = ViewBindings.findChildViewById(rootView, id);
      if (trackingStatusMes == null) {
        break missingId;
      }

      id = R.id.viewLegals;
      TextView viewLegals = ViewBindings.findChildViewById(rootView, id);
      if (viewLegals == null) {
        break missingId;
      }

      // The argument order must follow the constructor's parameter list, since three of them are
      // TextView and a swap would still compile.
      return new LocationlayoutBinding((RelativeLayout) rootView, locationContainer, locationStatus,
          onOffButton, trackingStatusMes, viewLegals);
    }
    // Only reached through a break. With tracking_status_mes missing, id is still
    // R.id.tracking_status_mes and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
