/*
 * Binds the activity_hf layout, a LinearLayout root with a back ImageView, a RecyclerView held in
 * sit and a TextView held in text. inflate builds the tree and passes its root to bind. bind finds
 * the three children in that order and returns a complete binding, or throws NullPointerException
 * naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbeza.aqi.R;

public final class ActivityHfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView sit;

  @NonNull
  public final TextView text;

  private ActivityHfBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView sit, @NonNull TextView text) {
    this.rootView = rootView;
    this.back = back;
    this.sit = sit;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching, if requested, goes through addView so that bind receives the inflated root rather
    // than parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_hf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHfBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was not
    // found.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.sit;
      RecyclerView sit = ViewBindings.findChildViewById(rootView, id);
      if (sit == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast comes after the lookups, so a root other than LinearLayout throws
      // ClassCastException only once all three children were found.
      return new ActivityHfBinding((LinearLayout) rootView, back, sit, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
