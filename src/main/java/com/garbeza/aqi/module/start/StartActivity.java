/*
 * Runs the splash screen. On first launch it shows a consent dialog with a clickable
 * privacy-policy span, and initStart runs only after the user agrees; that agreement is remembered
 * in the share_data preferences. initStart refreshes the cached city tables in the background and
 * asks the server for the festival, waiting and welcome values. It then starts a one-second
 * Handler loop whose countNum ticks decide when to reveal the ad and skip button and when to
 * leave. The leaving paths clear continueCount so the loop stops, then call
 * StartPresenter.goToMainActivity; a not-ok server reply opens InterActivity instead.
 */
package com.garbeza.aqi.module.start;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.litesuits.orm.LiteOrm;
import com.garbeza.aqi.R;
import com.garbeza.aqi.ad.AdContract;
import com.garbeza.aqi.ad.AdPresenterImpl;
import com.garbeza.aqi.ad.LoginCheckBean;
import com.garbeza.aqi.ad.NetUtils;
import com.garbeza.aqi.base.BaseActivity;
import com.garbeza.aqi.config.BizUtils;
import com.garbeza.aqi.config.Global;
import com.garbeza.aqi.config.SharedPreferencesUtil;
import com.garbeza.aqi.general.LiteOrmManager;
import com.garbeza.aqi.model.City;
import com.garbeza.aqi.model.Citysite;
import com.garbeza.aqi.model.CountryAllCity;
import com.garbeza.aqi.model.LastastHourData;
import com.garbeza.aqi.model.firstmodel;
import com.garbeza.aqi.module.main.InterActivity;
import com.garbeza.aqi.module.main.WebActivity;
import com.garbeza.aqi.repository.WeatherRepository;
import com.garbeza.aqi.view.dialog.AlertDialogView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements AdContract.View so the ad presenter attached in initStart can set the countdown
 * length and the ad image; the dialog, toast and progress callbacks do nothing.
 */
public class StartActivity extends BaseActivity implements AdContract.View {

    public enum threadStand {defaulted, started, ended}

    /**
     * These views are looked up in initStart, so they stay null until consent has been given;
     * countNum and the skip listener depend on that order.
     */
    LinearLayout layoutSkip;
    ImageView ivAdvertising;
    TextView tv_second;

    /**
     * Created in initStart; its goToMainActivity is the normal way out of this screen.
     */
    public StartPresenter presenter;
    public SharedPreferencesUtil sp;
    private AdPresenterImpl pAd;
    /**
     * Number of one-second ticks before countNum forces the move to the main screen: 6 by default,
     * or the ad time plus 3 once setAdTime is called.
     */
    private int initTimeCount;

    private LoginCheckBean loginCheckBean;


    @Override
    public void setAdTime(int time) {
        // For example, an ad time of 5 gives 8 ticks, and with waiting at 3 the ad is revealed at
        // tick 8 - 3 + 1 = 6.
        initTimeCount = time + 3;

    }

    @Override
    public void setAdImg(Bitmap img) {
        // A null image leaves nothing to show, so the countdown is stopped and the app goes
        // straight to the main screen.
        if (img != null) {
            ivAdvertising.setImageBitmap(img);
        } else {
            continueCount = false;
            presenter.goToMainActivity();

        }
    }


    @Override
    public void showProgressDialog(String content) {

    }

    @Override
    public void hideProgressDialog() {

    }

    @Override
    public void setLoginCheckBean(LoginCheckBean loginCheckBean) {

    }


    @Override
    public void showToast(String tip) {

    }

