/*
 * Gives typed access to the views of the activity_main_left layout, so callers use fields instead
 * of id lookups. Either inflate overload builds the layout's view tree, adds it to a parent only
 * when asked, and passes the root to bind. bind finds six child views by id and constructs the
 * binding, or throws a NullPointerException naming the first view that is absent. The root view is
 * used twice, as the private root and as the public menuFrame field.
 */
package com.garbeza.aqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbeza.aqi.R;

public final class ActivityMainLeftBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton add;

    @NonNull
    public final LinearLayout all;

    @NonNull
    public final RelativeLayout menuFrame;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvComplete;

    @NonNull
    public final TextView tvEdt;

    private ActivityMainLeftBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton add,
            @NonNull LinearLayout all, @NonNull RelativeLayout menuFrame,
            @NonNull RecyclerView recyclerview, @NonNull TextView tvAdd,
            @NonNull TextView tvComplete, @NonNull TextView tvEdt) {
        this.rootView = rootView;
        this.add = add;
        this.all = all;
        this.menuFrame = menuFrame;
        this.recyclerview = recyclerview;
        this.tvAdd = tvAdd;
        this.tvComplete = tvComplete;
        this.tvEdt = tvEdt;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainLeftBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // view hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainLeftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflated root as the return value, since with true
        // LayoutInflater would return the parent instead. Attaching is therefore done separately
        // below, while a non-null parent still supplies the root's layout parameters.
        View root = inflater.inflate(R.layout.activity_main_left, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, otherwise this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainLeftBinding bind(@NonNull View rootView) {
        // Looks up each required view; a missing one breaks out with its id for the error.
        int id;
        missingId: {
            id = R.id.add;
            ImageButton add = ViewBindings.findChildViewById(rootView, id);
            if (add == null) {
                break missingId;
            }

            id = R.id.all;
            LinearLayout all = ViewBindings.findChildViewById(rootView, id);
            if (all == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.tv_add;
            TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tv_complete;
            TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
            if (tvComplete == null) {
                break missingId;
            }

            id = R.id.tv_edt;
            TextView tvEdt = ViewBindings.findChildViewById(rootView, id);
            if (tvEdt == null) {
                break missingId;
            }

            // The root must be a RelativeLayout or this cast throws ClassCastException; it is cast
            // once for rootView and again for menuFrame.
            return new ActivityMainLeftBinding((RelativeLayout) rootView, add, all,
                    (RelativeLayout) rootView, recyclerview, tvAdd, tvComplete, tvEdt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
