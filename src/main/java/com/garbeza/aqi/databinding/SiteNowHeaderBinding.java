/*
 * Gives typed access to the views of the site_now_header layout: the root LinearLayout, an inner
 * LinearLayout, six title and value TextView pairs, and two plain Views. Both inflate overloads
 * end in bind. bind takes the root by a cast, then searches for each other child by ID in turn and
 * calls the private constructor only once all are found. Every public field of a built binding is
 * non-null, and item is the same object getRoot returns.
 */
package com.garbeza.aqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbeza.aqi.R;

public final class SiteNowHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set by casting the root rather than by a search, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout item;

  /**
   * Found by ID below the root, so this is a separate LinearLayout from item.
   */
  @NonNull
  public final LinearLayout mCardView;

  /**
   * The TextViews come in six pairs named co, no2, o3, pm10, pm25 and so2, one title and one value
   * each. bind finds each of the twelve separately, title before value.
   */
  @NonNull
  public final TextView tvCoTitle;

  @NonNull
  public final TextView tvCoValue;

  @NonNull
  public final TextView tvNo2Title;

  @NonNull
  public final TextView tvNo2Value;

  @NonNull
  public final TextView tvO3Title;

  @NonNull
  public final TextView tvO3Value;

  @NonNull
  public final TextView tvPm10Title;

  @NonNull
  public final TextView tvPm10Value;

  @NonNull
  public final TextView tvPm25Title;

  @NonNull
  public final TextView tvPm25Value;

  @NonNull
  public final TextView tvSo2Title;

  @NonNull
  public final TextView tvSo2Value;

  /**
   * Typed only as View, so bind accepts any widget carrying this ID without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewLine;

  /**
   * Twelve parameters share the TextView type, so swapping two positional arguments would compile
   * and put a title where a value belongs. The order here must match the field order bind passes.
   */
  private SiteNowHeaderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout item,
      @NonNull LinearLayout mCardView, @NonNull TextView tvCoTitle, @NonNull TextView tvCoValue,
      @NonNull TextView tvNo2Title, @NonNull TextView tvNo2Value, @NonNull TextView tvO3Title,
      @NonNull TextView tvO3Value, @NonNull TextView tvPm10Title, @NonNull TextView tvPm10Value,
      @NonNull TextView tvPm25Title, @NonNull TextView tvPm25Value, @NonNull TextView tvSo2Title,
      @NonNull TextView tvSo2Value, @NonNull View view, @NonNull View viewLine) {
    this.rootView = rootView;
    this.item = item;
    this.mCardView = mCardView;
    this.tvCoTitle = tvCoTitle;
    this.tvCoValue = tvCoValue;
    this.tvNo2Title = tvNo2Title;
    this.tvNo2Value = tvNo2Value;
    this.tvO3Title = tvO3Title;
    this.tvO3Value = tvO3Value;
    this.tvPm10Title = tvPm10Title;
    this.tvPm10Value = tvPm10Value;
    this.tvPm25Title = tvPm25Title;
    this.tvPm25Value = tvPm25Value;
    this.tvSo2Title = tvSo2Title;
    this.tvSo2Value = tvSo2Value;
    this.view = view;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiteNowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiteNowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand afterwards, so bind
    // sees the header's own LinearLayout. Attaching requires a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.site_now_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiteNowHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A missing child breaks out of this block with id still naming it. For example, if
    // tv_o3_value is absent, the exception names tv_o3_value, and the pm10, pm25, so2 and
    // plain-View searches never run.
    missingId: {
      // No ID search is done for the root, because the child lookup only looks below it. The cast
      // needs a LinearLayout root, and id stays unset here because this step never breaks to the
      // throw.
      LinearLayout item = (LinearLayout) rootView;

      id = R.id.mCardView;
      LinearLayout mCardView = ViewBindings.findChildViewById(rootView, id);
      if (mCardView == null) {
        break missingId;
      }

      id = R.id.tv_co_title;
      TextView tvCoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCoTitle == null) {
        break missingId;
      }

      id = R.id.tv_co_value;
      TextView tvCoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCoValue == null) {
        break missingId;
      }

      id = R.id.tv_no2_title;
      TextView tvNo2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvNo2Title == null) {
        break missingId;
      }

      id = R.id.tv_no2_value;
      TextView tvNo2Value = ViewBindings.findChildViewById(rootView, id);
      if (tvNo2Value == null) {
        break missingId;
      }

      id = R.id.tv_o3_title;
      TextView tvO3Title = ViewBindings.findChildViewById(rootView, id);
      if (tvO3Title == null) {
        break missingId;
      }

      id = R.id.tv_o3_value;
      TextView tvO3Value = ViewBindings.findChildViewById(rootView, id);
      if (tvO3Value == null) {
        break missingId;
      }

      id = R.id.tv_pm10_title;
      TextView tvPm10Title = ViewBindings.findChildViewById(rootView, id);
      if (tvPm10Title == null) {
        break missingId;
      }

      id = R.id.tv_pm10_value;
      TextView tvPm10Value = ViewBindings.findChildViewById(rootView, id);
      if (tvPm10Value == null) {
        break missingId;
      }

      id = R.id.tv_pm25_title;
      TextView tvPm25Title = ViewBindings.findChildViewById(rootView, id);
      if (tvPm25Title == null) {
        break missingId;
      }

      id = R.id.tv_pm25_value;
      TextView tvPm25Value = ViewBindings.findChildViewById(rootView, id);
      if (tvPm25Value == null) {
        break missingId;
      }

      id = R.id.tv_so2_title;
      TextView tvSo2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvSo2Title == null) {
        break missingId;
      }

      id = R.id.tv_so2_value;
      TextView tvSo2Value = ViewBindings.findChildViewById(rootView, id);
      if (tvSo2Value == null) {
        break missingId;
      }

      // The two plain Views come last in alphabetical order, so a layout missing one of them still
      // pays for all twelve TextView searches before the failure is reported.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast a second time for the private root field, giving rootView and item the
      // same object.
      return new SiteNowHeaderBinding((LinearLayout) rootView, item, mCardView, tvCoTitle,
          tvCoValue, tvNo2Title, tvNo2Value, tvO3Title, tvO3Value, tvPm10Title, tvPm10Value,
          tvPm25Title, tvPm25Value, tvSo2Title, tvSo2Value, view, viewLine);
    }
    // Reached only through a break, so id always holds an ID assigned by a search and the name
    // lookup gets a real resource ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
