// Stand-in replacement of the app's backend (for local runs and tests): own handlers for accounts,
// i.e. login with cookie sessions, verification codes (generated here, printed to stdout), password
// changes, registration and review, profile, sign-in (on duty), directory, reference data from the
// seed file (hospitals, regions, departments) and the version check.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import static server.StubServer.arr;
import static server.StubServer.err;
import static server.StubServer.now;
import static server.StubServer.o;
import static server.StubServer.ok;
import static server.StubServer.s;

final class Accounts {
    /** The string fields of the app's user bean, so every key is present in what we send. */
    static final String[] USER_FIELDS = ("IsDTAdmin,UNickName,UPass,UPass1,UPass2,UCode,UCard,UName,USex,UCookie,UUCode,UGCode,UTel,"
            + "UPhone,UPhoneState,UState,UStateReason,UStateUser,UKeShi,UKeShiID,UKeShiZhiWei,ULeiXing,UQunZu,UQunZuZhiWei,"
            + "UBeiZhu,UUPCode,UStr1,UStr2,UStr3,UStr4,UStr5,UStr6,UStr7,UStr8,UStr9,UStr10,UStr11,UStr12,uStr28").split(",");

    private final StubServer srv;

    Accounts(StubServer srv) { this.srv = srv; }

    // ------------------------------------------------------------------ helpers

    static JsonObject findUser(StubServer srv, String id) {
        if (id == null || id.isBlank()) return null;
        String k = id.trim();
        List<JsonObject> l = srv.db.find("User", u -> k.equals(s(u, "Uid")) || k.equals(s(u, "UNickName"))
                || k.equals(s(u, "UUCode") + "-" + s(u, "UNickName")) || k.equals(s(u, "UPhone")));
        return l.isEmpty() ? null : l.get(0);
    }

