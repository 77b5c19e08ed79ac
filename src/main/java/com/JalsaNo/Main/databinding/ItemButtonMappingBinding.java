/*
 * Wraps one inflated item card and exposes typed references to its six child views, so callers
 * skip repeated lookups. Both inflate overloads lead into bind, which resolves each child by ID in
 * a fixed order. bind builds the instance only when every child is found, and otherwise throws
 * naming the first absent ID. The references are final, so one binding stays tied to one view
 * tree.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;

public final class ItemButtonMappingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final ImageView ivCapabilityIcon;

  @NonNull
  public final SwitchCompat switchEnabled;

  @NonNull
  public final TextView tvButtonName;

  @NonNull
  public final TextView tvCapabilityInfo;

  @NonNull
  public final TextView tvTypeBadge;

  private ItemButtonMappingBinding(@NonNull CardView rootView, @NonNull ImageButton btnDelete,
      @NonNull ImageView ivCapabilityIcon, @NonNull SwitchCompat switchEnabled,
      @NonNull TextView tvButtonName, @NonNull TextView tvCapabilityInfo,
      @NonNull TextView tvTypeBadge) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.ivCapabilityIcon = ivCapabilityIcon;
    this.switchEnabled = switchEnabled;
    this.tvButtonName = tvButtonName;
    this.tvCapabilityInfo = tvCapabilityInfo;
    this.tvTypeBadge = tvTypeBadge;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemButtonMappingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemButtonMappingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout parameters while adding
    // stays under the attachToParent flag; when that flag is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_button_mapping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemButtonMappingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and lands on the throw below, so reaching the
    // constructor means all six lookups succeeded.
    missingId: {
      id = R.id.btnDelete;
      ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.ivCapabilityIcon;
      ImageView ivCapabilityIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCapabilityIcon == null) {
        break missingId;
      }

      id = R.id.switchEnabled;
      SwitchCompat switchEnabled = ViewBindings.findChildViewById(rootView, id);
      if (switchEnabled == null) {
        break missingId;
      }

      id = R.id.tvButtonName;
      TextView tvButtonName = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonName == null) {
        break missingId;
      }

      id = R.id.tvCapabilityInfo;
      TextView tvCapabilityInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCapabilityInfo == null) {
        break missingId;
      }

      id = R.id.tvTypeBadge;
      TextView tvTypeBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeBadge == null) {
        break missingId;
      }

      // The root itself must be a CardView, or this cast throws ClassCastException.
      return new ItemButtonMappingBinding((CardView) rootView, btnDelete, ivCapabilityIcon,
          switchEnabled, tvButtonName, tvCapabilityInfo, tvTypeBadge);
    }
    // If btnDelete and tvTypeBadge are both absent, only btnDelete is named, because its lookup
    // runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
