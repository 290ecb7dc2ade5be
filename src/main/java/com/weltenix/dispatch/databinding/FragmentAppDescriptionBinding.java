/*
 * Binds the fragment_app_description layout, exposing its FrameLayout root and the appName and
 * appVersion text views. bind checks the two views in that order and returns only once both exist,
 * so a binding never holds a null field. inflate merely builds the tree and feeds it to bind.
 */
package com.weltenix.dispatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltenix.dispatch.R;

public final class FragmentAppDescriptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView appVersion;

  private FragmentAppDescriptionBinding(@NonNull FrameLayout rootView, @NonNull TextView appName,
      @NonNull TextView appVersion) {
    this.rootView = rootView;
    this.appName = appName;
    this.appVersion = appVersion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent and false, so parent.addView is never
    // reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_app_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppDescriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.appName;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      // A single id variable is reused for every lookup, which lets one exception path serve both
      // views.
      id = R.id.appVersion;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      return new FragmentAppDescriptionBinding((FrameLayout) rootView, appName, appVersion);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
