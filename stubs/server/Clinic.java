// Stand-in replacement of the app's backend (for local runs and tests): own handlers for patients
// (create, update, lists, look-ups), the derived state and task views, time nodes and timeline,
// scores, uploads, messages with MQTT delivery, transfers, maps, wristbands, NCP lists, education.
// Derived values come from stored records and the seed's configuration tables (node dictionary,
// task list, score keys, intervals), never from canned answers.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Set;

import static server.StubServer.arr;
import static server.StubServer.err;
import static server.StubServer.now;
import static server.StubServer.o;
import static server.StubServer.ok;
import static server.StubServer.s;

final class Clinic {
    static final String[] XIAOXI_FIELDS = ("XXID,HZID,LeiXing,NeiRong,FaSongRen,FaSongShiJian,GuoQiShiJian,JieShouRen,QueRenRen,TiXing,"
            + "ShanDu,XXLuRuShiJian,UUCode,XXStr1,XXStr2,XXStr3,XXStr4,XXStr5,XXStr6,XXStr7,XXStr8,XXStr9,XXStr10,XXStr11,"
            + "XXStr12,XXStr13,XXStr14,XXStr15").split(",");
    static final String[] TIME_FIELDS = ("HuJiuShiJian,JieJingShiJian,ChuCheShiJian,DaoDaXianChengShiJian,HuanZheShangChe,LiKaiXianChang,"
            + "SongDaYiYuanShiJian,YuJiDaoDaShiJian,HuanZheWeiZhi,FaBingShiJian,Fast,G_Fast,Fast_ED,BingQingFenJi,ChuBuZhenDuan,"
            + "ChuBuJueCe,JieZhenRenName,ZhiXingRenName,TouXiangURL,ZhiXingRenTouXiangURL,ZYYSName,ZhuanYunZhuangTai,"
            + "ZhuanYuanZhuangTai,IsZhuanYuan,ZhuanGuiShiJian,ShouCiJieChuHuanZhe,CuZhongShouZhenShiJian,RongShuanYiShengShiJian,"
            + "JieRuYiShengShiJian,JiZhenYiShengShiJian,JiZhenFenZhenShiJian,SLDaoDaXianChengShiJian,ChuCheShiJians").split(",");

    /** String columns of a patient record; a new patient carries each unset one as "". */
    static final String[] HZ_FIELDS = ("XingMing,XingBie,NianLing,ShenFenZhengHao,DianHua,JiaTingDiZhi,ChuShengRiQi,WanDai,JiuZhenKa,"
            + "GuaHaoDan,ZhuYuanHao,GuanLianHao,FenZhenLeiXing,CuZhongLeiXing,FaBingShiJian,HZChuangJing,HZXiuGai,HZXiuGaiShiJian,"
            + "HZStr1,HZStr2,HZStr3,HZStr4,HZStr5,HZStr6,HZStr7,HZStr8,HZStr9,HZStr10,HZStr11,HZStr12,HZStr13,HZStr14,HZStr15,"
            + "HZStr16,HZStr17,HZStr18,HZStr19,HZStr20,HZStr21,HZStr22,HZStr23,HZStr24,HZStr25,HZStr26,HZStr27,HZStr28,HZStr29,"
            + "HZStr30,HZStr31,HZStr32,HZStr33,HZStr34,HZStr35,HZStr43,HZStr48,HZStr49,DataLog,HZStateUser,HZStateTime,HZStateReason,"
            + "LaiYuanYiYuan,ZhuanYun,BanBenBiaoShi,ISRongShuan,ISJieRu,ZhiLiaoZhuangTai,HZChePaiHao,HZCHuangJianLeiXing").split(",");
    private final StubServer srv;
    private final Store db;

    Clinic(StubServer srv) { this.srv = srv; this.db = srv.db; }

    // ================================================================== messages and MQTT

    /** A message with every key the app reads present (empty strings by default). */
    static JsonObject xiaoXi(JsonObject in) {
        JsonObject x = new JsonObject();
        for (String f : XIAOXI_FIELDS) x.addProperty(f, s(in, f));
        for (var e : in.entrySet()) if (!x.has(e.getKey()) && !e.getValue().isJsonNull()) x.add(e.getKey(), e.getValue());
        return x;
    }

    /** Stores a message (unless it is a command) and publishes it to its receivers' topics. */
    JsonObject deliver(JsonObject xx) {
        if (s(xx, "FaSongShiJian").isEmpty()) xx.addProperty("FaSongShiJian", now());
        if (s(xx, "XXLuRuShiJian").isEmpty()) xx.addProperty("XXLuRuShiJian", now());
        JsonObject row = "指令".equals(s(xx, "LeiXing")) ? xx : db.save("XiaoXi", xx, s(xx, "FaSongRen"), now());
        List<String> to = names(s(row, "JieShouRen"));
        String payload = StubServer.GSON.toJson(row);
        if (to.isEmpty() || to.contains("*")) srv.mqtt.publish("dw/" + s(row, "UUCode") + "/all", payload);
        for (String n : to) if (!n.equals("*")) srv.mqtt.publish("name/" + n, payload);
        return row;
    }

    /** The names in a receiver or reader list ("a;b;", "a,b"; "*" = everyone in the hospital). */
    static List<String> names(String list) {
        List<String> out = new ArrayList<>();
        for (String n : list.split("[;,]")) if (!n.isBlank()) out.add(n.trim());
        return out;
    }

    /** Whether a stored message is addressed to the user: by name, or hospital-wide in the user's hospital. */
    static boolean addressedTo(JsonObject x, String me, String uucode) {
        List<String> to = names(s(x, "JieShouRen"));
        return to.contains(me) || ((to.isEmpty() || to.contains("*")) && uucode.equals(s(x, "UUCode")));
    }

    /** Adds the user to the message's ";"-joined reader list (QueRenRen). */
    void confirm(JsonObject x, String user) {
        synchronized (db) {
            String q = s(x, "QueRenRen");
            if (!names(q).contains(user)) x.addProperty("QueRenRen", q + ";" + user);
        }
    }

    /** Sends a command message ("指令", NeiRong = A0/A23/…) to a topic owner or a hospital. */
    void command(StubServer.Req r, String topic, String code, long hz, String to) {
        JsonObject p = srv.patient(hz);
        JsonObject x = xiaoXi(o("LeiXing", "指令", "NeiRong", code, "FaSongRen", r.uname(), "JieShouRen", to,
                "HZID", hz > 0 ? String.valueOf(hz) : "", "UUCode", p != null ? s(p, "UUCode") : r.uucode(),
                "XXStr11", p == null ? "" : s(p, "HZStr13"), "XXStr12", p == null ? "" : s(p, "XingMing"),
                "XXStr15", "server", "FaSongShiJian", now(), "XXLuRuShiJian", now()));
        srv.mqtt.publish(topic, StubServer.GSON.toJson(x));
    }

    /** Real-time patient sync (A23) to the patient's hospital after a change. */
    void sync(StubServer.Req r, long hz) {
        JsonObject p = srv.patient(hz);
        if (p != null) command(r, "dw/" + s(p, "UUCode") + "/all", "A23", hz, "");
    }

    // ================================================================== patients

    private JsonObject createPatient(StubServer.Req r, JsonObject in) {
        in.remove("HZID");
        if (s(in, "UUCode").isEmpty()) in.addProperty("UUCode", r.uucode());
        for (String k : new String[]{"HZShanChu", "HZState", "LaiYuan"}) if (s(in, k).isEmpty()) in.addProperty(k, "0");
        for (String k : HZ_FIELDS) if (!in.has(k) || in.get(k).isJsonNull()) in.addProperty(k, "");
        if (s(in, "HZLuRuShiJian").isEmpty()) in.addProperty("HZLuRuShiJian", now());
        // HZStr4, how the patient came (read by TransferActivity, StateListFragment, Main_120_Fragment):
        // "2" created by a pre-hospital crew, "3" taken over from another hospital (set by ZhuanZhenXiaoXi),
        // "1" created in hospital for an arrival by ambulance, "0" any other arrival.
        if (s(in, "HZStr4").isEmpty()) {
            String role = r.user == null ? "" : s(r.user, "UGCode"), way = s(in, "HZStr6");
            in.addProperty("HZStr4", List.of("院前急救", "调度员", "急救车医生", "跟车医生").contains(role) ? "2"
                    : way.equals("当地120") || way.equals("本院急救车") ? "1" : "0");
        }
        if (!in.has("ZZSCHZID")) in.addProperty("ZZSCHZID", 0);
        JsonObject p = db.save("HuanZhe", in, r.uname(), now());
        command(r, "dw/" + s(p, "UUCode") + "/all", "A0", Store.num(s(p, "HZID")), "");
        return p;
    }

