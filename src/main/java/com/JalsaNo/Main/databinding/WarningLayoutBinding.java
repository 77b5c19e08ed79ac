/*
 * Binds the warning_layout layout into fields of matching types: a LinearLayout root with a header
 * LinearLayout, a title TextView, a message TextView and an AppCompatButton. inflate creates the
 * tree and passes its root to bind, and bind can also adopt a view inflated elsewhere. Lookups run
 * in the order button, title, header, message. The first one that returns null ends the search
 * with an exception.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;

public final class WarningLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonOkWarning;

  @NonNull
  public final TextView dlgTitle;

  @NonNull
  public final LinearLayout linearLayoutHead;

  @NonNull
  public final TextView warningMessage;

  private WarningLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonOkWarning, @NonNull TextView dlgTitle,
      @NonNull LinearLayout linearLayoutHead, @NonNull TextView warningMessage) {
    this.rootView = rootView;
    this.buttonOkWarning = buttonOkWarning;
    this.dlgTitle = dlgTitle;
    this.linearLayoutHead = linearLayoutHead;
    this.warningMessage = warningMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WarningLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WarningLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root. With attachToParent true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.warning_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WarningLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup so that, after a break, the message names exactly the
    // view that was missing.
    missingId: {
      id = R.id.button_ok_warning;
      // Looked up under the id button_ok_warning, although the field is named buttonOkWarning.
      AppCompatButton buttonOkWarning = ViewBindings.findChildViewById(rootView, id);
      if (buttonOkWarning == null) {
        break missingId;
      }

      id = R.id.dlgTitle;
      TextView dlgTitle = ViewBindings.findChildViewById(rootView, id);
      if (dlgTitle == null) {
        break missingId;
      }

      id = R.id.linearLayoutHead;
      // findChildViewById is generic, so the result is typed by the variable. A view with this id
      // of another class would fail here with ClassCastException.
      LinearLayout linearLayoutHead = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutHead == null) {
        break missingId;
      }

      id = R.id.warningMessage;
      TextView warningMessage = ViewBindings.findChildViewById(rootView, id);
      if (warningMessage == null) {
        break missingId;
      }

      return new WarningLayoutBinding((LinearLayout) rootView, buttonOkWarning, dlgTitle,
          linearLayoutHead, warningMessage);
    }
    // For example, if the button, title and header exist but warningMessage does not, id is
    // R.id.warningMessage and the exception text ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
