/*
 * Holds typed references to the views of the activity_main layout: a button, two TextInputEditText
 * fields with their TextInputLayouts, a ProgressBar and a TextView, under a ConstraintLayout root.
 * bind checks the required ids in a fixed order, and each lookup sits inside the success of the
 * one before it. It throws as soon as one is missing and names that id. The root is also exposed
 * as mainConstraint, so getRoot and that field return the same view.
 */
package com.telrario.bhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telrario.bhr.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityMainBinding implements ViewBinding {
    public final MaterialButton buttonLogin;
    public final TextInputEditText emailET;
    public final TextInputLayout emailInputLayout;
    public final ProgressBar loginProgress;
    public final ConstraintLayout mainConstraint;
    public final TextInputEditText passwordET;
    public final TextInputLayout passwordInputLayout;
    /**
     * Private, so callers reach it only through getRoot. It is the same object as the public
     * mainConstraint field.
     */
    private final ConstraintLayout rootView;
    public final TextView textView;

    private ActivityMainBinding(ConstraintLayout rootView, MaterialButton buttonLogin, TextInputEditText emailET, TextInputLayout emailInputLayout, ProgressBar loginProgress, ConstraintLayout mainConstraint, TextInputEditText passwordET, TextInputLayout passwordInputLayout, TextView textView) {
        this.rootView = rootView;
        this.buttonLogin = buttonLogin;
        this.emailET = emailET;
        this.emailInputLayout = emailInputLayout;
        this.loginProgress = loginProgress;
        this.mainConstraint = mainConstraint;
        this.passwordET = passwordET;
        this.passwordInputLayout = passwordInputLayout;
        this.textView = textView;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach set to false and calls addView itself only when attachToParent is true.
     * A null parent is therefore fine only when attachToParent is false.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only non-null lookups let control go deeper. The first missing view falls through to the
     * throw while i still holds its id. For example, if button_login and emailET are found but
     * emailInputLayout is not, i equals R.id.emailInputLayout when the message is built.
     */
    public static ActivityMainBinding bind(View rootView) {
        int i = R.id.button_login;
        MaterialButton buttonLogin = (MaterialButton) rootView.findViewById(R.id.button_login);
        if (buttonLogin != null) {
            i = R.id.emailET;
            TextInputEditText emailET = (TextInputEditText) rootView.findViewById(R.id.emailET);
            if (emailET != null) {
                i = R.id.emailInputLayout;
                TextInputLayout emailInputLayout = (TextInputLayout) rootView.findViewById(R.id.emailInputLayout);
                if (emailInputLayout != null) {
                    i = R.id.login_progress;
                    ProgressBar loginProgress = (ProgressBar) rootView.findViewById(R.id.login_progress);
                    if (loginProgress != null) {
                        // mainConstraint needs no lookup or null check because it is the root
                        // itself. If the root is some other view type, this cast throws
                        // ClassCastException once the first four views have been found.
                        ConstraintLayout mainConstraint = (ConstraintLayout) rootView;
                        i = R.id.passwordET;
                        TextInputEditText passwordET = (TextInputEditText) rootView.findViewById(R.id.passwordET);
                        if (passwordET != null) {
                            i = R.id.passwordInputLayout;
                            TextInputLayout passwordInputLayout = (TextInputLayout) rootView.findViewById(R.id.passwordInputLayout);
                            if (passwordInputLayout != null) {
                                i = R.id.textView;
                                TextView textView = (TextView) rootView.findViewById(R.id.textView);
                                if (textView != null) {
                                    return new ActivityMainBinding(mainConstraint, buttonLogin, emailET, emailInputLayout, loginProgress, mainConstraint, passwordET, passwordInputLayout, textView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message is
        // readable.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
