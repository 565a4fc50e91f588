/*
 * Binds the fragment_city layout: inflate builds the view tree and passes its root to bind. bind
 * resolves eight required children by id into final fields alongside the LinearLayout root.
 * Lookups run in a fixed order and stop at the first absent id, raising an exception that names
 * it, so any binding that is returned has every field set.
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

public final class FragmentCityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView citytitile;

    @NonNull
    public final TextView indexUp1;

    @NonNull
    public final TextView provincetitle;

    /**
     * Here rank is a LinearLayout, while FragmentCityMainBinding binds the same R.id.rank name as
     * a TextView. Each binding assigns the found view to its own field type.
     */
    @NonNull
    public final LinearLayout rank;

    @NonNull
    public final TextView ranktitle;

    @NonNull
    public final RecyclerView recycle;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView time;

    /**
     * Called only from bind once all eight views are found, so no argument is null.
     */
    private FragmentCityBinding(@NonNull LinearLayout rootView, @NonNull TextView citytitile,
            @NonNull TextView indexUp1, @NonNull TextView provincetitle, @NonNull LinearLayout rank,
            @NonNull TextView ranktitle, @NonNull RecyclerView recycle, @NonNull TextView text,
            @NonNull TextView time) {
        this.rootView = rootView;
        this.citytitile = citytitile;
        this.indexUp1 = indexUp1;
        this.provincetitle = provincetitle;
        this.rank = rank;
        this.ranktitle = ranktitle;
        this.recycle = recycle;
        this.text = text;
        this.time = time;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCityBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and attachToParent false, so the root
        // comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is handled separately below, so bind always gets the layout's root and never
        // the parent.
        View root = inflater.inflate(R.layout.fragment_city, parent, false);
        // parent must be non-null when attachToParent is true, since addView is invoked on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCityBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The order here decides which id is reported. With both text and time missing, the
            // block exits at R.id.text and time is never looked up.
            id = R.id.citytitile;
            TextView citytitile = ViewBindings.findChildViewById(rootView, id);
            if (citytitile == null) {
                break missingId;
            }

            id = R.id.index_up_1;
            TextView indexUp1 = ViewBindings.findChildViewById(rootView, id);
            if (indexUp1 == null) {
                break missingId;
            }

            id = R.id.provincetitle;
            TextView provincetitle = ViewBindings.findChildViewById(rootView, id);
            if (provincetitle == null) {
                break missingId;
            }

            id = R.id.rank;
            LinearLayout rank = ViewBindings.findChildViewById(rootView, id);
            if (rank == null) {
                break missingId;
            }

            id = R.id.ranktitle;
            TextView ranktitle = ViewBindings.findChildViewById(rootView, id);
            if (ranktitle == null) {
                break missingId;
            }

            id = R.id.recycle;
            RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
            if (recycle == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            // The cast requires the root itself to be a LinearLayout, independent of the child
            // checks above.
            return new FragmentCityBinding((LinearLayout) rootView, citytitile, indexUp1,
                    provincetitle, rank, ranktitle, recycle, text, time);
        }
        // Only reached through a break, so id holds the failing lookup's id, for example
        // R.id.recycle when every view before it was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
