/*
 * Holds typed references to the views of the site_now_item layout, so one row can be filled
 * without repeated id lookups. Both inflate overloads build the tree from R.layout.site_now_item
 * and pass it to bind. bind finds twenty child views by id, checks that each is present, and hands
 * them with the root to the private constructor. Because inflating and binding an existing tree
 * both end in bind, the same presence checks apply either way, and every field is final, so a
 * binding stays tied to the one tree it was built from.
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

public final class SiteNowItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so a root of any other class throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout object as rootView, because bind casts the root itself into
   * this field instead of looking up a child.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView tvAqiValue;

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
  public final TextView tvPriPoll;

  @NonNull
  public final TextView tvPriPollTitle;

  @NonNull
  public final TextView tvPriPollValue;

  @NonNull
  public final TextView tvSo2Title;

  @NonNull
  public final TextView tvSo2Value;

  @NonNull
  public final TextView tvStaName;

  @NonNull
  public final TextView tvStaType;

  /**
   * Typed as LinearLayout, so the view carrying id view_color must be a LinearLayout or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout viewColor;

  /**
   * Typed only as View, so bind accepts any view class under id view_line.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which calls it only after every lookup has returned
   * a non-null view.
   */
  private SiteNowItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout item,
      @NonNull TextView tvAqiValue, @NonNull TextView tvCoTitle, @NonNull TextView tvCoValue,
      @NonNull TextView tvNo2Title, @NonNull TextView tvNo2Value, @NonNull TextView tvO3Title,
      @NonNull TextView tvO3Value, @NonNull TextView tvPm10Title, @NonNull TextView tvPm10Value,
      @NonNull TextView tvPm25Title, @NonNull TextView tvPm25Value, @NonNull TextView tvPriPoll,
      @NonNull TextView tvPriPollTitle, @NonNull TextView tvPriPollValue,
      @NonNull TextView tvSo2Title, @NonNull TextView tvSo2Value, @NonNull TextView tvStaName,
      @NonNull TextView tvStaType, @NonNull LinearLayout viewColor, @NonNull View viewLine) {
    this.rootView = rootView;
    this.item = item;
    this.tvAqiValue = tvAqiValue;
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
    this.tvPriPoll = tvPriPoll;
    this.tvPriPollTitle = tvPriPollTitle;
    this.tvPriPollValue = tvPriPollValue;
    this.tvSo2Title = tvSo2Title;
    this.tvSo2Value = tvSo2Value;
    this.tvStaName = tvStaName;
    this.tvStaType = tvStaType;
    this.viewColor = viewColor;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiteNowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiteNowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so parent only supplies layout parameters
    // and the returned view is always the inflated root rather than parent. Attaching is done by
    // the addView call below.
    View root = inflater.inflate(R.layout.site_now_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiteNowItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // absent. For example, if tv_pm10_title is missing, id equals R.id.tv_pm10_title when control
    // reaches getResourceName.
    int id;
    // The labeled block works as a forward jump: each failed lookup breaks out to the throw below,
    // and success returns from inside, so the code after the block runs only on failure.
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than with the missing-view message.
      LinearLayout item = (LinearLayout) rootView;

      // Lookups run in a fixed order and stop at the first absent view, so only one missing id is
      // reported even when several are absent.
      id = R.id.tv_aqi_value;
      TextView tvAqiValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAqiValue == null) {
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

      id = R.id.tv_pri_poll;
      TextView tvPriPoll = ViewBindings.findChildViewById(rootView, id);
      if (tvPriPoll == null) {
        break missingId;
      }

      id = R.id.tv_pri_poll_title;
      TextView tvPriPollTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriPollTitle == null) {
        break missingId;
      }

      id = R.id.tv_pri_poll_value;
      TextView tvPriPollValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPriPollValue == null) {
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

      id = R.id.tv_sta_name;
      TextView tvStaName = ViewBindings.findChildViewById(rootView, id);
      if (tvStaName == null) {
        break missingId;
      }

      id = R.id.tv_sta_type;
      TextView tvStaType = ViewBindings.findChildViewById(rootView, id);
      if (tvStaType == null) {
        break missingId;
      }

      id = R.id.view_color;
      LinearLayout viewColor = ViewBindings.findChildViewById(rootView, id);
      if (viewColor == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new SiteNowItemBinding((LinearLayout) rootView, item, tvAqiValue, tvCoTitle, tvCoValue,
          tvNo2Title, tvNo2Value, tvO3Title, tvO3Value, tvPm10Title, tvPm10Value, tvPm25Title,
          tvPm25Value, tvPriPoll, tvPriPollTitle, tvPriPollValue, tvSo2Title, tvSo2Value,
          tvStaName, tvStaType, viewColor, viewLine);
    }
    // Turns the numeric id into its resource name, so the message reads like
    // "com.garbeza.aqi:id/tv_sta_name" instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
