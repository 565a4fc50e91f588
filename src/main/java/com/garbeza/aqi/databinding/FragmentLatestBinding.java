/*
 * Gives typed, final access to each required view in the fragment_latest layout, so callers don't
 * repeat id lookups. A caller can inflate the layout with one of the two inflate overloads, which
 * pass the new root to bind. A caller can also pass a root it already inflated straight to bind.
 * bind resolves every id under that root in a fixed order and stops at the first one it can't
 * find, throwing with that id's resource name. Otherwise it builds one instance through the
 * private constructor, and getRoot hands back the same root later.
 */
package com.garbeza.aqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.db.chart.view.StackBarChartView;
import com.flyco.tablayout.SegmentTabLayout;
import com.garbeza.aqi.R;
import com.garbeza.aqi.config.ArcProgress;
import com.garbeza.aqi.config.CircleProgress;
import com.garbeza.aqi.view.BarChartInViewPager;
import com.garbeza.aqi.view.HalfCircleProgressBar;
import com.garbeza.aqi.view.LineChartInViewPager;
import com.garbeza.aqi.view.MyHorizontalScrollView;
import com.garbeza.aqi.view.PositionScrollView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * Instances come only from bind, because the constructor is private and bind rejects every null
 * lookup first. So once an instance exists, each of its 77 child fields and rootView holds a view.
 */
public final class FragmentLatestBinding implements ViewBinding {
  /**
   * Holds the view handed to bind, cast to RelativeLayout. Every other field was found below this
   * view, and getRoot returns this same reference on each call.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The name and value TextViews come in pairs, CONAME with COVALUE and so on through SO2NAME with
   * SO2VALUE. Their layout ids are spelled exactly like the field names, for example R.id.CONAME.
   */
  @NonNull
  public final TextView CONAME;

  @NonNull
  public final TextView COVALUE;

  @NonNull
  public final TextView NO2NAME;

  @NonNull
  public final TextView NO2VALUE;

  @NonNull
  public final TextView O3NAME;

  @NonNull
  public final TextView O3VALUE;

  @NonNull
  public final TextView PM10NAME;

  @NonNull
  public final TextView PM10VALUE;

  @NonNull
  public final TextView PM25NAME;

  @NonNull
  public final TextView PM25VALUE;

  @NonNull
  public final TextView SO2NAME;

  @NonNull
  public final TextView SO2VALUE;

  /**
   * bind fills each field from here on from a snake_case id. For example,
   * R.id.aqi_basic_level_icon is looked up for aqiBasicLevelIcon, so searching the layout for a
   * field means searching for that spelling.
   */
  @NonNull
  public final LinearLayout aqiBasic;

  @NonNull
  public final TextView aqiBasicAqi;

  @NonNull
  public final TextView aqiBasicConcentration;

  @NonNull
  public final ImageView aqiBasicKt;

  @NonNull
  public final LinearLayout aqiBasicLevel;

  @NonNull
  public final ImageView aqiBasicLevelDetails;

  @NonNull
  public final ImageView aqiBasicLevelIcon;

  @NonNull
  public final TextView aqiBasicLevelText;

  @NonNull
  public final TextView aqiBasicPollutant;

  @NonNull
  public final TextView aqiBasicUpdateTime;

  @NonNull
  public final TextView aqiDetailsBigAqi;

  @NonNull
  public final TextView aqiDetailsBigPollutant;

  @NonNull
  public final TextView aqiDetailsHealthDesc;

  @NonNull
  public final TextView aqiDetailsSuggestDesc;

  @NonNull
  public final TextView aqiNew;

  @NonNull
  public final LinearLayout aqiTable;

  @NonNull
  public final TextView aqiTableDate;

  /**
   * This is the platform HorizontalScrollView, while scrollviewday further down has the type
   * MyHorizontalScrollView. The two are not interchangeable when a caller reads them.
   */
  @NonNull
  public final HorizontalScrollView aqiTableScroller;

  /**
   * Despite the name arcProgress, this field's type is HalfCircleProgressBar. The ArcProgress type
   * is held by customProgress4 instead.
   */
  @NonNull
  public final HalfCircleProgressBar arcProgress;

