/*
 * Holds typed references to four views of the fragment_wfm_requests layout under a
 * ConstraintLayout root: a button, an image, a text view and a RecyclerView. Either inflate
 * overload inflates the layout and delegates to bind, which looks up each child by id and builds
 * the object only when all four are found, or throws with the missing id's name.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;

public final class FragmentWfmRequestsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRequests;

  @NonNull
  public final AppCompatImageView imgNoRecord;

  @NonNull
  public final AppCompatTextView txtNoRecord;

  /**
   * Bound without an adapter or layout manager, so callers must set both before the list shows any
   * items.
   */
  @NonNull
  public final RecyclerView wfmRequestList;

  /**
   * Private, so instances come only from bind with every field non-null.
   */
  private FragmentWfmRequestsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRequests, @NonNull AppCompatImageView imgNoRecord,
      @NonNull AppCompatTextView txtNoRecord, @NonNull RecyclerView wfmRequestList) {
    this.rootView = rootView;
    this.btnRequests = btnRequests;
    this.imgNoRecord = imgNoRecord;
    this.txtNoRecord = txtNoRecord;
    this.wfmRequestList = wfmRequestList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWfmRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWfmRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the returned view is the layout root. A true attachToParent
    // requires a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_wfm_requests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWfmRequestsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out with id still set to that view's id, skipping the return below.
    missingId: {
      id = R.id.btnRequests;
      Button btnRequests = ViewBindings.findChildViewById(rootView, id);
      if (btnRequests == null) {
        break missingId;
      }

      id = R.id.imgNoRecord;
      AppCompatImageView imgNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (imgNoRecord == null) {
        break missingId;
      }

      id = R.id.txtNoRecord;
      AppCompatTextView txtNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (txtNoRecord == null) {
        break missingId;
      }

      id = R.id.wfmRequestList;
      RecyclerView wfmRequestList = ViewBindings.findChildViewById(rootView, id);
      if (wfmRequestList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or a ClassCastException is
      // thrown here.
      return new FragmentWfmRequestsBinding((ConstraintLayout) rootView, btnRequests, imgNoRecord,
          txtNoRecord, wfmRequestList);
    }
    // getResourceName converts the numeric id into its resource name, for example one ending in
    // id/wfmRequestList when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
