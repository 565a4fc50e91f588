/*
 * Binds the city screen layout, whose RelativeLayout root holds an included header section and a
 * RecyclerView. Both inflate overloads funnel into bind, which resolves both by ID and throws with
 * the missing view's resource name if either is absent.
 */
package com.garbeza.aqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbeza.aqi.R;

public final class ActivityCityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A nested binding for the included header rather than a bare view, so the header's children
     * are reached through its own fields.
     */
    @NonNull
    public final IncludeHeaderBinding header;

    @NonNull
    public final RecyclerView recyclerview;

    private ActivityCityBinding(@NonNull RelativeLayout rootView, @NonNull IncludeHeaderBinding header,
            @NonNull RecyclerView recyclerview) {
        this.rootView = rootView;
        this.header = header;
        this.recyclerview = recyclerview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so the returned root is the city layout itself; when
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.activity_city, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCityBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.header;
            // The included layout's root is found as a plain View and passed to
            // IncludeHeaderBinding.bind to build the nested binding. If the header exists but
            // recyclerview does not, that nested binding is built and then dropped before the
            // exception below.
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            IncludeHeaderBinding binding_header = IncludeHeaderBinding.bind(header);

            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            return new ActivityCityBinding((RelativeLayout) rootView, binding_header, recyclerview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
