// Stands in for the app's backend (the real one can't be had): sign-in (SMS, carrier one-click,
// WeChat), the user profile, settings, blocks and reports, moderation, the terms pages and the
// Qiniu upload token/form upload.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Map;

import static server.StandInServer.*;

class AuthApi {
    final StandInServer s;
    final Store st;

    AuthApi(StandInServer s) { this.s = s; this.st = s.st; }

    void register() {
        s.route("/zao_common/sms", this::sms);
        s.route("/zao_common/phone", this::carrierPhone);
        s.route("/zao_auth/phone", this::phoneLogin);
        s.route("/zao_auth/checkCellphone", this::checkCellphone);
        s.route("/zao_auth/wx", this::wx);
        s.route("/zao_auth/bind", this::bind);
        s.route("/zao_user/uc", this::uc);
        s.route("/zao_user/updateUserInfo", this::updateUserInfo);
        s.route("/zao_user/bindWx", this::bindWx);
        s.route("/zao_user/logout", this::deleteAccount);
        s.route("/zao_remind/remindSet", this::remindSet);
        s.route("/zao_complaint/black", r -> black(r, true));
        s.route("/zao_complaint/cancelBlack", r -> black(r, false));
        s.route("/zao_complaint/complaint", this::complaint);
        // The image check only matches the URL text against the deny words, whereas an image check
        // looks at the picture itself; the picture is never fetched here.
        s.route("/zao_common/imgCheck", r -> ok(obj("legal", legal(r.p("url")) ? 1 : 0)));
        s.route("/zao_common/textCheck", r -> ok(obj("legal", legal(r.p("text")) ? 1 : 0)));
        s.route("/zao_common/version", this::version);
        s.route("/zao_common/appLog", this::appLog);
        s.routeUnsigned("/zao_common/eula.html", this::eula);
        s.routeUnsigned("/qiniu/getToken2", this::uploadToken);
        s.routeUnsigned("/qiniu/upload", this::upload);
    }

    /** Root carrying both the app's {result, info} and the library's {code, message, data}. */
    static JSONObject both(int code, String message, Object info, Object data) {
        JSONObject o = ok(info);
        o.put("code", code);
        o.put("message", message);
        if (data != null) o.put("data", data);
        return o;
    }

    static JSONObject infoData(int code, String msg, String token) {
        return obj("code", code, "msg", msg, "error_code", code, "error", code, "token", token == null ? "" : token);
    }

