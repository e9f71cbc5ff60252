/*
 * Keeps typed references to the root NestedScrollView and fifteen child views of the
 * fragment_leave_request layout. Both inflate methods end in bind, which can also be called on a
 * view inflated elsewhere. bind looks up each child by ID and calls the private constructor only
 * after every lookup has succeeded. As a result, each field of an instance is non-null and none
 * changes after construction.
 */
package com.telrario.bhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.telrario.bhr.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentLeaveRequestBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialCardView dateFromCard;

  @NonNull
  public final TextView dateFromTv;

  @NonNull
  public final MaterialCardView dateToCard;

  @NonNull
  public final TextView dateToTv;

  @NonNull
  public final MaterialCardView durationCard;

  @NonNull
  public final Spinner durationSpinner;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final TextView fromLabel;

  @NonNull
  public final TextInputEditText leaveNote;

  @NonNull
  public final TextInputLayout noteInputLayout;

  @NonNull
  public final MaterialCardView timeFromCard;

  @NonNull
  public final TextView timeFromTv;

  @NonNull
  public final MaterialCardView timeToCard;

  @NonNull
  public final TextView timeToTv;

  @NonNull
  public final TextView toLabel;

  /**
   * Private, so every instance comes from bind with all sixteen references already checked for
   * null.
   */
  private FragmentLeaveRequestBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialCardView dateFromCard, @NonNull TextView dateFromTv,
      @NonNull MaterialCardView dateToCard, @NonNull TextView dateToTv,
      @NonNull MaterialCardView durationCard, @NonNull Spinner durationSpinner,
      @NonNull TextView durationTv, @NonNull TextView fromLabel,
      @NonNull TextInputEditText leaveNote, @NonNull TextInputLayout noteInputLayout,
      @NonNull MaterialCardView timeFromCard, @NonNull TextView timeFromTv,
      @NonNull MaterialCardView timeToCard, @NonNull TextView timeToTv, @NonNull TextView toLabel) {
    this.rootView = rootView;
    this.dateFromCard = dateFromCard;
    this.dateFromTv = dateFromTv;
    this.dateToCard = dateToCard;
    this.dateToTv = dateToTv;
    this.durationCard = durationCard;
    this.durationSpinner = durationSpinner;
    this.durationTv = durationTv;
    this.fromLabel = fromLabel;
    this.leaveNote = leaveNote;
    this.noteInputLayout = noteInputLayout;
    this.timeFromCard = timeFromCard;
    this.timeFromTv = timeFromTv;
    this.timeToCard = timeToCard;
    this.timeToTv = timeToTv;
    this.toLabel = toLabel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaveRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaveRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_leave_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaveRequestBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each step writes its ID to id before searching, so a break leaves id holding the ID that
    // failed. Leaving the block leads to the throw, while success returns from inside it. Example:
    // with date_from_card found but date_from_tv absent, id is R.id.date_from_tv at the break and
    // the message ends in id/date_from_tv.
    missingId: {
      id = R.id.date_from_card;
      MaterialCardView dateFromCard = rootView.findViewById(id);
      if (dateFromCard == null) {
        break missingId;
      }

      id = R.id.date_from_tv;
      TextView dateFromTv = rootView.findViewById(id);
      if (dateFromTv == null) {
        break missingId;
      }

      id = R.id.date_to_card;
      MaterialCardView dateToCard = rootView.findViewById(id);
      if (dateToCard == null) {
        break missingId;
      }

      id = R.id.date_to_tv;
      TextView dateToTv = rootView.findViewById(id);
      if (dateToTv == null) {
        break missingId;
      }

      id = R.id.duration_card;
      MaterialCardView durationCard = rootView.findViewById(id);
      if (durationCard == null) {
        break missingId;
      }

      id = R.id.duration_spinner;
      Spinner durationSpinner = rootView.findViewById(id);
      if (durationSpinner == null) {
        break missingId;
      }

      id = R.id.duration_tv;
      TextView durationTv = rootView.findViewById(id);
      if (durationTv == null) {
        break missingId;
      }

      id = R.id.from_label;
      TextView fromLabel = rootView.findViewById(id);
      if (fromLabel == null) {
        break missingId;
      }

      id = R.id.leave_note;
      TextInputEditText leaveNote = rootView.findViewById(id);
      if (leaveNote == null) {
        break missingId;
      }

      id = R.id.noteInputLayout;
      TextInputLayout noteInputLayout = rootView.findViewById(id);
      if (noteInputLayout == null) {
        break missingId;
      }

      id = R.id.time_from_card;
      MaterialCardView timeFromCard = rootView.findViewById(id);
      if (timeFromCard == null) {
        break missingId;
      }

      id = R.id.time_from_tv;
      TextView timeFromTv = rootView.findViewById(id);
      if (timeFromTv == null) {
        break missingId;
      }

      id = R.id.time_to_card;
      MaterialCardView timeToCard = rootView.findViewById(id);
      if (timeToCard == null) {
        break missingId;
      }

      id = R.id.time_to_tv;
      TextView timeToTv = rootView.findViewById(id);
      if (timeToTv == null) {
        break missingId;
      }

      id = R.id.to_label;
      TextView toLabel = rootView.findViewById(id);
      if (toLabel == null) {
        break missingId;
      }

      // The cast happens only after all fifteen lookups pass, so a root of another type fails here
      // with ClassCastException rather than with the missing-view message.
      return new FragmentLeaveRequestBinding((NestedScrollView) rootView, dateFromCard, dateFromTv,
          dateToCard, dateToTv, durationCard, durationSpinner, durationTv, fromLabel, leaveNote,
          noteInputLayout, timeFromCard, timeFromTv, timeToCard, timeToTv, toLabel);
    }
    // getResourceName gives the package:type/entry form of the int ID, so the message names the
    // view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
