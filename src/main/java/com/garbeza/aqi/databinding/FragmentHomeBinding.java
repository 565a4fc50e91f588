/*
 * Holds typed references to the header include, the page indicator and the MyViewPage pager of the
 * fragment_home layout, rooted in a RelativeLayout. Both inflate overloads inflate the layout and
 * hand the root to bind. bind looks up each required child by id and either builds the binding or
 * throws, naming the first id it could not find. All fields are final, so a binding keeps the same
 * views for its lifetime.
 */
package com.garbeza.aqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbeza.aqi.R;
import com.garbeza.aqi.view.MyViewPage;
import com.viewpagerindicator.CirclePageIndicator;

public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final IncludeHeaderBinding header;

    @NonNull
    public final CirclePageIndicator indicator;

    @NonNull
    public final MyViewPage viewpager;

    private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull IncludeHeaderBinding header,
            @NonNull CirclePageIndicator indicator, @NonNull MyViewPage viewpager) {
        this.rootView = rootView;
        this.header = header;
        this.indicator = indicator;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with no attach leaves the root detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToRoot as true here would make the inflater return the parent instead of
        // the layout root, and bind would get the wrong view. So attaching is done afterwards by
        // addView, and the parent only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves id holding the id whose lookup just failed; the return inside the
        // block runs only when all three views are found.
        missingId: {
            View header;
            id = R.id.header;
            header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // The header is an included layout, so it is wrapped in its own binding rather than
            // kept as a raw view; this runs before the indicator and pager lookups.
            IncludeHeaderBinding binding_header = IncludeHeaderBinding.bind(header);

            id = R.id.indicator;
            CirclePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.viewpager;
            MyViewPage viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout; any other root type throws
            // ClassCastException.
            return new FragmentHomeBinding((RelativeLayout) rootView, binding_header, indicator,
                    viewpager);
        }
        // For example, if header and indicator are found but viewpager is not, id is
        // R.id.viewpager and the message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