    String makeCode(String phone) {
        String code = String.format("%06d", st.random.nextInt(1000000));
        st.smsCodes.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis() + 5 * 60_000)});
        st.lastSms.put(phone, code);
        // The code is only printed to standard output; no text message is sent to the phone.
        System.out.println("[server] SMS code for " + phone + ": " + code);
        return code;
    }

    boolean takeCode(String phone, String code) {
        String[] c = st.smsCodes.get(phone);
        if (c == null || !c[0].equals(code) || Long.parseLong(c[1]) < System.currentTimeMillis()) return false;
        st.smsCodes.remove(phone);
        return true;
    }

    static boolean validPhone(String p) { return p.matches("1\\d{10}"); }

    Object sms(Req r) {
        String phone = r.p("cellphone");
        if (!validPhone(phone)) return both(1, "手机号格式不正确", obj("error_code", 1, "msg", "手机号格式不正确"), null);
        String[] old = st.smsCodes.get(phone);
        if (old != null && Long.parseLong(old[1]) - 5 * 60_000 + 60_000 > System.currentTimeMillis())
            return both(2, "发送太频繁，请稍后再试", obj("error_code", 2, "msg", "发送太频繁，请稍后再试"), null);
        makeCode(phone);
        return both(0, "发送成功", obj("error_code", 0, "msg", "发送成功"), obj("token", ""));
    }

    /** Carrier one-click: the stand-in cannot ask the carrier, so the token maps to the seeded test phone. */
    Object carrierPhone(Req r) {
        if (r.p("token").isEmpty() || r.p("accessToken").isEmpty()) return both(1, "一键登录失败", obj("phone", "", "check_code", ""), null);
        String phone = st.seed.getString("carrier_phone");
        String code = makeCode(phone);
        return both(0, "", obj("phone", phone, "check_code", code), obj("telephone", phone));
    }

    JSONObject loginReply(Store.User u) {
        String token = st.newSession(u.id);
        return both(0, "登录成功", infoData(0, "登录成功", token), obj("token", token, "user_info", profile(u, u, null)));
    }

    Object phoneLogin(Req r) {
        String phone = r.p("cellphone"), code = r.p("check_code");
        if (!validPhone(phone)) return both(1, "手机号格式不正确", infoData(1, "手机号格式不正确", ""), null);
        if (!takeCode(phone, code)) {
            String msg = code.length() < 6 ? "" : "验证码错误";
            return both(40003, msg, infoData(40003, msg, ""), null);
        }
        Store.User u = st.userByPhone(phone);
        if (u == null) u = st.createUser(phone, null);
        return loginReply(u);
    }

    Object checkCellphone(Req r) {
        Store.User u = st.userByPhone(r.p("cellphone"));
        if (u != null) return both(0, "", "1", obj("token", ""));
        return both(401001, "", "0", null);
    }

    String openidOf(String code) {
        String id = st.wxCodes.get(code);
        // Any non-empty code not in the seeded map becomes the openid wx_ plus the code, and it
        // can be used again. WeChat's OAuth exchanges a code for an openid once and rejects
        // unknown or reused codes.
        return id != null ? id : code.isEmpty() ? null : "wx_" + code;
    }

    Object wx(Req r) {
        String openid = openidOf(r.p("code"));
        if (openid == null) return ok(infoData(1, "微信授权失败", ""));
        Store.User u = st.userByOpenid(openid);
        if (u != null) {
            JSONObject o = loginReply(u);
            return o;
        }
        String temp = "wx-" + java.util.UUID.randomUUID().toString().replace("-", "");
        st.wxPending.put(temp, openid);
        return both(0, "", infoData(40001, "请绑定手机号", temp), obj("token", temp));
    }

    Object bind(Req r) {
        String phone = r.p("cellphone");
        String openid = st.wxPending.get(r.p("token"));
        if (openid == null) return both(1, "微信授权已失效，请重新登录", infoData(1, "微信授权已失效，请重新登录", ""), null);
        if (!takeCode(phone, r.p("check_code"))) return both(40003, "验证码错误", infoData(40003, "验证码错误", ""), null);
        st.wxPending.remove(r.p("token"));
        Store.User u = st.userByPhone(phone);
        if (u == null) u = st.createUser(phone, openid);
        else u.openid = openid;
        return loginReply(u);
    }

    /** UserInfoData of `u` as seen by `viewer`. */
    JSONObject profile(Store.User u, Store.User viewer, Req r) {
        JSONObject o = new JSONObject(true);
        boolean self = viewer != null && viewer.id.equals(u.id);
        o.put("id", u.id);
        o.put("uid", u.id);
        o.put("username", u.username);
        o.put("avatar", abs(u.avatar));
        o.put("aureole", u.aureole);
        o.put("user_type", u.userType);
        LocalDate today = Store.today();
        long[] day = st.totals(u.id, today, today), month = st.totals(u.id, today.withDayOfMonth(1), today);
        java.util.TreeSet<LocalDate> days = st.danceDays(u.id);
        int c1 = 0, c4 = 0, c5 = 0;
        for (LocalDate d : days) {
            int t = Store.tier(st.totals(u.id, d, d)[0]);
            if (t >= 1) c1++;
            if (t >= 2) c4++;
            if (t >= 3) c5++;
        }
        o.put("total_challenge_1", c1);
        o.put("total_challenge_2", days.size());
        o.put("total_challenge_3", st.streak(u.id));
        o.put("total_challenge_4", c4);
        o.put("total_challenge_5", c5);
        o.put("total_challenge_6", Integer.parseInt(st.historyValue(u.id, 13)[0]));
        o.put("total_challenge_7", Integer.parseInt(st.historyValue(u.id, 12)[0]));
        o.put("total_challenge_8", Integer.parseInt(st.historyValue(u.id, 6)[0]));
        o.put("total_challenge_9", Integer.parseInt(st.historyValue(u.id, 17)[0]));
        o.put("total_encourage", Integer.parseInt(st.historyValue(u.id, 15)[0]));
        o.put("ballroom_star", st.starsReceived(u.id));
        o.put("ballroom_win", st.poolWins(u.id));
        o.put("today_total_dance_time", day[1]);
        o.put("today_total_calorie", day[2]);
        o.put("month_total_dance_time", month[1]);
        o.put("month_total_calorie", month[2]);
        o.put("day_count", (int) ((System.currentTimeMillis() - u.createdAt) / 86400000L) + 1);
        o.put("continue_day", st.streak(u.id));
        long mine = st.totals(u.id, LocalDate.of(2000, 1, 1), today)[0];
        int lower = 0;
        for (Store.User x : st.users.values()) if (!x.id.equals(u.id) && st.totals(x.id, LocalDate.of(2000, 1, 1), today)[0] < mine) lower++;
        o.put("beyond_percentage", st.users.size() <= 1 ? "0" : String.valueOf(lower * 100 / (st.users.size() - 1)));
        o.put("ymd", today.format(Store.YMD8));
        if (self) {
            o.put("phone", u.phone);
            o.put("cellphone", u.phone);
            o.put("bind_wx", u.openid.isEmpty() ? 0 : 1);
            o.put("bind_apple", 0);
            o.put("is_open", u.isOpen);
            o.put("remind_at", u.remindAt);
        }
        o.put("is_black", viewer != null && viewer.blocks.contains(u.id) ? 1 : 0);
        o.put("is_be_black", viewer != null && u.blocks.contains(viewer.id) ? 1 : 0);
        o.put("system_forbid", 0);
        return o;
    }

    Object uc(Req r) {
        String f = r.p("friend_uid");
        if (f.isEmpty() || (r.user != null && f.equals(r.user.id))) {
            if (r.user == null && r.token.isEmpty()) {
                JSONObject o = ok("");
                o.put("result", false);
                o.put("message", "未登录");
                return o;
            }
            Store.User me = r.me();
            return ok(profile(me, me, r));
        }
        Store.User u = st.users.get(f);
        if (u == null) {
            JSONObject o = ok("");
            o.put("result", false);
            o.put("code", 404001);
            o.put("message", "用户不存在");
            return o;
        }
        return ok(profile(u, r.user, r));
    }

    Object updateUserInfo(Req r) {
        Store.User me = r.me();
        String name = r.p("username").trim(), avatar = r.p("avatar");
        if (name.isEmpty() || !legal(name)) return ok("0");
        for (Store.User u : st.users.values()) if (u != me && u.username.equals(name)) return ok("0");
        me.username = name;
        if (!avatar.isEmpty()) me.avatar = avatar;
        return ok("1");
    }

    Object bindWx(Req r) {
        Store.User me = r.me();
        String openid = openidOf(r.p("code"));
        if (openid == null) return ciErr(1, "微信授权失败");
        Store.User other = st.userByOpenid(openid);
        if (other != null && other != me) return ciErr(1, "该微信已绑定其他账号");
        me.openid = openid;
        return ci(obj("bind_wx", 1));
    }

    Object deleteAccount(Req r) {
        Store.User me = r.me();
        if (!me.phone.equals(r.p("cellphone")) || !takeCode(me.phone, r.p("check_code"))) return ok(infoData(40003, "验证码错误", ""));
        st.users.remove(me.id);
        st.sessions.values().removeIf(x -> x.uid.equals(me.id));
        st.entries.values().removeIf(e -> me.id.equals(e.getString("uid")));
        st.menus.values().removeIf(m -> m.creator.equals(me.id));
        for (Store.Menu m : st.menus.values()) m.collectors.remove(me.id);
        for (Store.User u : st.users.values()) u.blocks.remove(me.id);
        return ok(infoData(0, "账号已注销", ""));
    }

    Object remindSet(Req r) {
        Store.User me = r.me();
        int open = r.i("is_open", 0);
        String at = r.p("remind_at");
        if (open == 1 && !at.matches("\\d{1,2}:\\d{2}(:\\d{2})?")) return ciErr(1, "提醒时间不正确");
        me.isOpen = open == 1 ? 1 : 0;
        me.remindAt = open == 1 ? at : "00:00:00";
        return ci(obj("is_open", me.isOpen, "remind_at", me.remindAt));
    }

    Object black(Req r, boolean add) {
        Store.User me = r.me();
        String other = r.p("be_black_uid");
        if (!st.users.containsKey(other) || other.equals(me.id)) return ciErr(1, "用户不存在");
        if (add) me.blocks.add(other);
        else me.blocks.remove(other);
        return ci(obj("is_black", add ? 1 : 0));
    }

    Object complaint(Req r) {
        Store.User me = r.me();
        String content = r.p("complaint_content");
        if (content.length() > 150) return ciErr(2, "投诉内容不能超过150字");
        int type = r.i("complaint_type", 0);
        if (type != 1 && type != 2) return ciErr(2, "投诉类型不正确");
        for (JSONObject c : st.complaints)
            if (c.getString("uid").equals(me.id) && c.getIntValue("type") == type && c.getString("target").equals(r.p("complaint_id")))
                return ciErr(1, "已经投诉过了，我们将尽快受理");
        st.complaints.add(obj("uid", me.id, "type", type, "target", r.p("complaint_id"), "content", content, "at", System.currentTimeMillis()));
        return ci(obj("id", st.complaints.size()));
    }

    /** Moderation of the stand-in: a deny list from the seed. */
    boolean legal(String text) {
        JSONArray deny = st.seed.getJSONArray("deny_words");
        if (deny != null) for (Object w : deny) if (text.contains((String) w)) return false;
        return true;
    }

    Object version(Req r) {
        JSONObject v = st.seed.getJSONObject("version");
        return ok(v);
    }

    Object appLog(Req r) {
        st.appLogs.add(obj("uid", r.myId(), "link", r.p("log_link"), "os", r.p("os"), "action", r.p("log_action"), "at", System.currentTimeMillis()));
        return ci(obj("id", st.appLogs.size()));
    }

    Object eula(Req r) {
        JSONObject pages = st.seed.getJSONObject("eula");
        String type = r.p("type");
        JSONObject page = pages.getJSONObject(pages.containsKey(type) ? type : "userRule");
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + page.getString("title") + "</title></head><body><h3>" + page.getString("title") + "</h3><p>"
                + page.getString("text") + "</p></body></html>";
        return html.getBytes(StandardCharsets.UTF_8);
    }

    /** An upload token in Qiniu's accessKey:sign:base64(policy) shape; the stand-in accepts its own tokens. */
    Object uploadToken(Req r) {
        JSONObject policy = obj("scope", st.seed.getString("qiniu_bucket"), "deadline", System.currentTimeMillis() / 1000 + 3600);
        String enc = java.util.Base64.getUrlEncoder().encodeToString(text(policy).getBytes(StandardCharsets.UTF_8));
        // The signature is URL-safe Base64 of md5 of a fixed prefix plus the encoded policy, cut
        // to 27 characters. Qiniu instead signs the encoded policy with HMAC-SHA1 under the secret
        // key.
        String sign = java.util.Base64.getUrlEncoder().encodeToString(md5("stand-in" + enc).getBytes(StandardCharsets.UTF_8)).substring(0, 27);
        JSONObject o = ok("");
        o.put("uptoken", "standin:" + sign + ":" + enc);
        return o;
    }

    Object upload(Req r) {
        Map<String, Object[]> parts = multipart(r);
        Object[] file = parts.get("file");
        String token = parts.containsKey("token") ? new String((byte[]) parts.get("token")[1], StandardCharsets.UTF_8) : "";
        if (file == null) throw new ApiError(400, 400, "file is missing");
        // Only the standin: prefix is checked, so such a token passes even past its deadline or
        // for another bucket. Qiniu checks the signature, the deadline and the scope.
        if (!token.startsWith("standin:")) throw new ApiError(401, 401, "bad token");
        // Without a key field, the file is stored under upload/ plus a new id, with file[0]
        // appended when present. Qiniu, given no saveKey in the policy, names the file by its
        // hash.
        String key = parts.containsKey("key") ? new String((byte[]) parts.get("key")[1], StandardCharsets.UTF_8)
                : "upload/" + st.newId() + (file[0] == null ? "" : "-" + file[0]);
        byte[] data = (byte[]) file[1];
        st.uploads.put(key, data);
        System.out.println("[server] stored upload " + key + " (" + data.length + " bytes)");
        // The hash here is md5 of the bytes rather than Qiniu's etag, and url is an extra field
        // beyond Qiniu's default reply of hash and key.
        return obj("key", key, "hash", md5(new String(data, StandardCharsets.ISO_8859_1)), "url", r.url("/qiniu/file/" + key));
    }
}
