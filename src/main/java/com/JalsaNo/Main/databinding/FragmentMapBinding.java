/*
 * Holds the map layout as one object: a ConstraintLayout root with a fragment container and a
 * mapsforge MapView, both required. Both inflate overloads delegate to bind, which finds the two
 * views in that order and throws naming the first absent ID.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;

import org.mapsforge.map.android.view.MapView;

public final class FragmentMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView mapview;

  @NonNull
  public final MapView offlineMapView;

  /**
   * Private: only bind builds instances, after both map views are found.
   */
  private FragmentMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView mapview, @NonNull MapView offlineMapView) {
    this.rootView = rootView;
    this.mapview = mapview;
    this.offlineMapView = offlineMapView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params, and attaching happens below. With attachToParent true
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup; if mapview is missing, offlineMapView is never searched and
    // the message names mapview.
    missingId: {
      id = R.id.mapview;
      FragmentContainerView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.offlineMapView;
      MapView offlineMapView = ViewBindings.findChildViewById(rootView, id);
      if (offlineMapView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new FragmentMapBinding((ConstraintLayout) rootView, mapview, offlineMapView);
    }
    // Reached only through a break; turns the failing ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
