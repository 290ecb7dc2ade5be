/*
 * Holds typed references to the close button, circular progress bar, RecyclerView and text view of
 * the fragment_scanned_log layout, whose root is a FrameLayout. Both inflate overloads end in
 * bind, which looks up each view under the root and either builds the holder or throws, naming the
 * first id it could not find. The fields are final and set once in the private constructor, and
 * bind rejects every null, so a caller holding an instance can use any field without a null check.
 */
package com.weltenix.dispatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltenix.dispatch.R;

public final class FragmentScannedLogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button actionClose;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tv1;

  private FragmentScannedLogBinding(@NonNull FrameLayout rootView, @NonNull Button actionClose,
      @NonNull ProgressBar progressCircular, @NonNull RecyclerView recyclerView,
      @NonNull TextView tv1) {
    this.rootView = rootView;
    this.actionClose = actionClose;
    this.progressCircular = progressCircular;
    this.recyclerView = recyclerView;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScannedLogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout_ attributes
    // against, and the new view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScannedLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params;
    // attaching is done by hand next, which means parent must be non-null whenever attachToParent
    // is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_scanned_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScannedLogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error.
    int id;
    missingId: {
      id = R.id.action_close;
      Button actionClose = ViewBindings.findChildViewById(rootView, id);
      if (actionClose == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here rather than the missing-view error below.
      return new FragmentScannedLogBinding((FrameLayout) rootView, actionClose, progressCircular,
          recyclerView, tv1);
    }
    // getResourceName returns the package:type/entry form, so if only progress_circular is absent
    // the message ends in com.weltenix.dispatch:id/progress_circular.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
