/*
 * Gives data-binding entry points for R.layout.fragment_empty, whose binding class is abstract and
 * declares no view fields. Each inflate or bind overload without a component argument fetches
 * DataBindingUtil's default component and passes it to a deprecated overload that takes one. Those
 * overloads pass the layout id to ViewDataBinding, which builds the instance.
 */
package com.garbeza.aqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garbeza.aqi.R;

public abstract class FragmentEmptyBinding extends ViewDataBinding {
  protected FragmentEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentEmptyBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The default component can be null when none has been set in DataBindingUtil; it is passed on
    // as-is.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmptyBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.fragment_empty and returns the binding for that layout,
    // cast to this type.
    return ViewDataBinding.<FragmentEmptyBinding>inflateInternal(inflater, R.layout.fragment_empty, root, attachToRoot, component);
  }

  public static FragmentEmptyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmptyBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentEmptyBinding>inflateInternal(inflater, R.layout.fragment_empty, null, false, component);
  }

  public static FragmentEmptyBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmptyBinding bind(View view, Object component) {
    // The layout id is passed along so ViewDataBinding binds the view as fragment_empty; the cast
    // then narrows the result to this class.
    return (FragmentEmptyBinding)bind(component, view, R.layout.fragment_empty);
  }
}
