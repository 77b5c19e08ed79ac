/*
 * Holds typed references to the views of the logbook actions layout, whose root is a
 * ConstraintLayout. The layout has six floating action buttons and six text views. Both inflate
 * methods end in bind, which looks up all twelve by resource ID: first the six buttons, then the
 * six text views. bind returns a binding only if every lookup succeeds. Otherwise it throws an
 * exception naming the first missing ID in that order. The root is exposed only through getRoot,
 * with no separate field.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class LayoutWfmLogbookActionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This button and the five button fields after it are all required; bind never leaves any of
   * them null.
   */
  @NonNull
  public final FloatingActionButton btReport;

  @NonNull
  public final FloatingActionButton btReportList;

  @NonNull
  public final FloatingActionButton btScan;

  @NonNull
  public final FloatingActionButton btScheduler;

  @NonNull
  public final FloatingActionButton btShift;

  @NonNull
  public final FloatingActionButton btTasks;

  /**
   * This text view and the five text view fields after it are looked up only after all six buttons
   * have been found.
   */
  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvReports;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvScheduler;

  @NonNull
  public final TextView tvShift;

  @NonNull
  public final TextView tvTasks;

  private LayoutWfmLogbookActionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btReport, @NonNull FloatingActionButton btReportList,
      @NonNull FloatingActionButton btScan, @NonNull FloatingActionButton btScheduler,
      @NonNull FloatingActionButton btShift, @NonNull FloatingActionButton btTasks,
      @NonNull TextView tvReport, @NonNull TextView tvReports, @NonNull TextView tvScan,
      @NonNull TextView tvScheduler, @NonNull TextView tvShift, @NonNull TextView tvTasks) {
    this.rootView = rootView;
    this.btReport = btReport;
    this.btReportList = btReportList;
    this.btScan = btScan;
    this.btScheduler = btScheduler;
    this.btShift = btShift;
    this.btTasks = btTasks;
    this.tvReport = tvReport;
    this.tvReports = tvReports;
    this.tvScan = tvScan;
    this.tvScheduler = tvScheduler;
    this.tvShift = tvShift;
    this.tvTasks = tvTasks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWfmLogbookActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is not attached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWfmLogbookActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params to the inflater without attaching. The explicit addView below
    // attaches the root, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_wfm_logbook_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWfmLogbookActionsBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource ID that is reported.
    int id;
    missingId: {
      // Each lookup sets id first so that any break leaves id on the failing resource. A missing
      // button is therefore always reported ahead of a missing text view.
      id = R.id.btReport;
      FloatingActionButton btReport = ViewBindings.findChildViewById(rootView, id);
      if (btReport == null) {
        break missingId;
      }

      id = R.id.btReportList;
      FloatingActionButton btReportList = ViewBindings.findChildViewById(rootView, id);
      if (btReportList == null) {
        break missingId;
      }

      id = R.id.btScan;
      FloatingActionButton btScan = ViewBindings.findChildViewById(rootView, id);
      if (btScan == null) {
        break missingId;
      }

      id = R.id.btScheduler;
      FloatingActionButton btScheduler = ViewBindings.findChildViewById(rootView, id);
      if (btScheduler == null) {
        break missingId;
      }

      id = R.id.btShift;
      FloatingActionButton btShift = ViewBindings.findChildViewById(rootView, id);
      if (btShift == null) {
        break missingId;
      }

      id = R.id.btTasks;
      FloatingActionButton btTasks = ViewBindings.findChildViewById(rootView, id);
      if (btTasks == null) {
        break missingId;
      }

      // Reached only after all six buttons are found; from here on, a failure names one of the
      // text view IDs.
      id = R.id.tvReport;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tvReports;
      TextView tvReports = ViewBindings.findChildViewById(rootView, id);
      if (tvReports == null) {
        break missingId;
      }

      id = R.id.tvScan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tvScheduler;
      TextView tvScheduler = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduler == null) {
        break missingId;
      }

      id = R.id.tvShift;
      TextView tvShift = ViewBindings.findChildViewById(rootView, id);
      if (tvShift == null) {
        break missingId;
      }

      id = R.id.tvTasks;
      TextView tvTasks = ViewBindings.findChildViewById(rootView, id);
      if (tvTasks == null) {
        break missingId;
      }

      // The root is cast only at this point, so a root that is not a ConstraintLayout throws
      // ClassCastException only after all twelve lookups succeed.
      return new LayoutWfmLogbookActionsBinding((ConstraintLayout) rootView, btReport, btReportList,
          btScan, btScheduler, btShift, btTasks, tvReport, tvReports, tvScan, tvScheduler, tvShift,
          tvTasks);
    }
    // Example: if btScheduler and tvShift are both absent, the fourth lookup breaks with id equal
    // to R.id.btScheduler. The remaining eight lookups never run, and the message names
    // btScheduler's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