  @NonNull
  public final ImageView changeChart;

  @NonNull
  public final LinearLayout charcontain;

  /**
   * chart1 and chart2 have different types, a line chart view and a bar chart view from
   * com.garbeza.aqi.view. Callers must use the API of the matching class for each.
   */
  @NonNull
  public final LineChartInViewPager chart1;

  @NonNull
  public final BarChartInViewPager chart2;

  @NonNull
  public final LinearLayout circle;

  @NonNull
  public final LinearLayout circleitem;

  @NonNull
  public final TextView click;

  @NonNull
  public final LinearLayout countrysite;

  /**
   * customProgress and customProgress4 come from com.garbeza.aqi.config rather than the view
   * package, with types CircleProgress and ArcProgress respectively.
   */
  @NonNull
  public final CircleProgress customProgress;

  @NonNull
  public final ArcProgress customProgress4;

  @NonNull
  public final TextView disfore;

  @NonNull
  public final ImageView flowerAqi;

  @NonNull
  public final LinearLayout forecast;

  @NonNull
  public final ImageView imagebasic;

  @NonNull
  public final TextView levelbasic;

  /**
   * Each of CO, NO2, O3, PM10, PM25 and SO2 has two LinearLayouts, lineX and lineXb. bind requires
   * both of every pair, so dropping either one from the layout makes bind throw.
   */
  @NonNull
  public final LinearLayout lineCo;

  @NonNull
  public final LinearLayout lineCob;

  @NonNull
  public final LinearLayout lineNo2;

  @NonNull
  public final LinearLayout lineNo2b;

  @NonNull
  public final LinearLayout lineO3;

  @NonNull
  public final LinearLayout lineO3b;

  @NonNull
  public final LinearLayout linePm10;

  @NonNull
  public final LinearLayout linePm10b;

  @NonNull
  public final LinearLayout linePm25;

  @NonNull
  public final LinearLayout linePm25b;

  @NonNull
  public final LinearLayout lineSo2;

  @NonNull
  public final LinearLayout lineSo2b;

  /**
   * The day and hour tab fields share the type SegmentTabLayout. A swap in the constructor's
   * argument order would still compile, which is why that order matters.
   */
  @NonNull
  public final SegmentTabLayout linechartDayTypeTab;

  @NonNull
  public final SegmentTabLayout linechartHourTypeTab;

  @NonNull
  public final TextView linechartUnit2;

  @NonNull
  public final TextView linechartUnit5;

  @NonNull
  public final TextView month;

  @NonNull
  public final LinearLayout monthdetail;

  @NonNull
  public final TextView proper;

  @NonNull
  public final PtrClassicFrameLayout ptrClassicFrame;

  /**
   * scrollview and scrollviewday are the app's own scroll view subclasses, so any behaviour beyond
   * the platform scroll views lives in those classes, not here.
   */
  @NonNull
  public final PositionScrollView scrollview;

  @NonNull
  public final MyHorizontalScrollView scrollviewday;

  /**
   * Only the RecyclerView itself is bound here. This binding sets neither an adapter nor a layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView sit;

  @NonNull
  public final TextView sitenow;

  /**
   * Comes from the com.db.chart library; this binding only holds the reference and configures
   * nothing on the chart.
   */
  @NonNull
  public final StackBarChartView stackbarchartDaysAqi;

  @NonNull
  public final RelativeLayout summaryContainer;

  @NonNull
  public final TextView tem;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView weather;

  @NonNull
  public final TextView xx;

  /**
   * Declared only as View, so a caller needs a cast to reach any widget-specific method.
   */
  @NonNull
  public final View xxLine;

