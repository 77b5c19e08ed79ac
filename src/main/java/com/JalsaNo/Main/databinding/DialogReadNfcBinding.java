/*
 * Inflates or wraps the dialog_read_nfc view tree and exposes its RelativeLayout root plus two
 * ImageViews and one TextView as final fields. Both inflate overloads end in bind, which looks up
 * each child by ID and builds the holder only when all three are found; otherwise it throws.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;

public final class DialogReadNfcBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNFC;

  @NonNull
  public final TextView tvTap;

  private DialogReadNfcBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivNFC, @NonNull TextView tvTap) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivNFC = ivNFC;
    this.tvTap = tvTap;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReadNfcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReadNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so bind always receives the inflated root itself; parent only
    // supplies layout parameters, and any attaching happens on the next line.
    View root = inflater.inflate(R.layout.dialog_read_nfc, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReadNfcBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the ID that was not found;
    // lookups stop at the first miss, and the message below names that view.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivNFC;
      ImageView ivNFC = ViewBindings.findChildViewById(rootView, id);
      if (ivNFC == null) {
        break missingId;
      }

      id = R.id.tvTap;
      TextView tvTap = ViewBindings.findChildViewById(rootView, id);
      if (tvTap == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new DialogReadNfcBinding((RelativeLayout) rootView, ivClose, ivNFC, tvTap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
