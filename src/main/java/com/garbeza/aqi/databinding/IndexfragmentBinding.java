/*
 * Binds the index screen layout: a back image, country and title texts, and a NoScrollViewPager,
 * all under a RelativeLayout root. The inflate overloads build the tree and call bind, which finds
 * the four children by id in order and fails with a NullPointerException naming the first missing
 * one. Fields are set once and never change.
 */
package com.garbeza.aqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbeza.aqi.R;
import com.garbeza.aqi.config.NoScrollViewPager;

public final class IndexfragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView country;

  @NonNull
  public final TextView title;

  @NonNull
  public final NoScrollViewPager viewpager;

  private IndexfragmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull TextView country, @NonNull TextView title,
      @NonNull NoScrollViewPager viewpager) {
    this.rootView = rootView;
    this.back = back;
    this.country = country;
    this.title = title;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndexfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndexfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout root, even when a parent
    // is given for layout params.
    View root = inflater.inflate(R.layout.indexfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndexfragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error report below.
    int id;
    // Lookups run back, country, title, viewpager; id always holds the one being searched, so a
    // break reports exactly that view.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // The result is cast to NoScrollViewPager on assignment, so a view with this id of another
      // type throws ClassCastException rather than the missing-view error.
      NoScrollViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout and is reached only once all four
      // views are found.
      return new IndexfragmentBinding((RelativeLayout) rootView, back, country, title, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