  /**
   * Only stores its arguments and checks nothing, since bind has already rejected nulls. Many
   * neighbouring parameters share a type, such as CONAME and COVALUE, both TextView. So the order
   * here must match bind's single call exactly: a swap would compile and silently put the wrong
   * view in a field.
   */
  private FragmentLatestBinding(@NonNull RelativeLayout rootView, @NonNull TextView CONAME,
      @NonNull TextView COVALUE, @NonNull TextView NO2NAME, @NonNull TextView NO2VALUE,
      @NonNull TextView O3NAME, @NonNull TextView O3VALUE, @NonNull TextView PM10NAME,
      @NonNull TextView PM10VALUE, @NonNull TextView PM25NAME, @NonNull TextView PM25VALUE,
      @NonNull TextView SO2NAME, @NonNull TextView SO2VALUE, @NonNull LinearLayout aqiBasic,
      @NonNull TextView aqiBasicAqi, @NonNull TextView aqiBasicConcentration,
      @NonNull ImageView aqiBasicKt, @NonNull LinearLayout aqiBasicLevel,
      @NonNull ImageView aqiBasicLevelDetails, @NonNull ImageView aqiBasicLevelIcon,
      @NonNull TextView aqiBasicLevelText, @NonNull TextView aqiBasicPollutant,
      @NonNull TextView aqiBasicUpdateTime, @NonNull TextView aqiDetailsBigAqi,
      @NonNull TextView aqiDetailsBigPollutant, @NonNull TextView aqiDetailsHealthDesc,
      @NonNull TextView aqiDetailsSuggestDesc, @NonNull TextView aqiNew,
      @NonNull LinearLayout aqiTable, @NonNull TextView aqiTableDate,
      @NonNull HorizontalScrollView aqiTableScroller, @NonNull HalfCircleProgressBar arcProgress,
      @NonNull ImageView changeChart, @NonNull LinearLayout charcontain,
      @NonNull LineChartInViewPager chart1, @NonNull BarChartInViewPager chart2,
      @NonNull LinearLayout circle, @NonNull LinearLayout circleitem, @NonNull TextView click,
      @NonNull LinearLayout countrysite, @NonNull CircleProgress customProgress,
      @NonNull ArcProgress customProgress4, @NonNull TextView disfore, @NonNull ImageView flowerAqi,
      @NonNull LinearLayout forecast, @NonNull ImageView imagebasic, @NonNull TextView levelbasic,
      @NonNull LinearLayout lineCo, @NonNull LinearLayout lineCob, @NonNull LinearLayout lineNo2,
      @NonNull LinearLayout lineNo2b, @NonNull LinearLayout lineO3,
      @NonNull LinearLayout lineO3b, @NonNull LinearLayout linePm10,
      @NonNull LinearLayout linePm10b, @NonNull LinearLayout linePm25,
      @NonNull LinearLayout linePm25b, @NonNull LinearLayout lineSo2,
      @NonNull LinearLayout lineSo2b, @NonNull SegmentTabLayout linechartDayTypeTab,
      @NonNull SegmentTabLayout linechartHourTypeTab, @NonNull TextView linechartUnit2,
      @NonNull TextView linechartUnit5, @NonNull TextView month, @NonNull LinearLayout monthdetail,
      @NonNull TextView proper, @NonNull PtrClassicFrameLayout ptrClassicFrame,
      @NonNull PositionScrollView scrollview, @NonNull MyHorizontalScrollView scrollviewday,
      @NonNull RecyclerView sit, @NonNull TextView sitenow,
      @NonNull StackBarChartView stackbarchartDaysAqi,
      @NonNull RelativeLayout summaryContainer, @NonNull TextView tem, @NonNull TextView time,
      @NonNull TextView weather, @NonNull TextView xx, @NonNull View xxLine) {
    // rootView is kept apart from the child fields so that getRoot can return it with the narrower
    // RelativeLayout type.
    this.rootView = rootView;
    this.CONAME = CONAME;
    this.COVALUE = COVALUE;
    this.NO2NAME = NO2NAME;
    this.NO2VALUE = NO2VALUE;
    this.O3NAME = O3NAME;
    this.O3VALUE = O3VALUE;
    this.PM10NAME = PM10NAME;
    this.PM10VALUE = PM10VALUE;
    this.PM25NAME = PM25NAME;
    this.PM25VALUE = PM25VALUE;
    this.SO2NAME = SO2NAME;
    this.SO2VALUE = SO2VALUE;
    this.aqiBasic = aqiBasic;
    this.aqiBasicAqi = aqiBasicAqi;
    this.aqiBasicConcentration = aqiBasicConcentration;
    this.aqiBasicKt = aqiBasicKt;
    this.aqiBasicLevel = aqiBasicLevel;
    this.aqiBasicLevelDetails = aqiBasicLevelDetails;
    this.aqiBasicLevelIcon = aqiBasicLevelIcon;
    this.aqiBasicLevelText = aqiBasicLevelText;
    this.aqiBasicPollutant = aqiBasicPollutant;
    this.aqiBasicUpdateTime = aqiBasicUpdateTime;
    this.aqiDetailsBigAqi = aqiDetailsBigAqi;
    this.aqiDetailsBigPollutant = aqiDetailsBigPollutant;
    this.aqiDetailsHealthDesc = aqiDetailsHealthDesc;
    this.aqiDetailsSuggestDesc = aqiDetailsSuggestDesc;
    this.aqiNew = aqiNew;
    this.aqiTable = aqiTable;
    this.aqiTableDate = aqiTableDate;
    this.aqiTableScroller = aqiTableScroller;
    this.arcProgress = arcProgress;
    this.changeChart = changeChart;
    this.charcontain = charcontain;
    this.chart1 = chart1;
    this.chart2 = chart2;
    this.circle = circle;
    this.circleitem = circleitem;
    this.click = click;
    this.countrysite = countrysite;
    this.customProgress = customProgress;
    this.customProgress4 = customProgress4;
    this.disfore = disfore;
    this.flowerAqi = flowerAqi;
    this.forecast = forecast;
    this.imagebasic = imagebasic;
    this.levelbasic = levelbasic;
    this.lineCo = lineCo;
    this.lineCob = lineCob;
    this.lineNo2 = lineNo2;
    this.lineNo2b = lineNo2b;
    this.lineO3 = lineO3;
    this.lineO3b = lineO3b;
    this.linePm10 = linePm10;
    this.linePm10b = linePm10b;
    this.linePm25 = linePm25;
    this.linePm25b = linePm25b;
    this.lineSo2 = lineSo2;
    this.lineSo2b = lineSo2b;
    this.linechartDayTypeTab = linechartDayTypeTab;
    this.linechartHourTypeTab = linechartHourTypeTab;
    this.linechartUnit2 = linechartUnit2;
    this.linechartUnit5 = linechartUnit5;
    this.month = month;
    this.monthdetail = monthdetail;
    this.proper = proper;
    this.ptrClassicFrame = ptrClassicFrame;
    this.scrollview = scrollview;
    this.scrollviewday = scrollviewday;
    this.sit = sit;
    this.sitenow = sitenow;
    this.stackbarchartDaysAqi = stackbarchartDaysAqi;
    this.summaryContainer = summaryContainer;
    this.tem = tem;
    this.time = time;
    this.weather = weather;
    this.xx = xx;
    this.xxLine = xxLine;
  }

