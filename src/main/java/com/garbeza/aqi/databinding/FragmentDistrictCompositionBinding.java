/*
 * Wraps the views of R.layout.fragment_district_composition so callers reach them through typed
 * final fields instead of repeated id lookups. Both inflate overloads create the layout and hand
 * its root to bind. bind finds each required child by id, stops at the first one that is absent,
 * and otherwise passes them all to the private constructor. A caller keeps the returned object and
 * attaches getRoot() where the layout should appear; the fields never change after that.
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

public final class FragmentDistrictCompositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is non-null because bind builds an instance only after each lookup has
   * found its view.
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
   * Private, so bind is the only way to build an instance and the non-null promise on the fields
   * holds.
   */
  private FragmentDistrictCompositionBinding(@NonNull LinearLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static FragmentDistrictCompositionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to resolve the root's layout_ attributes
    // against, so whatever container later adds the root must supply its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDistrictCompositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to the
    // parent without adding the view. This keeps root as the layout's own root view, which bind
    // requires.
    View root = inflater.inflate(R.layout.fragment_district_composition, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent, parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDistrictCompositionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    // A break leaves this labelled block on the first null lookup, so id still holds that view's
    // id. Falling out of the block is the only way to reach the throw below.
    missingId: {
      id = R.id.fl_country_content;
      // findChildViewById searches below rootView and returns the view as the declared type. A
      // view with this id but of another class fails with a ClassCastException, not with the
      // missing-view message.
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

      // The cast needs the layout's root to be a LinearLayout. It runs only after every child has
      // been found.
      return new FragmentDistrictCompositionBinding((LinearLayout) rootView, flCountryContent,
          mRbMouth, mRbNowMouth, mRbQuarter, mRbToday, mRbYear, mRbYesterday, mRgTime);
    }
    // getResourceName gives the package:type/entry form, such as "com.garbeza.aqi:id/mRgTime". It
    // throws Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException even though nothing was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
