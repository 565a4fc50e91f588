/*
 * Binds R.layout.fragment_district_country to typed fields: a FrameLayout content holder, six
 * RadioButtons and the RadioGroup mRgTime. The inflate overloads inflate the layout, optionally
 * add it to a parent, then call bind. bind resolves the children one by one and gives up on the
 * first id it cannot find. Only a fully resolved set of views reaches the private constructor, so
 * every field is usable once an instance exists.
 */
package com.garbeza.aqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbeza.aqi.R;

public final class FragmentDistrictCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name is the camel-case form of the layout id fl_country_content.
   */
  @NonNull
  public final FrameLayout flCountryContent;

  @NonNull
  public final RadioButton mRbMouth;

  @NonNull
  public final RadioButton mRbNowMouth;

  @NonNull
  public final RadioButton mRbQuarter;

  @NonNull
  public final RadioButton mRbToday;

  @NonNull
  public final RadioButton mRbYear;

  @NonNull
  public final RadioButton mRbYesterday;

  @NonNull
  public final RadioGroup mRgTime;

  /**
   * Only bind calls this, after checking each argument for null; the constructor itself only
   * stores its arguments.
   */
  private FragmentDistrictCountryBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flCountryContent, @NonNull RadioButton mRbMouth,
      @NonNull RadioButton mRbNowMouth, @NonNull RadioButton mRbQuarter,
      @NonNull RadioButton mRbToday, @NonNull RadioButton mRbYear, @NonNull RadioButton mRbYesterday,
      @NonNull RadioGroup mRgTime) {
    this.rootView = rootView;
    this.flCountryContent = flCountryContent;
    this.mRbMouth = mRbMouth;
    this.mRbNowMouth = mRbNowMouth;
    this.mRbQuarter = mRbQuarter;
    this.mRbToday = mRbToday;
    this.mRbYear = mRbYear;
    this.mRbYesterday = mRbYesterday;
    this.mRgTime = mRgTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed from bind, which is the root of the inflated layout.
    return rootView;
  }

  @NonNull
  public static FragmentDistrictCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching; the caller adds
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDistrictCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here; attaching is done by hand on the next line so that
    // inflate always returns the layout's root and not the parent.
    View root = inflater.inflate(R.layout.fragment_district_country, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDistrictCountryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    // The lookups run in a fixed order. If several views are absent, the exception names the first
    // in that order: with both mRbToday and mRgTime absent, the message names mRbToday.
    missingId: {
      id = R.id.fl_country_content;
      // A view of the wrong class under this id raises a ClassCastException at this assignment,
      // not the missing-view error.
      FrameLayout flCountryContent = ViewBindings.findChildViewById(rootView, id);
      if (flCountryContent == null) {
        break missingId;
      }

      id = R.id.mRbMouth;
      RadioButton mRbMouth = ViewBindings.findChildViewById(rootView, id);
      if (mRbMouth == null) {
        break missingId;
      }

      id = R.id.mRbNowMouth;
      RadioButton mRbNowMouth = ViewBindings.findChildViewById(rootView, id);
      if (mRbNowMouth == null) {
        break missingId;
      }

      id = R.id.mRbQuarter;
      RadioButton mRbQuarter = ViewBindings.findChildViewById(rootView, id);
      if (mRbQuarter == null) {
        break missingId;
      }

      id = R.id.mRbToday;
      RadioButton mRbToday = ViewBindings.findChildViewById(rootView, id);
      if (mRbToday == null) {
        break missingId;
      }

      id = R.id.mRbYear;
      RadioButton mRbYear = ViewBindings.findChildViewById(rootView, id);
      if (mRbYear == null) {
        break missingId;
      }

      id = R.id.mRbYesterday;
      RadioButton mRbYesterday = ViewBindings.findChildViewById(rootView, id);
      if (mRbYesterday == null) {
        break missingId;
      }

      id = R.id.mRgTime;
      RadioGroup mRgTime = ViewBindings.findChildViewById(rootView, id);
      if (mRgTime == null) {
        break missingId;
      }

      // This is the only successful exit. The root cast throws a ClassCastException if the
      // layout's root is not a LinearLayout.
      return new FragmentDistrictCountryBinding((LinearLayout) rootView, flCountryContent, mRbMouth,
          mRbNowMouth, mRbQuarter, mRbToday, mRbYear, mRbYesterday, mRgTime);
    }
    // The message carries the full resource name, such as "com.garbeza.aqi:id/mRbToday", rather than
    // the raw int id.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the type thrown for any absent required view, so callers that catch
    // it lose nothing but the message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
