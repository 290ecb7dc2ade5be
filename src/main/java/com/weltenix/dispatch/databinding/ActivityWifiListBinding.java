/*
 * Gives typed access to the activity_wifi_list layout: its RelativeLayout root, the btnNext button
 * and the wifiList list. Both inflate overloads end in bind, which looks up each required child by
 * id in a fixed order. It then either returns a binding holding all of them or throws, naming the
 * first id it could not find.
 */
package com.weltenix.dispatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltenix.dispatch.R;

public final class ActivityWifiListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ListView wifiList;

  private ActivityWifiListBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
      @NonNull ListView wifiList) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.wifiList = wifiList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wifi_list, parent, false);
    // attachToParent true requires a non-null parent, since the inflated view is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves id holding the id that failed, so the code after the block can report it.
    // For example, if btnNext is present but wifiList is absent, id is R.id.wifiList when control
    // jumps out.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.wifiList;
      ListView wifiList = ViewBindings.findChildViewById(rootView, id);
      if (wifiList == null) {
        break missingId;
      }

      return new ActivityWifiListBinding((RelativeLayout) rootView, btnNext, wifiList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
