/*
 * Binds the classifyiconsheet layout: OK and Cancel buttons, a schedule spinner, a live status
 * image, a socket status text and ten icon images, all under a ConstraintLayout root. inflate
 * builds the tree and calls bind, which looks up all fifteen children by id. Fourteen are
 * required, and binding stops with a NullPointerException when one is absent. socketStatus is
 * optional and may be null in a finished binding.
 */
package com.JalsaNo.Main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalsaNo.Main.R;

/**
 * A view binding implementation for {@link com.JalsaNo.Main.R.layout#classifyiconsheet}
 * file.
 *
 * <p>Although other methods are available, it is recommended to use
 * {@link #inflate(LayoutInflater)}
 * to create an instance of the view binding class.
 */
public final class ClassifyiconsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each view field marked NonNull below was found in bind; if any were absent, no instance would
   * be built.
   */
  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final ImageView icCar;

  @NonNull
  public final ImageView icDrone;

  @NonNull
  public final ImageView icMotorcycle;

  @NonNull
  public final ImageView icMotorcycle0;

  @NonNull
  public final ImageView icRunner;

  @NonNull
  public final ImageView icScooter;

  @NonNull
  public final ImageView icStar;

  @NonNull
  public final ImageView icTarget;

  @NonNull
  public final ImageView icTaxi;

  @NonNull
  public final ImageView icTaxi0;

  @NonNull
  public final ImageView liveIconStatus;

  /**
   * The only optional view: it is null when the layout has no socket_status child, so callers must
   * check it before use.
   */
  @Nullable
  public final TextView socketStatus;

  @NonNull
  public final Spinner spScheduleName;

  /**
   * Private; bind passes socketStatus through whether or not it was found.
   */
  private ClassifyiconsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonOk, @NonNull ImageView icCar,
      @NonNull ImageView icDrone, @NonNull ImageView icMotorcycle, @NonNull ImageView icMotorcycle0,
      @NonNull ImageView icRunner, @NonNull ImageView icScooter, @NonNull ImageView icStar,
      @NonNull ImageView icTarget, @NonNull ImageView icTaxi, @NonNull ImageView icTaxi0,
      @NonNull ImageView liveIconStatus, @Nullable TextView socketStatus,
      @NonNull Spinner spScheduleName) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.icCar = icCar;
    this.icDrone = icDrone;
    this.icMotorcycle = icMotorcycle;
    this.icMotorcycle0 = icMotorcycle0;
    this.icRunner = icRunner;
    this.icScooter = icScooter;
    this.icStar = icStar;
    this.icTarget = icTarget;
    this.icTaxi = icTaxi;
    this.icTaxi0 = icTaxi0;
    this.liveIconStatus = liveIconStatus;
    this.socketStatus = socketStatus;
    this.spScheduleName = spScheduleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifyiconsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, and the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifyiconsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.classifyiconsheet, parent, false);
    // Attaching needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifyiconsheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups follow field order, and id is updated before each one, so a break leaves it naming
    // the first absent required view. For example, if the first twelve views are present but
    // live_icon_status is not, the exception names live_icon_status and spScheduleName is never
    // looked up.
    missingId: {
      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_ok;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.ic_car;
      ImageView icCar = ViewBindings.findChildViewById(rootView, id);
      if (icCar == null) {
        break missingId;
      }

      id = R.id.ic_drone;
      ImageView icDrone = ViewBindings.findChildViewById(rootView, id);
      if (icDrone == null) {
        break missingId;
      }

      id = R.id.ic_motorcycle;
      ImageView icMotorcycle = ViewBindings.findChildViewById(rootView, id);
      if (icMotorcycle == null) {
        break missingId;
      }

      id = R.id.ic_motorcycle0;
      ImageView icMotorcycle0 = ViewBindings.findChildViewById(rootView, id);
      if (icMotorcycle0 == null) {
        break missingId;
      }

      id = R.id.ic_runner;
      ImageView icRunner = ViewBindings.findChildViewById(rootView, id);
      if (icRunner == null) {
        break missingId;
      }

      id = R.id.ic_scooter;
      ImageView icScooter = ViewBindings.findChildViewById(rootView, id);
      if (icScooter == null) {
        break missingId;
      }

      id = R.id.ic_star;
      ImageView icStar = ViewBindings.findChildViewById(rootView, id);
      if (icStar == null) {
        break missingId;
      }

      id = R.id.ic_target;
      ImageView icTarget = ViewBindings.findChildViewById(rootView, id);
      if (icTarget == null) {
        break missingId;
      }

      id = R.id.ic_taxi;
      ImageView icTaxi = ViewBindings.findChildViewById(rootView, id);
      if (icTaxi == null) {
        break missingId;
      }

      id = R.id.ic_taxi0;
      ImageView icTaxi0 = ViewBindings.findChildViewById(rootView, id);
      if (icTaxi0 == null) {
        break missingId;
      }

      id = R.id.live_icon_status;
      ImageView liveIconStatus = ViewBindings.findChildViewById(rootView, id);
      if (liveIconStatus == null) {
        break missingId;
      }

      // There is no null check here, so an absent socket_status does not break out. Because id is
      // overwritten on the next line, the error message can never name this view.
      id = R.id.socket_status;
      TextView socketStatus = ViewBindings.findChildViewById(rootView, id);

      id = R.id.sp_scheduleName;
      Spinner spScheduleName = ViewBindings.findChildViewById(rootView, id);
      if (spScheduleName == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new ClassifyiconsheetBinding((ConstraintLayout) rootView, buttonCancel, buttonOk,
          icCar, icDrone, icMotorcycle, icMotorcycle0, icRunner, icScooter, icStar, icTarget, icTaxi,
          icTaxi0, liveIconStatus, socketStatus, spScheduleName);
    }
    // Reached only through a break; getResourceName turns the id into its full package:id/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
