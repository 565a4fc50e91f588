/*
 * Stands in for the air-quality monitoring data behind the app's servers: the sites of sites.csv and
 * their readings. Hourly concentrations come from each site's base levels through a fixed generator
 * (season, multi-day weather swings, daily cycle, a site-and-hour hash), so every hour, past or
 * present, always has the same values; AQI, IAQI, primary pollutant, daily and period figures are
 * computed from them as the national standard (HJ 633-2012) does.
 */
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class AirData {

    static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    static final String[] LEVELS = {"优", "良", "轻度污染", "中度污染", "重度污染", "严重污染"};

    /** One place with readings: a city, a county or a monitoring station. */
    static final class Site {
        char type;
        String code, name, city, remark;
        double lon, lat, pm25, pm10Ratio, o3, no2, so2, co;

        String cityName() {
            Site c = INSTANCE.sites.get(city);
            return c == null ? "" : c.name;
        }
    }

    /** Figures for one hour, one day or one period. */
    static final class Reading {
        long time;             // epoch millis of the hour / day start
        double pm25, pm10, o3, o38h, no2, so2, co;
        int pm25Iaqi, pm10Iaqi, o3Iaqi, o38hIaqi, no2Iaqi, so2Iaqi, coIaqi, aqi;
        String priPoll = "";
        double goodRate = 100, airQualityIndex;
        int days = 1;

        String level() {
            return levelOf(aqi);
        }
    }

    static final AirData INSTANCE = new AirData();

    final Map<String, Site> sites = new LinkedHashMap<>();
    private final Map<Long, Reading> hourCache = new ConcurrentHashMap<>();

    private AirData() {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(open(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = in.readLine()) != null) {
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                String[] f = line.split(",", -1);
                Site s = new Site();
                s.type = f[0].charAt(0);
                s.code = f[1];
                s.name = f[2];
                s.city = f[3];
                s.lon = Double.parseDouble(f[4]);
                s.lat = Double.parseDouble(f[5]);
                s.pm25 = Double.parseDouble(f[6]);
                s.pm10Ratio = Double.parseDouble(f[7]);
                s.o3 = Double.parseDouble(f[8]);
                s.no2 = Double.parseDouble(f[9]);
                s.so2 = Double.parseDouble(f[10]);
                s.co = Double.parseDouble(f[11]);
                s.remark = f[12];
                sites.put(s.code, s);
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read sites.csv", e);
        }
    }

    private static InputStream open() throws IOException {
        InputStream in = AirData.class.getResourceAsStream("sites.csv");
        if (in != null) {
            return in;
        }
        String dir = System.getProperty("standin.data", "stubs/server/standin");
        return new FileInputStream(new File(dir, "sites.csv"));
    }

    List<Site> sites(char type) {
        List<Site> list = new ArrayList<>();
        for (Site s : sites.values()) {
            if (s.type == type) {
                list.add(s);
            }
        }
        return list;
    }

    List<Site> sites(char type, String cityCode) {
        List<Site> list = new ArrayList<>();
        for (Site s : sites(type)) {
            if (cityCode == null || cityCode.isEmpty() || s.city.equals(cityCode)) {
                list.add(s);
            }
        }
        return list;
    }

    // ---- time ----

    /** Epoch hour of the latest published hour: the last full hour before now. */
    static long latestHour() {
        return System.currentTimeMillis() / 3_600_000L - 1;
    }

    static long dayOf(long epochHour) {
        return LocalDateTime.ofInstant(Instant.ofEpochSecond(epochHour * 3600), ZONE).toLocalDate().toEpochDay();
    }

    static long firstHourOfDay(long epochDay) {
        return LocalDate.ofEpochDay(epochDay).atStartOfDay(ZONE).toEpochSecond() / 3600;
    }

    /** Last day whose 24 hours are all published. */
    static long latestFullDay() {
        long h = latestHour();
        long d = dayOf(h);
        return firstHourOfDay(d + 1) - 1 <= h ? d : d - 1;
    }

    // ---- generator ----

    private static double hash(String code, int salt, long hour) {
        long x = code.hashCode() * 0x9E3779B97F4A7C15L + salt * 0xC2B2AE3D27D4EB4FL + hour * 0x165667B19E3779F9L;
        x ^= x >>> 33;
        x *= 0xFF51AFD7ED558CCDL;
        x ^= x >>> 33;
        x *= 0xC4CEB9FE1A85EC53L;
        x ^= x >>> 33;
        return ((x >>> 11) / (double) (1L << 53)) * 2 - 1;
    }

    private static double weather(Site s, long hour) {
        double t = hour / 24.0;
        double phase = (s.lon - 117) * 0.35;   // fronts move west to east
        return 1 + 0.38 * Math.sin(2 * Math.PI * t / 5.3 - phase)
                + 0.18 * Math.sin(2 * Math.PI * t / 2.1 + 1.3 - phase)
                + 0.12 * Math.sin(2 * Math.PI * t / 11.7 + 0.4);
    }

    private Reading hourRaw(Site s, long hour) {
        LocalDateTime local = LocalDateTime.ofInstant(Instant.ofEpochSecond(hour * 3600), ZONE);
        int h = local.getHour();
        double season = Math.cos(2 * Math.PI * (local.getDayOfYear() - 15) / 365.0);   // 1 in January, -1 in July
        double years = Math.max(0, LocalDate.now(ZONE).getYear() - local.getYear());
        double trend = 1 + 0.07 * years;                 // earlier years were dirtier
        double w = Math.max(0.25, weather(s, hour));
        Reading r = new Reading();
        r.time = hour * 3_600_000L;
        double dustDay = 1 + 0.12 * Math.cos(2 * Math.PI * (h - 8) / 24.0);
        r.pm25 = Math.max(3, Math.round(s.pm25 * (1 + 0.45 * season) * w * dustDay * trend * (1 + 0.1 * hash(s.code, 1, hour))));
        r.pm10 = Math.max(r.pm25 + 2, Math.round(r.pm25 * s.pm10Ratio * (1 + 0.08 * hash(s.code, 2, hour))));
        double sun = h >= 7 && h <= 20 ? Math.sin(Math.PI * (h - 6) / 15.0) : 0;
        r.o3 = Math.max(2, Math.round(s.o3 * (1 - 0.35 * season) * (0.35 + 1.1 * sun) * (1.6 - 0.5 * w) * (1 + 0.1 * hash(s.code, 3, hour))));
        double rush = 1 + 0.25 * (Math.exp(-Math.pow(h - 8, 2) / 4.0) + Math.exp(-Math.pow(h - 19, 2) / 5.0)) - 0.2 * sun;
        r.no2 = Math.max(3, Math.round(s.no2 * (1 + 0.2 * season) * rush * (0.6 + 0.4 * w) * trend * (1 + 0.1 * hash(s.code, 4, hour))));
        r.so2 = Math.max(2, Math.round(s.so2 * (1 + 0.15 * season) * (0.7 + 0.3 * w) * trend * (1 + 0.12 * hash(s.code, 5, hour))));
        r.co = Math.max(0.2, Math.round(10 * s.co * (1 + 0.25 * season) * (0.6 + 0.4 * w) * (1 + 0.08 * hash(s.code, 6, hour))) / 10.0);
        return r;
    }

    /** The reading of one site for one hour, with its 8-hour ozone and its indexes. */
    Reading hour(Site s, long hour) {
        long key = (long) s.code.hashCode() * 10_000_000L + hour;
        Reading cached = hourCache.get(key);
        if (cached != null && cached.time == hour * 3_600_000L) {
            return cached;
        }
        Reading r = hourRaw(s, hour);
        double sum = 0;
        for (int i = 0; i < 8; i++) {
            sum += i == 0 ? r.o3 : hourRaw(s, hour - i).o3;
        }
        r.o38h = Math.round(sum / 8);
        r.pm25Iaqi = iaqi(r.pm25, PM25_24H);
        r.pm10Iaqi = iaqi(r.pm10, PM10_24H);
        r.so2Iaqi = iaqi(r.so2, SO2_1H);
        r.no2Iaqi = iaqi(r.no2, NO2_1H);
        r.coIaqi = iaqi(r.co, CO_1H);
        r.o3Iaqi = iaqi(r.o3, O3_1H);
        r.o38hIaqi = iaqi(r.o38h, O3_8H);
        finish(r, r.o3Iaqi);
        if (hourCache.size() > 200_000) {
            hourCache.clear();
        }
        hourCache.put(key, r);
        return r;
    }

    /** Hours from..to inclusive, oldest first. */
    List<Reading> hours(Site s, long from, long to) {
        List<Reading> list = new ArrayList<>();
        for (long h = from; h <= to; h++) {
            list.add(hour(s, h));
        }
        return list;
    }

    /** The daily figures of one local day (24-hour means, highest 1-hour and 8-hour ozone). */
    Reading day(Site s, long epochDay) {
        return dayUpTo(s, epochDay, latestHour());
    }

    /** A whole day, also one still to come (the generator runs on: the forecast). */
    Reading dayAhead(Site s, long epochDay) {
        return dayUpTo(s, epochDay, firstHourOfDay(epochDay) + 23);
    }

    private Reading dayUpTo(Site s, long epochDay, long lastHour) {
        long first = firstHourOfDay(epochDay);
        long end = Math.min(first + 24, lastHour + 1);   // today: the hours published so far
        double n = Math.max(1, end - first);
        Reading d = new Reading();
        d.time = (lastHour == latestHour() && dayOf(lastHour) == epochDay ? lastHour : first) * 3_600_000L;   // today: its latest hour
        for (long h = first; h < end; h++) {
            Reading r = hour(s, h);
            d.pm25 += r.pm25 / n;
            d.pm10 += r.pm10 / n;
            d.no2 += r.no2 / n;
            d.so2 += r.so2 / n;
            d.co += r.co / n;
            d.o3 = Math.max(d.o3, r.o3);
            d.o38h = Math.max(d.o38h, r.o38h);
        }
        d.pm25 = Math.round(d.pm25);
        d.pm10 = Math.round(d.pm10);
        d.no2 = Math.round(d.no2);
        d.so2 = Math.round(d.so2);
        d.co = Math.round(d.co * 10) / 10.0;
        d.pm25Iaqi = iaqi(d.pm25, PM25_24H);
        d.pm10Iaqi = iaqi(d.pm10, PM10_24H);
        d.so2Iaqi = iaqi(d.so2, SO2_24H);
        d.no2Iaqi = iaqi(d.no2, NO2_24H);
        d.coIaqi = iaqi(d.co, CO_24H);
        d.o3Iaqi = iaqi(d.o3, O3_1H);
        d.o38hIaqi = iaqi(d.o38h, O3_8H);
        // Daily AQI here takes ozone only from the 8-hour IAQI, so o3Iaqi is stored but never
        // raises the AQI; HJ 633-2012 counts the highest 1-hour ozone IAQI in the daily AQI as
        // well.
        finish(d, d.o38hIaqi);
        d.goodRate = d.aqi <= 100 ? 100 : 0;
        return d;
    }

    /**
     * Figures over the days from..to inclusive: mean concentrations, the 90th percentile of the
     * daily 8-hour ozone, the 95th percentile of daily CO, the share of days rated good or fair.
     */
    Reading period(Site s, long fromDay, long toDay) {
        Reading p = new Reading();
        p.time = firstHourOfDay(fromDay) * 3_600_000L;
        int n = (int) (toDay - fromDay + 1);
        double[] o38 = new double[n];
        double[] co = new double[n];
        int good = 0;
        for (int i = 0; i < n; i++) {
            Reading d = day(s, fromDay + i);
            p.pm25 += d.pm25 / n;
            p.pm10 += d.pm10 / n;
            p.no2 += d.no2 / n;
            p.so2 += d.so2 / n;
            p.o3 += d.o3 / n;
            o38[i] = d.o38h;
            co[i] = d.co;
            if (d.aqi <= 100) {
                good++;
            }
        }
        p.pm25 = Math.round(p.pm25);
        p.pm10 = Math.round(p.pm10);
        p.no2 = Math.round(p.no2);
        p.so2 = Math.round(p.so2);
        p.o3 = Math.round(p.o3);
        p.o38h = percentile(o38, 90);
        p.co = Math.round(percentile(co, 95) * 10) / 10.0;
        p.pm25Iaqi = iaqi(p.pm25, PM25_24H);
        p.pm10Iaqi = iaqi(p.pm10, PM10_24H);
        p.so2Iaqi = iaqi(p.so2, SO2_24H);
        p.no2Iaqi = iaqi(p.no2, NO2_24H);
        p.coIaqi = iaqi(p.co, CO_24H);
        p.o3Iaqi = iaqi(p.o3, O3_1H);
        p.o38hIaqi = iaqi(p.o38h, O3_8H);
        finish(p, p.o38hIaqi);
        p.goodRate = Math.round(1000.0 * good / n) / 10.0;
        p.days = n;
        return p;
    }

    private static double percentile(double[] values, int pct) {
        double[] v = values.clone();
        Arrays.sort(v);
        int k = (int) Math.ceil(pct / 100.0 * v.length) - 1;
        return v[Math.max(0, Math.min(v.length - 1, k))];
    }

    // ---- indexes (HJ 633-2012) ----

    static final int[] IAQI = {0, 50, 100, 150, 200, 300, 400, 500};
    static final double[] SO2_24H = {0, 50, 150, 475, 800, 1600, 2100, 2620};
    /**
     * HJ 633-2012 gives 1-hour SO2 breakpoints only up to 800 and reports SO2 by its 24-hour IAQI
     * above that; this table goes on to 2620 and keeps scoring the 1-hour value.
     */
    static final double[] SO2_1H = {0, 150, 500, 650, 800, 1600, 2100, 2620};
    static final double[] NO2_24H = {0, 40, 80, 180, 280, 565, 750, 940};
    static final double[] NO2_1H = {0, 100, 200, 700, 1200, 2340, 3090, 3840};
    static final double[] PM10_24H = {0, 50, 150, 250, 350, 420, 500, 600};
    static final double[] CO_24H = {0, 2, 4, 14, 24, 36, 48, 60};
    static final double[] CO_1H = {0, 5, 10, 35, 60, 90, 120, 150};
    static final double[] O3_1H = {0, 160, 200, 300, 400, 800, 1000, 1200};
    /**
     * The last three entries repeat 800, so iaqi skips those bands and returns 500 for any 8-hour
     * ozone above 800; HJ 633-2012 instead computes no 8-hour IAQI there and reports ozone by its
     * 1-hour IAQI.
     */
    static final double[] O3_8H = {0, 100, 160, 215, 265, 800, 800, 800};
    static final double[] PM25_24H = {0, 35, 75, 115, 150, 250, 350, 500};

    static int iaqi(double c, double[] bp) {
        for (int i = 1; i < bp.length; i++) {
            if (c <= bp[i] && bp[i] > bp[i - 1]) {
                return (int) Math.ceil((IAQI[i] - IAQI[i - 1]) / (bp[i] - bp[i - 1]) * (c - bp[i - 1]) + IAQI[i - 1]);
            }
        }
        return 500;
    }

    /** AQI = highest IAQI; the pollutants at that IAQI are primary when AQI is above 50. */
    private static void finish(Reading r, int ozoneIaqi) {
        String[] names = {"PM2.5", "PM10", "O3", "NO2", "SO2", "CO"};
        int[] values = {r.pm25Iaqi, r.pm10Iaqi, ozoneIaqi, r.no2Iaqi, r.so2Iaqi, r.coIaqi};
        int max = 0;
        for (int v : values) {
            max = Math.max(max, v);
        }
        r.aqi = max;
        StringBuilder pri = new StringBuilder();
        if (max > 50) {
            for (int i = 0; i < values.length; i++) {
                if (values[i] == max) {
                    pri.append(pri.length() == 0 ? "" : ",").append(names[i]);
                }
            }
        }
        r.priPoll = pri.toString();
        r.airQualityIndex = Math.round(100 * (r.pm25 / 35 + r.pm10 / 70 + r.so2 / 60 + r.no2 / 40 + r.co / 4 + r.o38h / 160)) / 100.0;
    }

    static String levelOf(int aqi) {
        return LEVELS[aqi <= 50 ? 0 : aqi <= 100 ? 1 : aqi <= 150 ? 2 : aqi <= 200 ? 3 : aqi <= 300 ? 4 : 5];
    }

    static int levelNumber(int aqi) {
        return aqi <= 50 ? 1 : aqi <= 100 ? 2 : aqi <= 150 ? 3 : aqi <= 200 ? 4 : aqi <= 300 ? 5 : 6;
    }

    /** The value of one column by the names the app sorts by. */
    static Double column(Reading r, String name) {
        if (name == null) {
            return null;
        }
        switch (name.toLowerCase().replace("_", "").replace(".", "")) {
            case "aqi": return (double) r.aqi;
            case "pm25": case "pm2524havg": return r.pm25;
            case "pm10": case "pm1024havg": return r.pm10;
            case "o3": return r.o3;
            case "o38h": case "o38hmaxper": case "o38hmax": return r.o38h;
            case "no2": case "no224havg": return r.no2;
            case "so2": case "so224havg": return r.so2;
            case "co": case "co24hper": return r.co;
            case "goodrate": case "rate": case "aqiexcrate": case "ylb": return r.goodRate;
            case "airqualityindex": case "sumindex": case "sumtoindex": case "compositeindex": return r.airQualityIndex;
            default: return null;
        }
    }
}
