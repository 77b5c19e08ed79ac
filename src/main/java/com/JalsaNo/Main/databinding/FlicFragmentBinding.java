/*
 * Binds the flic_fragment layout, rooted in a ConstraintLayout that holds a RecyclerView, a scan
 * button, status and title text, and two plain views. bind checks the six child ids in declaration
 * order and builds the binding only if all are found. The root itself is exposed twice, through
 * getRoot and as linearLayout.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;

public final class FlicFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView flicsView;

  /**
   * Despite its name this is a ConstraintLayout. It is the root view, the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final Button scanNewButton;

  @NonNull
  public final TextView scanWizardStatus;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View space;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final View viewBetweenRecylerviewAndStatus;

  private FlicFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView flicsView, @NonNull ConstraintLayout linearLayout,
      @NonNull Button scanNewButton, @NonNull TextView scanWizardStatus, @NonNull View space,
      @NonNull TextView titleTextView, @NonNull View viewBetweenRecylerviewAndStatus) {
    this.rootView = rootView;
    this.flicsView = flicsView;
    this.linearLayout = linearLayout;
    this.scanNewButton = scanNewButton;
    this.scanWizardStatus = scanWizardStatus;
    this.space = space;
    this.titleTextView = titleTextView;
    this.viewBetweenRecylerviewAndStatus = viewBetweenRecylerviewAndStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlicFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.flic_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlicFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each break below skips to the error path with id set to the lookup that failed.
    missingId: {
      id = R.id.flicsView;
      RecyclerView flicsView = ViewBindings.findChildViewById(rootView, id);
      if (flicsView == null) {
        break missingId;
      }

      // There is no lookup or null check here. The root carries this id, and the child search
      // would not find the view it starts from, so the root is cast instead. A root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.id.scanNewButton;
      Button scanNewButton = ViewBindings.findChildViewById(rootView, id);
      if (scanNewButton == null) {
        break missingId;
      }

      id = R.id.scanWizardStatus;
      TextView scanWizardStatus = ViewBindings.findChildViewById(rootView, id);
      if (scanWizardStatus == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Also typed as plain View, like space.
      id = R.id.viewBetweenRecylerviewAndStatus;
      View viewBetweenRecylerviewAndStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewBetweenRecylerviewAndStatus == null) {
        break missingId;
      }

      return new FlicFragmentBinding((ConstraintLayout) rootView, flicsView, linearLayout,
          scanNewButton, scanWizardStatus, space, titleTextView, viewBetweenRecylerviewAndStatus);
    }
    // The message names the first child id in lookup order that was not found, for example the
    // scanNewButton entry if only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
