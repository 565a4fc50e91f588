/*
 * Shows the latest hourly readings for the stations stored in the Citysite table as a list, with a
 * header row of averages across them. Station codes come from that table. A source request, then a
 * time request, decide which of two fetch paths runs. Each path turns its answer into City rows, a
 * time label and a new SiteNowAdapter on the top list. Both paths write the shared
 * selectedCityList, and they need initView to have set the list, the label and the header view
 * first. Tapping a row stores its position in BizUtils and closes the host activity.
 */
package com.garbeza.aqi.module.main;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garbeza.aqi.R;
import com.garbeza.aqi.base.BaseAbstractFragment;
import com.garbeza.aqi.config.BizUtils;
import com.garbeza.aqi.config.Global;
import com.garbeza.aqi.general.LiteOrmManager;
import com.garbeza.aqi.general.data_click;
import com.garbeza.aqi.model.City;
import com.garbeza.aqi.model.Citysite;
import com.garbeza.aqi.model.LastastHourData;
import com.garbeza.aqi.refactoring.base.model.BaseDingBean;
import com.garbeza.aqi.refactoring.base.model.BasePolluteBean;
import com.garbeza.aqi.refactoring.base.model.DingTimeBean;
import com.garbeza.aqi.refactoring.base.model.SourceBean;
import com.garbeza.aqi.repository.WeatherRepository;
import com.garbeza.aqi.view.MyItemDecoration;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Hosted as a fragment through BaseAbstractFragment. Each SiteNowAdapter gets
 * MapCityActivity.this, so row taps come back through gridOnclickListener.
 */
public class MapCityActivity extends BaseAbstractFragment implements data_click {
    private RecyclerView toprecyclerView;
    protected SiteNowAdapter siteNowAdapter;
    /**
     * Both fetch paths share this list. It holds rows in the reverse of the response's order,
     * because each path reverses the response list before filling it.
     */
    ArrayList<City> selectedCityList = new ArrayList<City>();
    private TextView time;
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHH");
    /**
     * Prints the date and hour with the minutes fixed as the literal text "00", so a time of 14:37
     * shows its hour as 14:00. It is only used inside the main-thread observers below.
     */
    private SimpleDateFormat downsimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:00");
    private RecyclerView bottomrecyclerView;
    private MyItemDecoration dividerItemDecoration;

    private RelativeLayout back;

