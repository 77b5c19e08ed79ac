/*
 * Holds typed references to the views of the fragment_wfm_reportview layout, whose root is a
 * ScrollView. Either inflate overload inflates that layout and passes its root to bind, and bind
 * can also be called on a view inflated elsewhere. bind resolves each required child by id and
 * wraps the included layoutCommonReport view in its own binding. It constructs the object only
 * when every lookup succeeds, and otherwise throws with the absent id's resource name. The fields
 * are final, so the references stay tied to the tree they were bound from.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;

public final class FragmentWfmReportviewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageButton ibEditReport;

  /**
   * Holds a nested binding rather than a View, so the included layout's children are reached
   * through its own fields.
   */
  @NonNull
  public final LayoutCommonReportBinding layoutCommonReport;

  @NonNull
  public final LinearLayout lyReportCount;

  @NonNull
  public final Button submitReport;

  @NonNull
  public final LinearLayout taskNameView;

  @NonNull
  public final TextView tvReportCount;

  @NonNull
  public final TextView tvReportStatus;

  @NonNull
  public final TextView tvTaskTitle;

  /**
   * Private, so bind is the only way to build an instance, and every field is non-null once one
   * exists.
   */
  private FragmentWfmReportviewBinding(@NonNull ScrollView rootView,
      @NonNull ImageButton ibEditReport, @NonNull LayoutCommonReportBinding layoutCommonReport,
      @NonNull LinearLayout lyReportCount, @NonNull Button submitReport,
      @NonNull LinearLayout taskNameView, @NonNull TextView tvReportCount,
      @NonNull TextView tvReportStatus, @NonNull TextView tvTaskTitle) {
    this.rootView = rootView;
    this.ibEditReport = ibEditReport;
    this.layoutCommonReport = layoutCommonReport;
    this.lyReportCount = lyReportCount;
    this.submitReport = submitReport;
    this.taskNameView = taskNameView;
    this.tvReportCount = tvReportCount;
    this.tvReportStatus = tvReportStatus;
    this.tvTaskTitle = tvTaskTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWfmReportviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attaching, so the returned root is detached and gets
    // no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWfmReportviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attaching it would return the parent
    // instead of the layout root that bind needs. The parent is still passed so the root's layout
    // params are resolved against it. When attachToParent is true, parent must be non-null, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_wfm_reportview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWfmReportviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break jumps past the return to the throw below, and id still holds the id whose lookup
    // failed.
    missingId: {
      id = R.id.ibEditReport;
      ImageButton ibEditReport = ViewBindings.findChildViewById(rootView, id);
      if (ibEditReport == null) {
        break missingId;
      }

      id = R.id.layoutCommonReport;
      View layoutCommonReport = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommonReport == null) {
        break missingId;
      }
      LayoutCommonReportBinding binding_layoutCommonReport = LayoutCommonReportBinding.bind(layoutCommonReport);

      id = R.id.lyReportCount;
      LinearLayout lyReportCount = ViewBindings.findChildViewById(rootView, id);
      if (lyReportCount == null) {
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

      id = R.id.tvReportCount;
      TextView tvReportCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReportCount == null) {
        break missingId;
      }

      // This resource id uses underscores (tv_report_status) while the field is camel case, so
      // search the layout by the id rather than the field name.
      id = R.id.tv_report_status;
      TextView tvReportStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvReportStatus == null) {
        break missingId;
      }

      id = R.id.tvTaskTitle;
      TextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView. A root of another type throws
      // ClassCastException here, after all the children were found.
      return new FragmentWfmReportviewBinding((ScrollView) rootView, ibEditReport,
          binding_layoutCommonReport, lyReportCount, submitReport, taskNameView, tvReportCount,
          tvReportStatus, tvTaskTitle);
    }
    // getResourceName turns the numeric id into its qualified name for the message, for example
    // one ending in id/submitReport when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
