/*
 * Binds the add-contact dialog layout: a LinearLayout root with a title and a description
 * TextView, an EditText, a Spinner, two buttons and two inner LinearLayouts. The static inflate
 * methods load the layout and call bind. bind resolves the eight ids in a fixed order and builds
 * the instance only after every one is found. A missing id ends in a NullPointerException whose
 * message carries that id's resource name.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;

public final class AddContactByIdDlgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addContatcByIdDlgTitle;

  @NonNull
  public final TextView addContatcDecs;

  /**
   * cancelButton and okButton are typed as AppCompatButton. The views under those ids must be of
   * that class or a subclass, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final EditText contactIdEditText;

  /**
   * This field only holds the Spinner view. Nothing shown here attaches an adapter to it or reads
   * its selection.
   */
  @NonNull
  public final Spinner countryOptions;

  @NonNull
  public final LinearLayout linearLayoutEntry;

  @NonNull
  public final LinearLayout linearLayoutHead;

  @NonNull
  public final AppCompatButton okButton;

  private AddContactByIdDlgBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addContatcByIdDlgTitle, @NonNull TextView addContatcDecs,
      @NonNull AppCompatButton cancelButton, @NonNull EditText contactIdEditText,
      @NonNull Spinner countryOptions, @NonNull LinearLayout linearLayoutEntry,
      @NonNull LinearLayout linearLayoutHead, @NonNull AppCompatButton okButton) {
    this.rootView = rootView;
    this.addContatcByIdDlgTitle = addContatcByIdDlgTitle;
    this.addContatcDecs = addContatcDecs;
    this.cancelButton = cancelButton;
    this.contactIdEditText = contactIdEditText;
    this.countryOptions = countryOptions;
    this.linearLayoutEntry = linearLayoutEntry;
    this.linearLayoutHead = linearLayoutHead;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddContactByIdDlgBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no parent layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddContactByIdDlgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching. Attaching is done by addView instead, which
    // throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.add_contact_by_id_dlg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddContactByIdDlgBinding bind(@NonNull View rootView) {
    int id;
    // The id is assigned before every lookup, so a break out of this block leaves id set to the
    // view that was not found. The throw after the block relies on that.
    missingId: {
      id = R.id.addContatcByIdDlgTitle;
      TextView addContatcByIdDlgTitle = ViewBindings.findChildViewById(rootView, id);
      if (addContatcByIdDlgTitle == null) {
        break missingId;
      }

      id = R.id.addContatcDecs;
      TextView addContatcDecs = ViewBindings.findChildViewById(rootView, id);
      if (addContatcDecs == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      // Lookups run in field order and stop at the first miss. If both cancelButton and okButton
      // were absent, only cancelButton would be reported.
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.contactIdEditText;
      EditText contactIdEditText = ViewBindings.findChildViewById(rootView, id);
      if (contactIdEditText == null) {
        break missingId;
      }

      id = R.id.countryOptions;
      Spinner countryOptions = ViewBindings.findChildViewById(rootView, id);
      if (countryOptions == null) {
        break missingId;
      }

      id = R.id.linearLayoutEntry;
      LinearLayout linearLayoutEntry = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutEntry == null) {
        break missingId;
      }

      id = R.id.linearLayoutHead;
      LinearLayout linearLayoutHead = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutHead == null) {
        break missingId;
      }

      id = R.id.okButton;
      AppCompatButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. It runs only after all eight lookups succeed, so a
      // root of the wrong type throws ClassCastException, not the missing-view error.
      return new AddContactByIdDlgBinding((LinearLayout) rootView, addContatcByIdDlgTitle,
          addContatcDecs, cancelButton, contactIdEditText, countryOptions, linearLayoutEntry,
          linearLayoutHead, okButton);
    }
    // Example: if only countryOptions is absent, the first four lookups pass, id equals
    // R.id.countryOptions at the break, and the message ends with id/countryOptions.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
