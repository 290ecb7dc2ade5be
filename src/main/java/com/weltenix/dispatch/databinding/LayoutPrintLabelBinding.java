/*
 * Binds the layout_print_label card, a print button and a box-number text view, to final typed
 * fields. Both inflate overloads end in bind, which returns the holder only when both ids are
 * found under the root and otherwise throws, naming the absent id.
 */
package com.weltenix.dispatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltenix.dispatch.R;

public final class LayoutPrintLabelBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button actionPrintLabel;

  @NonNull
  public final TextView boxNumber;

  private LayoutPrintLabelBinding(@NonNull CardView rootView, @NonNull Button actionPrintLabel,
      @NonNull TextView boxNumber) {
    this.rootView = rootView;
    this.actionPrintLabel = actionPrintLabel;
    this.boxNumber = boxNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrintLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrintLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_print_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrintLabelBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error.
    int id;
    missingId: {
      id = R.id.action_print_label;
      Button actionPrintLabel = ViewBindings.findChildViewById(rootView, id);
      if (actionPrintLabel == null) {
        break missingId;
      }

      id = R.id.box_number;
      TextView boxNumber = ViewBindings.findChildViewById(rootView, id);
      if (boxNumber == null) {
        break missingId;
      }

      // The root must be a CardView; another type throws ClassCastException after both lookups
      // succeed.
      return new LayoutPrintLabelBinding((CardView) rootView, actionPrintLabel, boxNumber);
    }
    // If action_print_label is missing, box_number is never checked and the message names
    // action_print_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
