/*
 * Binds the view_header layout, whose root must be a LinearLayout. bind finds eight child views by
 * ID: three ImageViews, three TextViews, a RelativeLayout and a plain View. The private
 * constructor stores them as final fields. Both inflate methods build the tree and then call bind,
 * so an instance exists only when every view was found; otherwise bind throws a
 * NullPointerException that names the first missing ID.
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

public final class ViewHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView backText;

  /**
   * Typed as plain View, so any widget carrying this ID satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout headerContainer;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final ImageView rightRightImage;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView title;

  private ViewHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView backText, @NonNull View divider, @NonNull RelativeLayout headerContainer,
      @NonNull ImageView rightImage, @NonNull ImageView rightRightImage,
      @NonNull TextView rightText, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.backText = backText;
    this.divider = divider;
    this.headerContainer = headerContainer;
    this.rightImage = rightImage;
    this.rightRightImage = rightRightImage;
    this.rightText = rightText;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment.
   */
  @NonNull
  public static ViewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent only shapes the root's layout params during inflation. When attachToParent is
   * true, the root is added here with addView, and parent must not be null.
   */
  @NonNull
  public static ViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * IDs are checked in this order: back, back_text, divider, header_container, right_image,
   * right_right_image, right_text, title. If both divider and title are missing, only divider is
   * reported, because the block is left at the first null.
   */
  @NonNull
  public static ViewHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_text;
      TextView backText = ViewBindings.findChildViewById(rootView, id);
      if (backText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.header_container;
      RelativeLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.right_image;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.right_right_image;
      ImageView rightRightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightRightImage == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root of another type fails with a
      // ClassCastException instead of the missing-ID message.
      return new ViewHeaderBinding((LinearLayout) rootView, back, backText, divider, headerContainer,
          rightImage, rightRightImage, rightText, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
