/*
 * Holds typed references to the three required views of the next task strip layout, whose root is
 * a ConstraintLayout. Both inflate methods end in bind, which looks up each view by resource ID in
 * a fixed order. bind either returns a binding with all three fields non-null or throws an
 * exception naming the first ID it could not find.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;

public final class LayoutWfmNextTaskStripBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final TextView tvNextTask;

  @NonNull
  public final TextView tvTitleNextTask;

  private LayoutWfmNextTaskStripBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHelp, @NonNull TextView tvNextTask,
      @NonNull TextView tvTitleNextTask) {
    this.rootView = rootView;
    this.ivHelp = ivHelp;
    this.tvNextTask = tvNextTask;
    this.tvTitleNextTask = tvTitleNextTask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWfmNextTaskStripBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWfmNextTaskStripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params; attaching happens through the addView below. A
    // caller that passes attachToParent as true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.layout_wfm_next_task_strip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWfmNextTaskStripBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource ID that is reported.
    int id;
    missingId: {
      // id is set before each search so that a break reports exactly the ID that failed.
      id = R.id.ivHelp;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.tvNextTask;
      TextView tvNextTask = ViewBindings.findChildViewById(rootView, id);
      if (tvNextTask == null) {
        break missingId;
      }

      id = R.id.tvTitleNextTask;
      TextView tvTitleNextTask = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNextTask == null) {
        break missingId;
      }

      // Casting only here means a root of another type throws ClassCastException after all three
      // lookups have passed.
      return new LayoutWfmNextTaskStripBinding((ConstraintLayout) rootView, ivHelp, tvNextTask,
          tvTitleNextTask);
    }
    // Example: if only tvTitleNextTask is missing, the last lookup breaks with id equal to
    // R.id.tvTitleNextTask. getResourceName then gives the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
