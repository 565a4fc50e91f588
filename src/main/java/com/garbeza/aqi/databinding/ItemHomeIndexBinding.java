/*
 * Gives data binding access to the item_home_index layout's title text, value text and a plain
 * View named viewColor. All static inflate and bind overloads route to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_home_index. The short
 * overloads supply DataBindingUtil.getDefaultComponent() as the component. Instances come from the
 * library rather than from this abstract class directly.
 */
package com.garbeza.aqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garbeza.aqi.R;

public abstract class ItemHomeIndexBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPolluteTitle;

  @NonNull
  public final TextView tvPolluteValue;

  @NonNull
  public final View viewColor;

  /**
   * Passes the component, root view and local field count up before storing the three view
   * references, which stay fixed afterwards.
   */
  protected ItemHomeIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPolluteTitle, TextView tvPolluteValue, View viewColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPolluteTitle = tvPolluteTitle;
    this.tvPolluteValue = tvPolluteValue;
    this.viewColor = viewColor;
  }

  @NonNull
  public static ItemHomeIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeIndexBinding>inflateInternal(inflater, R.layout.item_home_index, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with a null parent and attachToRoot
    // false, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeIndexBinding>inflateInternal(inflater, R.layout.item_home_index, null, false, component);
  }

  public static ItemHomeIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the superclass bind is typed as ViewDataBinding.
    return (ItemHomeIndexBinding)bind(component, view, R.layout.item_home_index);
  }
}
