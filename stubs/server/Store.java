// Stand-in replacement of the app's backend: the in-memory record store behind it (for local runs
// and tests). Each table keeps JSON records keyed by a numeric id; key names are stored exactly as
// the app posts them and emitted unchanged. Nothing is written to disk.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

final class Store {
    /** One table: id field, which fields are JSON ints, the patient key, the unique key, audit fields. */
    static final class Table {
        final String name, id, hz;
        final Set<String> ints = new HashSet<>();
        final List<String> uniq;
        final String[] audit; // insert user, insert time, update user, update time (may be null)
        final LinkedHashMap<Long, JsonObject> rows = new LinkedHashMap<>();
        long next = 1;

        Table(String name, String id, String ints, String hz, String uniq, String audit) {
            this.name = name; this.id = id; this.hz = hz;
            if (!ints.isEmpty()) this.ints.addAll(Arrays.asList(ints.split(",")));
            this.uniq = uniq.isEmpty() ? List.of() : Arrays.asList(uniq.split(","));
            this.audit = audit.isEmpty() ? null : audit.split(",");
        }
        boolean intId() { return ints.contains(id); }
    }

    final Map<String, Table> tables = new ConcurrentHashMap<>();

    Store() {
        // name | id field | int fields | patient key | unique key | audit fields
        def("HuanZhe", "HZID", "HZID,ZZSCHZID", "HZID", "", "HZLuRu,HZLuRuShiJian,HZXiuGai,HZXiuGaiShiJian");
        def("JieDian", "JDID", "JDID,HZID", "HZID", "HZID,JDCode,JDLeiXing", "JDLuRu,JDLuRuShiJian,JDXiuGai,JDXiuGaiShiJian");
        def("JieDianYiChang", "YCID", "YCID,HZID,YCZhuangTai", "HZID", "HZID,JDCode", "LuRuRen,LuRuShiJian,XiuGaiRen,XiuGaiShiJian");
        def("BingLi", "BLID", "", "HZID", "HZID", "BLLuRu,BLLuRuShiJian,BLXiuGai,BLXiuGaiShiJian");
        def("ZhuanGui", "ZGID", "", "HZID", "HZID", "ZGLuRu,ZGLuRuShiJian,ZGXiuGai,ZGXiuGaiShiJian");
        def("YuanQianChuZhi", "YQCZID", "YQCZID,YQCZ_HZID", "YQCZ_HZID", "YQCZ_HZID", "YQCZLuRu,YQCZLuRuShiJian,YQCZXiuGai,YQCZXiuGaiShiJian");
        def("TiZheng", "TZID", "", "HZID", "", "TZLuRu,TZLuRuShiJian,TZXiuGai,TZXiuGaiShiJian");
        def("ShiYanShi", "SYSJCID", "", "SYSJCID_HZID", "SYSJCID_HZID", "");
        def("ShiYanShi4", "SYSJCID", "SYSJCID,HZID,identity", "HZID", "HZID", "LuRuRen,LuRuShiJian,XiuGaiRen,XiuGaiShiJian");
        def("YingXiang", "YXJGID", "", "YXJG_HZID", "YXJG_HZID", "YXJGLuRu,YXJGLuRuShiJian,YXJGXiuGai,YXJGXiuGaiShiJian");
        def("YingXiang4", "YXJCID", "YXJCID,HZID", "HZID", "HZID,YXCode", "LuRuRen,LuRuShiJian,XiuGaiRen,XiuGaiShiJian");
        def("ZaXiang", "YXYSZXID", "YXYSZXID", "YXYSZX_HZID", "YXYSZX_HZID", "");
        def("ZaiGuanZhu", "ZGZZLID", "ZGZZLID", "ZGZZL_HZID", "ZGZZL_HZID", "ZGZZLLuRu,ZGZZLLuRuShiJian,ZGZZLXiuGai,ZGZZLXiuGaiShiJian");
        def("PingGu", "ZGZPGID", "ZGZPGID,HZID", "HZID", "HZID,ZGZPGLeiXing", "ZGZPGLuRu,ZGZPGLuRuShiJian,ZGZPGXiuGai,ZGZPGXiuGaiShiJian");
        def("ACS", "GYid", "", "HZID", "HZID", "LuRuRen,LuRuShiJian,XiuGai,XiuGaiShiJian");
        def("WYZY", "WYZYID", "WYZYID,HZID", "HZID", "HZID", "LuRuRen,LuRuShiJian,XiuGaiRen,XiuGaiShiJian");
        def("HaoShi", "HSID", "HSID", "HZID", "HZID", "");
        def("YQXX", "YQXXID", "YQXXID,HZID", "HZID", "HZID", "");
        def("PingFen", "PFID", "PFID,HZID,GuanLianID", "HZID", "", "PFLuRu,PFLuRuShiJian,PFXiuGai,PFXiuGaiShiJian");
        def("NCP", "NCPID", "NCPID,HZID", "HZID", "", "LuRuRen,JianChaShiJian,XiuGaiRen,XiuGaiShiJian"); // each screening is kept, timed when stored
        def("FuJian", "FJID", "FJID,HZID", "HZID", "", "FJLuRu,FJLuRuShiJian,FJXiuGai,FJXiuGaiShiJian");
        def("XiaoXi", "XXID", "", "HZID", "", "");
        def("QianDao", "QDID", "QDID", "", "", "QDLuRu,QDLuRuShiJian,QDXiuGai,QDXiuGaiShiJian");
        def("SBWD", "SBWDID", "SBWDID,HZID,BangDingJueSe", "HZID", "", "SBWDLuRu,SBWDLuRuShiJian,SBWDXiuGai,SBWDXiuGaiShiJian");
        def("Location", "HZXCID", "HZXCID,HZID", "HZID", "", "HZXCLuRu,HZXCLuRuShiJian,HZXCXiuGai,HZXCXiuGaiShiJian");
        def("USQ", "USQID", "USQID", "", "", "");
        def("User", "Uid", "Uid", "", "", "");
        def("CZTD", "identity", "identity,HZID", "HZID", "HZID,UNickName", "LuRuRen,LuRuShiJian,XiuGaiRen,XiuGaiShiJian");
        def("HuJiao", "HJYSID", "HJYSID,HZID", "HZID", "", "");
        def("XuanJiaoJiLu", "JLID", "JLID,HZID", "HZID", "HZID,tid", "");
        def("Event", "EVID", "EVID", "", "", "");
    }

