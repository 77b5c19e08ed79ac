/*
 * Holds typed references to the seven views of the button mappings screen, whose root is a
 * ConstraintLayout. Both inflate methods build the view tree and pass it to bind, and a root that
 * is already inflated can go to bind directly. bind looks up each view by id in a fixed order and
 * creates the instance only when every view is found. Otherwise it throws, naming the first id it
 * could not find. All fields are final and are set once in the private constructor, so an instance
 * never changes which views it refers to.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;

public final class ActivityButtonMappingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyStateHint;

  @NonNull
  public final ImageView emptyStateIcon;

  @NonNull
  public final Group emptyStateLayout;

  @NonNull
  public final TextView emptyStateTitle;

  @NonNull
  public final ImageButton fab;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityButtonMappingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyStateHint, @NonNull ImageView emptyStateIcon,
      @NonNull Group emptyStateLayout, @NonNull TextView emptyStateTitle,
      @NonNull ImageButton fab, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.emptyStateHint = emptyStateHint;
    this.emptyStateIcon = emptyStateIcon;
    this.emptyStateLayout = emptyStateLayout;
    this.emptyStateTitle = emptyStateTitle;
    this.fab = fab;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityButtonMappingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityButtonMappingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so it can supply layout params for the root, and
    // the view is always inflated detached. Attaching happens in the addView call below, so
    // attachToParent true needs a non-null parent, or that call throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_button_mappings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityButtonMappingsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup. When a lookup returns null and breaks out of this
    // labelled block, id still holds the id that failed.
    missingId: {
      id = R.id.emptyStateHint;
      // Lookups stop at the first miss. If both fab and toolbar were absent, only fab would be
      // reported, because its check runs first.
      TextView emptyStateHint = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateHint == null) {
        break missingId;
      }

      id = R.id.emptyStateIcon;
      ImageView emptyStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateIcon == null) {
        break missingId;
      }

      id = R.id.emptyStateLayout;
      Group emptyStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLayout == null) {
        break missingId;
      }

      id = R.id.emptyStateTitle;
      TextView emptyStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateTitle == null) {
        break missingId;
      }

      id = R.id.fab;
      ImageButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root type fails here with
      // ClassCastException, even though all seven lookups succeeded.
      return new ActivityButtonMappingsBinding((ConstraintLayout) rootView, emptyStateHint,
          emptyStateIcon, emptyStateLayout, emptyStateTitle, fab, recyclerView, toolbar);
    }
    // getResourceName turns the int id back into its full name in the form package:id/entry. A
    // missing fab therefore gives a message ending in id/fab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
