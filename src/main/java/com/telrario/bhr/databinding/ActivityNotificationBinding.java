/*
 * Binds the TextView, RecyclerView and ProgressBar of the activity_notification layout into one
 * object whose public fields callers use directly. Either inflate overload produces the root view
 * and delegates to bind. bind checks the three ids in order and throws a NullPointerException
 * naming the first one that is absent. As a result, a returned binding never holds a null field.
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

public final class ActivityNotificationBinding implements ViewBinding {
    public final TextView messageNotification;
    public final RecyclerView notificationRecycler;
    public final ProgressBar progressBarNotification;
    private final ConstraintLayout rootView;

    /**
     * Private, so instances come only from bind, after every required view has been found.
     */
    private ActivityNotificationBinding(ConstraintLayout rootView, TextView messageNotification, RecyclerView notificationRecycler, ProgressBar progressBarNotification) {
        this.rootView = rootView;
        this.messageNotification = messageNotification;
        this.notificationRecycler = notificationRecycler;
        this.progressBarNotification = progressBarNotification;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityNotificationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is done by addView after inflation, not by the inflater. parent may be null only
     * when attachToParent is false.
     */
    public static ActivityNotificationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast to ConstraintLayout only after all three lookups succeed. A root of another
     * type therefore passes the null checks and then throws ClassCastException while the binding
     * is being built.
     */
    public static ActivityNotificationBinding bind(View rootView) {
        // i is updated before each lookup so the exception always names the view that failed.
        int i = R.id.messageNotification;
        TextView messageNotification = (TextView) rootView.findViewById(R.id.messageNotification);
        if (messageNotification != null) {
            i = R.id.notification_recycler;
            RecyclerView notificationRecycler = (RecyclerView) rootView.findViewById(R.id.notification_recycler);
            if (notificationRecycler != null) {
                i = R.id.progressBarNotification;
                ProgressBar progressBarNotification = (ProgressBar) rootView.findViewById(R.id.progressBarNotification);
                if (progressBarNotification != null) {
                    return new ActivityNotificationBinding((ConstraintLayout) rootView, messageNotification, notificationRecycler, progressBarNotification);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
