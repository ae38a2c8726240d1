// Stands in for the app's backend (the real one can't be had): posts, comments and replies with
// @mentions, deletions, the public feed and guide posts, and each user's timeline (动态) with its
// week/month report cards.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.*;

import static server.StandInServer.*;

/**
 * Keeps posts, comments and timeline entries as JSON objects in the shared Store and serves them
 * through the routes bound in register. addPost and addReply check the input, store a new entry or
 * comment under an id from st.newId, and notify the post owner, the replied-to commenter and each
 * mentioned user through st.addInbox. delPost marks the post and its comments with a "deleted" key
 * instead of removing them, so every reader filters on that key. Feeds, reply lists and timelines
 * sort or reverse by age and page by slicing the list: feed pages count from 1, userList pages
 * from 0. dynamicNew calls makeReports first, so week and month report entries for finished
 * periods exist before the timeline is read; each is keyed by report_key, so repeated calls add
 * none twice.
 */
class PostApi {
    final StandInServer s;
    final Store st;

    PostApi(StandInServer s) { this.s = s; this.st = s.st; }

    void register() {
        s.route("/zao_post/addPost", this::addPost);
        s.route("/zao_post/addReply", this::addReply);
        s.route("/zao_post/delPost", this::delPost);
        s.route("/zao_post/postList", r -> ok(feed(r, false)));
        s.route("/zao_post/guideList", r -> ok(feed(r, true)));
        s.route("/zao_post/postDetail", this::postDetail);
        s.route("/zao_post/replyDetail", this::replyDetail);
        s.route("/zao_post/userList", this::userList);
        s.route("/zao_user/dynamicNew", this::dynamicNew);
        s.route("/zao_user/dynamicOne", this::dynamicOne);
    }

    static JSONArray atList(JSONArray in) {
        JSONArray out = new JSONArray();
        if (in != null) for (Object o : in) {
            if (!(o instanceof JSONObject)) continue;
            JSONObject a = (JSONObject) o;
            String uid = a.getString("uid") != null ? a.getString("uid") : a.getString("id");
            if (uid != null) out.add(obj("uid", uid, "username", a.getString("username")));
        }
        return out;
    }

    int replyCount(String entryId) {
        int n = 0;
        for (JSONObject c : st.comments) if (c.getString("post_id").equals(entryId) && !c.containsKey("deleted")) n++;
        return n;
    }

    boolean live(JSONObject e) {
        return e != null && !e.containsKey("deleted")
                && (st.users.containsKey(e.getString("uid")) || e.getIntValue("guide") == 1 || e.getIntValue("official_post") > 0);
    }

    /** A post as InfoData10 (feed row / detail). */
    JSONObject postRow(Req r, JSONObject e) {
        JSONObject o = new JSONObject(true);
        Store.User u = st.users.get(e.getString("uid"));
        JSONObject pi = e.getJSONObject("post_info") == null ? obj("content", "", "pic", new JSONArray(), "video", new JSONArray()) : e.getJSONObject("post_info");
        o.put("id", e.getString("id"));
        o.put("uid", e.getString("uid"));
        o.put("username", u == null ? st.seed.getString("official_name") : u.username);
        o.put("avatar", u == null ? r.url(st.seed.getString("default_avatar")) : r.url(abs(u.avatar)));
        o.put("aureole", u == null ? 0 : u.aureole);
        o.put("create_at", e.getLongValue("create_at"));
        JSONObject pic = new JSONObject(true);
        pic.put("content", pi.getString("content"));
        pic.put("pic", urls(r, pi.getJSONArray("pic")));
        pic.put("video", urls(r, pi.getJSONArray("video")));
        o.put("post_info", pic);
        o.put("content", pic.getString("content"));
        o.put("pic", pic.getJSONArray("pic"));
        o.put("video", pic.getJSONArray("video"));
        o.put("post_at_list", e.getJSONArray("post_at_list") == null ? new JSONArray() : e.getJSONArray("post_at_list"));
        o.put("reply_count", replyCount(e.getString("id")));
        o.put("official_post", e.getIntValue("official_post"));
        o.put("achievement_data", e.getString("achievement_data") == null ? "" : e.getString("achievement_data"));
        o.put("is_post", e.getIntValue("is_post"));
        return o;
    }