    @Override
    public void showAlertDialog(String title, String msg) {

    }
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }



    /**
     * Ticks counted by countNum since the first message was posted.
     */
    int timeCount = 0;
    /**
     * Checked by the handler before it reschedules itself; cleared whenever this screen leaves and
     * in onDestroy.
     */
    boolean continueCount = true;

    /**
     * Filled from getCountryCityData responses and never cleared, so a repeated response appends
     * to it before the filtering step.
     */
    List<City> selectedCityList = new ArrayList<>();

    /**
     * Drives the countdown: each message runs countNum, then posts the next message one second
     * later while continueCount is still true. initStart posts the first message.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            countNum();
            if (continueCount) {
                handler.sendMessageDelayed(handler.obtainMessage(-1), 1000);
                System.out.println("niu");
            }

        }
    };

    @Override
    protected void onDestroy() {
        continueCount = false;
        // Drops any queued tick so countNum does not run after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        SharedPreferences sharedPreferences = getSharedPreferences("share_data", Context.MODE_PRIVATE);
        // first_secret is written as true only after the user accepts the first dialog, so the
        // dialog appears on every launch until then.
        if (sharedPreferences.getBoolean("first_secret", false)) {
            initStart();
        } else {
            initFirstDialog();
        }
    }

    public void  initFirstDialog(){
        // Characters 35 to 42 (end exclusive) of this text become a blue clickable span that opens
        // the privacy page in WebActivity.
        SpannableStringBuilder spannerableStr = new SpannableStringBuilder(
                "在您使用app时，部分功能需要您开启以下权限方能进行正常运行。您可查看《用户隐私说明》查看全部内容。\n" +
                        "1、需获取您的定位信息，以便您自动定位城市，接受相关的城市数据。\n" +
                        "2、需获取您的设备存储权限，以便应用能够及时自动更新。\n" +
                        "3、需要访问您的设备信息权限，用于识别设备身份和信息统计，便于后期为您提供更优化的操作体验。 \n" +
                        "如果您未开启以上权限，可能会影响部分功能的正常使用。使用app时，江苏空气质量将依法保护您的个人信息安全。");

        /*
         * 可点击的文字
         */
        spannerableStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Log.e("Span", "跳转执行了");
                WebActivity.start(StartActivity.this, "隐私政策", "http://privacy.example:9018/privacy.html");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.BLUE);
            }
        }, 35, 43, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        new AlertDialogView(this).builder().setMsg("欢迎您使用江苏空气质量").setNegativeButton("同意").setPositiveButton("不同意").setContent(spannerableStr).show().
                setDialogCallback(s -> {
                    // A callback value of 1 starts the splash flow and then stores the consent
                    // flag, and 2 opens the follow-up dialog; any other value does nothing.
                    if(s.equals("1")){

                        initStart();
                        SharedPreferences.Editor editor = getSharedPreferences("share_data", Context.MODE_PRIVATE).edit();
                        editor.putBoolean("first_secret", true).apply();
                    }
                    else if(s.equals("2")){

                        initSecondDialog();

                    }
                });
    }
    public void initSecondDialog(){
        new AlertDialogView(this).builder().
                setMsg("您需要同意江苏空气质量协议，才能继续使用我们的产品和服务").setNegativeButton("仍不同意").setPositiveButton("查看协议").show().setDialogCallback(s -> {
                    // Here 1 closes the activity and any other value reopens the first dialog, so
                    // the user loops between the two until they agree or leave.
                    if(s.equals("1")){
                        finish();
                    }else{
                        initFirstDialog();
                    }
                });
    }
    public void initStart() {

        // The month keys written at the end of this method go into the repwd preferences.
        sp = new SharedPreferencesUtil(StartActivity.this, "repwd");
        presenter = new StartPresenter(StartActivity.this);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int height = dm.heightPixels;
        int width = dm.widthPixels;
        // Keeps the screen height in a static BizUtils field for other code to read.
        BizUtils.HIGHT = height;

        System.out.println(height);
        pAd = new AdPresenterImpl();
        // Hands this activity to the ad presenter as its AdContract.View.
        pAd.attachView(this);
        // Default tick count, which setAdTime may replace.
        initTimeCount = 6;
        this.loginCheckBean = new LoginCheckBean();
        //隐藏状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // 请求数据并缓存城市数据
        getCountryCity("");
        // The number of saved City rows picks which code list is sent to getCountryCityData; its
        // onNext uses the same threshold of 14 when filtering.
        List<City> cityList = LiteOrmManager.getLiteOrm(Global.getContext()).query(City.class);
        // 不足14个城市时取Citysite中的站点
        if (cityList.size() < 14) {
            List<Citysite> citysList1 = LiteOrmManager.getLiteOrm(Global.getContext()).query(Citysite.class);
            String siteCode = "";

            for (int i = 0; i < citysList1.size(); i++) {
                // Adds a separator only from the second code on, so codes A and B give A,B; with
                // no Citysite rows the string stays empty.
                siteCode += (i == 0 ? "" : ",") + citysList1.get(i).stationcode;
            }
            getCountryCityData(BizUtils.Countrytokon, siteCode, "0", "1", "1");
        }
        // 足于14个取所有已选城市
        else {
            String siteCode = "";
            for (int i = 0; i < cityList.size(); i++) {
                // Every id gets a leading comma, and substring(1) removes the first one: ids 3 and
                // 7 give ,3,7 and then 3,7. This branch has at least 14 ids, so the string is
                // never empty.
                siteCode += "," + cityList.get(i).getId();
            }
            getCountryCityData(BizUtils.Countrytokon, siteCode.substring(1, siteCode.length()), "0", "1", "1");
        }
        layoutSkip = (LinearLayout) findViewById(R.id.layout_skip);
        ivAdvertising = (ImageView) findViewById(R.id.iv_advertising);
        tv_second = (TextView) findViewById(R.id.tv_second);

        // The skip button stays hidden until countNum reaches the ad threshold.
        layoutSkip.setVisibility(View.INVISIBLE);
        handler.sendMessageDelayed(handler.obtainMessage(-1), 1000);

        layoutSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the flag first so the handler posts no further ticks after leaving.
                continueCount = false;
                presenter.goToMainActivity();
            }
        });
        // getInter fills the BizUtils values that countNum reads; until its reply arrives,
        // countNum uses whatever those fields already hold.
        getInter();

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
        Calendar calendar = Calendar.getInstance();
        Calendar calendar1 = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();
        int day = calendar2.get(Calendar.DAY_OF_MONTH);
        // Before the 6th of the month, the newest month stored is two months back; from the 6th on
        // it is one month back. The next and final months are one and two months older still.
        if (day < 6) {
            calendar.add(Calendar.MONTH, -2);
            // Calendar.MONTH is zero-based, hence the +1, and %02d pads it to two digits. The re*
            // keys hold yyyyMM, while latest, next and final hold the sdf text. On the 10th of a
            // January, relatest becomes the previous year followed by 12, because add rolls the
            // year back.
            sp.setString("relatest", calendar.get(Calendar.YEAR) + String.format("%02d", (calendar.get(Calendar.MONTH) + 1)));
            sp.setString("latest", sdf.format(calendar.getTime()));
            calendar1.add(Calendar.MONTH, -3);
            sp.setString("next", sdf.format(calendar1.getTime()));
            sp.setString("renext", calendar1.get(Calendar.YEAR) + String.format("%02d", (calendar1.get(Calendar.MONTH) + 1)));
            calendar2.add(Calendar.MONTH, -4);
            sp.setString("final", sdf.format(calendar2.getTime()));
            sp.setString("refinal", calendar2.get(Calendar.YEAR) + String.format("%02d", (calendar2.get(Calendar.MONTH) + 1)));
        } else {
            calendar.add(Calendar.MONTH, -1);
            sp.setString("relatest", calendar.get(Calendar.YEAR) + String.format("%02d", (calendar.get(Calendar.MONTH) + 1)));
            sp.setString("latest", sdf.format(calendar.getTime()));
            calendar1.add(Calendar.MONTH, -2);
            sp.setString("next", sdf.format(calendar1.getTime()));
            sp.setString("renext", calendar1.get(Calendar.YEAR) + String.format("%02d", (calendar1.get(Calendar.MONTH) + 1)));
            calendar2.add(Calendar.MONTH, -3);
            sp.setString("final", sdf.format(calendar2.getTime()));
            sp.setString("refinal", calendar2.get(Calendar.YEAR) + String.format("%02d", (calendar2.get(Calendar.MONTH) + 1)));

        }
    }


    /**
     * Fetches latest-hour values for the comma-joined codes and rewrites the City table with only
     * the currently selected cities. No observeOn is used, so onNext does not switch back to the
     * main thread.
     */
    public void getCountryCityData(String tokon, String citycode, String navigate, String site_code_type, String real) {
        WeatherRepository.getInstance().getCountryCityGroupInfo(citycode, "1")
                .subscribeOn(Schedulers.newThread())
                .subscribe(new Observer<LastastHourData>() {

                    @Override
                    public void onCompleted() {

                        Log.e("StartActivity", "getCountryCityInfo completed ");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("StartActivity", "getCountryCityInfo error " + e.toString());
                    }

                    @Override
                    public void onNext(LastastHourData countryCityHourDatas) {
                        Log.e("StartActivity", "getCountryCityInfo success ");
                        LiteOrmManager.getLiteOrm(Global.getContext()).query(CountryAllCity.class);
                        for (int i = 0; i < countryCityHourDatas.getContent().size(); i++) {
                            City city = new City();
                            // parseInt requires numeric city codes; a non-numeric code throws
                            // NumberFormatException.
                            city.Id = Integer.parseInt(countryCityHourDatas.getContent().get(i).getCityCode());
                            city.AQI = countryCityHourDatas.getContent().get(i).getAqi();
                            city.Name = countryCityHourDatas.getContent().get(i).getCity();
                            selectedCityList.add(city);
                        }
                        List<City> cityList = LiteOrmManager.getLiteOrm(Global.getContext()).query(City.class);

                        List<City> list1 = new ArrayList<City>();
                        // Keeps the response cities that match the current selection, in selection
                        // order: Citysite station codes when fewer than 14 City rows are saved,
                        // City ids otherwise. A selection id that matches several accumulated
                        // entries adds each of them.
                        if (cityList.size() < 14) {
                            List<Citysite> citysList = LiteOrmManager.getLiteOrm(Global.getContext()).query(Citysite.class);
                            for (int i = 0; i < citysList.size(); i++) {
                                for (int k = 0; k < selectedCityList.size(); k++) {
                                    if (selectedCityList.get(k).getId() == Integer.valueOf(citysList.get(i).stationcode)) {
                                        list1.add(selectedCityList.get(k));
                                    }

                                }

                            }
                        } else {
                            for (int g = 0; g < cityList.size(); g++) {
                                for (int h = 0; h < selectedCityList.size(); h++) {
                                    if (selectedCityList.get(h).getId() == cityList.get(g).getId()) {
                                        list1.add(selectedCityList.get(h));
                                    }

                                }
                            }

                        }
                        LiteOrm liteOrm = LiteOrmManager.getLiteOrm(Global.getContext());
                        long count = liteOrm.queryCount(City.class);
                        // Both branches save the filtered list, and existing rows are deleted
                        // first, so the table ends up holding exactly list1.
                        if (count > 0) {// 更新
                            liteOrm.deleteAll(City.class);
                            liteOrm.save(list1);
                            Log.e("StartActivity", "CountryCityHourData update" + selectedCityList.size());
                        } else {// 保存
                            liteOrm.save(list1);//多个对象
                            Log.e("StartActivity", "CountryCityHourData save" + selectedCityList.size());

                        }


                    }
                });
    }

    /**
     * Caches the response for an empty code in CountryAllCity, replacing any earlier rows. It runs
     * alongside getCountryCityData, and neither switches back to the main thread.
     */
    public void getCountryCity(String citycode) {
        WeatherRepository.getInstance().getCountryCityGroupInfo(citycode, "1")
                .subscribeOn(Schedulers.newThread())
                .subscribe(new Observer<LastastHourData>() {

                    @Override
                    public void onCompleted() {

                        Log.e("StartActivity", "getCountryCityInfo completed ");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("StartActivity", "getCountryCityInfo error " + e.toString());
                    }

                    @Override
                    public void onNext(LastastHourData countryCityHourDatas) {
                        Log.e("StartActivity", "getCountryCityInfo success ");
                        List<CountryAllCity> list = new ArrayList<>();
                        for (int i = 0; i < countryCityHourDatas.getContent().size(); i++) {
                            CountryAllCity city = new CountryAllCity();
                            city.setCityCode(countryCityHourDatas.getContent().get(i).getCityCode());
                            city.setAQI(countryCityHourDatas.getContent().get(i).getAqi());
                            city.setCityName(countryCityHourDatas.getContent().get(i).getCity());
                            list.add(city);
                        }
                        LiteOrm liteOrm = LiteOrmManager.getLiteOrm(Global.getContext());
                        long count = liteOrm.queryCount(CountryAllCity.class);
                        if (count > 0) {// 更新
                            liteOrm.deleteAll(CountryAllCity.class);
                            liteOrm.save(list);
                            Log.e("StartActivity", "CountryCityHourData update" + selectedCityList.size());
                        } else {// 保存
                            liteOrm.save(list);//多个对象
                            Log.e("StartActivity", "CountryCityHourData save" + selectedCityList.size());

                        }


                    }
                });
    }

    /**
     * Results are observed on the main thread, where countNum also runs, so the BizUtils values
     * and the activity switch are handled there.
     */
    public void getInter() {
        WeatherRepository.getInstance().getInter("YOUR_APP_ID")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<firstmodel>() {


                    public void onError(Throwable e) {
                        Log.e("StartActivity", "test");

                    }

                    public void onCompleted() {

                    }

                    public void onNext(firstmodel key) {
                        // Any exception while reading the response, such as a null data object, is
                        // swallowed, and the countdown keeps running with the current BizUtils
                        // values.
                        try {
                            // When ok, the festival flag, waiting ticks and welcome image address
                            // go into BizUtils, and the ad login check runs only if a network
                            // connection exists.
                            if (key.getData().isOk()) {
                                BizUtils.festival = key.getData().isFestival();
                                BizUtils.waiting = key.getData().getWaiting();
                                BizUtils.picurl = key.getData().getWelcome();
                                if (NetUtils.isConnected(StartActivity.this)) {
                                    pAd.getLoginCheck();

                                }
                            } else {
                                // Otherwise the countdown stops, and InterActivity shows the
                                // server's desc text, passed under the extra key text, in place of
                                // the main screen.
                                continueCount = false;
                                Intent intent = new Intent();
                                intent.putExtra("text", key.getData().getDesc());
                                intent.setClass(StartActivity.this, InterActivity.class);
                                startActivity(intent);
                                finish();
                            }
                        } catch (Exception e) {

                        }

                    }
                });


    }

    /**
     * Called once per second by the handler. The label shows 5 - timeCount + 1, so tick 1 shows 5.
     * At tick initTimeCount - waiting + 1 it either leaves, when festival is false or there is no
     * network, or it reveals the ad and skip button. At tick initTimeCount it leaves. With the
     * default 6 and waiting 3, the ad appears at tick 4, and the app leaves at tick 6, when the
     * label reads 0.
     */
    private int countNum() {
        timeCount++;
        int count = 5 - timeCount + 1;
        tv_second.setText(count + "");
        // A larger waiting value from the server reveals the ad earlier; with waiting 0 this tick
        // is never reached.
        if (timeCount == (initTimeCount - BizUtils.waiting) + 1) {
            if (BizUtils.festival.equals(false) || !NetUtils.isConnected(this)) {  /*获取app开关，是否展示广告*/
                continueCount = false;
                presenter.goToMainActivity();
            } else {
                ivAdvertising.setVisibility(View.VISIBLE);
                layoutSkip.setVisibility(View.VISIBLE);
            }
        }
        if (timeCount == initTimeCount) {
            continueCount = false;
            presenter.goToMainActivity();
        }
        return timeCount;
    }


}
