/*
 * Wraps the task_group layout in an object of typed fields; its LinearLayout root carries a title
 * TextView and a selection TextView. inflate builds the tree and passes the root to bind. bind
 * finds the two TextViews by id and throws with the missing id's resource name if either is
 * absent.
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

public final class TaskGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, set from the root in bind.
   */
  @NonNull
  public final LinearLayout RelativeLayout01;

  @NonNull
  public final TextView listTitle;

  @NonNull
  public final TextView taskSelect;

  private TaskGroupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout RelativeLayout01,
      @NonNull TextView listTitle, @NonNull TextView taskSelect) {
    this.rootView = rootView;
    this.RelativeLayout01 = RelativeLayout01;
    this.listTitle = listTitle;
    this.taskSelect = taskSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so that the inflated root, not the parent, reaches bind.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.task_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by cast, not by id lookup, so it cannot trigger the missing-view path.
      // A non-LinearLayout root throws ClassCastException here.
      LinearLayout RelativeLayout01 = (LinearLayout) rootView;

      id = R.id.listTitle;
      TextView listTitle = ViewBindings.findChildViewById(rootView, id);
      if (listTitle == null) {
        break missingId;
      }

      id = R.id.taskSelect;
      TextView taskSelect = ViewBindings.findChildViewById(rootView, id);
      if (taskSelect == null) {
        break missingId;
      }

      return new TaskGroupBinding((LinearLayout) rootView, RelativeLayout01, listTitle,
          taskSelect);
    }
    // id holds listTitle or taskSelect, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
