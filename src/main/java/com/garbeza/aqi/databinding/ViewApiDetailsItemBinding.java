/*
 * Gives typed access to the title and text views of one view_api_details_item entry. inflate
 * builds the layout and calls bind. bind resolves details_item_text and then details_item_title by
 * id, and at the first one that is absent it throws an error naming the id. The root must be a
 * LinearLayout for the final cast to succeed.
 */
package com.garbeza.aqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbeza.aqi.R;

public final class ViewApiDetailsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detailsItemText;

  @NonNull
  public final TextView detailsItemTitle;

  private ViewApiDetailsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView detailsItemText, @NonNull TextView detailsItemTitle) {
    this.rootView = rootView;
    this.detailsItemText = detailsItemText;
    this.detailsItemTitle = detailsItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewApiDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewApiDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends only layout parameters here. The addView call below is what attaches the root,
    // and it needs a non-null parent.
    View root = inflater.inflate(R.layout.view_api_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewApiDetailsItemBinding bind(@NonNull View rootView) {
    // Keeps the id of the most recent lookup, so after a break the error message names exactly the
    // view that was missing. For example, when only details_item_title is absent, the message
    // carries its name and not that of details_item_text.
    int id;
    missingId: {
      id = R.id.details_item_text;
      TextView detailsItemText = ViewBindings.findChildViewById(rootView, id);
      if (detailsItemText == null) {
        break missingId;
      }

      id = R.id.details_item_title;
      TextView detailsItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailsItemTitle == null) {
        break missingId;
      }

      return new ViewApiDetailsItemBinding((LinearLayout) rootView, detailsItemText,
          detailsItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
