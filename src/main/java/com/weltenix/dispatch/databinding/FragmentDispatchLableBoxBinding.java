/*
 * Binds the fragment_dispatch_lable_box layout: a FrameLayout root holding the Freezer,
 * Refrigerator and actionCLose buttons and the spPackagingItem spinner. inflate builds the tree
 * and passes it to bind. bind looks up the four children in order and either wraps them all or
 * throws for the first one it cannot find.
 */
package com.weltenix.dispatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltenix.dispatch.R;

public final class FragmentDispatchLableBoxBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button Freezer;

  @NonNull
  public final Button Refrigerator;

  @NonNull
  public final Button actionCLose;

  @NonNull
  public final Spinner spPackagingItem;

  private FragmentDispatchLableBoxBinding(@NonNull FrameLayout rootView, @NonNull Button Freezer,
      @NonNull Button Refrigerator, @NonNull Button actionCLose,
      @NonNull Spinner spPackagingItem) {
    this.rootView = rootView;
    this.Freezer = Freezer;
    this.Refrigerator = Refrigerator;
    this.actionCLose = actionCLose;
    this.spPackagingItem = spPackagingItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDispatchLableBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDispatchLableBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout parameters suited
    // to that parent. The separate addView then attaches it only on request.
    View root = inflater.inflate(R.layout.fragment_dispatch_lable_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDispatchLableBoxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If Freezer and Refrigerator are found but actionCLose is not, id equals R.id.actionCLose at
    // the break. The spinner is then never searched for, and the message names actionCLose.
    missingId: {
      id = R.id.Freezer;
      Button Freezer = ViewBindings.findChildViewById(rootView, id);
      if (Freezer == null) {
        break missingId;
      }

      id = R.id.Refrigerator;
      Button Refrigerator = ViewBindings.findChildViewById(rootView, id);
      if (Refrigerator == null) {
        break missingId;
      }

      id = R.id.actionCLose;
      Button actionCLose = ViewBindings.findChildViewById(rootView, id);
      if (actionCLose == null) {
        break missingId;
      }

      // The id sp_packagingItem maps to the field spPackagingItem: the underscore is dropped and
      // the next letter capitalised.
      id = R.id.sp_packagingItem;
      Spinner spPackagingItem = ViewBindings.findChildViewById(rootView, id);
      if (spPackagingItem == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout.
      return new FragmentDispatchLableBoxBinding((FrameLayout) rootView, Freezer, Refrigerator,
          actionCLose, spPackagingItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