    /**
     * Inflated once in initView and handed to every new SiteNowAdapter, so each answer reuses the
     * same view instance.
     */
    private View mHeaderView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_map_city;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // No parent is given, so layout_ attributes on the header's root element are not applied
        // at inflation.
        mHeaderView = LayoutInflater.from(requireContext()).inflate(R.layout.site_now_header, null);
        toprecyclerView = view.findViewById(R.id.toprecyclerView);
        back = view.findViewById(R.id.back);
        time = (TextView) view.findViewById(R.id.time);
        // A vertical list whose adapter is set later, once per answer, by the fetch paths.
        toprecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        dividerItemDecoration = new MyItemDecoration(requireContext(), 0, 16);
        toprecyclerView.addItemDecoration(dividerItemDecoration);
    }

    @Override
    protected void initData() {
        super.initData();
        // Reads every stored Citysite row on the calling thread. An empty table leaves no codes to
        // join.
        List<Citysite> citysitesA = LiteOrmManager.getLiteOrm(Global.getContext()).query(Citysite.class);
        String citytest = "";
        for (int i = 0; i < citysitesA.size(); i++) {
            // Codes are joined with commas: codes A and B give "A,B".
            citytest = citytest + (i == 0 ? "" : ",") + citysitesA.get(i).stationcode;
        }
        // The loop variable is reassigned, so its result is copied to a variable that never
        // changes, which the anonymous observers below can capture.
        String finalCitytest = citytest;
        // The source answer is fetched first, on the io scheduler, and observed on the main
        // thread. The time is requested only after that answer arrives, and the branch below needs
        // both.
        WeatherRepository.getInstance().getSource()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SourceBean>() {
                               @Override
                               public void onCompleted() {
                                   Log.e("yang", "getCountryCityInfo completed ");
                               }

                               @Override
                               public void onError(Throwable e) {
                                   // A failure at either step is only logged. Nothing is retried,
                                   // and the list keeps whatever it showed before.
                                   Log.e("yang", "getCountryCityInfo error " + e.toString());

                               }

                               @Override
                               public void onNext(SourceBean countryCityHourData) {
                                   WeatherRepository.getInstance().getTime()
                                           .subscribeOn(Schedulers.io())
                                           .observeOn(AndroidSchedulers.mainThread())
                                           .subscribe(new Observer<DingTimeBean>() {
                                                          @Override
                                                          public void onCompleted() {
                                                              Log.e("yang", "getCountryCityInfo completed ");
                                                          }

                                                          @Override
                                                          public void onError(Throwable e) {
                                                              Log.e("yang", "getCountryCityInfo error " + e.toString());

                                                          }

                                                          @Override
                                                          public void onNext(DingTimeBean countryCityHourDatas) {
                                                              // A source value of "1" picks getCountryCityData
                                                              // with the joined codes. Any other value picks
                                                              // getobsCityData, whose first argument is the time
                                                              // answer's data with "000" appended, so a time
                                                              // string T is sent as T000. countryCityHourData is
                                                              // the outer source answer captured by this inner
                                                              // observer.
                                                              if (countryCityHourData.getData().equals("1")) {
                                                                  getCountryCityData(BizUtils.Countrytokon, finalCitytest, "0", "1", "1");
                                                              } else {
                                                                  getobsCityData(countryCityHourDatas.getData() + "000", finalCitytest);
                                                              }
                                                          }
                                                      }
                                           );
                               }
                           }
                );
    }

    /**
     * Fetches the latest hour for the comma-joined station codes and rebuilds the top list from
     * the answer. The request carries arr_stationcode and "1".
     */
    public void getCountryCityData(String tokon, String arr_stationcode, String date, String value_type, String area) {
        WeatherRepository.getInstance().getCountryCityGroupInfo(arr_stationcode, "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LastastHourData>() {

                    @Override
                    public void onCompleted() {
                        Log.e("yang", "getCountryCityInfo completed ");

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("yang", "getCountryCityInfo error " + e.toString());

                    }

                    @Override
                    public void onNext(LastastHourData countryCityHourDatas) {
                        Log.e("yang", "getCountryCityInfo success ");
                        // Names are looked up in the table as it stands when the answer arrives,
                        // not as it stood when initData ran.
                        List<Citysite> citysites = LiteOrmManager.getLiteOrm(Global.getContext()).query(Citysite.class);
                        // Reverses the response's own list in place, so every later index refers
                        // to the reversed order, including get(0) for the time label.
                        Collections.reverse(countryCityHourDatas.getContent());
                        // Never filled in. It is inserted at the front of the list the adapter
                        // gets, ahead of the station rows.
                        City provinceList = new City();
                        // Running sums per pollutant, paired with the counts below. They are
                        // locals, so they start again at 0 for every answer.
                        float pm2_5;
                        float so2;
                        float pm10;
                        float no2 ;
                        float o3 ;
                        float co ;
                            pm2_5 = 0;
                            so2 = 0;
                            pm10 = 0;
                            no2 = 0;
                            o3 =0;
                            co = 0;
                        int pm2_5Count = 0, so2Count = 0, pm10Count = 0, no2Count = 0, o3Count = 0, coCount = 0;
                        selectedCityList.clear();
                        for (int i = 0; i < countryCityHourDatas.getContent().size(); i++) {
                            City city = new City();
                            // Station codes must parse as int. A non-numeric code makes parseInt
                            // throw NumberFormatException here.
                            city.Id = Integer.parseInt(countryCityHourDatas.getContent().get(i).getCityCode());
                            city.AQI = countryCityHourDatas.getContent().get(i).getAqi();
                            // A reading of -999 is left out of the sum and of the count that the
                            // average below divides by. Readings 30, -999 and 60 give 90 / 2 = 45.
                            if (countryCityHourDatas.getContent().get(i).getPm25() != -999) {
                                pm2_5 += countryCityHourDatas.getContent().get(i).getPm25();
                                pm2_5Count++;
                            }
                            // The raw value, including -999, is still stored on the row. Only the
                            // average skips it.
                            city.PM25 = countryCityHourDatas.getContent().get(i).getPm25();
                            if (countryCityHourDatas.getContent().get(i).getPm10() != -999) {
                                pm10 += countryCityHourDatas.getContent().get(i).getPm10();
                                pm10Count++;
                            }
                            city.PM10 = countryCityHourDatas.getContent().get(i).getPm10();
                            if (countryCityHourDatas.getContent().get(i).getO3() != -999) {
                                o3 += countryCityHourDatas.getContent().get(i).getO3();
                                o3Count++;
                            }
                            city.O3 = countryCityHourDatas.getContent().get(i).getO3();
                            if (countryCityHourDatas.getContent().get(i).getSo2() != -999) {
                                so2 += countryCityHourDatas.getContent().get(i).getSo2();
                                so2Count++;
                            }
                            city.SO2 = countryCityHourDatas.getContent().get(i).getSo2();
                            if (countryCityHourDatas.getContent().get(i).getNo2() != -999) {
                                no2 += countryCityHourDatas.getContent().get(i).getNo2();
                                no2Count++;
                            }
                            city.NO2 = countryCityHourDatas.getContent().get(i).getNo2();
                            if (countryCityHourDatas.getContent().get(i).getCo() != -999.0) {
                                co += countryCityHourDatas.getContent().get(i).getCo();
                                coCount++;
                            }
                            city.CO = countryCityHourDatas.getContent().get(i).getCo();
                            city.primarypol = BizUtils.getStringFromParameter(countryCityHourDatas.getContent().get(i).getPriPoll());
                            // Scans all stations for a matching code. If several match, the last
                            // one's name wins. If none match, Name keeps whatever a new City
                            // holds.
                            for (int j = 0; j < citysites.size(); j++) {
                                if (citysites.get(j).stationcode.equals(countryCityHourDatas.getContent().get(i).getCityCode())) {
                                    city.Name = citysites.get(j).name;
                                }
                            }
                            // The field holds this answer's rows only; the copy below is built
                            // from them.
                            selectedCityList.add(city);
                        }
                        // Worked order: a response a,b,c is reversed to c,b,a, so the field holds
                        // c,b,a. This copy reversed gives a,b,c, and inserting the empty City at
                        // index 0 gives blank,a,b,c. The adapter therefore sees the response's
                        // order with the blank entry first, while the field keeps the reversed
                        // order.
                        ArrayList<City> newSelectedCityList = new ArrayList<City>();
                        newSelectedCityList.addAll(selectedCityList);
                        Collections.reverse(newSelectedCityList);
                        newSelectedCityList.add(0,provinceList);
                        // Uses the first row after reversal, which is the last row of the response
                        // as sent. An empty answer makes get(0) throw IndexOutOfBoundsException.
                        // The observation time goes straight into new Date and is shown in the
                        // hour format above.
                        time.setText("时间：" + downsimpleDateFormat.format(new Date(countryCityHourDatas.getContent().get(0).getObsTime())));
                        // A new adapter is made for every answer and set on the list at the end,
                        // replacing the old one. The shared header view is attached before
                        // setAdapter.
                        siteNowAdapter = new SiteNowAdapter(requireContext(), newSelectedCityList, MapCityActivity.this);
                        siteNowAdapter.setHeaderView(mHeaderView);
                        // Each average is sum / count in float, over the readings summed; a
                        // pollutant with none gives 0.
                        siteNowAdapter.setProvince(pm2_5/Math.max(pm2_5Count, 1),so2/Math.max(so2Count, 1),pm10/Math.max(pm10Count, 1),no2/Math.max(no2Count, 1),o3/Math.max(o3Count, 1),co/Math.max(coCount, 1));
                        toprecyclerView.setAdapter(siteNowAdapter);
                    }
                });
    }

    /**
     * Does the same rebuild as getCountryCityData, but from a different request that takes tokon
     * (from initData, the time value with "000" added) and the station codes. Rows come from
     * getData() of the wrapper instead of getContent().
     */
    public void getobsCityData(String tokon, String arr_stationcode) {
        WeatherRepository.getInstance().getobsCityData(tokon, arr_stationcode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseDingBean<List<BasePolluteBean>>>() {

                    @Override
                    public void onCompleted() {
                        Log.e("yang", "getCountryCityInfo completed ");

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("yang", "getCountryCityInfo error " + e.toString());

                    }

                    @Override
                    public void onNext(BaseDingBean<java.util.List<BasePolluteBean>> countryCityHourDatas) {
                        Log.e("yang", "getCountryCityInfo success ");
                        List<Citysite> citysites = LiteOrmManager.getLiteOrm(Global.getContext()).query(Citysite.class);
                        // Reversed in place as in the other path, so the adapter again gets the
                        // response's order with the blank entry first.
                        Collections.reverse(countryCityHourDatas.getData());
                        City provinceList = new City();
                        float pm2_5;
                        float so2;
                        float pm10;
                        float no2 ;
                        float o3 ;
                        float co ;
                            pm2_5 = 0;
                            so2 = 0;
                            pm10 = 0;
                            no2 = 0;
                            o3 =0;
                            co = 0;
                        int pm2_5Count = 0, so2Count = 0, pm10Count = 0, no2Count = 0, o3Count = 0, coCount = 0;
                        selectedCityList.clear();
                        for (int i = 0; i < countryCityHourDatas.getData().size(); i++) {
                            City city = new City();
                            city.Id = Integer.parseInt(countryCityHourDatas.getData().get(i).getCityCode());
                            city.AQI = countryCityHourDatas.getData().get(i).getAqi();
                            // PM2.5 and PM10 go through an (int) cast before the test, the sum and
                            // the stored value, which drops any fraction toward zero. A reading of
                            // 35.7 would add 35, and -999.5 would become -999 and be skipped. O3,
                            // SO2, NO2 and CO are not cast.
                            if ((int) countryCityHourDatas.getData().get(i).getPm25() != -999) {
                                pm2_5 += (int) countryCityHourDatas.getData().get(i).getPm25();
                                pm2_5Count++;
                            }
                            city.PM25 = (int) countryCityHourDatas.getData().get(i).getPm25();
                            if ((int) countryCityHourDatas.getData().get(i).getPm10() != -999) {
                                pm10 += (int) countryCityHourDatas.getData().get(i).getPm10();
                                pm10Count++;
                            }
                            city.PM10 = (int) countryCityHourDatas.getData().get(i).getPm10();
                            if (countryCityHourDatas.getData().get(i).getO3() != -999) {
                                o3 += countryCityHourDatas.getData().get(i).getO3();
                                o3Count++;
                            }
                            city.O3 = countryCityHourDatas.getData().get(i).getO3();
                            if (countryCityHourDatas.getData().get(i).getSo2() != -999) {
                                so2 += countryCityHourDatas.getData().get(i).getSo2();
                                so2Count++;
                            }
                            city.SO2 = countryCityHourDatas.getData().get(i).getSo2();
                            if (countryCityHourDatas.getData().get(i).getNo2() != -999) {
                                no2 += countryCityHourDatas.getData().get(i).getNo2();
                                no2Count++;
                            }
                            city.NO2 = countryCityHourDatas.getData().get(i).getNo2();
                            if (countryCityHourDatas.getData().get(i).getCo() != -999.0) {
                                co += countryCityHourDatas.getData().get(i).getCo();
                                coCount++;
                            }
                            city.CO = countryCityHourDatas.getData().get(i).getCo();
                            city.primarypol = BizUtils.getStringFromParameter(countryCityHourDatas.getData().get(i).getPriPoll());
                            for (int j = 0; j < citysites.size(); j++) {
                                if (citysites.get(j).stationcode.equals(countryCityHourDatas.getData().get(i).getCityCode())) {
                                    city.Name = citysites.get(j).name;
                                }
                            }
                            selectedCityList.add(city);
                        }
                        ArrayList<City> newSelectedCityList = new ArrayList<City>();
                        newSelectedCityList.addAll(selectedCityList);
                        Collections.reverse(newSelectedCityList);
                        newSelectedCityList.add(0,provinceList);
                        // An empty data list makes get(0) throw here, as in the other path.
                        time.setText("时间：" + downsimpleDateFormat.format(new Date(countryCityHourDatas.getData().get(0).getObsTime())));
                        siteNowAdapter = new SiteNowAdapter(requireContext(), newSelectedCityList, MapCityActivity.this);
                        siteNowAdapter.setHeaderView(mHeaderView);
                        // Averaged over the readings summed, as in the other branch.
                        siteNowAdapter.setProvince(pm2_5/Math.max(pm2_5Count, 1),so2/Math.max(so2Count, 1),pm10/Math.max(pm10Count, 1),no2/Math.max(no2Count, 1),o3/Math.max(o3Count, 1),co/Math.max(coCount, 1));
                        toprecyclerView.setAdapter(siteNowAdapter);
                    }
                });
    }

    @Override
    public void gridOnclickListener(int position, View view) {
        // Writes the tapped position and flog = 1 to static BizUtils fields before finish, so both
        // are already set when the host activity closes.
        BizUtils.position = position;
        BizUtils.flog = 1;
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the tap arrives.
        requireActivity().finish();
    }
}
