/*
 * Stands in for the app's air-quality data servers (the Retrofit hosts of RetrofitManager, NetworkModule,
 * RetrofitMergeManager and SiteNowActivity): each endpoint reads its parameters, takes the figures of
 * the requested sites and time from AirData and answers in the shape of the app's model class. A
 * missing or wrong parameter gets the error answer the caller checks for (code/status not 200, no
 * rows).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.io.IOException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import standin.AirData.Reading;
import standin.AirData.Site;

final class AirApi {

    private static final AirData DATA = AirData.INSTANCE;
    private static final String PROVINCE = "江苏省";
    /** Short names of the sites' provinces by a city code's first two digits, as the rows name them. */
    private static final Map<String, String> PROVINCES = Map.of("11", "北京", "12", "天津", "31", "上海", "32", "江苏",
            "33", "浙江", "42", "湖北", "44", "广东", "50", "重庆");

    /** Where the app takes its city data from: "1" the environment service, anything else the observation service. */
    static String source() {
        return System.getProperty("standin.source", "0");
    }

    /** Questions sent to the feedback desk while the server runs, with their answers. */
    private static final List<Map<String, Object>> QUESTIONS = new CopyOnWriteArrayList<>();
    private static final AtomicInteger QUESTION_IDS = new AtomicInteger();

    static final class BadRequest extends Exception {
        private static final long serialVersionUID = 1L;
        final int status;   // HTTP status of the answer: errors go in the envelope (200) unless refused outright

        BadRequest(String message) {
            this(message, 200);
        }

        BadRequest(String message, int status) {
            super(message);
            this.status = status;
        }
    }

    static void handle(Exchange ex) throws IOException {
        Object answer;
        int status = 200;
        try {
            answer = route(ex);
        } catch (BadRequest e) {
            answer = error(e.getMessage());
            status = e.status;
        }
        if (answer == null) {
            ex.send(404, error("no such endpoint: /" + ex.path));
        } else {
            ex.send(status, answer);
        }
    }

    private static Object route(Exchange ex) throws BadRequest {
        switch (ex.path) {
            // observation service (Ding, PollutionService)
            case "clear1/getSource": return ok("data", source());
            case "clear1/getLastTime": return ok("data", String.valueOf(AirData.latestHour() * 3600));
            case "clear1/getobsCityData": return obsCityData(ex);
            case "clear1/getobsCityData72": return obsCityData72(ex);
            case "clear1/getCityRl": return calendar(ex);
            case "clear1/citySort": return citySort(ex);
            case "extapi/jiangsu/airRank/queryAirQualityRank": return ybyjRank(ex);
            // city rankings (sCCloud)
            case "js/city-rank": return cityRankPost(ex);
            case "poll/city/rank": return cityRankPost(ex);
            case "general/cities-hour": return citiesNow(ex, true);
            case "general/cities-day": return citiesNow(ex, false);
            // rankings of cities, counties, stations, components (JSCTT)
            case "getExcelRankData": return excelRank(ex, false);
            case "getExcelStaData": return excelRank(ex, true);
            case "countySort": return countySort(ex);
            case "getLastTime": return timebean();
            case "staSort": return staSort(ex);
            case "superstaSortNew": return componentSort(ex);
            // forecasts, counties, station hours (JSFC)
            case "getCountyHourData": return countyHour(ex);
            case "sta/getHourlyData": return stationHours(ex);
            case "getCountyYesterdayData": return countyYesterday(ex);
            case "getJSForcastDatas": case "Forcast1/getJSForcastDatas": return forecast(ex);
            case "getManualForecast": return manualForecast(ex);
            case "getMonthlyWordData": return monthlyWord(ex);
            // city hours and days (Nwe)
            case "getEnvLatestCityHourData": return nweCity(ex, true);
            case "getEnvLatestCityDayData": return nweCity(ex, false);
            // environment service (ApiService)
            case "dataSup/getEnvObsCityHour": return envCity(ex, true, false);
            case "dataSup/getEnvLatestCityHourData": return envCity(ex, true, true);
            case "dataSup/getEnvObsCityDay": return envCity(ex, false, false);
            case "dataSup/getNmcWeatherDayForcast": return weather(ex);
            // stations of a city (SiteNowActivity)
            case "Forcast1/getCityStations": return cityStations(ex);
            // feedback desk (JSYJ)
            case "question": return question(ex);
            case "list/answer": return answers();
            // start-up status (IntRx)
            case "status": return status(ex);
            default: return null;
        }
    }

    // ---- envelopes ----

    static Map<String, Object> ok(String key, Object value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 200);
        m.put("status", "200");
        m.put("success", true);
        m.put("message", "success");
        m.put("msg", "success");
        m.put(key, value);
        return m;
    }

    static Map<String, Object> error(String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 400);
        m.put("status", "400");
        m.put("success", false);
        m.put("message", message);
        m.put("msg", message);
        m.put("errorCode", "400");
        m.put("errorMessage", message);
        m.put("StatusCode", "400");
        m.put("HttpRequestMessage", message);
        return m;
    }

    private static String need(Exchange ex, String name) throws BadRequest {
        String v = ex.param(name);
        if (v == null) {
            throw new BadRequest("missing parameter " + name);
        }
        return v;
    }

    private static List<Site> sitesByCodes(String codes, char type) throws BadRequest {
        List<Site> list = new ArrayList<>();
        for (String code : codes.split(",")) {
            Site s = DATA.sites.get(code.trim());
            if (s != null && (type == 0 || s.type == type)) {
                list.add(s);
            } else if (!code.trim().isEmpty()) {
                throw new BadRequest("unknown code " + code);
            }
        }
        if (list.isEmpty()) {
            throw new BadRequest("no code given");
        }
        return list;
    }

    private static Site city(String code) throws BadRequest {
        Site s = code == null ? null : DATA.sites.get(code.trim());
        if (s == null || s.type != 'C') {
            throw new BadRequest("unknown city " + code);
        }
        return s;
    }

    // ---- numbers and times ----

    static Object num(double v) {
        if (Double.isNaN(v) || Double.isInfinite(v)) {
            return null;
        }
        if (v == Math.rint(v) && Math.abs(v) < 1e15) {
            return (long) v;
        }
        return Math.round(v * 100) / 100.0;
    }

    /** Change against the same period a year before, in percent. */
    static Object yoy(double now, double before) {
        return before == 0 ? null : num(Math.round((now - before) / before * 1000) / 10.0);
    }

    private static final DateTimeFormatter HOUR_TEXT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:00:00");
    private static final DateTimeFormatter DAY_TEXT = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter COMPACT_HOUR = DateTimeFormatter.ofPattern("yyyyMMddHH");

    static LocalDateTime local(long millis) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), AirData.ZONE);
    }

    /** Epoch hour of a time given as seconds, milliseconds, yyyyMMddHH or yyyy-MM-dd HH:mm:ss. */
    static long parseHour(String t) throws BadRequest {
        String digits = t.replaceAll("[^0-9]", "");
        try {
            if (t.matches("\\d{13}")) {
                return Long.parseLong(t) / 3_600_000L;
            }
            if (t.matches("\\d{9,10}") && !compactHour(t)) {   // epoch seconds
                return Long.parseLong(t) / 3600;
            }
            if (digits.length() >= 10) {
                LocalDateTime d = LocalDateTime.parse(digits.substring(0, 10), COMPACT_HOUR);
                return d.atZone(AirData.ZONE).toEpochSecond() / 3600;
            }
            if (digits.length() >= 8) {
                return AirData.firstHourOfDay(parseDay(t));
            }
        } catch (RuntimeException e) {
            throw new BadRequest("bad time " + t);
        }
        throw new BadRequest("bad time " + t);
    }

    private static boolean compactHour(String t) {
        if (t.length() != 10) {
            return false;
        }
        try {
            LocalDateTime.parse(t, COMPACT_HOUR);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** Epoch day of yyyyMMdd, yyyy-MM-dd, yyyyMM (first day) or yyyy (1 January). */
    static long parseDay(String t) throws BadRequest {
        String d = t.replaceAll("[^0-9]", "");
        try {
            if (d.length() == 4) {
                return LocalDate.of(Integer.parseInt(d), 1, 1).toEpochDay();
            }
            if (d.length() == 5 || d.length() == 6) {
                return LocalDate.of(Integer.parseInt(d.substring(0, 4)), Integer.parseInt(d.substring(4)), 1).toEpochDay();
            }
            if (d.length() >= 8) {   // a day past the month's end (the app asks for day 31) means its last day
                LocalDate month = LocalDate.of(Integer.parseInt(d.substring(0, 4)), Integer.parseInt(d.substring(4, 6)), 1);
                int day = Integer.parseInt(d.substring(6, 8));
                if (day < 1 || day > 31) {
                    throw new BadRequest("bad date " + t);
                }
                return month.withDayOfMonth(Math.min(day, month.lengthOfMonth())).toEpochDay();
            }
        } catch (RuntimeException e) {
            throw new BadRequest("bad date " + t);
        }
        throw new BadRequest("bad date " + t);
    }

    /** A span of days, or the latest hour when hour is set. */
    static final class Span {
        long from, to;
        boolean hour;

        Span lastYear() {
            Span s = new Span();
            s.from = LocalDate.ofEpochDay(from).minusYears(1).toEpochDay();
            s.to = LocalDate.ofEpochDay(to).minusYears(1).toEpochDay();
            s.hour = hour;
            return s;
        }

        Span before() {
            Span s = new Span();
            long n = to - from + 1;
            s.from = from - n;
            s.to = from - 1;
            return s;
        }
    }

    /** The span a timeType names, around the time given (now when absent). */
    static Span span(String timeType, String time) throws BadRequest {
        long today = AirData.dayOf(AirData.latestHour());
        long at = time == null ? today : parseDay(time);
        LocalDate d = LocalDate.ofEpochDay(at);
        Span s = new Span();
        String type = timeType == null ? "" : timeType.toLowerCase();
        switch (type) {
            case "hour": case "now": case "realtime": case "h":
                s.hour = true;
                s.from = s.to = today;
                break;
            case "day": case "today": case "d": case "0":
                s.from = s.to = time == null ? today : at;
                break;
            case "yestday": case "yesterday": case "realtimeday": case "1":
                s.from = s.to = today - 1;
                break;
            case "month": case "nowmonth": case "m":
                s.from = d.withDayOfMonth(1).toEpochDay();
                s.to = d.withDayOfMonth(d.lengthOfMonth()).toEpochDay();
                break;
            case "quarter": case "q":
                LocalDate q = d.withMonth((d.getMonthValue() - 1) / 3 * 3 + 1).withDayOfMonth(1);
                s.from = q.toEpochDay();
                s.to = q.plusMonths(3).minusDays(1).toEpochDay();
                break;
            case "year": case "y":
                s.from = d.withDayOfYear(1).toEpochDay();
                s.to = d.withDayOfYear(d.lengthOfYear()).toEpochDay();
                break;
            default:
                throw new BadRequest("bad timeType " + timeType);
        }
        s.to = Math.min(s.to, today);
        if (s.from > today) {
            throw new BadRequest("no data yet for " + time);
        }
        return s;
    }

    static Reading figures(Site s, Span span) {
        if (span.hour) {
            return DATA.hour(s, AirData.latestHour());
        }
        return span.from == span.to ? DATA.day(s, span.from) : DATA.period(s, span.from, span.to);
    }

    // ---- rows ----

    /** All the names the app's model classes read a reading under. */
    static Map<String, Object> row(Site s, Reading r, Reading lastYear) {
        Map<String, Object> m = new LinkedHashMap<>();
        Site city = DATA.sites.get(s.city);
        m.put("province", PROVINCES.getOrDefault(city.code.substring(0, 2), ""));
        m.put("city", city.name);
        m.put("cityname", s.type == 'S' ? city.name : s.name);
        m.put("cityName", city.name);
        m.put("cityname1", s.type == 'X' ? city.name : s.name);   // a county's city: the county ranking reads it so
        m.put("citycode", s.type == 'C' ? s.code : city.code);
        m.put("cityCode", s.type == 'C' ? s.code : city.code);
        m.put("code", s.code);
        m.put("name", s.name);
        if (s.type == 'X') {
            m.put("county", s.name);
            m.put("districtName", s.name);
            m.put("countyCode", s.code);
        }
        if (s.type == 'S') {
            m.put("sta", s.name);
            m.put("staName", s.name);
            m.put("stationname", s.name);
            m.put("stationName", s.name);
            m.put("stationcode", s.code);
            m.put("stationCode", s.code);
            m.put("station_lat", s.lat);
            m.put("station_lon", s.lon);
            m.put("remark", s.remark);
            m.put("remarks", s.remark);
            m.put("districtName", city.name);
        }
        m.put("latitude", s.lat);
        m.put("longitude", s.lon);
        m.put("time", r.time);
        m.put("obsTime", r.time);
        m.put("hour", local(r.time).format(HOUR_TEXT));
        m.put("aqi", r.aqi);
        m.put("aqiLvl", r.level());
        m.put("airQuality", r.level());
        m.put("level", r.level());
        m.put("priPoll", r.priPoll);
        m.put("priPollVal", r.priPoll.isEmpty() ? null : r.aqi);
        m.put("pm25", num(r.pm25));
        m.put("pm10", num(r.pm10));
        m.put("o3", num(r.o3));
        m.put("o38h", num(r.o38h));
        m.put("no2", num(r.no2));
        m.put("so2", num(r.so2));
        m.put("co", num(r.co));
        m.put("pm25Iaqi", r.pm25Iaqi);
        m.put("pm10Iaqi", r.pm10Iaqi);
        m.put("o3Iaqi", r.o3Iaqi);
        m.put("o38hIaqi", r.o38hIaqi);
        m.put("no2Iaqi", r.no2Iaqi);
        m.put("so2Iaqi", r.so2Iaqi);
        m.put("coIaqi", r.coIaqi);
        m.put("airQualityIndex", num(r.airQualityIndex));
        m.put("sumindex", num(r.airQualityIndex));
        m.put("ylb", num(r.goodRate));
        m.put("goodRate", num(r.goodRate));
        m.put("rate", num(r.goodRate));
        if (lastYear != null) {
            m.put("pm25YoY", yoy(r.pm25, lastYear.pm25));
            m.put("pm10YoY", yoy(r.pm10, lastYear.pm10));
            m.put("no2YoY", yoy(r.no2, lastYear.no2));
            m.put("o38hYoY", yoy(r.o38h, lastYear.o38h));
            m.put("goodRateYoY", num(Math.round((r.goodRate - lastYear.goodRate) * 10) / 10.0));
            m.put("pm25TB", yoy(r.pm25, lastYear.pm25));
            m.put("pm10TB", yoy(r.pm10, lastYear.pm10));
            m.put("no2TB", yoy(r.no2, lastYear.no2));
            m.put("o3TB", yoy(r.o38h, lastYear.o38h));
            m.put("ylbTB", m.get("goodRateYoY"));
            m.put("tb", yoy(r.airQualityIndex, lastYear.airQualityIndex));
        }
        return m;
    }

    /** The province's figures: the mean of its thirteen cities. */
    static Reading provinceOf(List<Reading> cities) {
        Reading p = new Reading();
        int n = cities.size();
        for (Reading r : cities) {
            p.time = r.time;
            p.pm25 += r.pm25 / n;
            p.pm10 += r.pm10 / n;
            p.o3 += r.o3 / n;
            p.o38h += r.o38h / n;
            p.no2 += r.no2 / n;
            p.so2 += r.so2 / n;
            p.co += r.co / n;
            p.goodRate += r.goodRate / n;
            p.airQualityIndex += r.airQualityIndex / n;
            p.aqi += r.aqi;
        }
        p.goodRate -= 100;    // Reading.goodRate starts at 100
        p.aqi = Math.round((float) p.aqi / n);
        p.pm25 = Math.round(p.pm25);
        p.pm10 = Math.round(p.pm10);
        p.o3 = Math.round(p.o3);
        p.o38h = Math.round(p.o38h);
        p.no2 = Math.round(p.no2);
        p.so2 = Math.round(p.so2);
        p.co = Math.round(p.co * 10) / 10.0;
        p.goodRate = Math.round(p.goodRate * 10) / 10.0;
        p.airQualityIndex = Math.round(p.airQualityIndex * 100) / 100.0;
        return p;
    }

    static Map<String, Object> provinceRow(List<Reading> now, List<Reading> before) {
        Reading p = provinceOf(now);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("province", PROVINCE);
        m.put("city", PROVINCE);
        m.put("cityname", PROVINCE);
        m.put("cityname1", PROVINCE);
        m.put("time", p.time);
        m.put("aqi", p.aqi);
        m.put("pm25", num(p.pm25));
        m.put("pm10", num(p.pm10));
        m.put("o3", num(p.o3));
        m.put("o38h", num(p.o38h));
        m.put("no2", num(p.no2));
        m.put("so2", num(p.so2));
        m.put("co", num(p.co));
        m.put("goodRate", num(p.goodRate));
        m.put("rate", num(p.goodRate));
        m.put("ylb", num(p.goodRate));
        m.put("airQualityIndex", num(p.airQualityIndex));
        m.put("rank", 0);
        if (before != null) {
            Reading b = provinceOf(before);
            m.put("pm25YoY", yoy(p.pm25, b.pm25));
            m.put("o38hYoY", yoy(p.o38h, b.o38h));
            m.put("goodRateYoY", num(Math.round((p.goodRate - b.goodRate) * 10) / 10.0));
            m.put("pm25TB", yoy(p.pm25, b.pm25));
            m.put("pm10TB", yoy(p.pm10, b.pm10));
            m.put("no2TB", yoy(p.no2, b.no2));
            m.put("o3TB", yoy(p.o38h, b.o38h));
            m.put("ylbTB", m.get("goodRateYoY"));
        }
        return m;
    }

    /** Whether a higher value ranks better (only the share of good days). */
    static boolean higherIsBetter(String column) {
        String c = column.toLowerCase();
        return c.equals("goodrate") || c.equals("rate") || c.equals("ylb") || c.startsWith("aqi_exc");
    }

    /**
     * Rows for the sites over the span, ranked (1 = cleanest) by the column and listed in the
     * order asked: descending when desc is true.
     */
    static List<Map<String, Object>> ranked(List<Site> sites, Span span, String column, boolean desc, boolean withYoY)
            throws BadRequest {
        List<Object[]> rows = new ArrayList<>();
        Span ly = span.lastYear();
        for (Site s : sites) {
            Reading r = figures(s, span);
            Double v = AirData.column(r, column);
            if (v == null) {
                throw new BadRequest("bad sortColumn " + column);
            }
            rows.add(new Object[]{s, r, v, withYoY && !span.hour ? figures(s, ly) : null});
        }
        boolean better = higherIsBetter(column);
        rows.sort(Comparator.comparingDouble(o -> better ? -(Double) o[2] : (Double) o[2]));
        Map<Object, Integer> ranks = new java.util.HashMap<>();
        int rank = 0;
        double last = Double.NaN;
        for (int i = 0; i < rows.size(); i++) {
            Object[] o = rows.get(i);
            if ((Double) o[2] != last) {
                rank = i + 1;
                last = (Double) o[2];
            }
            ranks.put(o[0], rank);
        }
        rows.sort(Comparator.comparingDouble(o -> (Double) o[2]));
        if (desc) {
            java.util.Collections.reverse(rows);
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object[] o : rows) {
            Map<String, Object> m = row((Site) o[0], (Reading) o[1], (Reading) o[3]);
            m.put("rank", ranks.get(o[0]));
            m.put("factorvalue", num((Double) o[2]));
            out.add(m);
        }
        return out;
    }

    /** "desc" as the app sends it: true/false, 1/0, desc/asc. */
    static boolean isDesc(String v, boolean dflt) {
        if (v == null) {
            return dflt;
        }
        switch (v.toLowerCase()) {
            case "true": case "1": case "desc": return true;
            case "false": case "0": case "asc": return false;
            default: return dflt;
        }
    }

    static List<Reading> readings(List<Site> sites, Span span) {
        List<Reading> list = new ArrayList<>();
        for (Site s : sites) {
            list.add(figures(s, span));
        }
        return list;
    }

    // ---- observation service ----

    private static Object obsCityData(Exchange ex) throws BadRequest {
        long hour = parseHour(need(ex, "time"));
        if (hour > AirData.latestHour()) {
            throw new BadRequest("no data yet for that hour");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Site s : sitesByCodes(need(ex, "citycodes"), (char) 0)) {
            list.add(row(s, DATA.hour(s, hour), null));
        }
        return ok("data", list);
    }

    private static Object obsCityData72(Exchange ex) throws BadRequest {
        Site s = DATA.sites.get(need(ex, "citycode"));
        if (s == null) {
            throw new BadRequest("unknown citycode");
        }
        long last = AirData.latestHour();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Reading r : DATA.hours(s, last - 71, last)) {
            list.add(row(s, r, null));
        }
        Map<String, Object> m = ok("data", list);
        m.put("content", list);
        return m;
    }

    private static Object calendar(Exchange ex) throws BadRequest {
        Site s = city(need(ex, "citycode"));
        long from = parseDay(need(ex, "start"));
        String endText = need(ex, "end");
        long to = parseDay(endText);
        if (to < from) {
            throw new BadRequest("end before start");
        }
        long today = AirData.dayOf(AirData.latestHour());
        List<Map<String, Object>> list = new ArrayList<>();
        for (long d = from; d <= Math.min(to, today); d++) {
            Map<String, Object> m = row(s, DATA.day(s, d), null);
            m.put("time", AirData.firstHourOfDay(d) * 3_600_000L);
            list.add(m);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("dataList", list);
        data.put("citycode", s.code);
        data.put("cityname", s.name);
        return ok("data", data);
    }

    private static Object citySort(Exchange ex) throws BadRequest {
        String timeType = need(ex, "timeType");
        String column = need(ex, "sortColumn");
        Span span = span(timeType, ex.param("time"));
        List<Site> cities = DATA.sites('C');
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("dataList", ranked(cities, span, column, isDesc(ex.param("desc"), false), true));
        data.put("province", provinceRow(readings(cities, span), span.hour ? null : readings(cities, span.lastYear())));
        data.put("obsTime", AirData.latestHour() * 3_600_000L);
        return ok("data", data);
    }

    /** Body of js/city-rank and poll/city/rank: timeType, sortColumn, asc, province, yoy, month, year. */
    private static Object cityRankPost(Exchange ex) throws BadRequest {
        if (ex.json == null) {
            throw new BadRequest("JSON body expected");
        }
        String timeType = need(ex, "timeType");
        String column = need(ex, "sortColumn");
        String time = null;
        if ("month".equalsIgnoreCase(timeType) && ex.param("year") != null && ex.param("month") != null
                && !"1".equals(ex.param("year"))) {
            time = String.format("%04d%02d", Integer.parseInt(ex.param("year")), Integer.parseInt(ex.param("month")));
        }
        Span span = span(timeType, time);
        boolean asc = Boolean.parseBoolean(ex.param("asc") == null ? "true" : ex.param("asc"));
        boolean withYoY = ex.param("yoy") == null || Boolean.parseBoolean(ex.param("yoy"));
        List<Site> cities = DATA.sites('C');
        if (ex.path.startsWith("poll")) {   // the 339-city ranking: the other provinces' cities too
            cities.addAll(DATA.sites('O'));
        }
        List<Map<String, Object>> list = ranked(cities, span, column, !asc, withYoY);
        for (Map<String, Object> m : list) {
            m.put("obsTime", local((Long) m.get("time")).format(DAY_TEXT));
            m.put("airQualityIndex", String.valueOf(m.get("airQualityIndex")));
        }
        if (ex.path.startsWith("poll")) {
            return ok("data", list);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("dataList", list);
        data.put("province", provinceRow(readings(cities, span), withYoY && !span.hour ? readings(cities, span.lastYear()) : null));
        Map<String, Object> m = ok("data", data);
        return m;
    }

    private static Object citiesNow(Exchange ex, boolean hour) throws BadRequest {
        Span span = span(hour ? "hour" : "day", null);
        String column = ex.param("sortColumn") == null ? "aqi" : ex.param("sortColumn");
        List<Map<String, Object>> list = ranked(DATA.sites('C'), span, column, isDesc(ex.param("sort"), false), false);
        for (Map<String, Object> m : list) {
            m.put("time", local((Long) m.get("time")).format(HOUR_TEXT));
        }
        return ok("data", list);
    }

    /** The ranking across cities, counties or stations over a span, as ExcelRankData / YBYJ rows. */
    private static Object ybyjRank(Exchange ex) throws BadRequest {
        if (ex.json == null) {
            throw new BadRequest("JSON body expected");
        }
        String siteType = need(ex, "siteType");
        long from = parseDay(need(ex, "startTime"));
        long to = Math.min(parseDay(need(ex, "endTime")), AirData.latestFullDay());
        if (to < from) {
            Map<String, Object> m = error("no data in that span");
            m.put("HttpContent", new ArrayList<>());
            return m;
        }
        String sortField = ex.param("sortField") == null ? "sumToIndex" : ex.param("sortField");
        List<Site> sites = "s".equals(siteType) ? DATA.sites('S') : DATA.sites('C');
        if ("tree".equals(ex.param("codeType"))) {
            sites = DATA.sites('X');
        }
        JsonElement codes = ex.json.get("codeArr");
        if (codes instanceof JsonArray && ((JsonArray) codes).size() > 0) {
            List<Site> chosen = new ArrayList<>();
            for (JsonElement c : (JsonArray) codes) {
                for (Site s : sites) {
                    if (s.code.equals(c.getAsString()) || s.city.equals(c.getAsString())) {
                        chosen.add(s);
                    }
                }
            }
            if (!chosen.isEmpty()) {
                sites = chosen;
            }
        }
        Span span = new Span();
        span.from = from;
        span.to = to;
        Span chain = span.before();
        Span phase = span.lastYear();
        List<Object[]> rows = new ArrayList<>();
        for (Site s : sites) {
            Reading r = figures(s, span);
            Reading c = figures(s, chain);
            Reading p = figures(s, phase);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("code", s.code);
            m.put("name", s.name);
            m.put("cityName", s.cityName());
            m.put("proName", PROVINCE);
            m.put("districtName", s.type == 'X' ? s.name : s.cityName());
            m.put("sta", s.name);
            m.put("staName", s.name);
            put3(m, "pm25_24h_avg", r.pm25, c.pm25, p.pm25);
            put3(m, "pm10_24h_avg", r.pm10, c.pm10, p.pm10);
            put3(m, "no2_24h_avg", r.no2, c.no2, p.no2);
            put3(m, "so2_24h_avg", r.so2, c.so2, p.so2);
            put3(m, "co_24h_per", r.co, c.co, p.co);
            put3(m, "o3_8h_max_per", r.o38h, c.o38h, p.o38h);
            put3(m, "sumToIndex", r.airQualityIndex, c.airQualityIndex, p.airQualityIndex);
            put3(m, "aqi_excRate", r.goodRate, c.goodRate, p.goodRate);
            Object v = m.get(sortField);
            double value = v == null ? Double.NaN : Double.parseDouble(String.valueOf(v));
            if (Double.isNaN(value)) {
                throw new BadRequest("bad sortField " + sortField);
            }
            double same = Double.parseDouble(String.valueOf(m.get(sortField + "_phase_rate")));
            rows.add(new Object[]{m, value, same});
        }
        boolean better = higherIsBetter(sortField);
        rows.sort(Comparator.comparingDouble(o -> better ? -(Double) o[1] : (Double) o[1]));
        for (int i = 0; i < rows.size(); i++) {
            ((Map<String, Object>) rows.get(i)[0]).put("rank", String.valueOf(i + 1));
            ((Map<String, Object>) rows.get(i)[0]).put("sort", i + 1);
        }
        String sameSort = ex.param("sameRateSort");
        if (sameSort != null) {   // order by the change against last year instead
            rows.sort(Comparator.comparingDouble(o -> (Double) o[2]));
            if (isDesc(sameSort, false)) {
                java.util.Collections.reverse(rows);
            }
        } else if (isDesc(ex.param("isDescend"), false)) {
            java.util.Collections.reverse(rows);
        }
        List<Object> content = new ArrayList<>();
        for (Object[] o : rows) {
            content.add(o[0]);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("StatusCode", "200");
        m.put("HttpRequestMessage", "success");
        m.put("HttpContent", content);
        return m;
    }

    private static void put3(Map<String, Object> m, String key, double now, double chain, double phase) {
        m.put(key, String.valueOf(num(now)));
        m.put(key + "_chain", String.valueOf(num(chain)));
        m.put(key + "_chain_rate", String.valueOf(rate(now, chain)));
        m.put(key + "_phase", String.valueOf(num(phase)));
        m.put(key + "_phase_rate", String.valueOf(rate(now, phase)));
    }

    private static double rate(double now, double before) {
        return before == 0 ? 0 : Math.round((now - before) / before * 1000) / 10.0;
    }

    // ---- JSCTT rankings ----

    private static Object excelRank(Exchange ex, boolean stations) throws BadRequest {
        String timeType = need(ex, "timeType");
        String column = need(ex, "sortColumn");
        Span span = span(timeType, ex.param("time"));
        String cityType = ex.param("cityType");
        List<Site> sites;
        if (stations || "station".equals(cityType) || "sta".equals(cityType)) {
            sites = DATA.sites('S');
            String staType = ex.param("staType");
            if (staType != null) {
                // the period rankings name the control level "sta-g" (national) or "sta-s" (provincial)
                String remark = "sta-g".equals(staType) ? "0" : "sta-s".equals(staType) ? "1" : staType;
                List<Site> kept = new ArrayList<>();
                for (Site s : sites) {
                    if (s.remark.equals(remark)) {
                        kept.add(s);
                    }
                }
                sites = kept;
            }
        } else if ("county".equals(cityType) || "country".equals(cityType)) {
            sites = DATA.sites('X');
        } else {
            sites = DATA.sites('C');
        }
        boolean desc = isDesc(ex.param("desc"), false);
        List<Map<String, Object>> list = ranked(sites, span, column, desc, true);
        String tbDesc = ex.param("TBdesc");
        if (tbDesc != null) {   // order by the change against last year
            String key = yoyKey(column);
            list.sort(Comparator.comparingDouble(m -> m.get(key) == null ? 0 : ((Number) m.get(key)).doubleValue()));
            if (isDesc(tbDesc, false)) {
                java.util.Collections.reverse(list);
            }
        }
        List<Site> cities = DATA.sites('C');
        Map<String, Object> m = ok("content", list);
        m.put("province", provinceRow(readings(cities, span), span.hour ? null : readings(cities, span.lastYear())));
        m.put("start", AirData.firstHourOfDay(span.from) * 3_600_000L);
        m.put("end", AirData.firstHourOfDay(span.to) * 3_600_000L);
        return m;
    }

    private static String yoyKey(String column) {
        switch (column.toLowerCase()) {
            case "pm10": return "pm10TB";
            case "no2": return "no2TB";
            case "o3": case "o38h": return "o3TB";
            case "ylb": case "airqualityindex": return "ylbTB";
            case "goodrate": case "rate": return "goodRateYoY";
            default: return "pm25TB";
        }
    }

    private static Object countySort(Exchange ex) throws BadRequest {
        String column = need(ex, "sortColumn");
        Span span = span(need(ex, "timeType"), ex.param("time"));
        List<Map<String, Object>> list = ranked(DATA.sites('X'), span, column, isDesc(ex.param("desc"), false), !span.hour);
        List<Site> cities = DATA.sites('C');
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("dataList", list);
        data.put("time", AirData.firstHourOfDay(span.from) * 3_600_000L);
        data.put("timeStart", AirData.firstHourOfDay(span.from) * 3_600_000L);
        data.put("timeEnd", AirData.firstHourOfDay(span.to) * 3_600_000L);
        data.put("obsTime", AirData.latestHour() * 3_600_000L);
        data.put("month", null);
        data.put("province", provinceRow(readings(cities, span), span.hour ? null : readings(cities, span.lastYear())));
        Map<String, Object> m = ok("data", data);
        m.put("content", data);
        m.put("province", data.get("province"));
        m.put("end", data.get("timeEnd"));
        return m;
    }

    private static Object countyYesterday(Exchange ex) throws BadRequest {
        String column = need(ex, "sortColumn");
        Span span = span("yestday", null);
        List<Map<String, Object>> list = ranked(DATA.sites('X'), span, column, isDesc(ex.param("desc"), false), true);
        List<Site> cities = DATA.sites('C');
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("time", AirData.firstHourOfDay(span.from) * 3_600_000L);
        content.put("dataList", list);
        Map<String, Object> m = ok("content", content);
        m.put("province", provinceRow(readings(cities, span), readings(cities, span.lastYear())));
        return m;
    }

    private static Object timebean() {
        Map<String, Object> m = ok("data", local(AirData.latestHour() * 3_600_000L).format(COMPACT_HOUR));
        return m;
    }

    private static Object staSort(Exchange ex) throws BadRequest {
        String column = need(ex, "sortColumn");
        Span span = span(need(ex, "timeType"), ex.param("time"));
        String staType = ex.param("staType");
        List<Site> sites = new ArrayList<>();
        for (Site s : DATA.sites('S')) {
            if (staType == null || s.remark.equals(staType) || s.city.equals(staType)) {
                sites.add(s);
            }
        }
        if (sites.isEmpty()) {
            throw new BadRequest("bad staType " + staType);
        }
        return ok("data", ranked(sites, span, column, isDesc(ex.param("desc"), false), false));
    }

    // ---- components of PM2.5 and VOCs at the composition super stations (one per city) ----

    static final Map<String, double[]> COMPONENTS = new LinkedHashMap<>();

    static {
        // share of PM2.5 (ions, carbon, ug/m3) or of the VOC total (ppb), and the salt of the generator
        COMPONENTS.put("K", new double[]{0.012, 11});
        COMPONENTS.put("NH4", new double[]{0.12, 12});
        COMPONENTS.put("NO3", new double[]{0.22, 13});
        COMPONENTS.put("SO4", new double[]{0.15, 14});
        COMPONENTS.put("CA", new double[]{0.01, 15});
        COMPONENTS.put("oc_thermology", new double[]{0.14, 16});
        COMPONENTS.put("ec_thermology", new double[]{0.04, 17});
        COMPONENTS.put("COM_ANLY_VOCS", new double[]{1, 18});
        COMPONENTS.put("COM_ANLY_PAMS", new double[]{0.7, 19});
        COMPONENTS.put("COM_ANLY_VOCS_ALKANES", new double[]{0.45, 20});
        COMPONENTS.put("COM_ANLY_VOCS_OLEFIN", new double[]{0.1, 21});
        COMPONENTS.put("COM_ANLY_VOCS_ALKYNES", new double[]{0.06, 22});
        COMPONENTS.put("COM_ANLY_VOCS_BENZENE_CONTENT", new double[]{0.05, 23});
        COMPONENTS.put("COM_ANLY_VOCS_OVOCs", new double[]{0.25, 24});
    }

    static double component(Site s, String name, Reading r) {
        double[] c = COMPONENTS.get(name);
        double jitter = 1 + 0.15 * Math.sin(s.code.hashCode() * 0.37 + c[1] + r.time / 3_600_000.0 / 24);
        if (name.startsWith("COM_ANLY")) {
            return Math.round(c[0] * (r.no2 * 0.6 + r.co * 8) * jitter * 10) / 10.0;   // VOCs follow traffic
        }
        return Math.round(c[0] * r.pm25 * jitter * 100) / 100.0;
    }

    private static Object componentSort(Exchange ex) throws BadRequest {
        String column = need(ex, "sortColumn");
        if (!COMPONENTS.containsKey(column)) {
            throw new BadRequest("bad sortColumn " + column);
        }
        Span span = span(need(ex, "timeType"), ex.param("time"));
        List<Object[]> rows = new ArrayList<>();
        for (Site s : DATA.sites('C')) {
            Reading r = figures(s, span);
            Reading ly = span.hour ? null : figures(s, span.lastYear());
            double v = component(s, column, r);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("citycode", s.code);
            m.put("cityname", s.name);
            m.put("code", s.code);
            m.put("factorvalue", num(v));
            m.put("factorvalue1", num(v));
            m.put("tb", ly == null ? null : yoy(v, component(s, column, ly)));
            m.put("time", r.time);
            rows.add(new Object[]{m, v});
        }
        rows.sort(Comparator.comparingDouble(o -> (Double) o[1]));
        double sum = 0;
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            ((Map<String, Object>) rows.get(i)[0]).put("rank", i + 1);
            sum += (Double) rows.get(i)[1];
            list.add(rows.get(i)[0]);
        }
        if (isDesc(ex.param("desc"), false)) {
            java.util.Collections.reverse(list);
        }
        Map<String, Object> province = new LinkedHashMap<>();
        province.put("citycode", "320000");
        province.put("cityname", PROVINCE);
        province.put("code", "320000");
        province.put("factorvalue", num(Math.round(sum / rows.size() * 100) / 100.0));
        province.put("factorvalue1", num(Math.round(sum / rows.size() * 100) / 100.0));
        province.put("rank", 0);
        province.put("tb", 0);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("dataList", list);
        data.put("obsTime", AirData.latestHour() * 3_600_000L);
        data.put("province", province);
        return ok("data", data);
    }

    // ---- JSFC ----

    private static Object countyHour(Exchange ex) throws BadRequest {
        String time = need(ex, "time");
        long hour = parseHour(time);
        if (hour > AirData.latestHour()) {
            throw new BadRequest("no data yet for " + time);
        }
        List<Object> content = new ArrayList<>();
        for (Site c : DATA.sites('C')) {
            List<Map<String, Object>> counties = new ArrayList<>();
            for (Site x : DATA.sites('X', c.code)) {
                counties.add(row(x, DATA.hour(x, hour), null));
            }
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("city", c.name);
            group.put("cityCode", c.code);
            group.put("countyData", counties);
            content.add(group);
        }
        return ok("content", content);
    }

    /** Hourly readings of the stations given (comma separated), as CityHourlyDataLastTime. */
    private static Object stationHours(Exchange ex) throws BadRequest {
        List<Site> stations = sitesByCodes(need(ex, "code"), 'S');
        long hour = AirData.latestHour();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Site s : stations) {
            Reading r = DATA.hour(s, hour);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("stationCode", s.code);
            m.put("stationName", s.name);
            m.put("time", local(r.time).format(COMPACT_HOUR));
            m.put("AQI", String.valueOf(r.aqi));
            m.put("PM25", String.valueOf(num(r.pm25)));
            m.put("PM10", String.valueOf(num(r.pm10)));
            m.put("O3", String.valueOf(num(r.o3)));
            m.put("NO2", String.valueOf(num(r.no2)));
            m.put("SO2", String.valueOf(num(r.so2)));
            m.put("CO", String.valueOf(num(r.co)));
            m.put("PM25IAQI", String.valueOf(r.pm25Iaqi));
            m.put("PM10IAQI", String.valueOf(r.pm10Iaqi));
            m.put("O3IAQI", String.valueOf(r.o3Iaqi));
            m.put("NO2IAQI", String.valueOf(r.no2Iaqi));
            m.put("SO2IAQI", String.valueOf(r.so2Iaqi));
            m.put("COIAQI", String.valueOf(r.coIaqi));
            m.put("primaryPoll", r.priPoll);
            list.add(m);
        }
        return list;
    }

    /** Forecast of the next days from the generator's coming days. */
    private static Object forecast(Exchange ex) throws BadRequest {
        Site s = city(need(ex, "cityId"));
        long today = AirData.dayOf(AirData.latestHour());
        List<Map<String, Object>> days = new ArrayList<>();
        for (long d = today; d < today + 5; d++) {
            Reading r = DATA.dayAhead(s, d);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("date", LocalDate.ofEpochDay(d).format(DAY_TEXT));
            m.put("aqi", Math.max(0, r.aqi - 10) + "~" + (r.aqi + 10));   // a range the way the forecast list reads it
            m.put("level", r.level());
            m.put("primary", r.priPoll.isEmpty() ? "-" : r.priPoll);
            Weather w = Weather.of(s, d);
            m.put("weatherCode1", w.dayCode);
            m.put("temp1", String.valueOf(w.high));
            m.put("weatherCode2", w.nightCode);
            m.put("temp2", String.valueOf(w.low));
            m.put("humidity1", String.valueOf(w.humidity));
            m.put("wind1", w.direct + w.power);
            m.put("humidity2", String.valueOf(w.humidity + 8));
            m.put("wind2", w.direct + w.power);
            days.add(m);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("cityId", s.code);
        result.put("cityName", s.name);
        result.put("forcasts", days);
        Map<String, Object> m = ok("result", result);
        m.put("errorCode", "0");
        m.put("errorMessage", "");
        m.put("data", days);
        return m;
    }

    /** Forecast bulletin: contentSize daily texts and picSize forecast charts, worked out from the coming days. */
    private static Object manualForecast(Exchange ex) throws BadRequest {
        int pic;
        int size;
        try {
            pic = Integer.parseInt(need(ex, "picSize"));
            size = Integer.parseInt(need(ex, "contentSize"));
        } catch (NumberFormatException e) {
            throw new BadRequest("bad size");
        }
        if (pic < 1 || size < 1 || pic > 7 || size > 7) {
            throw new BadRequest("bad size");
        }
        long today = AirData.dayOf(AirData.latestHour());
        List<Object> texts = new ArrayList<>();
        List<Object> pics = new ArrayList<>();
        for (int i = 1; i <= Math.max(pic, size); i++) {
            long d = today + i;
            int best = Integer.MAX_VALUE;
            int worst = 0;
            String worstCity = "";
            String primary = "";
            for (Site c : DATA.sites('C')) {
                Reading r = DATA.dayAhead(c, d);
                best = Math.min(best, r.aqi);
                if (r.aqi > worst) {
                    worst = r.aqi;
                    worstCity = c.name;
                    primary = r.priPoll;
                }
            }
            String text = LocalDate.ofEpochDay(d).format(DAY_TEXT) + "：全省空气质量以" + AirData.levelOf((best + worst) / 2)
                    + "为主，AQI " + best + "-" + worst + "，" + worstCity + "相对较高"
                    + (primary.isEmpty() ? "。" : "，首要污染物为" + primary + "。");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("time", LocalDate.ofEpochDay(d).format(DAY_TEXT));
            m.put("description", text);
            if (i <= size) {
                texts.add(m);
            }
            if (i <= pic) {
                Map<String, Object> p = new LinkedHashMap<>(m);
                p.put("path", "http://aqi-app.example:9018/js-app-h5-third/forecast?date=" + LocalDate.ofEpochDay(d).format(DAY_TEXT));
                pics.add(p);
            }
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("contentTitle", "江苏省未来" + size + "天空气质量预报");
        result.put("dataList", texts);
        result.put("picList", pics);
        return ok("result", result);
    }

    /** Monthly report tables: [0] cities by PM2.5, [1] counties by PM2.5; row 0 of each is the header. */
    private static Object monthlyWord(Exchange ex) throws BadRequest {
        Span span = span("month", need(ex, "date"));
        List<Object> tables = new ArrayList<>();
        // counties: rank, city, county, value (the readers take four cells there, three for cities)
        String[][] heads = {{"排名", "城市", "PM2.5浓度"}, {"排名", "城市", "县(市、区)", "PM2.5浓度"}};
        char[] types = {'C', 'X'};
        for (int t = 0; t < 2; t++) {
            List<List<String>> rows = new ArrayList<>();
            rows.add(java.util.Arrays.asList(heads[t]));
            for (Map<String, Object> m : ranked(DATA.sites(types[t]), span, "pm25", false, false)) {
                rows.add(types[t] == 'C'
                        ? java.util.Arrays.asList(String.valueOf(m.get("rank")), (String) m.get("city"), String.valueOf(m.get("pm25")))
                        : java.util.Arrays.asList(String.valueOf(m.get("rank")), (String) m.get("city"), m.get("county").toString(), String.valueOf(m.get("pm25"))));
            }
            Map<String, Object> table = new LinkedHashMap<>();
            table.put("title", LocalDate.ofEpochDay(span.from).getMonthValue() + "月" + heads[t][heads[t].length - 2] + "PM2.5浓度排名");
            table.put("data", rows);
            tables.add(table);
        }
        return ok("data", tables);
    }

    // ---- Nwe and environment service ----

    private static Object nweCity(Exchange ex, boolean hourly) throws BadRequest {
        need(ex, "adm");
        need(ex, "pwd");
        List<Site> sites = sitesByCodes(need(ex, "city"), (char) 0);
        int n;
        try {
            n = Integer.parseInt(need(ex, hourly ? "hours" : "days"));
        } catch (NumberFormatException e) {
            throw new BadRequest("bad count");
        }
        if (n < 1 || n > 24 * 31) {
            throw new BadRequest("bad count");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Site s : sites) {
            if (hourly) {
                long last = AirData.latestHour();
                for (Reading r : DATA.hours(s, last - n + 1, last)) {
                    list.add(row(s, r, null));
                }
            } else {
                long last = AirData.latestFullDay();
                for (long d = last - n + 1; d <= last; d++) {
                    list.add(row(s, DATA.day(s, d), null));
                }
            }
        }
        Map<String, Object> m = ok("content", list);
        m.put("data", list);
        return m;
    }

    private static Object envCity(Exchange ex, boolean hourly, boolean latest) throws BadRequest {
        List<Site> sites = sitesByCodes(need(ex, "city"), (char) 0);
        long from, to;
        if (latest) {
            from = to = AirData.latestHour();
        } else if (ex.param("obsTime1") != null) {
            from = hourly ? parseHour(ex.param("obsTime1")) : AirData.dayOf(parseHour(ex.param("obsTime1")));
            to = hourly ? parseHour(need(ex, "obsTime2")) : AirData.dayOf(parseHour(need(ex, "obsTime2")));
        } else if (hourly) {   // the last 72 hours
            to = AirData.latestHour();
            from = to - 71;
        } else {               // the last 30 days
            to = AirData.latestFullDay();
            from = to - 29;
        }
        if (to < from || (to - from) > 24 * 62) {
            throw new BadRequest("bad time span");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Site s : sites) {
            for (long t = from; t <= Math.min(to, hourly ? AirData.latestHour() : AirData.dayOf(AirData.latestHour())); t++) {
                list.add(row(s, hourly ? DATA.hour(s, t) : DATA.day(s, t), null));
            }
        }
        return ok("content", list);
    }

    /** Weather station number of each city of the province, as the app's city table names them. */
    private static final Map<String, String> WEATHER_STATIONS = Map.ofEntries(
            Map.entry("58238", "320100"), Map.entry("58354", "320200"), Map.entry("58027", "320300"), Map.entry("58343", "320400"),
            Map.entry("58357", "320500"), Map.entry("58259", "320600"), Map.entry("58044", "320700"), Map.entry("58141", "320800"),
            Map.entry("58151", "320900"), Map.entry("58245", "321000"), Map.entry("58248", "321100"), Map.entry("58246", "321200"),
            Map.entry("58131", "321300"));

    private static Object weather(Exchange ex) throws BadRequest {
        String sta = need(ex, "sta");
        Site s = DATA.sites.get(sta);
        if (s == null && WEATHER_STATIONS.containsKey(sta)) {   // the city's weather station number (the app's city table)
            s = DATA.sites.get(WEATHER_STATIONS.get(sta));
        }
        if (s == null) {   // weather stations are named by their city's code or its first station
            for (Site c : DATA.sites('C')) {
                if (sta.startsWith(c.code.substring(0, 4))) {
                    s = c;
                }
            }
        }
        if (s == null) {
            throw new BadRequest("unknown sta " + sta);
        }
        long today = AirData.dayOf(AirData.latestHour());
        List<Map<String, Object>> list = new ArrayList<>();
        for (long d = today; d < today + 5; d++) {
            Weather w = Weather.of(s, d);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("obsTime", AirData.firstHourOfDay(d) * 3_600_000L);
            m.put("province", PROVINCE);
            m.put("city", s.cityName());
            m.put("cityCode", s.city);
            m.put("staNum", sta);
            m.put("dayImg", w.dayImg);
            m.put("dayInfo", w.dayInfo);
            m.put("dayTemperature", w.high);
            m.put("dayDirect", w.direct);
            m.put("dayPower", w.power);
            m.put("nightInfo", w.nightInfo);
            m.put("nightImg", w.nightImg);
            m.put("nightTemperature", w.low);
            m.put("nightDirect", w.direct);
            m.put("nightPower", w.power);
            list.add(m);
        }
        return ok("content", list);
    }

    /** Weather of a day, from the same multi-day swings that drive the readings. */
    static final class Weather {
        int high, low, humidity;
        long dayImg, nightImg;
        String dayInfo, nightInfo, direct, power, dayCode, nightCode;

        static Weather of(Site s, long day) {
            LocalDate d = LocalDate.ofEpochDay(day);
            double season = Math.cos(2 * Math.PI * (d.getDayOfYear() - 15) / 365.0);
            double swing = Math.sin(2 * Math.PI * day / 5.3 - (s.lon - 117) * 0.35);
            Weather w = new Weather();
            w.high = (int) Math.round(21 - 13 * season - (s.lat - 32) + 3 * swing);
            w.low = w.high - 8;
            w.humidity = (int) Math.round(65 - 15 * swing);
            String[] infos = {"晴", "多云", "阴", "小雨"};
            int i = swing > 0.4 ? 0 : swing > -0.2 ? 1 : swing > -0.7 ? 2 : 3;
            w.dayInfo = infos[i];
            w.nightInfo = infos[Math.min(3, i + (day % 2 == 0 ? 0 : 1))];
            w.dayImg = i == 3 ? 7 : i;
            w.nightImg = w.nightInfo.equals("小雨") ? 7 : java.util.Arrays.asList(infos).indexOf(w.nightInfo);
            w.dayCode = String.valueOf(w.dayImg);
            w.nightCode = String.valueOf(w.nightImg);
            w.direct = swing > 0 ? "北风" : "东南风";
            w.power = swing < -0.5 || swing > 0.8 ? "3-4级" : "<3级";
            return w;
        }
    }

    // ---- stations of a city ----

    private static Object cityStations(Exchange ex) throws BadRequest {
        Site c = city(need(ex, "cityCode"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Site s : DATA.sites('S', c.code)) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("stationCode", s.code);
            m.put("stationName", s.name);
            m.put("remark", s.remark);
            list.add(m);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(c.code, list);
        return m;
    }

    // ---- feedback ----

    private static Object question(Exchange ex) throws BadRequest {
        if (ex.json == null) {
            throw new BadRequest("JSON body expected");
        }
        String text = ex.param("question");
        if (text == null) {
            // the feedback desk validates the question: an empty one is refused with HTTP 400
            throw new BadRequest("question must not be empty", 400);
        }
        Map<String, Object> q = new LinkedHashMap<>();
        q.put("id", QUESTION_IDS.incrementAndGet());
        q.put("question", text);
        q.put("quizzerDevice", ex.param("quizzerDevice"));
        q.put("questionTime", LocalDateTime.now(AirData.ZONE).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        q.put("answer", "");
        QUESTIONS.add(q);
        return ok("data", q);
    }

    private static Object answers() {
        return ok("data", new ArrayList<>(QUESTIONS));
    }

    // ---- start-up status ----

    private static Object status(Exchange ex) throws BadRequest {
        String key = need(ex, "appKey");
        Map<String, Object> data = new LinkedHashMap<>();
        boolean ok = !Boolean.getBoolean("standin.closed");
        data.put("ok", ok);
        data.put("festival", false);
        data.put("waiting", 0);
        data.put("welcome", "");
        data.put("desc", ok ? "" : System.getProperty("standin.closedText", "服务维护中，请稍后再试"));
        data.put("appKey", key);
        return ok("data", data);
    }
}
