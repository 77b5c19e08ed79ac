/*
 * Inflates the adhoc_call_dlg layout, or binds an existing view tree, and gives typed access to
 * five required child views: two AppCompatButtons, an EditText, a TextView and a nested
 * LinearLayout. The one-argument inflate delegates to the three-argument one, which delegates to
 * bind. bind is the only caller of the private constructor, so every instance holds a reference to
 * each of the five views. A missing view ends binding with an exception that names its resource.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;

public final class AdhocCallDlgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton adHocCallButton;

  @NonNull
  public final EditText adHocCallEditText;

  @NonNull
  public final TextView addContatcByIdDlgTitle;

  @NonNull
  public final AppCompatButton adhocCallCancelButton;

  @NonNull
  public final LinearLayout linearLayoutHead;

  private AdhocCallDlgBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton adHocCallButton, @NonNull EditText adHocCallEditText,
      @NonNull TextView addContatcByIdDlgTitle, @NonNull AppCompatButton adhocCallCancelButton,
      @NonNull LinearLayout linearLayoutHead) {
    this.rootView = rootView;
    this.adHocCallButton = adHocCallButton;
    this.adHocCallEditText = adHocCallEditText;
    this.addContatcByIdDlgTitle = addContatcByIdDlgTitle;
    this.adhocCallCancelButton = adhocCallCancelButton;
    this.linearLayoutHead = linearLayoutHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdhocCallDlgBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the result is a detached root whose layout parameters come
    // from no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdhocCallDlgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root. That way a single addView below
    // does the attaching, and the root View is what gets bound; parent must not be null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adhoc_call_dlg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdhocCallDlgBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip the constructor call and reach the shared
    // error path. id is reassigned before each lookup, so after a break it names exactly the view
    // that was not found. When several views are missing, the first in this order is reported:
    // adHocCallButton first, linearLayoutHead last.
    missingId: {
      id = R.id.adHocCallButton;
      // findChildViewById takes its result type from the variable it is assigned to. A view with
      // this id that is not an AppCompatButton therefore fails with ClassCastException here
      // instead of yielding null.
      AppCompatButton adHocCallButton = ViewBindings.findChildViewById(rootView, id);
      if (adHocCallButton == null) {
        break missingId;
      }

      id = R.id.adHocCallEditText;
      EditText adHocCallEditText = ViewBindings.findChildViewById(rootView, id);
      if (adHocCallEditText == null) {
        break missingId;
      }

      id = R.id.addContatcByIdDlgTitle;
      TextView addContatcByIdDlgTitle = ViewBindings.findChildViewById(rootView, id);
      if (addContatcByIdDlgTitle == null) {
        break missingId;
      }

      id = R.id.adhocCallCancelButton;
      AppCompatButton adhocCallCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (adhocCallCancelButton == null) {
        break missingId;
      }

      id = R.id.linearLayoutHead;
      LinearLayout linearLayoutHead = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutHead == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all five
      // lookups have succeeded.
      return new AdhocCallDlgBinding((LinearLayout) rootView, adHocCallButton, adHocCallEditText,
          addContatcByIdDlgTitle, adhocCallCancelButton, linearLayoutHead);
    }
    // The local variable may reuse the label's name because Java keeps labels in a separate
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
