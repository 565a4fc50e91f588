/*
 * Gives typed access to the six required child views of the activity_sitecomparison layout,
 * including a CommonTabLayout and a NoScrollViewPager. The inflate overloads create the layout and
 * hand its root to bind, which looks each child up by ID in a fixed order and builds the holder
 * only once all six are found. The fields are final and set once in the private constructor, so
 * every instance comes from bind.
 */
package com.garbeza.aqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.garbeza.aqi.R;
import com.garbeza.aqi.config.NoScrollViewPager;

public final class ActivitySitecomparisonBinding implements ViewBinding {
  /**
   * Filled by the LinearLayout cast at the end of bind, which runs only after all lookups succeed,
   * so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CommonTabLayout tabs;

  @NonNull
  public final TextView tvCityTitle;

  @NonNull
  public final TextView tvWebTitle;

  @NonNull
  public final NoScrollViewPager viewpager;

  private ActivitySitecomparisonBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull ImageView ivBack, @NonNull CommonTabLayout tabs,
      @NonNull TextView tvCityTitle, @NonNull TextView tvWebTitle,
      @NonNull NoScrollViewPager viewpager) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.ivBack = ivBack;
    this.tabs = tabs;
    this.tvCityTitle = tvCityTitle;
    this.tvWebTitle = tvWebTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySitecomparisonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySitecomparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent can still supply layout params, then
    // attaches by hand; passing true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_sitecomparison, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySitecomparisonBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each lookup writes its ID to id before searching, so a break leaves the first missing ID in
    // id; if both tabs and viewpager are absent, tabs is named.
    missingId: {
      id = R.id.clTop;
      // findChildViewById searches below rootView and the assignment casts its result, so a child
      // with this ID but another view type throws ClassCastException instead of breaking out.
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tabs;
      CommonTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tvCityTitle;
      TextView tvCityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCityTitle == null) {
        break missingId;
      }

      id = R.id.tvWebTitle;
      TextView tvWebTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWebTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      NoScrollViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivitySitecomparisonBinding((LinearLayout) rootView, clTop, ivBack, tabs,
          tvCityTitle, tvWebTitle, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
