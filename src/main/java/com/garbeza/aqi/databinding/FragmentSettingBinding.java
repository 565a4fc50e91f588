/*
 * Gives typed access to the 23 child views of R.layout.fragment_setting through public final
 * fields that are filled once when the binding is created. inflate builds the tree without letting
 * the inflater attach it, adds it to the parent only on request, and then calls bind. bind
 * resolves each ID in a fixed order, and the first lookup that finds nothing sends control to a
 * NullPointerException carrying that ID's resource name. A successful bind wraps the root, cast to
 * RelativeLayout, together with every view it found.
 */
package com.garbeza.aqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbeza.aqi.R;

/**
 * This class implements the {@link ViewBinding} interface, representing
 * a XML layout.
 */
public final class FragmentSettingBinding implements ViewBinding {
  /**
   * Private and typed as RelativeLayout; bind's cast means a layout whose root is another class
   * cannot produce a binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names are the layout IDs with underscores removed, for example about_container becomes
   * aboutContainer. Every field is assigned once from a lookup that bind has already checked for
   * null.
   */
  @NonNull
  public final RelativeLayout aboutContainer;

  @NonNull
  public final ImageView aboutIcon;

  @NonNull
  public final RelativeLayout aqiRefContainer;

  @NonNull
  public final ImageView aqiRefIcon;

  @NonNull
  public final TextView aqiRefTitle;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView giftTitle;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final ImageView ivCheckIcon;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RelativeLayout rlCheckUpdate;

  @NonNull
  public final RelativeLayout rlClear;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RelativeLayout rlWeb;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final RelativeLayout updateContainer;

  @NonNull
  public final ImageView updateIcon;

  @NonNull
  public final TextView updateTitle;

  /**
   * Only bind calls this, after confirming each argument is non-null, so the constructor itself
   * does no checks.
   */
  private FragmentSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout aboutContainer, @NonNull ImageView aboutIcon,
      @NonNull RelativeLayout aqiRefContainer, @NonNull ImageView aqiRefIcon,
      @NonNull TextView aqiRefTitle, @NonNull ImageView back, @NonNull TextView giftTitle,
      @NonNull LinearLayout item, @NonNull ImageView ivCheckIcon, @NonNull ImageView ivClear,
      @NonNull ImageView ivShare, @NonNull RelativeLayout rlCheckUpdate,
      @NonNull RelativeLayout rlClear, @NonNull RelativeLayout rlShare,
      @NonNull RelativeLayout rlWeb, @NonNull TextView tvCache, @NonNull TextView tvClear,
      @NonNull TextView tvShare, @NonNull TextView tvTitle, @NonNull TextView tvVersion,
      @NonNull RelativeLayout updateContainer, @NonNull ImageView updateIcon,
      @NonNull TextView updateTitle) {
    this.rootView = rootView;
    this.aboutContainer = aboutContainer;
    this.aboutIcon = aboutIcon;
    this.aqiRefContainer = aqiRefContainer;
    this.aqiRefIcon = aqiRefIcon;
    this.aqiRefTitle = aqiRefTitle;
    this.back = back;
    this.giftTitle = giftTitle;
    this.item = item;
    this.ivCheckIcon = ivCheckIcon;
    this.ivClear = ivClear;
    this.ivShare = ivShare;
    this.rlCheckUpdate = rlCheckUpdate;
    this.rlClear = rlClear;
    this.rlShare = rlShare;
    this.rlWeb = rlWeb;
    this.tvCache = tvCache;
    this.tvClear = tvClear;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
    this.updateContainer = updateContainer;
    this.updateIcon = updateIcon;
    this.updateTitle = updateTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Hands back the exact root object given to bind, which is the view a caller places in its
    // container.
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so no parent supplies layout parameters and the caller
    // must add the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root, which bind requires;
    // the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      // Attaching manually keeps root pointing at the layout root; a true flag with a null parent
      // throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it identifies the first view that was not
    // found.
    int id;
    // One labelled block gathers all 23 failure checks into a single exit to the error code below
    // it.
    missingId: {
      id = R.id.about_container;
      // findChildViewById returns null when no view under rootView has the ID. If item and
      // tv_version were both missing, the checks stop at item because it is looked up first.
      RelativeLayout aboutContainer = ViewBindings.findChildViewById(rootView, id);
      if (aboutContainer == null) {
        break missingId;
      }

      id = R.id.about_icon;
      ImageView aboutIcon = ViewBindings.findChildViewById(rootView, id);
      if (aboutIcon == null) {
        break missingId;
      }

      id = R.id.aqi_ref_container;
      RelativeLayout aqiRefContainer = ViewBindings.findChildViewById(rootView, id);
      if (aqiRefContainer == null) {
        break missingId;
      }

      // This ID has two underscores, aqi_ref__icon, while the field is aqiRefIcon; the ID as
      // written here is the one to search for in the layout.
      id = R.id.aqi_ref__icon;
      ImageView aqiRefIcon = ViewBindings.findChildViewById(rootView, id);
      if (aqiRefIcon == null) {
        break missingId;
      }

      id = R.id.aqi_ref__title;
      TextView aqiRefTitle = ViewBindings.findChildViewById(rootView, id);
      if (aqiRefTitle == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.gift_title;
      TextView giftTitle = ViewBindings.findChildViewById(rootView, id);
      if (giftTitle == null) {
        break missingId;
      }

      id = R.id.item;
      LinearLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.iv_check_icon;
      ImageView ivCheckIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckIcon == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.rl_check_update;
      RelativeLayout rlCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (rlCheckUpdate == null) {
        break missingId;
      }

      id = R.id.rl_clear;
      RelativeLayout rlClear = ViewBindings.findChildViewById(rootView, id);
      if (rlClear == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.rl_web;
      RelativeLayout rlWeb = ViewBindings.findChildViewById(rootView, id);
      if (rlWeb == null) {
        break missingId;
      }

      id = R.id.tvCache;
      TextView tvCache = ViewBindings.findChildViewById(rootView, id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tvClear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.update_container;
      RelativeLayout updateContainer = ViewBindings.findChildViewById(rootView, id);
      if (updateContainer == null) {
        break missingId;
      }

      id = R.id.update_icon;
      ImageView updateIcon = ViewBindings.findChildViewById(rootView, id);
      if (updateIcon == null) {
        break missingId;
      }

      id = R.id.update_title;
      TextView updateTitle = ViewBindings.findChildViewById(rootView, id);
      if (updateTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout, even though every
      // child was found.
      return new FragmentSettingBinding((RelativeLayout) rootView, aboutContainer, aboutIcon,
          aqiRefContainer, aqiRefIcon, aqiRefTitle, back, giftTitle, item, ivCheckIcon, ivClear,
          ivShare, rlCheckUpdate, rlClear, rlShare, rlWeb, tvCache, tvClear, tvShare, tvTitle,
          tvVersion, updateContainer, updateIcon, updateTitle);
    }
    // Turns the numeric ID into a readable name; for a missing share row this would be
    // "com.garbeza.aqi:id/rl_share".
    String missingId = rootView.getResources().getResourceName(id);
    // Only reached through a break, so every binding that is returned has all its child fields
    // set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
