/*
 * Binds one city row from activity_city_list_item. Its RelativeLayout root doubles as the
 * container field and must hold a name TextView. inflate parses the layout and passes the root to
 * bind, which throws with the resource name if name is missing.
 */
package com.garbeza.aqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbeza.aqi.R;

public final class ActivityCityListItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView name;

    private ActivityCityListItemBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout container, @NonNull TextView name) {
        this.rootView = rootView;
        this.container = container;
        this.name = name;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCityListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCityListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so bind receives the row itself; when attachToParent is true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.activity_city_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCityListItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // container is the root itself, cast rather than looked up by ID, so it is the same
            // object getRoot returns and has no missing-ID check. A non-RelativeLayout root fails
            // here with ClassCastException.
            RelativeLayout container = (RelativeLayout) rootView;

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            return new ActivityCityListItemBinding((RelativeLayout) rootView, container, name);
        }
        // Reached only when name is absent, so the message always names that ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
