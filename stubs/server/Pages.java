// Stand-in replacement of the app's backend (for local runs and tests): the server pages the app's
// WebViews open, as plain HTML built from the stored records (patient summary, pre-hospital info,
// time nodes, lab and imaging results, statistics, the structured-report list, education articles,
// agreement texts).
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static server.StubServer.arr;
import static server.StubServer.s;

final class Pages {
    private final StubServer srv;

    Pages(StubServer srv) { this.srv = srv; }

    static String esc(String v) {
        return v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static StubServer.Raw html(String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<title>" + esc(title) + "</title><style>body{font-family:sans-serif;margin:12px}table{border-collapse:collapse;width:100%}"
                + "td,th{border:1px solid #ccc;padding:4px;text-align:left;font-size:14px}h2{font-size:16px;margin:16px 0 6px}</style></head><body><h1>"
                + esc(title) + "</h1>" + body + "</body></html>";
        return new StubServer.Raw(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    /** Key/value table of a record's non-empty fields; labels from the seed where known. */
    private String table(String heading, JsonObject o) {
        StringBuilder b = new StringBuilder("<h2>" + esc(heading) + "</h2>");
        if (o == null) return b.append("<p>暂无记录</p>").toString();
        JsonObject labels = srv.seed.has("labels") ? srv.seed.getAsJsonObject("labels") : new JsonObject();
        b.append("<table>");
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            String v = s(o, e.getKey());
            if (v.isEmpty() || e.getValue().isJsonObject() || e.getValue().isJsonArray()) continue;
            String label = labels.has(e.getKey()) ? s(labels, e.getKey()) : e.getKey();
            b.append("<tr><th>").append(esc(label)).append("</th><td>").append(esc(v)).append("</td></tr>");
        }
        return b.append("</table>").toString();
    }

    private String nodes(long hz) {
        StringBuilder b = new StringBuilder("<h2>时间节点</h2><table><tr><th>节点</th><th>时间</th><th>录入人</th></tr>");
        int n = 0;
        for (JsonElement e : arrOf(hz)) {
            JsonObject j = e.getAsJsonObject();
            String name = s(j, "JDCode");
            for (JsonElement d : arr(srv.seed, "nodes")) if (s(d.getAsJsonObject(), "Code").equals(name)) name = s(d.getAsJsonObject(), "GName");
            b.append("<tr><td>").append(esc(name)).append("</td><td>").append(esc(s(j, "JDZhi"))).append("</td><td>")
                    .append(esc(s(j, "JDLuRu"))).append("</td></tr>");
            n++;
        }
        return n == 0 ? "<h2>时间节点</h2><p>暂无记录</p>" : b.append("</table>").toString();
    }

    private com.google.gson.JsonArray arrOf(long hz) {
        List<JsonObject> l = srv.db.byHz("JieDian", hz);
        l.sort(java.util.Comparator.comparing((JsonObject j) -> { Date d = Clinic.parse(s(j, "JDZhi")); return d == null ? new Date(Long.MAX_VALUE) : d; }));
        com.google.gson.JsonArray a = new com.google.gson.JsonArray();
        l.forEach(a::add);
        return a;
    }

    private String list(String heading, List<JsonObject> rows) {
        if (rows.isEmpty()) return "<h2>" + esc(heading) + "</h2><p>暂无记录</p>";
        StringBuilder b = new StringBuilder();
        int i = 1;
        for (JsonObject o : rows) b.append(table(heading + (rows.size() > 1 ? " " + i++ : ""), o));
        return b.toString();
    }

    StubServer.Raw render(StubServer.Req r) {
        String p = r.path.toLowerCase();
        long hz = Store.num(r.p("HZID", "hzid"));
        JsonObject pt = srv.patient(hz);
        switch (p) {
            case "/www/agreement/useragreement.html":
                return html("用户协议", "<p>" + esc(s(srv.seed.getAsJsonObject("texts"), "UserAgreement")) + "</p>");
            case "/www/agreement/privacypolicy.html":
                return html("隐私政策", "<p>" + esc(s(srv.seed.getAsJsonObject("texts"), "PrivacyPolicy")) + "</p>");
            case "/lstdwork/huanzhe/huanzhelistdetailapp_xin": {
                if (pt == null) return html("病案", "<p>患者不存在</p>");
                StringBuilder b = new StringBuilder(table("患者基本信息", pt));
                b.append(nodes(hz));
                b.append(list("评分", srv.db.byHz("PingFen", hz)));
                b.append(list("病史", srv.db.byHz("BingLi", hz)));
                b.append(list("生命体征", srv.db.byHz("TiZheng", hz)));
                b.append(table("初步诊断", srv.db.oneByHz("ZaXiang", hz)));
                b.append(table("再灌注治疗", srv.db.oneByHz("ZaiGuanZhu", hz)));
                b.append(list("转归", srv.db.byHz("ZhuanGui", hz)));
                return html("病案 " + s(pt, "XingMing"), b.toString());
            }
            case "/lstdwork/huanzhe/getyuanqianxinxi": {
                if (pt == null) return html("院前信息", "<p>患者不存在</p>");
                StringBuilder b = new StringBuilder(table("院前信息", srv.db.oneByHz("YQXX", hz)));
                b.append(table("院前处置", srv.db.oneByHz("YuanQianChuZhi", hz)));
                JsonObject t = srv.clinic.hztbzt(pt);
                JsonObject pre = new JsonObject();
                for (String k : new String[]{"HuJiuShiJian", "JieJingShiJian", "ChuCheShiJian", "DaoDaXianChengShiJian", "HuanZheShangChe",
                        "LiKaiXianChang", "SongDaYiYuanShiJian", "YuJiDaoDaShiJian", "HuanZheWeiZhi"}) pre.addProperty(k, s(t, k));
                b.append(table("院前时间", pre));
                return html("院前信息 " + s(pt, "XingMing"), b.toString());
            }
            case "/czjjdt/jiedian/huanzhetimenode_app":
                return html("时间节点" + (pt == null ? "" : " " + s(pt, "XingMing")), pt == null ? "<p>患者不存在</p>" : nodes(hz));
            case "/czjjdt/tb_inpatient_lab_master/tb_inpatient_lab_masterlistdetail_app":
                return html("检验结果", pt == null ? "<p>患者不存在</p>"
                        : table("实验室检查", srv.db.oneByHz("ShiYanShi4", hz)) + table("实验室检查(旧)", srv.db.oneByHz("ShiYanShi", hz)));
            case "/czjjdt/tb_inpatient_image/tb_inpatient_imagelistdetail_app":
                return html("影像结果", pt == null ? "<p>患者不存在</p>"
                        : list("影像检查", srv.db.byHz("YingXiang4", hz)) + table("影像检查(旧)", srv.db.oneByHz("YingXiang", hz)));
            case "/czjjdt/apptongji/huanzheqingkuang":
                return stats(r);
            case "/zbdataqualityinterface/zbdataquality/zbdataqualitylist":
                return quality(r);
            case "/xuanjiao/detail": {
                for (JsonElement e : arr(srv.seed, "education")) {
                    JsonObject it = e.getAsJsonObject();
                    if (s(it, "Tid").equals(r.p("Tid", "tid")))
                        return html(s(it, "Title"), "<p>" + esc(s(it, "Introduce")) + "</p><p>" + esc(s(it, "Content")) + "</p>");
                }
                return html("宣教", "<p>文章不存在</p>");
            }
            default:
                return null;
        }
    }

    /** 结构化上报: each patient of the user's hospital (session, else uuCode) with its state and missing required items. */
    private StubServer.Raw quality(StubServer.Req r) {
        String uu = r.user == null ? r.p("uuCode") : r.uucode();
        JsonObject h = srv.hospital(uu);
        if (h == null) return html("结构化上报", "<p>医院不存在</p>");
        StringBuilder b = new StringBuilder("<table><tr><th>患者</th><th>类型</th><th>录入时间</th><th>状态</th><th>缺少必填项</th></tr>");
        int n = 0, done = 0;
        for (JsonObject x : srv.db.find("HuanZhe", x -> uu.equals(s(x, "UUCode")) && !"1".equals(s(x, "HZShanChu")) && !"1".equals(s(x, "LaiYuan")))) {
            String st = s(x, "HZState"), missing = String.join("、", StubServer.GSON.fromJson(srv.clinic.missingRequired(x), String[].class));
            n++;
            if (missing.isEmpty()) done++;
            b.append("<tr><td>").append(esc(s(x, "XingMing"))).append("</td><td>").append(esc(s(x, "HZStr13").isEmpty() ? "卒中" : s(x, "HZStr13")))
                    .append("</td><td>").append(esc(s(x, "HZLuRuShiJian"))).append("</td><td>")
                    .append(st.isEmpty() || st.equals("0") ? "未提交" : st.equals("2") || st.equals("5") ? "已驳回" : "已提交")
                    .append("</td><td>").append(missing.isEmpty() ? "无" : esc(missing)).append("</td></tr>");
        }
        b.append("</table><p>共").append(n).append("例，必填项完整").append(done).append("例</p>");
        return html("结构化上报 " + s(h, "HosName"), b.toString());
    }

    /** Counts by patient type and average intervals, for the session user's hospital (all when no session). */
    private StubServer.Raw stats(StubServer.Req r) {
        String uu = r.user == null ? "" : r.uucode();
        List<JsonObject> pts = srv.db.find("HuanZhe", x -> !"1".equals(s(x, "HZShanChu")) && (uu.isEmpty() || uu.equals(s(x, "UUCode"))));
        Map<String, Integer> byType = new java.util.TreeMap<>();
        for (JsonObject x : pts) byType.merge(s(x, "HZStr13").isEmpty() ? "卒中" : s(x, "HZStr13"), 1, Integer::sum);
        StringBuilder b = new StringBuilder("<h2>患者数量</h2><table><tr><th>类型</th><th>人数</th></tr>");
        byType.forEach((k, v) -> b.append("<tr><td>").append(esc(k)).append("</td><td>").append(v).append("</td></tr>"));
        b.append("<tr><th>合计</th><th>").append(pts.size()).append("</th></tr></table><h2>平均时间(分钟)</h2><table>");
        for (JsonElement e : arr(srv.seed, "intervals")) {
            JsonObject iv = e.getAsJsonObject();
            long sum = 0, n = 0;
            for (JsonObject x : pts) {
                long hz = Store.num(s(x, "HZID"));
                Date a = Clinic.parse(srv.clinic.nodeTime(hz, s(iv, "from"))), c = Clinic.parse(srv.clinic.nodeTime(hz, s(iv, "to")));
                if (a != null && c != null) { sum += (c.getTime() - a.getTime()) / 60000; n++; }
            }
            b.append("<tr><th>").append(esc(s(iv, "name"))).append("</th><td>").append(n == 0 ? "无" : String.valueOf(sum / n))
                    .append("</td><td>").append(n).append("例</td></tr>");
        }
        return html("质控分析", b.append("</table>").toString());
    }
}
