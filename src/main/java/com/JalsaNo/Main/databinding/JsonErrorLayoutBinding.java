/*
 * Holds typed references to the four named views of an error layout that has a retry button, all
 * beneath a LinearLayout root. inflate builds the tree and hands it to bind. bind looks up each
 * child in turn, and either constructs the binding or throws for the first ID it cannot find.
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

public final class JsonErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonRetry;

  @NonNull
  public final TextView dlgTitle;

  @NonNull
  public final LinearLayout linearLayoutHead;

  @NonNull
  public final TextView warningMessage;

  private JsonErrorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonRetry, @NonNull TextView dlgTitle,
      @NonNull LinearLayout linearLayoutHead, @NonNull TextView warningMessage) {
    this.rootView = rootView;
    this.buttonRetry = buttonRetry;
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
  public static JsonErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout parameters come from the layout alone and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JsonErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters here, and adding happens separately;
    // attachToParent true with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.json_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JsonErrorLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    // Each failed check leaves this block early and reaches the throw, so the return inside runs
    // only when all four views exist.
    missingId: {
      id = R.id.button_retry;
      AppCompatButton buttonRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetry == null) {
        break missingId;
      }

      id = R.id.dlgTitle;
      TextView dlgTitle = ViewBindings.findChildViewById(rootView, id);
      if (dlgTitle == null) {
        break missingId;
      }

      id = R.id.linearLayoutHead;
      // This header LinearLayout is found beneath the root and is a different view from the
      // LinearLayout that getRoot returns.
      LinearLayout linearLayoutHead = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutHead == null) {
        break missingId;
      }

      id = R.id.warningMessage;
      TextView warningMessage = ViewBindings.findChildViewById(rootView, id);
      if (warningMessage == null) {
        break missingId;
      }

      // Assumes the inflated root is a LinearLayout; any other root type raises ClassCastException
      // here.
      return new JsonErrorLayoutBinding((LinearLayout) rootView, buttonRetry, dlgTitle,
          linearLayoutHead, warningMessage);
    }
    // Lookups run in the order button_retry, dlgTitle, linearLayoutHead, warningMessage, and the
    // first failure decides which name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
