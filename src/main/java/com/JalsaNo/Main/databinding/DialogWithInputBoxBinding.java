/*
 * Wraps the dialog_with_input_box layout, whose root is itself a LinearLayout, and looks up no
 * child views. Both inflate overloads end in bind, which only checks and casts the root.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.JalsaNo.Main.R;

public final class DialogWithInputBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the root in for both fields.
   */
  @NonNull
  public final LinearLayout dialogWithInputBox;

  private DialogWithInputBoxBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogWithInputBox) {
    this.rootView = rootView;
    this.dialogWithInputBox = dialogWithInputBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithInputBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithInputBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_with_input_box, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithInputBoxBinding bind(@NonNull View rootView) {
    // A cast accepts null, so without this check a null root would be stored in both fields
    // instead of failing here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a LinearLayout.
    LinearLayout dialogWithInputBox = (LinearLayout) rootView;

    return new DialogWithInputBoxBinding((LinearLayout) rootView, dialogWithInputBox);
  }
}
