/*
 * Binds the item_leave_type layout, a RelativeLayout root with two TextViews. The root is also
 * exposed as a separate leaveLayout field, so only two child lookups can fail.
 */
package com.telrario.bhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrario.bhr.R;

public final class ItemLeaveTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView leaveEntitle;

  /**
   * The same object as rootView, under its own name; it is never looked up by ID.
   */
  @NonNull
  public final RelativeLayout leaveLayout;

  @NonNull
  public final TextView leaveType;

  private ItemLeaveTypeBinding(@NonNull RelativeLayout rootView, @NonNull TextView leaveEntitle,
      @NonNull RelativeLayout leaveLayout, @NonNull TextView leaveType) {
    this.rootView = rootView;
    this.leaveEntitle = leaveEntitle;
    this.leaveLayout = leaveLayout;
    this.leaveType = leaveType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaveTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaveTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that bind gets the RelativeLayout root; the optional addView
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_leave_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaveTypeBinding bind(@NonNull View rootView) {
    int id;
    // A missing leave_entitle or leave_type breaks out with id holding that view's ID.
    missingId: {
      id = R.id.leave_entitle;
      TextView leaveEntitle = rootView.findViewById(id);
      if (leaveEntitle == null) {
        break missingId;
      }

      // The root view itself is the leave layout.
      RelativeLayout leaveLayout = (RelativeLayout) rootView;

      // The leaveLayout step makes no lookup, so id still holds R.id.leave_entitle up to here. It
      // is overwritten before the next check can fail, so a missing leave_type is reported
      // correctly.
      id = R.id.leave_type;
      TextView leaveType = rootView.findViewById(id);
      if (leaveType == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as leaveLayout. A root that is not a
      // RelativeLayout has already failed the earlier cast into leaveLayout before this line runs.
      return new ItemLeaveTypeBinding((RelativeLayout) rootView, leaveEntitle, leaveLayout,
          leaveType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
