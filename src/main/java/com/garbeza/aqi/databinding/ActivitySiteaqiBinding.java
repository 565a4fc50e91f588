/*
 * Gives typed access to the views of the activity_siteaqi layout. Either inflate overload builds
 * the layout and passes its root to bind, which finds the header and site children, wraps header
 * through IncludeHeaderBinding.bind and stores everything in final fields. bind can also wrap a
 * root inflated elsewhere, and a missing child stops it with a NullPointerException naming that
 * ID.
 */
package com.garbeza.aqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbeza.aqi.R;

public final class ActivitySiteaqiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind fills it by casting the root itself, so no lookup can
   * fail for this field.
   */
  @NonNull
  public final RelativeLayout activitySiteaqi;

  @NonNull
  public final IncludeHeaderBinding header;

  @NonNull
  public final RecyclerView site;

  private ActivitySiteaqiBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activitySiteaqi, @NonNull IncludeHeaderBinding header,
      @NonNull RecyclerView site) {
    this.rootView = rootView;
    this.activitySiteaqi = activitySiteaqi;
    this.header = header;
    this.site = site;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySiteaqiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySiteaqiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and attaching happens below, so attachToParent
    // true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_siteaqi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySiteaqiBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its ID.
    RelativeLayout activitySiteaqi = (RelativeLayout) rootView;

    int id;
    // id holds the last ID tried, so after a break it names the missing view; if header and site
    // are both absent, header is reported because it is checked first.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      IncludeHeaderBinding binding_header = IncludeHeaderBinding.bind(header);

      id = R.id.site;
      RecyclerView site = ViewBindings.findChildViewById(rootView, id);
      if (site == null) {
        break missingId;
      }

      return new ActivitySiteaqiBinding((RelativeLayout) rootView, activitySiteaqi, binding_header,
          site);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
