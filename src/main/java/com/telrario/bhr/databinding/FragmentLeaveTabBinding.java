/*
 * Keeps typed references to the ConstraintLayout root of fragment_leave_tab and its ViewPager2,
 * ProgressBar and TabLayout. The two inflate methods funnel into bind, which finds the three
 * children by ID and builds an instance only when all are present. So no field of an instance is
 * null.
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

public final class FragmentLeaveTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 pagerLeaves;

  @NonNull
  public final ProgressBar progressBarTab;

  @NonNull
  public final TabLayout tabLayoutLeaves;

  private FragmentLeaveTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 pagerLeaves, @NonNull ProgressBar progressBarTab,
      @NonNull TabLayout tabLayoutLeaves) {
    this.rootView = rootView;
    this.pagerLeaves = pagerLeaves;
    this.progressBarTab = progressBarTab;
    this.tabLayoutLeaves = tabLayoutLeaves;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaveTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaveTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own root rather than the parent, and
    // bind casts that root to ConstraintLayout. The parent, when given, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_leave_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaveTabBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is overwritten before each search, so on a break it names the view that was not found.
    // For example, it holds R.id.progressBarTab when pager_leaves exists but progressBarTab does
    // not.
    missingId: {
      id = R.id.pager_leaves;
      ViewPager2 pagerLeaves = rootView.findViewById(id);
      if (pagerLeaves == null) {
        break missingId;
      }

      id = R.id.progressBarTab;
      ProgressBar progressBarTab = rootView.findViewById(id);
      if (progressBarTab == null) {
        break missingId;
      }

      id = R.id.tab_layout_leaves;
      TabLayout tabLayoutLeaves = rootView.findViewById(id);
      if (tabLayoutLeaves == null) {
        break missingId;
      }

      // This is reached only when all three lookups returned views, and the cast requires the root
      // itself to be a ConstraintLayout.
      return new FragmentLeaveTabBinding((ConstraintLayout) rootView, pagerLeaves, progressBarTab,
          tabLayoutLeaves);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
