/*
 * Wraps the dialog_map layout, whose root is a LinearLayout, in a holder for nine descendant
 * views, among them a FragmentContainerView, a mapsforge MapView and a MyCustomSpinner. The
 * inflate overloads inflate the layout and pass the root to bind, which also accepts an already
 * inflated view. bind resolves each id in a fixed order and throws a NullPointerException naming
 * the first view not found, so every field of a returned holder is non-null.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;
import com.JalsaNo.Main.ui.calenderview.ui.MyCustomSpinner;

import org.mapsforge.map.android.view.MapView;

public final class DialogMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the view at btnOK must be a TextView or a subclass, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final TextView btnOK;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final FrameLayout layoutMap;

  /**
   * Only the container is bound; bind does not look at what fragment, if any, it holds.
   */
  @NonNull
  public final FragmentContainerView mapview;

  /**
   * The mapsforge MapView; both it and mapview must be present for bind to succeed.
   */
  @NonNull
  public final MapView offlineMapView;

  @NonNull
  public final MyCustomSpinner spnLocations;

  @NonNull
  public final TextView tvLocationError;

  @NonNull
  public final RelativeLayout tvTaskLayout;

  @NonNull
  public final TextView tvTaskName;

  private DialogMapBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOK,
      @NonNull ImageView ivMap, @NonNull FrameLayout layoutMap,
      @NonNull FragmentContainerView mapview, @NonNull MapView offlineMapView,
      @NonNull MyCustomSpinner spnLocations, @NonNull TextView tvLocationError,
      @NonNull RelativeLayout tvTaskLayout, @NonNull TextView tvTaskName) {
    this.rootView = rootView;
    this.btnOK = btnOK;
    this.ivMap = ivMap;
    this.layoutMap = layoutMap;
    this.mapview = mapview;
    this.offlineMapView = offlineMapView;
    this.spnLocations = spnLocations;
    this.tvLocationError = tvLocationError;
    this.tvTaskLayout = tvTaskLayout;
    this.tvTaskName = tvTaskName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is not asked to attach because with attachToRoot true it returns parent, not the
    // LinearLayout that bind casts.
    View root = inflater.inflate(R.layout.dialog_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMapBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = com.JalsaNo.Main.R.id.btnOK;
      // findChildViewById searches only below rootView, not rootView itself, and takes the first
      // match in child order.
      TextView btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      id = com.JalsaNo.Main.R.id.ivMap;
      ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = com.JalsaNo.Main.R.id.layoutMap;
      FrameLayout layoutMap = ViewBindings.findChildViewById(rootView, id);
      if (layoutMap == null) {
        break missingId;
      }

      id = com.JalsaNo.Main.R.id.mapview;
      FragmentContainerView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      id = com.JalsaNo.Main.R.id.offlineMapView;
      MapView offlineMapView = ViewBindings.findChildViewById(rootView, id);
      if (offlineMapView == null) {
        break missingId;
      }

      id = com.JalsaNo.Main.R.id.spnLocations;
      // The found view is cast to the app's MyCustomSpinner, so the layout must declare that class
      // or a subclass at spnLocations.
      MyCustomSpinner spnLocations = ViewBindings.findChildViewById(rootView, id);
      if (spnLocations == null) {
        break missingId;
      }

      id = com.JalsaNo.Main.R.id.tvLocationError;
      TextView tvLocationError = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationError == null) {
        break missingId;
      }

      id = com.JalsaNo.Main.R.id.tvTaskLayout;
      RelativeLayout tvTaskLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskLayout == null) {
        break missingId;
      }

      id = com.JalsaNo.Main.R.id.tvTaskName;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException.
      return new DialogMapBinding((LinearLayout) rootView, btnOK, ivMap, layoutMap, mapview,
          offlineMapView, spnLocations, tvLocationError, tvTaskLayout, tvTaskName);
    }
    // id holds the lookup that failed. With both mapview and offlineMapView absent, the message
    // names mapview, which is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
