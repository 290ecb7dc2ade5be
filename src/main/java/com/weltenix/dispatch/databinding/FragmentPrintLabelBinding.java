/*
 * Binds the fragment_print_label layout: a FrameLayout root with add and close buttons, a
 * ProgressBar, a RecyclerView and a searchBar EditText. inflate builds the tree, and bind fetches
 * these five children in a fixed order. It returns a binding only when all five are present and
 * otherwise throws for the first one missing.
 */
package com.weltenix.dispatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltenix.dispatch.R;

public final class FragmentPrintLabelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button actionAdd;

  @NonNull
  public final Button actionClose;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchBar;

  /**
   * The constructor is private, so instances come only from bind, which passes views it has
   * already checked for null.
   */
  private FragmentPrintLabelBinding(@NonNull FrameLayout rootView, @NonNull Button actionAdd,
      @NonNull Button actionClose, @NonNull ProgressBar progressCircular,
      @NonNull RecyclerView recyclerView, @NonNull EditText searchBar) {
    this.rootView = rootView;
    this.actionAdd = actionAdd;
    this.actionClose = actionClose;
    this.progressCircular = progressCircular;
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrintLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller gets a detached root and must
    // add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrintLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_print_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrintLabelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, if only the RecyclerView is absent, action_add, action_close and
    // progress_circular are found, and the break fires with id set to R.id.recyclerView.
    // search_bar is never looked up.
    missingId: {
      id = R.id.action_add;
      Button actionAdd = ViewBindings.findChildViewById(rootView, id);
      if (actionAdd == null) {
        break missingId;
      }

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

      // recyclerView keeps its id spelling unchanged, while snake-case ids such as
      // progress_circular and search_bar become progressCircular and searchBar.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_bar;
      EditText searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      return new FragmentPrintLabelBinding((FrameLayout) rootView, actionAdd, actionClose,
          progressCircular, recyclerView, searchBar);
    }
    // The exception carries the resource name of the missing id, not the bare integer, so the
    // failing view can be identified from the message alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
