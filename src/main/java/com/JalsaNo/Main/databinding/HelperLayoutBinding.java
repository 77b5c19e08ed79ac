/*
 * Binds the helper_layout layout: a root LinearLayout with an empty-state TextView and a ListView.
 * inflate builds the tree and hands it to bind. bind finds both children by id and throws if
 * either is absent. A returned binding therefore always holds both views.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;

public final class HelperLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptytext;

  @NonNull
  public final ListView theList;

  private HelperLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView emptytext,
      @NonNull ListView theList) {
    this.rootView = rootView;
    this.emptytext = emptytext;
    this.theList = theList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelperLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelperLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so layout params come from the parent; attachToParent true then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.helper_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelperLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break reports emptytext if it is missing, and theList
    // only if emptytext was found.
    missingId: {
      id = R.id.emptytext;
      TextView emptytext = ViewBindings.findChildViewById(rootView, id);
      if (emptytext == null) {
        break missingId;
      }

      id = R.id.theList;
      ListView theList = ViewBindings.findChildViewById(rootView, id);
      if (theList == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; any other root type fails here with ClassCastException
      // instead of the missing-view error.
      return new HelperLayoutBinding((LinearLayout) rootView, emptytext, theList);
    }
    // Resolves the missing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
