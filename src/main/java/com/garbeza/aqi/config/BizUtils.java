/*
 * Keeps app-wide state in public static fields, such as the selected city, request tokens, keys
 * and UI flags, and turns AQI numbers or labels into grade levels, colors and label text using the
 * grade table from Global.getGradeInfo(). Every AQI lookup walks that table front to back and
 * takes the first band whose AQIMax is at least the value, so the table must be sorted by rising
 * AQIMax. Level numbers from those lookups select fixed health and advice texts. It also builds
 * text spans for pollutant names and DES-encrypts strings into Base64.
 */
package com.garbeza.aqi.config;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.SubscriptSpan;

import com.garbeza.aqi.model.Grade;
import com.garbeza.aqi.model.GradeInfo;
import com.garbeza.aqi.model.ProvinceInfo;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class BizUtils {

    public static String cityCode = "";//当前选择的城市ID
    public static String cityName = "";//当前选择的城市名称
    /**
     * These token, key and time-stamp fields start null, and no method in this class reads them.
     */
    public static String timeStamp;
    public static String Countrytokon;
    public static String countrykey;
    public static String countrytimeStamp;
    public static String predictiontokon;

    /**
     * Turns the first two digits of a city code into a six-digit province code, e.g. "310105"
     * gives 31 * 10000 = 310000, and returns the matching ProvinceInfo name, or an empty string
     * when none matches; a code shorter than two characters or not starting with digits throws.
     */
    public static String getProvince(String cityCoda) {
        int code = Integer.parseInt(cityCoda.substring(0, 2)) * 10000;

        ProvinceInfo provinceInfo = Global.getProvinceInfo();
        for (int i = 0, len = provinceInfo.size(); i < len; i++) {
            if (code == provinceInfo.get(i).getCode()) {
                return provinceInfo.get(i).getValue();
            }
        }

        return "";
    }

    //根据AQI阈值转换成对应的等级
    public static int getGradleLevel(int aqi) {
        // Returns the 1-based position of the first band whose AQIMax is at least aqi, e.g. with
        // maxima 50, 100, 150 an AQI of 120 stops at i = 2 and gives level 3. Values above every
        // maximum clamp to the last level; an empty table yields 0.
        GradeInfo gradeInfo = Global.getGradeInfo();
        for (int i = 0; i < gradeInfo.size(); i++) {
            if (aqi <= gradeInfo.get(i).getAQIMax()) {
                return i+1;
            }
        }
        return gradeInfo.size();
    }

    public static int getGradleColorByLevel(int level) {
        // Green is the fallback when no grade's id equals the level. This matches Grade.getId
        // while getGradleLevel returns a table position, so the two agree only when ids run 1, 2,
        // 3 in table order.
        int ac = Color.rgb(0, 228, 0);

        GradeInfo gradeInfo = Global.getGradeInfo();
        Grade temp;
        for (int i = 0; i < gradeInfo.size(); i++) {
            temp = gradeInfo.get(i);
            if (level == (temp.getId())) {
                ac = Color.rgb(temp.getColorR(), temp.getColorG(), temp.getColorB());
                break;
            }
        }

        return ac;
    }

    public static int getGradleColor(int aqi) {
        int ac = Color.rgb(0, 228, 0);

        GradeInfo gradeInfo = Global.getGradeInfo();
        Grade temp;
        for (int i = 0; i < gradeInfo.size(); i++) {
            temp = gradeInfo.get(i);
            // The last-index test lets the final band catch values above every maximum, so green
            // is left only for an empty table.
            if (aqi <= temp.getAQIMax() || i == gradeInfo.size() - 1) {
                ac = Color.rgb(temp.getColorR(), temp.getColorG(), temp.getColorB());
                break;
            }
        }

        return ac;
    }

    public static String getGradleText(int aqi) {
        String str = "";

        GradeInfo gradeInfo = Global.getGradeInfo();
        Grade temp;
        for (int i = 0; i < gradeInfo.size(); i++) {
            temp = gradeInfo.get(i);
            // Same band choice as getGradleColor; the label is trimmed, and an empty table leaves
            // an empty string.
            if (aqi <= temp.getAQIMax() || i == gradeInfo.size() - 1) {
                str = temp.getAQIState().trim();
                break;
            }
        }

        return str;
    }

    /**
     * Returns the getGrade value of the grade whose trimmed AQIState equals the trimmed state, or
     * 1 when nothing matches.
     */
    public static int getGradleLevelByState(String state) {
        int ac = 1;

        // 区间形式的状态取 "~" 后面的部分
        if(state.contains("~")){
            state = state.split("~")[1];
        }

        GradeInfo gradeInfo = Global.getGradeInfo();
        Grade temp;
        for (int i = 0; i < gradeInfo.size(); i++) {
            temp = gradeInfo.get(i);

            if (temp.getAQIState().trim().equals(state.trim())) {
                ac = temp.getGrade();
                break;
            }
        }

        return ac;
    }

    /**
     * Same scan as the int overload; a null or non-numeric string is caught, its stack trace
     * printed, and level 1 returned.
     */
    public static int getGradleLevel(String aqi) {
        try {
            int a = Integer.parseInt(aqi);

            GradeInfo gradeInfo = Global.getGradeInfo();
            for (int i = 0; i < gradeInfo.size(); i++) {
                if (a <= gradeInfo.get(i).getAQIMax()) {
                    return i + 1;
                }
            }

            return gradeInfo.size();

        } catch (Exception e) {
            e.printStackTrace();

            return 1;
        }
    }

    public static SpannableString getPm25Span(String string, int textSize) {
        SpannableString spanna = new SpannableString(string);
        // The true flag makes the size dip, and the end index 5 is exclusive, so characters 2 to 4
        // change, e.g. "2.5" in "PM2.5". Strings shorter than five characters make setSpan throw
        // IndexOutOfBoundsException.
        spanna.setSpan(new AbsoluteSizeSpan(textSize, true), 2, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanna;
    }

    public static String getStringFromParameter(String parameter) {
        if (parameter.equals("")) {
            return "";
        } else if (parameter.equals("")) {
            return "";
        } else if (parameter.equals("")) {
            return "";
        } else if (parameter.equals("")) {
            return "";
        }
        else if (parameter.contains("")) {
            return String.format("", parameter.substring(0, parameter.indexOf("")));
        }
        else if (parameter.contains("")) {
            return String.format("", parameter.substring(0, parameter.indexOf("") - 1));
        }
        else if (parameter.equals("")) {
            return "--";
        }
        else if (parameter.equals("")) {
            return "--";
        }
        else {
            return parameter;
        }
    }

    public static SpannableString getSpannableStringFromParameter(String parameter) {
        if (parameter.equals(""))
        {
            SpannableString spannableString = new SpannableString("");
            spannableString.setSpan(new SubscriptSpan(), 2, 4, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            return spannableString;
        }
        else if (parameter.equals(""))
        {
            SpannableString spannableString = new SpannableString("");
            spannableString.setSpan(new SubscriptSpan(), 2, 4, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            return spannableString;
        }
        else  if (parameter.equals(""))
        {
            SpannableString spannableString = new SpannableString("");
            spannableString.setSpan(new SubscriptSpan(), 2, 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            return spannableString;
        }
        else if (parameter.equals(""))
        {
            SpannableString spannableString = new SpannableString("03");
            spannableString.setSpan(new SubscriptSpan(), 1, 2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            return spannableString;
        }
        else if (parameter.contains(""))
        {
            SpannableString spannableString = new SpannableString("02");
            spannableString.setSpan(new SubscriptSpan(), 1, 2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            return spannableString;
        }
        else if (parameter.contains(""))
        {
            SpannableString spannableString = new SpannableString("");
            spannableString.setSpan(new SubscriptSpan(), 1, 2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            return spannableString;
        }
        else if (parameter.equals(""))
        {
            SpannableString spannableString = new SpannableString(" ");
            spannableString.setSpan(new SubscriptSpan(), 0, 0, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            return spannableString;
        }
        else
        {
            // Any other parameter keeps its own text; the zero-length span at 0 subscripts
            // nothing.
            SpannableString spannableString = new SpannableString(parameter);
            spannableString.setSpan(new SubscriptSpan(), 0, 0, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            return spannableString;
        }
    }

    //des加密
    public static String encryptDES(String src, String key) throws Exception {
        // Encrypts the UTF-8 bytes of src through the byte-array overload and returns the
        // ciphertext as Base64 text.
        BASE64Encoder base64en = new BASE64Encoder();
        // 加密
        return base64en.encode(encryptDES(src.getBytes("UTF-8"), key));
    }

    /**
     * DESKeySpec reads only the first 8 bytes of the UTF-8 key and throws InvalidKeyException on
     * fewer. Plain "DES" leaves mode and padding to the provider default, so a decrypting side
     * needs the same defaults and key.
     */
    public static byte[] encryptDES(byte[] src, String key) throws Exception {
        // 从原始密匙数据创建一个DESKeySpec对象
        DESKeySpec dks = new DESKeySpec(key.getBytes("UTF-8"));
        // 创建一个密匙工厂，然后用它把DESKeySpec转换成一个SecretKey对象
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
        SecretKey securekey = keyFactory.generateSecret(dks);
        // Cipher对象实际完成加密操作
        Cipher cipher = Cipher.getInstance("DES");
        // 用密匙初始化Cipher对象
        cipher.init(Cipher.ENCRYPT_MODE, securekey);
        // 正式执行加密操作
        return cipher.doFinal(src);
    }

    public static String key;

    public static String tokon;
    public static Boolean festival = false;//是否是节假日 true false
    /**
     * Starts empty, so reads before it is replaced see length 0.
     */
    public static int[] stdValueArray = {};
    public static Integer waiting = 2;
    public static String picurl = "";

    public static Integer HIGHT = 1080;
    public static Integer position = 0;
    /**
     * flog takes the Integer HIGHT holds at class load, 1080; reassigning HIGHT later leaves flog
     * unchanged.
     */
    public static Integer flog = HIGHT;

    public static String TYPE_AQI = "";
    public static String TYPE_PM25 = "";
    public static String TYPE_PM10 = "";
    public static String TYPE_O3 = "";
    public static String TYPE_O3_h = "";
    public static String TYPE_NO2 = "";
    public static String TYPE_SO2 = "";
    public static String TYPE_CO = "";

    public static String userName = "";
    public static String pwd = ""; //密码
    public static String logPwd = ""; //记录的密码
    public static boolean bSH = true;

    /**
     * 健康提示 根据当前等级
     */
    public static String getHealthByGradeLevel(int level) {
        // Level follows the 1 to 6 scale from getGradleLevel; any other value, such as 0 from an
        // empty grade table, returns an empty string.
        switch (level) {
            case 1:
                return "空气质量令人满意，基本无空气污染";
            case 2:
                return "空气质量可接受，但某些污染物可能对极少数异常敏感人群健康有较弱影响";
            case 3:
                return "易感人群症状有轻度加剧，健康人群出现刺激症状";
            case 4:
                return "进一步加剧易感人群症状，可能对健康人群心脏、呼吸系统有影响";
            case 5:
                return "心脏病和肺病患者症状显著加剧，运动耐受力降低，健康人群普遍出现症状";
            case 6:
                return "健康人群运动耐受力降低，有明显强烈症状，提前出现某些疾病";
            default:
                break;
        }
        return "";
    }

    /**
     * 健康建议 根据当前等级
     */
    public static String getSuggestByGradeLevel(int level) {
        // Uses the same 1 to 6 levels as getHealthByGradeLevel; any other level returns an empty
        // string.
        switch (level) {
            case 1:
                return "各类人群可正常活动";
            case 2:
                return "极少数异常敏感人群应减少户外活动";
            case 3:
                return "儿童、老年人及心脏病、呼吸系统疾病患者应减少长时间、高强度的户外锻炼";
            case 4:
                return "儿童、老年人及心脏病、呼吸系统疾病患者避免长时间、高强度的户外锻炼，一般人群适量减少户外运动";
            case 5:
                return "儿童、老年人及心脏病、肺病患者应停留在室内，停止户外运动，一般人群减少户外运动";
            case 6:
                return "儿童、老年人和病人应停留在室内，避免体力消耗，一般人群避免户外运动";
            default:
                break;
        }
        return "";
    }

}
