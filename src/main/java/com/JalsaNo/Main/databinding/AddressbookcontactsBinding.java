/*
 * Inflates the addressbookcontacts layout, or binds an already inflated view tree, and exposes its
 * one required CheckedTextView as abContact. Both inflate overloads end in bind. bind finds the
 * child, checks it and builds the holder, so an instance exists only when the child was found.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;

public final class AddressbookcontactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckedTextView abContact;

  private AddressbookcontactsBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView abContact) {
    this.rootView = rootView;
    this.abContact = abContact;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressbookcontactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressbookcontactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflated root gets layout parameters from it. Attaching
    // happens through addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.addressbookcontacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressbookcontactsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.abContact;
      CheckedTextView abContact = ViewBindings.findChildViewById(rootView, id);
      if (abContact == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new AddressbookcontactsBinding((LinearLayout) rootView, abContact);
    }
    // This line is reached only through the break above. At that point id still holds the id whose
    // lookup returned null, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
