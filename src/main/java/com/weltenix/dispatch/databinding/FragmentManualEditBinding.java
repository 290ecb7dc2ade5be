/*
 * Binds the fragment_manual_edit layout, whose LinearLayout root contains fourteen required
 * children: three buttons, three TextViews and eight EditTexts. inflate creates the view tree and
 * passes it to bind, which looks up each child by id in a fixed order. Only when all fourteen are
 * found does it call the private constructor, so every public field of a binding refers to a view
 * in that tree. The first missing id ends the search and is reported in a NullPointerException.
 */
package com.weltenix.dispatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltenix.dispatch.R;

public final class FragmentManualEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionAddRemainder;

  @NonNull
  public final Button actionCancel;

  @NonNull
  public final Button actionOk;

  @NonNull
  public final TextView code;

  @NonNull
  public final TextView desc;

  @NonNull
  public final EditText etExpiryDate;

  @NonNull
  public final EditText goodForDays;

  @NonNull
  public final EditText qtyDesc;

  @NonNull
  public final EditText qtyDone;

  @NonNull
  public final EditText qtyRemaining;

  @NonNull
  public final TextView unitType;

  @NonNull
  public final EditText weightDesc;

  @NonNull
  public final EditText weightDone;

  @NonNull
  public final EditText weightRemaining;

  /**
   * The private constructor takes all fourteen views in the same order as the lookups in bind and
   * only stores them.
   */
  private FragmentManualEditBinding(@NonNull LinearLayout rootView,
      @NonNull Button actionAddRemainder, @NonNull Button actionCancel, @NonNull Button actionOk,
      @NonNull TextView code, @NonNull TextView desc, @NonNull EditText etExpiryDate,
      @NonNull EditText goodForDays, @NonNull EditText qtyDesc, @NonNull EditText qtyDone,
      @NonNull EditText qtyRemaining, @NonNull TextView unitType, @NonNull EditText weightDesc,
      @NonNull EditText weightDone, @NonNull EditText weightRemaining) {
    this.rootView = rootView;
    this.actionAddRemainder = actionAddRemainder;
    this.actionCancel = actionCancel;
    this.actionOk = actionOk;
    this.code = code;
    this.desc = desc;
    this.etExpiryDate = etExpiryDate;
    this.goodForDays = goodForDays;
    this.qtyDesc = qtyDesc;
    this.qtyDone = qtyDone;
    this.qtyRemaining = qtyRemaining;
    this.unitType = unitType;
    this.weightDesc = weightDesc;
    this.weightDone = weightDone;
    this.weightRemaining = weightRemaining;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManualEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManualEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the caller must pass a non-null parent, because the root is added
    // to it right after inflation.
    View root = inflater.inflate(R.layout.fragment_manual_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManualEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups follow the field declaration order. A layout missing both qtyDone and weightDone
    // reports only qtyDone, because the break at qtyDone skips every later lookup.
    missingId: {
      id = R.id.action_addRemainder;
      // findChildViewById returns its result as whatever type the variable asks for. If the view
      // with this id is not a Button, the assignment fails with a ClassCastException rather than
      // giving null.
      Button actionAddRemainder = ViewBindings.findChildViewById(rootView, id);
      if (actionAddRemainder == null) {
        break missingId;
      }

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

      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      // Snake-case ids map to camel-case fields: et_expiryDate becomes etExpiryDate and
      // action_addRemainder becomes actionAddRemainder.
      id = R.id.et_expiryDate;
      EditText etExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (etExpiryDate == null) {
        break missingId;
      }

      id = R.id.goodForDays;
      EditText goodForDays = ViewBindings.findChildViewById(rootView, id);
      if (goodForDays == null) {
        break missingId;
      }

      id = R.id.qtyDesc;
      EditText qtyDesc = ViewBindings.findChildViewById(rootView, id);
      if (qtyDesc == null) {
        break missingId;
      }

      id = R.id.qtyDone;
      EditText qtyDone = ViewBindings.findChildViewById(rootView, id);
      if (qtyDone == null) {
        break missingId;
      }

      id = R.id.qtyRemaining;
      EditText qtyRemaining = ViewBindings.findChildViewById(rootView, id);
      if (qtyRemaining == null) {
        break missingId;
      }

      id = R.id.unitType;
      TextView unitType = ViewBindings.findChildViewById(rootView, id);
      if (unitType == null) {
        break missingId;
      }

      id = R.id.weightDesc;
      EditText weightDesc = ViewBindings.findChildViewById(rootView, id);
      if (weightDesc == null) {
        break missingId;
      }

      id = R.id.weightDone;
      EditText weightDone = ViewBindings.findChildViewById(rootView, id);
      if (weightDone == null) {
        break missingId;
      }

      id = R.id.weightRemaining;
      EditText weightRemaining = ViewBindings.findChildViewById(rootView, id);
      if (weightRemaining == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout. Any other type
      // throws a ClassCastException here, even when all fourteen children were found.
      return new FragmentManualEditBinding((LinearLayout) rootView, actionAddRemainder, actionCancel,
          actionOk, code, desc, etExpiryDate, goodForDays, qtyDesc, qtyDone, qtyRemaining, unitType,
          weightDesc, weightDone, weightRemaining);
    }
    // id holds the value from the failing step, such as R.id.unitType if unitType was the first
    // absent view, and its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
