/*
 * Binds the yjitem layout. Given a LinearLayout root, bind finds four TextViews by ID (TCtime,
 * answer, answertime and ask), and the private constructor keeps them in final fields. Both
 * inflate methods and a direct bind go through the same lookups, so a binding never holds a null
 * view.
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

public final class YjitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TCtime;

  @NonNull
  public final TextView answer;

  @NonNull
  public final TextView answertime;

  @NonNull
  public final TextView ask;

  /**
   * Reached only from bind, after all four lookups returned non-null views.
   */
  private YjitemBinding(@NonNull LinearLayout rootView, @NonNull TextView TCtime,
      @NonNull TextView answer, @NonNull TextView answertime, @NonNull TextView ask) {
    this.rootView = rootView;
    this.TCtime = TCtime;
    this.answer = answer;
    this.answertime = answertime;
    this.ask = ask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached; the caller adds getRoot() to a hierarchy.
   */
  @NonNull
  public static YjitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent shapes layout params during inflation. When attachToParent is true, the root is
   * added by addView, so parent must be non-null.
   */
  @NonNull
  public static YjitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.yjitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and the first null breaks out with id naming that view. For
   * example, a root that has TCtime and answer but lacks answertime throws with answertime's
   * resource name.
   */
  @NonNull
  public static YjitemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.TCtime;
      TextView TCtime = ViewBindings.findChildViewById(rootView, id);
      if (TCtime == null) {
        break missingId;
      }

      id = R.id.answer;
      TextView answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.answertime;
      TextView answertime = ViewBindings.findChildViewById(rootView, id);
      if (answertime == null) {
        break missingId;
      }

      id = R.id.ask;
      TextView ask = ViewBindings.findChildViewById(rootView, id);
      if (ask == null) {
        break missingId;
      }

      return new YjitemBinding((LinearLayout) rootView, TCtime, answer, answertime, ask);
    }
    // Converts the numeric id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