    private JsonObject patientReply(JsonObject p) {
        return ok("HZ", p, "ZhuYuanTime", s(p, "ZhuYuanTime"), "KeShiMingCheng", s(p, "KeShiMingCheng"), "GuaHaoTime", s(p, "GuaHaoTime"));
    }

    private void addNode(StubServer.Req r, long hz, String code, String time, String type) {
        JsonObject p = srv.patient(hz);
        db.save("JieDian", o("HZID", hz, "JDCode", code, "JDZhi", time, "JDLeiXing", type, "JDJingQue", "",
                "UUCode", p == null ? r.uucode() : s(p, "UUCode"), "JDStr1", r.user == null ? "" : s(r.user, "UGCode")), r.uname(), now());
    }

    private JsonObject saveScore(StubServer.Req r, long hz, String type, String modelJson, JsonObject existing) {
        JsonObject m = StubServer.jsonObj(modelJson);
        String variant = m == null ? "" : s(m, "Str2");
        JsonObject keys = srv.seed.getAsJsonObject("scoreKeys");
        String key = s(keys, type + "/" + variant);
        if (key.isEmpty()) key = s(keys, type);
        if (key.isEmpty()) key = type + "评分";
        JsonObject rec = existing == null ? new JsonObject() : existing;
        JsonObject p = srv.patient(hz);
        if (existing == null) {
            rec.addProperty("HZID", hz);
            rec.addProperty("PFCode", type);
            rec.addProperty("GuanLianID", 0);
            rec.addProperty("UUCode", p == null ? r.uucode() : s(p, "UUCode"));
            rec.addProperty("PFChangJing", r.user == null ? "" : s(r.user, "UGCode"));
        }
        String result = m == null ? "" : s(m, "ZFZ").isEmpty() ? s(m, "JieGuo") : s(m, "ZFZ");
        rec.addProperty("JieGuo", result);
        rec.addProperty("JieGuoTiShi", m == null ? "" : s(m, "Str1"));
        rec.addProperty("PFXiangXi", modelJson);
        rec.addProperty("PFXiangXi1", modelJson);
        rec.addProperty("PFStr2", variant);
        rec.addProperty("PFMingCheng", key);
        JsonObject row = db.save("PingFen", rec, r.uname(), now());
        sync(r, hz);
        return row;
    }

    private boolean isType(JsonObject p, String type) {
        String t = s(p, "HZStr13");
        if (type.equals("卒中")) return t.isEmpty() || t.equals("卒中");
        return t.equals(type);
    }

    private JsonArray patientList(StubServer.Req r, boolean inpatients) {
        String uu = r.uucode();
        boolean drill = "1".equals(r.p("YanLian"));
        String type = r.p("Type"), way = r.p("LaiYuanFangShi");
        // A patient sent here (SongWangYiYuan) is listed on the "120" tab until it is accepted (AnKangJieZhen), then with the own ones.
        boolean tab120 = type.equals("120");
        List<JsonObject> l = db.find("HuanZhe", p -> !"1".equals(s(p, "HZShanChu")) && drill == "1".equals(s(p, "LaiYuan"))
                && (uu.equals(s(p, "SongWangYiYuan")) && tab120 != "1".equals(s(p, "AnKangJieZhen")) || !tab120 && uu.equals(s(p, "UUCode"))));
        JsonArray out = new JsonArray();
        l.sort(Comparator.comparingLong((JsonObject p) -> Store.num(s(p, "HZID"))).reversed());
        for (JsonObject p : l) {
            long hz = Store.num(s(p, "HZID"));
            if (inpatients) {
                JsonObject zg = db.oneByHz("ZhuanGui", hz), cb = db.oneByHz("ZaXiang", hz);
                boolean in = !s(p, "ZhuYuanHao").isEmpty() || s(zg, "ZhuanGuiLeiXing").contains("住院")
                        || s(zg, "ZhuanGuiLeiXing").contains("入院") || "是".equals(s(cb, "IsBanLiRuYuan"));
                if (!in) continue;
            } else if (type.equals("接警")) {
                if (nodeTime(hz, "003").isEmpty() || !nodeTime(hz, "005").isEmpty()) continue;
            } else if (!type.isEmpty() && !tab120 && !isType(p, type)) continue;
            if (!way.isEmpty() && !s(p, "HZStr6").startsWith(way)) continue;
            JsonObject row = p.deepCopy();
            if (s(p, "XingMIng").isEmpty()) row.addProperty("XingMIng", s(p, "XingMing"));
            out.add(row);
        }
        if (r.p("PageNumber").isEmpty()) return out;
        int size = (int) Math.max(1, Store.num(r.p("PageCount").isEmpty() ? "20" : r.p("PageCount")));
        return Accounts.page(out, (int) Math.max(1, Store.num(r.p("PageNumber"))), size);
    }

    JsonArray missingRequired(JsonObject p) {
        JsonArray a = new JsonArray();
        for (JsonElement e : arr(srv.seed, "biTian")) {
            JsonObject f = e.getAsJsonObject();
            if (s(p, s(f, "field")).isEmpty()) a.add(s(f, "name"));
        }
        return a;
    }

    // ================================================================== derived views

    static Date parse(String t) {
        for (String f : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd HH:mm"}) {
            try { return new SimpleDateFormat(f).parse(t.trim()); } catch (ParseException ignored) { }
        }
        return null;
    }

    /** Time of the patient's node (latest one if repeated; code may list "a,b"); "FB" is the onset time field. */
    String nodeTime(long hz, String code) {
        return nodeTime(hz, code, null);
    }

    /** As nodeTime(hz, code), of the nodes of JDLeiXing type only where type is given. */
    String nodeTime(long hz, String code, String type) {
        if (code.equals("FB")) { JsonObject p = srv.patient(hz); return p == null ? "" : s(p, "FaBingShiJian"); }
        String t = "";
        List<String> codes = List.of(code.split(","));
        for (JsonObject j : db.byHz("JieDian", hz))
            if (codes.contains(s(j, "JDCode")) && (type == null || type.equals(s(j, "JDLeiXing"))) && !s(j, "JDZhi").isEmpty()) t = s(j, "JDZhi");
        return t;
    }

    JsonObject latestScore(long hz, String pfCodeOrKey) {
        JsonObject hit = null;
        for (JsonObject x : db.byHz("PingFen", hz))
            if (pfCodeOrKey.equals(s(x, "PFCode")) || pfCodeOrKey.equals(s(x, "PFMingCheng"))) hit = x;
        return hit;
    }

    private String userName(String nick) {
        if (nick.isEmpty()) return "";
        JsonObject u = Accounts.findUser(srv, nick);
        return u == null ? nick : s(u, "UName");
    }

