/*
 * Binds the fragment_time_sheet_detail layout: a ConstraintLayout root with a floating action
 * button, a progress bar, a text view and a RecyclerView. inflate builds the view tree and passes
 * its root to bind. bind looks up all four children and throws instead of returning a partial
 * binding.
 */
package com.telrario.bhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telrario.bhr.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentTimeSheetDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final ProgressBar progressBarTimeSheet;

  @NonNull
  public final TextView timeSheetEmpty;

  @NonNull
  public final RecyclerView timeSheetRecycler;

  /**
   * Reached only through bind, after it has confirmed that all four views exist.
   */
  private FragmentTimeSheetDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton floatingActionButton,
      @NonNull ProgressBar progressBarTimeSheet, @NonNull TextView timeSheetEmpty,
      @NonNull RecyclerView timeSheetRecycler) {
    this.rootView = rootView;
    this.floatingActionButton = floatingActionButton;
    this.progressBarTimeSheet = progressBarTimeSheet;
    this.timeSheetEmpty = timeSheetEmpty;
    this.timeSheetRecycler = timeSheetRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimeSheetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimeSheetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that the returned view is this layout's own root; when
    // attaching is requested, it happens as a separate addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_time_sheet_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimeSheetDetailBinding bind(@NonNull View rootView) {
    int id;
    // The lookups stop at the first missing view, and id still holds that view's resource ID for
    // the error below.
    missingId: {
      id = R.id.floatingActionButton;
      FloatingActionButton floatingActionButton = rootView.findViewById(id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.progressBarTimeSheet;
      ProgressBar progressBarTimeSheet = rootView.findViewById(id);
      if (progressBarTimeSheet == null) {
        break missingId;
      }

      id = R.id.timeSheetEmpty;
      TextView timeSheetEmpty = rootView.findViewById(id);
      if (timeSheetEmpty == null) {
        break missingId;
      }

      id = R.id.time_sheet_recycler;
      RecyclerView timeSheetRecycler = rootView.findViewById(id);
      if (timeSheetRecycler == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new FragmentTimeSheetDetailBinding((ConstraintLayout) rootView, floatingActionButton,
          progressBarTimeSheet, timeSheetEmpty, timeSheetRecycler);
    }
    // For example, a layout without time_sheet_recycler passes the first three checks, leaves id
    // at R.id.time_sheet_recycler, and fails with a message naming that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
