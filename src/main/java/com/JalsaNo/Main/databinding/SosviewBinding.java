/*
 * Inflates or wraps the sosview layout, keeping a RelativeLayout root and six required child views
 * as final fields. Both inflate paths call bind, which finds each child by ID and builds the
 * binding only when none is missing; otherwise it throws NullPointerException naming the first
 * absent ID.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;

public final class SosviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView Sosstatus;

  @NonNull
  public final AppCompatButton back;

  /**
   * Held as a plain View, so callers get only View methods here unless they cast it themselves.
   */
  @NonNull
  public final View linearLayout1;

  @NonNull
  public final AppCompatButton sendSos;

  @NonNull
  public final AppCompatImageButton sosButton;

  @NonNull
  public final LinearLayout sosStatusManager;

  private SosviewBinding(@NonNull RelativeLayout rootView, @NonNull TextView Sosstatus,
      @NonNull AppCompatButton back, @NonNull View linearLayout1,
      @NonNull AppCompatButton sendSos, @NonNull AppCompatImageButton sosButton,
      @NonNull LinearLayout sosStatusManager) {
    this.rootView = rootView;
    this.Sosstatus = Sosstatus;
    this.back = back;
    this.linearLayout1 = linearLayout1;
    this.sendSos = sendSos;
    this.sosButton = sosButton;
    this.sosStatusManager = sosStatusManager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SosviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static SosviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.sosview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SosviewBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so the exception after the block reports exactly the
    // child whose search returned null.
    int id;
    missingId: {
      id = R.id.Sosstatus;
      TextView Sosstatus = ViewBindings.findChildViewById(rootView, id);
      if (Sosstatus == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      // Looked up as View, so this check passes for any view type with this ID.
      View linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.sendSos;
      AppCompatButton sendSos = ViewBindings.findChildViewById(rootView, id);
      if (sendSos == null) {
        break missingId;
      }

      id = R.id.sosButton;
      AppCompatImageButton sosButton = ViewBindings.findChildViewById(rootView, id);
      if (sosButton == null) {
        break missingId;
      }

      id = R.id.sosStatusManager;
      LinearLayout sosStatusManager = ViewBindings.findChildViewById(rootView, id);
      if (sosStatusManager == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout happens only after all six children are found; a
      // different root type throws ClassCastException here.
      return new SosviewBinding((RelativeLayout) rootView, Sosstatus, back, linearLayout1, sendSos,
          sosButton, sosStatusManager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
