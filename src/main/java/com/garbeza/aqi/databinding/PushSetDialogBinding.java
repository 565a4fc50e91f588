/*
 * Gives typed access to the buttons, text fields and root ScrollView of the push_set_dialog
 * layout. Both inflate overloads end in bind, which looks up each child by ID in turn and calls
 * the private constructor only after all of them are found. Every public field of a built binding
 * is therefore non-null. layoutRoot is the root view itself, taken by a cast rather than a search,
 * so it and getRoot return the same object.
 */
package com.garbeza.aqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbeza.aqi.R;

public final class PushSetDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btAlias;

  @NonNull
  public final Button btTag;

  @NonNull
  public final Button buSetTime;

  @NonNull
  public final EditText etAlias;

  @NonNull
  public final EditText etTag;

  /**
   * Filled by the same cast as rootView, so code may use either one.
   */
  @NonNull
  public final ScrollView layoutRoot;

  @NonNull
  public final Button setStyle1;

  @NonNull
  public final Button setStyle2;

  /**
   * Five of the eight parameters after the root share the Button or EditText type, so swapping two
   * positional arguments would compile and bind the wrong widget to a field.
   */
  private PushSetDialogBinding(@NonNull ScrollView rootView, @NonNull Button btAlias,
      @NonNull Button btTag, @NonNull Button buSetTime, @NonNull EditText etAlias,
      @NonNull EditText etTag, @NonNull ScrollView layoutRoot, @NonNull Button setStyle1,
      @NonNull Button setStyle2) {
    this.rootView = rootView;
    this.btAlias = btAlias;
    this.btTag = btTag;
    this.buSetTime = buSetTime;
    this.etAlias = etAlias;
    this.etTag = etTag;
    this.layoutRoot = layoutRoot;
    this.setStyle1 = setStyle1;
    this.setStyle2 = setStyle2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PushSetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushSetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView means bind always gets the dialog's own
    // ScrollView root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.push_set_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushSetDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups run in field-name order and stop at the first gap. For example, if et_alias is
    // absent, id is R.id.et_alias at the break, the exception names it, and setStyle1 and
    // setStyle2 are never searched.
    missingId: {
      id = R.id.bt_alias;
      Button btAlias = ViewBindings.findChildViewById(rootView, id);
      if (btAlias == null) {
        break missingId;
      }

      id = R.id.bt_tag;
      Button btTag = ViewBindings.findChildViewById(rootView, id);
      if (btTag == null) {
        break missingId;
      }

      id = R.id.bu_setTime;
      Button buSetTime = ViewBindings.findChildViewById(rootView, id);
      if (buSetTime == null) {
        break missingId;
      }

      id = R.id.et_alias;
      EditText etAlias = ViewBindings.findChildViewById(rootView, id);
      if (etAlias == null) {
        break missingId;
      }

      id = R.id.et_tag;
      EditText etTag = ViewBindings.findChildViewById(rootView, id);
      if (etTag == null) {
        break missingId;
      }

      // The root's own ID is not searched for, because the child lookup only looks below the root.
      // The cast needs the root to be a ScrollView. id is left unchanged here because this step
      // never takes the missing-view path.
      ScrollView layoutRoot = (ScrollView) rootView;

      id = R.id.setStyle1;
      Button setStyle1 = ViewBindings.findChildViewById(rootView, id);
      if (setStyle1 == null) {
        break missingId;
      }

      id = R.id.setStyle2;
      Button setStyle2 = ViewBindings.findChildViewById(rootView, id);
      if (setStyle2 == null) {
        break missingId;
      }

      return new PushSetDialogBinding((ScrollView) rootView, btAlias, btTag, buSetTime, etAlias,
          etTag, layoutRoot, setStyle1, setStyle2);
    }
    // Reached only through a break, so id always holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
