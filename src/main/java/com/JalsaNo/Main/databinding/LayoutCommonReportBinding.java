/*
 * Binds the views of the layout_common_report layout to typed fields, so callers can reach each
 * widget without doing their own lookups. Either inflate overload builds the view tree and hands
 * its root to bind. bind can also be called directly on a tree inflated elsewhere. It looks up
 * every required child by id in a fixed order and calls the private constructor only after all of
 * them are found. The object keeps the root and thirty-five child references, each set once and
 * never reassigned, though the views themselves stay mutable.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The constructor is private and bind returns only after every lookup succeeds, so each public
 * field of an instance refers to a view found in the bound tree and none is null.
 */
public final class LayoutCommonReportBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and exposed through getRoot; bind casts the passed view
   * to RelativeLayout, so the layout's root element must be that class or a subclass.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addFile;

  @NonNull
  public final FloatingActionButton attachFab;

  @NonNull
  public final LinearLayout detailView;

  /**
   * Filled from the id et_report, because field names are the camel-case form of the ids; ids
   * already in camel case, such as etlReport, keep their spelling.
   */
  @NonNull
  public final EditText etReport;

  @NonNull
  public final TextInputLayout etlReport;

  @NonNull
  public final ConstraintLayout frameLayoutAddAudio;

  @NonNull
  public final HorizontalScrollView horizontalLayout;

  @NonNull
  public final RelativeLayout itemListView;

  @NonNull
  public final RecyclerView itemRecycle;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBeacon;

  @NonNull
  public final ImageView ivBluetooth;

  @NonNull
  public final ImageView ivNFC;

  @NonNull
  public final ImageView ivScanQr;

  @NonNull
  public final ConstraintLayout layoutAddFile;

  @NonNull
  public final LinearLayout layoutAttachments;

  @NonNull
  public final ConstraintLayout layoutBeacon;

  @NonNull
  public final ConstraintLayout layoutBluetooth;

  @NonNull
  public final ConstraintLayout layoutNFC;

  @NonNull
  public final ConstraintLayout layoutSpinner;

  @NonNull
  public final ConstraintLayout layoutTakePic;

  @NonNull
  public final ConstraintLayout layoutTakeScan;

  @NonNull
  public final ConstraintLayout layoutTakeVideo;

  @NonNull
  public final Spinner spinnerReportType;

  @NonNull
  public final ImageView takeAudio;

  @NonNull
  public final ImageView takePicture;

  @NonNull
  public final ImageView takeVideo;

  @NonNull
  public final ConstraintLayout toolsView;

  @NonNull
  public final TextView tvAddFile;

  @NonNull
  public final TextView tvEmptyReportMedia;

  /**
   * Filled from tv_report and distinct from txtreport below, which is looked up under its own id.
   */
  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvScanQr;

  @NonNull
  public final TextView tvTakeAudio;

  @NonNull
  public final TextView tvTakePicture;

  @NonNull
  public final TextView txtreport;

  /**
   * Stores each view exactly as bind found it; the argument order must match the call in bind,
   * since many parameters share a type and a swap would compile but attach the wrong widget to a
   * field.
   */
  private LayoutCommonReportBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addFile,
      @NonNull FloatingActionButton attachFab, @NonNull LinearLayout detailView,
      @NonNull EditText etReport, @NonNull TextInputLayout etlReport,
      @NonNull ConstraintLayout frameLayoutAddAudio, @NonNull HorizontalScrollView horizontalLayout,
      @NonNull RelativeLayout itemListView, @NonNull RecyclerView itemRecycle,
      @NonNull ImageView ivArrow, @NonNull ImageView ivBeacon, @NonNull ImageView ivBluetooth,
      @NonNull ImageView ivNFC, @NonNull ImageView ivScanQr, @NonNull ConstraintLayout layoutAddFile,
      @NonNull LinearLayout layoutAttachments, @NonNull ConstraintLayout layoutBeacon,
      @NonNull ConstraintLayout layoutBluetooth, @NonNull ConstraintLayout layoutNFC,
      @NonNull ConstraintLayout layoutSpinner, @NonNull ConstraintLayout layoutTakePic,
      @NonNull ConstraintLayout layoutTakeScan, @NonNull ConstraintLayout layoutTakeVideo,
      @NonNull Spinner spinnerReportType, @NonNull ImageView takeAudio,
      @NonNull ImageView takePicture, @NonNull ImageView takeVideo,
      @NonNull ConstraintLayout toolsView, @NonNull TextView tvAddFile,
      @NonNull TextView tvEmptyReportMedia, @NonNull TextView tvReport, @NonNull TextView tvScanQr,
      @NonNull TextView tvTakeAudio, @NonNull TextView tvTakePicture, @NonNull TextView txtreport) {
    this.rootView = rootView;
    this.addFile = addFile;
    this.attachFab = attachFab;
    this.detailView = detailView;
    this.etReport = etReport;
    this.etlReport = etlReport;
    this.frameLayoutAddAudio = frameLayoutAddAudio;
    this.horizontalLayout = horizontalLayout;
    this.itemListView = itemListView;
    this.itemRecycle = itemRecycle;
    this.ivArrow = ivArrow;
    this.ivBeacon = ivBeacon;
    this.ivBluetooth = ivBluetooth;
    this.ivNFC = ivNFC;
    this.ivScanQr = ivScanQr;
    this.layoutAddFile = layoutAddFile;
    this.layoutAttachments = layoutAttachments;
    this.layoutBeacon = layoutBeacon;
    this.layoutBluetooth = layoutBluetooth;
    this.layoutNFC = layoutNFC;
    this.layoutSpinner = layoutSpinner;
    this.layoutTakePic = layoutTakePic;
    this.layoutTakeScan = layoutTakeScan;
    this.layoutTakeVideo = layoutTakeVideo;
    this.spinnerReportType = spinnerReportType;
    this.takeAudio = takeAudio;
    this.takePicture = takePicture;
    this.takeVideo = takeVideo;
    this.toolsView = toolsView;
    this.tvAddFile = tvAddFile;
    this.tvEmptyReportMedia = tvEmptyReportMedia;
    this.tvReport = tvReport;
    this.tvScanQr = tvScanQr;
    this.tvTakeAudio = tvTakeAudio;
    this.tvTakePicture = tvTakePicture;
    this.txtreport = txtreport;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind, so the caller can place this tree on
   * screen, for example with setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater ignores the layout_ attributes of the root element.
   */
  @NonNull
  public static LayoutCommonReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters for the
    // root from the parent's type, while the attaching itself is left to the addView call below.
    View root = inflater.inflate(R.layout.layout_common_report, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so bind sees the same tree either way and its lookups do
    // not depend on the parent.
    return bind(root);
  }

  /**
   * Either builds the binding or throws NullPointerException naming the first required id that was
   * not found. The passed view must be the root of a tree holding all these ids, and it must be a
   * RelativeLayout.
   */
  @NonNull
  public static LayoutCommonReportBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // The labelled block lets every failed lookup jump with one break to the shared error code
    // after it, instead of repeating the throw thirty-five times.
    missingId: {
      id = R.id.addFile;
      // findChildViewById searches only the descendants of rootView and returns null when none has
      // the id. Its generic result is cast to the declared type on assignment, so a view of an
      // unrelated class under this id fails with ClassCastException rather than null.
      ImageView addFile = ViewBindings.findChildViewById(rootView, R.id.addFile);
      if (addFile == null) {
        break missingId;
      }

      id = R.id.attachFab;
      FloatingActionButton attachFab = ViewBindings.findChildViewById(rootView, R.id.attachFab);
      // Lookups stop at the first miss: if addFile is found but attachFab is not, id holds
      // R.id.attachFab, the block exits, and the remaining ids are never checked, so the message
      // reports only that one view.
      if (attachFab == null) {
        break missingId;
      }

      id = R.id.detailView;
      LinearLayout detailView = ViewBindings.findChildViewById(rootView, R.id.detailView);
      if (detailView == null) {
        break missingId;
      }

      id = R.id.et_report;
      EditText etReport = ViewBindings.findChildViewById(rootView, R.id.et_report);
      if (etReport == null) {
        break missingId;
      }

      id = R.id.etlReport;
      TextInputLayout etlReport = ViewBindings.findChildViewById(rootView, R.id.etlReport);
      if (etlReport == null) {
        break missingId;
      }

      id = R.id.frameLayoutAddAudio;
      ConstraintLayout frameLayoutAddAudio = ViewBindings.findChildViewById(rootView, R.id.frameLayoutAddAudio);
      if (frameLayoutAddAudio == null) {
        break missingId;
      }

      id = R.id.horizontalLayout;
      HorizontalScrollView horizontalLayout = ViewBindings.findChildViewById(rootView, R.id.horizontalLayout);
      if (horizontalLayout == null) {
        break missingId;
      }

      id = R.id.itemListView;
      RelativeLayout itemListView = ViewBindings.findChildViewById(rootView, R.id.itemListView);
      if (itemListView == null) {
        break missingId;
      }

      id = R.id.itemRecycle;
      RecyclerView itemRecycle = ViewBindings.findChildViewById(rootView, R.id.itemRecycle);
      if (itemRecycle == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, R.id.ivArrow);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivBeacon;
      ImageView ivBeacon = ViewBindings.findChildViewById(rootView, R.id.ivBeacon);
      if (ivBeacon == null) {
        break missingId;
      }

      id = R.id.ivBluetooth;
      ImageView ivBluetooth = ViewBindings.findChildViewById(rootView, R.id.ivBluetooth);
      if (ivBluetooth == null) {
        break missingId;
      }

      id = R.id.ivNFC;
      ImageView ivNFC = ViewBindings.findChildViewById(rootView, R.id.ivNFC);
      if (ivNFC == null) {
        break missingId;
      }

      id = R.id.ivScanQr;
      ImageView ivScanQr = ViewBindings.findChildViewById(rootView, R.id.ivScanQr);
      if (ivScanQr == null) {
        break missingId;
      }

      id = R.id.layoutAddFile;
      ConstraintLayout layoutAddFile = ViewBindings.findChildViewById(rootView, R.id.layoutAddFile);
      if (layoutAddFile == null) {
        break missingId;
      }

      id = R.id.layoutAttachments;
      LinearLayout layoutAttachments = ViewBindings.findChildViewById(rootView, R.id.layoutAttachments);
      if (layoutAttachments == null) {
        break missingId;
      }

      id = R.id.layoutBeacon;
      ConstraintLayout layoutBeacon = ViewBindings.findChildViewById(rootView, R.id.layoutBeacon);
      if (layoutBeacon == null) {
        break missingId;
      }

      id = R.id.layoutBluetooth;
      ConstraintLayout layoutBluetooth = ViewBindings.findChildViewById(rootView, R.id.layoutBluetooth);
      if (layoutBluetooth == null) {
        break missingId;
      }

      id = R.id.layoutNFC;
      ConstraintLayout layoutNFC = ViewBindings.findChildViewById(rootView, R.id.layoutNFC);
      if (layoutNFC == null) {
        break missingId;
      }

      id = R.id.layoutSpinner;
      ConstraintLayout layoutSpinner = ViewBindings.findChildViewById(rootView, R.id.layoutSpinner);
      if (layoutSpinner == null) {
        break missingId;
      }

      id = R.id.layoutTakePic;
      ConstraintLayout layoutTakePic = ViewBindings.findChildViewById(rootView, R.id.layoutTakePic);
      if (layoutTakePic == null) {
        break missingId;
      }

      id = R.id.layoutTakeScan;
      ConstraintLayout layoutTakeScan = ViewBindings.findChildViewById(rootView, R.id.layoutTakeScan);
      if (layoutTakeScan == null) {
        break missingId;
      }

      id = R.id.layoutTakeVideo;
      ConstraintLayout layoutTakeVideo = ViewBindings.findChildViewById(rootView, R.id.layoutTakeVideo);
      if (layoutTakeVideo == null) {
        break missingId;
      }

      id = R.id.spinnerReportType;
      Spinner spinnerReportType = ViewBindings.findChildViewById(rootView, R.id.spinnerReportType);
      if (spinnerReportType == null) {
        break missingId;
      }

      id = R.id.takeAudio;
      ImageView takeAudio = ViewBindings.findChildViewById(rootView, R.id.takeAudio);
      if (takeAudio == null) {
        break missingId;
      }

      id = R.id.takePicture;
      ImageView takePicture = ViewBindings.findChildViewById(rootView, R.id.takePicture);
      if (takePicture == null) {
        break missingId;
      }

      id = R.id.takeVideo;
      ImageView takeVideo = ViewBindings.findChildViewById(rootView, R.id.takeVideo);
      if (takeVideo == null) {
        break missingId;
      }

      id = R.id.toolsView;
      ConstraintLayout toolsView = ViewBindings.findChildViewById(rootView, R.id.toolsView);
      if (toolsView == null) {
        break missingId;
      }

      id = R.id.tvAddFile;
      TextView tvAddFile = ViewBindings.findChildViewById(rootView, R.id.tvAddFile);
      if (tvAddFile == null) {
        break missingId;
      }

      id = R.id.tvEmptyReportMedia;
      TextView tvEmptyReportMedia = ViewBindings.findChildViewById(rootView, R.id.tvEmptyReportMedia);
      if (tvEmptyReportMedia == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, R.id.tv_report);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tvScanQr;
      TextView tvScanQr = ViewBindings.findChildViewById(rootView, R.id.tvScanQr);
      if (tvScanQr == null) {
        break missingId;
      }

      id = R.id.tvTakeAudio;
      TextView tvTakeAudio = ViewBindings.findChildViewById(rootView, R.id.tvTakeAudio);
      if (tvTakeAudio == null) {
        break missingId;
      }

      id = R.id.tvTakePicture;
      TextView tvTakePicture = ViewBindings.findChildViewById(rootView, R.id.tvTakePicture);
      if (tvTakePicture == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all thirty-five ids were found.
      id = R.id.txtreport;
      TextView txtreport = ViewBindings.findChildViewById(rootView, R.id.txtreport);
      if (txtreport == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only here, after all lookups, so a root of the wrong
      // class shows up as ClassCastException only when every child id was present.
      return new LayoutCommonReportBinding((RelativeLayout) rootView, addFile, attachFab,
          detailView, etReport, etlReport, frameLayoutAddAudio, horizontalLayout, itemListView,
          itemRecycle, ivArrow, ivBeacon, ivBluetooth, ivNFC, ivScanQr, layoutAddFile,
          layoutAttachments, layoutBeacon, layoutBluetooth, layoutNFC, layoutSpinner, layoutTakePic,
          layoutTakeScan, layoutTakeVideo, spinnerReportType, takeAudio, takePicture, takeVideo,
          toolsView, tvAddFile, tvEmptyReportMedia, tvReport, tvScanQr, tvTakeAudio, tvTakePicture,
          txtreport);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows the id as written in the layout. It throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Reporting the missing id as a NullPointerException here means a layout without a required
    // view fails when the binding is created, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
