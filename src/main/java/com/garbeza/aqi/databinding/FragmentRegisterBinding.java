/*
 * Wraps the view tree inflated from R.layout.fragment_register in an object whose 23 public final
 * fields hold its child views, each found once by ID. Both inflate overloads build the tree and
 * hand its root to bind. bind looks up each required ID in a fixed order, then either passes every
 * view to the private constructor or throws a NullPointerException naming the first ID it could
 * not find. The object keeps no other state, and getRoot returns the root that bind was given.
 */
package com.garbeza.aqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbeza.aqi.R;

/**
 * This class implements the {@link ViewBinding} interface, representing
 * a XML layout.
 */
public final class FragmentRegisterBinding implements ViewBinding {
  /**
   * Kept private and typed as NestedScrollView, so a binding can only exist for a root of that
   * class; callers reach it through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd01;

  @NonNull
  public final EditText etPwd02;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final EditText etinviteCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llPhoneHint;

  @NonNull
  public final LinearLayout llPwd01Hint;

  @NonNull
  public final LinearLayout llPwd02Hint;

  @NonNull
  public final LinearLayout llUserName;

  @NonNull
  public final TextView mBtnLogin;

  @NonNull
  public final ImageView mIvPwdShowOrHide01;

  @NonNull
  public final ImageView mIvPwdShowOrHide02;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneHint;

  @NonNull
  public final TextView tvPwd01;

  @NonNull
  public final TextView tvPwd01Hint;

  @NonNull
  public final TextView tvPwd02;

  @NonNull
  public final TextView tvPwd02Hint;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWebTitle;

  @NonNull
  public final TextView tvinviteCode;

  /**
   * Private, so bind is the only way to get an instance; bind passes views it has already
   * confirmed non-null, in the same order as these parameters.
   */
  private FragmentRegisterBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clTop, @NonNull EditText etPhone, @NonNull EditText etPwd01,
      @NonNull EditText etPwd02, @NonNull EditText etUserName, @NonNull EditText etinviteCode,
      @NonNull ImageView ivBack, @NonNull LinearLayout llPhoneHint,
      @NonNull LinearLayout llPwd01Hint, @NonNull LinearLayout llPwd02Hint,
      @NonNull LinearLayout llUserName, @NonNull TextView mBtnLogin,
      @NonNull ImageView mIvPwdShowOrHide01, @NonNull ImageView mIvPwdShowOrHide02,
      @NonNull TextView tvPhone, @NonNull TextView tvPhoneHint, @NonNull TextView tvPwd01,
      @NonNull TextView tvPwd01Hint, @NonNull TextView tvPwd02, @NonNull TextView tvPwd02Hint,
      @NonNull TextView tvUserName, @NonNull TextView tvWebTitle, @NonNull TextView tvinviteCode) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.etPhone = etPhone;
    this.etPwd01 = etPwd01;
    this.etPwd02 = etPwd02;
    this.etUserName = etUserName;
    this.etinviteCode = etinviteCode;
    this.ivBack = ivBack;
    this.llPhoneHint = llPhoneHint;
    this.llPwd01Hint = llPwd01Hint;
    this.llPwd02Hint = llPwd02Hint;
    this.llUserName = llUserName;
    this.mBtnLogin = mBtnLogin;
    this.mIvPwdShowOrHide01 = mIvPwdShowOrHide01;
    this.mIvPwdShowOrHide02 = mIvPwdShowOrHide02;
    this.tvPhone = tvPhone;
    this.tvPhoneHint = tvPhoneHint;
    this.tvPwd01 = tvPwd01;
    this.tvPwd01Hint = tvPwd01Hint;
    this.tvPwd02 = tvPwd02;
    this.tvPwd02Hint = tvPwd02Hint;
    this.tvUserName = tvUserName;
    this.tvWebTitle = tvWebTitle;
    this.tvinviteCode = tvinviteCode;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same view object bind received, so adding it to or removing it from a parent
    // moves the whole bound tree.
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout parameters for the layout's
    // root, and the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, even when attachToParent is true, so the call
    // returns the layout's own root instead of the parent; bind needs that root. The parent still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the returned root the layout root; attachToParent true with a null
      // parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so when a break leaves the block it still
    // names the view that was missing.
    int id;
    // The labelled block sends every failed lookup to the single error path below; the later local
    // String of the same name is legal because labels use a separate namespace.
    missingId: {
      id = R.id.clTop;
      // findChildViewById searches the views under rootView and returns null when none has the ID.
      // If both etPwd01 and tvPhone were absent, the checks would stop at etPwd01 because it comes
      // first, and the error would name it.
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etPwd01;
      EditText etPwd01 = ViewBindings.findChildViewById(rootView, id);
      if (etPwd01 == null) {
        break missingId;
      }

      id = R.id.etPwd02;
      EditText etPwd02 = ViewBindings.findChildViewById(rootView, id);
      if (etPwd02 == null) {
        break missingId;
      }

      id = R.id.etUserName;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.etinviteCode;
      EditText etinviteCode = ViewBindings.findChildViewById(rootView, id);
      if (etinviteCode == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llPhoneHint;
      LinearLayout llPhoneHint = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneHint == null) {
        break missingId;
      }

      id = R.id.llPwd01Hint;
      LinearLayout llPwd01Hint = ViewBindings.findChildViewById(rootView, id);
      if (llPwd01Hint == null) {
        break missingId;
      }

      id = R.id.llPwd02Hint;
      LinearLayout llPwd02Hint = ViewBindings.findChildViewById(rootView, id);
      if (llPwd02Hint == null) {
        break missingId;
      }

      id = R.id.llUserName;
      LinearLayout llUserName = ViewBindings.findChildViewById(rootView, id);
      if (llUserName == null) {
        break missingId;
      }

      id = R.id.mBtnLogin;
      // Declared as TextView, so the layout may give this ID to any TextView subclass; a view of
      // an unrelated class fails the generic assignment with a ClassCastException.
      TextView mBtnLogin = ViewBindings.findChildViewById(rootView, id);
      if (mBtnLogin == null) {
        break missingId;
      }

      id = R.id.mIvPwdShowOrHide01;
      ImageView mIvPwdShowOrHide01 = ViewBindings.findChildViewById(rootView, id);
      if (mIvPwdShowOrHide01 == null) {
        break missingId;
      }

      id = R.id.mIvPwdShowOrHide02;
      ImageView mIvPwdShowOrHide02 = ViewBindings.findChildViewById(rootView, id);
      if (mIvPwdShowOrHide02 == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPhoneHint;
      TextView tvPhoneHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneHint == null) {
        break missingId;
      }

      id = R.id.tvPwd01;
      TextView tvPwd01 = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd01 == null) {
        break missingId;
      }

      id = R.id.tvPwd01Hint;
      TextView tvPwd01Hint = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd01Hint == null) {
        break missingId;
      }

      id = R.id.tvPwd02;
      TextView tvPwd02 = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd02 == null) {
        break missingId;
      }

      id = R.id.tvPwd02Hint;
      TextView tvPwd02Hint = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd02Hint == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvWebTitle;
      TextView tvWebTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWebTitle == null) {
        break missingId;
      }

      id = R.id.tvinviteCode;
      TextView tvinviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvinviteCode == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a NestedScrollView; any other root class throws
      // ClassCastException here, after every child lookup has succeeded.
      return new FragmentRegisterBinding((NestedScrollView) rootView, clTop, etPhone, etPwd01,
          etPwd02, etUserName, etinviteCode, ivBack, llPhoneHint, llPwd01Hint, llPwd02Hint,
          llUserName, mBtnLogin, mIvPwdShowOrHide01, mIvPwdShowOrHide02, tvPhone, tvPhoneHint,
          tvPwd01, tvPwd01Hint, tvPwd02, tvPwd02Hint, tvUserName, tvWebTitle, tvinviteCode);
    }
    // Turns the numeric ID into its full resource name, such as "com.garbeza.aqi:id/etPhone" when the
    // phone field is absent, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a failed lookup, so any binding that is returned has all 23 child fields
    // set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
