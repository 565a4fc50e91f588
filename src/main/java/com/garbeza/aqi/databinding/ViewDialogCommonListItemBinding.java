/*
 * Binds the view_dialog_common_list_item layout, whose root is itself a single TextView, so no
 * child lookup is needed and no missing-view error can occur.
 */
package com.garbeza.aqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garbeza.aqi.R;

public final class ViewDialogCommonListItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same TextView object as rootView; both fields come from casting the one root in bind.
   */
  @NonNull
  public final TextView text;

  private ViewDialogCommonListItemBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogCommonListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogCommonListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_dialog_common_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogCommonListItemBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is the only thing that keeps a null root out of
    // the non-null fields. A root that is not a TextView instead fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView text = (TextView) rootView;
    return new ViewDialogCommonListItemBinding((TextView) rootView, text);
  }
}