  /**
   * This overrides ViewBinding.getRoot with a covariant return type, so callers can use
   * RelativeLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with attach false, so the inflater has no container to derive layout
   * params for the root from. Use the three-argument overload when the future parent is known.
   */
  @NonNull
  public static FragmentLatestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent decides whether the new root is added to parent. When attachToParent is true,
   * parent must be non-null.
   */
  @NonNull
  public static FragmentLatestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, so the inflater returns the layout's own root rather
    // than parent. The parent is still passed so the inflater can build the root's layout params
    // from it.
    View root = inflater.inflate(R.layout.fragment_latest, parent, false);
    // Attaching is done by hand after inflation. If attachToParent is true and parent is null,
    // addView is called on null and a NullPointerException is thrown here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If an id is missing, the exception is thrown even though the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on a root from any source, not only from inflate. The root must be a RelativeLayout, and
   * that cast is checked only after every lookup has succeeded.
   */
  @NonNull
  public static FragmentLatestBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id that failed,
    // which the throw below reports.
    int id;
    // The labeled block is the single exit for failed lookups. Each null result breaks straight to
    // the code after the block, skipping the constructor call. Reaching the end of the block
    // always returns.
    missingId: {
      // Lookups run in this fixed order and the first missing id ends the search. If both CONAME
      // and xx were absent, the message would name only CONAME.
      id = R.id.CONAME;
      // findChildViewById returns null when no view under rootView has the id, which takes the
      // break. Its generic result is cast to the local's declared type, so a view of an unrelated
      // class throws ClassCastException here instead.
      TextView CONAME = ViewBindings.findChildViewById(rootView, id);
      if (CONAME == null) {
        break missingId;
      }

      id = R.id.COVALUE;
      TextView COVALUE = ViewBindings.findChildViewById(rootView, id);
      if (COVALUE == null) {
        break missingId;
      }

      id = R.id.NO2NAME;
      TextView NO2NAME = ViewBindings.findChildViewById(rootView, id);
      if (NO2NAME == null) {
        break missingId;
      }

      id = R.id.NO2VALUE;
      TextView NO2VALUE = ViewBindings.findChildViewById(rootView, id);
      if (NO2VALUE == null) {
        break missingId;
      }

      id = R.id.O3NAME;
      TextView O3NAME = ViewBindings.findChildViewById(rootView, id);
      if (O3NAME == null) {
        break missingId;
      }

      id = R.id.O3VALUE;
      TextView O3VALUE = ViewBindings.findChildViewById(rootView, id);
      if (O3VALUE == null) {
        break missingId;
      }

      id = R.id.PM10NAME;
      TextView PM10NAME = ViewBindings.findChildViewById(rootView, id);
      if (PM10NAME == null) {
        break missingId;
      }

      id = R.id.PM10VALUE;
      TextView PM10VALUE = ViewBindings.findChildViewById(rootView, id);
      if (PM10VALUE == null) {
        break missingId;
      }

      id = R.id.PM25NAME;
      TextView PM25NAME = ViewBindings.findChildViewById(rootView, id);
      if (PM25NAME == null) {
        break missingId;
      }

      id = R.id.PM25VALUE;
      TextView PM25VALUE = ViewBindings.findChildViewById(rootView, id);
      if (PM25VALUE == null) {
        break missingId;
      }

      id = R.id.SO2NAME;
      TextView SO2NAME = ViewBindings.findChildViewById(rootView, id);
      if (SO2NAME == null) {
        break missingId;
      }

      id = R.id.SO2VALUE;
      TextView SO2VALUE = ViewBindings.findChildViewById(rootView, id);
      if (SO2VALUE == null) {
        break missingId;
      }

      // From here on the requested type changes from id to id. Each local's declared type must be
      // the layout element's class or one of its supertypes, or the implicit cast fails.
      id = R.id.aqi_basic;
      LinearLayout aqiBasic = ViewBindings.findChildViewById(rootView, id);
      if (aqiBasic == null) {
        break missingId;
      }

      id = R.id.aqi_basic_aqi;
      TextView aqiBasicAqi = ViewBindings.findChildViewById(rootView, id);
      if (aqiBasicAqi == null) {
        break missingId;
      }

      id = R.id.aqi_basic_concentration;
      TextView aqiBasicConcentration = ViewBindings.findChildViewById(rootView, id);
      if (aqiBasicConcentration == null) {
        break missingId;
      }

      id = R.id.aqi_basic_kt;
      ImageView aqiBasicKt = ViewBindings.findChildViewById(rootView, id);
      if (aqiBasicKt == null) {
        break missingId;
      }

      id = R.id.aqi_basic_level;
      LinearLayout aqiBasicLevel = ViewBindings.findChildViewById(rootView, id);
      if (aqiBasicLevel == null) {
        break missingId;
      }

      id = R.id.aqi_basic_level_details;
      ImageView aqiBasicLevelDetails = ViewBindings.findChildViewById(rootView, id);
      if (aqiBasicLevelDetails == null) {
        break missingId;
      }

      id = R.id.aqi_basic_level_icon;
      ImageView aqiBasicLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (aqiBasicLevelIcon == null) {
        break missingId;
      }

      id = R.id.aqi_basic_level_text;
      TextView aqiBasicLevelText = ViewBindings.findChildViewById(rootView, id);
      if (aqiBasicLevelText == null) {
        break missingId;
      }

      id = R.id.aqi_basic_pollutant;
      TextView aqiBasicPollutant = ViewBindings.findChildViewById(rootView, id);
      if (aqiBasicPollutant == null) {
        break missingId;
      }

      id = R.id.aqi_basic_update_time;
      TextView aqiBasicUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (aqiBasicUpdateTime == null) {
        break missingId;
      }

      id = R.id.aqi_details_big_aqi;
      TextView aqiDetailsBigAqi = ViewBindings.findChildViewById(rootView, id);
      if (aqiDetailsBigAqi == null) {
        break missingId;
      }

      id = R.id.aqi_details_big_pollutant;
      TextView aqiDetailsBigPollutant = ViewBindings.findChildViewById(rootView, id);
      if (aqiDetailsBigPollutant == null) {
        break missingId;
      }

      id = R.id.aqi_details_health_desc;
      TextView aqiDetailsHealthDesc = ViewBindings.findChildViewById(rootView, id);
      if (aqiDetailsHealthDesc == null) {
        break missingId;
      }

      id = R.id.aqi_details_suggest_desc;
      TextView aqiDetailsSuggestDesc = ViewBindings.findChildViewById(rootView, id);
      if (aqiDetailsSuggestDesc == null) {
        break missingId;
      }

      id = R.id.aqi_new;
      TextView aqiNew = ViewBindings.findChildViewById(rootView, id);
      if (aqiNew == null) {
        break missingId;
      }

      id = R.id.aqi_table;
      LinearLayout aqiTable = ViewBindings.findChildViewById(rootView, id);
      if (aqiTable == null) {
        break missingId;
      }

      id = R.id.aqi_table_date;
      TextView aqiTableDate = ViewBindings.findChildViewById(rootView, id);
      if (aqiTableDate == null) {
        break missingId;
      }

      // A subclass of HorizontalScrollView in the layout would also pass, because a subclass
      // instance is assignable to this local. A plain view would not.
      id = R.id.aqi_table_scroller;
      HorizontalScrollView aqiTableScroller = ViewBindings.findChildViewById(rootView, id);
      if (aqiTableScroller == null) {
        break missingId;
      }

      id = R.id.arcProgress;
      HalfCircleProgressBar arcProgress = ViewBindings.findChildViewById(rootView, id);
      if (arcProgress == null) {
        break missingId;
      }

      id = R.id.changeChart;
      ImageView changeChart = ViewBindings.findChildViewById(rootView, id);
      if (changeChart == null) {
        break missingId;
      }

      id = R.id.charcontain;
      LinearLayout charcontain = ViewBindings.findChildViewById(rootView, id);
      if (charcontain == null) {
        break missingId;
      }

      id = R.id.chart1;
      LineChartInViewPager chart1 = ViewBindings.findChildViewById(rootView, id);
      if (chart1 == null) {
        break missingId;
      }

      id = R.id.chart2;
      BarChartInViewPager chart2 = ViewBindings.findChildViewById(rootView, id);
      if (chart2 == null) {
        break missingId;
      }

      id = R.id.circle;
      LinearLayout circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.circleitem;
      LinearLayout circleitem = ViewBindings.findChildViewById(rootView, id);
      if (circleitem == null) {
        break missingId;
      }

      id = R.id.click;
      TextView click = ViewBindings.findChildViewById(rootView, id);
      if (click == null) {
        break missingId;
      }

      id = R.id.countrysite;
      LinearLayout countrysite = ViewBindings.findChildViewById(rootView, id);
      if (countrysite == null) {
        break missingId;
      }

      // CircleProgress and ArcProgress are both app classes. Their lookups follow the same
      // null-then-break pattern as the platform widgets.
      id = R.id.custom_progress;
      CircleProgress customProgress = ViewBindings.findChildViewById(rootView, id);
      if (customProgress == null) {
        break missingId;
      }

      id = R.id.custom_progress4;
      ArcProgress customProgress4 = ViewBindings.findChildViewById(rootView, id);
      if (customProgress4 == null) {
        break missingId;
      }

      id = R.id.disfore;
      TextView disfore = ViewBindings.findChildViewById(rootView, id);
      if (disfore == null) {
        break missingId;
      }

      id = R.id.flower_aqi;
      ImageView flowerAqi = ViewBindings.findChildViewById(rootView, id);
      if (flowerAqi == null) {
        break missingId;
      }

      id = R.id.forecast;
      LinearLayout forecast = ViewBindings.findChildViewById(rootView, id);
      if (forecast == null) {
        break missingId;
      }

      id = R.id.imagebasic;
      ImageView imagebasic = ViewBindings.findChildViewById(rootView, id);
      if (imagebasic == null) {
        break missingId;
      }

      id = R.id.levelbasic;
      TextView levelbasic = ViewBindings.findChildViewById(rootView, id);
      if (levelbasic == null) {
        break missingId;
      }

      // The twelve lineX LinearLayouts are looked up as pairs, the plain id first and then its b
      // variant, in the order CO, NO2, O3, PM10, PM25, SO2.
      id = R.id.line_co;
      LinearLayout lineCo = ViewBindings.findChildViewById(rootView, id);
      if (lineCo == null) {
        break missingId;
      }

      id = R.id.line_cob;
      LinearLayout lineCob = ViewBindings.findChildViewById(rootView, id);
      if (lineCob == null) {
        break missingId;
      }

      id = R.id.line_no2;
      LinearLayout lineNo2 = ViewBindings.findChildViewById(rootView, id);
      if (lineNo2 == null) {
        break missingId;
      }

      id = R.id.line_no2b;
      LinearLayout lineNo2b = ViewBindings.findChildViewById(rootView, id);
      if (lineNo2b == null) {
        break missingId;
      }

      id = R.id.line_o3;
      LinearLayout lineO3 = ViewBindings.findChildViewById(rootView, id);
      if (lineO3 == null) {
        break missingId;
      }

      id = R.id.line_o3b;
      LinearLayout lineO3b = ViewBindings.findChildViewById(rootView, id);
      if (lineO3b == null) {
        break missingId;
      }

      id = R.id.line_pm10;
      LinearLayout linePm10 = ViewBindings.findChildViewById(rootView, id);
      if (linePm10 == null) {
        break missingId;
      }

      id = R.id.line_pm10b;
      LinearLayout linePm10b = ViewBindings.findChildViewById(rootView, id);
      if (linePm10b == null) {
        break missingId;
      }

      id = R.id.line_pm25;
      LinearLayout linePm25 = ViewBindings.findChildViewById(rootView, id);
      if (linePm25 == null) {
        break missingId;
      }

      id = R.id.line_pm25b;
      LinearLayout linePm25b = ViewBindings.findChildViewById(rootView, id);
      if (linePm25b == null) {
        break missingId;
      }

      id = R.id.line_so2;
      LinearLayout lineSo2 = ViewBindings.findChildViewById(rootView, id);
      if (lineSo2 == null) {
        break missingId;
      }

      id = R.id.line_so2b;
      LinearLayout lineSo2b = ViewBindings.findChildViewById(rootView, id);
      if (lineSo2b == null) {
        break missingId;
      }

      // Two ids resolve to the same SegmentTabLayout type, so a mix-up between these two lookups
      // would not show up as a cast failure.
      id = R.id.linechart_day_type_tab;
      SegmentTabLayout linechartDayTypeTab = ViewBindings.findChildViewById(rootView, id);
      if (linechartDayTypeTab == null) {
        break missingId;
      }

      id = R.id.linechart_hour_type_tab;
      SegmentTabLayout linechartHourTypeTab = ViewBindings.findChildViewById(rootView, id);
      if (linechartHourTypeTab == null) {
        break missingId;
      }

      id = R.id.linechart_unit2;
      TextView linechartUnit2 = ViewBindings.findChildViewById(rootView, id);
      if (linechartUnit2 == null) {
        break missingId;
      }

      id = R.id.linechart_unit5;
      TextView linechartUnit5 = ViewBindings.findChildViewById(rootView, id);
      if (linechartUnit5 == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.monthdetail;
      LinearLayout monthdetail = ViewBindings.findChildViewById(rootView, id);
      if (monthdetail == null) {
        break missingId;
      }

      id = R.id.proper;
      TextView proper = ViewBindings.findChildViewById(rootView, id);
      if (proper == null) {
        break missingId;
      }

      // The PtrClassicFrameLayout comes from the in.srain.cube library. Like every other lookup,
      // it is found under rootView and not assumed to be the root itself.
      id = R.id.ptr_classic_frame;
      PtrClassicFrameLayout ptrClassicFrame = ViewBindings.findChildViewById(rootView, id);
      if (ptrClassicFrame == null) {
        break missingId;
      }

      id = R.id.scrollview;
      PositionScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.scrollviewday;
      MyHorizontalScrollView scrollviewday = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewday == null) {
        break missingId;
      }

      // The RecyclerView is found by id like any other view, and none of its own child item views
      // are bound here.
      id = R.id.sit;
      RecyclerView sit = ViewBindings.findChildViewById(rootView, id);
      if (sit == null) {
        break missingId;
      }

      id = R.id.sitenow;
      TextView sitenow = ViewBindings.findChildViewById(rootView, id);
      if (sitenow == null) {
        break missingId;
      }

      id = R.id.stackbarchart_days_aqi;
      StackBarChartView stackbarchartDaysAqi = ViewBindings.findChildViewById(rootView, id);
      if (stackbarchartDaysAqi == null) {
        break missingId;
      }

      id = R.id.summary_container;
      RelativeLayout summaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (summaryContainer == null) {
        break missingId;
      }

      id = R.id.tem;
      TextView tem = ViewBindings.findChildViewById(rootView, id);
      if (tem == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.weather;
      TextView weather = ViewBindings.findChildViewById(rootView, id);
      if (weather == null) {
        break missingId;
      }

      id = R.id.xx;
      TextView xx = ViewBindings.findChildViewById(rootView, id);
      if (xx == null) {
        break missingId;
      }

      // This last lookup asks only for View, so any element type in the layout satisfies it; only
      // its absence can fail.
      id = R.id.xx_line;
      View xxLine = ViewBindings.findChildViewById(rootView, id);
      if (xxLine == null) {
        break missingId;
      }

      // Reached only when all 77 lookups found a view. The cast of rootView happens here, last, so
      // a root of some other class passes every lookup and then throws ClassCastException.
      return new FragmentLatestBinding((RelativeLayout) rootView, CONAME, COVALUE, NO2NAME,
          NO2VALUE, O3NAME, O3VALUE, PM10NAME, PM10VALUE, PM25NAME, PM25VALUE, SO2NAME, SO2VALUE,
          aqiBasic, aqiBasicAqi, aqiBasicConcentration, aqiBasicKt, aqiBasicLevel,
          aqiBasicLevelDetails, aqiBasicLevelIcon, aqiBasicLevelText, aqiBasicPollutant,
          aqiBasicUpdateTime, aqiDetailsBigAqi, aqiDetailsBigPollutant, aqiDetailsHealthDesc,
          aqiDetailsSuggestDesc, aqiNew, aqiTable, aqiTableDate, aqiTableScroller, arcProgress,
          changeChart, charcontain, chart1, chart2, circle, circleitem, click, countrysite,
          customProgress, customProgress4, disfore, flowerAqi, forecast, imagebasic, levelbasic,
          lineCo, lineCob, lineNo2, lineNo2b, lineO3, lineO3b, linePm10, linePm10b, linePm25,
          linePm25b, lineSo2, lineSo2b, linechartDayTypeTab, linechartHourTypeTab, linechartUnit2,
          linechartUnit5, month, monthdetail, proper, ptrClassicFrame, scrollview, scrollviewday,
          sit, sitenow, stackbarchartDaysAqi, summaryContainer, tem, time, weather, xx, xxLine);
    }
    // Reached only through a break, with id still holding the failing lookup's value.
    // getResourceName turns it into the package:type/entry form; if the last lookup failed, for
    // example, the name ends in id/xx_line.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing id always surfaces as a NullPointerException carrying the resource name. A view of
    // the wrong class surfaces as the ClassCastException from the lookups above instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
