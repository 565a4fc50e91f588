/*
 * Exposes the main layout's twelve child views as typed final fields: five Buttons, one EditText
 * and six TextViews under a RelativeLayout root. bind walks the IDs in a fixed sequence, and each
 * lookup is guarded by a break out of the labeled block. Construction therefore happens only after
 * all twelve lookups succeed, and the first absent ID in that sequence is the one reported.
 * inflate creates the tree from R.layout.main, delegates to bind, and can add the root to a parent
 * first.
 */
package com.garbeza.aqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbeza.aqi.R;

/**
 * A view binding for the main.xml layout file.
 */
public final class MainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button getRegistrationId;

  @NonNull
  public final Button init;

  @NonNull
  public final EditText msgRec;

  @NonNull
  public final Button resumePush;

  @NonNull
  public final Button setting;

  @NonNull
  public final Button stopPush;

  @NonNull
  public final TextView tvAppkey;

  @NonNull
  public final TextView tvDeviceId;

  @NonNull
  public final TextView tvImei;

  @NonNull
  public final TextView tvPackage;

  @NonNull
  public final TextView tvRegId;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so outside callers can only get a binding through the static methods, which all end
   * in bind and its non-null checks.
   */
  private MainBinding(
        @NonNull RelativeLayout rootView,
        @NonNull Button getRegistrationId,
        @NonNull Button init,
        @NonNull EditText msgRec,
        @NonNull Button resumePush,
        @NonNull Button setting,
        @NonNull Button stopPush,
        @NonNull TextView tvAppkey,
        @NonNull TextView tvDeviceId,
        @NonNull TextView tvImei,
        @NonNull TextView tvPackage,
        @NonNull TextView tvRegId,
        @NonNull TextView tvVersion) {
      this.rootView = rootView;
      this.getRegistrationId = getRegistrationId;
      this.init = init;
      this.msgRec = msgRec;
      this.resumePush = resumePush;
      this.setting = setting;
      this.stopPush = stopPush;
      this.tvAppkey = tvAppkey;
      this.tvDeviceId = tvDeviceId;
      this.tvImei = tvImei;
      this.tvPackage = tvPackage;
      this.tvRegId = tvRegId;
      this.tvVersion = tvVersion;
    }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true, parent.addView runs, and a
   * null parent throws NullPointerException.
   */
  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach true would return parent instead of the layout root, so attaching is
    // done by hand and root is always the view bind expects.
    View root = inflater.inflate(R.layout.main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing ID is reported.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below, with id
    // still set to the ID that failed.
    missingId: {
      id = R.id.getRegistrationId;
      Button getRegistrationId = ViewBindings.findChildViewById(rootView, id);
      if (getRegistrationId == null) {
        break missingId;
      }

      id = R.id.init;
      Button init = ViewBindings.findChildViewById(rootView, id);
      if (init == null) {
        break missingId;
      }

      // R.id.msg_rec fills msgRec, so snake_case IDs become camelCase fields; search the layout
      // file for the ID form named in the exception.
      id = R.id.msg_rec;
      EditText msgRec = ViewBindings.findChildViewById(rootView, id);
      if (msgRec == null) {
        break missingId;
      }

      id = R.id.resumePush;
      Button resumePush = ViewBindings.findChildViewById(rootView, id);
      if (resumePush == null) {
        break missingId;
      }

      id = R.id.setting;
      Button setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.stopPush;
      Button stopPush = ViewBindings.findChildViewById(rootView, id);
      if (stopPush == null) {
        break missingId;
      }

      id = R.id.tv_appkey;
      TextView tvAppkey = ViewBindings.findChildViewById(rootView, id);
      if (tvAppkey == null) {
        break missingId;
      }

      id = R.id.tv_device_id;
      TextView tvDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceId == null) {
        break missingId;
      }

      id = R.id.tv_imei;
      TextView tvImei = ViewBindings.findChildViewById(rootView, id);
      if (tvImei == null) {
        break missingId;
      }

      id = R.id.tv_package;
      TextView tvPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvPackage == null) {
        break missingId;
      }

      id = R.id.tv_regId;
      TextView tvRegId = ViewBindings.findChildViewById(rootView, id);
      if (tvRegId == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The root cast is the last step, so a root of another type fails with ClassCastException
      // only after all twelve children were found.
      return new MainBinding((RelativeLayout) rootView, getRegistrationId, init, msgRec, resumePush, setting, stopPush, tvAppkey, tvDeviceId, tvImei, tvPackage, tvRegId, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
