/*
 * Binds the activity_grade layout: inflate builds the tree from the layout resource, and bind
 * collects a back ImageView and several TextViews by id into public final fields. The root itself
 * is also exposed as activityGrade, so that field and getRoot return the same LinearLayout object.
 * bind throws NullPointerException naming the first child id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbeza.aqi.R;

public final class ActivityGradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, set by casting the root, because findChildViewById searches only the
   * root's descendants and never matches the root itself.
   */
  @NonNull
  public final LinearLayout activityGrade;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView icon1;

  @NonNull
  public final TextView icon3;

  @NonNull
  public final TextView icon4;

  @NonNull
  public final TextView icon5;

  @NonNull
  public final TextView icon6;

  @NonNull
  public final TextView textView2;

  private ActivityGradeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityGrade, @NonNull ImageView back, @NonNull TextView icon1,
      @NonNull TextView icon3, @NonNull TextView icon4, @NonNull TextView icon5,
      @NonNull TextView icon6, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.activityGrade = activityGrade;
    this.back = back;
    this.icon1 = icon1;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.icon6 = icon6;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes LayoutInflater return the new root instead of parent; attaching,
    // when asked, is done by addView, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGradeBinding bind(@NonNull View rootView) {
    // The cast runs before any child lookup, so a root that is not a LinearLayout throws
    // ClassCastException even when every child is present.
    LinearLayout activityGrade = (LinearLayout) rootView;

    int id;
    // Each id is stored before its lookup, so a break leaves the missing id in place for the
    // message below; lookups stop at the first miss.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.icon_1;
      TextView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon_3;
      TextView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon_4;
      TextView icon4 = ViewBindings.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.icon_5;
      TextView icon5 = ViewBindings.findChildViewById(rootView, id);
      if (icon5 == null) {
        break missingId;
      }

      id = R.id.icon_6;
      TextView icon6 = ViewBindings.findChildViewById(rootView, id);
      if (icon6 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as activityGrade, once all seven children were
      // found.
      return new ActivityGradeBinding((LinearLayout) rootView, activityGrade, back, icon1, icon3,
          icon4, icon5, icon6, textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
