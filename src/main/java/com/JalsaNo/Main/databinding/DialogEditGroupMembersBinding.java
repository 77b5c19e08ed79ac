/*
 * Binds the dialog_edit_group_members layout, which has a LinearLayout root, to fields for its
 * title, header, member ListView, empty-list text, and OK and cancel buttons. Callers inflate it
 * through either inflate method or wrap an existing root with bind. In every case, bind confirms
 * that all six views exist before construction. The first missing view triggers an exception
 * naming its resource.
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

public final class DialogEditGroupMembersBinding implements ViewBinding {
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
  public final ListView localMembers;

  @NonNull
  public final AppCompatButton okButton;

  /**
   * Private, so every instance comes from bind, and all six fields are non-null once constructed.
   */
  private DialogEditGroupMembersBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alertDialogTitle, @NonNull AppCompatButton cancelButton,
      @NonNull TextView emptyListView, @NonNull LinearLayout linearLayoutHead,
      @NonNull ListView localMembers, @NonNull AppCompatButton okButton) {
    this.rootView = rootView;
    this.alertDialogTitle = alertDialogTitle;
    this.cancelButton = cancelButton;
    this.emptyListView = emptyListView;
    this.linearLayoutHead = linearLayoutHead;
    this.localMembers = localMembers;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditGroupMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditGroupMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_edit_group_members, parent, false);
    // Manual attachment keeps root as the inflated layout; inflater-side attachment would return
    // the parent and break bind's cast.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditGroupMembersBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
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

      // The resource id uses underscores (empty_list_view) while the local and field use camel
      // case, so searching the code for the id text will not find the field.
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

      id = R.id.localMembers;
      ListView localMembers = ViewBindings.findChildViewById(rootView, id);
      if (localMembers == null) {
        break missingId;
      }

      id = R.id.okButton;
      AppCompatButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // Reached only when all six views are present; the LinearLayout cast is the last possible
      // failure.
      return new DialogEditGroupMembersBinding((LinearLayout) rootView, alertDialogTitle,
          cancelButton, emptyListView, linearLayoutHead, localMembers, okButton);
    }
    // For example, if localMembers is missing after the first four lookups pass, the exception
    // carries localMembers' package:type/entry name, and okButton is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
