/*
 * Binds the layout_scannedlog card, a delete button and twelve text views, to final typed fields.
 * Inflation always ends in bind, which looks up all 13 ids in declaration order and builds the
 * holder only when each is found. At the first absent id it stops and throws a
 * NullPointerException naming that id, so fixing one missing view can reveal the next on the
 * following run. Each field is set once in the private constructor and is never null afterwards.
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

public final class LayoutScannedlogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The only Button here; the other twelve fields are TextViews, and the layout must declare
   * matching types, because findChildViewById's result is cast to the declared type.
   */
  @NonNull
  public final Button actionDeleteScanned;

  @NonNull
  public final TextView boxType;

  @NonNull
  public final TextView deleteMessage;

  @NonNull
  public final TextView expiryDate;

  @NonNull
  public final TextView freezerType;

  @NonNull
  public final TextView itemId;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView qtyScanned;

  @NonNull
  public final TextView scannedBy;

  @NonNull
  public final TextView scannedTime;

  @NonNull
  public final TextView sellBy;

  @NonNull
  public final TextView weightScanned;

  /**
   * weightUOM and weightScanned are separate ids; both must exist for bind to succeed.
   */
  @NonNull
  public final TextView weightUOM;

  private LayoutScannedlogBinding(@NonNull CardView rootView,
      @NonNull Button actionDeleteScanned, @NonNull TextView boxType,
      @NonNull TextView deleteMessage, @NonNull TextView expiryDate,
      @NonNull TextView freezerType, @NonNull TextView itemId, @NonNull TextView itemName,
      @NonNull TextView qtyScanned, @NonNull TextView scannedBy, @NonNull TextView scannedTime,
      @NonNull TextView sellBy, @NonNull TextView weightScanned, @NonNull TextView weightUOM) {
    this.rootView = rootView;
    this.actionDeleteScanned = actionDeleteScanned;
    this.boxType = boxType;
    this.deleteMessage = deleteMessage;
    this.expiryDate = expiryDate;
    this.freezerType = freezerType;
    this.itemId = itemId;
    this.itemName = itemName;
    this.qtyScanned = qtyScanned;
    this.scannedBy = scannedBy;
    this.scannedTime = scannedTime;
    this.sellBy = sellBy;
    this.weightScanned = weightScanned;
    this.weightUOM = weightUOM;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScannedlogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes with no container to resolve against, and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScannedlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; if attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.layout_scannedlog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScannedlogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error.
    int id;
    missingId: {
      // Lookup order here fixes which id is reported: action_deleteScanned is checked first, so it
      // is named even when later ids are missing too.
      id = R.id.action_deleteScanned;
      Button actionDeleteScanned = ViewBindings.findChildViewById(rootView, id);
      if (actionDeleteScanned == null) {
        break missingId;
      }

      id = R.id.boxType;
      TextView boxType = ViewBindings.findChildViewById(rootView, id);
      if (boxType == null) {
        break missingId;
      }

      id = R.id.deleteMessage;
      TextView deleteMessage = ViewBindings.findChildViewById(rootView, id);
      if (deleteMessage == null) {
        break missingId;
      }

      id = R.id.expiryDate;
      TextView expiryDate = ViewBindings.findChildViewById(rootView, id);
      if (expiryDate == null) {
        break missingId;
      }

      id = R.id.freezerType;
      TextView freezerType = ViewBindings.findChildViewById(rootView, id);
      if (freezerType == null) {
        break missingId;
      }

      id = R.id.itemId;
      TextView itemId = ViewBindings.findChildViewById(rootView, id);
      if (itemId == null) {
        break missingId;
      }

      id = R.id.itemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.qtyScanned;
      TextView qtyScanned = ViewBindings.findChildViewById(rootView, id);
      if (qtyScanned == null) {
        break missingId;
      }

      id = R.id.scannedBy;
      TextView scannedBy = ViewBindings.findChildViewById(rootView, id);
      if (scannedBy == null) {
        break missingId;
      }

      id = R.id.scannedTime;
      TextView scannedTime = ViewBindings.findChildViewById(rootView, id);
      if (scannedTime == null) {
        break missingId;
      }

      id = R.id.sellBy;
      TextView sellBy = ViewBindings.findChildViewById(rootView, id);
      if (sellBy == null) {
        break missingId;
      }

      id = R.id.weightScanned;
      TextView weightScanned = ViewBindings.findChildViewById(rootView, id);
      if (weightScanned == null) {
        break missingId;
      }

      id = R.id.weightUOM;
      TextView weightUOM = ViewBindings.findChildViewById(rootView, id);
      if (weightUOM == null) {
        break missingId;
      }

      // The root must be a CardView; another type throws ClassCastException after all 13 lookups
      // have passed.
      return new LayoutScannedlogBinding((CardView) rootView, actionDeleteScanned, boxType,
          deleteMessage, expiryDate, freezerType, itemId, itemName, qtyScanned, scannedBy,
          scannedTime, sellBy, weightScanned, weightUOM);
    }
    // Example: if every view up to scannedTime is found but sellBy is absent, id holds R.id.sellBy
    // and the message ends in com.weltenix.dispatch:id/sellBy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
