package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;

/**
 * A class that holds a reference to every view inside the root layout
 */
public final class FragmentTaskListBinding implements ViewBinding {
  /**
   * All four child references are required; an instance exists only if bind found each of them.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnCancel;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ExpandableListView lvTaskList;

  @NonNull
  public final Toolbar toolbar;

  private FragmentTaskListBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnCancel,
      @NonNull FrameLayout content, @NonNull ExpandableListView lvTaskList,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.content = content;
    this.lvTaskList = lvTaskList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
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
  public static FragmentTaskListBinding inflate(@NonNull LayoutInflater layoutInflater) {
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
  public static FragmentTaskListBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root for bind; parent only contributes layout
    // params.
    View root = layoutInflater.inflate(R.layout.fragment_task_list, parent, false);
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
  public static FragmentTaskListBinding bind(@NonNull View view) {
    // id is updated before each lookup so the exception names the first missing view in this
    // order.
    int id;
    missingId: {
      // btnCancel, content and toolbar share IDs with other layouts, but the search is limited to
      // the descendants of view, so only this hierarchy matters.
      id = R.id.btnCancel;
      ImageButton btnCancel = ViewBindings.findChildViewById(view, R.id.btnCancel);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(view, R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.lvTaskList;
      ExpandableListView lvTaskList = ViewBindings.findChildViewById(view, R.id.lvTaskList);
      if (lvTaskList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FragmentTaskListBinding((LinearLayout) view, btnCancel, content, lvTaskList,
          toolbar);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
