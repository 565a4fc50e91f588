/*
 * Wraps the inflated change-password layout and exposes its root plus nineteen child views as
 * final fields. Both inflate overloads end in bind, which looks up every required child by
 * resource ID and only then calls the private constructor. A layout that lacks any listed ID
 * therefore fails at bind time with a named error, not later with a null field. The object holds
 * nothing but these view references.
 */
package com.garbeza.aqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbeza.aqi.R;

public final class ActivityChangePasswordBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot; it is the same view that was handed to bind, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clBack;

    @NonNull
    public final ConstraintLayout clChangePwd;

    @NonNull
    public final ConstraintLayout clConfirmPwd;

    @NonNull
    public final ConstraintLayout clOldPwd;

    @NonNull
    public final ConstraintLayout clUsername;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final EditText mEdChangePwd;

    @NonNull
    public final EditText mEdConfirmPwd;

    @NonNull
    public final EditText mEdOldPwd;

    /**
     * Typed as TextView rather than EditText, so only TextView methods are available on it without
     * a cast, unlike the three password fields above it.
     */
    @NonNull
    public final TextView mEdUsername;

    /**
     * The three show-or-hide icons match the old, new and confirm password fields by name only;
     * this class does not link any icon to its EditText.
     */
    @NonNull
    public final ImageView mIvConfirmPwdShowOrHide;

    @NonNull
    public final ImageView mIvNewPwdShowOrHide;

    @NonNull
    public final ImageView mIvOldPwdShowOrHide;

    @NonNull
    public final Toolbar tbChangePwd;

    @NonNull
    public final TextView tvChangePwd;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvConfirmPwd;

    @NonNull
    public final TextView tvOldPwd;

    @NonNull
    public final TextView tvUsername;

    /**
     * Private, so every instance comes from bind, which has already checked each argument for null
     * before passing it here.
     */
    private ActivityChangePasswordBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull ConstraintLayout clBack, @NonNull ConstraintLayout clChangePwd,
                                          @NonNull ConstraintLayout clConfirmPwd, @NonNull ConstraintLayout clOldPwd,
                                          @NonNull ConstraintLayout clUsername, @NonNull ImageView ivBack,
                                          @NonNull EditText mEdChangePwd, @NonNull EditText mEdConfirmPwd,
                                          @NonNull EditText mEdOldPwd, @NonNull TextView mEdUsername,
                                          @NonNull ImageView mIvConfirmPwdShowOrHide,
                                          @NonNull ImageView mIvNewPwdShowOrHide,
                                          @NonNull ImageView mIvOldPwdShowOrHide, @NonNull Toolbar tbChangePwd,
                                          @NonNull TextView tvChangePwd, @NonNull TextView tvConfirm,
                                          @NonNull TextView tvConfirmPwd, @NonNull TextView tvOldPwd,
                                          @NonNull TextView tvUsername) {
        this.rootView = rootView;
        this.clBack = clBack;
        this.clChangePwd = clChangePwd;
        this.clConfirmPwd = clConfirmPwd;
        this.clOldPwd = clOldPwd;
        this.clUsername = clUsername;
        this.ivBack = ivBack;
        this.mEdChangePwd = mEdChangePwd;
        this.mEdConfirmPwd = mEdConfirmPwd;
        this.mEdOldPwd = mEdOldPwd;
        this.mEdUsername = mEdUsername;
        this.mIvConfirmPwdShowOrHide = mIvConfirmPwdShowOrHide;
        this.mIvNewPwdShowOrHide = mIvNewPwdShowOrHide;
        this.mIvOldPwdShowOrHide = mIvOldPwdShowOrHide;
        this.tbChangePwd = tbChangePwd;
        this.tvChangePwd = tvChangePwd;
        this.tvConfirm = tvConfirm;
        this.tvConfirmPwd = tvConfirmPwd;
        this.tvOldPwd = tvOldPwd;
        this.tvUsername = tvUsername;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view given to bind, already cast to ConstraintLayout, so callers need no
        // cast of their own.
        return rootView;
    }

    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build LayoutParams from, so the root's own
        // layout_ attributes are not applied until something adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attaching. Passing parent still lets
        // the inflater build LayoutParams from the root's layout attributes. The addView below
        // then does the attaching, so root stays the inflated layout instead of the parent that an
        // attaching inflate would return.
        View root = inflater.inflate(R.layout.activity_change_password, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores the resource ID in id before the lookup. When a lookup returns null,
        // the break leaves the block with id still holding that view's ID for the error below.
        // Lookups run in a fixed order and stop at the first miss, so any later missing views go
        // unreported.
        missingId:
        {
            id = R.id.clBack;
            // findChildViewById searches below rootView and returns the match typed to the
            // variable. A view of another class under this ID fails with ClassCastException at the
            // assignment rather than taking the missing-ID path.
            ConstraintLayout clBack = ViewBindings.findChildViewById(rootView, id);
            if (clBack == null) {
                break missingId;
            }

            id = R.id.clChangePwd;
            ConstraintLayout clChangePwd = ViewBindings.findChildViewById(rootView, id);
            if (clChangePwd == null) {
                break missingId;
            }

            id = R.id.clConfirmPwd;
            ConstraintLayout clConfirmPwd = ViewBindings.findChildViewById(rootView, id);
            if (clConfirmPwd == null) {
                break missingId;
            }

            id = R.id.clOldPwd;
            ConstraintLayout clOldPwd = ViewBindings.findChildViewById(rootView, id);
            if (clOldPwd == null) {
                break missingId;
            }

            id = R.id.clUsername;
            ConstraintLayout clUsername = ViewBindings.findChildViewById(rootView, id);
            if (clUsername == null) {
                break missingId;
            }

            // The layout ID here is iv_back while the field is ivBack; it is the layout ID that
            // must exist for bind to succeed.
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.mEdChangePwd;
            EditText mEdChangePwd = ViewBindings.findChildViewById(rootView, id);
            if (mEdChangePwd == null) {
                break missingId;
            }

            id = R.id.mEdConfirmPwd;
            EditText mEdConfirmPwd = ViewBindings.findChildViewById(rootView, id);
            if (mEdConfirmPwd == null) {
                break missingId;
            }

            id = R.id.mEdOldPwd;
            EditText mEdOldPwd = ViewBindings.findChildViewById(rootView, id);
            if (mEdOldPwd == null) {
                break missingId;
            }

            id = R.id.mEdUsername;
            TextView mEdUsername = ViewBindings.findChildViewById(rootView, id);
            if (mEdUsername == null) {
                break missingId;
            }

            id = R.id.mIvConfirmPwdShowOrHide;
            ImageView mIvConfirmPwdShowOrHide = ViewBindings.findChildViewById(rootView, id);
            if (mIvConfirmPwdShowOrHide == null) {
                break missingId;
            }

            id = R.id.mIvNewPwdShowOrHide;
            ImageView mIvNewPwdShowOrHide = ViewBindings.findChildViewById(rootView, id);
            if (mIvNewPwdShowOrHide == null) {
                break missingId;
            }

            id = R.id.mIvOldPwdShowOrHide;
            ImageView mIvOldPwdShowOrHide = ViewBindings.findChildViewById(rootView, id);
            if (mIvOldPwdShowOrHide == null) {
                break missingId;
            }

            id = R.id.tbChangePwd;
            Toolbar tbChangePwd = ViewBindings.findChildViewById(rootView, id);
            if (tbChangePwd == null) {
                break missingId;
            }

            id = R.id.tvChangePwd;
            TextView tvChangePwd = ViewBindings.findChildViewById(rootView, id);
            if (tvChangePwd == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tvConfirmPwd;
            TextView tvConfirmPwd = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirmPwd == null) {
                break missingId;
            }

            id = R.id.tvOldPwd;
            TextView tvOldPwd = ViewBindings.findChildViewById(rootView, id);
            if (tvOldPwd == null) {
                break missingId;
            }

            id = R.id.tvUsername;
            TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
            if (tvUsername == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups succeeded. The cast requires the layout's
            // root element to be a ConstraintLayout and throws ClassCastException otherwise.
            return new ActivityChangePasswordBinding((ConstraintLayout) rootView, clBack, clChangePwd,
                    clConfirmPwd, clOldPwd, clUsername, ivBack, mEdChangePwd, mEdConfirmPwd, mEdOldPwd,
                    mEdUsername, mIvConfirmPwdShowOrHide, mIvNewPwdShowOrHide, mIvOldPwdShowOrHide, tbChangePwd,
                    tvChangePwd, tvConfirm, tvConfirmPwd, tvOldPwd, tvUsername);
        }
        // getResourceName turns the numeric ID back into its full resource name. For example, if
        // clBack is absent the message ends in id/clBack, which identifies exactly which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown on purpose so a missing required view fails at bind time with a readable message
        // instead of surfacing later as a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
