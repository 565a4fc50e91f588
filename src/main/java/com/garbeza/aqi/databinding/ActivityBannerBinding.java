/*
 * Declares the typed binding for the activity_banner layout under the data binding library,
 * exposing the banner and the OK button as fields. Every inflate and bind overload funnels into
 * ViewDataBinding with the layout id, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The subclass ActivityBannerBindingImpl supplies the views
 * and the rebinding logic.
 */
package com.garbeza.aqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.garbeza.aqi.R;

public abstract class ActivityBannerBinding extends ViewDataBinding {
  @NonNull
  public final BGABanner banner;

  @NonNull
  public final Button btnOk;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks; the implementation
   * passes zero.
   */
  protected ActivityBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BGABanner banner, Button btnOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btnOk = btnOk;
  }

  @NonNull
  public static ActivityBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attachToRoot flag is handed to the base inflation unchanged, so a true value needs a
    // non-null root.
    return ViewDataBinding.<ActivityBannerBinding>inflateInternal(inflater, R.layout.activity_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBannerBinding>inflateInternal(inflater, R.layout.activity_banner, null, false, component);
  }

  @NonNull
  public static ActivityBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind resolves the binding for this layout id through the data binding mapper,
    // and the result is cast to this abstract type.
    return (ActivityBannerBinding)bind(component, view, R.layout.activity_banner);
  }
}
