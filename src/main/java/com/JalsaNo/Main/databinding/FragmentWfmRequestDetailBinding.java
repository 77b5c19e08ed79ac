/*
 * Holds typed references to thirty views of the fragment_wfm_request_detail layout under a
 * ScrollView root, plus a nested LayoutCommonReportBinding for the included layoutCommonReport
 * view. Either inflate overload inflates that layout and hands its root to bind, and bind can also
 * be called on a view inflated elsewhere. bind resolves every child by id in a fixed order and
 * stops at the first one it cannot find, throwing with that id's resource name. An instance
 * therefore exists only when the whole set was found. The fields are public and final, so callers
 * use the views directly but cannot point a field at another view.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;

public final class FragmentWfmRequestDetailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout approveRequestLayout;

  /**
   * etBy, etFromDate, etLeaveStatus and etToDate are declared as TextView, so only TextView
   * methods are reachable on them without a cast.
   */
  @NonNull
  public final TextView etBy;

  @NonNull
  public final TextView etFromDate;

  @NonNull
  public final TextView etLeaveStatus;

  @NonNull
  public final TextView etToDate;

  /**
   * ibEditReport, submitReport, taskNameView, tvReportStatus and layoutCommonReport share names
   * with FragmentWfmReportviewBinding, but here they are looked up in this layout, independently
   * of that class.
   */
  @NonNull
  public final ImageButton ibEditReport;

  @NonNull
  public final ImageView ivArrow;

  /**
   * A nested binding rather than a View; the included layout's children are reached through its
   * own fields.
   */
  @NonNull
  public final LayoutCommonReportBinding layoutCommonReport;

  @NonNull
  public final LinearLayout llBy;

  @NonNull
  public final LinearLayout llLeaveStatus;

  @NonNull
  public final LinearLayout llRequest;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout nonApproveLayout;

  @NonNull
  public final LinearLayout requestType;

  /**
   * No listener is attached here, so callers read the state with isChecked or register their own
   * listener.
   */
  @NonNull
  public final SwitchCompat scAllDay;

  /**
   * Bound without an adapter, so it shows no entries until a caller sets one.
   */
  @NonNull
  public final Spinner spinnerRequestType;

  @NonNull
  public final Button submitReport;

  @NonNull
  public final LinearLayout taskNameView;

  @NonNull
  public final TextView totalrequest;

  @NonNull
  public final TextView tvBy;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvLeaveReason;

  @NonNull
  public final TextView tvLeaveStatus;

  @NonNull
  public final TextView tvReportStatus;

  @NonNull
  public final TextView tvRequestFor;

  @NonNull
  public final TextView tvRequestName;

  @NonNull
  public final TextView tvTo;

  /**
   * tvtotalRequested and totalrequest are separate views with separate ids that differ only in
   * prefix and letter case, so check which one a change targets.
   */
  @NonNull
  public final TextView tvtotalRequested;

  /**
   * txtFromDate, etFromDate and tvFrom are three distinct views bound from the ids txtFromDate,
   * et_FromDate and tvFrom, and txtToDate, etToDate and tvTo likewise.
   */
  @NonNull
  public final TextView txtFromDate;

  @NonNull
  public final TextView txtToDate;

  /**
   * Private, so bind is the only caller. Sixteen parameters are TextView, so swapping two of them
   * still compiles but binds fields to the wrong views. The argument list in bind must follow this
   * parameter order exactly.
   */
  private FragmentWfmRequestDetailBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout approveRequestLayout, @NonNull TextView etBy,
      @NonNull TextView etFromDate, @NonNull TextView etLeaveStatus, @NonNull TextView etToDate,
      @NonNull ImageButton ibEditReport, @NonNull ImageView ivArrow,
      @NonNull LayoutCommonReportBinding layoutCommonReport, @NonNull LinearLayout llBy,
      @NonNull LinearLayout llLeaveStatus, @NonNull LinearLayout llRequest,
      @NonNull LinearLayout llStatus, @NonNull LinearLayout nonApproveLayout,
      @NonNull LinearLayout requestType, @NonNull SwitchCompat scAllDay,
      @NonNull Spinner spinnerRequestType, @NonNull Button submitReport,
      @NonNull LinearLayout taskNameView, @NonNull TextView totalrequest, @NonNull TextView tvBy,
      @NonNull TextView tvFrom, @NonNull TextView tvLeaveReason, @NonNull TextView tvLeaveStatus,
      @NonNull TextView tvReportStatus, @NonNull TextView tvRequestFor,
      @NonNull TextView tvRequestName, @NonNull TextView tvTo, @NonNull TextView tvtotalRequested,
      @NonNull TextView txtFromDate, @NonNull TextView txtToDate) {
    this.rootView = rootView;
    this.approveRequestLayout = approveRequestLayout;
    this.etBy = etBy;
    this.etFromDate = etFromDate;
    this.etLeaveStatus = etLeaveStatus;
    this.etToDate = etToDate;
    this.ibEditReport = ibEditReport;
    this.ivArrow = ivArrow;
    this.layoutCommonReport = layoutCommonReport;
    this.llBy = llBy;
    this.llLeaveStatus = llLeaveStatus;
    this.llRequest = llRequest;
    this.llStatus = llStatus;
    this.nonApproveLayout = nonApproveLayout;
    this.requestType = requestType;
    this.scAllDay = scAllDay;
    this.spinnerRequestType = spinnerRequestType;
    this.submitReport = submitReport;
    this.taskNameView = taskNameView;
    this.totalrequest = totalrequest;
    this.tvBy = tvBy;
    this.tvFrom = tvFrom;
    this.tvLeaveReason = tvLeaveReason;
    this.tvLeaveStatus = tvLeaveStatus;
    this.tvReportStatus = tvReportStatus;
    this.tvRequestFor = tvRequestFor;
    this.tvRequestName = tvRequestName;
    this.tvTo = tvTo;
    this.tvtotalRequested = tvtotalRequested;
    this.txtFromDate = txtFromDate;
    this.txtToDate = txtToDate;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWfmRequestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWfmRequestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, so the returned view is the layout root and not the
    // parent. The parent still supplies layout params. With attachToParent true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_wfm_request_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWfmRequestDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Any break leaves this block with id set to the failed lookup. If several children are
    // absent, only the earliest in this order is reported, so fixing it may reveal the next one on
    // a later run.
    missingId: {
      id = R.id.approveRequestLayout;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. A view that has this id but is of another class throws ClassCastException
      // instead of reaching the break.
      LinearLayout approveRequestLayout = ViewBindings.findChildViewById(rootView, id);
      if (approveRequestLayout == null) {
        break missingId;
      }

      id = R.id.etBy;
      TextView etBy = ViewBindings.findChildViewById(rootView, id);
      if (etBy == null) {
        break missingId;
      }

      // The resource id is et_FromDate while the field is etFromDate, so search the layout by the
      // id when renaming.
      id = R.id.et_FromDate;
      TextView etFromDate = ViewBindings.findChildViewById(rootView, id);
      if (etFromDate == null) {
        break missingId;
      }

      id = R.id.etLeaveStatus;
      TextView etLeaveStatus = ViewBindings.findChildViewById(rootView, id);
      if (etLeaveStatus == null) {
        break missingId;
      }

      id = R.id.et_ToDate;
      TextView etToDate = ViewBindings.findChildViewById(rootView, id);
      if (etToDate == null) {
        break missingId;
      }

      id = R.id.ibEditReport;
      ImageButton ibEditReport = ViewBindings.findChildViewById(rootView, id);
      if (ibEditReport == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.layoutCommonReport;
      View layoutCommonReport = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommonReport == null) {
        break missingId;
      }
      // The found view is wrapped by the nested binding before the remaining lookups continue, so
      // its children are resolved within the included view, not this root.
      LayoutCommonReportBinding binding_layoutCommonReport = LayoutCommonReportBinding.bind(layoutCommonReport);

      id = R.id.llBy;
      LinearLayout llBy = ViewBindings.findChildViewById(rootView, id);
      if (llBy == null) {
        break missingId;
      }

      // ll_leaveStatus and ll_request keep underscores in the id while their fields are camel
      // case, as do tv_report_status and tv_request_for below.
      id = R.id.ll_leaveStatus;
      LinearLayout llLeaveStatus = ViewBindings.findChildViewById(rootView, id);
      if (llLeaveStatus == null) {
        break missingId;
      }

      id = R.id.ll_request;
      LinearLayout llRequest = ViewBindings.findChildViewById(rootView, id);
      if (llRequest == null) {
        break missingId;
      }

      id = R.id.llStatus;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.nonApproveLayout;
      LinearLayout nonApproveLayout = ViewBindings.findChildViewById(rootView, id);
      if (nonApproveLayout == null) {
        break missingId;
      }

      id = R.id.requestType;
      LinearLayout requestType = ViewBindings.findChildViewById(rootView, id);
      if (requestType == null) {
        break missingId;
      }

      id = R.id.scAllDay;
      SwitchCompat scAllDay = ViewBindings.findChildViewById(rootView, id);
      if (scAllDay == null) {
        break missingId;
      }

      id = R.id.spinnerRequestType;
      Spinner spinnerRequestType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRequestType == null) {
        break missingId;
      }

      id = R.id.submitReport;
      Button submitReport = ViewBindings.findChildViewById(rootView, id);
      if (submitReport == null) {
        break missingId;
      }

      id = R.id.taskNameView;
      LinearLayout taskNameView = ViewBindings.findChildViewById(rootView, id);
      if (taskNameView == null) {
        break missingId;
      }

      id = R.id.totalrequest;
      TextView totalrequest = ViewBindings.findChildViewById(rootView, id);
      if (totalrequest == null) {
        break missingId;
      }

      id = R.id.tvBy;
      TextView tvBy = ViewBindings.findChildViewById(rootView, id);
      if (tvBy == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tvLeaveReason;
      TextView tvLeaveReason = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveReason == null) {
        break missingId;
      }

      id = R.id.tvLeaveStatus;
      TextView tvLeaveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveStatus == null) {
        break missingId;
      }

      id = R.id.tv_report_status;
      TextView tvReportStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvReportStatus == null) {
        break missingId;
      }

      id = R.id.tv_request_for;
      TextView tvRequestFor = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestFor == null) {
        break missingId;
      }

      id = R.id.tvRequestName;
      TextView tvRequestName = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestName == null) {
        break missingId;
      }

      id = R.id.tvTo;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.tvtotalRequested;
      TextView tvtotalRequested = ViewBindings.findChildViewById(rootView, id);
      if (tvtotalRequested == null) {
        break missingId;
      }

      id = R.id.txtFromDate;
      TextView txtFromDate = ViewBindings.findChildViewById(rootView, id);
      if (txtFromDate == null) {
        break missingId;
      }

      id = R.id.txtToDate;
      TextView txtToDate = ViewBindings.findChildViewById(rootView, id);
      if (txtToDate == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView. Any other root type throws
      // ClassCastException here, after all thirty lookups succeeded.
      return new FragmentWfmRequestDetailBinding((ScrollView) rootView, approveRequestLayout, etBy,
          etFromDate, etLeaveStatus, etToDate, ibEditReport, ivArrow, binding_layoutCommonReport,
          llBy, llLeaveStatus, llRequest, llStatus, nonApproveLayout, requestType, scAllDay,
          spinnerRequestType, submitReport, taskNameView, totalrequest, tvBy, tvFrom, tvLeaveReason,
          tvLeaveStatus, tvReportStatus, tvRequestFor, tvRequestName, tvTo, tvtotalRequested,
          txtFromDate, txtToDate);
    }
    // getResourceName turns the numeric id into its qualified resource name for the message, for
    // example one ending in id/scAllDay when the switch is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
