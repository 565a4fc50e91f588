/*
 * Exposes the progress ImageView and the text TextView of the view_dialog_loading layout through a
 * binding whose root is a LinearLayout. inflate builds the layout and calls bind, which looks up
 * progress and then text and throws a NullPointerException naming the first absent id.
 */
package com.garbeza.aqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbeza.aqi.R;

public final class ViewDialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView progress;

  @NonNull
  public final TextView text;

  private ViewDialogLoadingBinding(@NonNull LinearLayout rootView, @NonNull ImageView progress,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.progress = progress;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the result is the root itself. A true attachToParent
    // then triggers addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogLoadingBinding bind(@NonNull View rootView) {
    // After a failed lookup this still holds that view's id, which the message below turns into a
    // name. For example, it holds R.id.text when only the text view is missing.
    int id;
    missingId: {
      id = R.id.progress;
      ImageView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ViewDialogLoadingBinding((LinearLayout) rootView, progress, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
