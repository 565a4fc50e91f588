/*
 * Binds the fragment_city_main layout, whose root is a ConstraintLayout, to twenty-four typed
 * child references. Either inflate overload creates the view tree and passes its root to bind.
 * bind resolves each required id in a fixed sequence, and the first id with no matching view ends
 * the sequence with an exception naming it, so callers never see a binding with a null field. All
 * references, including the root, are final and set once by the private constructor, which only
 * bind calls.
 */
package com.garbeza.aqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbeza.aqi.R;

public final class FragmentCityMainBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. It is the object passed to bind, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ConstraintLayout clSelected;

    @NonNull
    public final TextView district;

    @NonNull
    public final ImageView ivCity;

    @NonNull
    public final ImageView ivCommon;

    @NonNull
    public final ImageView ivRate;

    @NonNull
    public final ImageView ivSelected;

    @NonNull
    public final LinearLayout llCity;

    @NonNull
    public final LinearLayout llCommonRank;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final LinearLayout llRate;

    @NonNull
    public final LinearLayout llSelected;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final TextView mTvTime;

    @NonNull
    public final TextView province;

    /**
     * rank is a TextView here, unlike the LinearLayout bound under R.id.rank in
     * FragmentCityBinding. If a view of another type stood under this id, the assignment in bind
     * would fail with ClassCastException.
     */
    @NonNull
    public final TextView rank;

    @NonNull
    public final RecyclerView rcyCity;

    @NonNull
    public final TextView tvCommonRank;

    @NonNull
    public final TextView tvCommonRate;

    @NonNull
    public final TextView tvRank;

    @NonNull
    public final TextView tvRate;

    @NonNull
    public final TextView tvRateProvince;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed as plain View, so bind accepts whatever view class sits under R.id.viewBottom.
     */
    @NonNull
    public final View viewBottom;

    /**
     * Parameter order matches both the field order and the argument order of the new call in bind.
     * Swapping two same-typed arguments there would still compile but would bind the wrong views.
     */
    private FragmentCityMainBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clSelected,
            @NonNull TextView district, @NonNull ImageView ivCity, @NonNull ImageView ivCommon,
            @NonNull ImageView ivRate, @NonNull ImageView ivSelected,
            @NonNull LinearLayout llCity, @NonNull LinearLayout llCommonRank,
            @NonNull LinearLayout llContainer, @NonNull LinearLayout llRate,
            @NonNull LinearLayout llSelected, @NonNull LinearLayout llTop,
            @NonNull TextView mTvTime, @NonNull TextView province, @NonNull TextView rank,
            @NonNull RecyclerView rcyCity, @NonNull TextView tvCommonRank,
            @NonNull TextView tvCommonRate, @NonNull TextView tvRank, @NonNull TextView tvRate,
            @NonNull TextView tvRateProvince, @NonNull TextView tvTitle,
            @NonNull View viewBottom) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.clSelected = clSelected;
        this.district = district;
        this.ivCity = ivCity;
        this.ivCommon = ivCommon;
        this.ivRate = ivRate;
        this.ivSelected = ivSelected;
        this.llCity = llCity;
        this.llCommonRank = llCommonRank;
        this.llContainer = llContainer;
        this.llRate = llRate;
        this.llSelected = llSelected;
        this.llTop = llTop;
        this.mTvTime = mTvTime;
        this.province = province;
        this.rank = rank;
        this.rcyCity = rcyCity;
        this.tvCommonRank = tvCommonRank;
        this.tvCommonRate = tvCommonRate;
        this.tvRank = tvRank;
        this.tvRate = tvRate;
        this.tvRateProvince = tvRateProvince;
        this.tvTitle = tvTitle;
        this.viewBottom = viewBottom;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false. The returned root is therefore
        // detached and has no parent-derived layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is still passed so layout parameters for the root can be built, while attaching
        // stays manual. With attach set to true, LayoutInflater would return the parent instead of
        // the new root.
        View root = inflater.inflate(R.layout.fragment_city_main, parent, false);
        // Requires a non-null parent whenever attachToParent is true, because addView is called on
        // it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind always receives the newly inflated root, attached or not, so its cast to
        // ConstraintLayout sees the layout's own root.
        return bind(root);
    }

    @NonNull
    public static FragmentCityMainBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Ids are checked in this sequence. If cl_content is found but cl_selected is not, the
            // block exits with id equal to R.id.cl_selected and no later view is searched.
            id = R.id.cl_content;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.cl_selected;
            ConstraintLayout clSelected = ViewBindings.findChildViewById(rootView, id);
            if (clSelected == null) {
                break missingId;
            }

            id = R.id.district;
            TextView district = ViewBindings.findChildViewById(rootView, id);
            if (district == null) {
                break missingId;
            }

            id = R.id.iv_city;
            ImageView ivCity = ViewBindings.findChildViewById(rootView, id);
            if (ivCity == null) {
                break missingId;
            }

            id = R.id.ivCommon;
            ImageView ivCommon = ViewBindings.findChildViewById(rootView, id);
            if (ivCommon == null) {
                break missingId;
            }

            id = R.id.iv_rate;
            ImageView ivRate = ViewBindings.findChildViewById(rootView, id);
            if (ivRate == null) {
                break missingId;
            }

            id = R.id.iv_selected;
            ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
            if (ivSelected == null) {
                break missingId;
            }

            id = R.id.llCity;
            LinearLayout llCity = ViewBindings.findChildViewById(rootView, id);
            if (llCity == null) {
                break missingId;
            }

            id = R.id.llCommonRank;
            LinearLayout llCommonRank = ViewBindings.findChildViewById(rootView, id);
            if (llCommonRank == null) {
                break missingId;
            }

            id = R.id.ll_container;
            LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
            if (llContainer == null) {
                break missingId;
            }

            id = R.id.llRate;
            LinearLayout llRate = ViewBindings.findChildViewById(rootView, id);
            if (llRate == null) {
                break missingId;
            }

            id = R.id.ll_selected;
            LinearLayout llSelected = ViewBindings.findChildViewById(rootView, id);
            if (llSelected == null) {
                break missingId;
            }

            id = R.id.ll_top;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.mTvTime;
            TextView mTvTime = ViewBindings.findChildViewById(rootView, id);
            if (mTvTime == null) {
                break missingId;
            }

            id = R.id.province;
            TextView province = ViewBindings.findChildViewById(rootView, id);
            if (province == null) {
                break missingId;
            }

            id = R.id.rank;
            TextView rank = ViewBindings.findChildViewById(rootView, id);
            if (rank == null) {
                break missingId;
            }

            id = R.id.rcy_city;
            RecyclerView rcyCity = ViewBindings.findChildViewById(rootView, id);
            if (rcyCity == null) {
                break missingId;
            }

            id = R.id.tvCommonRank;
            TextView tvCommonRank = ViewBindings.findChildViewById(rootView, id);
            if (tvCommonRank == null) {
                break missingId;
            }

            id = R.id.tvCommonRate;
            TextView tvCommonRate = ViewBindings.findChildViewById(rootView, id);
            if (tvCommonRate == null) {
                break missingId;
            }

            id = R.id.tv_rank;
            TextView tvRank = ViewBindings.findChildViewById(rootView, id);
            if (tvRank == null) {
                break missingId;
            }

            id = R.id.tv_rate;
            TextView tvRate = ViewBindings.findChildViewById(rootView, id);
            if (tvRate == null) {
                break missingId;
            }

            id = R.id.tv_rate_province;
            TextView tvRateProvince = ViewBindings.findChildViewById(rootView, id);
            if (tvRateProvince == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // viewBottom is the last lookup, so it is reported only when all twenty-three views
            // before it were found.
            id = R.id.viewBottom;
            View viewBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewBottom == null) {
                break missingId;
            }

            // All twenty-four lookups succeeded. The cast still needs rootView itself to be a
            // ConstraintLayout; otherwise ClassCastException is thrown even with every child
            // present.
            return new FragmentCityMainBinding((ConstraintLayout) rootView, clContent, clSelected,
                    district, ivCity, ivCommon, ivRate, ivSelected, llCity, llCommonRank,
                    llContainer, llRate, llSelected, llTop, mTvTime, province, rank, rcyCity,
                    tvCommonRank, tvCommonRate, tvRank, tvRate, tvRateProvince, tvTitle,
                    viewBottom);
        }
        // Converts the numeric id to a readable name such as "com.garbeza.aqi:id/cl_content", so the
        // exception names the layout entry to check.
        String missingId = rootView.getResources().getResourceName(id);
        // Ends bind with an unchecked exception whenever any lookup fails, so a partially filled
        // binding is never returned to the caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
