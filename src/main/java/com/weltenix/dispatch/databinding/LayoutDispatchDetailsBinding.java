/*
 * Binds the layout_dispatch_details card, with 10 text views, 2 buttons, a LinearLayout and a
 * progress bar, to final typed fields, plus cv1, which is the root card itself. inflate always
 * ends in bind, which looks up the 14 child ids in a fixed order and gives up at the first gap, so
 * only one missing id is ever reported. cv1 takes no lookup, so it can never cause the
 * missing-view error. Ids shared with other layouts, such as ll_layout and progressbarPredict, are
 * resolved under this root alone, so every instance points only into its own card.
 */
package com.weltenix.dispatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltenix.dispatch.R;

public final class LayoutDispatchDetailsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Bound to R.id.Weights, a separate view from weight further down; the two ids differ only in
   * the case of the first letter.
   */
  @NonNull
  public final TextView Weights;

  @NonNull
  public final Button actionCloseSort;

  @NonNull
  public final Button actionManualEdit;

  @NonNull
  public final TextView code;

  /**
   * Holds the same object as rootView: bind takes it from the root by cast, never by id lookup.
   */
  @NonNull
  public final CardView cv1;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView itemScanned;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView manualEdit;

  @NonNull
  public final ProgressBar progressbarPredict;

  /**
   * qty and qtys below are two distinct ids and views; swapping them in the layout would rebind
   * silently without any error.
   */
  @NonNull
  public final TextView qty;

  @NonNull
  public final TextView qtys;

  @NonNull
  public final TextView scanned;

  @NonNull
  public final TextView testCode;

  @NonNull
  public final TextView weight;

  private LayoutDispatchDetailsBinding(@NonNull CardView rootView, @NonNull TextView Weights,
      @NonNull Button actionCloseSort, @NonNull Button actionManualEdit, @NonNull TextView code,
      @NonNull CardView cv1, @NonNull TextView desc, @NonNull TextView itemScanned,
      @NonNull LinearLayout llLayout, @NonNull TextView manualEdit,
      @NonNull ProgressBar progressbarPredict, @NonNull TextView qty, @NonNull TextView qtys,
      @NonNull TextView scanned, @NonNull TextView testCode, @NonNull TextView weight) {
    this.rootView = rootView;
    this.Weights = Weights;
    this.actionCloseSort = actionCloseSort;
    this.actionManualEdit = actionManualEdit;
    this.code = code;
    this.cv1 = cv1;
    this.desc = desc;
    this.itemScanned = itemScanned;
    this.llLayout = llLayout;
    this.manualEdit = manualEdit;
    this.progressbarPredict = progressbarPredict;
    this.qty = qty;
    this.qtys = qtys;
    this.scanned = scanned;
    this.testCode = testCode;
    this.weight = weight;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDispatchDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved and the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDispatchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the view is added to parent afterwards, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dispatch_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDispatchDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error.
    int id;
    missingId: {
      id = R.id.Weights;
      TextView Weights = ViewBindings.findChildViewById(rootView, id);
      if (Weights == null) {
        break missingId;
      }

      id = R.id.action_closeSort;
      Button actionCloseSort = ViewBindings.findChildViewById(rootView, id);
      if (actionCloseSort == null) {
        break missingId;
      }

      id = R.id.action_manualEdit;
      Button actionManualEdit = ViewBindings.findChildViewById(rootView, id);
      if (actionManualEdit == null) {
        break missingId;
      }

      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the root card is taken by cast.
      // A root that is not a CardView throws ClassCastException here, partway through the lookups.
      CardView cv1 = (CardView) rootView;

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.itemScanned;
      TextView itemScanned = ViewBindings.findChildViewById(rootView, id);
      if (itemScanned == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      // The same ll_layout id appears in the header binding; because the search starts at this
      // rootView, the view found here is the one inside this card.
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.manualEdit;
      TextView manualEdit = ViewBindings.findChildViewById(rootView, id);
      if (manualEdit == null) {
        break missingId;
      }

      id = R.id.progressbarPredict;
      // progressbarPredict is another id shared with the header layout, and it is likewise
      // resolved only under this card.
      ProgressBar progressbarPredict = ViewBindings.findChildViewById(rootView, id);
      if (progressbarPredict == null) {
        break missingId;
      }

      id = R.id.qty;
      TextView qty = ViewBindings.findChildViewById(rootView, id);
      if (qty == null) {
        break missingId;
      }

      id = R.id.qtys;
      TextView qtys = ViewBindings.findChildViewById(rootView, id);
      if (qtys == null) {
        break missingId;
      }

      id = R.id.scanned;
      TextView scanned = ViewBindings.findChildViewById(rootView, id);
      if (scanned == null) {
        break missingId;
      }

      id = R.id.testCode;
      TextView testCode = ViewBindings.findChildViewById(rootView, id);
      if (testCode == null) {
        break missingId;
      }

      id = R.id.weight;
      TextView weight = ViewBindings.findChildViewById(rootView, id);
      if (weight == null) {
        break missingId;
      }

      // rootView and cv1 are the same reference, so getRoot() and cv1 return one CardView.
      return new LayoutDispatchDetailsBinding((CardView) rootView, Weights, actionCloseSort,
          actionManualEdit, code, cv1, desc, itemScanned, llLayout, manualEdit, progressbarPredict,
          qty, qtys, scanned, testCode, weight);
    }
    // Example: if Weights and action_closeSort exist but action_manualEdit does not, the exception
    // names action_manualEdit, and later ids such as weight are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
