/*
 * Wraps the country_item layout in an object whose final fields hold its text views and nested
 * LinearLayouts. Both inflate overloads feed bind, which resolves the eight child ids in order. It
 * then either constructs the binding or throws, naming the first missing id. The root must be a
 * LinearLayout; getRoot returns it, and it is not among the children looked up.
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

public final class CountryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aqi;

  @NonNull
  public final TextView city;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView country;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final TextView pripol;

  @NonNull
  public final TextView pripronum;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private CountryItemBinding(@NonNull LinearLayout rootView, @NonNull TextView aqi,
      @NonNull TextView city, @NonNull LinearLayout content, @NonNull TextView country,
      @NonNull LinearLayout item, @NonNull LinearLayout line, @NonNull TextView pripol,
      @NonNull TextView pripronum) {
    this.rootView = rootView;
    this.aqi = aqi;
    this.city = city;
    this.content = content;
    this.country = country;
    this.item = item;
    this.line = line;
    this.pripol = pripol;
    this.pripronum = pripronum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is inflated without LayoutParams from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root, which bind needs, and not
    // parent; attaching happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.country_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryItemBinding bind(@NonNull View rootView) {
    int id;
    // A break from any failed lookup lands just after this block, where id still names the view
    // that was not found.
    missingId: {
      id = R.id.aqi;
      // Searches only below rootView: a missing id gives null, and a view of another class under
      // this id fails the cast to TextView.
      TextView aqi = ViewBindings.findChildViewById(rootView, id);
      if (aqi == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.item;
      LinearLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.line;
      LinearLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.pripol;
      TextView pripol = ViewBindings.findChildViewById(rootView, id);
      if (pripol == null) {
        break missingId;
      }

      id = R.id.pripronum;
      TextView pripronum = ViewBindings.findChildViewById(rootView, id);
      if (pripronum == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new CountryItemBinding((LinearLayout) rootView, aqi, city, content, country, item,
          line, pripol, pripronum);
    }
    // For example, if aqi through line resolve but pripol does not, id is R.id.pripol and the
    // message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
