/*
 * Exposes the webviewreg layout through typed fields: a LinearLayout root holding a WebView, an
 * AppCompatImageView, a nested LinearLayout and a title TextView. inflate creates the view tree
 * and passes its root to bind. bind resolves the four children by id in declaration order and
 * throws a NullPointerException naming the first absent id. getRoot returns the same root that
 * bind received.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;

public final class WebviewregBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView WebContent;

  @NonNull
  public final AppCompatImageView imageButton1;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final TextView title;

  private WebviewregBinding(@NonNull LinearLayout rootView, @NonNull WebView WebContent,
      @NonNull AppCompatImageView imageButton1, @NonNull LinearLayout linearLayout1,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.WebContent = WebContent;
    this.imageButton1 = imageButton1;
    this.linearLayout1 = linearLayout1;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewregBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewregBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the inflated root. Attaching, when asked,
    // happens afterwards by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.webviewreg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewregBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.WebContent;
      // The lookup's result type comes from the variable, so a view with this id that is not a
      // WebView fails at this assignment with ClassCastException.
      WebView WebContent = ViewBindings.findChildViewById(rootView, id);
      if (WebContent == null) {
        break missingId;
      }

      id = R.id.imageButton1;
      AppCompatImageView imageButton1 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton1 == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Root must be a LinearLayout; another root type throws ClassCastException instead of the
      // missing-view error.
      return new WebviewregBinding((LinearLayout) rootView, WebContent, imageButton1, linearLayout1,
          title);
    }
    // id here is whichever of WebContent, imageButton1, linearLayout1 or title was checked last,
    // which is the first one found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
