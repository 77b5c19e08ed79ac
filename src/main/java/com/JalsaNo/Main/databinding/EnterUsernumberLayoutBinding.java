/*
 * Binds the enter_usernumber_layout, exposing its ten required children as typed public fields
 * next to the LinearLayout root. inflate builds the tree detached, optionally attaches it, then
 * calls bind. bind resolves the ids one by one in a fixed order and stops at the first one that is
 * absent. A binding is created only when every lookup succeeds, so each field is non-null for
 * callers.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;

public final class EnterUsernumberLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the layout's ids as written. Close and Continue01 keep their capital
   * letters, while snake_case ids such as title_country_code become camelCase fields.
   */
  @NonNull
  public final AppCompatImageButton Close;

  @NonNull
  public final AppCompatImageButton Continue01;

  @NonNull
  public final TextView centerPoint;

  @NonNull
  public final AppCompatImageView imageButtonLauncher;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TableRow tableRow1;

  @NonNull
  public final TextView titleCountryCode;

  @NonNull
  public final TextView titleEnterNumber;

  @NonNull
  public final EditText usernumberEdit;

  /**
   * The constructor is private, so instances come only from inflate or bind, and bind passes only
   * views it has found.
   */
  private EnterUsernumberLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton Close, @NonNull AppCompatImageButton Continue01,
      @NonNull TextView centerPoint, @NonNull AppCompatImageView imageButtonLauncher,
      @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout2,
      @NonNull TableRow tableRow1, @NonNull TextView titleCountryCode,
      @NonNull TextView titleEnterNumber, @NonNull EditText usernumberEdit) {
    this.rootView = rootView;
    this.Close = Close;
    this.Continue01 = Continue01;
    this.centerPoint = centerPoint;
    this.imageButtonLauncher = imageButtonLauncher;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.tableRow1 = tableRow1;
    this.titleCountryCode = titleCountryCode;
    this.titleEnterNumber = titleEnterNumber;
    this.usernumberEdit = usernumberEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterUsernumberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterUsernumberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not allowed to attach. Attachment happens on the next lines, and only when
    // attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.enter_usernumber_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterUsernumberLayoutBinding bind(@NonNull View rootView) {
    // id is written before each lookup so that, after a break, it still names the missing view.
    // Only the first missing view is reported, even if several are absent.
    int id;
    missingId: {
      id = R.id.Close;
      AppCompatImageButton Close = ViewBindings.findChildViewById(rootView, id);
      if (Close == null) {
        break missingId;
      }

      id = R.id.Continue01;
      AppCompatImageButton Continue01 = ViewBindings.findChildViewById(rootView, id);
      if (Continue01 == null) {
        break missingId;
      }

      id = R.id.centerPoint;
      TextView centerPoint = ViewBindings.findChildViewById(rootView, id);
      if (centerPoint == null) {
        break missingId;
      }

      id = R.id.imageButtonLauncher;
      // The lookup's return type comes from this assignment. If the view with this id is of a
      // different class, the assignment throws ClassCastException instead of yielding null.
      AppCompatImageView imageButtonLauncher = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonLauncher == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.tableRow1;
      TableRow tableRow1 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow1 == null) {
        break missingId;
      }

      // An example of the id-to-field mapping: title_country_code becomes titleCountryCode.
      id = R.id.title_country_code;
      TextView titleCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (titleCountryCode == null) {
        break missingId;
      }

      id = R.id.title_enter_number;
      TextView titleEnterNumber = ViewBindings.findChildViewById(rootView, id);
      if (titleEnterNumber == null) {
        break missingId;
      }

      id = R.id.usernumber_edit;
      EditText usernumberEdit = ViewBindings.findChildViewById(rootView, id);
      if (usernumberEdit == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. The root cast throws if the layout's
      // root is not a LinearLayout.
      return new EnterUsernumberLayoutBinding((LinearLayout) rootView, Close, Continue01, centerPoint,
          imageButtonLauncher, linearLayout1, linearLayout2, tableRow1, titleCountryCode,
          titleEnterNumber, usernumberEdit);
    }
    // For example, if usernumber_edit is absent, id equals R.id.usernumber_edit here and the
    // exception message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