    static JSONArray urls(Req r, JSONArray a) {
        JSONArray out = new JSONArray();
        if (a != null) for (Object o : a) out.add(r.url(String.valueOf(o)));
        return out;
    }

    /** A timeline entry as InfoData7: kind payloads as JSON text. */
    JSONObject entryRow(Req r, JSONObject e) {
        JSONObject o = new JSONObject(true);
        for (Map.Entry<String, Object> x : e.entrySet()) {
            if (x.getKey().equals("guide") || x.getKey().equals("report_key")) continue;
            o.put(x.getKey(), x.getValue());
        }
        if (e.getIntValue("is_post") == 1) {
            JSONObject p = postRow(r, e);
            o.put("post_info", text(p.getJSONObject("post_info")));
            o.put("post_at_list", p.getJSONArray("post_at_list"));
        }
        Store.User u = st.users.get(e.getString("uid"));
        o.put("username", u == null ? "" : u.username);
        o.put("avatar", u == null ? "" : abs(u.avatar));
        o.put("aureole", u == null ? 0 : u.aureole);
        o.put("reply_count", replyCount(e.getString("id")));
        o.putIfAbsent("official_post", 0);
        o.putIfAbsent("achievement_data", "");
        return o;
    }

    Object addPost(Req r) {
        Store.User me = r.me();
        JSONObject body = r.json == null ? new JSONObject() : r.json;
        JSONObject pi = body.getJSONObject("post_info");
        if (pi == null) pi = new JSONObject();
        String content = pi.getString("content") == null ? "" : pi.getString("content");
        JSONArray pic = pi.getJSONArray("pic") == null ? new JSONArray() : pi.getJSONArray("pic");
        JSONArray video = pi.getJSONArray("video") == null ? new JSONArray() : pi.getJSONArray("video");
        if (content.trim().isEmpty() && pic.isEmpty() && video.isEmpty()) return ciErr(1, "请输入内容");
        if (pic.size() > 9) return ciErr(1, "最多只能上传9张图片");
        if (!video.isEmpty() && me.userType != 2) return ciErr(1, "暂无发布视频的权限");
        JSONArray at = atList(body.getJSONArray("at_list"));
        String id = st.newId();
        JSONObject e = obj("id", id, "uid", me.id, "create_at", System.currentTimeMillis() / 1000, "is_post", 1, "official_post", 0,
                "post_info", obj("content", content, "pic", pic, "video", video), "post_at_list", at, "achievement_data", "");
        st.entries.put(id, e);
        for (Object o : at) {
            JSONObject a = (JSONObject) o;
            st.addInbox(a.getString("uid"), me.id, 8, obj("post_id", id, "is_post", 1, "post_content", obj("content", content), "at_list", at));
        }
        return ci(obj("id", id));
    }

    Object addReply(Req r) {
        Store.User me = r.me();
        JSONObject b = r.json == null ? new JSONObject() : r.json;
        String postId = b.getString("post_id") == null ? "" : b.getString("post_id");
        String replyId = b.getString("reply_id") == null ? "" : b.getString("reply_id");
        String content = b.getString("content") == null ? "" : b.getString("content").trim();
        JSONObject e = st.entries.get(postId);
        if (!live(e)) return ciErr(1, "帖子已删除");
        if (content.isEmpty()) return ciErr(1, "请输入评论内容");
        if (content.length() > 150) return ciErr(1, "评论不能超过150字");
        JSONArray at = atList(b.getJSONArray("at_list"));
        JSONObject target = null;
        if (!replyId.isEmpty()) {
            for (JSONObject c : st.comments) if (c.getString("id").equals(replyId) && !c.containsKey("deleted")) target = c;
            if (target == null) return ciErr(1, "评论已删除");
        }
        String id = st.newId();
        JSONObject c = obj("id", id, "post_id", postId, "uid", me.id, "content", content, "at_list", at, "create_at", System.currentTimeMillis() / 1000);
        if (target != null) {
            c.put("reply_id", replyId);
            c.put("top_reply_id", target.getString("top_reply_id") != null ? target.getString("top_reply_id") : target.getString("id"));
            c.put("reply_uid", target.getString("uid"));
        }
        st.comments.add(c);
        String owner = target != null ? target.getString("uid") : e.getString("uid");
        Store.User ou = st.users.get(owner);
        JSONObject pc = e.getJSONObject("post_info");
        st.addInbox(owner, me.id, 7, obj("post_id", postId, "is_post", e.getIntValue("is_post"), "post_reply_id", id, "post_reply_content", content,
                "post_reply_uid", Integer.parseInt(me.id), "post_reply_username", me.username, "post_reply_avatar", abs(me.avatar),
                "post_be_reply_uid", ou == null ? 0 : Integer.parseInt(ou.id),
                "post_be_reply_username", target == null || ou == null ? "" : ou.username,
                "post_be_reply_content", target != null ? target.getString("content") : pc == null ? "" : pc.getString("content"),
                "post_content", obj("content", pc == null ? "" : pc.getString("content")), "at_list", at));
        for (Object o : at) {
            JSONObject a = (JSONObject) o;
            if (!a.getString("uid").equals(owner))
                st.addInbox(a.getString("uid"), me.id, 8, obj("post_id", postId, "is_post", e.getIntValue("is_post"), "post_content", obj("content", content), "at_list", at));
        }
        return ci(obj("id", id));
    }

