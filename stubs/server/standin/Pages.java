/*
 * Stands in for the H5 pages the app's web views open (http://aqi-app.example:9018/js-app-h5-third/...)
 * and the privacy and share pages: small HTML built from the same readings the data endpoints serve.
 */
package standin;

import java.io.IOException;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import standin.AirData.Reading;
import standin.AirData.Site;

final class Pages {

    private static final AirData DATA = AirData.INSTANCE;

    static void handle(Exchange ex) throws IOException {
        String page = ex.path.substring(ex.path.lastIndexOf('/') + 1);
        String html;
        try {
            switch (page) {
                case "details": case "home":
                    html = latest(page.equals("home") ? "江苏省空气质量" : "城市空气质量详情");
                    break;
                case "dailyBriefing":
                    html = day("空气质量日报", AirData.latestFullDay());
                    break;
                case "brushMeter":
                    html = day("空气质量日历", AirApi.parseDay(need(ex, "date")));
                    break;
                case "ionic-color":
                    html = components(need(ex, "cityCode"), ex.param("type"));
                    break;
                case "withSequential":
                    html = month(ex.param("cityCode") == null ? "320100" : ex.param("cityCode"));
                    break;
                case "privacy.html":
                    html = page("隐私政策", "<p>本应用仅在您同意后获取位置信息，用于显示所在城市的空气质量；"
                            + "账号信息仅用于登录、签到和意见反馈，不向第三方提供。</p>");
                    break;
                case "app":
                    html = page("江苏空气质量", "<p>实时空气质量、排名、日历与预报。</p>");
                    break;
                default:
                    ex.send(404, page("页面不存在", "<p>" + esc(ex.path) + "</p>"));
                    return;
            }
        } catch (AirApi.BadRequest e) {
            ex.send(400, page("参数错误", "<p>" + esc(e.getMessage()) + "</p>"));
            return;
        }
        ex.send(200, html);
    }

    private static String need(Exchange ex, String name) throws AirApi.BadRequest {
        String v = ex.param(name);
        if (v == null) {
            throw new AirApi.BadRequest("missing parameter " + name);
        }
        return v;
    }

    private static String latest(String title) {
        long hour = AirData.latestHour();
        StringBuilder b = new StringBuilder("<p>" + AirApi.local(hour * 3_600_000L).toString().replace('T', ' ') + "</p>");
        b.append("<table><tr><th>城市</th><th>AQI</th><th>等级</th><th>首要污染物</th><th>PM2.5</th><th>O3</th></tr>");
        for (Site s : DATA.sites('C')) {
            Reading r = DATA.hour(s, hour);
            b.append(tr(s.name, r.aqi, r.level(), r.priPoll.isEmpty() ? "—" : r.priPoll, AirApi.num(r.pm25), AirApi.num(r.o3)));
        }
        return page(title, b.append("</table>").toString());
    }

    private static String day(String title, long epochDay) throws AirApi.BadRequest {
        if (epochDay > AirData.dayOf(AirData.latestHour())) {
            throw new AirApi.BadRequest("该日期尚无数据");
        }
        AirApi.Span span = new AirApi.Span();
        span.from = span.to = epochDay;
        List<Map<String, Object>> rows = AirApi.ranked(DATA.sites('C'), span, "aqi", false, false);
        StringBuilder b = new StringBuilder("<p>" + LocalDate.ofEpochDay(epochDay) + "</p>");
        b.append("<table><tr><th>排名</th><th>城市</th><th>AQI</th><th>等级</th><th>首要污染物</th></tr>");
        for (Map<String, Object> m : rows) {
            b.append(tr(m.get("rank"), m.get("city"), m.get("aqi"), m.get("aqiLvl"), m.get("priPoll")));
        }
        return page(title, b.append("</table>").toString());
    }

    private static String components(String cityCode, String type) throws AirApi.BadRequest {
        Site s = DATA.sites.get(cityCode);
        if (s == null || s.type != 'C') {
            throw new AirApi.BadRequest("unknown cityCode " + cityCode);
        }
        Reading r = DATA.hour(s, AirData.latestHour());
        StringBuilder b = new StringBuilder("<table><tr><th>组分</th><th>浓度</th></tr>");
        for (String name : AirApi.COMPONENTS.keySet()) {
            boolean voc = name.startsWith("COM_ANLY");
            if (type == null || type.equals("VOCs") == voc) {
                b.append(tr(name, AirApi.num(AirApi.component(s, name, r))));
            }
        }
        return page(s.name + "组分", b.append("</table>").toString());
    }

    private static String month(String cityCode) throws AirApi.BadRequest {
        Site s = DATA.sites.get(cityCode);
        if (s == null) {
            throw new AirApi.BadRequest("unknown cityCode " + cityCode);
        }
        long last = AirData.latestFullDay();
        StringBuilder b = new StringBuilder("<table><tr><th>日期</th><th>AQI</th><th>等级</th></tr>");
        for (long d = last - 29; d <= last; d++) {
            Reading r = DATA.day(s, d);
            b.append(tr(LocalDate.ofEpochDay(d), r.aqi, r.level()));
        }
        return page(s.name + "近30天", b.append("</table>").toString());
    }

    private static String tr(Object... cells) {
        StringBuilder b = new StringBuilder("<tr>");
        for (Object c : cells) {
            b.append("<td>").append(esc(String.valueOf(c))).append("</td>");
        }
        return b.append("</tr>").toString();
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + esc(title) + "</title></head><body><h3>" + esc(title) + "</h3>" + body + "</body></html>";
    }
}
