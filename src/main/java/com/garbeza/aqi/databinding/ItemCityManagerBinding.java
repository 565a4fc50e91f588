/*
 * Gives typed access to the seven views of the item_city_manager layout through the AndroidX data
 * binding library. Every static factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_city_manager. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). The class is abstract, so the returned object is
 * whatever subclass the library resolves for that layout, and its view fields are fixed once in
 * the constructor.
 */
package com.garbeza.aqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garbeza.aqi.R;

public abstract class ItemCityManagerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvAqi;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final View viewAqi;

  /**
   * Only subclasses call this constructor. The superclass receives the binding component, root
   * view and local field count before the seven view references are stored.
   */
  protected ItemCityManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, ImageView ivDelete, TextView tvAqi, TextView tvCity,
      TextView tvDelete, TextView tvLocation, View viewAqi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.ivDelete = ivDelete;
    this.tvAqi = tvAqi;
    this.tvCity = tvCity;
    this.tvDelete = tvDelete;
    this.tvLocation = tvLocation;
    this.viewAqi = viewAqi;
  }

  @NonNull
  public static ItemCityManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both paths inflate the
    // same layout resource.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCityManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCityManagerBinding>inflateInternal(inflater, R.layout.item_city_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCityManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCityManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated without being attached to any
    // parent.
    return ViewDataBinding.<ItemCityManagerBinding>inflateInternal(inflater, R.layout.item_city_manager, null, false, component);
  }

  public static ItemCityManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCityManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a plain ViewDataBinding for the given layout id, hence the cast
    // to this type.
    return (ItemCityManagerBinding)bind(component, view, R.layout.item_city_manager);
  }
}
