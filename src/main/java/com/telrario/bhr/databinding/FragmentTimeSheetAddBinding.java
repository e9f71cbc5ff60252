/*
 * Holds typed references to the views of the fragment_time_sheet_add layout, whose root is a
 * NestedScrollView holding cards, labels, a project spinner, two progress bars, a body text field
 * and a save button. Callers get an instance from inflate, which builds the layout and passes its
 * root to bind, or from bind on a view tree they already have. bind checks all fifteen child views
 * before it builds anything, so every public field of a returned instance is non-null for that
 * instance's lifetime.
 */
package com.telrario.bhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.telrario.bhr.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentTimeSheetAddBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextInputLayout bodyInputLayout;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final TextView fromLabel;

  @NonNull
  public final ProgressBar progressProject;

  @NonNull
  public final ProgressBar progressTimeSheet;

  @NonNull
  public final MaterialCardView projectCard;

  @NonNull
  public final Spinner projectSpinner;

  @NonNull
  public final MaterialButton saveTimeSheet;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final MaterialCardView timeFromCard;

  @NonNull
  public final TextView timeFromTv;

  @NonNull
  public final TextInputEditText timeSheetBody;

  @NonNull
  public final MaterialCardView timeToCard;

  @NonNull
  public final TextView timeToTv;

  @NonNull
  public final TextView toLabel;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument is
   * non-null; the constructor only stores the references.
   */
  private FragmentTimeSheetAddBinding(@NonNull NestedScrollView rootView,
      @NonNull TextInputLayout bodyInputLayout, @NonNull TextView durationTv,
      @NonNull TextView fromLabel, @NonNull ProgressBar progressProject,
      @NonNull ProgressBar progressTimeSheet, @NonNull MaterialCardView projectCard,
      @NonNull Spinner projectSpinner, @NonNull MaterialButton saveTimeSheet,
      @NonNull TextView textViewDate, @NonNull MaterialCardView timeFromCard,
      @NonNull TextView timeFromTv, @NonNull TextInputEditText timeSheetBody,
      @NonNull MaterialCardView timeToCard, @NonNull TextView timeToTv,
      @NonNull TextView toLabel) {
    this.rootView = rootView;
    this.bodyInputLayout = bodyInputLayout;
    this.durationTv = durationTv;
    this.fromLabel = fromLabel;
    this.progressProject = progressProject;
    this.progressTimeSheet = progressTimeSheet;
    this.projectCard = projectCard;
    this.projectSpinner = projectSpinner;
    this.saveTimeSheet = saveTimeSheet;
    this.textViewDate = textViewDate;
    this.timeFromCard = timeFromCard;
    this.timeFromTv = timeFromTv;
    this.timeSheetBody = timeSheetBody;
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
  public static FragmentTimeSheetAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimeSheetAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params and inflate
    // returns this layout's own root rather than the parent; bind depends on receiving that root.
    View root = inflater.inflate(R.layout.fragment_time_sheet_add, parent, false);
    // When attachToParent is true, parent must be non-null, or this addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimeSheetAddBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, and the first null result breaks out of
    // this labeled block. The code after the block then names exactly that ID. Lookups run in
    // field order, so when several views are missing only the first one is reported.
    missingId: {
      id = R.id.bodyInputLayout;
      TextInputLayout bodyInputLayout = rootView.findViewById(id);
      if (bodyInputLayout == null) {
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

      id = R.id.progress_project;
      ProgressBar progressProject = rootView.findViewById(id);
      if (progressProject == null) {
        break missingId;
      }

      id = R.id.progress_time_sheet;
      ProgressBar progressTimeSheet = rootView.findViewById(id);
      if (progressTimeSheet == null) {
        break missingId;
      }

      id = R.id.project_card;
      MaterialCardView projectCard = rootView.findViewById(id);
      if (projectCard == null) {
        break missingId;
      }

      id = R.id.project_spinner;
      Spinner projectSpinner = rootView.findViewById(id);
      if (projectSpinner == null) {
        break missingId;
      }

      id = R.id.save_time_sheet;
      MaterialButton saveTimeSheet = rootView.findViewById(id);
      if (saveTimeSheet == null) {
        break missingId;
      }

      id = R.id.textViewDate;
      TextView textViewDate = rootView.findViewById(id);
      if (textViewDate == null) {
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

      id = R.id.time_sheet_body;
      TextInputEditText timeSheetBody = rootView.findViewById(id);
      if (timeSheetBody == null) {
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

      // The cast requires the layout's root to be a NestedScrollView; any other root type throws
      // ClassCastException here even when every child ID was found.
      return new FragmentTimeSheetAddBinding((NestedScrollView) rootView, bodyInputLayout,
          durationTv, fromLabel, progressProject, progressTimeSheet, projectCard, projectSpinner,
          saveTimeSheet, textViewDate, timeFromCard, timeFromTv, timeSheetBody, timeToCard,
          timeToTv, toLabel);
    }
    // getResourceName turns the int ID into its package:type/entry name, so a layout without
    // save_time_sheet gives a message ending in id/save_time_sheet rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
