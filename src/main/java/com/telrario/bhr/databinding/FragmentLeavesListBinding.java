/*
 * Keeps typed references to fragment_leaves_list's ConstraintLayout root and its RecyclerView,
 * ProgressBar and TextView. Callers reach bind either directly or through inflate. bind returns an
 * instance only after all three children are found; otherwise it throws, naming the first missing
 * one. The references are final and set once.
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

public final class FragmentLeavesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView leavesRecycler;

  @NonNull
  public final ProgressBar progressBarLeaves;

  @NonNull
  public final TextView textViewMessage;

  private FragmentLeavesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView leavesRecycler, @NonNull ProgressBar progressBarLeaves,
      @NonNull TextView textViewMessage) {
    this.rootView = rootView;
    this.leavesRecycler = leavesRecycler;
    this.progressBarLeaves = progressBarLeaves;
    this.textViewMessage = textViewMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeavesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the view comes back detached and the caller must
    // add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeavesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_leaves_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root even when attachToParent is true, because addView happens
    // separately and does not change root.
    return bind(root);
  }

  @NonNull
  public static FragmentLeavesListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.leaves_recycler;
      RecyclerView leavesRecycler = rootView.findViewById(id);
      if (leavesRecycler == null) {
        break missingId;
      }

      id = R.id.progressBarLeaves;
      ProgressBar progressBarLeaves = rootView.findViewById(id);
      if (progressBarLeaves == null) {
        break missingId;
      }

      id = R.id.textViewMessage;
      TextView textViewMessage = rootView.findViewById(id);
      if (textViewMessage == null) {
        break missingId;
      }

      return new FragmentLeavesListBinding((ConstraintLayout) rootView, leavesRecycler,
          progressBarLeaves, textViewMessage);
    }
    // This runs only after a break, when id holds the failed lookup's ID. For example, it is
    // R.id.textViewMessage if the first two views were found. getResourceName turns that ID into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
