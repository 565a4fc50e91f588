/*
 * Holds app-wide state in static fields: the application context, set through setContext, and two
 * lookup tables that are built on first request and then shared by every caller. Both getters are
 * synchronized on the class, so two threads asking at once still build a table only once. The
 * tables are filled from fixed data in this class, not loaded from anywhere.
 */
package com.garbeza.aqi.config;

import android.content.Context;

import com.garbeza.aqi.model.Grade;
import com.garbeza.aqi.model.GradeInfo;
import com.garbeza.aqi.model.Province;
import com.garbeza.aqi.model.ProvinceInfo;

/**
 * App-wide state: the application context, the AQI grade table and the province table.
 */
public class Global {

    /**
     * Null until setContext runs, and getContext hands back whatever was last set, so a caller
     * that reads it earlier gets null.
     */
    private static Context context;
    private static GradeInfo gradeInfo;
    private static ProvinceInfo provinceInfo;

    public static void setContext(Context context) {
        Global.context = context;
    }

    public static Context getContext() {
        return context;
    }

    /**
     * The six AQI levels of the national standard (HJ 633-2012), best first, each with its upper
     * AQI bound, its name and its colour. Built once and kept.
     */
    public static synchronized GradeInfo getGradeInfo() {
        if (gradeInfo == null) {
            // The table is filled in a local and stored in the field only once it is complete, so
            // the field is never seen half-built.
            GradeInfo info = new GradeInfo();
            // The arguments are the level, the upper AQI bound, the state name, then the red,
            // green and blue parts of the level's colour.
            info.add(grade(1, 50, "优", 0, 228, 0));
            info.add(grade(2, 100, "良", 255, 255, 0));
            info.add(grade(3, 150, "轻度污染", 255, 126, 0));
            info.add(grade(4, 200, "中度污染", 255, 0, 0));
            info.add(grade(5, 300, "重度污染", 153, 0, 76));
            info.add(grade(6, 500, "严重污染", 126, 0, 35));
            gradeInfo = info;
        }
        return gradeInfo;
    }

    /**
     * Provinces by their administrative code (GB/T 2260), short names as the servers send them.
     * Built once and kept.
     */
    public static synchronized ProvinceInfo getProvinceInfo() {
        if (provinceInfo == null) {
            String[][] table = {
                    {"110000", "北京"}, {"120000", "天津"}, {"130000", "河北"}, {"140000", "山西"},
                    {"150000", "内蒙古"}, {"210000", "辽宁"}, {"220000", "吉林"}, {"230000", "黑龙江"},
                    {"310000", "上海"}, {"320000", "江苏"}, {"330000", "浙江"}, {"340000", "安徽"},
                    {"350000", "福建"}, {"360000", "江西"}, {"370000", "山东"}, {"410000", "河南"},
                    {"420000", "湖北"}, {"430000", "湖南"}, {"440000", "广东"}, {"450000", "广西"},
                    {"460000", "海南"}, {"500000", "重庆"}, {"510000", "四川"}, {"520000", "贵州"},
                    {"530000", "云南"}, {"540000", "西藏"}, {"610000", "陕西"}, {"620000", "甘肃"},
                    {"630000", "青海"}, {"640000", "宁夏"}, {"650000", "新疆"}, {"710000", "台湾"},
                    {"810000", "香港"}, {"820000", "澳门"}
            };
            ProvinceInfo info = new ProvinceInfo();
            for (String[] row : table) {
                Province province = new Province();
                // The code is parsed to an int, so "110000" becomes 110000; every row holds only
                // digits, so parseInt cannot fail here.
                province.setCode(Integer.parseInt(row[0]));
                province.setValue(row[1]);
                info.add(province);
            }
            provinceInfo = info;
        }
        return provinceInfo;
    }

    /**
     * The level fills both id and grade, so the two always match.
     */
    private static Grade grade(int level, int aqiMax, String state, int r, int g, int b) {
        Grade grade = new Grade();
        grade.setId(level);
        grade.setGrade(level);
        grade.setAQIMax(aqiMax);
        grade.setAQIState(state);
        grade.setColorR(r);
        grade.setColorG(g);
        grade.setColorB(b);
        return grade;
    }
}