    JsonObject hztbzt(JsonObject p) {
        long hz = Store.num(s(p, "HZID"));
        JsonObject t = new JsonObject();
        for (String f : TIME_FIELDS) t.addProperty(f, "");
        for (JsonElement e : arr(srv.seed, "nodes")) {
            JsonObject n = e.getAsJsonObject();
            String codes = s(n, "Code") + (s(n, "Also").isEmpty() ? "" : "," + s(n, "Also"));
            if (!s(n, "Field").isEmpty()) { String v = nodeTime(hz, codes); if (!v.isEmpty()) t.addProperty(s(n, "Field"), v); }
        }
        t.addProperty("ChuCheShiJians", s(t, "ChuCheShiJian"));
        t.addProperty("SLDaoDaXianChengShiJian", s(t, "DaoDaXianChengShiJian"));
        t.addProperty("FaBingShiJian", s(p, "FaBingShiJian"));
        t.addProperty("Fast", s(latestScore(hz, "FAST"), "JieGuo"));
        t.addProperty("G_Fast", s(latestScore(hz, "G_FAST"), "JieGuo"));
        t.addProperty("Fast_ED", s(latestScore(hz, "FAST_ED"), "JieGuo"));
        t.addProperty("BingQingFenJi", s(latestScore(hz, "BQFJ"), "JieGuo"));
        JsonObject zx = db.oneByHz("ZaXiang", hz);
        t.addProperty("ChuBuZhenDuan", s(zx, "ChuBuZhenDuan"));
        t.addProperty("ChuBuJueCe", s(zx, "ChuBuJueCe"));
        JsonObject jz = Accounts.findUser(srv, s(p, "JieZhenRen")), zx2 = Accounts.findUser(srv, s(p, "ZhiXingRen"));
        t.addProperty("JieZhenRenName", jz == null ? s(p, "JieZhenRen") : s(jz, "UName"));
        t.addProperty("TouXiangURL", s(jz, "UStr1"));
        t.addProperty("ZhiXingRenName", zx2 == null ? s(p, "ZhiXingRen") : s(zx2, "UName"));
        t.addProperty("ZhiXingRenTouXiangURL", s(zx2, "UStr1"));
        t.addProperty("ZhuanYunZhuangTai", s(p, "ZhuanYunZhuangTai"));
        t.addProperty("ZhuanYuanZhuangTai", s(p, "ZhuanZhenZhuangTai").isEmpty() ? "0" : s(p, "ZhuanZhenZhuangTai"));
        t.addProperty("IsZhuanYuan", s(p, "IsZhuanYuan").isEmpty() ? "0" : s(p, "IsZhuanYuan"));
        JsonObject zg = db.oneByHz("ZhuanGui", hz);
        if (zg != null) t.addProperty("ZhuanGuiShiJian", s(zg, "RuYuanShiJian").isEmpty() ? s(zg, "ZGLuRuShiJian") : s(zg, "RuYuanShiJian"));
        JsonObject loc = db.oneByHz("Location", hz);
        if (loc != null) {
            t.addProperty("HuanZheWeiZhi", s(loc, "HZXCStr3").isEmpty() ? s(loc, "HZXCLog") + "," + s(loc, "HZXCLat") : s(loc, "HZXCStr3"));
            t.addProperty("YuJiDaoDaShiJian", s(loc, "HZXCYuJiDaodaShiJian"));
        }
        return t;
    }

    /**
     * A task's value, from the patient's stored records (seed stateTasks / taskModules, "kind:arg"):
     * node:CODE a node's time; nodejson:CODE the node record (object or JSON text); field:NAME a patient
     * field; module:T1,T2 "已完成" once a record exists; record:T.F1,F2[?K=V] the first set field of the
     * newest record (where K is V), done:... the same as "已完成"; tz:C1,C2 / tzval:C the newest vital-sign
     * row whose TZCode or TZZhiLeiXing is one of the codes, as "已完成" / its TZZhi; message:LEIXING
     * "已完成" once such a message was sent for the patient; dest the destination "UUCode,Long,Lat,HosName";
     * scores:CODE all scores of a type; score[:C1,C2[/Str2]] the newest score (by codes and the Str2 the
     * form sends, else by the task key), scoreval:... its JieGuo. Unset: "未完成" (dest: "").
     */
    private JsonElement taskValue(JsonObject p, JsonObject task, boolean objects) {
        long hz = Store.num(s(p, "HZID"));
        String src = s(task, "src");
        int c = src.indexOf(':');
        String kind = c < 0 ? src : src.substring(0, c), arg = c < 0 ? "" : src.substring(c + 1);
        switch (kind) {
            case "node": return Store.p(nodeTime(hz, arg));
            case "nodejson": {
                JsonObject j = null;
                for (JsonObject x : db.byHz("JieDian", hz)) if (arg.equals(s(x, "JDCode")) && !s(x, "JDZhi").isEmpty()) j = x;
                return j == null ? Store.p("未完成") : objects ? srv.full("JieDian", j) : Store.p(srv.full("JieDian", j).toString());
            }
            case "field": return Store.p(s(p, arg).isEmpty() ? "未完成" : s(p, arg));
            case "module": {
                for (String t : arg.split(",")) if (!db.byHz(t, hz).isEmpty()) return Store.p("已完成");
                return Store.p("未完成");
            }
            case "record":
            case "done": {
                String[] tf = arg.split("\\.", 2), fq = tf[1].split("\\?", 2), kv = fq.length > 1 ? fq[1].split("=", 2) : null;
                JsonObject row = null;
                for (JsonObject x : db.byHz(tf[0], hz)) if (kv == null || kv[1].equals(s(x, kv[0]))) row = x;
                String v = "";
                for (String f : fq[0].split(",")) if (v.isEmpty()) v = s(row, f);
                return Store.p(v.isEmpty() ? "未完成" : kind.equals("done") ? "已完成" : v);
            }
            case "tz":
            case "tzval": {
                List<String> codes = List.of(arg.split(","));
                JsonObject row = null;
                for (JsonObject x : db.byHz("TiZheng", hz)) if (codes.contains(s(x, "TZCode")) || codes.contains(s(x, "TZZhiLeiXing"))) row = x;
                if (row == null) return Store.p("未完成");
                return Store.p(kind.equals("tz") || s(row, "TZZhi").isEmpty() ? "已完成" : s(row, "TZZhi"));
            }
            case "message":
                return Store.p(db.find("XiaoXi", x -> Store.num(s(x, "HZID")) == hz && arg.equals(s(x, "LeiXing"))).isEmpty() ? "未完成" : "已完成");
            case "dest": {
                JsonObject h = srv.hospital(s(p, "SongWangYiYuan"));
                return Store.p(h == null ? "" : s(h, "UUCode") + "," + s(h, "Long") + "," + s(h, "Lat") + "," + s(h, "HosName"));
            }
            case "scores": {
                JsonArray all = new JsonArray();
                for (JsonObject x : db.byHz("PingFen", hz)) if (arg.equals(s(x, "PFCode"))) all.add(srv.full("PingFen", x));
                return objects ? all : Store.p(all.toString());
            }
            case "score":
            case "scoreval": {
                JsonObject sc = arg.isEmpty() ? latestScore(hz, s(task, "key")) : null;
                String[] cv = arg.split("/", 2);
                List<String> codes = List.of(cv[0].split(","));
                if (!arg.isEmpty())
                    for (JsonObject x : db.byHz("PingFen", hz))
                        if (codes.contains(s(x, "PFCode")) && (cv.length < 2 || cv[1].equals(s(x, "PFStr2")))) sc = x;
                if (sc == null) return Store.p("未完成");
                if (kind.equals("scoreval")) return Store.p(s(sc, "JieGuo"));
                return objects ? srv.full("PingFen", sc) : Store.p(srv.full("PingFen", sc).toString());
            }
            default: return Store.p("");
        }
    }

