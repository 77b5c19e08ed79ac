/*
 * Gives typed access to the single TextView of the scan_list_grid_entry layout and to its
 * LinearLayout root. inflate builds the tree and calls bind. bind finds the TextView by id and
 * then constructs the binding. If the TextView is absent, bind throws instead of returning.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;

public final class ScanListGridEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contactNameTextView;

  private ScanListGridEntryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contactNameTextView) {
    this.rootView = rootView;
    this.contactNameTextView = contactNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanListGridEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanListGridEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scan_list_grid_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanListGridEntryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, the exception below can only ever name contactNameTextView.
      id = R.id.contactNameTextView;
      TextView contactNameTextView = ViewBindings.findChildViewById(rootView, R.id.contactNameTextView);
      if (contactNameTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the lookup succeeds, so a root of the wrong
      // type is reported as ClassCastException here.
      return new ScanListGridEntryBinding((LinearLayout) rootView, contactNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
