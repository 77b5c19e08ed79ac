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
 * A class that holds a reference to every view inside the root layout
 */
public final class FragmentTableTimesheetBinding implements ViewBinding {
  /**
   * Instances come only from bind, which builds one only when all three views are present.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgNoRecord;

  @NonNull
  public final RecyclerView recyclerViewTimeSheetList;

  @NonNull
  public final AppCompatTextView txtNoRecord;

  private FragmentTableTimesheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgNoRecord, @NonNull RecyclerView recyclerViewTimeSheetList,
      @NonNull AppCompatTextView txtNoRecord) {
    this.rootView = rootView;
    this.imgNoRecord = imgNoRecord;
    this.recyclerViewTimeSheetList = recyclerViewTimeSheetList;
    this.txtNoRecord = txtNoRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a view hierarchy from the specified {@code layoutInflater}.
   *
   * @param layoutInflater the {@code LayoutInflater} to use
   * @return a new instance of this view binding
   *
   * @see #inflate(LayoutInflater, ViewGroup, boolean)
   */
  @NonNull
  public static FragmentTableTimesheetBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  /**
   * Inflates a view hierarchy from the specified {@code layoutInflater} and binds all view references.
   *
   * @param layoutInflater the {@code LayoutInflater} to use
   * @param parent the {@code ViewGroup} to use for layout params
   * @param attachToParent whether to invoke {@link ViewGroup#addView} on {@code parent}
   * @return a new instance of this view binding
   *
   * @see #bind(View)
   */
  @NonNull
  public static FragmentTableTimesheetBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root separate, so bind gets the layout's own root;
    // parent only contributes layout params.
    View root = layoutInflater.inflate(R.layout.fragment_table_timesheet, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the specified {@link View} and creates an instance of this view binding.
   *
   * @param view the view to find child views in
   * @return a new instance of this view binding
   */
  @NonNull
  public static FragmentTableTimesheetBinding bind(@NonNull View view) {
    // id always holds the last ID looked up, so after a break it names the first missing view in
    // lookup order.
    int id;
    missingId: {
      id = R.id.imgNoRecord;
      AppCompatImageView imgNoRecord = ViewBindings.findChildViewById(view, R.id.imgNoRecord);
      if (imgNoRecord == null) {
        break missingId;
      }

      id = R.id.recyclerViewTimeSheetList;
      RecyclerView recyclerViewTimeSheetList = ViewBindings.findChildViewById(view, R.id.recyclerViewTimeSheetList);
      if (recyclerViewTimeSheetList == null) {
        break missingId;
      }

      id = R.id.txtNoRecord;
      AppCompatTextView txtNoRecord = ViewBindings.findChildViewById(view, R.id.txtNoRecord);
      if (txtNoRecord == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      // FragmentTableTimesheetDetailBinding passes its included layoutTimeSheet view here, so that
      // view must meet the same rule.
      return new FragmentTableTimesheetBinding((ConstraintLayout) view, imgNoRecord,
          recyclerViewTimeSheetList, txtNoRecord);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
