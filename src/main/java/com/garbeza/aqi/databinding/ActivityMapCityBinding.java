/*
 * Gives typed access to the activity_map_city layout's time label and recycler view under a
 * LinearLayout root. inflate builds the tree unattached, adds it to the parent only on request,
 * and hands the root to bind. bind looks up time, then toprecyclerView, and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.garbeza.aqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbeza.aqi.R;

public final class ActivityMapCityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView time;

    @NonNull
    public final RecyclerView toprecyclerView;

    private ActivityMapCityBinding(@NonNull LinearLayout rootView, @NonNull TextView time,
            @NonNull RecyclerView toprecyclerView) {
        this.rootView = rootView;
        this.time = time;
        this.toprecyclerView = toprecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMapCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMapCityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the inflated root as the result; attaching, if asked for, happens below and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_map_city, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMapCityBinding bind(@NonNull View rootView) {
        // Looks up each required view; a missing one breaks out with its id for the error.
        int id;
        missingId: {
            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.toprecyclerView;
            RecyclerView toprecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (toprecyclerView == null) {
                break missingId;
            }

            // The root must be a LinearLayout, otherwise this cast throws ClassCastException after
            // both lookups have passed.
            return new ActivityMapCityBinding((LinearLayout) rootView, time, toprecyclerView);
        }
        // For example, with both children absent the message names time, since it is checked
        // first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
