/*
 * Connects the app's twelve data-bound layouts to their generated binding classes for the Android
 * Data Binding library. A layout resource id is first turned into a small local index through
 * INTERNAL_LAYOUT_ID_LOOKUP. The inflated root view's tag is then checked against the expected
 * "layout/<name>_0" string before the matching binding is built. getLayoutId does the reverse
 * lookup from tag to resource id, and convertBrIdToString names BR ids. The base-adapters mapper
 * from the library is listed as a dependency.
 */
package com.garbeza.aqi;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garbeza.aqi.databinding.ActivityBannerBindingImpl;
import com.garbeza.aqi.databinding.ActivityCityListBindingImpl;
import com.garbeza.aqi.databinding.ActivityCityManagerBindingImpl;
import com.garbeza.aqi.databinding.ActivityMainRefactoringBindingImpl;
import com.garbeza.aqi.databinding.ActivityPollutionBindingImpl;
import com.garbeza.aqi.databinding.DialogUpdateBindingImpl;
import com.garbeza.aqi.databinding.FragmentCityRefactoringBindingImpl;
import com.garbeza.aqi.databinding.FragmentEmptyBindingImpl;
import com.garbeza.aqi.databinding.FragmentHomeRefactoringBindingImpl;
import com.garbeza.aqi.databinding.ItemCityForecastBindingImpl;
import com.garbeza.aqi.databinding.ItemCityManagerBindingImpl;
import com.garbeza.aqi.databinding.ItemHomeIndexBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not one of these.
   */
  private static final int LAYOUT_ACTIVITYBANNER = 1;

  private static final int LAYOUT_ACTIVITYCITYLIST = 2;

  private static final int LAYOUT_ACTIVITYCITYMANAGER = 3;

  private static final int LAYOUT_ACTIVITYMAINREFACTORING = 4;

  private static final int LAYOUT_ACTIVITYPOLLUTION = 5;

  private static final int LAYOUT_DIALOGUPDATE = 6;

  private static final int LAYOUT_FRAGMENTCITYREFACTORING = 7;

  private static final int LAYOUT_FRAGMENTEMPTY = 8;

  private static final int LAYOUT_FRAGMENTHOMEREFACTORING = 9;

  private static final int LAYOUT_ITEMCITYFORECAST = 10;

  private static final int LAYOUT_ITEMCITYMANAGER = 11;

  private static final int LAYOUT_ITEMHOMEINDEX = 12;

  /**
   * The capacity of 12 matches the number of layouts put into the table below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garbeza.aqi.R.layout.activity_banner, LAYOUT_ACTIVITYBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garbeza.aqi.R.layout.activity_city_list, LAYOUT_ACTIVITYCITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garbeza.aqi.R.layout.activity_city_manager, LAYOUT_ACTIVITYCITYMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garbeza.aqi.R.layout.activity_main_refactoring, LAYOUT_ACTIVITYMAINREFACTORING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garbeza.aqi.R.layout.activity_pollution, LAYOUT_ACTIVITYPOLLUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garbeza.aqi.R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garbeza.aqi.R.layout.fragment_city_refactoring, LAYOUT_FRAGMENTCITYREFACTORING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garbeza.aqi.R.layout.fragment_empty, LAYOUT_FRAGMENTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garbeza.aqi.R.layout.fragment_home_refactoring, LAYOUT_FRAGMENTHOMEREFACTORING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garbeza.aqi.R.layout.item_city_forecast, LAYOUT_ITEMCITYFORECAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garbeza.aqi.R.layout.item_city_manager, LAYOUT_ITEMCITYMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garbeza.aqi.R.layout.item_home_index, LAYOUT_ITEMHOMEINDEX);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0, which fails the > 0 test and falls through to the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag identifies the inflated layout, and each case below accepts only the
      // tag ending in _0.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is treated as an error rather than giving a null result.
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.dialog_update maps to 6, and tag "layout/dialog_update_0" builds a
      // DialogUpdateBindingImpl. Any other tag for that layout throws IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBANNER: {
          if ("layout/activity_banner_0".equals(tag)) {
            return new ActivityBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCITYLIST: {
          if ("layout/activity_city_list_0".equals(tag)) {
            return new ActivityCityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_city_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCITYMANAGER: {
          if ("layout/activity_city_manager_0".equals(tag)) {
            return new ActivityCityManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_city_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINREFACTORING: {
          if ("layout/activity_main_refactoring_0".equals(tag)) {
            return new ActivityMainRefactoringBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_refactoring is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOLLUTION: {
          if ("layout/activity_pollution_0".equals(tag)) {
            return new ActivityPollutionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pollution is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATE: {
          if ("layout/dialog_update_0".equals(tag)) {
            return new DialogUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCITYREFACTORING: {
          if ("layout/fragment_city_refactoring_0".equals(tag)) {
            return new FragmentCityRefactoringBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_city_refactoring is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMPTY: {
          if ("layout/fragment_empty_0".equals(tag)) {
            return new FragmentEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEREFACTORING: {
          if ("layout/fragment_home_refactoring_0".equals(tag)) {
            return new FragmentHomeRefactoringBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_refactoring is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCITYFORECAST: {
          if ("layout/item_city_forecast_0".equals(tag)) {
            return new ItemCityForecastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_city_forecast is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCITYMANAGER: {
          if ("layout/item_city_manager_0".equals(tag)) {
            return new ItemCityManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_city_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEINDEX: {
          if ("layout/item_home_index_0".equals(tag)) {
            return new ItemHomeIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_index is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only for layouts absent from the lookup, because every matched case either
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout this only checks that the first view has a tag. No case here builds a
    // binding, so the method always returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_empty_0" gives R.layout.fragment_empty, while
    // "layout/fragment_empty_1" is absent and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id outside 0 to 5 gives null, because SparseArray.get returns null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base-adapters mapper is added so that bindings and ids from that library are also
    // resolved through this mapper's dependencies.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table sits in a nested class, so it is only built when convertBrIdToString first reads it,
   * by Java's lazy class initialization.
   */
  private static class InnerBrLookup {
    /**
     * These keys and names mirror the constants in BR, and the two must stay in step.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "editEnable");
      sKeys.put(2, "holder");
      sKeys.put(3, "newVersion");
      sKeys.put(4, "searchEnable");
      sKeys.put(5, "versionContent");
    }
  }

  /**
   * The same lazy-holder pattern is used here for the tag-to-resource table, which only
   * getLayoutId reads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Each tag here must equal the string tested in the matching getDataBinder case, or the two
     * lookups disagree.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/activity_banner_0", com.garbeza.aqi.R.layout.activity_banner);
      sKeys.put("layout/activity_city_list_0", com.garbeza.aqi.R.layout.activity_city_list);
      sKeys.put("layout/activity_city_manager_0", com.garbeza.aqi.R.layout.activity_city_manager);
      sKeys.put("layout/activity_main_refactoring_0", com.garbeza.aqi.R.layout.activity_main_refactoring);
      sKeys.put("layout/activity_pollution_0", com.garbeza.aqi.R.layout.activity_pollution);
      sKeys.put("layout/dialog_update_0", com.garbeza.aqi.R.layout.dialog_update);
      sKeys.put("layout/fragment_city_refactoring_0", com.garbeza.aqi.R.layout.fragment_city_refactoring);
      sKeys.put("layout/fragment_empty_0", com.garbeza.aqi.R.layout.fragment_empty);
      sKeys.put("layout/fragment_home_refactoring_0", com.garbeza.aqi.R.layout.fragment_home_refactoring);
      sKeys.put("layout/item_city_forecast_0", com.garbeza.aqi.R.layout.item_city_forecast);
      sKeys.put("layout/item_city_manager_0", com.garbeza.aqi.R.layout.item_city_manager);
      sKeys.put("layout/item_home_index_0", com.garbeza.aqi.R.layout.item_home_index);
    }
  }
}
