/*
 * Gives typed access to the views of the activity_mine layout under a ConstraintLayout root: ten
 * ConstraintLayout rows, one image and eleven text views. inflate builds the tree from the layout,
 * adds it to a parent only on request, and passes the root to bind. bind looks up all twenty-two
 * children by id in a fixed order and stops at the first one that is absent with a
 * NullPointerException naming its resource. Otherwise it passes them all to the constructor, which
 * just stores them.
 */
package com.garbeza.aqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbeza.aqi.R;

/**
 * Holds each view once bind has found it; the fields are final and non-null, so any binding that
 * exists has every view.
 */
public final class ActivityMineBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * clChangePassword and clChangePwd are two distinct views looked up by distinct ids, so
     * changing one row does not affect the other.
     */
    @NonNull
    public final ConstraintLayout clChangePassword;

    @NonNull
    public final ConstraintLayout clChangePwd;

    /**
     * Filled from the cl_mine_top id; the field name differs from the id, so search the layout for
     * the id when tracing this view.
     */
    @NonNull
    public final ConstraintLayout clMineTop;

    @NonNull
    public final ConstraintLayout clPrivacyLog;

    @NonNull
    public final ConstraintLayout clPrivacyStatement;

    @NonNull
    public final ConstraintLayout clShare;

    @NonNull
    public final ConstraintLayout clType;

    @NonNull
    public final ConstraintLayout clVideo;

    @NonNull
    public final ConstraintLayout clyijian;

    @NonNull
    public final ConstraintLayout clyyjhf;

    @NonNull
    public final ImageView ivMine;

    @NonNull
    public final TextView logout;

    @NonNull
    public final TextView tvCache;

    @NonNull
    public final TextView tvChangePassword;

    @NonNull
    public final TextView tvChangePasswordHint;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvPost;

    @NonNull
    public final TextView tvSign;

    @NonNull
    public final TextView tvUpdate;

    @NonNull
    public final TextView tvUpdateHint;

    @NonNull
    public final TextView tvVersion;

    /**
     * Argument order must match the call at the end of bind. Most parameters share a type, so
     * swapping two would still compile and would bind the wrong views without any error.
     */
    private ActivityMineBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clChangePassword, @NonNull ConstraintLayout clChangePwd,
            @NonNull ConstraintLayout clMineTop, @NonNull ConstraintLayout clPrivacyLog,
            @NonNull ConstraintLayout clPrivacyStatement, @NonNull ConstraintLayout clShare,
            @NonNull ConstraintLayout clType, @NonNull ConstraintLayout clVideo,
            @NonNull ConstraintLayout clyijian, @NonNull ConstraintLayout clyyjhf,
            @NonNull ImageView ivMine, @NonNull TextView logout, @NonNull TextView tvCache,
            @NonNull TextView tvChangePassword, @NonNull TextView tvChangePasswordHint,
            @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvPost,
            @NonNull TextView tvSign, @NonNull TextView tvUpdate, @NonNull TextView tvUpdateHint,
            @NonNull TextView tvVersion) {
        // The constructor only stores references; all checking happens in bind before it is
        // called.
        this.rootView = rootView;
        this.clChangePassword = clChangePassword;
        this.clChangePwd = clChangePwd;
        this.clMineTop = clMineTop;
        this.clPrivacyLog = clPrivacyLog;
        this.clPrivacyStatement = clPrivacyStatement;
        this.clShare = clShare;
        this.clType = clType;
        this.clVideo = clVideo;
        this.clyijian = clyijian;
        this.clyyjhf = clyyjhf;
        this.ivMine = ivMine;
        this.logout = logout;
        this.tvCache = tvCache;
        this.tvChangePassword = tvChangePassword;
        this.tvChangePasswordHint = tvChangePasswordHint;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvPost = tvPost;
        this.tvSign = tvSign;
        this.tvUpdate = tvUpdate;
        this.tvUpdateHint = tvUpdateHint;
        this.tvVersion = tvVersion;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root as its concrete ConstraintLayout type, narrowing the View type declared
        // by the interface.
        return rootView;
    }

    @NonNull
    public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so nothing is attached and the caller places getRoot()
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the returned view is the layout root even when a parent
        // is given; a true attachToParent requires that parent to be non-null.
        View root = inflater.inflate(R.layout.activity_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMineBinding bind(@NonNull View rootView) {
        // Looks up each required view; a missing one breaks out with its id for the error.
        int id;
        missingId: {
            id = R.id.clChangePassword;
            // Each assignment casts the found view to the local's type, so an id declared on a
            // view of another class throws ClassCastException here instead of breaking out.
            ConstraintLayout clChangePassword = ViewBindings.findChildViewById(rootView, id);
            if (clChangePassword == null) {
                break missingId;
            }

            id = R.id.clChangePwd;
            ConstraintLayout clChangePwd = ViewBindings.findChildViewById(rootView, id);
            if (clChangePwd == null) {
                break missingId;
            }

            // Lookups run in a fixed order, so when several ids are missing the error names the
            // earliest one; with cl_mine_top and tvVersion both gone, the message names
            // cl_mine_top.
            id = R.id.cl_mine_top;
            ConstraintLayout clMineTop = ViewBindings.findChildViewById(rootView, id);
            if (clMineTop == null) {
                break missingId;
            }

            id = R.id.clPrivacyLog;
            ConstraintLayout clPrivacyLog = ViewBindings.findChildViewById(rootView, id);
            if (clPrivacyLog == null) {
                break missingId;
            }

            id = R.id.clPrivacyStatement;
            ConstraintLayout clPrivacyStatement = ViewBindings.findChildViewById(rootView, id);
            if (clPrivacyStatement == null) {
                break missingId;
            }

            id = R.id.clShare;
            ConstraintLayout clShare = ViewBindings.findChildViewById(rootView, id);
            if (clShare == null) {
                break missingId;
            }

            id = R.id.cl_type;
            ConstraintLayout clType = ViewBindings.findChildViewById(rootView, id);
            if (clType == null) {
                break missingId;
            }

            id = R.id.clVideo;
            ConstraintLayout clVideo = ViewBindings.findChildViewById(rootView, id);
            if (clVideo == null) {
                break missingId;
            }

            id = R.id.clyijian;
            ConstraintLayout clyijian = ViewBindings.findChildViewById(rootView, id);
            if (clyijian == null) {
                break missingId;
            }

            id = R.id.clyyjhf;
            ConstraintLayout clyyjhf = ViewBindings.findChildViewById(rootView, id);
            if (clyyjhf == null) {
                break missingId;
            }

            id = R.id.iv_mine;
            ImageView ivMine = ViewBindings.findChildViewById(rootView, id);
            if (ivMine == null) {
                break missingId;
            }

            id = R.id.logout;
            TextView logout = ViewBindings.findChildViewById(rootView, id);
            if (logout == null) {
                break missingId;
            }

            // tvCache is read from the tvCache id, while other ids here use underscores, so ids in
            // this layout mix naming styles and must be matched exactly when editing it.
            id = R.id.tvCache;
            TextView tvCache = ViewBindings.findChildViewById(rootView, id);
            if (tvCache == null) {
                break missingId;
            }

            id = R.id.tvChangePassword;
            TextView tvChangePassword = ViewBindings.findChildViewById(rootView, id);
            if (tvChangePassword == null) {
                break missingId;
            }

            id = R.id.tvChangePasswordHint;
            TextView tvChangePasswordHint = ViewBindings.findChildViewById(rootView, id);
            if (tvChangePasswordHint == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_post;
            TextView tvPost = ViewBindings.findChildViewById(rootView, id);
            if (tvPost == null) {
                break missingId;
            }

            id = R.id.tv_sign;
            TextView tvSign = ViewBindings.findChildViewById(rootView, id);
            if (tvSign == null) {
                break missingId;
            }

            id = R.id.tvUpdate;
            TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdate == null) {
                break missingId;
            }

            id = R.id.tvUpdateHint;
            TextView tvUpdateHint = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateHint == null) {
                break missingId;
            }

            id = R.id.tvVersion;
            TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            // The root is cast without a lookup; if it is not a ConstraintLayout, this throws
            // ClassCastException only after all twenty-two lookups succeed.
            return new ActivityMineBinding((ConstraintLayout) rootView, clChangePassword,
                    clChangePwd, clMineTop, clPrivacyLog, clPrivacyStatement, clShare, clType,
                    clVideo, clyijian, clyyjhf, ivMine, logout, tvCache, tvChangePassword,
                    tvChangePasswordHint, tvName, tvPhone, tvPost, tvSign, tvUpdate, tvUpdateHint,
                    tvVersion);
        }
        // Reached only via break, so id still holds the lookup that failed; getResourceName turns
        // it into the full package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so bind and both inflate overloads need not declare
        // it, and callers that catch only resource exceptions will not catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
