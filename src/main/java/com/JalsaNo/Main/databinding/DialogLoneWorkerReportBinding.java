/*
 * Wraps the dialog_lone_worker_report layout, rooted at a CardView, in a holder for four of its
 * descendant views plus a nested LayoutCommonReportBinding. The inflate overloads inflate the
 * layout and pass its root to bind, which can also take an already inflated view. bind checks each
 * id in turn and throws a NullPointerException naming the first one missing. The nested binding is
 * built partway through that sequence, from the view found at layoutCommonReport.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;

public final class DialogLoneWorkerReportBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton ibClose;

  /**
   * Holds a binding object rather than a View; the nested layout's views are reached through its
   * fields.
   */
  @NonNull
  public final LayoutCommonReportBinding layoutCommonReport;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final Button submitReport;

  @NonNull
  public final TextView tvReportTitle;

  private DialogLoneWorkerReportBinding(@NonNull CardView rootView, @NonNull ImageButton ibClose,
      @NonNull LayoutCommonReportBinding layoutCommonReport, @NonNull RelativeLayout layoutHeader,
      @NonNull Button submitReport, @NonNull TextView tvReportTitle) {
    this.rootView = rootView;
    this.ibClose = ibClose;
    this.layoutCommonReport = layoutCommonReport;
    this.layoutHeader = layoutHeader;
    this.submitReport = submitReport;
    this.tvReportTitle = tvReportTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoneWorkerReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoneWorkerReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, since attachToRoot true would make inflate return parent
    // rather than the CardView that bind expects.
    View root = inflater.inflate(R.layout.dialog_lone_worker_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoneWorkerReportBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = com.JalsaNo.Main.R.id.ibClose;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = com.JalsaNo.Main.R.id.layoutCommonReport;
      // Found as a plain View and passed to LayoutCommonReportBinding.bind to build the nested
      // binding.
      View layoutCommonReport = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommonReport == null) {
        break missingId;
      }
      // Called before the remaining lookups, so an exception thrown from this call surfaces before
      // layoutHeader, submitReport or tvReportTitle are checked.
      LayoutCommonReportBinding binding_layoutCommonReport = LayoutCommonReportBinding.bind(layoutCommonReport);

      id = com.JalsaNo.Main.R.id.layoutHeader;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = com.JalsaNo.Main.R.id.submitReport;
      Button submitReport = ViewBindings.findChildViewById(rootView, id);
      if (submitReport == null) {
        break missingId;
      }

      id = com.JalsaNo.Main.R.id.tvReportTitle;
      TextView tvReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; another root type throws
      // ClassCastException.
      return new DialogLoneWorkerReportBinding((CardView) rootView, ibClose,
          binding_layoutCommonReport, layoutHeader, submitReport, tvReportTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
