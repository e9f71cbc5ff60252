/*
 * Binds the item_my_leave layout, a CardView root with six TextViews for a leave entry: applied
 * date, employee name, leave date, day and hour durations, and leave type. inflate builds the tree
 * and bind resolves all six. bind throws on the first one that is missing.
 */
package com.telrario.bhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.telrario.bhr.R;

public final class ItemMyLeaveBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView appliedDate;

  @NonNull
  public final TextView employeeName;

  @NonNull
  public final TextView leaveDate;

  /**
   * Days and hours are held in separate TextViews, and both must exist for bind to succeed.
   */
  @NonNull
  public final TextView leaveDaysDuration;

  @NonNull
  public final TextView leaveHoursDuration;

  @NonNull
  public final TextView leaveType;

  private ItemMyLeaveBinding(@NonNull CardView rootView, @NonNull TextView appliedDate,
      @NonNull TextView employeeName, @NonNull TextView leaveDate,
      @NonNull TextView leaveDaysDuration, @NonNull TextView leaveHoursDuration,
      @NonNull TextView leaveType) {
    this.rootView = rootView;
    this.appliedDate = appliedDate;
    this.employeeName = employeeName;
    this.leaveDate = leaveDate;
    this.leaveDaysDuration = leaveDaysDuration;
    this.leaveHoursDuration = leaveHoursDuration;
    this.leaveType = leaveType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the CardView root reaches bind directly; any attaching
    // happens in the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_leave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyLeaveBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in field order. Whichever one first returns null leaves its ID in id and
    // skips the rest.
    missingId: {
      id = R.id.applied_date;
      TextView appliedDate = rootView.findViewById(id);
      if (appliedDate == null) {
        break missingId;
      }

      id = R.id.employee_name;
      TextView employeeName = rootView.findViewById(id);
      if (employeeName == null) {
        break missingId;
      }

      id = R.id.leave_date;
      TextView leaveDate = rootView.findViewById(id);
      if (leaveDate == null) {
        break missingId;
      }

      id = R.id.leave_days_duration;
      TextView leaveDaysDuration = rootView.findViewById(id);
      if (leaveDaysDuration == null) {
        break missingId;
      }

      id = R.id.leave_hours_duration;
      TextView leaveHoursDuration = rootView.findViewById(id);
      if (leaveHoursDuration == null) {
        break missingId;
      }

      id = R.id.leave_type;
      TextView leaveType = rootView.findViewById(id);
      if (leaveType == null) {
        break missingId;
      }

      // The layout's root must be a CardView, or this cast throws ClassCastException.
      return new ItemMyLeaveBinding((CardView) rootView, appliedDate, employeeName, leaveDate,
          leaveDaysDuration, leaveHoursDuration, leaveType);
    }
    // For example, if only leave_hours_duration is missing, the first four checks pass, and the
    // message names the leave_hours_duration entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
