/*
 * Keeps typed references to fragment_staff_attendance's ConstraintLayout root and five children: a
 * CardView, a ProgressBar, a RecyclerView and two TextViews. Both inflate methods end in bind,
 * which finds the children by ID. bind returns an instance only when all five are present and
 * otherwise throws with the first absent ID. The stored references never change.
 */
package com.telrario.bhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telrario.bhr.R;

public final class FragmentStaffAttendanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewDatePick;

  @NonNull
  public final ProgressBar progressBarAttendance;

  @NonNull
  public final TextView selectedDay;

  @NonNull
  public final RecyclerView staffAttendanceRecycler;

  @NonNull
  public final TextView textViewAttendance;

  private FragmentStaffAttendanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewDatePick, @NonNull ProgressBar progressBarAttendance,
      @NonNull TextView selectedDay, @NonNull RecyclerView staffAttendanceRecycler,
      @NonNull TextView textViewAttendance) {
    this.rootView = rootView;
    this.cardViewDatePick = cardViewDatePick;
    this.progressBarAttendance = progressBarAttendance;
    this.selectedDay = selectedDay;
    this.staffAttendanceRecycler = staffAttendanceRecycler;
    this.textViewAttendance = textViewAttendance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStaffAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with a null parent, so the root gets no layout params until the caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStaffAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in every case so the returned view is the layout root that bind
    // expects. Adding it to parent is a separate step below.
    View root = inflater.inflate(R.layout.fragment_staff_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStaffAttendanceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The lookups run in the order of the fields, and id is rewritten before each one. So the
    // first null exits the block with id pointing at that view. For example, if selected_day is
    // missing after the first two were found, id is left as R.id.selected_day.
    missingId: {
      id = R.id.cardView_date_pick;
      CardView cardViewDatePick = rootView.findViewById(id);
      if (cardViewDatePick == null) {
        break missingId;
      }

      id = R.id.progressBarAttendance;
      ProgressBar progressBarAttendance = rootView.findViewById(id);
      if (progressBarAttendance == null) {
        break missingId;
      }

      id = R.id.selected_day;
      TextView selectedDay = rootView.findViewById(id);
      if (selectedDay == null) {
        break missingId;
      }

      id = R.id.staff_attendance_recycler;
      RecyclerView staffAttendanceRecycler = rootView.findViewById(id);
      if (staffAttendanceRecycler == null) {
        break missingId;
      }

      id = R.id.textViewAttendance;
      TextView textViewAttendance = rootView.findViewById(id);
      if (textViewAttendance == null) {
        break missingId;
      }

      // This runs only after all five lookups succeed, and the root must itself be a
      // ConstraintLayout for this cast.
      return new FragmentStaffAttendanceBinding((ConstraintLayout) rootView, cardViewDatePick,
          progressBarAttendance, selectedDay, staffAttendanceRecycler, textViewAttendance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
