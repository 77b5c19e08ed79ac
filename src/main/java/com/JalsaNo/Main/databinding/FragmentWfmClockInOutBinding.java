/*
 * Binds the clock-in/out screen's layout to typed view references so callers can use its views
 * directly. The two inflate overloads create the view tree from R.layout.fragment_wfm_clock_in_out
 * and pass its root to bind. bind finds each required child by ID and only builds an instance when
 * every lookup succeeds. It throws as soon as one child is missing, so a built instance has every
 * public field non-null and read-only. getRoot returns the top FrameLayout for the caller to place
 * in the hierarchy.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;
import com.JalsaNo.Main.ui.calenderview.ui.MyCustomSpinner;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.mapsforge.map.android.view.MapView;

public final class FragmentWfmClockInOutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the inflated root to FrameLayout, so the layout's top
   * element must be a FrameLayout or binding fails with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public view field is final and is assigned once by the private constructor, which bind
   * reaches only after all lookups have returned non-null views.
   */
  @NonNull
  public final Button btRetry;

  @NonNull
  public final Button btTaskList;

  @NonNull
  public final Button btTimeSheet;

  @NonNull
  public final Button btnClock;

  @NonNull
  public final Button btnRequests;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivNoNetwork;

  @NonNull
  public final ImageView ivRing;

  @NonNull
  public final FrameLayout layoutClockIn;

  @NonNull
  public final FrameLayout layoutClockRing;

  @NonNull
  public final FrameLayout layoutMap;

  @NonNull
  public final LinearLayout layoutShiftDetails;

  @NonNull
  public final LinearLayout lyDesc;

  @NonNull
  public final LinearLayout lyShiftTime;

  @NonNull
  public final ProgressBar mainProgress;

  /**
   * Holds a FragmentContainerView, a host into which a fragment is placed; the map widget itself
   * is the separate offlineMapView field.
   */
  @NonNull
  public final FragmentContainerView mapview;

  /**
   * Offline map widget from the mapsforge library, found by ID like any other child and held
   * without further setup here.
   */
  @NonNull
  public final MapView offlineMapView;

  @NonNull
  public final ConstraintLayout progressErrorContent;

  @NonNull
  public final FloatingActionButton retryNFCQR;

  /**
   * App-specific spinner subclass; findChildViewById casts to it generically, so the view under
   * R.id.spnLocations must be this type.
   */
  @NonNull
  public final MyCustomSpinner spnLocations;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvLocationError;

  @NonNull
  public final TextView tvShiftDetails;

  @NonNull
  public final TextView tvShiftTime;

  @NonNull
  public final TextView tvShiftTitle;

  @NonNull
  public final TextView tvTodayDate;

  @NonNull
  public final TextView tvTodayShift;

  @NonNull
  public final TextView tvTodayShiftDetail;

  @NonNull
  public final TextView tvTodayShiftTime;

  @NonNull
  public final TextView tvTodayShiftTitle;

  /**
   * Private, so instances come only from bind; the arguments are stored in the same order bind
   * passes them.
   */
  private FragmentWfmClockInOutBinding(@NonNull FrameLayout rootView, @NonNull Button btRetry,
      @NonNull Button btTaskList, @NonNull Button btTimeSheet, @NonNull Button btnClock,
      @NonNull Button btnRequests, @NonNull ImageView ivMap, @NonNull ImageView ivNoNetwork,
      @NonNull ImageView ivRing, @NonNull FrameLayout layoutClockIn,
      @NonNull FrameLayout layoutClockRing, @NonNull FrameLayout layoutMap,
      @NonNull LinearLayout layoutShiftDetails, @NonNull LinearLayout lyDesc,
      @NonNull LinearLayout lyShiftTime, @NonNull ProgressBar mainProgress,
      @NonNull FragmentContainerView mapview, @NonNull MapView offlineMapView,
      @NonNull ConstraintLayout progressErrorContent, @NonNull FloatingActionButton retryNFCQR,
      @NonNull MyCustomSpinner spnLocations, @NonNull TextView tvError,
      @NonNull TextView tvLocationError, @NonNull TextView tvShiftDetails,
      @NonNull TextView tvShiftTime, @NonNull TextView tvShiftTitle, @NonNull TextView tvTodayDate,
      @NonNull TextView tvTodayShift, @NonNull TextView tvTodayShiftDetail,
      @NonNull TextView tvTodayShiftTime, @NonNull TextView tvTodayShiftTitle) {
    this.rootView = rootView;
    this.btRetry = btRetry;
    this.btTaskList = btTaskList;
    this.btTimeSheet = btTimeSheet;
    this.btnClock = btnClock;
    this.btnRequests = btnRequests;
    this.ivMap = ivMap;
    this.ivNoNetwork = ivNoNetwork;
    this.ivRing = ivRing;
    this.layoutClockIn = layoutClockIn;
    this.layoutClockRing = layoutClockRing;
    this.layoutMap = layoutMap;
    this.layoutShiftDetails = layoutShiftDetails;
    this.lyDesc = lyDesc;
    this.lyShiftTime = lyShiftTime;
    this.mainProgress = mainProgress;
    this.mapview = mapview;
    this.offlineMapView = offlineMapView;
    this.progressErrorContent = progressErrorContent;
    this.retryNFCQR = retryNFCQR;
    this.spnLocations = spnLocations;
    this.tvError = tvError;
    this.tvLocationError = tvLocationError;
    this.tvShiftDetails = tvShiftDetails;
    this.tvShiftTime = tvShiftTime;
    this.tvShiftTitle = tvShiftTitle;
    this.tvTodayDate = tvTodayDate;
    this.tvTodayShift = tvTodayShift;
    this.tvTodayShiftDetail = tvTodayShiftDetail;
    this.tvTodayShiftTime = tvTodayShiftTime;
    this.tvTodayShiftTitle = tvTodayShiftTitle;
  }

  /**
   * Returns the same FrameLayout given to bind; callers attach or return this view, not the
   * individual children.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, so the inflated root gets no LayoutParams generated
   * from a container.
   */
  @NonNull
  public static FragmentWfmClockInOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; when attachToParent is true, parent must be non-null because
   * it is used directly.
   */
  @NonNull
  public static FragmentWfmClockInOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent; bind needs that root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_wfm_clock_in_out, parent, false);
    if (attachToParent) {
      // Adding after inflation gives the same effect as attaching during inflation while keeping
      // root pointing at the layout's top view.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the views under rootView for each ID in alphabetical order of the ID names and wraps
   * them in a new instance. If any ID is absent, or a found view is not the expected type, no
   * instance is returned.
   */
  @NonNull
  public static FragmentWfmClockInOutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any break leaves this labeled block and falls through to the error path below; only the
    // return inside the block yields a binding.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the ID that failed;
      // with btRetry and tvError both missing, btRetry is reported because it is checked first.
      id = R.id.btRetry;
      Button btRetry = ViewBindings.findChildViewById(rootView, id);
      if (btRetry == null) {
        break missingId;
      }

      id = R.id.btTaskList;
      Button btTaskList = ViewBindings.findChildViewById(rootView, id);
      if (btTaskList == null) {
        break missingId;
      }

      id = R.id.btTimeSheet;
      Button btTimeSheet = ViewBindings.findChildViewById(rootView, id);
      if (btTimeSheet == null) {
        break missingId;
      }

      id = R.id.btnClock;
      Button btnClock = ViewBindings.findChildViewById(rootView, id);
      if (btnClock == null) {
        break missingId;
      }

      id = R.id.btnRequests;
      Button btnRequests = ViewBindings.findChildViewById(rootView, id);
      if (btnRequests == null) {
        break missingId;
      }

      id = R.id.ivMap;
      ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.ivNoNetwork;
      ImageView ivNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (ivNoNetwork == null) {
        break missingId;
      }

      id = R.id.ivRing;
      ImageView ivRing = ViewBindings.findChildViewById(rootView, id);
      if (ivRing == null) {
        break missingId;
      }

      id = R.id.layoutClockIn;
      FrameLayout layoutClockIn = ViewBindings.findChildViewById(rootView, id);
      if (layoutClockIn == null) {
        break missingId;
      }

      id = R.id.layoutClockRing;
      FrameLayout layoutClockRing = ViewBindings.findChildViewById(rootView, id);
      if (layoutClockRing == null) {
        break missingId;
      }

      id = R.id.layoutMap;
      FrameLayout layoutMap = ViewBindings.findChildViewById(rootView, id);
      if (layoutMap == null) {
        break missingId;
      }

      id = R.id.layoutShiftDetails;
      LinearLayout layoutShiftDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutShiftDetails == null) {
        break missingId;
      }

      id = R.id.lyDesc;
      LinearLayout lyDesc = ViewBindings.findChildViewById(rootView, id);
      if (lyDesc == null) {
        break missingId;
      }

      id = R.id.lyShiftTime;
      LinearLayout lyShiftTime = ViewBindings.findChildViewById(rootView, id);
      if (lyShiftTime == null) {
        break missingId;
      }

      id = R.id.mainProgress;
      ProgressBar mainProgress = ViewBindings.findChildViewById(rootView, id);
      if (mainProgress == null) {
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

      id = R.id.progressErrorContent;
      ConstraintLayout progressErrorContent = ViewBindings.findChildViewById(rootView, id);
      if (progressErrorContent == null) {
        break missingId;
      }

      id = R.id.retryNFCQR;
      FloatingActionButton retryNFCQR = ViewBindings.findChildViewById(rootView, id);
      if (retryNFCQR == null) {
        break missingId;
      }

      id = R.id.spnLocations;
      MyCustomSpinner spnLocations = ViewBindings.findChildViewById(rootView, id);
      if (spnLocations == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvLocationError;
      TextView tvLocationError = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationError == null) {
        break missingId;
      }

      id = R.id.tvShiftDetails;
      TextView tvShiftDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvShiftDetails == null) {
        break missingId;
      }

      id = R.id.tvShiftTime;
      TextView tvShiftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShiftTime == null) {
        break missingId;
      }

      id = R.id.tvShiftTitle;
      TextView tvShiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShiftTitle == null) {
        break missingId;
      }

      id = R.id.tvTodayDate;
      TextView tvTodayDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayDate == null) {
        break missingId;
      }

      id = R.id.tvTodayShift;
      TextView tvTodayShift = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayShift == null) {
        break missingId;
      }

      id = R.id.tvTodayShiftDetail;
      TextView tvTodayShiftDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayShiftDetail == null) {
        break missingId;
      }

      id = R.id.tvTodayShiftTime;
      TextView tvTodayShiftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayShiftTime == null) {
        break missingId;
      }

      id = R.id.tvTodayShiftTitle;
      TextView tvTodayShiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayShiftTitle == null) {
        break missingId;
      }

      // The root is cast here, after all child lookups, so a layout whose top view is not a
      // FrameLayout passes every check and only then fails.
      return new FragmentWfmClockInOutBinding((FrameLayout) rootView, btRetry, btTaskList,
          btTimeSheet, btnClock, btnRequests, ivMap, ivNoNetwork, ivRing, layoutClockIn,
          layoutClockRing, layoutMap, layoutShiftDetails, lyDesc, lyShiftTime, mainProgress, mapview,
          offlineMapView, progressErrorContent, retryNFCQR, spnLocations, tvError, tvLocationError,
          tvShiftDetails, tvShiftTime, tvShiftTitle, tvTodayDate, tvTodayShift, tvTodayShiftDetail,
          tvTodayShiftTime, tvTodayShiftTitle);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing tvError
    // produces a message ending in id/tvError.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException to signal the missing view, so it surfaces as soon as the layout
    // is bound rather than when a null field is later used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
