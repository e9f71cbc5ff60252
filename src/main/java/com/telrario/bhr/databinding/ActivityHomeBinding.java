/*
 * Gives typed access to the views of the activity_home layout, so callers do not call findViewById
 * themselves. Both inflate overloads build the view tree and pass it to bind. bind casts the root
 * to DrawerLayout, then looks up the fragment container and the NavigationView by id. It either
 * returns a binding or throws a NullPointerException that names the first id it could not find.
 * The rootView and drawerLayout fields hold the same object.
 */
package com.telrario.bhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.telrario.bhr.R;
import com.google.android.material.navigation.NavigationView;

public final class ActivityHomeBinding implements ViewBinding {
    public final DrawerLayout drawerLayout;
    public final FragmentContainerView navHostFragment;
    public final NavigationView navView;
    private final DrawerLayout rootView;

    private ActivityHomeBinding(DrawerLayout rootView, DrawerLayout drawerLayout, FragmentContainerView navHostFragment, NavigationView navView) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        this.navHostFragment = navHostFragment;
        this.navView = navView;
    }

    public DrawerLayout getRoot() {
        return this.rootView;
    }

    public static ActivityHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the view here; addView does that, and only when asked. So parent
     * must be non-null whenever attachToParent is true.
     */
    public static ActivityHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must itself be a DrawerLayout, or the cast throws ClassCastException before any
     * lookup runs.
     */
    public static ActivityHomeBinding bind(View rootView) {
        DrawerLayout drawerLayout = (DrawerLayout) rootView;
        // i always holds the id being checked, so the exception can name the view that was
        // missing.
        int i = R.id.nav_host_fragment;
        FragmentContainerView navHostFragment = (FragmentContainerView) rootView.findViewById(R.id.nav_host_fragment);
        if (navHostFragment != null) {
            i = R.id.nav_view;
            NavigationView navView = (NavigationView) rootView.findViewById(R.id.nav_view);
            if (navView != null) {
                return new ActivityHomeBinding(drawerLayout, drawerLayout, navHostFragment, navView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
