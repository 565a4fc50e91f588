/*
 * Binds the view_grade layout, whose root must be a ScrollView. bind finds 18 TextViews beneath
 * that root by resource ID and keeps them in final fields, so callers can use them without their
 * own lookups. Both inflate methods end in bind, and bind is the only caller of the private
 * constructor, so an instance exists only when every view was found. Otherwise bind throws a
 * NullPointerException that names the first missing ID.
 */
package com.garbeza.aqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbeza.aqi.R;

public final class ViewGradeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public TextView is set once in the constructor from the view bind found under the
   * matching R.id, so none is null once an instance exists.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv1a;

  @NonNull
  public final TextView tv1c;

  @NonNull
  public final TextView tv1cs;

  @NonNull
  public final TextView tv1v;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv21;

  @NonNull
  public final TextView tv2a;

  @NonNull
  public final TextView tv2c;

  @NonNull
  public final TextView tv2cs;

  @NonNull
  public final TextView tv2v;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv41;

  @NonNull
  public final TextView tv4a;

  @NonNull
  public final TextView tv4c;

  @NonNull
  public final TextView tv4cs;

  @NonNull
  public final TextView tv4v;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the argument order
   * must match the call in bind.
   */
  private ViewGradeBinding(@NonNull ScrollView rootView, @NonNull TextView tv1,
      @NonNull TextView tv11, @NonNull TextView tv1a, @NonNull TextView tv1c,
      @NonNull TextView tv1cs, @NonNull TextView tv1v, @NonNull TextView tv2,
      @NonNull TextView tv21, @NonNull TextView tv2a, @NonNull TextView tv2c,
      @NonNull TextView tv2cs, @NonNull TextView tv2v, @NonNull TextView tv4,
      @NonNull TextView tv41, @NonNull TextView tv4a, @NonNull TextView tv4c,
      @NonNull TextView tv4cs, @NonNull TextView tv4v) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tv11 = tv11;
    this.tv1a = tv1a;
    this.tv1c = tv1c;
    this.tv1cs = tv1cs;
    this.tv1v = tv1v;
    this.tv2 = tv2;
    this.tv21 = tv21;
    this.tv2a = tv2a;
    this.tv2c = tv2c;
    this.tv2cs = tv2cs;
    this.tv2v = tv2v;
    this.tv4 = tv4;
    this.tv41 = tv41;
    this.tv4a = tv4a;
    this.tv4c = tv4c;
    this.tv4cs = tv4cs;
    this.tv4v = tv4v;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static ViewGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only so the root's layout params are built for it; attaching
   * is done afterwards by addView, so parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ViewGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are looked up in a fixed order, and the method stops at the first one that is absent.
   * For example, if tv1a is missing, tv1 and tv11 are found, id is left at R.id.tv1a, and the
   * message ends with that resource's package:id/tv1a name.
   */
  @NonNull
  public static ViewGradeBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this labeled block and skips the return, so the code after it runs only when
    // a lookup returned null. id is assigned before each lookup, so it always names the view that
    // failed.
    missingId: {
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv11;
      TextView tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv1a;
      TextView tv1a = ViewBindings.findChildViewById(rootView, id);
      if (tv1a == null) {
        break missingId;
      }

      id = R.id.tv1c;
      TextView tv1c = ViewBindings.findChildViewById(rootView, id);
      if (tv1c == null) {
        break missingId;
      }

      id = R.id.tv1cs;
      TextView tv1cs = ViewBindings.findChildViewById(rootView, id);
      if (tv1cs == null) {
        break missingId;
      }

      id = R.id.tv1v;
      TextView tv1v = ViewBindings.findChildViewById(rootView, id);
      if (tv1v == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv21;
      TextView tv21 = ViewBindings.findChildViewById(rootView, id);
      if (tv21 == null) {
        break missingId;
      }

      id = R.id.tv2a;
      TextView tv2a = ViewBindings.findChildViewById(rootView, id);
      if (tv2a == null) {
        break missingId;
      }

      id = R.id.tv2c;
      TextView tv2c = ViewBindings.findChildViewById(rootView, id);
      if (tv2c == null) {
        break missingId;
      }

      id = R.id.tv2cs;
      TextView tv2cs = ViewBindings.findChildViewById(rootView, id);
      if (tv2cs == null) {
        break missingId;
      }

      id = R.id.tv2v;
      TextView tv2v = ViewBindings.findChildViewById(rootView, id);
      if (tv2v == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv41;
      TextView tv41 = ViewBindings.findChildViewById(rootView, id);
      if (tv41 == null) {
        break missingId;
      }

      id = R.id.tv4a;
      TextView tv4a = ViewBindings.findChildViewById(rootView, id);
      if (tv4a == null) {
        break missingId;
      }

      id = R.id.tv4c;
      TextView tv4c = ViewBindings.findChildViewById(rootView, id);
      if (tv4c == null) {
        break missingId;
      }

      id = R.id.tv4cs;
      TextView tv4cs = ViewBindings.findChildViewById(rootView, id);
      if (tv4cs == null) {
        break missingId;
      }

      id = R.id.tv4v;
      TextView tv4v = ViewBindings.findChildViewById(rootView, id);
      if (tv4v == null) {
        break missingId;
      }

      // The cast runs only after every child was found, so a root of the wrong type fails with a
      // ClassCastException rather than a missing-ID message.
      return new ViewGradeBinding((ScrollView) rootView, tv1, tv11, tv1a, tv1c, tv1cs, tv1v, tv2,
          tv21, tv2a, tv2c, tv2cs, tv2v, tv4, tv41, tv4a, tv4c, tv4cs, tv4v);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
