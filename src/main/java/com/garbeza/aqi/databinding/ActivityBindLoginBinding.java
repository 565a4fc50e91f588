/*
 * Wraps the activity_bind_login layout, giving typed access to its root ConstraintLayout and
 * sixteen child views of image, text, edit, button, layout and plain view types. Both inflate
 * overloads funnel into bind, which resolves the children one by one through
 * ViewBindings.findChildViewById and only then calls the private constructor, so a returned
 * binding never holds a null field. The first id that cannot be found is turned into its resource
 * name and thrown, so a layout that no longer matches this class fails when bound rather than
 * later at first use.
 */
package com.garbeza.aqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbeza.aqi.R;

public final class ActivityBindLoginBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; typed as ConstraintLayout because bind casts the
   * root to it, and a layout with another root type fails that cast with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar bindToolbar;

  @NonNull
  public final ConstraintLayout clPwd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPwdDelete;

  @NonNull
  public final ImageView ivUsername;

  @NonNull
  public final Button mBtnBind;

  @NonNull
  public final EditText mEtPwd;

  @NonNull
  public final EditText mEtUsername;

  /**
   * Typed as TextView, as is mIvUsername; the generic lookup in bind casts to that type, so a
   * different view class under this id throws ClassCastException there.
   */
  @NonNull
  public final TextView mIvPwd;

  @NonNull
  public final ImageView mIvPwdShowOrHide;

  @NonNull
  public final TextView mIvUsername;

  @NonNull
  public final RelativeLayout mRlPwd;

  @NonNull
  public final RelativeLayout mRlUsername;

  @NonNull
  public final TextView tvRegisterNow;

  @NonNull
  public final TextView tvUserNameHint;

  /**
   * Bound as a plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View view;

  private ActivityBindLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar bindToolbar, @NonNull ConstraintLayout clPwd, @NonNull ImageView ivBack,
      @NonNull ImageView ivPwdDelete, @NonNull ImageView ivUsername, @NonNull Button mBtnBind,
      @NonNull EditText mEtPwd, @NonNull EditText mEtUsername, @NonNull TextView mIvPwd,
      @NonNull ImageView mIvPwdShowOrHide, @NonNull TextView mIvUsername,
      @NonNull RelativeLayout mRlPwd, @NonNull RelativeLayout mRlUsername,
      @NonNull TextView tvRegisterNow, @NonNull TextView tvUserNameHint, @NonNull View view) {
    this.rootView = rootView;
    this.bindToolbar = bindToolbar;
    this.clPwd = clPwd;
    this.ivBack = ivBack;
    this.ivPwdDelete = ivPwdDelete;
    this.ivUsername = ivUsername;
    this.mBtnBind = mBtnBind;
    this.mEtPwd = mEtPwd;
    this.mEtUsername = mEtUsername;
    this.mIvPwd = mIvPwd;
    this.mIvPwdShowOrHide = mIvPwdShowOrHide;
    this.mIvUsername = mIvUsername;
    this.mRlPwd = mRlPwd;
    this.mRlUsername = mRlUsername;
    this.tvRegisterNow = tvRegisterNow;
    this.tvUserNameHint = tvUserNameHint;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView because inflating with attach set to true would return the
    // parent instead of the layout root that bind needs; with attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_bind_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in the order of the fields; the first null breaks out with id left at that
    // entry, and no later ids are checked.
    missingId: {
      id = R.id.bind_toolbar;
      Toolbar bindToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bindToolbar == null) {
        break missingId;
      }

      id = R.id.clPwd;
      ConstraintLayout clPwd = ViewBindings.findChildViewById(rootView, id);
      if (clPwd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPwdDelete;
      ImageView ivPwdDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivPwdDelete == null) {
        break missingId;
      }

      id = R.id.ivUsername;
      ImageView ivUsername = ViewBindings.findChildViewById(rootView, id);
      if (ivUsername == null) {
        break missingId;
      }

      id = R.id.mBtnBind;
      Button mBtnBind = ViewBindings.findChildViewById(rootView, id);
      if (mBtnBind == null) {
        break missingId;
      }

      id = R.id.mEtPwd;
      EditText mEtPwd = ViewBindings.findChildViewById(rootView, id);
      if (mEtPwd == null) {
        break missingId;
      }

      id = R.id.mEtUsername;
      EditText mEtUsername = ViewBindings.findChildViewById(rootView, id);
      if (mEtUsername == null) {
        break missingId;
      }

      id = R.id.mIvPwd;
      TextView mIvPwd = ViewBindings.findChildViewById(rootView, id);
      if (mIvPwd == null) {
        break missingId;
      }

      id = R.id.mIvPwdShowOrHide;
      ImageView mIvPwdShowOrHide = ViewBindings.findChildViewById(rootView, id);
      if (mIvPwdShowOrHide == null) {
        break missingId;
      }

      id = R.id.mIvUsername;
      TextView mIvUsername = ViewBindings.findChildViewById(rootView, id);
      if (mIvUsername == null) {
        break missingId;
      }

      id = R.id.mRlPwd;
      RelativeLayout mRlPwd = ViewBindings.findChildViewById(rootView, id);
      if (mRlPwd == null) {
        break missingId;
      }

      id = R.id.mRlUsername;
      RelativeLayout mRlUsername = ViewBindings.findChildViewById(rootView, id);
      if (mRlUsername == null) {
        break missingId;
      }

      id = R.id.tvRegisterNow;
      TextView tvRegisterNow = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterNow == null) {
        break missingId;
      }

      id = R.id.tvUserNameHint;
      TextView tvUserNameHint = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameHint == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the root cast assumes the layout's top
      // element is a ConstraintLayout.
      return new ActivityBindLoginBinding((ConstraintLayout) rootView, bindToolbar, clPwd, ivBack,
          ivPwdDelete, ivUsername, mBtnBind, mEtPwd, mEtUsername, mIvPwd, mIvPwdShowOrHide,
          mIvUsername, mRlPwd, mRlUsername, tvRegisterNow, tvUserNameHint, view);
    }
    // For example, if mBtnBind were absent, id holds R.id.mBtnBind and the message carries the
    // full resource name ending in id/mBtnBind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
