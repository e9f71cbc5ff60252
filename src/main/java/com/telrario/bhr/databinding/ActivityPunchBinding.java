/*
 * Gives typed access to the activity_punch layout: a MaterialButton, a note field inside a
 * TextInputLayout, and a ProgressBar, all under a ConstraintLayout root. Callers get an instance
 * through inflate, which builds the tree, or through bind on a view they already have. bind
 * resolves the four ids in a fixed order. It stops at the first missing one and throws a
 * NullPointerException carrying that id's resource name, so no partly filled binding is ever
 * returned.
 */
package com.telrario.bhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telrario.bhr.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityPunchBinding implements ViewBinding {
    public final MaterialButton buttonPunch;
    public final TextInputEditText empNoteEt;
    public final TextInputLayout noteInputLayout;
    public final ProgressBar progressPunch;
    /**
     * Private, so the root is reached only through getRoot.
     */
    private final ConstraintLayout rootView;

    private ActivityPunchBinding(ConstraintLayout rootView, MaterialButton buttonPunch, TextInputEditText empNoteEt, TextInputLayout noteInputLayout, ProgressBar progressPunch) {
        this.rootView = rootView;
        this.buttonPunch = buttonPunch;
        this.empNoteEt = empNoteEt;
        this.noteInputLayout = noteInputLayout;
        this.progressPunch = progressPunch;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityPunchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, then calls addView only if attachToParent is true. parent must
     * be non-null in that case.
     */
    public static ActivityPunchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_punch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in this order: button_punch, emp_note_et, note_input_layout, progress_punch. For
     * example, if the first two are found but note_input_layout is not, i still holds
     * R.id.note_input_layout and the message names it.
     */
    public static ActivityPunchBinding bind(View rootView) {
        int i = R.id.button_punch;
        MaterialButton buttonPunch = (MaterialButton) rootView.findViewById(R.id.button_punch);
        if (buttonPunch != null) {
            i = R.id.emp_note_et;
            TextInputEditText empNoteEt = (TextInputEditText) rootView.findViewById(R.id.emp_note_et);
            if (empNoteEt != null) {
                i = R.id.note_input_layout;
                TextInputLayout noteInputLayout = (TextInputLayout) rootView.findViewById(R.id.note_input_layout);
                if (noteInputLayout != null) {
                    i = R.id.progress_punch;
                    ProgressBar progressPunch = (ProgressBar) rootView.findViewById(R.id.progress_punch);
                    if (progressPunch != null) {
                        // The cast to ConstraintLayout happens only here, after all four views are
                        // found. A root of another type throws ClassCastException at this point.
                        return new ActivityPunchBinding((ConstraintLayout) rootView, buttonPunch, empNoteEt, noteInputLayout, progressPunch);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
