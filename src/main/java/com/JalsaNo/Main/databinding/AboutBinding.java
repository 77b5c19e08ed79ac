/*
 * Binds the about screen's layout to typed view fields, checking at bind time that every required
 * child exists. Both inflate overloads inflate R.layout.about and pass the root to bind, which
 * looks up thirteen children by id in a fixed order and either builds the binding or throws naming
 * the first missing id. The root itself must be a LinearLayout and is what getRoot returns.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;
import com.JalsaNo.Main.ui.SplashImageView;

public final class AboutBinding implements ViewBinding {
  /**
   * The inflated root; kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutData;

  @NonNull
  public final TextView aboutheaderText;

  @NonNull
  public final AppCompatButton btnDialgueOk;

  @NonNull
  public final AppCompatImageView imageButtonLauncher;

  /**
   * If the view carrying this id is not a SplashImageView, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final SplashImageView imageView;

  @NonNull
  public final LinearLayout linearLayoutHead;

  @NonNull
  public final LinearLayout llAboutContent;

  @NonNull
  public final LinearLayout llAboutSplash;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textCopyright;

  @NonNull
  public final TextView textCopyrightSplash;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvTerms;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private AboutBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutData,
      @NonNull TextView aboutheaderText, @NonNull AppCompatButton btnDialgueOk,
      @NonNull AppCompatImageView imageButtonLauncher, @NonNull SplashImageView imageView,
      @NonNull LinearLayout linearLayoutHead, @NonNull LinearLayout llAboutContent,
      @NonNull LinearLayout llAboutSplash, @NonNull ProgressBar progressBar,
      @NonNull TextView textCopyright, @NonNull TextView textCopyrightSplash,
      @NonNull TextView tvPolicy, @NonNull TextView tvTerms) {
    this.rootView = rootView;
    this.aboutData = aboutData;
    this.aboutheaderText = aboutheaderText;
    this.btnDialgueOk = btnDialgueOk;
    this.imageButtonLauncher = imageButtonLauncher;
    this.imageView = imageView;
    this.linearLayoutHead = linearLayoutHead;
    this.llAboutContent = llAboutContent;
    this.llAboutSplash = llAboutSplash;
    this.progressBar = progressBar;
    this.textCopyright = textCopyright;
    this.textCopyrightSplash = textCopyrightSplash;
    this.tvPolicy = tvPolicy;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is always passed as false here and the view is added manually below; parent
    // is still given so the inflater can build layout params for the root. A true flag with a null
    // parent throws NullPointerException on addView.
    View root = inflater.inflate(R.layout.about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Each lookup writes id before searching, so on a break id names the view that failed; e.g. if
    // about_data is found but aboutheaderText is not, id holds R.id.aboutheaderText and the later
    // views are never searched.
    missingId: {
      id = R.id.about_data;
      TextView aboutData = ViewBindings.findChildViewById(rootView, id);
      if (aboutData == null) {
        break missingId;
      }

      id = R.id.aboutheaderText;
      TextView aboutheaderText = ViewBindings.findChildViewById(rootView, id);
      if (aboutheaderText == null) {
        break missingId;
      }

      id = R.id.btnDialgueOk;
      AppCompatButton btnDialgueOk = ViewBindings.findChildViewById(rootView, id);
      if (btnDialgueOk == null) {
        break missingId;
      }

      id = R.id.imageButtonLauncher;
      AppCompatImageView imageButtonLauncher = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonLauncher == null) {
        break missingId;
      }

      id = R.id.imageView;
      SplashImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linearLayoutHead;
      LinearLayout linearLayoutHead = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutHead == null) {
        break missingId;
      }

      id = R.id.ll_aboutContent;
      LinearLayout llAboutContent = ViewBindings.findChildViewById(rootView, id);
      if (llAboutContent == null) {
        break missingId;
      }

      id = R.id.ll_aboutSplash;
      LinearLayout llAboutSplash = ViewBindings.findChildViewById(rootView, id);
      if (llAboutSplash == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textCopyright;
      TextView textCopyright = ViewBindings.findChildViewById(rootView, id);
      if (textCopyright == null) {
        break missingId;
      }

      id = R.id.textCopyright_splash;
      TextView textCopyrightSplash = ViewBindings.findChildViewById(rootView, id);
      if (textCopyrightSplash == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast throws ClassCastException if the
      // layout's top view is not a LinearLayout.
      return new AboutBinding((LinearLayout) rootView, aboutData, aboutheaderText, btnDialgueOk,
          imageButtonLauncher, imageView, linearLayoutHead, llAboutContent, llAboutSplash,
          progressBar, textCopyright, textCopyrightSplash, tvPolicy, tvTerms);
    }
    // getResourceName turns the numeric id into its full resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
