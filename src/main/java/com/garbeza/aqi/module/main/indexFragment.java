/*
 * Hosts two ranking pages in a NoScrollViewPager and switches between them with the back and
 * country buttons, which swap visibility and change the title. The pages are child fragments that
 * the pager adapter, set up in onActivityCreated, creates on demand. After that, takesite loads
 * every stored CountryAllCity row into siteNameMap. The static ranking fields are shared by all
 * instances and are reset through mHandler messages 6 and 7.
 */
package com.garbeza.aqi.module.main;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.flyco.tablayout.SegmentTabLayout;
import com.zallavex.lesscode.core.AdapterLess;
import com.zallavex.lesscode.core.FileLess;
import com.zallavex.lesscode.core.ViewLess;
import com.garbeza.aqi.R;
import com.garbeza.aqi.base.BaseFragment;
import com.garbeza.aqi.config.Global;
import com.garbeza.aqi.config.NoScrollViewPager;
import com.garbeza.aqi.config.SharedPreferencesUtil;
import com.garbeza.aqi.general.LiteOrmManager;
import com.garbeza.aqi.model.City;
import com.garbeza.aqi.model.CountryAllCity;
import com.garbeza.aqi.model.Ranking;
import com.garbeza.aqi.model.RankingItemData;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 城市排名
 * 注意在本页面使用了fragment的嵌套，两个fragment的父级fragment就是本页面的indexfragment
 */

public class indexFragment extends BaseFragment {


    private NoScrollViewPager viewPager;
    private SegmentTabLayout tabLayout;
    private String[] mTitles = {"实时","日报"};
    public String citycode;
    private ImageView back;
    private TextView country;
    private TextView title;
    /**
     * City names read from the bundled city.txt asset, one per line.
     */
    private ArrayList<String> arrayList= new ArrayList<>();
    public List<City> showList;
    public String stationCode;
    public HashMap<String, City> siteMap = new HashMap<String, City>();
    /**
     * Maps a city code, as a string, to its city name.
     */
    public HashMap<String, String> siteNameMap = new HashMap<String, String>();
    private FragmentPagerAdapter fragmentPagerAdapter;
    public ArrayList<HashMap<String, ArrayList<RankingItemData>>> ranklist = new ArrayList<>();
    /**
     * Static, so these ranking fields are shared by every instance and survive this fragment's
     * views.
     */
    public static List<Ranking> rankings = new ArrayList<Ranking>();
    static Ranking ranking = new Ranking();
    public SharedPreferencesUtil sp;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.indexfragment, container, false);
        sp = new SharedPreferencesUtil(getActivity(),"repwd");
        viewPager = ViewLess.$(view, R.id.viewpager);
        country = ViewLess.$(view,R.id.country);
        title = ViewLess.$(view,R.id.title);
        back = ViewLess.$(view,R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back returns to page 0 and restores the country button; the country button does
                // the reverse for page 1.
                viewPager.setCurrentItem(0);
                back.setVisibility(View.INVISIBLE);
                country.setVisibility(View.VISIBLE);
                title.setText("169城排名");
            }
        });
        country.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(1);
                back.setVisibility(View.VISIBLE);
                country.setVisibility(View.INVISIBLE);
                title.setText("全国城市");
            }
        });
        // The limit of 10 exceeds the two pages, so both pages stay alive once created.
        viewPager.setOffscreenPageLimit(10);
        try {
            InputStream is = getResources().getAssets().open("city.txt");
            String cityname = FileLess.$read(is);
            String[] strings = cityname.split("\n");
            for (int i = 0;i< strings.length;i++){
                // Keeps the text before the first comma, so "A,B" gives "A". A line without a
                // comma makes indexOf return -1, and substring then throws
                // StringIndexOutOfBoundsException, which the IOException handler does not catch.
                arrayList.add(strings[i].substring(0, strings[i].indexOf(",")));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //ViewPager的适配器
        fragmentPagerAdapter = AdapterLess.$pager(getChildFragmentManager(), 2, new AdapterLess.FullFragmentPagerCallBack() {
            @Override
            public Fragment getItem(int position) {
                if (position == 0) {
                    Fragment fragment = new CountryCityFragment();
                    Bundle bundle = new Bundle();
                    // Each page receives its pager position under "key_tab_index".
                    bundle.putInt("key_tab_index", position);
                    fragment.setArguments(bundle);
                    return fragment;
                } else if (position == 1) {
                    Fragment fragment = new City74Fragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("key_tab_index", position);
                    fragment.setArguments(bundle);
                    return fragment;
                }
                return null;
            }
            @Override
            public String getPageTitle(int position) {
                // R.array.rank_titles must contain at least two entries.
                String s = getResources().getStringArray(R.array.rank_titles)[position];
                return s;
            }
        });
        viewPager.setAdapter(fragmentPagerAdapter);
        viewPager.setCurrentItem(0);
        takesite();
    }

    public void takesite(){
        stationCode = "";
        // A fresh map is built on each call, so codes removed from the database do not linger.
        siteNameMap = new HashMap<String, String>();
        ArrayList<CountryAllCity> countryAllCity = (ArrayList<CountryAllCity>) LiteOrmManager.getLiteOrm(Global.getContext()).query(CountryAllCity.class);
        for (int i = 0; i < countryAllCity.size(); i++) {
            // Codes are keyed by String.valueOf; if a code appears twice, the later row's name
            // wins.
            siteNameMap.put(String.valueOf(countryAllCity.get(i).getCityCode()),countryAllCity.get(i).getCityName());
        }
        Message msg2 = new Message();
        msg2.what = 3;
        mHandler.sendMessage(msg2);
    }

    /**
     * A Handler created without a Looper is bound to the thread that constructs it, so these
     * messages are handled on that thread.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch(msg.what) {
                case 1:
                    // Message 1 reloads the code-to-name map.
                    takesite();
                    break;
                case 6://清除数据
                    // Message 6 resets the shared ranking to duration "1" with an empty item list.
                    ranking.Duration = "1";
                    ranking.Items = new ArrayList<>();
                    break;
                case 7://清除数据
                    ranking.Duration = "1";
                    ranking.Items = new ArrayList<>();
                    // Message 7 also drops the shared rankings list and the ranking's items,
                    // leaving both null for any later reader.
                    rankings = null ;
                    ranking.Items = null;
                    break;

            }
        }
    };

}
