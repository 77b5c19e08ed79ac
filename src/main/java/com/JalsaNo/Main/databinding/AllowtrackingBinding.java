/*
 * Inflates the allowtracking layout, or binds an existing view tree, and exposes its single
 * required CheckBox as allowGpsTraking under a RelativeLayout root. Both inflate overloads end in
 * bind. bind finds the CheckBox and builds the holder, or throws a NullPointerException naming the
 * missing id.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;

public final class AllowtrackingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox allowGpsTraking;

  private AllowtrackingBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox allowGpsTraking) {
    this.rootView = rootView;
    this.allowGpsTraking = allowGpsTraking;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllowtrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllowtrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Attaching is done by addView below, so parent
    // must not be null if attachToParent is true.
    View root = inflater.inflate(R.layout.allowtracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllowtrackingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.allowGpsTraking;
      // findChildViewById takes CheckBox from the assignment. A view with this id of another class
      // throws ClassCastException rather than giving null.
      CheckBox allowGpsTraking = ViewBindings.findChildViewById(rootView, id);
      if (allowGpsTraking == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a RelativeLayout.
      return new AllowtrackingBinding((RelativeLayout) rootView, allowGpsTraking);
    }
    // Reached only by break, so id names the CheckBox whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
