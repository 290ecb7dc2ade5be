/*
 * Binds the layout_dispatch_header card, with five text views, a LinearLayout and a progress bar,
 * to final fields. inflate always delegates to bind, which looks up the seven ids in declaration
 * order and builds the holder only if all are present; otherwise it throws a NullPointerException
 * naming the first absent id. The fields are set once in the private constructor and never change,
 * so the binding stays tied to the view tree it was built from.
 */
package com.weltenix.dispatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltenix.dispatch.R;

public final class LayoutDispatchHeaderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Bound to the id CustomerName with a capital C; customerCode is a separate lower-case id, so a
   * rename in the layout must keep the exact case.
   */
  @NonNull
  public final TextView CustomerName;

  @NonNull
  public final TextView carrierName;

  @NonNull
  public final TextView customerCode;

  @NonNull
  public final TextView dispatchDate;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView orderNO;

  @NonNull
  public final ProgressBar progressbarPredict;

  private LayoutDispatchHeaderBinding(@NonNull CardView rootView, @NonNull TextView CustomerName,
      @NonNull TextView carrierName, @NonNull TextView customerCode,
      @NonNull TextView dispatchDate, @NonNull LinearLayout llLayout, @NonNull TextView orderNO,
      @NonNull ProgressBar progressbarPredict) {
    this.rootView = rootView;
    this.CustomerName = CustomerName;
    this.carrierName = carrierName;
    this.customerCode = customerCode;
    this.dispatchDate = dispatchDate;
    this.llLayout = llLayout;
    this.orderNO = orderNO;
    this.progressbarPredict = progressbarPredict;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDispatchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null means the root's layout_ attributes cannot be resolved against any container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDispatchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater but done by addView below, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_dispatch_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDispatchHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error.
    int id;
    missingId: {
      id = R.id.CustomerName;
      TextView CustomerName = ViewBindings.findChildViewById(rootView, id);
      if (CustomerName == null) {
        break missingId;
      }

      id = R.id.carrierName;
      TextView carrierName = ViewBindings.findChildViewById(rootView, id);
      if (carrierName == null) {
        break missingId;
      }

      id = R.id.customerCode;
      TextView customerCode = ViewBindings.findChildViewById(rootView, id);
      if (customerCode == null) {
        break missingId;
      }

      id = R.id.dispatchDate;
      TextView dispatchDate = ViewBindings.findChildViewById(rootView, id);
      if (dispatchDate == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      // ll_layout and progressbarPredict are also used by the dispatch details card; the search is
      // limited to this root, so each binding holds its own views.
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.orderNO;
      TextView orderNO = ViewBindings.findChildViewById(rootView, id);
      if (orderNO == null) {
        break missingId;
      }

      id = R.id.progressbarPredict;
      ProgressBar progressbarPredict = ViewBindings.findChildViewById(rootView, id);
      if (progressbarPredict == null) {
        break missingId;
      }

      // The root must be a CardView for this cast; all seven children can be found and the call
      // still fails with ClassCastException on another root type.
      return new LayoutDispatchHeaderBinding((CardView) rootView, CustomerName, carrierName,
          customerCode, dispatchDate, llLayout, orderNO, progressbarPredict);
    }
    // Example: with CustomerName and carrierName found but customerCode absent, id holds
    // R.id.customerCode and the message ends in com.weltenix.dispatch:id/customerCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
