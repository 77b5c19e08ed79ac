/*
 * Gives typed access to the views of the incallscreen layout: a LinearLayout root holding buttons,
 * rows and text views. Inflation always ends in bind. bind casts the root and checks thirteen
 * child IDs in a fixed order. It then either throws with the first missing ID's name or builds an
 * instance whose final fields keep those views.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;

public final class IncallscreenBinding implements ViewBinding {
  /**
   * Same object as LinearLayout1; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled with the cast root, not by an ID lookup, so it always equals getRoot().
   */
  @NonNull
  public final LinearLayout LinearLayout1;

  @NonNull
  public final AppCompatButton addContacts;

  @NonNull
  public final AppCompatButton button1;

  @NonNull
  public final LinearLayout buttonslayout;

  @NonNull
  public final TextView contactsText;

  @NonNull
  public final AppCompatButton endButton;

  @NonNull
  public final RelativeLayout firstrow;

  @NonNull
  public final AppCompatButton holdButton;

  @NonNull
  public final ToggleButton inCallPttButton;

  @NonNull
  public final AppCompatButton muteButton;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final RelativeLayout secondrow;

  @NonNull
  public final AppCompatButton seeOnMap;

  @NonNull
  public final TextView textView1;

  /**
   * Private; only bind calls it, once every lookup has succeeded.
   */
  private IncallscreenBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout LinearLayout1,
      @NonNull AppCompatButton addContacts, @NonNull AppCompatButton button1,
      @NonNull LinearLayout buttonslayout, @NonNull TextView contactsText,
      @NonNull AppCompatButton endButton, @NonNull RelativeLayout firstrow,
      @NonNull AppCompatButton holdButton, @NonNull ToggleButton inCallPttButton,
      @NonNull AppCompatButton muteButton, @NonNull TextView numberText,
      @NonNull RelativeLayout secondrow, @NonNull AppCompatButton seeOnMap,
      @NonNull TextView textView1) {
    this.rootView = rootView;
    this.LinearLayout1 = LinearLayout1;
    this.addContacts = addContacts;
    this.button1 = button1;
    this.buttonslayout = buttonslayout;
    this.contactsText = contactsText;
    this.endButton = endButton;
    this.firstrow = firstrow;
    this.holdButton = holdButton;
    this.inCallPttButton = inCallPttButton;
    this.muteButton = muteButton;
    this.numberText = numberText;
    this.secondrow = secondrow;
    this.seeOnMap = seeOnMap;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncallscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent only so the inflater can build layout params, then attaches manually if
   * attachToParent is true; in that case parent must not be null, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static IncallscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.incallscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncallscreenBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any ID is checked. id is still unassigned here, so no break may
      // be placed before the first assignment, or the read after the block would not compile.
      LinearLayout LinearLayout1 = (LinearLayout) rootView;

      id = R.id.addContacts;
      // findChildViewById is generic, so its result is cast to the variable's type; a view with
      // this ID but of another class throws ClassCastException here instead of producing the
      // missing-ID message.
      AppCompatButton addContacts = ViewBindings.findChildViewById(rootView, id);
      if (addContacts == null) {
        break missingId;
      }

      id = R.id.button1;
      AppCompatButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.buttonslayout;
      LinearLayout buttonslayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonslayout == null) {
        break missingId;
      }

      id = R.id.contactsText;
      TextView contactsText = ViewBindings.findChildViewById(rootView, id);
      if (contactsText == null) {
        break missingId;
      }

      id = R.id.endButton;
      AppCompatButton endButton = ViewBindings.findChildViewById(rootView, id);
      if (endButton == null) {
        break missingId;
      }

      id = R.id.firstrow;
      RelativeLayout firstrow = ViewBindings.findChildViewById(rootView, id);
      if (firstrow == null) {
        break missingId;
      }

      id = R.id.holdButton;
      AppCompatButton holdButton = ViewBindings.findChildViewById(rootView, id);
      if (holdButton == null) {
        break missingId;
      }

      id = R.id.inCallPttButton;
      ToggleButton inCallPttButton = ViewBindings.findChildViewById(rootView, id);
      if (inCallPttButton == null) {
        break missingId;
      }

      id = R.id.muteButton;
      AppCompatButton muteButton = ViewBindings.findChildViewById(rootView, id);
      if (muteButton == null) {
        break missingId;
      }

      id = R.id.numberText;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.secondrow;
      RelativeLayout secondrow = ViewBindings.findChildViewById(rootView, id);
      if (secondrow == null) {
        break missingId;
      }

      id = R.id.seeOnMap;
      AppCompatButton seeOnMap = ViewBindings.findChildViewById(rootView, id);
      if (seeOnMap == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view; rootView is cast again for the root
      // field, giving the same object as LinearLayout1.
      return new IncallscreenBinding((LinearLayout) rootView, LinearLayout1, addContacts, button1,
          buttonslayout, contactsText, endButton, firstrow, holdButton, inCallPttButton, muteButton,
          numberText, secondrow, seeOnMap, textView1);
    }
    // Maps the ID of the first missing view to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
