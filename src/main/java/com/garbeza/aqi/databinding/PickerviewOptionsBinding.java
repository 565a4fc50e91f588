/*
 * Binds pickerview_options, whose LinearLayout root holds three TextViews, three LocalWheelView
 * wheels and a nested LinearLayout. bind looks each of the seven IDs up under the root, stops at
 * the first missing one, and only then builds the binding. Both inflate overloads end in bind, and
 * bind also works on a tree inflated elsewhere. The fields are final and set once in the private
 * constructor.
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
import com.garbeza.aqi.view.pickerview.LocalWheelView;

/**
 * A view binding for the pickerview_options.xml layout file.
 */
public final class PickerviewOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvOne;

  @NonNull
  public final TextView mTvThree;

  @NonNull
  public final TextView mTvTwo;

  @NonNull
  public final LocalWheelView options1;

  @NonNull
  public final LocalWheelView options2;

  @NonNull
  public final LocalWheelView options3;

  /**
   * Found by ID under the root, so it is a distinct LinearLayout from rootView.
   */
  @NonNull
  public final LinearLayout optionspicker;

  private PickerviewOptionsBinding(
        @NonNull LinearLayout rootView,
        @NonNull TextView mTvOne,
        @NonNull TextView mTvThree,
        @NonNull TextView mTvTwo,
        @NonNull LocalWheelView options1,
        @NonNull LocalWheelView options2,
        @NonNull LocalWheelView options3,
        @NonNull LinearLayout optionspicker) {
      this.rootView = rootView;
      this.mTvOne = mTvOne;
      this.mTvThree = mTvThree;
      this.mTvTwo = mTvTwo;
      this.options1 = options1;
      this.options2 = options2;
      this.options3 = options3;
      this.optionspicker = optionspicker;
    }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerviewOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The returned binding's root is the inflated layout; when attachToParent is true, that root is
   * also added to parent, so parent must not be null.
   */
  @NonNull
  public static PickerviewOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pickerview_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerviewOptionsBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing ID is reported.
    int id;
    // The order is mTvOne, mTvThree, mTvTwo, then options1 to options3 and optionspicker; with
    // only options2 absent, the message names options2 after four successful lookups.
    missingId: {
      id = R.id.mTvOne;
      TextView mTvOne = ViewBindings.findChildViewById(rootView, id);
      if (mTvOne == null) {
        break missingId;
      }

      id = R.id.mTvThree;
      TextView mTvThree = ViewBindings.findChildViewById(rootView, id);
      if (mTvThree == null) {
        break missingId;
      }

      id = R.id.mTvTwo;
      TextView mTvTwo = ViewBindings.findChildViewById(rootView, id);
      if (mTvTwo == null) {
        break missingId;
      }

      id = R.id.options1;
      // findChildViewById infers its return type from this assignment, so a view with this ID that
      // is not a LocalWheelView throws ClassCastException here instead of returning null.
      LocalWheelView options1 = ViewBindings.findChildViewById(rootView, id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      LocalWheelView options2 = ViewBindings.findChildViewById(rootView, id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      LocalWheelView options3 = ViewBindings.findChildViewById(rootView, id);
      if (options3 == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      LinearLayout optionspicker = ViewBindings.findChildViewById(rootView, id);
      if (optionspicker == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null.
      return new PickerviewOptionsBinding((LinearLayout) rootView, mTvOne, mTvThree, mTvTwo, options1, options2, options3, optionspicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
