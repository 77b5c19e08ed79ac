/*
 * Binds a category row for breaks rooted in a ConstraintLayout, holding a CheckBox and two
 * TextViews. The inflate overloads inflate the layout and pass its root to bind. bind looks up
 * category, tvBreakCategory and tvBreakTakenTime in that order and constructs the binding only
 * once all three are found.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;

public final class ListItemCategoryBreaksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox category;

  @NonNull
  public final TextView tvBreakCategory;

  /**
   * This uses the same id name as the text view in the breaks list item. Each binding searches
   * only inside its own root, so the shared name does not clash.
   */
  @NonNull
  public final TextView tvBreakTakenTime;

  private ListItemCategoryBreaksBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox category, @NonNull TextView tvBreakCategory,
      @NonNull TextView tvBreakTakenTime) {
    this.rootView = rootView;
    this.category = category;
    this.tvBreakCategory = tvBreakCategory;
    this.tvBreakTakenTime = tvBreakTakenTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCategoryBreaksBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the root are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCategoryBreaksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. If attachToParent is true, the root is added to parent
    // explicitly, so parent must not be null.
    View root = inflater.inflate(R.layout.list_item_category_breaks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCategoryBreaksBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // Checks run category, then tvBreakCategory, then tvBreakTakenTime. If both the checkbox and
    // the time text are absent, only the checkbox's id is reported.
    missingId: {
      id = R.id.category;
      CheckBox category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.tvBreakCategory;
      TextView tvBreakCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvBreakCategory == null) {
        break missingId;
      }

      id = R.id.tvBreakTakenTime;
      TextView tvBreakTakenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBreakTakenTime == null) {
        break missingId;
      }

      return new ListItemCategoryBreaksBinding((ConstraintLayout) rootView, category,
          tvBreakCategory, tvBreakTakenTime);
    }
    // The message uses the resource name of the failing id, for example one ending in id/category.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
