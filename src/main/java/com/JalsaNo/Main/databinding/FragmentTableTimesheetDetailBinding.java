package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;

/**
 * A class that holds a reference to every view inside the root layout
 */
public final class FragmentTableTimesheetDetailBinding implements ViewBinding {
  /**
   * Besides plain views, this binding holds a nested FragmentTableTimesheetBinding for
   * layoutTimeSheet rather than that view itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomSummary;

  @NonNull
  public final FragmentTableTimesheetBinding layoutTimeSheet;

  @NonNull
  public final TextView tvFinal;

  @NonNull
  public final TextView tvRest;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalShift;

  private FragmentTableTimesheetDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomSummary,
      @NonNull FragmentTableTimesheetBinding layoutTimeSheet, @NonNull TextView tvFinal,
      @NonNull TextView tvRest, @NonNull TextView tvTitle, @NonNull TextView tvTotalShift) {
    this.rootView = rootView;
    this.bottomSummary = bottomSummary;
    this.layoutTimeSheet = layoutTimeSheet;
    this.tvFinal = tvFinal;
    this.tvRest = tvRest;
    this.tvTitle = tvTitle;
    this.tvTotalShift = tvTotalShift;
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
  public static FragmentTableTimesheetDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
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
  public static FragmentTableTimesheetDetailBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the root separate; parent only supplies layout params.
    View root = layoutInflater.inflate(R.layout.fragment_table_timesheet_detail, parent, false);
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
  public static FragmentTableTimesheetDetailBinding bind(@NonNull View view) {
    // id is set before each lookup, so the exception names the first missing view in lookup order.
    int id;
    missingId: {
      id = R.id.bottomSummary;
      LinearLayout bottomSummary = ViewBindings.findChildViewById(view, R.id.bottomSummary);
      if (bottomSummary == null) {
        break missingId;
      }

      id = R.id.layoutTimeSheet;
      // Looked up as a plain View because its own children are bound separately by the nested
      // binding.
      View layoutTimeSheet = ViewBindings.findChildViewById(view, R.id.layoutTimeSheet);
      if (layoutTimeSheet == null) {
        break missingId;
      }
      // If a child is missing inside layoutTimeSheet, the nested bind throws its own exception
      // naming that inner ID, not layoutTimeSheet, and the checks for tvFinal onward never run.
      // The included view must also be a ConstraintLayout.
      FragmentTableTimesheetBinding binding_layoutTimeSheet = FragmentTableTimesheetBinding.bind(layoutTimeSheet);

      id = R.id.tvFinal;
      TextView tvFinal = ViewBindings.findChildViewById(view, R.id.tvFinal);
      if (tvFinal == null) {
        break missingId;
      }

      id = R.id.tvRest;
      TextView tvRest = ViewBindings.findChildViewById(view, R.id.tvRest);
      if (tvRest == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(view, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalShift;
      TextView tvTotalShift = ViewBindings.findChildViewById(view, R.id.tvTotalShift);
      if (tvTotalShift == null) {
        break missingId;
      }

      // ClassCastException if this layout's root is not a ConstraintLayout.
      return new FragmentTableTimesheetDetailBinding((ConstraintLayout) view, bottomSummary,
          binding_layoutTimeSheet, tvFinal, tvRest, tvTitle, tvTotalShift);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