    private void def(String n, String id, String ints, String hz, String uniq, String audit) {
        tables.put(n, new Table(n, id, ints, hz, uniq, audit));
    }

    Table t(String name) {
        Table t = tables.get(name);
        if (t == null) throw new IllegalArgumentException("no table " + name);
        return t;
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long num(String s) {
        try { return s == null || s.isBlank() ? 0 : (long) Double.parseDouble(s.trim()); } catch (NumberFormatException e) { return 0; }
    }

    /** Writes v into o under k, as a JSON number when the table says the field is an int. */
    static void put(Table t, JsonObject o, String k, String v) {
        if (t.ints.contains(k)) o.addProperty(k, num(v));
        else o.addProperty(k, v == null ? "" : v);
    }

    private void normalize(Table t, JsonObject o) {
        for (String k : t.ints) {
            JsonElement e = o.get(k);
            if (e != null && !e.isJsonNull() && !(e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber()))
                o.addProperty(k, num(str(o, k)));
        }
    }

    private void setId(Table t, JsonObject o, long id) {
        if (t.intId()) o.addProperty(t.id, id); else o.addProperty(t.id, String.valueOf(id));
    }

    synchronized JsonObject get(String table, long id) {
        return t(table).rows.get(id);
    }

    synchronized List<JsonObject> find(String table, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : t(table).rows.values()) if (p.test(o)) out.add(o);
        return out;
    }

    List<JsonObject> byHz(String table, long hz) {
        Table t = t(table);
        return find(table, o -> num(str(o, t.hz)) == hz);
    }

    JsonObject oneByHz(String table, long hz) {
        List<JsonObject> l = byHz(table, hz);
        return l.isEmpty() ? null : l.get(l.size() - 1);
    }

    /**
     * Saves a record: merges into the row with the same id, else into the row with the same unique
     * key, else inserts with a new id. Audit fields are filled when absent. Returns the stored row.
     */
    synchronized JsonObject save(String table, JsonObject in, String user, String now) {
        Table t = t(table);
        normalize(t, in);
        JsonObject row = null;
        long id = num(str(in, t.id));
        if (id > 0) row = t.rows.get(id);
        if (row == null && !t.uniq.isEmpty()) {
            for (JsonObject o : t.rows.values()) {
                boolean same = true;
                for (String k : t.uniq) if (!str(o, k).equals(str(in, k))) { same = false; break; }
                if (same) { row = o; break; }
            }
        }
        if (row == null) {
            long nid = id > 0 && !t.rows.containsKey(id) ? id : t.next;
            t.next = Math.max(t.next, nid + 1);
            row = new JsonObject();
            for (Map.Entry<String, JsonElement> e : in.entrySet()) if (!e.getValue().isJsonNull()) row.add(e.getKey(), e.getValue());
            setId(t, row, nid);
            if (t.audit != null) {
                if (str(row, t.audit[0]).isEmpty()) row.addProperty(t.audit[0], user);
                if (str(row, t.audit[1]).isEmpty()) row.addProperty(t.audit[1], now);
            }
            t.rows.put(nid, row);
        } else {
            long keep = num(str(row, t.id));
            for (Map.Entry<String, JsonElement> e : in.entrySet()) if (!e.getValue().isJsonNull()) row.add(e.getKey(), e.getValue());
            setId(t, row, keep);
            if (t.audit != null) { row.addProperty(t.audit[2], user); row.addProperty(t.audit[3], now); }
        }
        return row;
    }

    synchronized void clear() {
        for (Table t : tables.values()) t.rows.clear();
    }

    synchronized boolean delete(String table, long id) {
        return t(table).rows.remove(id) != null;
    }

    synchronized int deleteWhere(String table, Predicate<JsonObject> p) {
        int n = 0;
        var it = t(table).rows.values().iterator();
        while (it.hasNext()) if (p.test(it.next())) { it.remove(); n++; }
        return n;
    }

    /** Sets one field of a stored row (typed by the table). */
    synchronized void set(String table, JsonObject row, String k, String v) {
        put(t(table), row, k, v);
    }

    static JsonElement nul() { return JsonNull.INSTANCE; }
    static JsonElement p(String s) { return new JsonPrimitive(s == null ? "" : s); }
}
