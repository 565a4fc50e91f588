/*
 * Binds the layout_alert_dialog layout: a LinearLayout root with two images, negative and positive
 * buttons, a title, a NestedScrollView and two content TextViews. bind walks these ids in a fixed
 * order, stops at the first one not found and throws a NullPointerException that names it. The
 * root itself becomes mLlBg, so mLlBg and getRoot return the same view. Both inflate overloads
 * inflate unattached, add the view to parent when asked, and then call bind.
 */
package com.garbeza.aqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbeza.aqi.R;

public final class LayoutAlertDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final Button mBtnNeg;

  @NonNull
  public final Button mBtnPos;

  @NonNull
  public final LinearLayout mLlBg;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final NestedScrollView nestScrollView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvScrollContent;

  /**
   * The constructor is private, so instances only come from bind, where every argument has already
   * passed a null check or is the root itself.
   */
  private LayoutAlertDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView imgLine, @NonNull Button mBtnNeg, @NonNull Button mBtnPos,
      @NonNull LinearLayout mLlBg, @NonNull TextView mTvTitle,
      @NonNull NestedScrollView nestScrollView, @NonNull TextView tvContent,
      @NonNull TextView tvScrollContent) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imgLine = imgLine;
    this.mBtnNeg = mBtnNeg;
    this.mBtnPos = mBtnPos;
    this.mLlBg = mLlBg;
    this.mTvTitle = mTvTitle;
    this.nestScrollView = nestScrollView;
    this.tvContent = tvContent;
    this.tvScrollContent = tvScrollContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the parent's layout parameters while leaving attachment to the
    // explicit addView. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      ImageView imageView = ViewBindings.findChildViewById(rootView, id = R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      ImageView imgLine = ViewBindings.findChildViewById(rootView, id = R.id.imgLine);
      if (imgLine == null) {
        break missingId;
      }

      Button mBtnNeg = ViewBindings.findChildViewById(rootView, id = R.id.mBtnNeg);
      if (mBtnNeg == null) {
        break missingId;
      }

      Button mBtnPos = ViewBindings.findChildViewById(rootView, id = R.id.mBtnPos);
      if (mBtnPos == null) {
        break missingId;
      }

      // mLlBg needs no lookup because it is the root view. By the time this runs, imageView,
      // imgLine and both buttons have been found.
      LinearLayout mLlBg = (LinearLayout) rootView;

      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id = R.id.mTvTitle);
      if (mTvTitle == null) {
        break missingId;
      }

      // The Java field is nestScrollView while the resource id is nest_scroll_view, so an error
      // here names nest_scroll_view.
      NestedScrollView nestScrollView = ViewBindings.findChildViewById(rootView, id = R.id.nest_scroll_view);
      if (nestScrollView == null) {
        break missingId;
      }

      TextView tvContent = ViewBindings.findChildViewById(rootView, id = R.id.tvContent);
      if (tvContent == null) {
        break missingId;
      }

      // This is the last check. If only tvScrollContent is missing, the seven earlier lookups
      // succeeded, yet no binding is returned and the exception names tvScrollContent.
      TextView tvScrollContent = ViewBindings.findChildViewById(rootView, id = R.id.tvScrollContent);
      if (tvScrollContent == null) {
        break missingId;
      }

      return new LayoutAlertDialogBinding((LinearLayout) rootView, imageView, imgLine, mBtnNeg,
          mBtnPos, mLlBg, mTvTitle, nestScrollView, tvContent, tvScrollContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
