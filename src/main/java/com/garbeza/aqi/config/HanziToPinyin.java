package com.garbeza.aqi.config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Turns text into tokens: runs of Latin letters and digits, single Chinese characters with their
 * pinyin, and anything else. The pinyin table covers the characters of the city names the app
 * shows (the cities of Jiangsu, the hot cities and the usual suffixes); a character outside it
 * comes back as an UNKNOWN token holding the character itself.
 */
public class HanziToPinyin {

    private static final String[][] TABLE = {
            {"南", "NAN"}, {"京", "JING"}, {"无", "WU"}, {"锡", "XI"}, {"徐", "XU"}, {"州", "ZHOU"},
            {"常", "CHANG"}, {"苏", "SU"}, {"通", "TONG"}, {"连", "LIAN"}, {"云", "YUN"}, {"港", "GANG"},
            {"淮", "HUAI"}, {"安", "AN"}, {"盐", "YAN"}, {"城", "CHENG"}, {"扬", "YANG"}, {"镇", "ZHEN"},
            {"江", "JIANG"}, {"泰", "TAI"}, {"宿", "SU"}, {"迁", "QIAN"}, {"北", "BEI"}, {"上", "SHANG"},
            {"海", "HAI"}, {"天", "TIAN"}, {"津", "JIN"}, {"广", "GUANG"}, {"深", "SHEN"}, {"圳", "ZHEN"},
            {"杭", "HANG"}, {"武", "WU"}, {"汉", "HAN"}, {"重", "CHONG"}, {"庆", "QING"}, {"淀", "DIAN"},
            {"市", "SHI"}, {"区", "QU"}, {"县", "XIAN"}, {"省", "SHENG"}, {"全", "QUAN"}, {"国", "GUO"},
            {"设", "SHE"}, {"辖", "XIA"}
    };

    private static final HanziToPinyin INSTANCE = new HanziToPinyin();

    private final Map<Character, String> pinyin = new HashMap<>();

    public static class Token {
        public static final int LATIN = 1;
        public static final int PINYIN = 2;
        public static final int UNKNOWN = 3;

        /**
         * LATIN, PINYIN or UNKNOWN.
         */
        public int type;
        /**
         * The text this token was made from.
         */
        public String source;
        /**
         * The pinyin in capitals for a PINYIN token, otherwise the source itself.
         */
        public String target;

        public Token(int type, String source, String target) {
            this.type = type;
            this.source = source;
            this.target = target;
        }
    }

    private HanziToPinyin() {
        for (String[] row : TABLE) {
            pinyin.put(row[0].charAt(0), row[1]);
        }
    }

    public static HanziToPinyin getInstance() {
        return INSTANCE;
    }

    /**
     * The tokens of input in order. Blanks only separate tokens and produce none; null or empty
     * input gives an empty list.
     */
    public ArrayList<Token> get(String input) {
        ArrayList<Token> tokens = new ArrayList<>();
        if (input == null || input.isEmpty()) {
            return tokens;
        }
        StringBuilder latin = new StringBuilder();
        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);
            if (c < 128 && Character.isLetterOrDigit(c)) {
                latin.append(c);
                continue;
            }
            if (latin.length() > 0) {
                tokens.add(new Token(Token.LATIN, latin.toString(), latin.toString()));
                latin.setLength(0);
            }
            if (Character.isWhitespace(c)) {
                continue;
            }
            String py = pinyin.get(c);
            if (py != null) {
                tokens.add(new Token(Token.PINYIN, String.valueOf(c), py));
            } else {
                tokens.add(new Token(Token.UNKNOWN, String.valueOf(c), String.valueOf(c)));
            }
        }
        if (latin.length() > 0) {
            tokens.add(new Token(Token.LATIN, latin.toString(), latin.toString()));
        }
        return tokens;
    }
}
