/*
 * Gives typed access to the views of the fragment_wfm_shift_assignment layout: a root LinearLayout
 * plus a retry button, progress bar, progress/error container, RecyclerView, toolbar and error
 * text. Both inflate overloads build the view tree and pass its root to bind. bind looks up each
 * child by id in a fixed order and throws as soon as one is absent, so a binding only exists when
 * all six were found. The fields are final, so a binding keeps pointing at the views of the one
 * tree it was built from.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;

public final class FragmentWfmShiftAssignmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btRetry;

  @NonNull
  public final ProgressBar mainProgress;

  @NonNull
  public final ConstraintLayout progressErrorContent;

  @NonNull
  public final RecyclerView rvWfmShift;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvError;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private FragmentWfmShiftAssignmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button btRetry, @NonNull ProgressBar mainProgress,
      @NonNull ConstraintLayout progressErrorContent, @NonNull RecyclerView rvWfmShift,
      @NonNull Toolbar toolbar, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.btRetry = btRetry;
    this.mainProgress = mainProgress;
    this.progressErrorContent = progressErrorContent;
    this.rvWfmShift = rvWfmShift;
    this.toolbar = toolbar;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWfmShiftAssignmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWfmShiftAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it, and attaching is
    // done in the next step instead; when attachToParent is true the parent must be non-null for
    // addView to work.
    View root = inflater.inflate(R.layout.fragment_wfm_shift_assignment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWfmShiftAssignmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the id that was not found; if several views are missing, the one checked first (btRetry,
    // then mainProgress, and so on) is reported.
    missingId: {
      id = R.id.btRetry;
      Button btRetry = ViewBindings.findChildViewById(rootView, id);
      if (btRetry == null) {
        break missingId;
      }

      id = R.id.mainProgress;
      ProgressBar mainProgress = ViewBindings.findChildViewById(rootView, id);
      if (mainProgress == null) {
        break missingId;
      }

      id = R.id.progressErrorContent;
      ConstraintLayout progressErrorContent = ViewBindings.findChildViewById(rootView, id);
      if (progressErrorContent == null) {
        break missingId;
      }

      id = R.id.rvWfmShift;
      RecyclerView rvWfmShift = ViewBindings.findChildViewById(rootView, id);
      if (rvWfmShift == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentWfmShiftAssignmentBinding((LinearLayout) rootView, btRetry, mainProgress,
          progressErrorContent, rvWfmShift, toolbar, tvError);
    }
    // This is reached only through a break, so id is the failed lookup, turned into its full
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
