/*
 * Maps the layout_private_secret layout onto typed fields: a ConstraintLayout root, a nested
 * ConstraintLayout and four TextViews. bind searches the root for five IDs in a fixed sequence,
 * stops at the first absent one, and only then constructs the binding. The inflate overloads are
 * thin wrappers that inflate the layout and call bind. The fields are final, so a binding keeps
 * referring to the views found at bind time.
 */
package com.garbeza.aqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbeza.aqi.R;

/**
 * A view binding for the layout_private_secret.xml layout file.
 */
public final class LayoutPrivateSecretBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the ConstraintLayout type instead of a
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the root, this is found by ID below the root, so it is a separate view from rootView.
   */
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private LayoutPrivateSecretBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout clBottom,
        @NonNull TextView tvCancel,
        @NonNull TextView tvConfirm,
        @NonNull TextView tvContent,
        @NonNull TextView tvTitle) {
      this.rootView = rootView;
      this.clBottom = clBottom;
      this.tvCancel = tvCancel;
      this.tvConfirm = tvConfirm;
      this.tvContent = tvContent;
      this.tvTitle = tvTitle;
    }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrivateSecretBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrivateSecretBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach true would return the parent, and bind would then search the wrong
    // tree, so false is passed and attaching happens below.
    View root = inflater.inflate(R.layout.layout_private_secret, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrivateSecretBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing ID is reported.
    int id;
    // Example: if clBottom and tvCancel exist but tvConfirm does not, the block breaks with id set
    // to R.id.tvConfirm, and the remaining two lookups never run.
    missingId: {
      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutPrivateSecretBinding((ConstraintLayout) rootView, clBottom, tvCancel, tvConfirm, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
