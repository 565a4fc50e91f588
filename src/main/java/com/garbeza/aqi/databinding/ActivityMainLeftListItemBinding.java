/*
 * Gives typed access to the views of the activity_main_left_list_item layout, with one binding for
 * each inflated row. inflate builds the tree from that layout, adds it to the parent only when
 * asked, and hands the root to bind. bind finds seven child views by id in a fixed order and
 * builds the binding. The root itself fills both rootView and container, and the first child that
 * is absent stops bind with a NullPointerException naming its resource.
 */
package com.garbeza.aqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbeza.aqi.R;

public final class ActivityMainLeftListItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView aqi;

    @NonNull
    public final LinearLayout con;

    @NonNull
    public final LinearLayout conLine;

    /**
     * Same object as the root from getRoot; bind assigns the cast root rather than looking it up
     * by id.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final ImageView flo;

    @NonNull
    public final LinearLayout itemCheckbox;

    /**
     * Looked up by the item_id resource like the other children, unlike container, which is the
     * root itself.
     */
    @NonNull
    public final RelativeLayout itemId;

    @NonNull
    public final TextView name;

    private ActivityMainLeftListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView aqi,
            @NonNull LinearLayout con, @NonNull LinearLayout conLine,
            @NonNull RelativeLayout container, @NonNull ImageView flo,
            @NonNull LinearLayout itemCheckbox, @NonNull RelativeLayout itemId,
            @NonNull TextView name) {
        this.rootView = rootView;
        this.aqi = aqi;
        this.con = con;
        this.conLine = conLine;
        this.container = container;
        this.flo = flo;
        this.itemCheckbox = itemCheckbox;
        this.itemId = itemId;
        this.name = name;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainLeftListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form for callers with no parent: nothing is attached, and the root's layout
        // parameters are not resolved against a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainLeftListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the item root, not the parent; a true
        // attachToParent then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.activity_main_left_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainLeftListItemBinding bind(@NonNull View rootView) {
        // Looks up each required view; a missing one breaks out with its id for the error.
        int id;
        missingId: {
            id = R.id.aqi;
            TextView aqi = ViewBindings.findChildViewById(rootView, id);
            if (aqi == null) {
                break missingId;
            }

            id = R.id.con;
            LinearLayout con = ViewBindings.findChildViewById(rootView, id);
            if (con == null) {
                break missingId;
            }

            id = R.id.con_line;
            LinearLayout conLine = ViewBindings.findChildViewById(rootView, id);
            if (conLine == null) {
                break missingId;
            }

            // The cast happens before the flo lookup, so a root that is not a RelativeLayout
            // throws ClassCastException even when later views such as flo or name are also
            // missing.
            RelativeLayout container = (RelativeLayout) rootView;

            id = R.id.flo;
            ImageView flo = ViewBindings.findChildViewById(rootView, id);
            if (flo == null) {
                break missingId;
            }

            id = R.id.item_checkbox;
            LinearLayout itemCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (itemCheckbox == null) {
                break missingId;
            }

            id = R.id.item_id;
            RelativeLayout itemId = ViewBindings.findChildViewById(rootView, id);
            if (itemId == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            return new ActivityMainLeftListItemBinding((RelativeLayout) rootView, aqi, con, conLine,
                    container, flo, itemCheckbox, itemId, name);
        }
        // Reached only through a break, so id holds the id that failed. For example, if con_line
        // and name are both absent, the message names con_line because it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
