/*
 * Binds the terms screen: a LinearLayout root holding two TextViews, a WebView, a ProgressBar and
 * three more LinearLayout containers. bind checks each child id in turn and fills the field that
 * refers to the root directly. It returns a complete instance or throws for the first id it cannot
 * find. The two inflate variants differ only in whether a parent is supplied and whether the root
 * is attached to it.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;

public final class ActivityTermsConditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Description;

  @NonNull
  public final WebView Disclaimer;

  /**
   * This field refers to the same object as rootView, so it and getRoot return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout activityTermsLinearLayout;

  @NonNull
  public final LinearLayout descriptionContainer;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout planContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView title;

  private ActivityTermsConditionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView Description, @NonNull WebView Disclaimer,
      @NonNull LinearLayout activityTermsLinearLayout, @NonNull LinearLayout descriptionContainer,
      @NonNull LinearLayout linearLayout1, @NonNull LinearLayout planContainer,
      @NonNull ProgressBar progressBar, @NonNull TextView title) {
    this.rootView = rootView;
    this.Description = Description;
    this.Disclaimer = Disclaimer;
    this.activityTermsLinearLayout = activityTermsLinearLayout;
    this.descriptionContainer = descriptionContainer;
    this.linearLayout1 = linearLayout1;
    this.planContainer = planContainer;
    this.progressBar = progressBar;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater. Attaching happens through addView
    // below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_terms_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsConditionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are absent. Description is checked
      // first and title last.
      id = R.id.Description;
      TextView Description = ViewBindings.findChildViewById(rootView, id);
      if (Description == null) {
        break missingId;
      }

      id = R.id.Disclaimer;
      WebView Disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (Disclaimer == null) {
        break missingId;
      }

      // This value comes from the root itself instead of a search, so it has no id step and can
      // never cause the missing-view throw. If the root is not a LinearLayout, the cast fails here
      // with ClassCastException, before any of the later lookups run.
      LinearLayout activityTermsLinearLayout = (LinearLayout) rootView;

      id = R.id.descriptionContainer;
      LinearLayout descriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainer == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.planContainer;
      LinearLayout planContainer = ViewBindings.findChildViewById(rootView, id);
      if (planContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout again for the rootView field. It is the same object
      // already stored in activityTermsLinearLayout.
      return new ActivityTermsConditionBinding((LinearLayout) rootView, Description, Disclaimer,
          activityTermsLinearLayout, descriptionContainer, linearLayout1, planContainer,
          progressBar, title);
    }
    // Example: if only planContainer is absent, Description through linearLayout1 pass, id is
    // R.id.planContainer when the break runs, and the message ends with id/planContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
