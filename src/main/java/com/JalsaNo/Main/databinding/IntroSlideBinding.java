/*
 * Binds the intro_slide layout's image and three text views to final fields in one step. Inflating
 * ends in bind, which looks up the four IDs in order and throws naming the first one absent.
 * Otherwise it casts the root to LinearLayout and returns the instance.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;

public final class IntroSlideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgHeaderAppIntro;

  @NonNull
  public final TextView tvDescriptionAppIntro;

  @NonNull
  public final TextView tvHeaderAppIntro;

  @NonNull
  public final TextView tvTermsAppIntro;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private IntroSlideBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgHeaderAppIntro, @NonNull TextView tvDescriptionAppIntro,
      @NonNull TextView tvHeaderAppIntro, @NonNull TextView tvTermsAppIntro) {
    this.rootView = rootView;
    this.imgHeaderAppIntro = imgHeaderAppIntro;
    this.tvDescriptionAppIntro = tvDescriptionAppIntro;
    this.tvHeaderAppIntro = tvHeaderAppIntro;
    this.tvTermsAppIntro = tvTermsAppIntro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false and attaches to parent itself only when attachToParent is true,
   * which then requires a non-null parent.
   */
  @NonNull
  public static IntroSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.intro_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroSlideBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID so a missing view can be named in the exception.
    int id;
    // A break on the first null lookup skips the return, so the throw after the block runs with id
    // holding that view's ID; for example, if only tv_header_app_intro is absent, that name is
    // reported.
    missingId: {
      id = R.id.img_header_app_intro;
      AppCompatImageView imgHeaderAppIntro = ViewBindings.findChildViewById(rootView, id);
      if (imgHeaderAppIntro == null) {
        break missingId;
      }

      id = R.id.tv_description_app_intro;
      TextView tvDescriptionAppIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionAppIntro == null) {
        break missingId;
      }

      id = R.id.tv_header_app_intro;
      TextView tvHeaderAppIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderAppIntro == null) {
        break missingId;
      }

      id = R.id.tv_terms_app_intro;
      TextView tvTermsAppIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAppIntro == null) {
        break missingId;
      }

      // The root is cast only here, after the four lookups, so a root that is not a LinearLayout
      // throws ClassCastException rather than the missing-ID exception.
      return new IntroSlideBinding((LinearLayout) rootView, imgHeaderAppIntro,
          tvDescriptionAppIntro, tvHeaderAppIntro, tvTermsAppIntro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
