/*
 * Binds the view_dialog_common layout, whose root is a RelativeLayout, to thirteen typed fields.
 * They cover a title, an ImageView named close, text, edit and list containers, a custom
 * container, and a bottom container with cancel and confirm buttons and two dividers. inflate
 * creates the tree from R.layout.view_dialog_common and defers to bind. bind requires all thirteen
 * views to be present and throws a NullPointerException naming the first id it cannot find.
 */
package com.garbeza.aqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbeza.aqi.R;

public final class ViewDialogCommonBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, unlike the other bindings in this package, whose roots are
   * LinearLayout or TextView. bind therefore casts the root to RelativeLayout, and getRoot returns
   * that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  /**
   * bottomDivider and buttonDivider are plain View fields, so any view class is accepted under
   * those ids.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View buttonDivider;

  @NonNull
  public final Button cancel;

  @NonNull
  public final ImageView close;

  @NonNull
  public final Button confirm;

  @NonNull
  public final TextView content;

  @NonNull
  public final RelativeLayout customContainer;

  /**
   * Typed as EditText, so the view under id edit must be an EditText or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText edit;

  @NonNull
  public final LinearLayout editContainer;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final TextView title;

  private ViewDialogCommonBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull View bottomDivider,
      @NonNull View buttonDivider, @NonNull Button cancel, @NonNull ImageView close,
      @NonNull Button confirm, @NonNull TextView content, @NonNull RelativeLayout customContainer,
      @NonNull EditText edit, @NonNull LinearLayout editContainer,
      @NonNull LinearLayout listContainer, @NonNull LinearLayout textContainer,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.bottomDivider = bottomDivider;
    this.buttonDivider = buttonDivider;
    this.cancel = cancel;
    this.close = close;
    this.confirm = confirm;
    this.content = content;
    this.customContainer = customContainer;
    this.edit = edit;
    this.editContainer = editContainer;
    this.listContainer = listContainer;
    this.textContainer = textContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the root itself, and a non-null parent only supplies
    // layout parameters. Attaching happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_dialog_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogCommonBinding bind(@NonNull View rootView) {
    // id records the current lookup, so a failed lookup leaves it naming that view. For example,
    // with cancel absent the message carries the resource name of R.id.cancel, and no later lookup
    // runs.
    int id;
    missingId: {
      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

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

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.custom_container;
      RelativeLayout customContainer = ViewBindings.findChildViewById(rootView, id);
      if (customContainer == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.edit_container;
      LinearLayout editContainer = ViewBindings.findChildViewById(rootView, id);
      if (editContainer == null) {
        break missingId;
      }

      id = R.id.list_container;
      LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.text_container;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups found their views. The RelativeLayout cast of the
      // root happens here, after those checks.
      return new ViewDialogCommonBinding((RelativeLayout) rootView, bottomContainer, bottomDivider,
          buttonDivider, cancel, close, confirm, content, customContainer, edit, editContainer,
          listContainer, textContainer, title);
    }
    // Resolves the id into a name for the message; an id these resources lack makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
