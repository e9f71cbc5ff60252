/*
 * Binds the fragment_timesheet layout, a ConstraintLayout root with a single CalendarView. inflate
 * creates the view tree and bind finds the calendar, throwing a NullPointerException that names
 * its ID if the calendar is absent.
 */
package com.telrario.bhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telrario.bhr.R;

public final class FragmentTimesheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalendarView calendarViewTimeSheet;

  private FragmentTimesheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView calendarViewTimeSheet) {
    this.rootView = rootView;
    this.calendarViewTimeSheet = calendarViewTimeSheet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimesheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimesheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so parent only shapes the layout params and bind
    // always receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_timesheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimesheetBinding bind(@NonNull View rootView) {
    int id;
    // This block holds a single lookup, so reaching the code after it can only mean that
    // calendarViewTimeSheet was not found.
    missingId: {
      id = R.id.calendarViewTimeSheet;
      CalendarView calendarViewTimeSheet = rootView.findViewById(id);
      if (calendarViewTimeSheet == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type fails this cast.
      return new FragmentTimesheetBinding((ConstraintLayout) rootView, calendarViewTimeSheet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
