/*
 * Gives typed access to the views of fragment_district_city: a FrameLayout, a RadioGroup and six
 * RadioButtons under a LinearLayout root. The inflate overloads build the tree from that layout
 * and pass its root to bind. bind looks up the eight ids in order and either returns a fully
 * filled binding or throws, naming the first id it could not find. Nothing here connects the
 * buttons to the group or listens for changes; callers do that through the public fields.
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

public final class FragmentDistrictCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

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

  private FragmentDistrictCityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull RadioButton mRbMouth,
      @NonNull RadioButton mRbNowMouth, @NonNull RadioButton mRbQuarter,
      @NonNull RadioButton mRbToday, @NonNull RadioButton mRbYear,
      @NonNull RadioButton mRbYesterday, @NonNull RadioGroup mRgTime) {
    this.rootView = rootView;
    this.flContent = flContent;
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
    return rootView;
  }

  @NonNull
  public static FragmentDistrictCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDistrictCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same contract as the other overload: the inflater never attaches, and addView runs
    // afterwards only when attachToParent is true. That case needs a non-null parent, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_district_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDistrictCityBinding bind(@NonNull View rootView) {
    int id;
    // The group mRgTime is looked up last, so a layout missing both a button and the group reports
    // the button. Example: without mRbToday the break fires after four successful lookups, and id
    // stays R.id.mRbToday for the message.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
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

      // The root must be a LinearLayout; a different root type throws ClassCastException even when
      // all eight children were found.
      return new FragmentDistrictCityBinding((LinearLayout) rootView, flContent, mRbMouth,
          mRbNowMouth, mRbQuarter, mRbToday, mRbYear, mRbYesterday, mRgTime);
    }
    // getResourceName gives the package-qualified name of the id, so the message shows which
    // layout id is absent rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
