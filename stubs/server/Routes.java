// Stand-in replacement of the app's backend (for local runs and tests): the route table of the
// generic record store. Each line below binds one endpoint to a save / get / field-set / delete /
// ack operation on a Store table; the key names are those the app's beans use.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class Routes {
    private final StubServer srv;
    private final Store db;

    Routes(StubServer srv) { this.srv = srv; this.db = srv.db; }

    void register() {
        // ---- patient single-field writers: path | patient id params | param=field (field:=const, $user, $now)
        set("BangDingJieZhenYiSheng", "Hzid", "JieZhenRen=JieZhenRen");
        set("AddCategorysExecutor", "hzid", "UNickName=ZhiXingRen");
        set("AnKangJieZhen", "id", "AnKangJieZhen:=1,AnKangJieZhenRen:=$user");
        set("AnKangCheHuiJieZhen", "id", "AnKangJieZhen:=0");
        set("XTHuanZheShenHeZhuangTai", "hzid", "HZState=HZState,HZStateReason=HZStateReason,HZStateUser:=$user,HZStateTime:=$now");
        set("AppApiXT/UpDateHuanZheZhuanYunZHuangTai", "hzid", "ZhuangTai=ZhuanYunZhuangTai");
        set("AddYuanYQHZID", "HZID", "YQHZID=YQHZID");
        set("HuanZheAddRaoXing", "hzid", "raoxing=RaoXing");
        set("UpZhuanZhenZhuangTai", "HZID", "zhuangtai=ZhuanZhenZhuangTai,uucode=ZhuanZhenUUCode,uNickName=ZhuanZhenRen");
        set("AppApiXT/AddNCPHZHos", "hzid", "HosEncoding=NCPHosEncoding");
        set("HuanZheDel", "Hzid", "HZShanChu:=1");

        // ---- clinical modules: path | table | JSON form field | patient id params | echo key
        save("BingLiAdd", "BingLi", "entity_", "", null);
        save("BingLiUpdate", "BingLi", "entity_", "", null);
        many("BingLiSingle", "BingLi", "BL", "Hzid", "");
        save("ZhuanGuiAdd", "ZhuanGui", "entity_", "", null);
        save("ZhuanGuiUpdate", "ZhuanGui", "entity_", "", null);
        many("ZhuanGuiSingle", "ZhuanGui", "ZG", "Hzid", "");
        one("GetYuanQianChuZhi", "YuanQianChuZhi", "yqcz", "Hzid", "");
        save("AddYuanQianChuZhi", "YuanQianChuZhi", "entity_", "", null);
        save("UpdYuanQianChuZhi", "YuanQianChuZhi", "entity_", "", null);
        many("TiZhengSingle", "TiZheng", "tzList", "Hzid", "");
        many("TiZhengSingle3", "TiZheng", "tzList", "Hzid", "");
        save("TiZhengAdd", "TiZheng", "entity_", "", "TZ:textlist");
        save("TiZhengUpdate4", "TiZheng", "entity_", "", "tz:text");
        del("DelTiZheng", "TiZheng", "tzid");
        one("GetShiYanShiJianCha", "ShiYanShi", "sysjc", "hzid", "");
        save("AddShiYanShiJianCha", "ShiYanShi", "model", "", null);
        save("UpdShiYanShiJianCha", "ShiYanShi", "model", "", null);
        one("GetShiYanShiJianCha4", "ShiYanShi4", "sysjc", "hzid", "");
        save("AddShiYanShiJianCha4", "ShiYanShi4", "model", "hzid", null);
        save("UpdShiYanShiJianCha4", "ShiYanShi4", "model", "hzid", null);
        one("GetYingXiangJieGuo", "YingXiang", "yxjg", "YXJG_HZID", "");
        save("AddYingXiangJieGuo", "YingXiang", "model", "", null);
        save("UpdYingXiangJieGuo", "YingXiang", "model", "", null);
        many("GetYingXiangJieGuo4", "YingXiang4", "yxjc", "hzid", "");
        save("AddYingXiangJieGuo1", "YingXiang4", "entity_", "hzid", null);
        save("UpdYingXiangJieGuo4", "YingXiang4", "entity_", "hzid", null);
        one("GetZaXiang", "ZaXiang", "yxyszx", "YXYSZX_HZID", "");
        save("AddUpdZaXiang", "ZaXiang", "model", "", null);
        one("GetZaiGuanZhuZhiLiao_HZID", "ZaiGuanZhu", "zgzzl", "ZGZZL_HZID", "");
        save("AddZaiGuanZhuZhiLiao3", "ZaiGuanZhu", "model", "", null);
        save("UpdZaiGuanZhuZhiLiao3", "ZaiGuanZhu", "model", "", null);
        save("ZaiGuanZhuPingGuAdd", "PingGu", "entity_", "", null);
        save("ZaiGuanZhuPingGuUpd", "PingGu", "entity_", "", null);
        one("GetZaiGuanZhuPingGu", "PingGu", "zgzpg", "hzid", "type=ZGZPGLeiXing");
        save("AddACSGeiYao", "ACS", "entity_", "hzid", null);
        one("GetACSGeiYao", "ACS", "geiyao", "gyid", "");
        one("GetWaiYuanZhuanYuan", "WYZY", "WYZY", "hzid", "");
        save("UpdAddWaiYuanZhuanYuan", "WYZY", "entity_", "hzid", null);
        form("AddHaoShiYuanYin", "HaoShi", "hzid", "sfyw=HHZ_Str1,ywyy=HHZ_Str2,hsqt=HHZ_Str3");
        one("SelHaoShiYuanYin", "HaoShi", "huanzhe", "hzid", "");
        save("AddUpdYuanQianXinXi", "YQXX", "entity_", "HZID", null);
        one("GetYuanQianXinXi", "YQXX", "YQXX", "HZID", "");
        form("AddUpdJieDianYiChang", "JieDianYiChang", "hzid", "JDCode=JDCode,ShuoMing=YCShuoMing,type=YCZhuangTai");
        one("GetJieDianYiChang", "JieDianYiChang", "JieDianYiChang", "hzid", "JDCode=JDCode");

        // ---- time nodes
        save("JieDianAdd", "JieDian", "entity_", "", null);
        save("YiShengJieDianAdd", "JieDian", "entity_", "", null);
        many("GetHuanZheJiDian", "JieDian", "jdList", "hzid", "JDCode=JDCode,JDLeiXing=JDLeiXing");
        many("GetBingAnShiJianZhou", "JieDian", "jdList", "HZID", "");
        upd("UpdateJieDian", "JieDian", "JDID", "JDZhi=JDZhi");
        del("DelJieDianXin", "JieDian", "JDID");
        delWhere("DelJieDian1", "JieDian", "HZID", "JDCode=JDCode");

        // ---- attachments (the upload itself is an own handler in Clinic)
        many("FuJianSingle", "FuJian", "fjList", "Hzid", "Tablename=FJBiaoQian");

        // ---- messages (adding, listing and read marks are own handlers in Clinic)
        save("XiaoXiUpdate", "XiaoXi", "entity_", "", null);
        del("XiaoXiDel", "XiaoXi", "ids");

        // ---- NCP screening
        save("AppApiXT/BingDuFeiYanNCPLiangBiaoAdd", "NCP", "entity_", "hzid", null);
        save("AppApiXT/BingDuFeiYanNCPLiangBiaoUpdate", "NCP", "entity_", "hzid", null);
        one("AppApiXT/GetYuanQianFeiYanNCPLiangBiao", "NCP", "BDFYNCP", "hzid", "");
        on("AppApiXT/GetBingDuFeiYanNCPLiangBiao", r -> {
            JsonObject o = db.get("NCP", Store.num(r.p("NCPID")));
            return o == null ? StubServer.err(1, "无记录") : srv.full("NCP", o);
        });

        // ---- locations, education records, team, feedback, logs
        save("ShangBaoHuanZheWeizhi", "Location", "entity_", "", null);
        save("ShangBaoHuanZheWeizhiSC", "Location", "entity_", "", null);
        form("AddDiTuDiZhi", "Location", "hzid", "Url=HZXCStr5");
        form("AddUpdXuanJiaoJiLu", "XuanJiaoJiLu", "HZID", "tid=tid,IsGuanKan:=1,GuanKanShiJian:=$now");
        form("AddCuZhongTuanDui", "CZTD", "HZID", "UNickName=UNickName");
        many("GetCuZhongTuanDui", "CZTD", "CZTDList", "HZID", "");
        ack("AddYiJianFanHui", false);
        ack("addtext", true);
        ack("RegisterLvDao", true);
        ack("ShenQingZhuCe", true);
    }

    // ------------------------------------------------------------------ operations

    private void on(String path, StubServer.H h) { srv.on(path, h); }

    private static List<String> names(String csv) {
        return csv.isEmpty() ? List.of() : Arrays.asList(csv.split(","));
    }

    private long hz(StubServer.Req r, String params) {
        return params.isEmpty() ? r.hz() : r.hz(params.split(","));
    }

    /** Applies "param=field" / "field:=const" pairs from the request onto a record. */
    private void apply(Store.Table t, StubServer.Req r, JsonObject rec, String map) {
        for (String m : names(map)) {
            int c = m.indexOf(":=");
            if (c > 0) {
                String v = m.substring(c + 2);
                v = v.equals("$user") ? r.uname() : v.equals("$now") ? StubServer.now() : v;
                Store.put(t, rec, m.substring(0, c), v);
            } else {
                String[] pf = m.split("=");
                if (r.has(pf[0]) || !r.p(pf[0]).isEmpty()) Store.put(t, rec, pf[1], r.p(pf[0]));
            }
        }
    }

    private boolean matches(StubServer.Req r, JsonObject o, String filters) {
        for (String f : names(filters)) {
            String[] pf = f.split("=");
            String want = r.p(pf[0]);
            if (!want.isEmpty() && !Store.str(o, pf[1]).equals(want)) return false;
        }
        return true;
    }

    /** Sets fields of the patient record. */
    private void set(String path, String idParams, String map) {
        on(path, r -> {
            long id = r.hz(idParams.split(","));
            JsonObject p = srv.patient(id);
            if (p == null) return StubServer.err(1, "患者不存在");
            synchronized (db) {
                apply(db.t("HuanZhe"), r, p, map);
                p.addProperty("HZXiuGai", r.uname());
                p.addProperty("HZXiuGaiShiJian", StubServer.now());
            }
            srv.clinic.sync(r, id);
            return StubServer.ok("HZ", p);
        });
    }

    /**
     * Saves the JSON in a form field (an object, or an array of objects) into a table. The patient
     * key comes from the record, else from the request. echo "key:text" returns the saved record as
     * JSON text, "key:textlist" the saved records as JSON array text.
     */
    private void save(String path, String table, String field, String hzParams, String echo) {
        on(path, r -> {
            Store.Table t = db.t(table);
            JsonElement e = StubServer.json(r.p(field));
            if (e == null) return StubServer.err(1, "参数错误: " + field);
            List<JsonObject> in = new ArrayList<>();
            if (e.isJsonArray()) { for (JsonElement x : e.getAsJsonArray()) if (x.isJsonObject()) in.add(x.getAsJsonObject()); }
            else if (e.isJsonObject()) in.add(e.getAsJsonObject());
            JsonArray saved = new JsonArray();
            long lastHz = 0;
            for (JsonObject rec : in) {
                if (!t.hz.isEmpty() && Store.num(Store.str(rec, t.hz)) == 0) {
                    long h = hz(r, hzParams);
                    if (h > 0) Store.put(t, rec, t.hz, String.valueOf(h));
                }
                if (table.equals("NCP") && !r.p("NCPID").isEmpty() && Store.num(Store.str(rec, "NCPID")) == 0)
                    rec.addProperty("NCPID", Store.num(r.p("NCPID")));
                if (table.equals("JieDian") && r.has("YsUNickName")) rec.addProperty("YsUNickName", r.p("YsUNickName"));
                JsonObject row = db.save(table, rec, r.uname(), StubServer.now());
                saved.add(srv.full(table, row));
                if (!t.hz.isEmpty()) lastHz = Store.num(Store.str(row, t.hz));
            }
            if (lastHz > 0) srv.clinic.sync(r, lastHz);
            JsonObject out = StubServer.ok();
            out.addProperty("Msg", "保存成功");
            if (saved.size() > 0) out.add("id", Store.p(Store.str(saved.get(0).getAsJsonObject(), t.id)));
            if (echo != null) {
                String[] k = echo.split(":");
                if (k[1].equals("textlist")) out.addProperty(k[0], saved.toString());
                else out.addProperty(k[0], saved.size() > 0 ? saved.get(0).toString() : "");
            }
            return out;
        });
    }

    /** Builds a record from form fields ("param=field", "field:=const") and saves it for the patient. */
    private void form(String path, String table, String hzParams, String map) {
        on(path, r -> {
            Store.Table t = db.t(table);
            JsonObject rec = new JsonObject();
            long h = hz(r, hzParams);
            if (!t.hz.isEmpty()) Store.put(t, rec, t.hz, String.valueOf(h));
            apply(t, r, rec, map);
            JsonObject row = db.save(table, rec, r.uname(), StubServer.now());
            if (h > 0 && !table.equals("Location")) srv.clinic.sync(r, h);
            return StubServer.ok("id", Store.str(row, t.id));
        });
    }

    /** Updates fields of the row whose id is in the request. */
    private void upd(String path, String table, String idParam, String map) {
        on(path, r -> {
            Store.Table t = db.t(table);
            JsonObject row = db.get(table, Store.num(r.p(idParam)));
            if (row == null) return StubServer.err(1, "记录不存在");
            synchronized (db) { apply(t, r, row, map); }
            long h = t.hz.isEmpty() ? 0 : Store.num(Store.str(row, t.hz));
            if (h > 0 && !table.equals("XiaoXi")) srv.clinic.sync(r, h);
            return StubServer.ok();
        });
    }

    /** Deletes rows by id (a comma-separated list is allowed). */
    private void del(String path, String table, String idParam) {
        on(path, r -> {
            int n = 0;
            for (String id : r.p(idParam).split(",")) if (db.delete(table, Store.num(id))) n++;
            return n > 0 ? StubServer.ok() : StubServer.err(1, "记录不存在");
        });
    }

    /** Deletes the patient's rows that match the filters. */
    private void delWhere(String path, String table, String hzParams, String filters) {
        on(path, r -> {
            long h = hz(r, hzParams);
            String hzf = db.t(table).hz;
            int n = db.deleteWhere(table, o -> Store.num(Store.str(o, hzf)) == h && matches(r, o, filters));
            srv.clinic.sync(r, h);
            return StubServer.ok("count", n);
        });
    }

    /** Returns the patient's latest matching row, with all its bean's fields, under wrap (JSON null when none). */
    private void one(String path, String table, String wrap, String hzParams, String filters) {
        on(path, r -> {
            long h = hz(r, hzParams);
            List<JsonObject> l = db.byHz(table, h);
            JsonObject hit = null;
            for (JsonObject o : l) if (matches(r, o, filters)) hit = o;
            return StubServer.ok(wrap, srv.full(table, hit), "msg", "成功");
        });
    }

    /** Returns all the patient's matching rows, with all their bean's fields, under wrap. */
    private void many(String path, String table, String wrap, String hzParams, String filters) {
        on(path, r -> {
            long h = hz(r, hzParams);
            JsonArray a = new JsonArray();
            for (JsonObject o : db.byHz(table, h)) if (matches(r, o, filters)) a.add(srv.full(table, o));
            return StubServer.ok(wrap, a, "msg", "成功");
        });
    }

    /** Stores the request (form fields, raw body or files) as an event and answers Err 0. */
    private void ack(String path, boolean open) {
        srv.on(path, open, r -> {
            JsonObject ev = StubServer.o("path", r.path, "user", r.uname(), "time", StubServer.now());
            JsonObject form = new JsonObject();
            r.p.forEach(form::addProperty);
            ev.add("form", form);
            JsonArray files = new JsonArray();
            for (StubServer.Part f : r.files) files.add(srv.saveFile(f));
            if (r.files.isEmpty() && r.p.isEmpty() && r.body.length > 0) {
                java.nio.file.Path dir = srv.fileDir.resolve("logs");
                Files.createDirectories(dir);
                java.nio.file.Path f = dir.resolve("log-" + System.nanoTime() + ".txt");
                Files.write(f, r.body);
                files.add(StubServer.o("CunFangLuJing", "logs/" + f.getFileName()));
            }
            ev.add("files", files);
            db.save("Event", ev, r.uname(), StubServer.now());
            return StubServer.ok();
        });
    }
}