    private JsonObject stateView(StubServer.Req r, JsonObject p, boolean objects) {
        long hz = Store.num(s(p, "HZID"));
        // The dashboards' state list (HZZhuangTai) and the card's task modules (NewLTKMoKuai: the rows its handler has).
        JsonArray tasks = new JsonArray();
        // The stroke dashboard (MainActivity: a hospital role's page for a stroke patient) reads a tile with "strokeSrc"
        // from that source; the 120 dashboard parses the "src" record.
        String role = r.p("type").isEmpty() ? s(r.user, "UGCode") : r.p("type");
        boolean stroke = isType(p, "卒中") && List.of(s(srv.seed, "strokeDashboardRoles").split(",")).contains(role);
        for (JsonElement te : arr(srv.seed, "stateTasks")) {
            JsonObject t = te.getAsJsonObject();
            JsonElement v = taskValue(p, stroke && t.has("strokeSrc") ? o("key", s(t, "key"), "src", s(t, "strokeSrc")) : t, objects);
            // "map": stored codes to the words the dashboards compare (e.g. IsJingMaiRongShuan "1" -> 已溶栓)
            if (t.has("map") && v.isJsonPrimitive() && t.getAsJsonObject("map").has(v.getAsString())) v = t.getAsJsonObject("map").get(v.getAsString());
            tasks.add(o("key", s(t, "key"), "value", v, "Ioc", ""));
        }
        JsonArray modules = new JsonArray();
        for (JsonElement me : arr(srv.seed, "taskModules")) {
            JsonObject m = me.getAsJsonObject();
            JsonArray tm = new JsonArray();
            for (JsonElement te : arr(m, "tasks"))
                tm.add(o("key", s(te.getAsJsonObject(), "key"), "value", taskValue(p, te.getAsJsonObject(), objects), "Ioc", ""));
            modules.add(o("Name", s(m, "Name"), "tmList", tm));
        }
        // The card and assistant task screens read all NIHSS records from the first item of the last module.
        JsonObject nihssRecords = o("key", "NIHSS评分", "src", "scores:NIHSS");
        modules.add(o("Name", "NIHSS评分", "tmList", List.of(o("key", "NIHSS评分", "value", taskValue(p, nihssRecords, objects), "Ioc", ""))));
        JsonObject nihss = latestScore(hz, "NIHSS");
        JsonArray required = new JsonArray();
        for (JsonElement e : arr(srv.seed, "biTian")) required.add(s(e.getAsJsonObject(), "name"));
        JsonObject ncpH = srv.hospital(s(p, "NCPHosEncoding"));
        JsonObject dest = srv.hospital(s(p, "SongWangYiYuan"));
        JsonArray team = srv.full("CZTD", db.byHz("CZTD", hz));
        JsonArray pf = srv.full("PingFen", db.byHz("PingFen", hz));
        JsonObject ncp = db.oneByHz("NCP", hz);
        return ok("HZ", p, "hztbzt", hztbzt(p), "hzz", o("ZhuanYunZhuangTai", s(p, "ZhuanYunZhuangTai")),
                "BiTianXiang", missingRequired(p), "BiTianXingHao", required, "UState", "1",
                "HZZhuangTai", tasks, "NewLTKMoKuai", modules, "CZTDList", team, "pfList", pf,
                "NCPShaiCha", ncp == null ? "" : s(ncp, "NCPShaiCha"), "ZuiXinPingFen", s(nihss, "JieGuo"),
                "ZuiZhongpingFen", s(nihss, "JieGuo"), "CuZhongPeiZhi", new Accounts(srv).cfg(r.user, s(p, "UUCode")),
                "NCPHospital", ncpH == null ? null : ncpHospital(ncpH),
                "YuSheYiYuan", dest == null ? null : o("UUCode", s(dest, "UUCode"), "HosName", s(dest, "HosName"), "HospitalName", s(dest, "HosName"),
                        "Long", s(dest, "Long"), "Lat", s(dest, "Lat")));
    }

    static JsonObject ncpHospital(JsonObject h) {
        String ll = s(h, "Lat") + "," + s(h, "Long");
        return o("HID", Store.num(s(h, "UUCode")), "HosEncoding", s(h, "UUCode"), "HosName", s(h, "HosName"), "LongLat", ll,
                "hosEncoding", s(h, "UUCode"), "hosName", s(h, "HosName"), "longLat", ll);
    }

    private JsonObject withPatient(StubServer.Req r, long hz, java.util.function.Function<JsonObject, JsonObject> f) {
        JsonObject p = srv.patient(hz);
        return p == null ? err(1, "患者不存在") : f.apply(p);
    }

    // ================================================================== timeline

    private JsonArray sortedNodes(long hz) {
        List<JsonObject> l = db.byHz("JieDian", hz);
        l.sort(Comparator.comparing((JsonObject j) -> { Date d = parse(s(j, "JDZhi")); return d == null ? new Date(Long.MAX_VALUE) : d; }));
        JsonArray a = new JsonArray();
        l.forEach(a::add);
        return a;
    }

    private String nodeName(String code) {
        for (JsonElement e : arr(srv.seed, "nodes"))
            if (s(e.getAsJsonObject(), "Code").equals(code) || List.of(s(e.getAsJsonObject(), "Also").split(",")).contains(code))
                return s(e.getAsJsonObject(), "GName");
        return code;
    }

    private JsonObject reader(String code) {
        for (JsonElement e : arr(srv.seed, "readers")) {
            JsonObject x = e.getAsJsonObject();
            if (!code.isEmpty() && (code.equals(s(x, "ZiDingYiBianHao")) || code.equalsIgnoreCase(s(x, "MAC")))) return x;
        }
        return null;
    }

    // ================================================================== wristbands

    private JsonObject band(String no) {
        List<JsonObject> l = db.find("SBWD", b -> !no.isEmpty() && (no.equals(s(b, "ZiDingYiBianHao")) || no.equals(s(b, "SheBeiBianHao"))));
        return l.isEmpty() ? null : l.get(0);
    }

    private JsonObject bind(StubServer.Req r, long hz, String no) {
        JsonObject p = srv.patient(hz);
        if (p == null) return err(1, "患者不存在");
        if (no.isEmpty()) return err(1, "腕带号不能为空");
        JsonObject b = band(no);
        synchronized (db) {
            if (b != null && Store.num(s(b, "HZID")) > 0 && Store.num(s(b, "HZID")) != hz) return err(1, "腕带已被其他患者绑定");
            unbind(hz);
            if (b != null) {
                b.addProperty("HZID", hz);
                b.addProperty("HuanZheName", s(p, "XingMing"));
                b.addProperty("BangDingYiSheng", r.uname());
                b.addProperty("YiShengJueSe", s(r.user, "UGCode"));
                b.addProperty("BangDingJueSe", 1);
            }
            p.addProperty("WanDai", b == null ? no : s(b, "ZiDingYiBianHao"));
        }
        command(r, "dw/" + s(p, "UUCode") + "/all", "A10", hz, "");
        return ok("HZ", p);
    }

    private void unbind(long hz) {
        for (JsonObject b : db.find("SBWD", b -> Store.num(s(b, "HZID")) == hz)) {
            b.addProperty("HZID", 0);
            b.addProperty("HuanZheName", "");
            b.addProperty("BangDingYiSheng", "");
            b.addProperty("BangDingJueSe", 0);
        }
        JsonObject p = srv.patient(hz);
        if (p != null) p.addProperty("WanDai", "");
    }

    // ================================================================== transfers

    private JsonObject transfer(StubServer.Req r, long hz, String target, String way, String eta) {
        JsonObject p = srv.patient(hz);
        if (p == null) return err(1, "患者不存在");
        JsonObject th = srv.hospital(target), src = srv.hospital(s(p, "UUCode"));
        if (th == null) return err(1, "医院不存在");
        synchronized (db) {
            p.addProperty("SongWangYiYuan", target);
            p.addProperty("IsZhuanYuan", "1");
            p.addProperty("ZhuanZhenZhuangTai", "1");
            p.addProperty("ZhuanYunZhuangTai", "1");
        }
        JsonObject xx = deliver(xiaoXi(o("LeiXing", "转运通知", "HZID", String.valueOf(hz), "UUCode", target,
                "NeiRong", s(src, "HosName") + "转运患者" + s(p, "XingMing") + "至" + s(th, "HosName"),
                "FaSongRen", r.uname(), "XXStr1", way, "XXStr2", s(p, "UUCode"), "XXStr3", eta,
                "XXStr6", String.valueOf(driveSeconds(src, th)), "XXStr11", s(p, "HZStr13"), "XXStr12", s(p, "XingMing"))));
        sync(r, hz);
        return ok("Msg", "已通知" + s(th, "HosName"), "XXID", s(xx, "XXID"), "hzid", hz);
    }

    /** The expected drive between two hospitals in seconds (XXStr6 of a transfer notice): straight line at 40 km/h. */
    private static long driveSeconds(JsonObject from, JsonObject to) {
        if (from == null || to == null) return 0;
        return Math.round(km(d(s(from, "Lat")), d(s(from, "Long")), d(s(to, "Lat")), d(s(to, "Long"))) / 40 * 3600);
    }

    private String transferInfo(JsonObject xx) {
        JsonObject p = srv.patient(Store.num(s(xx, "HZID")));
        JsonObject src = srv.hospital(s(xx, "XXStr2"));
        JsonObject sender = Accounts.findUser(srv, s(xx, "FaSongRen"));
        return o("就诊人", s(p, "XingMing"), "性别", s(p, "XingBie"), "年龄", s(p, "NianLing"), "发病时间", s(p, "FaBingShiJian"),
                "医院编码", s(xx, "XXStr2"), "转出医院", s(src, "HosName"), "来院方式", s(xx, "XXStr1"),
                "预计到达时间", s(xx, "XXStr3"), "联系人", s(sender, "UName"), "联系电话", s(sender, "UPhone")).toString();
    }

