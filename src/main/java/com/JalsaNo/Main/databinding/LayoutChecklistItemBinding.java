/*
 * Binds a checklist item card holding a title, a result image, a note field inside a
 * TextInputLayout, and a LinearLayout container. Callers get an instance either from an inflate
 * overload, which inflates the item layout and passes its root on, or by calling bind directly on
 * an existing view. bind fetches the five children in order and throws as soon as one is missing,
 * so a returned binding never holds a null view.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;
import com.google.android.material.textfield.TextInputLayout;

public final class LayoutChecklistItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout cbLay;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final TextInputLayout etlNote;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final TextView title;

  private LayoutChecklistItemBinding(@NonNull CardView rootView, @NonNull LinearLayout cbLay,
      @NonNull EditText etNote, @NonNull TextInputLayout etlNote, @NonNull ImageView ivResult,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cbLay = cbLay;
    this.etNote = etNote;
    this.etlNote = etlNote;
    this.ivResult = ivResult;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChecklistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves layout parameters unresolved and never attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChecklistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so adding is controlled only by attachToParent, which needs a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.layout_checklist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChecklistItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    // A break here jumps past the constructor to the error path, with id still holding the ID that
    // failed.
    missingId: {
      id = R.id.cbLay;
      LinearLayout cbLay = ViewBindings.findChildViewById(rootView, id);
      if (cbLay == null) {
        break missingId;
      }

      id = R.id.etNote;
      EditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.etlNote;
      // The found view is cast to TextInputLayout on assignment, so a widget of another type under
      // this ID throws ClassCastException rather than breaking out.
      TextInputLayout etlNote = ViewBindings.findChildViewById(rootView, id);
      if (etlNote == null) {
        break missingId;
      }

      id = R.id.ivResult;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must itself be a CardView for this cast to succeed.
      return new LayoutChecklistItemBinding((CardView) rootView, cbLay, etNote, etlNote, ivResult,
          title);
    }
    // For example, if etNote and title are both absent, only etNote is reported, since it is
    // looked up earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
