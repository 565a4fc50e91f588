/*
 * Wraps the dialog_share layout: a root LinearLayout with seven buttons, six share targets and a
 * cancel button. inflate builds the view tree from the resource, attaches it to the parent only on
 * request, and passes it to bind. bind looks the buttons up one after another and, at the first
 * one not found, throws a NullPointerException with that button's resource name; only when all
 * seven resolve is the binding constructed.
 */
package com.garbeza.aqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbeza.aqi.R;

/**
 * Instances are immutable; every field is set once in the private constructor, and the only way to
 * obtain one is through bind.
 */
public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button phoneMessage;

  @NonNull
  public final Button qqFriend;

  @NonNull
  public final Button qqZone;

  @NonNull
  public final Button sinaWeibo;

  @NonNull
  public final Button wechatFriend;

  @NonNull
  public final Button wechatZone;

  private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull Button phoneMessage, @NonNull Button qqFriend, @NonNull Button qqZone,
      @NonNull Button sinaWeibo, @NonNull Button wechatFriend, @NonNull Button wechatZone) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.phoneMessage = phoneMessage;
    this.qqFriend = qqFriend;
    this.qqZone = qqZone;
    this.sinaWeibo = sinaWeibo;
    this.wechatFriend = wechatFriend;
    this.wechatZone = wechatZone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent because addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // The seven lookups run in the order the fields are declared; e.g. with the second and fifth
    // buttons absent, the message names phone_message.
    int id;
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.phone_message;
      Button phoneMessage = ViewBindings.findChildViewById(rootView, id);
      if (phoneMessage == null) {
        break missingId;
      }

      id = R.id.qq_friend;
      Button qqFriend = ViewBindings.findChildViewById(rootView, id);
      if (qqFriend == null) {
        break missingId;
      }

      id = R.id.qq_zone;
      Button qqZone = ViewBindings.findChildViewById(rootView, id);
      if (qqZone == null) {
        break missingId;
      }

      id = R.id.sina_weibo;
      Button sinaWeibo = ViewBindings.findChildViewById(rootView, id);
      if (sinaWeibo == null) {
        break missingId;
      }

      id = R.id.wechat_friend;
      Button wechatFriend = ViewBindings.findChildViewById(rootView, id);
      if (wechatFriend == null) {
        break missingId;
      }

      id = R.id.wechat_zone;
      Button wechatZone = ViewBindings.findChildViewById(rootView, id);
      if (wechatZone == null) {
        break missingId;
      }

      // Reaching here means all seven buttons were found; the root cast requires a LinearLayout.
      return new DialogShareBinding((LinearLayout) rootView, cancel, phoneMessage, qqFriend, qqZone,
          sinaWeibo, wechatFriend, wechatZone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
