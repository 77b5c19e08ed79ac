/*
 * Inflates or wraps the subscriptioninfo layout, exposing its RelativeLayout root a second time as
 * RelativeLayout1 and the single child TextView subscriptionMessege. bind checks only that child
 * and throws NullPointerException with its resource name when it is absent.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;

public final class SubscriptioninfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout RelativeLayout1;

  @NonNull
  public final TextView subscriptionMessege;

  private SubscriptioninfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayout1, @NonNull TextView subscriptionMessege) {
    this.rootView = rootView;
    this.RelativeLayout1 = RelativeLayout1;
    this.subscriptionMessege = subscriptionMessege;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptioninfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptioninfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subscriptioninfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptioninfoBinding bind(@NonNull View rootView) {
    // The root doubles as the RelativeLayout1 field; a root of another type throws
    // ClassCastException here, before the child lookup.
    RelativeLayout RelativeLayout1 = (RelativeLayout) rootView;

    int id;
    missingId: {
      // The only required child, so a failure here always reports this ID.
      id = R.id.subscriptionMessege;
      TextView subscriptionMessege = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionMessege == null) {
        break missingId;
      }

      // rootView and RelativeLayout1 are the same object, so getRoot and the field return one
      // view.
      return new SubscriptioninfoBinding((RelativeLayout) rootView, RelativeLayout1,
          subscriptionMessege);
    }
    // Reached only through the break above; getResourceName turns the integer ID into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
