/*
 * Binds the fragment_transport layout, a FrameLayout holding cancel and OK buttons, a circular
 * progress bar and a Spinner for the transport name, to final typed fields. Inflation always ends
 * in bind, which checks the four ids in a fixed order, action_cancel, action_ok, progress_circular
 * and sp_transportName, and stops at the first one it cannot find. That order decides which id is
 * named in the error when several are missing.
 */
package com.weltenix.dispatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltenix.dispatch.R;

public final class FragmentTransportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button actionCancel;

  @NonNull
  public final Button actionOk;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final Spinner spTransportName;

  private FragmentTransportBinding(@NonNull FrameLayout rootView, @NonNull Button actionCancel,
      @NonNull Button actionOk, @NonNull ProgressBar progressCircular,
      @NonNull Spinner spTransportName) {
    this.rootView = rootView;
    this.actionCancel = actionCancel;
    this.actionOk = actionOk;
    this.progressCircular = progressCircular;
    this.spTransportName = spTransportName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes have nothing to be resolved against and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; the view is added afterwards, so a true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_transport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransportBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error.
    int id;
    missingId: {
      id = R.id.action_cancel;
      Button actionCancel = ViewBindings.findChildViewById(rootView, id);
      if (actionCancel == null) {
        break missingId;
      }

      id = R.id.action_ok;
      Button actionOk = ViewBindings.findChildViewById(rootView, id);
      if (actionOk == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.sp_transportName;
      Spinner spTransportName = ViewBindings.findChildViewById(rootView, id);
      if (spTransportName == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException at this cast, even when all
      // four children were found.
      return new FragmentTransportBinding((FrameLayout) rootView, actionCancel, actionOk,
          progressCircular, spTransportName);
    }
    // Example: with both buttons present and the Spinner id missing, id still holds
    // R.id.sp_transportName and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
