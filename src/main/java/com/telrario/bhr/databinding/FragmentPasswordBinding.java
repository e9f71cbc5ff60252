/*
 * Keeps typed references to fragment_password's LinearLayout root: a MaterialButton, a
 * ProgressBar, and three TextInputEditText fields, each paired with its TextInputLayout. Both
 * inflate methods pass the inflated root to bind. bind looks up the eight children by ID in a
 * fixed order and calls the private constructor only when all of them exist; otherwise it throws
 * with the first missing ID. The fields are final and public, so callers read the views straight
 * from the instance.
 */
package com.telrario.bhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrario.bhr.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonChangePass;

  @NonNull
  public final TextInputLayout confirmInputLayout;

  @NonNull
  public final TextInputEditText confirmPass;

  @NonNull
  public final TextInputLayout newInputLayout;

  @NonNull
  public final TextInputEditText newPass;

  @NonNull
  public final TextInputLayout oldInputLayout;

  @NonNull
  public final TextInputEditText oldPass;

  @NonNull
  public final ProgressBar passProgress;

  /**
   * Private, so only bind constructs an instance, after checking each argument for null.
   */
  private FragmentPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonChangePass, @NonNull TextInputLayout confirmInputLayout,
      @NonNull TextInputEditText confirmPass, @NonNull TextInputLayout newInputLayout,
      @NonNull TextInputEditText newPass, @NonNull TextInputLayout oldInputLayout,
      @NonNull TextInputEditText oldPass, @NonNull ProgressBar passProgress) {
    this.rootView = rootView;
    this.buttonChangePass = buttonChangePass;
    this.confirmInputLayout = confirmInputLayout;
    this.confirmPass = confirmPass;
    this.newInputLayout = newInputLayout;
    this.newPass = newPass;
    this.oldInputLayout = oldInputLayout;
    this.oldPass = oldPass;
    this.passProgress = passProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps root equal to the inflated LinearLayout. If true were passed,
    // inflate would return the parent and the cast in bind would fail. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Input layouts and their fields are separate lookups, so a layout that keeps a
    // TextInputLayout but drops its inner field fails at that field's ID. For example, the check
    // fails at confirm_pass after confirmInputLayout was found.
    missingId: {
      id = R.id.button_change_pass;
      MaterialButton buttonChangePass = rootView.findViewById(id);
      if (buttonChangePass == null) {
        break missingId;
      }

      id = R.id.confirmInputLayout;
      TextInputLayout confirmInputLayout = rootView.findViewById(id);
      if (confirmInputLayout == null) {
        break missingId;
      }

      id = R.id.confirm_pass;
      TextInputEditText confirmPass = rootView.findViewById(id);
      if (confirmPass == null) {
        break missingId;
      }

      id = R.id.newInputLayout;
      TextInputLayout newInputLayout = rootView.findViewById(id);
      if (newInputLayout == null) {
        break missingId;
      }

      id = R.id.new_pass;
      TextInputEditText newPass = rootView.findViewById(id);
      if (newPass == null) {
        break missingId;
      }

      id = R.id.oldInputLayout;
      TextInputLayout oldInputLayout = rootView.findViewById(id);
      if (oldInputLayout == null) {
        break missingId;
      }

      id = R.id.old_pass;
      TextInputEditText oldPass = rootView.findViewById(id);
      if (oldPass == null) {
        break missingId;
      }

      id = R.id.pass_progress;
      ProgressBar passProgress = rootView.findViewById(id);
      if (passProgress == null) {
        break missingId;
      }

      // The cast needs the root itself to be a LinearLayout, and it runs only after all eight
      // lookups succeeded.
      return new FragmentPasswordBinding((LinearLayout) rootView, buttonChangePass,
          confirmInputLayout, confirmPass, newInputLayout, newPass, oldInputLayout, oldPass,
          passProgress);
    }
    // id holds the ID whose lookup hit null, and getResourceName gives its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
