/*
 * Binds the flic_view layout, a ConstraintLayout showing address and name text, connect and remove
 * buttons, a circle view, and a SwitchCompat with PTT and SOS labels. Callers create it through
 * inflate or wrap an existing view with bind. bind looks up eight children in order and throws on
 * the first one that is missing. The root is also exposed as linearLayout.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;

public final class FlicViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The bluetooth address of the Flic.
   */
  @NonNull
  public final TextView bdaddr;

  @NonNull
  public final AppCompatButton buttonConnect;

  @NonNull
  public final AppCompatButton buttonRemove;

  @NonNull
  public final View circle;

  /**
   * Same object as rootView, since bind casts the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final SwitchCompat switchPTTOrSOS;

  @NonNull
  public final TextView textNameButton;

  @NonNull
  public final TextView textPTT;

  @NonNull
  public final TextView textSOS;

  /**
   * The constructor is private, so every instance comes from bind after all eight lookups have
   * succeeded.
   */
  private FlicViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bdaddr,
      @NonNull AppCompatButton buttonConnect, @NonNull AppCompatButton buttonRemove,
      @NonNull View circle, @NonNull ConstraintLayout linearLayout,
      @NonNull SwitchCompat switchPTTOrSOS, @NonNull TextView textNameButton,
      @NonNull TextView textPTT, @NonNull TextView textSOS) {
    this.rootView = rootView;
    this.bdaddr = bdaddr;
    this.buttonConnect = buttonConnect;
    this.buttonRemove = buttonRemove;
    this.circle = circle;
    this.linearLayout = linearLayout;
    this.switchPTTOrSOS = switchPTTOrSOS;
    this.textNameButton = textNameButton;
    this.textPTT = textPTT;
    this.textSOS = textSOS;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlicViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. A true attachToParent adds the view afterwards and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.flic_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlicViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the error path after a break reports the view that
    // failed.
    missingId: {
      id = R.id.bdaddr;
      TextView bdaddr = ViewBindings.findChildViewById(rootView, id);
      if (bdaddr == null) {
        break missingId;
      }

      // snake_case ids map to camelCase fields: button_connect becomes buttonConnect.
      id = R.id.button_connect;
      AppCompatButton buttonConnect = ViewBindings.findChildViewById(rootView, id);
      if (buttonConnect == null) {
        break missingId;
      }

      id = R.id.button_remove;
      AppCompatButton buttonRemove = ViewBindings.findChildViewById(rootView, id);
      if (buttonRemove == null) {
        break missingId;
      }

      id = R.id.circle;
      // Declared as View, so any view class with the circle id passes the lookup.
      View circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      // The root carries this id and is not searched among its own children. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.id.switchPTTOrSOS;
      SwitchCompat switchPTTOrSOS = ViewBindings.findChildViewById(rootView, id);
      if (switchPTTOrSOS == null) {
        break missingId;
      }

      id = R.id.textNameButton;
      TextView textNameButton = ViewBindings.findChildViewById(rootView, id);
      if (textNameButton == null) {
        break missingId;
      }

      id = R.id.textPTT;
      TextView textPTT = ViewBindings.findChildViewById(rootView, id);
      if (textPTT == null) {
        break missingId;
      }

      id = R.id.textSOS;
      TextView textSOS = ViewBindings.findChildViewById(rootView, id);
      if (textSOS == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null.
      return new FlicViewBinding((ConstraintLayout) rootView, bdaddr, buttonConnect, buttonRemove,
          circle, linearLayout, switchPTTOrSOS, textNameButton, textPTT, textSOS);
    }
    // For example, if textSOS is the only missing view, id equals R.id.textSOS here and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
