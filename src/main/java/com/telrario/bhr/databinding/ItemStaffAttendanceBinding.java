/*
 * Binds the views of the staff attendance card layout to typed fields, so callers reach each child
 * without their own lookups. Either inflate overload builds the layout and hands its root to bind.
 * bind looks up nine child views by id in a fixed order and creates the object only when all of
 * them are found; otherwise it throws, naming the first id it missed. The root must be a CardView
 * because bind casts it, and every field is final and set once by the private constructor.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemStaffAttendanceBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot; it is the layout's outermost view after bind has
   * cast it to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView durationAttend;

  @NonNull
  public final CircleImageView empImage;

  @NonNull
  public final TextView employeeCareerAttend;

  @NonNull
  public final TextView employeeNameAttend;

  @NonNull
  public final TextView inLeaveAttend;

  @NonNull
  public final TextView leaveDurationAttend;

  @NonNull
  public final TextView leaveStatus;

  @NonNull
  public final TextView leaveStatusAttend;

  @NonNull
  public final TextView outLeaveAttend;

  private ItemStaffAttendanceBinding(@NonNull CardView rootView, @NonNull TextView durationAttend,
      @NonNull CircleImageView empImage, @NonNull TextView employeeCareerAttend,
      @NonNull TextView employeeNameAttend, @NonNull TextView inLeaveAttend,
      @NonNull TextView leaveDurationAttend, @NonNull TextView leaveStatus,
      @NonNull TextView leaveStatusAttend, @NonNull TextView outLeaveAttend) {
    this.rootView = rootView;
    this.durationAttend = durationAttend;
    this.empImage = empImage;
    this.employeeCareerAttend = employeeCareerAttend;
    this.employeeNameAttend = employeeNameAttend;
    this.inLeaveAttend = inLeaveAttend;
    this.leaveDurationAttend = leaveDurationAttend;
    this.leaveStatus = leaveStatus;
    this.leaveStatusAttend = leaveStatusAttend;
    this.outLeaveAttend = outLeaveAttend;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStaffAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the inflater gives the root no layout params from
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStaffAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is wanted, because an attached inflate would return
    // the parent instead of the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.item_staff_attendance, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; a null parent makes this call throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStaffAttendanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Checks run in this order, so if both emp_image and leave_status_attend are absent, id
      // stays at emp_image and only that name appears in the message.
      id = R.id.duration_attend;
      TextView durationAttend = rootView.findViewById(id);
      if (durationAttend == null) {
        break missingId;
      }

      id = R.id.emp_image;
      CircleImageView empImage = rootView.findViewById(id);
      if (empImage == null) {
        break missingId;
      }

      id = R.id.employee_career_attend;
      TextView employeeCareerAttend = rootView.findViewById(id);
      if (employeeCareerAttend == null) {
        break missingId;
      }

      id = R.id.employee_name_attend;
      TextView employeeNameAttend = rootView.findViewById(id);
      if (employeeNameAttend == null) {
        break missingId;
      }

      id = R.id.in_leave_attend;
      TextView inLeaveAttend = rootView.findViewById(id);
      if (inLeaveAttend == null) {
        break missingId;
      }

      id = R.id.leave_duration_attend;
      TextView leaveDurationAttend = rootView.findViewById(id);
      if (leaveDurationAttend == null) {
        break missingId;
      }

      id = R.id.leave_status_;
      TextView leaveStatus = rootView.findViewById(id);
      if (leaveStatus == null) {
        break missingId;
      }

      id = R.id.leave_status_attend;
      TextView leaveStatusAttend = rootView.findViewById(id);
      if (leaveStatusAttend == null) {
        break missingId;
      }

      id = R.id.out_leave_attend;
      TextView outLeaveAttend = rootView.findViewById(id);
      if (outLeaveAttend == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a CardView, even if all nine
      // children were found.
      return new ItemStaffAttendanceBinding((CardView) rootView, durationAttend, empImage,
          employeeCareerAttend, employeeNameAttend, inLeaveAttend, leaveDurationAttend, leaveStatus,
          leaveStatusAttend, outLeaveAttend);
    }
    // Turns the numeric id into its full resource name, so a missing emp_image gives a message
    // ending in id/emp_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
