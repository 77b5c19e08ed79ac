/*
 * Holds typed references to the views of the localcontactslayout layout: a title, the contacts
 * list, an empty-list text and two buttons. Both inflate methods end in bind, which must find
 * every child by id before it builds an instance. The references are final and set once, so a
 * binding always matches the single view tree it was bound to.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;

public final class LocalcontactslayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertDialogTitle;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final TextView emptyListView;

  @NonNull
  public final LinearLayout linearLayoutHead;

  @NonNull
  public final ListView localContacts;

  @NonNull
  public final AppCompatButton okButton;

  private LocalcontactslayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alertDialogTitle, @NonNull AppCompatButton cancelButton,
      @NonNull TextView emptyListView, @NonNull LinearLayout linearLayoutHead,
      @NonNull ListView localContacts, @NonNull AppCompatButton okButton) {
    this.rootView = rootView;
    this.alertDialogTitle = alertDialogTitle;
    this.cancelButton = cancelButton;
    this.emptyListView = emptyListView;
    this.linearLayoutHead = linearLayoutHead;
    this.localContacts = localContacts;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalcontactslayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalcontactslayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here so the inflater returns the layout's own root rather than the parent. The
    // parent is still given so the root's layout attributes become params that fit it. Attaching
    // happens on the next line, so attachToParent true with a null parent fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.localcontactslayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalcontactslayoutBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.alertDialogTitle;
      TextView alertDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogTitle == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.empty_list_view;
      TextView emptyListView = ViewBindings.findChildViewById(rootView, id);
      if (emptyListView == null) {
        break missingId;
      }

      id = R.id.linearLayoutHead;
      LinearLayout linearLayoutHead = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutHead == null) {
        break missingId;
      }

      id = R.id.localContacts;
      ListView localContacts = ViewBindings.findChildViewById(rootView, id);
      if (localContacts == null) {
        break missingId;
      }

      id = R.id.okButton;
      AppCompatButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the root
      // passed to bind is not a LinearLayout.
      return new LocalcontactslayoutBinding((LinearLayout) rootView, alertDialogTitle, cancelButton,
          emptyListView, linearLayoutHead, localContacts, okButton);
    }
    // Runs only after a break, and id still holds the lookup that failed. A missing okButton
    // therefore yields a message ending in the resource name of R.id.okButton rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
