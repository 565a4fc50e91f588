/*
 * Gives typed access to the views of the activity_start layout: the root itself plus an ImageView,
 * a LinearLayout and a TextView found below it. The inflate overloads build the layout and pass
 * its root to bind. bind checks the three children in order and builds the holder only when none
 * is missing; otherwise it throws a NullPointerException naming the first missing ID.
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

public final class ActivityStartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind fills it by casting the root, so no lookup can fail for
   * this field.
   */
  @NonNull
  public final RelativeLayout contentFrame;

  @NonNull
  public final ImageView ivAdvertising;

  @NonNull
  public final LinearLayout layoutSkip;

  @NonNull
  public final TextView tvSecond;

  private ActivityStartBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentFrame, @NonNull ImageView ivAdvertising,
      @NonNull LinearLayout layoutSkip, @NonNull TextView tvSecond) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.ivAdvertising = ivAdvertising;
    this.layoutSkip = layoutSkip;
    this.tvSecond = tvSecond;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only and attaching is done by hand below, so true with a null
    // parent throws in addView.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its ID.
    RelativeLayout contentFrame = (RelativeLayout) rootView;

    int id;
    // id tracks the current lookup, so the message after the block names the view that broke out;
    // with iv_advertising and tv_second both missing, iv_advertising is named.
    missingId: {
      id = R.id.iv_advertising;
      ImageView ivAdvertising = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvertising == null) {
        break missingId;
      }

      id = R.id.layout_skip;
      LinearLayout layoutSkip = ViewBindings.findChildViewById(rootView, id);
      if (layoutSkip == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      return new ActivityStartBinding((RelativeLayout) rootView, contentFrame, ivAdvertising,
          layoutSkip, tvSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