    /** The user as the app's bean sees it: all keys present, no password, session cookie in UCookie. */
    static JsonObject view(JsonObject u, StubServer.Session sess) {
        JsonObject v = new JsonObject();
        v.addProperty("Uid", Store.num(s(u, "Uid")));
        for (String f : USER_FIELDS) v.addProperty(f, s(u, f));
        v.addProperty("UPass", "");
        v.addProperty("UPass1", "");
        if (s(u, "UCode").isEmpty()) v.addProperty("UCode", s(u, "UNickName"));
        if (sess != null) v.addProperty("UCookie", "SID=" + sess.id);
        return v;
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    private static boolean passOk(JsonObject u, String pass) {
        String stored = s(u, "UPass");
        return !pass.isEmpty() && (pass.equals(stored) || pass.equalsIgnoreCase(md5(stored)));
    }

    /** Makes and remembers a numeric code for a phone (or account) and prints it for the tester. */
    String sendCode(String to, String why) {
        String code = String.format("%06d", StubServer.RND.nextInt(1_000_000));
        srv.codes.put(to, code);
        System.out.println("[stub] verification code for " + to + " (" + why + "): " + code);
        return code;
    }

    boolean codeOk(String to, String code) {
        String c = srv.codes.get(to);
        return c != null && c.equals(code.trim());
    }

    JsonObject cfg(JsonObject user, String uucode) {
        JsonObject h = srv.hospital(uucode);
        JsonObject c = h != null && h.has("config") ? h.getAsJsonObject("config").deepCopy() : new JsonObject();
        c.addProperty("UUCode", uucode);
        c.addProperty("IsShouFei", srv.isPaid(user) ? "true" : "false");
        return c;
    }

    // ------------------------------------------------------------------ login

    private JsonObject login(StubServer.Req r, JsonObject u, String pass) {
        if (u == null) return err(1, "账号不存在");
        if ("1".equals(s(u, "UState"))) return err(1, "账号已被禁用");
        if (!passOk(u, pass)) return err(1, "密码错误");
        StubServer.Session sess = srv.session(r);
        sess.uid = Store.num(s(u, "Uid"));
        r.user = u;
        return loginBody(r, u, sess);
    }

    JsonObject loginBody(StubServer.Req r, JsonObject u, StubServer.Session sess) {
        String uu = s(u, "UUCode");
        boolean drill = "1".equals(r.p("YanLian"));
        boolean ltk = "绿通卡".equals(s(u, "UGCode"));
        String tag = s(u, "ZiDingYiBianHao").isEmpty() ? s(u, "UPhone") : s(u, "ZiDingYiBianHao");
        JsonArray hz = new JsonArray();
        for (JsonObject p : srv.db.find("HuanZhe", p -> uu.equals(s(p, "UUCode")) && !"1".equals(s(p, "HZShanChu"))))
            if (ltk ? tag.equals(s(p, "WanDai")) : drill == "1".equals(s(p, "LaiYuan"))) hz.add(p);
        JsonArray readers = new JsonArray();
        for (JsonElement e : arr(srv.seed, "readers")) if (uu.equals(s(e.getAsJsonObject(), "UUCode"))) readers.add(e);
        JsonObject h = srv.hospital(uu);
        JsonArray zx = new JsonArray();
        zx.add(cfg(u, uu));
        return ok("Msg", "登录成功", "User", view(u, sess), "UList", new JsonArray(), "ZiDingYiBianHao", tag,
                "IsKaiTong", h != null && h.has("IsKaiTong") ? s(h, "IsKaiTong") : "卒中,胸痛,发热",
                "Version", s(srv.seed.getAsJsonObject("version"), "VersionName"), "IsSheBaoKa", "false",
                "HzList", hz, "isquyu", "1".equals(s(u, "IsQuYu")), "sbydqList", readers, "pinlv", 30, "FWQDate", now(),
                "ZhongXinPeiZhi", zx, "IsShouFei", srv.isPaid(u) ? "true" : "false", "IsDuiJieZhuYuan", false);
    }

    private JsonObject byPhone(String phone) {
        List<JsonObject> l = srv.db.find("User", u -> !phone.isEmpty() && phone.equals(s(u, "UPhone")));
        return l.isEmpty() ? null : l.get(0);
    }

    private JsonObject byAccount(String uCode) {
        String c = uCode.trim();
        int i = c.indexOf('-');
        List<JsonObject> l = srv.db.find("User", u -> i > 0
                ? c.substring(0, i).equals(s(u, "UUCode")) && c.substring(i + 1).equals(s(u, "UNickName"))
                : c.equals(s(u, "UNickName")));
        return l.isEmpty() ? null : l.get(0);
    }

    /** National-login reply: the NationalLoginBean keys (Err/Msg/YanZhengMa, also in lower camel case) next to the login body. */
    private static JsonObject national(JsonObject body, String yzm) {
        body.addProperty("err", body.get("Err").getAsInt());
        body.addProperty("msg", s(body, "Msg"));
        body.addProperty("yanZhengMa", yzm);
        body.addProperty("YanZhengMa", yzm);
        return body;
    }

    // ------------------------------------------------------------------ captcha

    private String captcha(StubServer.Req r) throws Exception {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 4; i++) code.append(chars.charAt(StubServer.RND.nextInt(chars.length())));
        srv.session(r).captcha = code.toString();
        srv.codes.put("image", code.toString());
        System.out.println("[stub] image code for session " + r.s.id.substring(0, 8) + ": " + code);
        System.setProperty("java.awt.headless", "true");
        BufferedImage img = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 100, 40);
        g.setColor(Color.DARK_GRAY);
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 26));
        g.drawString(code.toString(), 14, 29);
        g.dispose();
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        ImageIO.write(img, "png", bo);
        return Base64.getEncoder().encodeToString(bo.toByteArray());
    }

    // ------------------------------------------------------------------ registration review

    static boolean review(StubServer srv, long usqid, boolean approve, String reason) {
        JsonObject a = srv.db.get("USQ", usqid);
        if (a == null) return false;
        synchronized (srv.db) {
            a.addProperty("USQShenPiShiJian", now());
            a.addProperty("USQShenPiRen", "stub");
            if (!approve) {
                a.addProperty("USQState", "2");
                a.addProperty("USQJuJueYuanYin", reason == null ? "" : reason);
                return true;
            }
            a.addProperty("USQState", "3");
        }
        String roles = s(a, "USQLeiXing");
        JsonObject u = findUser(srv, s(a, "UUCode") + "-" + s(a, "USQCode"));
        JsonObject rec = o("UNickName", s(a, "USQCode"), "UCode", s(a, "USQCode"), "UName", s(a, "USQName"),
                "UUCode", s(a, "UUCode"), "UPhone", s(a, "USQPhone"), "UPass", s(a, "USQPass"),
                "UPass2", Long.toHexString(StubServer.RND.nextLong()), "ULeiXing", roles,
                "UGCode", roles.split(",")[0], "UState", "0", "UStr1", "", "UStr5", "", "USQID", String.valueOf(usqid));
        if (u != null) rec.addProperty("Uid", Store.num(s(u, "Uid")));
        srv.db.save("User", rec, "stub", now());
        return true;
    }

    // ------------------------------------------------------------------ routes

    void register() {
        // login (user name "<hospital code>-<job number>" or phone; password as typed, or its MD5)
        for (String p : new String[]{"checkLogin_3", "checkLogin_mianfei", "checkLogin_yuanqianjijiu"})
            srv.on(p, true, r -> login(r, byAccount(r.p("uCode")), r.p("uPass")));
        for (String p : new String[]{"checkLogin_4", "checkLogin_mianfeiphone", "checkLogin_yuanqianjijiuphone"})
            srv.on(p, true, r -> login(r, byPhone(r.p("phoneNum")), r.p("uPass")));
        // national login: the first login of a phone asks for an SMS code
        srv.on("chongjian_checkLogin", true, r -> {
            String phone = r.p("phoneNum", " phoneNum").trim();
            JsonObject u = byPhone(phone);
            if (u == null || !passOk(u, r.p("uPass"))) return national(err(1, u == null ? "账号不存在" : "密码错误"), "0");
            if (!"1".equals(s(u, "PhoneVerified"))) {
                sendCode(phone, "login");
                return national(ok("Msg", "请输入短信验证码"), "1");
            }
            return national(login(r, u, r.p("uPass")), "0");
        });
        srv.on("chongjian_checkLogin_YZM", true, r -> {
            String phone = r.p("phoneNum", " phoneNum").trim();
            if (!codeOk(phone, r.p("yZm"))) return national(err(1, "验证码错误"), "1");
            JsonObject u = byPhone(phone);
            JsonObject out = login(r, u, r.p("uPass"));
            if (out.get("Err").getAsInt() == 0) { u.addProperty("PhoneVerified", "1"); srv.codes.remove(phone); }
            return national(out, "0");
        });
        srv.on("Oauth/Login/Login2", true, r -> {
            JsonObject u = byAccount(r.p("name"));
            boolean cap = srv.session(r).captcha.equalsIgnoreCase(r.p("yzm"));
            if (u == null || !passOk(u, r.p("pwd")) || !cap) return o("code", "3101", "msg", cap ? "账号或密码错误" : "验证码错误");
            r.s.uid = Store.num(s(u, "Uid"));
            return o("code", "3103", "msg", "登录成功");
        });
        srv.on("Login/Yanzhengma", true, r -> new StubServer.Raw(200, "image/png", Base64.getDecoder().decode(captcha(r))));

        srv.on("GetUserLoginSet", r -> {
            String dev = r.p("SheBeiHao");
            String last = s(r.user, "LastDevice");
            return ok("ZhuangTai", !dev.isEmpty() && !last.isEmpty() && !last.equals(dev) ? "1" : "0");
        });
        srv.on("ChangePass", r -> {
            if (!passOk(r.user, r.p("oldPass"))) return err(1, "原密码错误");
            if (r.p("newPass").isEmpty()) return err(1, "新密码不能为空");
            r.user.addProperty("UPass", r.p("newPass"));
            return ok("Msg", "修改成功");
        });
        srv.on("JinYongZhangHao", r -> {
            String phone = s(r.user, "UPhone");
            if (!r.p("Yzm").isEmpty() && !codeOk(phone, r.p("Yzm"))) return err(1, "验证码错误");
            r.user.addProperty("UState", "1");
            r.user.addProperty("UStateReason", "1".equals(r.p("LSLiZhi")) ? "离职" : "注销");
            r.user.addProperty("UStateUser", s(r.user, "UNickName"));
            srv.clinic.command(r, "name/" + s(r.user, "UNickName"), "A-1", 0, s(r.user, "UNickName"));
            return ok("Msg", "账号已注销");
        });
        srv.on("UpDateUGCode", r -> {
            String role = r.p("ugcode");
            List<String> roles = List.of(s(r.user, "ULeiXing").split(","));
            if (!roles.contains(role)) return err(1, "无此角色");
            r.user.addProperty("UGCode", role);
            return ok("ugcode", role);
        });

        // verification codes
        srv.on("WJMMYanzhengma", true, r -> {
            String b64 = captcha(r);
            return ok("ImgBase64", b64, "imgBase64", b64, "type", r.p("type"));
        });
        srv.on("PhoneFaSongUCodeYanZhengMa_YZ", true, r -> {
            String phone = r.p("Phone");
            StubServer.Session sess = srv.session(r);
            if (sess.captcha.isEmpty() || !sess.captcha.equalsIgnoreCase(r.p("TPYZM"))) return err(1, "图片验证码错误");
            sess.captcha = "";
            if ("ZhaoHuiMiMa".equals(r.p("type")) && byPhone(phone) == null) return err(1, "手机号未注册");
            if ("ZhuCe".equals(r.p("type")) && byPhone(phone) != null) return err(1, "手机号已注册");
            sendCode(phone, r.p("type"));
            return ok("Msg", "验证码已发送");
        });
        srv.on("GetPhoneYZMForAct", true, r -> {
            String phone = r.p("phone");
            if (phone.isEmpty()) return national(err(1, "手机号不能为空"), "0");
            sendCode(phone, "act");
            return national(ok("Msg", "验证码已发送"), "0");
        });
        srv.on("FaSongUCodeYanZhengMa", true, r -> {
            sendCode(r.p("Phone"), "account " + r.p("UCode"));
            return ok("Msg", "验证码已发送");
        });
        for (String p : new String[]{"PhoneYanZhengUCodeYanZhengMa", "YanZhengUCodeYanZhengMa", "YanZhengDuanXinYanZhengMa"})
            srv.on(p, true, r -> codeOk(r.p("Phone"), r.p("YanZhengMa")) ? ok("Msg", "验证成功") : err(1, "验证码错误"));
        for (String p : new String[]{"PhoneUpdMiMaPhoneUCode", "UpdMiMaPhoneUCode"})
            srv.on(p, true, r -> {
                String phone = r.p("Phone");
                if (!codeOk(phone, r.p("YanZhengMa"))) return err(1, "验证码错误");
                JsonObject u = r.p("UCode").isEmpty() ? byPhone(phone) : byAccount(r.p("UCode"));
                if (u == null || !phone.equals(s(u, "UPhone"))) return err(1, "账号不存在");
                if (r.p("NewPass").isEmpty()) return err(1, "新密码不能为空");
                u.addProperty("UPass", r.p("NewPass"));
                srv.codes.remove(phone);
                return ok("Msg", "密码修改成功");
            });

        // registration: the application waits for review (review(...) or /StubAdmin/ShenHe)
        srv.on("AppRegister3", true, r -> register(r, 0));
        srv.on("AppRegisterUpdate", true, r -> register(r, Store.num(r.p("USQID"))));
        srv.on("GetShenHeZhuangTai", true, r -> {
            JsonObject a = srv.db.get("USQ", Store.num(r.p("USQID")));
            if (a == null) return ok("zhangtai", "0", "BoHuiYuanYin", "");
            return ok("zhangtai", s(a, "USQState"), "BoHuiYuanYin", s(a, "USQJuJueYuanYin"));
        });
        srv.on("GetUSQInfo", true, r -> {
            JsonObject a = srv.db.get("USQ", Store.num(r.p("USQID")));
            if (a == null) return err(1, "申请不存在");
            String fj = "";
            for (String g : s(a, "USQXiongPai").split(",")) {
                List<JsonObject> f = srv.db.find("FuJian", x -> !g.isEmpty() && (g.equals(s(x, "FJStr1")) || g.equals(s(x, "FJID"))));
                if (!f.isEmpty()) { fj = s(f.get(0), "CunFangLuJing"); break; }
            }
            JsonObject h = srv.hospital(s(a, "UUCode"));
            String city = h == null ? "" : s(h, "NECode");
            String prov = city.length() >= 2 ? city.substring(0, 2) + "0000" : "";
            return ok("FJPath", fj, "USQInfo", a, "shengjicode", prov, "shengjiname", regionName(prov),
                    "shijicode", city, "shijiname", regionName(city));
        });
        srv.on("StubAdmin/ShenHe", true, r -> review(srv, Store.num(r.p("USQID")), !"0".equals(r.p("pass")), r.p("reason"))
                ? ok() : err(1, "申请不存在"));

        // reference data from the seed
        srv.on("getQuYuDiTu", true, r -> {
            for (JsonElement e : arr(srv.seed, "hospitals")) {
                JsonObject h = e.getAsJsonObject();
                if (s(h, "NECode").equals(r.p("NECode")) && "1".equals(s(h, "IsAdmin")))
                    return o("Err", 1, "Msg", "该地区已有管理医院", "hosName", s(h, "HosName"), "glyName", s(h, "glyName"), "phone", s(h, "phone"));
            }
            return ok("Msg", "该地区暂无管理医院");
        });
        srv.on("GetHospitalAdmin", true, r -> {
            JsonObject h = srv.hospital(r.p("UUcode"));
            return h == null ? err(1, "医院不存在") : ok("hosName", s(h, "HosName"), "glyName", s(h, "glyName"), "phone", s(h, "phone"));
        });
        srv.on("GetNECodeHospitalListPage", true, r -> {
            JsonArray all = new JsonArray();
            for (JsonElement e : arr(srv.seed, "hospitals")) {
                JsonObject h = e.getAsJsonObject();
                String ne = r.p("NECode");
                if (!ne.isEmpty() && !s(h, "NECode").startsWith(ne.replaceAll("0+$", ""))) continue;
                if (!s(h, "HosName").contains(r.p("hosName"))) continue;
                all.add(o("hosName", s(h, "HosName"), "uuCode", s(h, "UUCode")));
            }
            return ok("dicList", page(all, (int) Math.max(1, Store.num(r.p("page"))), 20));
        });
        srv.on("GetGB_native", true, r -> {
            JsonArray n = new JsonArray();
            for (JsonElement e : arr(srv.seed, "regions")) {
                JsonObject p = e.getAsJsonObject();
                n.add(o("name", s(p, "name"), "code", s(p, "code"), "city", p.get("city")));
            }
            return ok("err", 0, "msg", "成功", "nList", n);
        });
        srv.on("GetKeShi", r -> ok("KeShi", departments(r.uucode())));

        // profile and sign-in
        srv.on("UpdateUsers1", r -> {
            String v = r.p("value");
            switch ((int) Store.num(r.p("key"))) {
                case 1 -> r.user.addProperty("UName", v);
                case 2 -> r.user.addProperty("UPhone", v);
                case 3 -> r.user.addProperty("UStr6", v);
                case 4 -> r.user.addProperty("UQunZuZhiWei", v);
                case 5 -> {
                    r.user.addProperty("UKeShiID", v);
                    for (JsonElement e : departments(r.uucode()))
                        if (s(e.getAsJsonObject(), "TXLID").equals(v)) r.user.addProperty("UKeShi", s(e.getAsJsonObject(), "KeShi"));
                }
                default -> { return err(1, "未知的修改项"); }
            }
            return ok("Msg", "修改成功");
        });
        srv.on("ProcessImgUpload", r -> {
            if (r.files.isEmpty()) return err(1, "没有文件");
            String path = s(srv.saveFile(r.files.get(0)), "CunFangLuJing");
            r.user.addProperty("UStr1", path);
            return ok("path", path);
        });
        srv.on("AddQianDao", r -> {
            String t = now();
            r.user.addProperty("UStr5", t);
            srv.db.save("QianDao", o("UNickName", r.uname(), "UGCode", s(r.user, "UGCode"), "UUCode", r.uucode(),
                    "QianDaoShiJian", t, "QDStr1", ""), r.uname(), t);
            return ok("Msg", "签到成功", "dt", t, "Dt", t);
        });
        srv.on("TX_YinShiPin/GetQianDao", r -> {
            List<JsonObject> l = srv.db.find("QianDao", q -> r.uname().equals(s(q, "UNickName")) && r.uucode().equals(s(q, "UUCode")));
            if (l.isEmpty()) return err(1, "今日未签到");
            return ok("count", l.size(), "QianDao", l.get(l.size() - 1));
        });
        srv.on("TX_YinShiPin/QianDaoXiuBan", r -> {
            JsonObject q = srv.db.get("QianDao", Store.num(r.p("QDID")));
            if (q == null) return err(1, "签到记录不存在");
            q.addProperty("QDStr1", "休班");
            q.addProperty("QDXiuGai", r.uname());
            q.addProperty("QDXiuGaiShiJian", now());
            r.user.addProperty("UStr5", "");
            return ok("Msg", "休班成功");
        });
        srv.on("GetJinRiQianDaoUsers", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject u : hospitalUsers(r.uucode())) if (s(u, "UStr5").startsWith(StubServer.today())) a.add(view(u, null));
            return ok("userList", a);
        });
        srv.on("GetTongXunLu3", r -> {
            JsonArray txl = new JsonArray(), users = new JsonArray();
            List<JsonObject> hu = hospitalUsers(r.uucode());
            for (JsonElement e : departments(r.uucode())) {
                JsonObject d = e.getAsJsonObject();
                JsonArray ul = new JsonArray();
                for (JsonObject u : hu) if (s(u, "UKeShiID").equals(s(d, "TXLID"))) ul.add(keYuan(u));
                txl.add(o("KeShiName", s(d, "KeShi"), "Phone", s(d, "IPhone"), "KeShiId", s(d, "TXLID"), "type", r.p("type"), "uList", ul));
            }
            for (JsonObject u : hu) users.add(keYuan(u));
            return ok("txlList", txl, "userList", users);
        });
        srv.on("GetTongXunLu4", r -> {
            JsonArray users = new JsonArray();
            for (JsonObject u : hospitalUsers(r.uucode())) users.add(keYuan(u));
            return ok("uList", users);
        });

        // version check: the XUpdate default format, plus the older DownLoadApp shape
        srv.on("AppVersionConfiguration", true, r -> {
            JsonObject v = srv.seed.getAsJsonObject("version");
            long client = Store.num(r.p("versionCode", "VersionCode", "version"));
            long latest = Store.num(s(v, "VersionCode"));
            return o("Code", 0, "Msg", "", "Err", 0, "UpdateStatus", client > 0 && latest > client ? 1 : 0,
                    "VersionCode", latest, "VersionName", s(v, "VersionName"), "ModifyContent", s(v, "ModifyContent"),
                    "DownloadUrl", s(v, "DownloadUrl"), "ApkSize", Store.num(s(v, "ApkSize")), "ApkMd5", s(v, "ApkMd5"));
        });
        srv.on("DownLoadApp", true, r -> {
            JsonObject v = srv.seed.getAsJsonObject("version");
            return ok("VersionCode", s(v, "VersionCode"), "Description", s(v, "ModifyContent"), "MandatoryUpdate", "false",
                    "Url", s(v, "DownloadUrl"));
        });
    }

    private JsonObject register(StubServer.Req r, long usqid) {
        String phone = r.p("UPhone");
        if (!codeOk(phone, r.p("Yzm"))) return err(1, "验证码错误");
        if (usqid == 0 && byPhone(phone) != null) return err(1, "手机号已注册");
        if (srv.hospital(r.p("UUCode")) == null) return err(1, "医院编码不存在");
        if (r.p("UCode").isEmpty() || r.p("UPass").isEmpty()) return err(1, "工号和密码不能为空");
        JsonObject h = srv.hospital(r.p("UUCode"));
        JsonObject a = o("USQName", r.p("Name"), "USQCode", r.p("UCode"), "UUCode", r.p("UUCode"), "USQPhone", phone,
                "USQPass", r.p("UPass"), "USQLeiXing", r.p("ULeiXing"), "UGCode", r.p("ULeiXing").split(",")[0],
                "USQGuanLi", r.p("Guanli"), "USQXiongPai", r.p("FuJians"), "USQZuZhiJiGouImg", r.p("ZuZhiJiGouImg"),
                "USQZuZhiJiGou", r.p("ZuZhiJiGou"), "USQYiYuanMingCheng", r.p("YYName").isEmpty() ? s(h, "HosName") : r.p("YYName"),
                "USQStr1", r.p("USQStr1"), "USQStr2", r.p("USQStr2"), "USQState", "1", "USQJuJueYuanYin", "",
                "USQLaiYuan", "app", "USQLuRuShiJian", now());
        if (usqid > 0) {
            if (srv.db.get("USQ", usqid) == null) return err(1, "申请不存在");
            a.addProperty("USQID", usqid);
        }
        JsonObject row = srv.db.save("USQ", a, "app", now());
        srv.codes.remove(phone);
        System.out.println("[stub] registration application " + s(row, "USQID") + " waits for review");
        return ok("Msg", "提交成功，等待审核", "id", s(row, "USQID"));
    }

    private String regionName(String code) {
        for (JsonElement e : arr(srv.seed, "regions")) {
            JsonObject p = e.getAsJsonObject();
            if (s(p, "code").equals(code)) return s(p, "name");
            for (JsonElement c : arr(p, "city")) if (s(c.getAsJsonObject(), "code").equals(code)) return s(c.getAsJsonObject(), "name");
        }
        return "";
    }

    JsonArray departments(String uucode) {
        JsonArray a = new JsonArray();
        for (JsonElement e : arr(srv.seed, "departments")) {
            JsonObject d = e.getAsJsonObject();
            if (uucode.isEmpty() || uucode.equals(s(d, "UUCode"))) a.add(d);
        }
        return a;
    }

    List<JsonObject> hospitalUsers(String uucode) {
        return new ArrayList<>(srv.db.find("User", u -> uucode.equals(s(u, "UUCode")) && !"1".equals(s(u, "UState"))));
    }

    static JsonObject keYuan(JsonObject u) {
        return o("Uid", s(u, "Uid"), "UName", s(u, "UName"), "UPhone", s(u, "UPhone"),
                "UStr5", s(u, "UStr5").startsWith(StubServer.today()) ? "1" : "0",
                "UNickName", s(u, "UNickName"), "Checked", "0", "UKeShi", s(u, "UKeShi"), "UKeShiID", s(u, "UKeShiID"),
                "UKeShiZhiWei", s(u, "UKeShiZhiWei"), "UGCode", s(u, "UGCode"));
    }

    static JsonArray page(JsonArray all, int page, int size) {
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) out.add(all.get(i));
        return out;
    }
}
