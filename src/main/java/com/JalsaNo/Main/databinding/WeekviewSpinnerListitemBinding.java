/*
 * Binds the weekview_spinner_listitem layout, whose root LinearLayout holds one required TextView;
 * inflate builds the view tree, and bind checks for the text view before wrapping it and the root
 * in an immutable object.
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

public final class WeekviewSpinnerListitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemName;

  /**
   * Refers to the same LinearLayout object as rootView, because bind assigns the root itself to
   * this field.
   */
  @NonNull
  public final LinearLayout viewItem;

  private WeekviewSpinnerListitemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemName, @NonNull LinearLayout viewItem) {
    this.rootView = rootView;
    this.tvItemName = tvItemName;
    this.viewItem = viewItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekviewSpinnerListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeekviewSpinnerListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching happens below when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.weekview_spinner_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeekviewSpinnerListitemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup so the exception below can name tvItemName if it is absent; the
    // root needs no lookup.
    missingId: {
      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      LinearLayout viewItem = (LinearLayout) rootView;

      return new WeekviewSpinnerListitemBinding((LinearLayout) rootView, tvItemName, viewItem);
    }
    // Reached only when tvItemName was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
