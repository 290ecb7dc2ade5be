/*
 * Binds the fragment_change_password layout, which has a NestedScrollView root, two buttons, four
 * TextInputLayout wrappers and four TextInputEditText fields. Both inflate overloads produce the
 * view tree and pass it to bind, which fetches the ten required children one by one in a fixed
 * order. The first absent child stops the search and raises an exception naming its id. Otherwise
 * every child goes to the private constructor, so the public fields are set once and are never
 * null afterwards.
 */
package com.weltenix.dispatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.weltenix.dispatch.R;

public final class FragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button actionCLose;

  @NonNull
  public final Button actionOk;

  @NonNull
  public final TextInputEditText confirmPasswordText;

  @NonNull
  public final TextInputLayout layoutTextInput;

  @NonNull
  public final TextInputLayout layoutTextInput2;

  @NonNull
  public final TextInputLayout layoutTextInputold;

  @NonNull
  public final TextInputEditText oldText;

  @NonNull
  public final TextInputEditText passwordText;

  @NonNull
  public final TextInputEditText usernameText;

  @NonNull
  public final TextInputLayout usernameTextInput;

  /**
   * The constructor is private, so the only way to get an instance is through bind, after all ten
   * lookups have succeeded.
   */
  private FragmentChangePasswordBinding(@NonNull NestedScrollView rootView,
      @NonNull Button actionCLose, @NonNull Button actionOk,
      @NonNull TextInputEditText confirmPasswordText, @NonNull TextInputLayout layoutTextInput,
      @NonNull TextInputLayout layoutTextInput2, @NonNull TextInputLayout layoutTextInputold,
      @NonNull TextInputEditText oldText, @NonNull TextInputEditText passwordText,
      @NonNull TextInputEditText usernameText, @NonNull TextInputLayout usernameTextInput) {
    this.rootView = rootView;
    this.actionCLose = actionCLose;
    this.actionOk = actionOk;
    this.confirmPasswordText = confirmPasswordText;
    this.layoutTextInput = layoutTextInput;
    this.layoutTextInput2 = layoutTextInput2;
    this.layoutTextInputold = layoutTextInputold;
    this.oldText = oldText;
    this.passwordText = passwordText;
    this.usernameText = usernameText;
    this.usernameTextInput = usernameTextInput;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies the context for the root's layout parameters. The view joins
    // the parent only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Field names come from the resource ids: R.id.action_ok becomes actionOk and
    // R.id.confirm_password_text becomes confirmPasswordText. Ids already written like field
    // names, such as actionCLose, keep their spelling.
    missingId: {
      // The lookup order fixes which id is reported when several views are absent. If both
      // old_text and username_text are missing, only old_text is named, because the search stops
      // at the first failure.
      id = R.id.actionCLose;
      Button actionCLose = ViewBindings.findChildViewById(rootView, id);
      if (actionCLose == null) {
        break missingId;
      }

      id = R.id.action_ok;
      Button actionOk = ViewBindings.findChildViewById(rootView, id);
      if (actionOk == null) {
        break missingId;
      }

      id = R.id.confirm_password_text;
      TextInputEditText confirmPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordText == null) {
        break missingId;
      }

      id = R.id.layoutTextInput;
      TextInputLayout layoutTextInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextInput == null) {
        break missingId;
      }

      id = R.id.layoutTextInput2;
      TextInputLayout layoutTextInput2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextInput2 == null) {
        break missingId;
      }

      id = R.id.layoutTextInputold;
      TextInputLayout layoutTextInputold = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextInputold == null) {
        break missingId;
      }

      id = R.id.old_text;
      TextInputEditText oldText = ViewBindings.findChildViewById(rootView, id);
      if (oldText == null) {
        break missingId;
      }

      id = R.id.password_text;
      TextInputEditText passwordText = ViewBindings.findChildViewById(rootView, id);
      if (passwordText == null) {
        break missingId;
      }

      id = R.id.username_text;
      TextInputEditText usernameText = ViewBindings.findChildViewById(rootView, id);
      if (usernameText == null) {
        break missingId;
      }

      id = R.id.usernameTextInput;
      TextInputLayout usernameTextInput = ViewBindings.findChildViewById(rootView, id);
      if (usernameTextInput == null) {
        break missingId;
      }

      // Reaching this line means all ten lookups returned views. The cast requires the layout root
      // to be a NestedScrollView.
      return new FragmentChangePasswordBinding((NestedScrollView) rootView, actionCLose, actionOk,
          confirmPasswordText, layoutTextInput, layoutTextInput2, layoutTextInputold, oldText,
          passwordText, usernameText, usernameTextInput);
    }
    // id still holds the last id assigned before the break, so it names exactly the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
