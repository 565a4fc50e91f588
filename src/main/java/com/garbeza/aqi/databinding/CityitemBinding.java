/*
 * Inflates or wraps the cityitem layout and exposes its text rows, nested LinearLayouts and image
 * as typed final fields, so callers need no lookups of their own. Both inflate overloads end in
 * bind, and bind is the one place where views are resolved. It looks up every required id in a
 * fixed order and either builds the binding or throws, naming the first id it could not find. The
 * root must be a LinearLayout, and the container field holds that same root. Nothing is cached:
 * each bind call repeats all lookups and returns a new object.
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

/**
 * Instances are immutable, since every field is final and is set once by the private constructor,
 * which only bind calls.
 */
public final class CityitemBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView CONAME;

  @NonNull
  public final TextView NO2NAME;

  @NonNull
  public final TextView O3NAME;

  @NonNull
  public final TextView PM10NAME;

  @NonNull
  public final TextView PM25NAME;

  @NonNull
  public final TextView SO2NAME;

  @NonNull
  public final TextView aqi;

  @NonNull
  public final LinearLayout cell;

  @NonNull
  public final TextView co;

  /**
   * Unlike the other fields, this one is not found by id: bind fills it with the root view itself,
   * so container and getRoot() refer to one LinearLayout.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout lineCo;

  @NonNull
  public final LinearLayout lineNo2;

  @NonNull
  public final LinearLayout lineO3;

  @NonNull
  public final LinearLayout linePm10;

  @NonNull
  public final LinearLayout linePm25;

  @NonNull
  public final LinearLayout lineSo2;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView no2;

  @NonNull
  public final TextView o3;

  @NonNull
  public final TextView pm10;

  @NonNull
  public final TextView pm25;

  @NonNull
  public final TextView primarypol;

  @NonNull
  public final TextView quality;

  @NonNull
  public final TextView so2;

  private CityitemBinding(@NonNull LinearLayout rootView, @NonNull TextView CONAME,
      @NonNull TextView NO2NAME, @NonNull TextView O3NAME, @NonNull TextView PM10NAME,
      @NonNull TextView PM25NAME, @NonNull TextView SO2NAME, @NonNull TextView aqi,
      @NonNull LinearLayout cell, @NonNull TextView co, @NonNull LinearLayout container,
      @NonNull ImageView image, @NonNull LinearLayout lineCo, @NonNull LinearLayout lineNo2,
      @NonNull LinearLayout lineO3, @NonNull LinearLayout linePm10, @NonNull LinearLayout linePm25,
      @NonNull LinearLayout lineSo2, @NonNull TextView name, @NonNull TextView no2,
      @NonNull TextView o3, @NonNull TextView pm10, @NonNull TextView pm25,
      @NonNull TextView primarypol, @NonNull TextView quality, @NonNull TextView so2) {
    this.rootView = rootView;
    this.CONAME = CONAME;
    this.NO2NAME = NO2NAME;
    this.O3NAME = O3NAME;
    this.PM10NAME = PM10NAME;
    this.PM25NAME = PM25NAME;
    this.SO2NAME = SO2NAME;
    this.aqi = aqi;
    this.cell = cell;
    this.co = co;
    this.container = container;
    this.image = image;
    this.lineCo = lineCo;
    this.lineNo2 = lineNo2;
    this.lineO3 = lineO3;
    this.linePm10 = linePm10;
    this.linePm25 = linePm25;
    this.lineSo2 = lineSo2;
    this.name = name;
    this.no2 = no2;
    this.o3 = o3;
    this.pm10 = pm10;
    this.pm25 = pm25;
    this.primarypol = primarypol;
    this.quality = quality;
    this.so2 = so2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build LayoutParams for the layout's root, so the
   * root's layout_ attributes take no effect until it is added somewhere.
   */
  @NonNull
  public static CityitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create LayoutParams that fit parent
    // without attaching, and makes inflate return the layout's own root rather than parent, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.cityitem, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityitemBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after a break it still holds the id whose lookup failed.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call and
    // falling through to the throw below, while success returns from inside it.
    missingId: {
      id = R.id.CONAME;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and gives null when nothing has the id; assigning the result to TextView adds a
      // cast, so a view of another class with this id throws ClassCastException.
      TextView CONAME = ViewBindings.findChildViewById(rootView, id);
      if (CONAME == null) {
        break missingId;
      }

      id = R.id.NO2NAME;
      TextView NO2NAME = ViewBindings.findChildViewById(rootView, id);
      if (NO2NAME == null) {
        break missingId;
      }

      id = R.id.O3NAME;
      TextView O3NAME = ViewBindings.findChildViewById(rootView, id);
      if (O3NAME == null) {
        break missingId;
      }

      id = R.id.PM10NAME;
      TextView PM10NAME = ViewBindings.findChildViewById(rootView, id);
      if (PM10NAME == null) {
        break missingId;
      }

      id = R.id.PM25NAME;
      TextView PM25NAME = ViewBindings.findChildViewById(rootView, id);
      if (PM25NAME == null) {
        break missingId;
      }

      id = R.id.SO2NAME;
      TextView SO2NAME = ViewBindings.findChildViewById(rootView, id);
      if (SO2NAME == null) {
        break missingId;
      }

      id = R.id.aqi;
      TextView aqi = ViewBindings.findChildViewById(rootView, id);
      if (aqi == null) {
        break missingId;
      }

      id = R.id.cell;
      LinearLayout cell = ViewBindings.findChildViewById(rootView, id);
      if (cell == null) {
        break missingId;
      }

      id = R.id.co;
      TextView co = ViewBindings.findChildViewById(rootView, id);
      if (co == null) {
        break missingId;
      }

      // The container is the root, so there is no lookup here and id still holds R.id.co; if the
      // root is not a LinearLayout, this cast throws ClassCastException before any later view is
      // checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.line_co;
      LinearLayout lineCo = ViewBindings.findChildViewById(rootView, id);
      if (lineCo == null) {
        break missingId;
      }

      id = R.id.line_no2;
      LinearLayout lineNo2 = ViewBindings.findChildViewById(rootView, id);
      if (lineNo2 == null) {
        break missingId;
      }

      id = R.id.line_o3;
      LinearLayout lineO3 = ViewBindings.findChildViewById(rootView, id);
      if (lineO3 == null) {
        break missingId;
      }

      id = R.id.line_pm10;
      LinearLayout linePm10 = ViewBindings.findChildViewById(rootView, id);
      if (linePm10 == null) {
        break missingId;
      }

      id = R.id.line_pm25;
      LinearLayout linePm25 = ViewBindings.findChildViewById(rootView, id);
      if (linePm25 == null) {
        break missingId;
      }

      id = R.id.line_so2;
      LinearLayout lineSo2 = ViewBindings.findChildViewById(rootView, id);
      if (lineSo2 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.no2;
      TextView no2 = ViewBindings.findChildViewById(rootView, id);
      if (no2 == null) {
        break missingId;
      }

      id = R.id.o3;
      TextView o3 = ViewBindings.findChildViewById(rootView, id);
      if (o3 == null) {
        break missingId;
      }

      id = R.id.pm10;
      TextView pm10 = ViewBindings.findChildViewById(rootView, id);
      if (pm10 == null) {
        break missingId;
      }

      id = R.id.pm25;
      TextView pm25 = ViewBindings.findChildViewById(rootView, id);
      if (pm25 == null) {
        break missingId;
      }

      id = R.id.primarypol;
      TextView primarypol = ViewBindings.findChildViewById(rootView, id);
      if (primarypol == null) {
        break missingId;
      }

      id = R.id.quality;
      TextView quality = ViewBindings.findChildViewById(rootView, id);
      if (quality == null) {
        break missingId;
      }

      id = R.id.so2;
      TextView so2 = ViewBindings.findChildViewById(rootView, id);
      if (so2 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; the root is passed twice, once as
      // rootView and once as container.
      return new CityitemBinding((LinearLayout) rootView, CONAME, NO2NAME, O3NAME, PM10NAME,
          PM25NAME, SO2NAME, aqi, cell, co, container, image, lineCo, lineNo2, lineO3, linePm10,
          linePm25, lineSo2, name, no2, o3, pm10, pm25, primarypol, quality, so2);
    }
    // This is reached only by a break, when id is the first missing view in lookup order; for
    // example, if CONAME through co are present but image is absent, the message carries image's
    // package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view therefore fails here at bind time, not later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
