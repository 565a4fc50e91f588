/*
 * Holds the customer_notitfication_layout_one tree: the root LinearLayout and its m_icon image and
 * m_text and m_title labels. inflate produces the tree from the resource and calls bind, which
 * checks each child in that order; a missing one stops binding with a NullPointerException that
 * includes its resource name, so no binding is ever built with a null field.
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

public final class CustomerNotitficationLayoutOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIcon;

  @NonNull
  public final TextView mText;

  @NonNull
  public final TextView mTitle;

  private CustomerNotitficationLayoutOneBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mIcon, @NonNull TextView mText, @NonNull TextView mTitle) {
    this.rootView = rootView;
    this.mIcon = mIcon;
    this.mText = mText;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerNotitficationLayoutOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerNotitficationLayoutOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params only; attachment, when asked for, happens in
    // the next step.
    View root = inflater.inflate(R.layout.customer_notitfication_layout_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerNotitficationLayoutOneBinding bind(@NonNull View rootView) {
    // id tracks the current lookup; e.g. if only m_title is absent, m_icon and m_text resolve and
    // the message names m_title.
    int id;
    missingId: {
      id = R.id.m_icon;
      ImageView mIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIcon == null) {
        break missingId;
      }

      id = R.id.m_text;
      TextView mText = ViewBindings.findChildViewById(rootView, id);
      if (mText == null) {
        break missingId;
      }

      id = R.id.m_title;
      TextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout.
      return new CustomerNotitficationLayoutOneBinding((LinearLayout) rootView, mIcon, mText,
          mTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
