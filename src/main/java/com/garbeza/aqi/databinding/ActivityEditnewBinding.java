/*
 * Binds the views of the activity_editnew layout into one object whose typed, final fields spare
 * callers repeated lookups. inflate builds the view tree from the layout resource and hands its
 * root to bind. bind finds each required child by id and passes them all to the private
 * constructor. Either entry point returns a fully populated binding or throws, and getRoot gives
 * back the top NestedScrollView.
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

public final class ActivityEditnewBinding implements ViewBinding {
  /**
   * Held privately and reached only through getRoot, unlike the child views below, which are
   * public final fields set once in the constructor and never reassigned.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final EditText etinviteCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llPhoneHint;

  @NonNull
  public final LinearLayout llUserName;

  @NonNull
  public final TextView mBtnLogin;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneHint;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWebTitle;

  @NonNull
  public final TextView tvinviteCode;

  /**
   * Private, so bind is the only place an instance is built, and it passes only views it has
   * already checked to be non-null.
   */
  private ActivityEditnewBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clTop, @NonNull EditText etPhone, @NonNull EditText etUserName,
      @NonNull EditText etinviteCode, @NonNull ImageView ivBack,
      @NonNull LinearLayout llPhoneHint, @NonNull LinearLayout llUserName,
      @NonNull TextView mBtnLogin, @NonNull TextView tvPhone, @NonNull TextView tvPhoneHint,
      @NonNull TextView tvUserName, @NonNull TextView tvWebTitle, @NonNull TextView tvinviteCode) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.etPhone = etPhone;
    this.etUserName = etUserName;
    this.etinviteCode = etinviteCode;
    this.ivBack = ivBack;
    this.llPhoneHint = llPhoneHint;
    this.llUserName = llUserName;
    this.mBtnLogin = mBtnLogin;
    this.tvPhone = tvPhone;
    this.tvPhoneHint = tvPhoneHint;
    this.tvUserName = tvUserName;
    this.tvWebTitle = tvWebTitle;
    this.tvinviteCode = tvinviteCode;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the caller must place getRoot()
   * into the view hierarchy itself.
   */
  @NonNull
  public static ActivityEditnewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityEditnewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching: told to attach, LayoutInflater returns the parent instead
    // of the new root, and bind would then search and cast the wrong view; parent still supplies
    // the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_editnew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditnewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the single error path below; id is
    // assigned before each search, so after a break it still holds the id that was not found.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so only one missing view is
      // reported even if several are absent.
      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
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

      id = R.id.llUserName;
      LinearLayout llUserName = ViewBindings.findChildViewById(rootView, id);
      if (llUserName == null) {
        break missingId;
      }

      id = R.id.mBtnLogin;
      TextView mBtnLogin = ViewBindings.findChildViewById(rootView, id);
      if (mBtnLogin == null) {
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

      // The cast requires the layout's root to be a NestedScrollView; any other root class throws
      // ClassCastException here, after all thirteen children were found.
      return new ActivityEditnewBinding((NestedScrollView) rootView, clTop, etPhone, etUserName,
          etinviteCode, ivBack, llPhoneHint, llUserName, mBtnLogin, tvPhone, tvPhoneHint,
          tvUserName, tvWebTitle, tvinviteCode);
    }
    // getResourceName turns the int id into its full resource name, so a missing etPhone gives a
    // message ending in id/etPhone; the method throws instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
