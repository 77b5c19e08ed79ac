/*
 * Holds the lone-worker screen layout as one object of typed references. The views are a cancel
 * button, three image buttons, top and bottom sub-layouts, a fragment container and a mapsforge
 * MapView, a progress bar, a monitoring switch and four text views. Both inflate overloads
 * delegate to bind, which performs fourteen ID lookups in a fixed order and throws naming the
 * first absent ID. Both map views must exist in the layout for bind to succeed; this class does
 * not choose which one is shown.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;

import org.mapsforge.map.android.view.MapView;

public final class FragmentLoneWorkerBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; layoutTop and layoutBottom are separate views
   * found below it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ImageButton ibInfo;

  @NonNull
  public final ImageButton ibReport;

  @NonNull
  public final ImageButton ibSOS;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutTop;

  /**
   * Hosts a fragment. It is held alongside offlineMapView, and bind requires both to be present.
   */
  @NonNull
  public final FragmentContainerView mapview;

  /**
   * The mapsforge library's Android map view, found by ID like the platform views.
   */
  @NonNull
  public final MapView offlineMapView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Switch switchMonitoring;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvNoInternet;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTimerInfo;

  /**
   * Private: only bind creates instances, after all fourteen lookups return non-null views.
   */
  private FragmentLoneWorkerBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull ImageButton ibInfo, @NonNull ImageButton ibReport, @NonNull ImageButton ibSOS,
      @NonNull ConstraintLayout layoutBottom, @NonNull ConstraintLayout layoutTop,
      @NonNull FragmentContainerView mapview, @NonNull MapView offlineMapView,
      @NonNull ProgressBar progress, @NonNull Switch switchMonitoring, @NonNull TextView tvError,
      @NonNull TextView tvNoInternet, @NonNull TextView tvTimer, @NonNull TextView tvTimerInfo) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.ibInfo = ibInfo;
    this.ibReport = ibReport;
    this.ibSOS = ibSOS;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.mapview = mapview;
    this.offlineMapView = offlineMapView;
    this.progress = progress;
    this.switchMonitoring = switchMonitoring;
    this.tvError = tvError;
    this.tvNoInternet = tvNoInternet;
    this.tvTimer = tvTimer;
    this.tvTimerInfo = tvTimerInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoneWorkerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoneWorkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params, and attaching happens below. attachToParent true
    // needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_lone_worker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoneWorkerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the failing ID. For example, if
    // btnCancel, ibInfo, ibReport, ibSOS and layout_bottom are found but layout_top is not, id is
    // R.id.layout_top. mapview and the seven views after it are then never searched.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.ibInfo;
      ImageButton ibInfo = ViewBindings.findChildViewById(rootView, id);
      if (ibInfo == null) {
        break missingId;
      }

      id = R.id.ibReport;
      ImageButton ibReport = ViewBindings.findChildViewById(rootView, id);
      if (ibReport == null) {
        break missingId;
      }

      id = R.id.ibSOS;
      ImageButton ibSOS = ViewBindings.findChildViewById(rootView, id);
      if (ibSOS == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      // The resource ID is layout_bottom while the field is layoutBottom, so renaming the view in
      // the layout means changing R.id.layout_bottom here, not the field name.
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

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

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.switchMonitoring;
      // The found view is cast to android.widget.Switch on assignment; a view of another class
      // with this ID throws ClassCastException instead of returning null.
      Switch switchMonitoring = ViewBindings.findChildViewById(rootView, id);
      if (switchMonitoring == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvNoInternet;
      TextView tvNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (tvNoInternet == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvTimerInfo;
      TextView tvTimerInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerInfo == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast fails if the root is not a
      // ConstraintLayout.
      return new FragmentLoneWorkerBinding((ConstraintLayout) rootView, btnCancel, ibInfo, ibReport,
          ibSOS, layoutBottom, layoutTop, mapview, offlineMapView, progress, switchMonitoring,
          tvError, tvNoInternet, tvTimer, tvTimerInfo);
    }
    // Resolves the ID left in id to its resource name, of the form package:id/entry, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
