/*
 * Binds the fragment_home layout. Its SwipeRefreshLayout root holds a CircleImageView, several
 * TextViews, three FloatingActionButtons and a ProgressBar. bind checks eleven ids in sequence,
 * each check nested inside the previous one's success. The first null result skips every later
 * lookup and goes straight to the throw, whose message names that id. The root is stored twice, as
 * the private rootView returned by getRoot and as the public swipeToRefresh, so both refer to one
 * view.
 */
package com.telrario.bhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.telrario.bhr.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every public field is final and set once in the constructor. A binding's view references
 * therefore stay fixed for its lifetime.
 */
public final class FragmentHomeBinding implements ViewBinding {
    public final CircleImageView empImage;
    public final TextView empName;
    public final FloatingActionButton fabLeave;
    public final FloatingActionButton fabPunch;
    public final FloatingActionButton fabTimeSheet;
    public final ProgressBar progressBar;
    public final TextView punchTime;
    public final TextView punchTv;
    /**
     * Reached only through getRoot. swipeToRefresh is the public handle to this same object.
     */
    private final SwipeRefreshLayout rootView;
    public final SwipeRefreshLayout swipeToRefresh;
    public final TextView textView2;
    public final TextView textView5;
    public final TextView textView6;

    private FragmentHomeBinding(SwipeRefreshLayout rootView, CircleImageView empImage, TextView empName, FloatingActionButton fabLeave, FloatingActionButton fabPunch, FloatingActionButton fabTimeSheet, ProgressBar progressBar, TextView punchTime, TextView punchTv, SwipeRefreshLayout swipeToRefresh, TextView textView2, TextView textView5, TextView textView6) {
        this.rootView = rootView;
        this.empImage = empImage;
        this.empName = empName;
        this.fabLeave = fabLeave;
        this.fabPunch = fabPunch;
        this.fabTimeSheet = fabTimeSheet;
        this.progressBar = progressBar;
        this.punchTime = punchTime;
        this.punchTv = punchTv;
        this.swipeToRefresh = swipeToRefresh;
        this.textView2 = textView2;
        this.textView5 = textView5;
        this.textView6 = textView6;
    }

    public SwipeRefreshLayout getRoot() {
        return this.rootView;
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach; addView runs only when attachToParent is true, which
     * requires a non-null parent.
     */
    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The order of lookups decides which id gets reported. If both fab_punch and textView5 are
     * missing, only fab_punch is named, because the nested checks stop at the first failure.
     */
    public static FragmentHomeBinding bind(View rootView) {
        // i is reassigned just before each lookup, so at the throw it holds the id of the view
        // that came back null.
        int i = R.id.emp_image;
        CircleImageView empImage = (CircleImageView) rootView.findViewById(R.id.emp_image);
        if (empImage != null) {
            i = R.id.emp_name;
            TextView empName = (TextView) rootView.findViewById(R.id.emp_name);
            if (empName != null) {
                i = R.id.fab_leave;
                FloatingActionButton fabLeave = (FloatingActionButton) rootView.findViewById(R.id.fab_leave);
                if (fabLeave != null) {
                    i = R.id.fab_punch;
                    FloatingActionButton fabPunch = (FloatingActionButton) rootView.findViewById(R.id.fab_punch);
                    if (fabPunch != null) {
                        i = R.id.fab_time_sheet;
                        FloatingActionButton fabTimeSheet = (FloatingActionButton) rootView.findViewById(R.id.fab_time_sheet);
                        if (fabTimeSheet != null) {
                            i = R.id.progressBar;
                            ProgressBar progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
                            if (progressBar != null) {
                                i = R.id.punch_time;
                                TextView punchTime = (TextView) rootView.findViewById(R.id.punch_time);
                                if (punchTime != null) {
                                    i = R.id.punch_tv;
                                    TextView punchTv = (TextView) rootView.findViewById(R.id.punch_tv);
                                    if (punchTv != null) {
                                        // swipeToRefresh needs no null check because it is the
                                        // root. If the root is not a SwipeRefreshLayout, this cast
                                        // throws ClassCastException, and only after the first
                                        // eight lookups have succeeded.
                                        SwipeRefreshLayout swipeToRefresh = (SwipeRefreshLayout) rootView;
                                        i = R.id.textView2;
                                        TextView textView2 = (TextView) rootView.findViewById(R.id.textView2);
                                        if (textView2 != null) {
                                            i = R.id.textView5;
                                            TextView textView5 = (TextView) rootView.findViewById(R.id.textView5);
                                            if (textView5 != null) {
                                                i = R.id.textView6;
                                                TextView textView6 = (TextView) rootView.findViewById(R.id.textView6);
                                                if (textView6 != null) {
                                                    // swipeToRefresh fills both the root parameter and
                                                    // the swipeToRefresh parameter, which is how the two
                                                    // fields end up sharing one view.
                                                    return new FragmentHomeBinding(swipeToRefresh, empImage, empName, fabLeave, fabPunch, fabTimeSheet, progressBar, punchTime, punchTv, swipeToRefresh, textView2, textView5, textView6);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the eleven lookups returned null. getResourceName turns i into
        // a readable package:type/name string.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
