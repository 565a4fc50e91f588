/*
 * Binds the activity_login layout, whose ConstraintLayout root holds three ConstraintLayout
 * sections, two EditText inputs, five ImageViews and eight TextViews, into public final fields.
 * inflate builds the view tree from the layout resource and hands its root to bind. bind looks up
 * the eighteen children by id in a fixed order and calls the private constructor only when every
 * one is found. The first absent view ends the lookup with a NullPointerException naming its id,
 * so a binding is either complete or not returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbeza.aqi.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The root, returned by getRoot; the child fields below are set once in the constructor and
   * cannot be reassigned.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the id cl_login; field names drop underscores and capitalise the next letter, so
   * tv_login likewise becomes tvLogin, while ids such as clPwd keep their spelling.
   */
  @NonNull
  public final ConstraintLayout clLogin;

  @NonNull
  public final ConstraintLayout clPwd;

  @NonNull
  public final ConstraintLayout clUsername;

  @NonNull
  public final ImageView ivDeletePwd;

  @NonNull
  public final ImageView ivDeleteUsername;

  @NonNull
  public final ImageView ivTopLogin;

  @NonNull
  public final TextView mBtnLogin;

  @NonNull
  public final EditText mEdPwd;

  @NonNull
  public final EditText mEdUsername;

  @NonNull
  public final ImageView mIvPwdShowOrHide;

  @NonNull
  public final ImageView mIvWxLogin;

  @NonNull
  public final TextView mTvPwd;

  @NonNull
  public final TextView mTvUsername;

  @NonNull
  public final TextView tvForgivePwd;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginTitle;

  @NonNull
  public final TextView tvRegisterNow;

  @NonNull
  public final TextView tvUserNameHint;

  /**
   * Private, with bind as the only caller, which passes the nineteen views in the same order as
   * these parameters, root first; reordering one side without the other would silently swap views
   * of the same type.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLogin, @NonNull ConstraintLayout clPwd,
      @NonNull ConstraintLayout clUsername, @NonNull ImageView ivDeletePwd,
      @NonNull ImageView ivDeleteUsername, @NonNull ImageView ivTopLogin,
      @NonNull TextView mBtnLogin, @NonNull EditText mEdPwd, @NonNull EditText mEdUsername,
      @NonNull ImageView mIvPwdShowOrHide, @NonNull ImageView mIvWxLogin,
      @NonNull TextView mTvPwd, @NonNull TextView mTvUsername, @NonNull TextView tvForgivePwd,
      @NonNull TextView tvLogin, @NonNull TextView tvLoginTitle, @NonNull TextView tvRegisterNow,
      @NonNull TextView tvUserNameHint) {
    this.rootView = rootView;
    this.clLogin = clLogin;
    this.clPwd = clPwd;
    this.clUsername = clUsername;
    this.ivDeletePwd = ivDeletePwd;
    this.ivDeleteUsername = ivDeleteUsername;
    this.ivTopLogin = ivTopLogin;
    this.mBtnLogin = mBtnLogin;
    this.mEdPwd = mEdPwd;
    this.mEdUsername = mEdUsername;
    this.mIvPwdShowOrHide = mIvPwdShowOrHide;
    this.mIvWxLogin = mIvWxLogin;
    this.mTvPwd = mTvPwd;
    this.mTvUsername = mTvUsername;
    this.tvForgivePwd = tvForgivePwd;
    this.tvLogin = tvLogin;
    this.tvLoginTitle = tvLoginTitle;
    this.tvRegisterNow = tvRegisterNow;
    this.tvUserNameHint = tvUserNameHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for no parent and no attachment, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here even when attaching: LayoutInflater returns parent when told to attach, and bind
    // would then search and cast the parent instead of this layout; parent is still used for
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // attachToParent true with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block each lookup first stores its id, so a break leaves id naming the
    // missing view for the error path after the block.
    missingId: {
      // The order of lookups decides which id is reported when several are absent, because only
      // the first miss in this sequence reaches the message.
      id = R.id.cl_login;
      ConstraintLayout clLogin = ViewBindings.findChildViewById(rootView, id);
      if (clLogin == null) {
        break missingId;
      }

      id = R.id.clPwd;
      ConstraintLayout clPwd = ViewBindings.findChildViewById(rootView, id);
      if (clPwd == null) {
        break missingId;
      }

      id = R.id.clUsername;
      ConstraintLayout clUsername = ViewBindings.findChildViewById(rootView, id);
      if (clUsername == null) {
        break missingId;
      }

      id = R.id.ivDeletePwd;
      ImageView ivDeletePwd = ViewBindings.findChildViewById(rootView, id);
      if (ivDeletePwd == null) {
        break missingId;
      }

      id = R.id.ivDeleteUsername;
      ImageView ivDeleteUsername = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteUsername == null) {
        break missingId;
      }

      id = R.id.ivTopLogin;
      ImageView ivTopLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivTopLogin == null) {
        break missingId;
      }

      id = R.id.mBtnLogin;
      TextView mBtnLogin = ViewBindings.findChildViewById(rootView, id);
      if (mBtnLogin == null) {
        break missingId;
      }

      id = R.id.mEdPwd;
      EditText mEdPwd = ViewBindings.findChildViewById(rootView, id);
      if (mEdPwd == null) {
        break missingId;
      }

      id = R.id.mEdUsername;
      EditText mEdUsername = ViewBindings.findChildViewById(rootView, id);
      if (mEdUsername == null) {
        break missingId;
      }

      id = R.id.mIvPwdShowOrHide;
      ImageView mIvPwdShowOrHide = ViewBindings.findChildViewById(rootView, id);
      if (mIvPwdShowOrHide == null) {
        break missingId;
      }

      id = R.id.mIvWxLogin;
      ImageView mIvWxLogin = ViewBindings.findChildViewById(rootView, id);
      if (mIvWxLogin == null) {
        break missingId;
      }

      id = R.id.mTvPwd;
      TextView mTvPwd = ViewBindings.findChildViewById(rootView, id);
      if (mTvPwd == null) {
        break missingId;
      }

      id = R.id.mTvUsername;
      TextView mTvUsername = ViewBindings.findChildViewById(rootView, id);
      if (mTvUsername == null) {
        break missingId;
      }

      id = R.id.tvForgivePwd;
      TextView tvForgivePwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgivePwd == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvLoginTitle;
      TextView tvLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTitle == null) {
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

      // The cast needs the root to be a ConstraintLayout; otherwise ClassCastException is thrown
      // here, after all eighteen lookups succeeded.
      return new ActivityLoginBinding((ConstraintLayout) rootView, clLogin, clPwd, clUsername,
          ivDeletePwd, ivDeleteUsername, ivTopLogin, mBtnLogin, mEdPwd, mEdUsername,
          mIvPwdShowOrHide, mIvWxLogin, mTvPwd, mTvUsername, tvForgivePwd, tvLogin, tvLoginTitle,
          tvRegisterNow, tvUserNameHint);
    }
    // getResourceName converts the int id to its full resource name, so a missing tv_login view
    // gives a message ending in id/tv_login; this local shares the label's name without conflict,
    // as labels and variables are separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
