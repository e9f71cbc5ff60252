/*
 * Keeps typed references to fragment_leaves_type's ConstraintLayout root and its RecyclerView,
 * ProgressBar and a TextView. inflate hands the new root to bind. bind searches the root's subtree
 * for each ID in turn and calls the private constructor once every child has been found, so the
 * public fields are never null.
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

public final class FragmentLeavesTypeBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as ConstraintLayout, narrowing ViewBinding's View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView leaveTypeRecycler;

  @NonNull
  public final ProgressBar progressBarLeave;

  @NonNull
  public final TextView textView3;

  private FragmentLeavesTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView leaveTypeRecycler, @NonNull ProgressBar progressBarLeave,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.leaveTypeRecycler = leaveTypeRecycler;
    this.progressBarLeave = progressBarLeave;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeavesTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeavesTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true, inflate returns the parent
    // and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_leaves_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeavesTypeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // On a break, id still holds the ID being searched, so the throw below can name it. For
    // example, it is R.id.progressBarLeave when leave_type_recycler was found but that bar was
    // not.
    missingId: {
      id = R.id.leave_type_recycler;
      RecyclerView leaveTypeRecycler = rootView.findViewById(id);
      if (leaveTypeRecycler == null) {
        break missingId;
      }

      id = R.id.progressBarLeave;
      ProgressBar progressBarLeave = rootView.findViewById(id);
      if (progressBarLeave == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      return new FragmentLeavesTypeBinding((ConstraintLayout) rootView, leaveTypeRecycler,
          progressBarLeave, textView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
