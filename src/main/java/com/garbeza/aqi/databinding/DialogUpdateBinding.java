/*
 * Gives the update dialog typed access to its dialog_update layout. The static inflate and bind
 * methods create the binding, and the constructor stores the six views. The holder, new version
 * and version content live in protected fields that the subclass's setters write and the getters
 * return. A caller inflates the binding, sets the three variables, and reaches the views through
 * the public fields.
 */
package com.garbeza.aqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garbeza.aqi.R;
import com.garbeza.aqi.refactoring.UpdateDialog;

/**
 * Data-binding base for the update dialog. It holds the views and the three bound variables; the
 * concrete subclass supplies the setters and evaluates the layout expressions.
 */
public abstract class DialogUpdateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUpdate;

  @NonNull
  public final TextView tvNewVersionTitle;

  @NonNull
  public final TextView tvUpdateLater;

  @NonNull
  public final TextView tvVersionContent;

  @NonNull
  public final TextView tvVersionName;

  @NonNull
  public final TextView tvVersionNow;

  @Bindable
  protected UpdateDialog mHolder;

  @Bindable
  protected String mNewVersion;

  @Bindable
  protected String mVersionContent;

  /**
   * The six views follow the parameter order, which is alphabetical by id rather than layout
   * order, and _localFieldCount comes from the subclass.
   */
  protected DialogUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUpdate, TextView tvNewVersionTitle, TextView tvUpdateLater,
      TextView tvVersionContent, TextView tvVersionName, TextView tvVersionNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUpdate = ivUpdate;
    this.tvNewVersionTitle = tvNewVersionTitle;
    this.tvUpdateLater = tvUpdateLater;
    this.tvVersionContent = tvVersionContent;
    this.tvVersionName = tvVersionName;
    this.tvVersionNow = tvVersionNow;
  }

  public abstract void setHolder(@Nullable UpdateDialog holder);

  /**
   * Stays null until setHolder is called; the same holds for the two String getters below.
   */
  @Nullable
  public UpdateDialog getHolder() {
    return mHolder;
  }

  public abstract void setNewVersion(@Nullable String newVersion);

  @Nullable
  public String getNewVersion() {
    return mNewVersion;
  }

  public abstract void setVersionContent(@Nullable String versionContent);

  @Nullable
  public String getVersionContent() {
    return mVersionContent;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the inflated view is
   * also added to root.
   */
  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUpdateBinding>inflateInternal(inflater, R.layout.dialog_update, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no container layout parameters and is not
   * attached.
   */
  @NonNull
  @Deprecated
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUpdateBinding>inflateInternal(inflater, R.layout.dialog_update, null, false, component);
  }

  /**
   * Uses the default binding component, as the non-deprecated inflate overloads do.
   */
  public static DialogUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of a dialog_update layout, or the cast to DialogUpdateBinding does not
   * hold.
   */
  @Deprecated
  public static DialogUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogUpdateBinding)bind(component, view, R.layout.dialog_update);
  }
}
