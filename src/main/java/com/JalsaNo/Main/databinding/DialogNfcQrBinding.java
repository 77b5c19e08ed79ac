/*
 * Wraps the dialog_nfc_qr layout, whose root is a ConstraintLayout, in a holder for two Material
 * FloatingActionButtons, a close image, three text views and a RelativeLayout. Both inflate
 * overloads inflate the layout and pass the root to bind, which is also usable on an already
 * inflated view. bind checks the seven ids in a fixed order and throws a NullPointerException
 * naming the first absent view, so a returned holder never has a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class DialogNfcQrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Material FloatingActionButton; the view at btNFC must be of that class or a subclass, or the
   * typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FloatingActionButton btNFC;

  @NonNull
  public final FloatingActionButton btScan;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvNFC;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvSelectType;

  @NonNull
  public final RelativeLayout tvtitleLayout;

  /**
   * Private, so holders come only from bind. btNFC and btScan share a type, as do the three
   * TextViews, so argument order is what keeps each field on its own view.
   */
  private DialogNfcQrBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btNFC, @NonNull FloatingActionButton btScan,
      @NonNull ImageView imgClose, @NonNull TextView tvNFC, @NonNull TextView tvScan,
      @NonNull TextView tvSelectType, @NonNull RelativeLayout tvtitleLayout) {
    this.rootView = rootView;
    this.btNFC = btNFC;
    this.btScan = btScan;
    this.imgClose = imgClose;
    this.tvNFC = tvNFC;
    this.tvScan = tvScan;
    this.tvSelectType = tvSelectType;
    this.tvtitleLayout = tvtitleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNfcQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNfcQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create matching layout params, while attachToRoot false
    // keeps the return value the inflated root.
    View root = inflater.inflate(R.layout.dialog_nfc_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNfcQrBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = com.JalsaNo.Main.R.id.btNFC;
      // findChildViewById looks below rootView only, returning the first match in child order.
      FloatingActionButton btNFC = ViewBindings.findChildViewById(rootView, id);
      if (btNFC == null) {
        break missingId;
      }

      id = com.JalsaNo.Main.R.id.btScan;
      FloatingActionButton btScan = ViewBindings.findChildViewById(rootView, id);
      if (btScan == null) {
        break missingId;
      }

      id = com.JalsaNo.Main.R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = com.JalsaNo.Main.R.id.tvNFC;
      TextView tvNFC = ViewBindings.findChildViewById(rootView, id);
      if (tvNFC == null) {
        break missingId;
      }

      id = com.JalsaNo.Main.R.id.tvScan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      id = com.JalsaNo.Main.R.id.tvSelectType;
      TextView tvSelectType = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectType == null) {
        break missingId;
      }

      id = com.JalsaNo.Main.R.id.tvtitleLayout;
      RelativeLayout tvtitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvtitleLayout == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new DialogNfcQrBinding((ConstraintLayout) rootView, btNFC, btScan, imgClose, tvNFC,
          tvScan, tvSelectType, tvtitleLayout);
    }
    // If btScan is the first missing view, btNFC has already been found, id equals R.id.btScan and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
