/*
 * Inflates or wraps the self_login layout and exposes its ten required child views as final
 * fields, with the LinearLayout root returned by getRoot. Both inflate overloads end in bind,
 * which looks up every child by ID in a fixed order and builds the object only when all of them
 * are found. The first missing child stops the lookup and raises NullPointerException naming that
 * ID, so a partly filled binding is never returned.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;

/**
 * Instances come only from bind, through the private constructor, so every public field is
 * non-null once a caller holds one.
 */
public final class SelfLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton Close;

  @NonNull
  public final TextView Description;

  @NonNull
  public final AppCompatImageButton Next;

  @NonNull
  public final CheckBox Recurrent;

  @NonNull
  public final RadioGroup TariffGroupList;

  @NonNull
  public final LinearLayout descriptionContainer;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout planContainer;

  @NonNull
  public final TextView termsAndCondition;

  @NonNull
  public final TextView title;

  private SelfLoginBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton Close, @NonNull TextView Description,
      @NonNull AppCompatImageButton Next, @NonNull CheckBox Recurrent,
      @NonNull RadioGroup TariffGroupList, @NonNull LinearLayout descriptionContainer,
      @NonNull LinearLayout linearLayout1, @NonNull LinearLayout planContainer,
      @NonNull TextView termsAndCondition, @NonNull TextView title) {
    this.rootView = rootView;
    this.Close = Close;
    this.Description = Description;
    this.Next = Next;
    this.Recurrent = Recurrent;
    this.TariffGroupList = TariffGroupList;
    this.descriptionContainer = descriptionContainer;
    this.linearLayout1 = linearLayout1;
    this.planContainer = planContainer;
    this.termsAndCondition = termsAndCondition;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters derived from a
   * container.
   */
  @NonNull
  public static SelfLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root's layout parameters are built for it, and
   * attach is always false there; the view is attached afterwards by addView when attachToParent
   * is set. A true flag with a null parent fails at addView with NullPointerException.
   */
  @NonNull
  public static SelfLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.self_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfLoginBinding bind(@NonNull View rootView) {
    // Each lookup sets id before searching, so after a break out of missingId, id still holds the
    // ID that was not found. Example: if Next is absent, Close and Description pass, id is
    // R.id.Next, and the message ends with that ID's resource name.
    int id;
    missingId: {
      id = R.id.Close;
      AppCompatImageButton Close = ViewBindings.findChildViewById(rootView, id);
      if (Close == null) {
        break missingId;
      }

      id = R.id.Description;
      TextView Description = ViewBindings.findChildViewById(rootView, id);
      if (Description == null) {
        break missingId;
      }

      id = R.id.Next;
      AppCompatImageButton Next = ViewBindings.findChildViewById(rootView, id);
      if (Next == null) {
        break missingId;
      }

      id = R.id.Recurrent;
      CheckBox Recurrent = ViewBindings.findChildViewById(rootView, id);
      if (Recurrent == null) {
        break missingId;
      }

      id = R.id.TariffGroupList;
      RadioGroup TariffGroupList = ViewBindings.findChildViewById(rootView, id);
      if (TariffGroupList == null) {
        break missingId;
      }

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

      id = R.id.termsAndCondition;
      TextView termsAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (termsAndCondition == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the bound root is a LinearLayout; any other root type throws
      // ClassCastException here, after all the children were found.
      return new SelfLoginBinding((LinearLayout) rootView, Close, Description, Next, Recurrent,
          TariffGroupList, descriptionContainer, linearLayout1, planContainer, termsAndCondition,
          title);
    }
    // Reached only through a break; getResourceName turns the integer ID into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
