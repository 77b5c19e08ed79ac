/*
 * Holds typed references to the four required views of the checklist bottom sheet layout, whose
 * root is a ConstraintLayout. Both inflate methods hand the inflated root to bind. bind checks the
 * four IDs in a fixed order and either builds a binding with every field non-null or throws an
 * exception naming the first ID it could not find. This layout has no itemview field, so the root
 * is reachable only through getRoot.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;

public final class LayoutWfmChecklistBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btCloseChecklist;

  @NonNull
  public final Button btSubmitChecklist;

  @NonNull
  public final RecyclerView rvWfmChecklist;

  @NonNull
  public final TextView tvChecklist;

  private LayoutWfmChecklistBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btCloseChecklist, @NonNull Button btSubmitChecklist,
      @NonNull RecyclerView rvWfmChecklist, @NonNull TextView tvChecklist) {
    this.rootView = rootView;
    this.btCloseChecklist = btCloseChecklist;
    this.btSubmitChecklist = btSubmitChecklist;
    this.rvWfmChecklist = rvWfmChecklist;
    this.tvChecklist = tvChecklist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWfmChecklistBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWfmChecklistBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params; the addView call attaches the root, so
    // parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_wfm_checklist_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWfmChecklistBottomsheetBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource ID that is reported.
    int id;
    missingId: {
      // The root is not cast before these lookups, so each ID is checked first, whatever the
      // root's type.
      id = R.id.btCloseChecklist;
      ImageButton btCloseChecklist = ViewBindings.findChildViewById(rootView, id);
      if (btCloseChecklist == null) {
        break missingId;
      }

      id = R.id.btSubmitChecklist;
      Button btSubmitChecklist = ViewBindings.findChildViewById(rootView, id);
      if (btSubmitChecklist == null) {
        break missingId;
      }

      id = R.id.rvWfmChecklist;
      RecyclerView rvWfmChecklist = ViewBindings.findChildViewById(rootView, id);
      if (rvWfmChecklist == null) {
        break missingId;
      }

      id = R.id.tvChecklist;
      TextView tvChecklist = ViewBindings.findChildViewById(rootView, id);
      if (tvChecklist == null) {
        break missingId;
      }

      // The cast happens only here, so a root that is not a ConstraintLayout throws
      // ClassCastException after all four lookups have passed.
      return new LayoutWfmChecklistBottomsheetBinding((ConstraintLayout) rootView, btCloseChecklist,
          btSubmitChecklist, rvWfmChecklist, tvChecklist);
    }
    // Example: if rvWfmChecklist is missing, the third lookup breaks with id equal to
    // R.id.rvWfmChecklist. The tvChecklist lookup never runs, and the message names the list's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
