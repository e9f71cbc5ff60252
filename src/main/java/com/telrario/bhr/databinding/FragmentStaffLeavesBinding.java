/*
 * Keeps typed references to fragment_staff_leaves's ConstraintLayout root and its ViewPager2,
 * ProgressBar and TabLayout. inflate creates the view hierarchy and passes its root to bind. bind
 * checks each of the three IDs in turn, so any returned instance has every field set and non-null.
 * A missing view ends in an exception that names it.
 */
package com.telrario.bhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.telrario.bhr.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentStaffLeavesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 pagerLeavesStaff;

  @NonNull
  public final ProgressBar progressBarTabStaff;

  @NonNull
  public final TabLayout tabLayoutLeavesStaff;

  private FragmentStaffLeavesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 pagerLeavesStaff, @NonNull ProgressBar progressBarTabStaff,
      @NonNull TabLayout tabLayoutLeavesStaff) {
    this.rootView = rootView;
    this.pagerLeavesStaff = pagerLeavesStaff;
    this.progressBarTabStaff = progressBarTabStaff;
    this.tabLayoutLeavesStaff = tabLayoutLeavesStaff;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the object bind received, typed as ConstraintLayout instead of ViewBinding's View.
    return rootView;
  }

  @NonNull
  public static FragmentStaffLeavesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStaffLeavesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards keeps root as this layout's root. The parent is
    // used for layout params, and attachToParent true needs it non-null.
    View root = inflater.inflate(R.layout.fragment_staff_leaves, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStaffLeavesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.pager_leaves_staff;
      ViewPager2 pagerLeavesStaff = rootView.findViewById(id);
      if (pagerLeavesStaff == null) {
        break missingId;
      }

      id = R.id.progressBarTabStaff;
      ProgressBar progressBarTabStaff = rootView.findViewById(id);
      if (progressBarTabStaff == null) {
        break missingId;
      }

      id = R.id.tab_layout_leaves_staff;
      TabLayout tabLayoutLeavesStaff = rootView.findViewById(id);
      if (tabLayoutLeavesStaff == null) {
        break missingId;
      }

      return new FragmentStaffLeavesBinding((ConstraintLayout) rootView, pagerLeavesStaff,
          progressBarTabStaff, tabLayoutLeavesStaff);
    }
    // id is the ID of the lookup that broke out, and its name goes into the exception text. For
    // example, it is R.id.tab_layout_leaves_staff when only the pager and progress bar were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
