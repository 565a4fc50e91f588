/*
 * Turns Chinese text into upper-case pinyin through HanziToPinyin tokens and takes the first
 * character of that result as an index letter.
 */
package com.garbeza.aqi.config;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LanguageConvent {

    public static  String getPinYin(String input) {
        ArrayList<HanziToPinyin.Token> tokens = HanziToPinyin.getInstance().get(input);
        StringBuilder sb = new StringBuilder();
        // Tokens of type 2 add their pinyin target, all others their source text; a null or empty
        // token list yields "%".
        if (tokens != null && tokens.size() > 0) {
            for (HanziToPinyin.Token token : tokens) {
                if (2 == token.type) {
                    sb.append(token.target);
                } else {
                    sb.append(token.source);
                }
            }
        } else {
            sb.append("%");
        }
        return sb.toString().toUpperCase();
    }


    public static  String getFirstChar(String name) {

        // A null or empty name returns a single space without any conversion.
        if (name == null || name.length() <= 0) {
            return " ";
        }

        String pinyinName = getPinYin(name);
        String firstChar = pinyinName.charAt(0) + "";

        String regex = "";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(firstChar);
        if (m.matches()) {

            return "" + firstChar;

        } else {
            return "";
        }
    }
}
