/*
 * Binds view_update, a layout with a LinearLayout root, two Buttons (cancel and confirm), a
 * TextView and a divider View. Both inflate methods create the tree and hand its root to bind.
 * bind either stores all four children in final fields or throws a NullPointerException that names
 * the missing ID.
 */
package com.garbeza.aqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbeza.aqi.R;

public final class ViewUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as View, so bind accepts any widget type with the button_divider ID.
   */
  @NonNull
  public final View buttonDivider;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button confirm;

  @NonNull
  public final TextView log;

  private ViewUpdateBinding(@NonNull LinearLayout rootView, @NonNull View buttonDivider,
      @NonNull Button cancel, @NonNull Button confirm, @NonNull TextView log) {
    this.rootView = rootView;
    this.buttonDivider = buttonDivider;
    this.cancel = cancel;
    this.confirm = confirm;
    this.log = log;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent serves the inflater only for layout params. Attaching happens by addView when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ViewUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up button_divider, cancel, confirm and log in that order. If cancel is absent, id still
   * holds R.id.cancel at the break, so the message names cancel even when later views are also
   * missing.
   */
  @NonNull
  public static ViewUpdateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_divider;
      View buttonDivider = ViewBindings.findChildViewById(rootView, id);
      if (buttonDivider == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.log;
      TextView log = ViewBindings.findChildViewById(rootView, id);
      if (log == null) {
        break missingId;
      }

      // A root that is not a LinearLayout passes every lookup and fails only at this cast.
      return new ViewUpdateBinding((LinearLayout) rootView, buttonDivider, cancel, confirm, log);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