    // ================================================================== maps

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double r = Math.toRadians(lat2 - lat1), g = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(r / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(g / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static double d(String v) { try { return Double.parseDouble(v); } catch (Exception e) { return 0; } }

    private static JsonObject hosBean(JsonObject h, double dist) {
        return o("HospitalName", s(h, "HosName"), "Long", s(h, "Long"), "Lat", s(h, "Lat"), "uucode", s(h, "UUCode"),
                "distance", (float) dist, "HosBiaoQian", s(h, "HosBiaoQian"), "StrokeGrade", s(h, "StrokeGrade"), "IsJidi", s(h, "IsJidi"));
    }

    // ================================================================== routes

    void register() {
        // ---- patients
        srv.on("HuanZheAdd", r -> {
            JsonObject in = StubServer.jsonObj(r.p("entity_"));
            return in == null ? err(1, "参数错误") : ok("Msg", "创建成功", "HZ", createPatient(r, in));
        });
        for (String path : new String[]{"HuanZheAdd3", "HuanZheAdd4", "XinGuanHuanZheAdd"})
            srv.on(path, r -> {
                JsonObject in = StubServer.jsonObj(r.p("entity_"));
                if (in == null) return err(1, "参数错误");
                JsonObject p = createPatient(r, in);
                long hz = Store.num(s(p, "HZID"));
                if (StubServer.jsonObj(r.p("pf")) != null) saveScore(r, hz, r.p("pftype").isEmpty() ? "FAST" : r.p("pftype"), r.p("pf"), null);
                if (StubServer.jsonObj(r.p("fast_ed")) != null) saveScore(r, hz, "FAST_ED", r.p("fast_ed"), null);
                if (!r.p("daoyuanshijian").isEmpty()) addNode(r, hz, "005", r.p("daoyuanshijian"), "");
                JsonObject bd = StubServer.jsonObj(r.p("BingDu"));
                if (bd != null) { bd.addProperty("HZID", hz); bd.remove("NCPID"); db.save("NCP", bd, r.uname(), now()); }
                return ok("Msg", "创建成功", "HZ", p);
            });
        for (String path : new String[]{"HuanZheUpdate", "HuanZheUpdate_4", "HuanZheUpdate1"})
            srv.on(path, r -> {
                JsonObject in = StubServer.jsonObj(r.p("entity_"));
                long hz = in == null ? 0 : Store.num(s(in, "HZID"));
                if (srv.patient(hz) == null) return err(1, "患者不存在");
                if (!r.p("ghTime").isEmpty()) in.addProperty("GuaHaoTime", r.p("ghTime"));
                if (r.has("ZhuYuanTime")) in.addProperty("ZhuYuanTime", r.p("ZhuYuanTime"));
                if (r.has("shijiancha")) in.addProperty("ShiJianCha", r.p("shijiancha"));
                if (r.has("IsHisDuiJie")) in.addProperty("IsHisDuiJie", r.p("IsHisDuiJie"));
                in.remove("CuZhongPeiZhi");
                JsonObject p = db.save("HuanZhe", in, r.uname(), now());
                sync(r, hz);
                JsonObject out = patientReply(p);
                JsonObject dep = null;
                for (JsonElement e : new Accounts(srv).departments(s(p, "UUCode")))
                    if (s(e.getAsJsonObject(), "TXLID").equals(s(p, "HZStr2"))) dep = e.getAsJsonObject();
                out.addProperty("KeShiMingCheng", dep == null ? s(p, "KeShiMingCheng") : s(dep, "KeShi"));
                return out;
            });
        srv.on("GetHuanZheList2", r -> ok("hzList", patientList(r, false)));
        srv.on("ZYYS_GetHuanZheList", r -> ok("hzList", patientList(r, true)));
        srv.on("HuanZheSaoQR", r -> withPatient(r, Store.num(r.p("DiTuHzid")), this::patientReply));
        srv.on("HisApi/GetHzInfo_JZH_ZYH", r -> {
            String card = r.p("jiuzhenhao"), zyh = r.p("zhuyuanhao");
            JsonObject own = srv.patient(r.hz("hzid"));
            if (card.isEmpty() && zyh.isEmpty() && own != null && r.uucode().equals(s(own, "UUCode"))) return patientReply(own);
            List<JsonObject> l = db.find("HuanZhe", p -> r.uucode().equals(s(p, "UUCode"))
                    && ((!card.isEmpty() && card.equals(s(p, "JiuZhenKa"))) || (!zyh.isEmpty() && zyh.equals(s(p, "ZhuYuanHao")))));
            if (l.isEmpty()) return err(1, "未查询到该患者的HIS信息");
            return patientReply(l.get(l.size() - 1));
        });
        srv.on("UpdateHuanZheBiTian", r -> withPatient(r, r.hz("HZID"), p -> {
            JsonArray miss = missingRequired(p);
            return ok("BiTian", miss, "biTian", miss);
        }));

        // ---- state and task views
        srv.on("GetHuanZhe5", r -> withPatient(r, r.hz("Hzid"), p -> stateView(r, p, false)));
        srv.on("GetHuanZhe3", r -> withPatient(r, r.hz("Hzid"), p -> stateView(r, p, false)));
        // 院前记录 (YuanQianJiLuActivity) records its rows as nodes of JDLeiXing 急救车医生 (002 派车, 003 到达现场,
        // 008 患者上车, 004 离开现场) and reads them back from hztbzt, 到达现场 as "name,time".
        srv.on("GetYuanQianJieDian", r -> withPatient(r, r.hz("hzid"), p -> {
            long hz = Store.num(s(p, "HZID"));
            String crew = "急救车医生", arrived = nodeTime(hz, "003", crew);
            return ok("HZ", p, "hztbzt", o("ChuCheShiJian", nodeTime(hz, "002", crew),
                    "DaoDaXianChengShiJian", arrived.isEmpty() ? "" : "到达现场时间," + arrived,
                    "HuanZheShangChe", nodeTime(hz, "008", crew), "LiKaiXianChang", nodeTime(hz, "004", crew)));
        }));
        srv.on("gethuanzhe", r -> withPatient(r, r.hz("Hzid", "hzid"), p -> {
            JsonObject v = stateView(r, p, true);
            JsonObject pr = patientReply(p);
            for (var e : pr.entrySet()) v.add(e.getKey(), e.getValue());
            return v;
        }));
        srv.on("ZYYS_GetHuanZhe", r -> withPatient(r, r.hz("Hzid"), p -> {
            long hz = Store.num(s(p, "HZID"));
            JsonArray pf = srv.full("PingFen", db.byHz("PingFen", hz)), tz = new JsonArray(), tzq = new JsonArray();
            for (JsonObject t : db.byHz("TiZheng", hz)) (s(t, "TZChangJing").contains("院前") ? tzq : tz).add(srv.full("TiZheng", t));
            return ok("HZ", p, "pfList", pf, "tzList", tz, "tzQianList", tzq);
        }));
        srv.on("AppApiXT/GetBingDuFeiYanNCPLiangBiaoList", r -> withPatient(r, r.hz("hzid"), p -> {
            JsonArray l = srv.full("NCP", db.byHz("NCP", Store.num(s(p, "HZID"))));
            JsonObject v = stateView(r, p, false);
            return ok("HZ", p, "BDFYNCPLIST", l, "HZZhuangTai", v.get("HZZhuangTai"));
        }));

        // ---- timeline
        srv.on("GetJieDians3", r -> withPatient(r, r.hz("hzid"), p -> {
            long hz = Store.num(s(p, "HZID"));
            JsonArray sjc = new JsonArray();
            for (JsonElement e : arr(srv.seed, "intervals")) {
                JsonObject iv = e.getAsJsonObject();
                Date a = parse(nodeTime(hz, s(iv, "from"))), b = parse(nodeTime(hz, s(iv, "to")));
                String zhi = a == null || b == null ? "" : String.valueOf((b.getTime() - a.getTime()) / 60000);
                sjc.add(o("name", s(iv, "name"), "zhi", zhi, "leixing", s(iv, "leixing"), "Name", s(iv, "name"), "Zhi", zhi));
            }
            JsonArray jds = new JsonArray();
            for (JsonElement e : sortedNodes(hz)) {
                JsonObject jd = srv.full("JieDian", e.getAsJsonObject());
                if (s(jd, "JDChangJing").isEmpty()) jd.addProperty("JDChangJing", nodeName(s(jd, "JDCode")));
                jds.add(jd);
            }
            return ok("jds", jds, "sjclist", sjc);
        }));
        srv.on("GetJieDianListXin", r -> withPatient(r, r.hz("hzid"), p -> {
            long hz = Store.num(s(p, "HZID"));
            JsonArray dic = new JsonArray();
            for (JsonElement e : arr(srv.seed, "nodes")) {
                JsonObject n = e.getAsJsonObject();
                String v = nodeTime(hz, s(n, "Code"));
                dic.add(o("Code", s(n, "Code"), "code", s(n, "Code"), "GName", s(n, "GName"), "gName", s(n, "GName"),
                        "State", !v.isEmpty(), "Text", (dic.size() + 1) + "." + s(n, "GName"), "Text1", s(n, "Field"), "Text2", s(n, "Roles"),
                        "Text3", s(n, "Optional"), "Text4", s(n, "Icon"), "Text5", v));
            }
            return ok("dicList", dic);
        }));
        srv.on("GetShiJianZhou", r -> withPatient(r, r.hz("HZID"), p -> {
            JsonArray l = new JsonArray();
            for (JsonElement e : sortedNodes(Store.num(s(p, "HZID"))))
                l.add(o("name", nodeName(s(e.getAsJsonObject(), "JDCode")), "info", s(e.getAsJsonObject(), "JDZhi")));
            return ok("list", l);
        }));
        srv.on("GetJIeDianYiSheng1", r -> {
            String roles = "";
            for (JsonElement e : arr(srv.seed, "nodes")) if (s(e.getAsJsonObject(), "Code").equals(r.p("JDCode"))) roles = s(e.getAsJsonObject(), "Roles");
            JsonArray a = new JsonArray(), later = new JsonArray();
            for (JsonObject u : new Accounts(srv).hospitalUsers(r.uucode())) {
                boolean fit = roles.isEmpty();
                for (String role : s(u, "ULeiXing").split(",")) if (!role.isEmpty() && roles.contains(role)) fit = true;
                if (!fit) continue;
                (s(u, "UStr5").startsWith(StubServer.today()) ? a : later).add(Accounts.view(u, null));
            }
            a.addAll(later);
            return ok("userList", a);
        });
        srv.on("GetJieKouDate", r -> { String t = now(); return ok("dt", t, "Dt", t); });
        srv.on("WanDaiJiLuShiJian1", r -> {
            JsonElement batch = StubServer.json(r.p("entity_"));
            if (batch != null && batch.isJsonArray()) {
                int n = 0;
                for (JsonElement e : batch.getAsJsonArray()) {
                    JsonObject b = e.getAsJsonObject();
                    JsonObject rd = reader(s(b, "sbbh"));
                    long hz = Store.num(s(b, "hzid"));
                    if (rd == null || srv.patient(hz) == null) continue;
                    addNode(r, hz, s(rd, "JDCode"), s(b, "time").isEmpty() ? now() : s(b, "time"), "");
                    n++;
                }
                return ok("count", n);
            }
            JsonObject rd = reader(r.p("YDQBianMa"));
            long hz = r.hz("hzid");
            if (rd == null) return err(1, "读卡器未登记");
            if (srv.patient(hz) == null) return err(1, "患者不存在");
            if (nodeTime(hz, s(rd, "JDCode")).isEmpty()) addNode(r, hz, s(rd, "JDCode"), now(), "");
            sync(r, hz);
            return patientReply(srv.patient(hz));
        });

        // ---- scores
        srv.on("PingFengAdd1", r -> {
            long hz = r.hz("Hzid");
            if (srv.patient(hz) == null) return err(1, "患者不存在");
            if (StubServer.json(r.p("modelJson")) == null) return err(1, "评分内容为空");
            JsonObject row = saveScore(r, hz, r.p("type"), r.p("modelJson"), null);
            return ok("Msg", "评分添加成功", "PFID", Store.num(s(row, "PFID")));
        });
        srv.on("PingFengUpdate", r -> {
            JsonObject sc = db.get("PingFen", Store.num(r.p("PFid")));
            if (sc == null) return err(1, "评分不存在");
            saveScore(r, Store.num(s(sc, "HZID")), s(sc, "PFCode"), r.p("modelJson"), sc);
            return ok("Msg", "评分修改成功", "PFID", Store.num(s(sc, "PFID")));
        });
        srv.on("GetGRACEPingfen", r -> {
            JsonObject g = latestScore(r.hz("hzid"), "GRACE");
            return g == null ? err(1, "暂无GRACE评分") : ok("PingFen", s(g, "JieGuo"));
        });
        srv.on("PingFengCodeList", r -> {
            JsonArray l = new JsonArray();
            for (JsonObject x : db.byHz("PingFen", r.hz("Hzid"))) if (s(x, "PFCode").equals(r.p("type"))) l.add(srv.full("PingFen", x));
            return ok("listdic", o(r.p("type"), l));
        });

        // ---- uploads: files are kept in the temp dir and served back at "/" + CunFangLuJing
        srv.on("FuJianAdd", r -> upload(r, r.hz("Hzid")));
        srv.on("UpLoadGongPai", true, r -> upload(r, 0));
        srv.on("FuJianDel", true, r -> {
            Set<String> ids = Set.of(r.p("Guids").split(","));
            int n = db.deleteWhere("FuJian", f -> (ids.contains(s(f, "FJStr1")) || ids.contains(s(f, "FJID")))
                    && (r.user != null || "注册".equals(s(f, "FJChangJing"))));
            return n > 0 ? ok("count", n) : err(1, "附件不存在");
        });

        // ---- messages
        srv.on("XiaoXiAdd", r -> {
            JsonObject in = StubServer.jsonObj(r.p("entity_"));
            if (in == null) return err(1, "参数错误");
            JsonObject xx = xiaoXi(in);
            xx.remove("XXID");
            if (s(xx, "FaSongRen").isEmpty()) xx.addProperty("FaSongRen", r.uname());
            if (s(xx, "UUCode").isEmpty()) xx.addProperty("UUCode", r.uucode());
            if ("A26".equals(s(xx, "NeiRong")) && "指令".equals(s(xx, "LeiXing"))) r.user.addProperty("LastDevice", s(xx, "XXStr15"));
            if (!r.p("zyxxid").isEmpty()) {
                JsonObject orig = db.get("XiaoXi", Store.num(r.p("zyxxid")));
                if (orig != null) { confirm(orig, r.uname()); orig.addProperty("XXStr14", s(xx, "XXStr14")); }
                JsonObject p = orig == null ? null : srv.patient(Store.num(s(orig, "HZID")));
                if (p != null) p.addProperty("ZhuanZhenZhuangTai", "3");
            }
            JsonObject row = deliver(xx);
            return ok("Msg", "发送成功", "XXID", s(row, "XXID"));
        });
        srv.on("UpdXiaoXiQueRenRen", r -> {
            JsonObject x = db.get("XiaoXi", Store.num(r.p("xxid")));
            if (x == null) return err(1, "记录不存在");
            confirm(x, r.uname());
            return ok();
        });
        srv.on("GetXiaoXiListPage", r -> {
            String me = r.uname(), uu = r.uucode();
            List<JsonObject> l = db.find("XiaoXi", x -> !"指令".equals(s(x, "LeiXing")) && addressedTo(x, me, uu));
            l.sort(Comparator.comparingLong((JsonObject x) -> Store.num(s(x, "XXID"))).reversed());
            JsonArray all = new JsonArray();
            long unread = 0;
            for (JsonObject x : l) { all.add(x); if (!me.equals(s(x, "FaSongRen")) && !names(s(x, "QueRenRen")).contains(me)) unread++; }
            JsonArray page = Accounts.page(all, (int) Math.max(1, Store.num(r.p("page"))), 20);
            return ok("dicList", o("xiaoXiList", page, "newCount", String.valueOf(unread), "count", all.size()));
        });
        for (String path : new String[]{"GetHuanZheZhuanYunZhong", "GetHuanZheZhuanYunTongZhi"})
            srv.on(path, r -> {
                JsonObject xx = db.get("XiaoXi", Store.num(r.p("XXID")));
                return xx == null ? err(1, "消息不存在") : ok("Info", transferInfo(xx));
            });
        srv.on("GetJieZhenInFo", r -> withPatient(r, r.hz("HZID"), p -> {
            JsonObject doc = Accounts.findUser(srv, r.p("JieZhenRen"));
            JsonObject h = srv.hospital(s(p, "SongWangYiYuan").isEmpty() ? s(p, "UUCode") : s(p, "SongWangYiYuan"));
            return ok("Info", o("送达医院", s(h, "HosName"), "接诊医生", doc == null ? r.p("JieZhenRen") : s(doc, "UName"),
                    "医生电话", s(doc, "UPhone")).toString());
        }));
        srv.on("AddZhuanZhenHuanZhe", r -> transfer(r, r.hz("HZID"), r.p("UUCode"), r.p("LYFS"), ""));
        srv.on("AddZhuanZhen", r -> transfer(r, Store.num(r.p("huanzheid")), r.p("uucode"), r.p("ZZFS"), r.p("YuJiDaoDaShiJian")));
        srv.on("ZhuanZhenXiaoXi", r -> {
            JsonObject sent = StubServer.jsonObj(r.p("xxEntity"));
            long xxid = Store.num(r.p("xxid").isEmpty() ? s(sent, "XXID") : r.p("xxid"));
            JsonObject xx = db.get("XiaoXi", xxid);
            if (xx == null) return err(1, "消息不存在");
            JsonObject orig = srv.patient(Store.num(s(xx, "HZID")));
            if (orig == null) return err(1, "患者不存在");
            JsonObject copy = orig.deepCopy();
            for (String k : new String[]{"HZID", "SongWangYiYuan", "IsZhuanYuan", "ZhuanZhenZhuangTai", "JieZhenRen", "ZhiXingRen", "WanDai"}) copy.remove(k);
            JsonObject src = srv.hospital(s(orig, "UUCode"));
            copy.addProperty("UUCode", r.uucode());
            copy.addProperty("ZZSCHZID", Store.num(s(orig, "HZID")));
            copy.addProperty("LaiYuanYiYuan", s(src, "HosName"));
            copy.addProperty("ZhuanYun", "1");
            copy.addProperty("HZStr4", "3");
            copy.addProperty("HZStr6", r.p("ZZFS").isEmpty() ? "外院转诊" : r.p("ZZFS"));
            copy.addProperty("HZLuRu", r.uname());
            copy.addProperty("HZLuRuShiJian", now());
            if (!r.p("YuJiDaoDaShiJian").isEmpty()) copy.addProperty("YuJiDaoDaShiJian", r.p("YuJiDaoDaShiJian"));
            JsonObject np = createPatient(r, copy);
            confirm(xx, r.uname());
            synchronized (db) { orig.addProperty("ZhuanZhenZhuangTai", "2"); }
            deliver(xiaoXi(o("LeiXing", "转运同意", "HZID", s(orig, "HZID"), "UUCode", s(orig, "UUCode"), "JieShouRen", s(xx, "FaSongRen"),
                    "FaSongRen", r.uname(), "NeiRong", s(srv.hospital(r.uucode()), "HosName") + "同意接收患者" + s(orig, "XingMing"),
                    "XXStr11", s(orig, "HZStr13"), "XXStr12", s(orig, "XingMing"))));
            deliver(xiaoXi(o("LeiXing", "指令", "NeiRong", "A8", "HZID", s(orig, "HZID"), "UUCode", s(orig, "UUCode"),
                    "JieShouRen", s(xx, "FaSongRen"), "FaSongRen", r.uname(), "XXStr8", r.p("UNickName").isEmpty() ? r.uname() : r.p("UNickName"),
                    "XXStr9", s(orig, "XingMing"), "XXStr11", s(orig, "HZStr13"), "XXStr12", s(orig, "XingMing"), "XXStr15", "server")));
            return ok("xinhuanzhe", np);
        });
        srv.on("AddHuJiaoYiSheng", r -> withPatient(r, r.hz("HZID"), p -> {
            JsonObject call = db.save("HuJiao", o("HZID", s(p, "HZID"), "HZXingMing", r.p("HZXingMing"), "HuJiaoRen", r.uname(),
                    "HuJiaoShiJian", now(), "YingDaRen", ""), r.uname(), now());
            deliver(xiaoXi(o("LeiXing", "通知", "HZID", s(p, "HZID"), "UUCode", s(p, "UUCode"), "FaSongRen", r.uname(),
                    "NeiRong", "患者" + r.p("HZXingMing") + "呼叫医生", "XXStr12", r.p("HZXingMing"), "XXStr1", s(call, "HJYSID"))));
            return ok("HJYSID", Store.num(s(call, "HJYSID")));
        }));
        srv.on("YingDaHuJiao", r -> {
            JsonObject c = db.get("HuJiao", Store.num(r.p("HJYSID")));
            if (c == null) return err(1, "呼叫不存在");
            c.addProperty("YingDaRen", r.p("UNickName").isEmpty() ? r.uname() : r.p("UNickName"));
            c.addProperty("YingDaShiJian", now());
            return ok();
        });
        srv.on("TX_YinShiPin/GetToken", r -> {
            String t = Long.toHexString(StubServer.RND.nextLong());
            return ok("Token", t, "token", t, "UNickName", r.uname());
        });

        // ---- maps and hospitals (seed)
        srv.on("QuYuDiTus/getQuYu", r -> {
            JsonObject me = srv.hospital(r.p("uuCode"));
            JsonArray ex = new JsonArray();
            for (JsonElement e : arr(srv.seed, "hospitals")) {
                JsonObject h = e.getAsJsonObject();
                if (me == null || s(h, "NECode").equals(s(me, "NECode")))
                    ex.add(hosBean(h, me == null ? 0 : km(d(s(me, "Lat")), d(s(me, "Long")), d(s(h, "Lat")), d(s(h, "Long")))));
            }
            return ex.isEmpty() ? err(1, "暂无医院") : ok("Ex", ex);
        });
        srv.on("QuYuDiTus/getQYByJWD", r -> {
            double lat = d(r.p("lat")), lng = d(r.p("lng")), lim = d(r.p("juli"));
            if (lim > 1000) lim = lim / 1000;
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement e : arr(srv.seed, "hospitals")) {
                JsonObject h = e.getAsJsonObject();
                double dist = km(lat, lng, d(s(h, "Lat")), d(s(h, "Long")));
                if ((lim <= 0 || dist <= lim) && !s(h, "UUCode").equals(r.p("uucode"))) l.add(hosBean(h, dist));
            }
            l.sort(Comparator.comparingDouble(x -> x.get("distance").getAsDouble()));
            JsonArray ex = new JsonArray();
            l.forEach(ex::add);
            return ok("Ex", ex);
        });
        srv.on("QuYuDiTus/GetYXHosList", r -> {
            JsonObject me = srv.hospital(r.p("uucode"));
            JsonArray ex = new JsonArray();
            for (JsonElement e : arr(srv.seed, "hospitals")) {
                JsonObject h = e.getAsJsonObject();
                boolean listed = me != null && arr(me, "YXHos").contains(Store.p(s(h, "UUCode")));
                if (listed || (me != null && !me.has("YXHos") && !s(h, "UUCode").equals(s(me, "UUCode"))))
                    ex.add(hosBean(h, km(d(s(me, "Lat")), d(s(me, "Long")), d(s(h, "Lat")), d(s(h, "Long")))));
            }
            return ok("Ex", ex);
        });
        srv.on("QuYuDiTus/getHosLngLat", r -> {
            JsonObject h = srv.hospital(r.p("uuCode"));
            return h == null ? err(1, "医院不存在") : ok("Lat", s(h, "Lat"), "Lnt", s(h, "Long"), "HosName", s(h, "HosName"));
        });
        srv.on("AppApiXT/GetNCPHospital", r -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : arr(srv.seed, "hospitals")) {
                JsonObject h = e.getAsJsonObject();
                if ("1".equals(s(h, "IsNCP")) && (r.p("City").isEmpty() || s(h, "NECode").equals(r.p("City"))
                        || s(h, "City").equals(r.p("City")))) a.add(ncpHospital(h));
            }
            return ok("err", 0, "msg", "成功", "NCPHospitalList", a);
        });
        srv.on("GetZiYuanGuanLi", r -> {
            JsonObject h = srv.hospital(r.uucode());
            return h == null || !h.has("resources") ? err(1, "未设置") : ok("hos", h.get("resources"));
        });
        srv.on("UpdZiYuanGuanLi", r -> {
            JsonObject h = srv.hospital(r.uucode());
            if (h == null || !h.has("resources")) return err(1, "未设置");
            JsonObject res = h.getAsJsonObject("resources");
            for (String k : res.keySet().toArray(new String[0])) if (r.has(k)) res.addProperty(k, r.p.get(k));
            return ok("hos", res);
        });
        srv.on("GetLvDaoZhuanGui4", r -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : arr(srv.seed, "outcomes"))
                if (s(e.getAsJsonObject(), "Uucode").isEmpty() || s(e.getAsJsonObject(), "Uucode").equals(r.uucode())) a.add(e);
            return ok("ldzg", a);
        });
        srv.on("GetChuCheQingKuang", r -> withPatient(r, r.hz("HZID"), p -> {
            long hz = Store.num(s(p, "HZID"));
            JsonObject info = new JsonObject();
            for (JsonElement e : arr(srv.seed, "nodes")) {
                JsonObject n = e.getAsJsonObject();
                if ("院前".equals(s(n, "Stage"))) info.addProperty(s(n, "GName"), nodeTime(hz, s(n, "Code")));
            }
            info.addProperty("车牌号", s(p, "HZChePaiHao"));
            info.addProperty("执行人", userName(s(p, "ZhiXingRen")));
            return ok("Info", info);
        }));

        // ---- wristbands
        srv.on("GetSheBeiWanDai", r -> ok("sbwdList", bands(r.uucode(), false)));
        srv.on("GetSheBeiWanDai2", r -> ok("sbwdList", bands(r.uucode(), false)));
        srv.on("BangDingSheBei", r -> bind(r, r.hz("hzid"), r.p("WanDai")));
        srv.on("BangDingWanDai", r -> bind(r, r.hz("hzid"), r.p("WanDaiHao")));
        for (String path : new String[]{"JieBangSheBeiWanDai", "JieBangWanDai"})
            srv.on(path, r -> withPatient(r, r.hz("Hzid", "hzid"), p -> {
                long hz = Store.num(s(p, "HZID"));
                synchronized (db) { unbind(hz); }
                command(r, "dw/" + s(p, "UUCode") + "/all", "A11", hz, "");
                return ok("HZ", p);
            }));
        srv.on("DingWei/AddWanDai", r -> withPatient(r, r.hz("hzid"), p -> {
            String no = r.p("wandaiNum");
            if (no.isEmpty()) return o("Err", 1, "Msg", "腕带号不能为空", "msg", "腕带号不能为空");
            for (JsonObject q : db.find("HuanZhe", q -> no.equals(s(q, "DingWeiWanDai")) && q != p))
                return o("Err", 1, "Msg", "腕带已被患者" + s(q, "XingMing") + "绑定", "msg", "腕带已被患者" + s(q, "XingMing") + "绑定");
            p.addProperty("DingWeiWanDai", no);
            return o("Err", 0, "Msg", "绑定成功", "msg", "绑定成功");
        }));
        srv.on("DingWei/JieBangWanDai", r -> withPatient(r, r.hz("hzid"), p -> {
            p.addProperty("DingWeiWanDai", "");
            return o("Err", 0, "Msg", "解绑成功", "msg", "解绑成功");
        }));
        srv.on("DingWei/GetWanDaiZhuangTai", r -> withPatient(r, r.hz("Hzid"), p -> ok("wandaiNum", s(p, "DingWeiWanDai"))));

        // ---- education (seed items; watch records per patient)
        srv.on("GetXuanJiaoFuJian_Xin", r -> education(r, 0));
        srv.on("GetXuanJiaoFuJian_LvTongKa", r -> education(r, r.hz("HZID")));
        srv.on("GetXuanJiaoJiLu", r -> {
            long hz = r.hz("HZID");
            int jrwb = 0, rswb = 0, rssp = 0, jrsp = 0;
            for (JsonObject j : db.byHz("XuanJiaoJiLu", hz)) {
                JsonObject it = eduItem(s(j, "tid"));
                if (it == null) continue;
                boolean video = "0".equals(s(it, "Type")), jr = "JR".equals(s(it, "Category"));
                if (jr && video) jrsp++; else if (jr) jrwb++; else if (video) rssp++; else rswb++;
            }
            return ok("JRWBCount", jrwb, "RSWBCount", rswb, "RSSPCount", rssp, "JRSPCount", jrsp);
        });
        srv.on("GetXuanJiaoFuJian", r -> {
            JsonArray files = new JsonArray();
            for (JsonElement e : arr(srv.seed, "education"))
                if (!s(e.getAsJsonObject(), "VideoUrl").isEmpty())
                    files.add(o("path", s(e.getAsJsonObject(), "VideoUrl"), "thub", s(e.getAsJsonObject(), "Image")));
            return ok("files", files);
        });
    }

    private JsonObject upload(StubServer.Req r, long hz) throws Exception {
        if (r.files.isEmpty()) return err(1, "没有上传文件");
        JsonArray out = new JsonArray();
        JsonObject p = srv.patient(hz);
        for (StubServer.Part f : r.files) {
            JsonObject fj = srv.saveFile(f);
            fj.addProperty("HZID", hz);
            fj.addProperty("FJBiaoQian", r.p("Tablename"));
            fj.addProperty("FJLeiXing", r.p("Field"));
            fj.addProperty("FJStr5", r.p("FJStr5"));
            fj.addProperty("FJChangJing", r.user == null ? "注册" : s(r.user, "UGCode"));
            fj.addProperty("UUCode", p != null ? s(p, "UUCode") : r.uucode());
            out.add(srv.full("FuJian", db.save("FuJian", fj, r.uname(), now())));
        }
        if (hz > 0) sync(r, hz);
        return ok("Msg", "上传成功", "fjList", out);
    }

    private JsonArray bands(String uucode, boolean freeOnly) {
        JsonArray a = new JsonArray();
        for (JsonObject b : db.find("SBWD", b -> uucode.equals(s(b, "UUCode")))) if (!freeOnly || Store.num(s(b, "HZID")) == 0) a.add(b);
        return a;
    }

    private JsonObject eduItem(String tid) {
        for (JsonElement e : arr(srv.seed, "education")) if (s(e.getAsJsonObject(), "Tid").equals(tid)) return e.getAsJsonObject();
        return null;
    }

    private JsonObject education(StubServer.Req r, long hz) {
        String type = r.p("type"), title = r.p("title");
        JsonArray all = new JsonArray();
        for (JsonElement e : arr(srv.seed, "education")) {
            JsonObject it = e.getAsJsonObject();
            if (!type.isEmpty() && !type.equals("2") && !type.equals(s(it, "Type"))) continue;
            if (!title.isEmpty() && !s(it, "Title").contains(title)) continue;
            boolean seen = hz > 0 && !db.find("XuanJiaoJiLu", j -> Store.num(s(j, "HZID")) == hz && s(j, "tid").equals(s(it, "Tid"))).isEmpty();
            JsonObject x = it.deepCopy();
            x.addProperty("Tid", Store.num(s(it, "Tid")));
            x.addProperty("Type", Store.num(s(it, "Type")));
            x.addProperty("IsGuanKan", seen ? 1 : 0);
            all.add(x);
        }
        int size = 10, pages = Math.max(1, (all.size() + size - 1) / size);
        JsonArray page = Accounts.page(all, (int) Math.max(1, Store.num(r.p("page"))), size);
        return ok("PageCount", pages, "pageCount", pages, "XjbList", page, "xjbList", page);
    }
}
