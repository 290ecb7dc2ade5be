/*
 * Binds the layout_scanned_log_box card, a box-number text view and a RecyclerView, to final
 * fields. inflate always ends in bind, which checks box_no and then recyclerView, building the
 * holder only if both exist and otherwise throwing with the first absent id.
 */
package com.weltenix.dispatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltenix.dispatch.R;

public final class LayoutScannedLogBoxBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView boxNo;

  @NonNull
  public final RecyclerView recyclerView;

  private LayoutScannedLogBoxBinding(@NonNull CardView rootView, @NonNull TextView boxNo,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.boxNo = boxNo;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScannedLogBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScannedLogBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here by addView, not by the inflater, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_scanned_log_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScannedLogBoxBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error.
    int id;
    missingId: {
      id = R.id.box_no;
      TextView boxNo = ViewBindings.findChildViewById(rootView, id);
      if (boxNo == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The recyclerView id also appears in fragment_scanned_log; the search starts at this card's
      // root, so the list found is the one inside this card.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here.
      return new LayoutScannedLogBoxBinding((CardView) rootView, boxNo, recyclerView);
    }
    // With box_no present and recyclerView absent, the message ends in
    // com.weltenix.dispatch:id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