    Object delPost(Req r) {
        Store.User me = r.me();
        JSONObject e = st.entries.get(r.p("post_id"));
        if (!live(e)) return ciErr(1, "帖子没找到");
        if (!me.id.equals(e.getString("uid"))) return ciErr(1, "只能删除自己的动态");
        e.put("deleted", 1);
        for (JSONObject c : st.comments) if (c.getString("post_id").equals(e.getString("id"))) c.put("deleted", 1);
        return ci(obj("id", e.getString("id")));
    }

    Object feed(Req r, boolean guide) {
        int page = Math.max(1, r.i("page", 1)), size = Math.max(1, r.i("pageSize", 20));
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject e : st.entries.values()) {
            if (e.getIntValue("is_post") != 1 || e.containsKey("deleted") || (e.getIntValue("guide") == 1) != guide) continue;
            if (!guide && !st.users.containsKey(e.getString("uid")) && e.getIntValue("official_post") == 0) continue;
            if (r.user != null && st.blocked(r.user.id, e.getString("uid"))) continue;
            l.add(e);
        }
        l.sort((a, b) -> Long.compare(b.getLongValue("create_at"), a.getLongValue("create_at")));
        JSONArray a = new JSONArray();
        for (int i = (page - 1) * size; i < Math.min(l.size(), page * size); i++) a.add(postRow(r, l.get(i)));
        return a;
    }

    Object postDetail(Req r) {
        JSONObject e = st.entries.get(r.p("post_id"));
        if (e == null) return ok("帖子没找到");
        if (e.containsKey("deleted")) return ok("帖子已删除");
        JSONObject row = e.getIntValue("is_post") == 1 ? postRow(r, e) : entryRow(r, e);
        return ok(obj("data", row));
    }

    JSONObject commentRow(JSONObject c) {
        Store.User u = st.users.get(c.getString("uid"));
        JSONObject o = obj("id", c.getString("id"), "uid", Integer.parseInt(c.getString("uid")), "username", u == null ? "" : u.username,
                "avatar", u == null ? "" : abs(u.avatar), "aureole", u == null ? 0 : u.aureole, "content", c.getString("content"),
                "create_at", c.getLongValue("create_at"), "at_list", c.getJSONArray("at_list"));
        if (c.containsKey("reply_id")) {
            Store.User ru = st.users.get(c.getString("reply_uid"));
            o.put("reply_id", c.getString("reply_id"));
            o.put("top_reply_id", c.getString("top_reply_id"));
            o.put("reply_uid", c.getString("reply_uid"));
            o.put("reply_username", ru == null ? "" : ru.username);
        }
        return o;
    }

    Object replyDetail(Req r) {
        String postId = r.p("post_id");
        int page = Math.max(1, r.i("page", 1)), size = Math.max(1, r.i("size", 20));
        List<JSONObject> top = new ArrayList<>();
        for (JSONObject c : st.comments)
            if (c.getString("post_id").equals(postId) && !c.containsKey("deleted") && !c.containsKey("reply_id") && st.users.containsKey(c.getString("uid"))
                    && (r.user == null || !st.blocked(r.user.id, c.getString("uid")))) top.add(c);
        Collections.reverse(top);
        JSONArray a = new JSONArray();
        for (int i = (page - 1) * size; i < Math.min(top.size(), (long) page * size); i++) {
            JSONObject c = top.get(i);
            JSONObject row = commentRow(c);
            JSONArray replies = new JSONArray();
            for (JSONObject x : st.comments)
                if (c.getString("id").equals(x.getString("top_reply_id")) && !x.containsKey("deleted") && st.users.containsKey(x.getString("uid"))) replies.add(commentRow(x));
            row.put("reply_info", replies);
            a.add(row);
        }
        return ok(a);
    }

    Object userList(Req r) {
        String q = r.p("username").trim();
        int page = Math.max(0, r.i("page", 0)), size = Math.max(1, r.i("size", 20));
        List<Store.User> l = new ArrayList<>();
        for (Store.User u : st.users.values()) {
            if (r.user != null && (u == r.user || st.blocked(r.user.id, u.id))) continue;
            if (q.isEmpty() || u.username.contains(q)) l.add(u);
        }
        JSONArray a = new JSONArray();
        for (int i = page * size; i < Math.min(l.size(), (page + 1) * size); i++) a.add(s.userRow(l.get(i)));
        return ok(a);
    }

    /** Week and month report cards for finished periods in which the user danced. */
    void makeReports(Store.User u) {
        Set<String> have = new HashSet<>();
        for (JSONObject e : st.entries.values()) if (e.containsKey("report_key")) have.add(e.getString("report_key"));
        LocalDate thisMonday = Store.monday(Store.today()), thisMonth = Store.today().withDayOfMonth(1);
        Set<LocalDate> weeks = new TreeSet<>(), months = new TreeSet<>();
        for (LocalDate d : st.danceDays(u.id)) {
            if (Store.monday(d).isBefore(thisMonday)) weeks.add(Store.monday(d));
            if (d.withDayOfMonth(1).isBefore(thisMonth)) months.add(d.withDayOfMonth(1));
        }
        for (LocalDate w : weeks) report(u, w, w.plusDays(6), "w", have);
        for (LocalDate m : months) report(u, m, m.withDayOfMonth(m.lengthOfMonth()), "m", have);
    }

    void report(Store.User u, LocalDate from, LocalDate to, String kind, Set<String> have) {
        String key = u.id + kind + from;
        if (have.contains(key)) return;
        long[] t = st.totals(u.id, from, to);
        JSONObject rep = obj("day", Store.fmtDayShort(from), "month_week_num", ChallengeApi.weekNum(from), "dance_time", t[1],
                "ranking", st.board(from, to, 1).indexOf(u.id) + 1);
        String id = st.newId();
        st.entries.put(id, obj("id", id, "uid", u.id, "report_key", key, "create_at", to.atTime(LocalTime.of(22, 0)).atZone(Store.ZONE).toEpochSecond(),
                kind.equals("w") ? "week_report" : "month_report", text(rep), "report_date", Store.fmtDay(from), "is_post", 0, "official_post", 0));
    }

    Object dynamicNew(Req r) {
        Store.User u = r.viewed(st);
        makeReports(u);
        int page = Math.max(1, r.i("page", 1)), limit = Math.max(1, r.i("limit", 50));
        List<JSONObject> l = new ArrayList<>();
        if (r.user == null || !st.blocked(r.user.id, u.id))
            for (JSONObject e : st.entries.values()) if (u.id.equals(e.getString("uid")) && !e.containsKey("deleted")) l.add(e);
        l.sort((a, b) -> Long.compare(b.getLongValue("create_at"), a.getLongValue("create_at")));
        JSONArray a = new JSONArray();
        for (int i = (page - 1) * limit; i < Math.min(l.size(), page * limit); i++) a.add(entryRow(r, l.get(i)));
        return ok(s.encode2(obj("count", l.size(), "data", a)));
    }

    Object dynamicOne(Req r) {
        JSONObject e = st.entries.get(r.p("id"));
        if (e == null || e.containsKey("deleted")) return ciErr(1, "帖子已删除");
        return ci(entryRow(r, e));
    }
}
