/*
 * Binds the fragment_rank layout: an ImageView, a CommonTabLayout, a RelativeLayout with id title
 * and a ViewPager, all under a RelativeLayout root. inflate creates the view tree and passes it to
 * bind. bind looks up the four children in the order ivBack, tabs, title, viewpager and stops at
 * the first one not found with a NullPointerException naming it. Fields are final and assigned
 * once in the private constructor.
 */
package com.garbeza.aqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.garbeza.aqi.R;

public final class FragmentRankBinding implements ViewBinding {
  /**
   * Root view; distinct from the title field, which is a RelativeLayout found inside it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CommonTabLayout tabs;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final ViewPager viewpager;

  private FragmentRankBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull CommonTabLayout tabs, @NonNull RelativeLayout title,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tabs = tabs;
    this.title = title;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params are generated, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand afterwards; the inflater itself never attaches here.
    View root = inflater.inflate(R.layout.fragment_rank, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankBinding bind(@NonNull View rootView) {
    // Last id tried; when a lookup fails, it names the missing view in the exception message.
    int id;
    missingId: {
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

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Every lookup passed; a root other than a RelativeLayout fails the cast with
      // ClassCastException.
      return new FragmentRankBinding((RelativeLayout) rootView, ivBack, tabs, title, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
