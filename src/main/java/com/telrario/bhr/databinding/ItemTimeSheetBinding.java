/*
 * Binds the time sheet card layout to typed fields: six TextViews and the two MaterialButtons
 * named editSheet and deleteSheet. The inflate overloads build the layout and pass its root to
 * bind. bind finds each of the eight children by id in a fixed order and throws on the first one
 * that is missing. Callers must supply a layout whose root is a CardView.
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
import com.google.android.material.button.MaterialButton;

public final class ItemTimeSheetBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView dayTimeSheet;

  @NonNull
  public final MaterialButton deleteSheet;

  @NonNull
  public final TextView description;

  @NonNull
  public final MaterialButton editSheet;

  @NonNull
  public final TextView hoursDuration;

  @NonNull
  public final TextView projectTime;

  @NonNull
  public final TextView timeFrom;

  @NonNull
  public final TextView timeTo;

  private ItemTimeSheetBinding(@NonNull CardView rootView, @NonNull TextView dayTimeSheet,
      @NonNull MaterialButton deleteSheet, @NonNull TextView description,
      @NonNull MaterialButton editSheet, @NonNull TextView hoursDuration,
      @NonNull TextView projectTime, @NonNull TextView timeFrom, @NonNull TextView timeTo) {
    this.rootView = rootView;
    this.dayTimeSheet = dayTimeSheet;
    this.deleteSheet = deleteSheet;
    this.description = description;
    this.editSheet = editSheet;
    this.hoursDuration = hoursDuration;
    this.projectTime = projectTime;
    this.timeFrom = timeFrom;
    this.timeTo = timeTo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the card root gets no layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the layout's root, not the parent, is what reaches bind;
    // attaching happens on the next lines.
    View root = inflater.inflate(R.layout.item_time_sheet, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if day_time_sheet and time_to are both absent,
      // the exception names day_time_sheet.
      id = R.id.day_time_sheet;
      TextView dayTimeSheet = rootView.findViewById(id);
      if (dayTimeSheet == null) {
        break missingId;
      }

      id = R.id.delete_sheet;
      MaterialButton deleteSheet = rootView.findViewById(id);
      if (deleteSheet == null) {
        break missingId;
      }

      id = R.id.description_;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.edit_sheet;
      MaterialButton editSheet = rootView.findViewById(id);
      if (editSheet == null) {
        break missingId;
      }

      id = R.id.hours_duration;
      TextView hoursDuration = rootView.findViewById(id);
      if (hoursDuration == null) {
        break missingId;
      }

      id = R.id.project_time;
      TextView projectTime = rootView.findViewById(id);
      if (projectTime == null) {
        break missingId;
      }

      id = R.id.time_from;
      TextView timeFrom = rootView.findViewById(id);
      if (timeFrom == null) {
        break missingId;
      }

      id = R.id.time_to;
      TextView timeTo = rootView.findViewById(id);
      if (timeTo == null) {
        break missingId;
      }

      // The cast to CardView fails with ClassCastException if the root is any other view type.
      return new ItemTimeSheetBinding((CardView) rootView, dayTimeSheet, deleteSheet, description,
          editSheet, hoursDuration, projectTime, timeFrom, timeTo);
    }
    // Builds the message from the resource name of the last id tried, for example one ending in
    // id/delete_sheet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
