/*
 * Wraps the activity_splash layout, which needs only one ImageView under a ConstraintLayout root.
 * inflate builds the view tree and passes it to bind. bind looks up the image view and throws a
 * NullPointerException naming its id if the view is absent.
 */
package com.telrario.bhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telrario.bhr.R;

public final class ActivitySplashBinding implements ViewBinding {
    public final ImageView imageView;
    private final ConstraintLayout rootView;

    private ActivitySplashBinding(ConstraintLayout rootView, ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * addView runs only when attachToParent is true, so a null parent is allowed only with false.
     */
    public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With only one required view there is no id tracker; the throw names R.id.imageView directly.
     * The root is cast to ConstraintLayout only after the lookup succeeds.
     */
    public static ActivitySplashBinding bind(View rootView) {
        ImageView imageView = (ImageView) rootView.findViewById(R.id.imageView);
        if (imageView != null) {
            return new ActivitySplashBinding((ConstraintLayout) rootView, imageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.imageView)));
    }
}
