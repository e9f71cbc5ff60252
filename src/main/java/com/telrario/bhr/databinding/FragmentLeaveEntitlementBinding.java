/*
 * Binds the RecyclerView, ProgressBar and TextView of the fragment_leave_entitlement layout under
 * a ConstraintLayout root. The inflate overloads produce the root and hand it to bind. bind finds
 * the three views in order and throws a NullPointerException naming the first missing id, so
 * callers never receive a binding with a null field.
 */
package com.telrario.bhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telrario.bhr.R;

public final class FragmentLeaveEntitlementBinding implements ViewBinding {
    public final RecyclerView entitlementRecycler;
    public final ProgressBar progressBarEntitlement;
    private final ConstraintLayout rootView;
    public final TextView textViewEntitlement;

    private FragmentLeaveEntitlementBinding(ConstraintLayout rootView, RecyclerView entitlementRecycler, ProgressBar progressBarEntitlement, TextView textViewEntitlement) {
        this.rootView = rootView;
        this.entitlementRecycler = entitlementRecycler;
        this.progressBarEntitlement = progressBarEntitlement;
        this.textViewEntitlement = textViewEntitlement;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentLeaveEntitlementBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach set to false and adds the view itself only when attachToParent is true.
     * parent must be non-null in that case.
     */
    public static FragmentLeaveEntitlementBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_leave_entitlement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run entitlement_recycler, then progressBarEntitlement, then textViewEntitlement. For
     * example, if the recycler is found but the progress bar is not, i holds
     * R.id.progressBarEntitlement when the exception is built.
     */
    public static FragmentLeaveEntitlementBinding bind(View rootView) {
        int i = R.id.entitlement_recycler;
        RecyclerView entitlementRecycler = (RecyclerView) rootView.findViewById(R.id.entitlement_recycler);
        if (entitlementRecycler != null) {
            i = R.id.progressBarEntitlement;
            ProgressBar progressBarEntitlement = (ProgressBar) rootView.findViewById(R.id.progressBarEntitlement);
            if (progressBarEntitlement != null) {
                i = R.id.textViewEntitlement;
                TextView textViewEntitlement = (TextView) rootView.findViewById(R.id.textViewEntitlement);
                if (textViewEntitlement != null) {
                    // The root is cast to ConstraintLayout only here, after all three lookups
                    // succeed. A root of another type throws ClassCastException rather than
                    // NullPointerException.
                    return new FragmentLeaveEntitlementBinding((ConstraintLayout) rootView, entitlementRecycler, progressBarEntitlement, textViewEntitlement);
                }
            }
        }
        // getResourceName converts the failing id in i into its package:type/name form for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
