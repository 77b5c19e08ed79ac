/*
 * Binds the fragment_wfm_report_list layout, rooted at a ConstraintLayout, to three required
 * children: imgNoRecord, txtNoRecord and the RecyclerView wfmtasklist. inflate produces the tree,
 * bind checks each child by ID, and the constructor runs only when all three are found, which
 * leaves every field non-null.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;

/**
 * A view binding class for the layout fragment_wfm_report_list
 */
public final class FragmentWfmReportListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgNoRecord;

  @NonNull
  public final AppCompatTextView txtNoRecord;

  @NonNull
  public final RecyclerView wfmtasklist;

  /**
   * Private; bind is the only caller and has already checked each argument against null.
   */
  private FragmentWfmReportListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgNoRecord, @NonNull AppCompatTextView txtNoRecord,
      @NonNull RecyclerView wfmtasklist) {
    this.rootView = rootView;
    this.imgNoRecord = imgNoRecord;
    this.txtNoRecord = txtNoRecord;
    this.wfmtasklist = wfmtasklist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWfmReportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWfmReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's root, which bind requires,
    // whether or not parent is given.
    View root = inflater.inflate(R.layout.fragment_wfm_report_list, parent, false);
    // parent must be non-null here, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWfmReportListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order imgNoRecord, txtNoRecord, wfmtasklist. The first null result breaks
    // out with id set to that child's ID, and later lookups are skipped.
    missingId: {
      id = R.id.imgNoRecord;
      AppCompatImageView imgNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (imgNoRecord == null) {
        break missingId;
      }

      id = R.id.txtNoRecord;
      AppCompatTextView txtNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (txtNoRecord == null) {
        break missingId;
      }

      id = R.id.wfmtasklist;
      RecyclerView wfmtasklist = ViewBindings.findChildViewById(rootView, id);
      if (wfmtasklist == null) {
        break missingId;
      }

      return new FragmentWfmReportListBinding((ConstraintLayout) rootView, imgNoRecord,
          txtNoRecord, wfmtasklist);
    }
    // The resource name, not the raw integer, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
