// Stands in for the app's backend (the real one can't be had): the dance catalogue and reference
// frames, menus and likes, score submission, menu runs, per-dance and per-menu rankings,
// encouragements and the message list, and the history boards.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.util.*;

import static server.StandInServer.*;

class DanceApi {
    final StandInServer s;
    final Store st;
    static final List<Integer> LYRIC_ENC = Collections.singletonList(4), MENU_ENC = Collections.singletonList(3);

    DanceApi(StandInServer s) { this.s = s; this.st = s.st; }

    void register() {
        s.route("/zao_dance/tab", this::tab);
        s.route("/zao_dance/tabDance", this::tabDance);
        s.route("/zao_dance/theOneNew", this::theOne);
        s.route("/zao_dance/danceRanking", this::danceRanking);
        s.route("/zao_dance/lyricSearch", this::search);
        s.route("/zao_dance/lyricSubscribe", this::subscribe);
        s.route("/zao_dance/officeMenu", this::officeMenu);
        s.route("/zao_dance/officeMenuDance", this::menuDance);
        s.route("/zao_dance/menuFinish", this::menuFinish);
        s.route("/zao_dance/menuDetail", this::menuDetail);
        s.route("/zao_dance/menuRanking", this::menuRanking);
        s.route("/zao_dance/scorePageRanking", this::scorePageRanking);
        s.route("/zao_dance/todayDance", this::todayDance);
        s.route("/zao_menu/like", this::like);
        s.route("/zao_menu/isLike", r -> ci(obj("is_like", isLike(r.myId(), r.p("lyric_id")))));
        s.route("/zao_menu/collectMenu", r -> collect(r, true));
        s.route("/zao_menu/cancelCollect", r -> collect(r, false));
        s.route("/zao_menu/collectList", this::collectList);
        s.route("/zao_menu/createMenu", this::createMenu);
        s.route("/zao_menu/deleteMenu", this::deleteMenu);
        s.route("/zao_menu/updateMenu", this::updateMenu);
        s.route("/zao_menu/joinMenu", this::joinMenu);
        s.route("/zao_menu/menuListNew", this::menuList);
        s.route("/zao_menu/menuTitleList", this::menuTitleList);
        s.route("/zao_menu/menuRecommend", this::menuRecommend);
        s.route("/zao_static/dance", this::staticDance);
        s.route("/zao_static/score", this::score);
        s.route("/zao_encourage/encourage", this::encourage);
        s.route("/zao_encourage/encourageList", this::encourageList);
        s.route("/zao_history_ranking/ranking", this::historyRanking);
        s.route("/zao_history_ranking/star", this::historyStar);
        s.route("/zao_history_ranking/userAvatar", this::leaderAvatars);
    }

    // ------------------------------------------------------------------ shared pieces
    JSONObject lyricJson(Req r, Store.Lyric l) {
        JSONObject o = new JSONObject(true);
        o.put("id", l.id);
        o.put("lyric_id", l.id);
        o.put("title", l.title);
        o.put("search_str", l.title);
        o.put("cover_url", r.url(l.cover));
        o.put("cover", r.url(l.cover));
        o.put("video_url", r.url(l.video));
        o.put("second", l.second);
        o.put("difficulty", l.difficulty);
        o.put("calorie", l.calorie);
        o.put("start_num", l.startNum);
        o.put("click_num", l.clickNum);
        o.put("dance_count", l.startNum);
        o.put("high_begin", l.highBegin);
        o.put("high_end", l.highEnd);
        o.put("like_count", st.likeCount(l.id));
        o.put("is_like", isLike(r.myId(), l.id));
        return o;
    }

    int isLike(String uid, String lyricId) {
        if (uid == null) return 0;
        Store.Menu m = st.likedMenu(uid, false);
        return m != null && m.lyrics.contains(lyricId) ? 1 : 0;
    }

    Store.Lyric lyric(String id) {
        Store.Lyric l = st.lyrics.get(id);
        if (l == null) throw new ApiError(404, 404002, "舞曲不存在");
        return l;
    }

    /** SingleRankData rows around a score: rows (best first, without the caller) above go to beyond, the rest to below. */
    static JSONObject rankAround(List<JSONObject> rows, long myScore, int n, JSONObject meRow) {
        List<JSONObject> above = new ArrayList<>(), below = new ArrayList<>();
        for (JSONObject row : rows) (row.getLongValue("score") > myScore ? above : below).add(row);
        int myRank = above.size() + 1;
        JSONArray beyond = new JSONArray(), bel = new JSONArray();
        for (int i = Math.max(0, above.size() - n); i < above.size(); i++) { above.get(i).put("ranking", i + 1); beyond.add(above.get(i)); }
        for (int i = 0; i < Math.min(n, below.size()); i++) { below.get(i).put("ranking", myRank + i + 1); bel.add(below.get(i)); }
        JSONObject me = meRow == null ? new JSONObject(true) : meRow;
        me.put("ranking", myRank);
        me.put("score", myScore);
        me.put("total_score", myScore);
        JSONObject g = obj("beyond", beyond, "below", bel, "me", me, "my", me);
        g.put("_rank", myRank);
        g.put("_beyond", rows.isEmpty() ? 100 : below.size() * 100 / rows.size());
        return g;
    }

    /** A dance record as a timeline entry: the dance, its score and its ranking. */
    static JSONObject recordEntry(Req r, Store.Rec rec, Store.Lyric l, int ranking) {
        return obj("id", rec.id, "uid", rec.uid, "create_at", rec.at / 1000, "lyric_id", l.id, "title", l.title,
                "video_url", r.url(l.video), "cover_url", r.url(l.cover), "second", l.second, "score", rec.score,
                "ranking", ranking, "calorie", rec.calorie, "accuracy", rec.accuracy, "power_open_count", rec.power,
                "dance_num", 1, "is_post", 0, "reply_count", 0, "official_post", 0);
    }

    static JSONObject clean(JSONObject g) { g.remove("_rank"); g.remove("_beyond"); return g; }

    JSONObject recRow(Store.Rec rec) {
        JSONObject o = s.userRow(st.users.get(rec.uid));
        o.put("score", rec.score);
        o.put("total_score", rec.score);
        o.put("whole_color_emoji", Store.tier(st.totals(rec.uid, rec.day(), rec.day())[0]));
        return o;
    }

    /** Ranking of a score among the best scores per user for a lyric (the owner's own best left out). */
    JSONObject lyricRank(String lyricId, String uid, long score, int n) {
        List<JSONObject> rows = new ArrayList<>();
        for (Store.Rec b : st.bestPerUser(x -> x.lyricId.equals(lyricId))) if (!b.uid.equals(uid)) rows.add(recRow(b));
        Store.User u = uid == null ? null : st.users.get(uid);
        return rankAround(rows, score, n, u == null ? null : s.userRow(u));
    }

    // ------------------------------------------------------------------ catalogue
    Object tab(Req r) {
        JSONArray a = new JSONArray();
        for (JSONObject t : st.tabs) a.add(obj("id", t.getString("id"), "tag_id", t.getString("id"), "title", t.getString("title"), "is_online", 1));
        return ok(a);
    }

    List<Store.Lyric> tabLyrics(String tabId) {
        List<Store.Lyric> l = new ArrayList<>();
        for (Store.Lyric x : st.lyrics.values()) if (tabId.equals("0") || tabId.isEmpty() || x.tabs.contains(tabId)) l.add(x);
        if (tabId.equals("0") || tabId.isEmpty()) l.sort((a, b) -> b.startNum != a.startNum ? Integer.compare(b.startNum, a.startNum) : a.id.compareTo(b.id));
        return l;
    }

    Object tabDance(Req r) {
        List<Store.Lyric> l = tabLyrics(r.p("tab_id"));
        int limit = Math.max(1, r.i("limit", 20)), page = Math.max(1, r.i("page", 1));
        JSONArray a = new JSONArray();
        for (int i = (page - 1) * limit; i < Math.min(l.size(), page * limit); i++) a.add(lyricJson(r, l.get(i)));
        return ok(s.encode2(a));
    }

    Object theOne(Req r) {
        Store.Lyric l = lyric(r.p("id"));
        JSONObject poses = st.seed.getJSONObject("poses");
        JSONArray frames = new JSONArray();
        int i = 0;
        for (Object o : l.frames) {
            JSONObject f = (JSONObject) o;
            long t = f.getLongValue("t");
            JSONObject fi = new JSONObject(true);
            fi.put("id", l.id + "_" + (++i));
            fi.put("lyric_id", Integer.parseInt(l.id));
            fi.put("point_info", text(poses.getJSONArray(f.getString("pose"))));
            fi.put("weighting", st.seed.getJSONArray("weighting"));
            fi.put("angle", st.seed.getIntValue("angle"));
            fi.put("is_ye", f.getIntValue("is_ye"));
            fi.put("is_dancer", f.getIntValue("is_dancer"));
            fi.put("is_point", 1);
            fi.put("time_point", t);
            fi.put("frame_num", (int) (t / 40));
            frames.add(fi);
        }
        JSONObject bean = lyricJson(r, l);
        bean.put("frame_info", frames);
        bean.put("combo", l.combo);
        bean.put("frame_width", st.seed.getIntValue("frame_width"));
        bean.put("frame_height", st.seed.getIntValue("frame_height"));
        bean.put("fps", 25);
        return ci(encodeMoved(bean));
    }

    Object danceRanking(Req r) {
        Store.Lyric l = lyric(r.p("lyric_id"));
        List<Store.Rec> best = st.bestPerUser(x -> x.lyricId.equals(l.id));
        JSONArray rows = new JSONArray();
        int myRank = 0, myScore = 0;
        for (int i = 0; i < best.size(); i++) {
            Store.Rec b = best.get(i);
            if (i < 20) {
                JSONObject row = recRow(b);
                row.put("ranking", i + 1);
                row.put("encourage", st.encCount(b.uid, LYRIC_ENC, l.id));
                row.put("encourage_count", st.encCount(b.uid, LYRIC_ENC, l.id));
                row.put("is_encourage", st.encGiven(r.myId(), b.uid, LYRIC_ENC, l.id) ? 1 : 0);
                rows.add(row);
            }
            if (b.uid.equals(r.myId())) { myRank = i + 1; myScore = b.score; }
        }
        JSONObject info = new JSONObject(true);
        JSONObject li = lyricJson(r, l);
        info.put("lyric_info", li);
        info.put("ranking_info", rows);
        info.put("aureole", r.user == null ? 0 : r.user.aureole);
        info.put("my_aureole", r.user == null ? 0 : r.user.aureole);
        info.put("encourage_count", r.user == null ? 0 : st.encCount(r.user.id, LYRIC_ENC, l.id));
        info.put("is_encourage", r.user != null && st.encGiven(r.myId(), r.myId(), LYRIC_ENC, l.id) ? 1 : 0);
        info.put("my_top_score", myScore);
        info.put("my_top_ranking", myRank);
        info.put("top_score", best.isEmpty() ? 0 : best.get(0).score);
        info.put("top_score_ranking", best.isEmpty() ? 0 : 1);
        return ok(info);
    }

    Object search(Req r) {
        String q = r.p("title").trim().toLowerCase(Locale.ROOT);
        int size = Math.max(1, r.i("size", 20)), page = Math.max(0, r.i("page", 0));
        List<JSONObject> hits = new ArrayList<>();
        for (Store.Lyric l : st.lyrics.values()) if (!q.isEmpty() && l.title.toLowerCase(Locale.ROOT).contains(q)) hits.add(lyricJson(r, l));
        JSONArray a = new JSONArray();
        for (int i = page * size; i < Math.min(hits.size(), (page + 1) * size); i++) a.add(hits.get(i));
        return ci(a);
    }

    Object subscribe(Req r) {
        if (r.p("title").trim().isEmpty()) return ciErr(1, "请输入舞曲名称");
        st.subscriptions.add(obj("uid", r.myId(), "title", r.p("title"), "video_url", r.p("video_url"), "at", System.currentTimeMillis()));
        return ciMsg(0, "提交成功，我们会尽快添加", obj("id", st.subscriptions.size()));
    }

    // ------------------------------------------------------------------ menus
    Store.Menu menu(String id) {
        Store.Menu m = st.menus.get(id);
        if (m == null) throw new ApiError(404, 404003, "舞单不存在");
        return m;
    }

    JSONObject menuRow(Req r, Store.Menu m) {
        JSONObject o = new JSONObject(true);
        o.put("id", m.id);
        o.put("menu_id", m.id);
        o.put("title", m.title);
        o.put("cover", r.url(st.menuCover(m)));
        o.put("cover_url", r.url(st.menuCover(m)));
        int cal = 0, time = 0;
        for (String id : m.lyrics) if (st.lyrics.containsKey(id)) { cal += st.lyrics.get(id).calorie; time += st.lyrics.get(id).second; }
        o.put("calorie", cal);
        o.put("dance_time", time);
        o.put("lyric_count", m.lyrics.size());
        o.put("count", m.lyrics.size());
        o.put("dance_count", m.danceCount);
        o.put("collect", m.collectors.size());
        o.put("heart", m.collectors.size());
        return o;
    }

    Object officeMenu(Req r) {
        JSONArray a = new JSONArray();
        for (Store.Menu m : st.menus.values()) if (m.type == 1) a.add(menuRow(r, m));
        return ok(a);
    }

    Object menuDance(Req r) {
        Store.Menu m = st.menus.get(r.p("menu_id"));
        JSONObject info = new JSONObject(true);
        JSONArray list = new JSONArray();
        if (m == null) {
            info.put("menu_info", obj("id", r.p("menu_id"), "title", "", "lyric_count", 0, "menu_type", 1, "creater_uid", ""));
            info.put("dance_list", list);
            return ok(info);
        }
        JSONObject mi = menuRow(r, m);
        mi.put("collect_count", m.collectors.size());
        mi.put("is_collect", r.user != null && m.collectors.contains(r.user.id) ? 1 : 0);
        mi.put("menu_type", m.type);
        Store.User c = st.users.get(m.creator);
        mi.put("creater_uid", m.creator);
        mi.put("creater_username", c == null ? st.seed.getString("official_name") : c.username);
        mi.put("creater_avatar", c == null ? r.url(st.seed.getString("default_avatar")) : abs(c.avatar));
        for (String id : m.lyrics) if (st.lyrics.containsKey(id)) list.add(lyricJson(r, st.lyrics.get(id)));
        info.put("menu_info", mi);
        info.put("dance_list", list);
        return ok(info);
    }

    Object like(Req r) {
        Store.User me = r.me();
        Store.Lyric l = lyric(r.p("lyric_id"));
        Store.Menu m = st.likedMenu(me.id, true);
        if ("0".equals(r.p("action"))) m.lyrics.remove(l.id);
        else if (!m.lyrics.contains(l.id)) m.lyrics.add(0, l.id);
        return ci(obj("is_like", m.lyrics.contains(l.id) ? 1 : 0, "like_count", st.likeCount(l.id)));
    }

    Object collect(Req r, boolean add) {
        Store.User me = r.me();
        Store.Menu m = menu(r.p("menu_id"));
        if (add) {
            if (m.creator.equals(me.id)) return ciErr(1, "不能收藏自己的舞单");
            if (!m.collectors.add(me.id)) return ciErr(1, "已经收藏过了");
        } else if (!m.collectors.remove(me.id)) return ciErr(1, "还没有收藏这个舞单");
        return ci(obj("collect_count", m.collectors.size()));
    }

    Object collectList(Req r) {
        Store.User u = r.viewed(st);
        JSONArray a = new JSONArray();
        for (Store.Menu m : st.menus.values()) if (m.collectors.contains(u.id)) a.add(menuRow(r, m));
        return ci(a);
    }

    Object createMenu(Req r) {
        Store.User me = r.me();
        String title = r.p("title").trim();
        if (title.isEmpty()) return ciErr(1, "请输入舞单名称");
        if (title.length() > 20) return ciErr(1, "舞单名称不能超过20个字");
        for (Store.Menu m : st.menus.values()) if (m.creator.equals(me.id) && m.title.equals(title)) return ciErr(1, "舞单名称已存在");
        Store.Menu m = new Store.Menu();
        m.id = st.newId();
        m.type = 3;
        m.title = title;
        m.creator = me.id;
        st.menus.put(m.id, m);
        return ci(obj("menu_id", m.id));
    }

    Store.Menu ownMenu(Req r) {
        Store.Menu m = menu(r.p("menu_id"));
        if (!m.creator.equals(r.me().id)) throw new ApiError(403, 403001, "只能修改自己的舞单");
        return m;
    }

    Object deleteMenu(Req r) {
        Store.Menu m = ownMenu(r);
        if (m.type == 2) return ciErr(1, "喜欢的舞蹈不能删除");
        st.menus.remove(m.id);
        return ci(obj("menu_id", m.id));
    }

    Object updateMenu(Req r) {
        Store.Menu m = ownMenu(r);
        String title = r.p("title").trim();
        if (title.isEmpty()) return ciErr(1, "请输入舞单名称");
        m.title = title;
        return ci(obj("menu_id", m.id, "title", title));
    }

    Object joinMenu(Req r) {
        Store.Menu m = ownMenu(r);
        Store.Lyric l = lyric(r.p("lyric_id"));
        if ("0".equals(r.p("action"))) {
            if (!m.lyrics.remove(l.id)) return ciErr(1, "舞单里没有这支舞");
        } else {
            if (m.lyrics.contains(l.id)) return ciErr(1, "舞单里已经有这支舞了");
            m.lyrics.add(l.id);
        }
        return ci(obj("lyric_count", m.lyrics.size()));
    }

    Object menuList(Req r) {
        Store.User u = r.viewed(st);
        JSONArray a = new JSONArray();
        Store.Menu liked = st.likedMenu(u.id, u == r.user);
        if (liked != null) a.add(menuRow(r, liked));
        for (Store.Menu m : st.menus.values()) if (m.type == 3 && m.creator.equals(u.id)) a.add(menuRow(r, m));
        return ci(a);
    }

    Object menuTitleList(Req r) {
        Store.User me = r.me();
        JSONArray a = new JSONArray();
        for (Store.Menu m : st.menus.values()) if (m.type == 3 && m.creator.equals(me.id)) a.add(menuRow(r, m));
        return ci(a);
    }

    Object menuRecommend(Req r) {
        List<Store.Menu> l = new ArrayList<>();
        for (Store.Menu m : st.menus.values()) if (m.type == 3 && !m.lyrics.isEmpty()) l.add(m);
        l.sort((a, b) -> b.collectors.size() - a.collectors.size());
        JSONArray a = new JSONArray();
        for (Store.Menu m : l.subList(0, Math.min(10, l.size()))) a.add(menuRow(r, m));
        return ci(a);
    }

    // ------------------------------------------------------------------ scores
    Object staticDance(Req r) {
        Store.Lyric l = st.lyrics.get(r.p("lyric_id"));
        if (l != null && "2".equals(r.p("action"))) l.clickNum++;
        Store.Menu m = st.menus.get(r.p("official_menu_id"));
        if (m != null && "3".equals(r.p("action"))) m.danceCount++;
        return ci(obj("lyric_id", r.p("lyric_id")));
    }

    Object score(Req r) {
        Store.Lyric l = lyric(r.p("lyric_id"));
        int score = Math.max(0, Math.min(13333, r.i("score", 0)));
        int n = r.i("ranking_count", 4);
        String uid = r.myId();
        Store.Rec prev = null;
        if (uid != null) for (Store.Rec x : st.records) if (x.uid.equals(uid) && x.lyricId.equals(l.id) && (prev == null || x.score > prev.score)) prev = x;
        JSONObject g = lyricRank(l.id, uid, score, n);
        JSONObject o = new JSONObject(true);
        if (uid != null) {
            Store.Rec rec = st.addRecord(uid, l.id, score, r.i("true_dance_time", 0), r.i("calorie", 0), r.i("accuracy", 0), r.i("power_open_count", 0), 1, "");
            o.put("grade_id", rec.id);
            st.entries.put(rec.id, recordEntry(r, rec, l, g.getIntValue("_rank")));
            st.notifyBoards(uid);
        } else o.put("grade_id", "");
        LocalDate today = Store.today();
        long[] day = uid == null ? new long[]{score, 0, 0, 1} : st.totals(uid, today, today);
        int tenK = 0;
        if (uid != null) for (Store.Rec x : st.records) if (x.uid.equals(uid) && x.score >= 10000) tenK++;
        o.put("today_total_score", day[0]);
        o.put("today_dance_count", day[3]);
        o.put("break_record", prev != null && score > prev.score ? 1 : 0);
        o.put("last_score", prev == null ? 0 : prev.score);
        o.put("this_ranklist", score > 0 ? g.getIntValue("_rank") : 0);
        o.put("this_beyond", g.getIntValue("_beyond"));
        o.put("ten_thousand_count", tenK);
        o.put("whole_color_emoji_level", Store.tier(day[0]));
        o.put("global_rank_info", clean(g));
        return ok(o);
    }

    /** The timeline entry / record id sent back by result screens. */
    Store.Rec recordOf(String id) {
        for (Store.Rec x : st.records) if (x.id.equals(id)) return x;
        return null;
    }

    Object scorePageRanking(Req r) {
        Store.Rec rec = recordOf(r.p("id"));
        String uid = rec != null ? rec.uid : r.p("friend_uid").isEmpty() ? r.myId() : r.p("friend_uid");
        String lyricId = rec != null ? rec.lyricId : r.p("lyric_id");
        long score = rec != null ? rec.score : r.i("score", 0);
        JSONObject g = lyricRank(lyricId, uid, score, r.i("ranking_count", 4));
        LocalDate day = rec != null ? rec.day() : Store.today();
        long dayTotal = uid == null ? 0 : st.totals(uid, day, day)[0];
        JSONObject o = obj("today_total_score", dayTotal, "whole_color_emoji_level", Store.tier(dayTotal),
                "this_ranklist", score > 0 ? g.getIntValue("_rank") : 0, "this_beyond", g.getIntValue("_beyond"));
        o.put("global_rank_info", clean(g));
        return ok(o);
    }

    Object todayDance(Req r) {
        Store.User me = r.me();
        LocalDate d = Store.parseDay(r.p("day"));
        int type = r.i("type", 1);
        LocalDate from = type == 2 ? Store.monday(d) : type == 3 ? d.withDayOfMonth(1) : d;
        LocalDate to = type == 2 ? from.plusDays(6) : type == 3 ? d.withDayOfMonth(d.lengthOfMonth()) : d;
        List<Store.Rec> recs = st.recs(me.id, from, to);
        long[] t = st.totals(me.id, from, to);
        Map<String, Integer> per = new LinkedHashMap<>();
        long last = 0;
        for (Store.Rec x : recs) { per.merge(x.lyricId, 1, Integer::sum); last = Math.max(last, x.at / 1000); }
        JSONArray list = new JSONArray();
        for (Map.Entry<String, Integer> e : per.entrySet()) {
            Store.Lyric l = st.lyrics.get(e.getKey());
            if (l != null) list.add(obj("lyric_id", l.id, "title", l.title, "cover_url", r.url(l.cover), "count", e.getValue()));
        }
        int lower = 0, others = 0;
        for (Store.User u : st.users.values()) {
            if (u == me) continue;
            others++;
            if (st.totals(u.id, from, to)[1] < t[1]) lower++;
        }
        JSONObject o = obj("time", t[1], "time_beyond", String.valueOf(others == 0 ? 100 : lower * 100 / others), "count", t[3], "total_score", t[0],
                "calorie", t[2], "last_dance_time", last, "dance_day", st.danceDays(me.id).size(), "dance_info", list);
        return ok(o);
    }

    // ------------------------------------------------------------------ menu runs
    /** "<lyric_id>_<n>" tokens to [{lyric id, count}] runs. */
    static List<String[]> runs(List<String> tokens) {
        List<String[]> out = new ArrayList<>();
        for (String t : tokens) {
            int i = t.lastIndexOf('_');
            String id = i < 0 ? t : t.substring(0, i);
            String n = i < 0 ? "1" : t.substring(i + 1);
            if (!out.isEmpty() && out.get(out.size() - 1)[0].equals(id) && !"1".equals(n)) out.get(out.size() - 1)[1] = n;
            else out.add(new String[]{id, n});
        }
        return out;
    }

    List<JSONObject> menuBest(String menuId) {
        Map<String, JSONObject> best = new HashMap<>();
        for (JSONObject run : st.menuRuns.values()) {
            if (!run.getString("menu_id").equals(menuId) || !st.users.containsKey(run.getString("uid"))) continue;
            JSONObject b = best.get(run.getString("uid"));
            if (b == null || run.getIntValue("score") > b.getIntValue("score")) best.put(run.getString("uid"), run);
        }
        List<JSONObject> l = new ArrayList<>(best.values());
        l.sort((a, b) -> Integer.compare(b.getIntValue("score"), a.getIntValue("score")));
        return l;
    }

    JSONObject menuRank(String menuId, String uid, long score, int n) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject b : menuBest(menuId)) {
            if (b.getString("uid").equals(uid)) continue;
            JSONObject row = s.userRow(st.users.get(b.getString("uid")));
            row.put("score", b.getIntValue("score"));
            row.put("total_score", b.getIntValue("score"));
            rows.add(row);
        }
        return rankAround(rows, score, n, s.userRow(st.users.get(uid)));
    }

    Object menuFinish(Req r) {
        Store.User me = r.me();
        JSONObject body = r.json == null ? new JSONObject() : r.json;
        JSONObject info = body.getJSONObject("menu_finish_info");
        if (info == null) info = new JSONObject();
        String menuId = body.getString("menu_id") != null ? body.getString("menu_id") : info.getString("menu_id");
        Store.Menu m = menu(menuId == null ? "" : menuId);
        int score = body.getIntValue("score");
        JSONArray fd = info.getJSONArray("finish_dance");
        List<String> tokens = fd == null ? new ArrayList<>() : fd.toJavaList(String.class);
        int prevBest = 0;
        for (JSONObject b : menuBest(m.id)) if (b.getString("uid").equals(me.id)) prevBest = b.getIntValue("score");
        String id = st.newId();
        JSONObject run = obj("grade_id", id, "uid", me.id, "menu_id", m.id, "score", score, "finish_dance", tokens,
                "lyric_count", info.getIntValue("lyric_count"), "dance_time", info.getIntValue("dance_time"),
                "calorie", info.getIntValue("calorie"), "at", System.currentTimeMillis(), "new_record", score > prevBest ? 1 : 0);
        st.menuRuns.put(id, run);
        m.danceCount++;
        st.notifyBoards(me.id);
        JSONObject g = menuRank(m.id, me.id, Math.max(score, prevBest), 4);
        JSONObject mfi = obj("menu_id", m.id, "title", m.title, "cover_url", st.menuCover(m), "ranking", g.getIntValue("_rank"), "score", score,
                "lyric_count", run.getIntValue("lyric_count"), "dance_time", run.getIntValue("dance_time"), "calorie", run.getIntValue("calorie"),
                "finish_num", tokens.size(), "menu_type", m.type, "menu_is_delete", 0, "creater_is_delete", 0, "grade_id", id);
        st.entries.put(id, obj("id", id, "uid", me.id, "create_at", System.currentTimeMillis() / 1000, "menu_finish_info", text(mfi),
                "score", score, "calorie", run.getIntValue("calorie"), "is_post", 0, "reply_count", 0, "official_post", 0));
        return ok(obj("grade_id", id, "ranking", g.getIntValue("_rank"), "new_record", score > prevBest ? 1 : 0, "global_rank_info", clean(g)));
    }

    Object menuDetail(Req r) {
        JSONObject run = st.menuRuns.get(r.p("grade_id"));
        if (run == null) throw new ApiError(404, 404004, "记录不存在");
        Store.Menu m = st.menus.get(run.getString("menu_id"));
        String uid = run.getString("uid");
        int best = 0;
        for (JSONObject b : menuBest(run.getString("menu_id"))) if (b.getString("uid").equals(uid)) best = b.getIntValue("score");
        JSONObject g = menuRank(run.getString("menu_id"), uid, run.getIntValue("score"), r.i("ranking_count", 4));
        JSONArray fd = new JSONArray();
        for (String[] x : runs(run.getJSONArray("finish_dance").toJavaList(String.class))) {
            Store.Lyric l = st.lyrics.get(x[0]);
            if (l != null) fd.add(text(obj("id", l.id, "title", l.title, "video_url", r.url(l.video), "cover_url", r.url(l.cover), "count", x[1])));
        }
        String cover = m == null ? "" : r.url(st.menuCover(m));
        JSONObject mfi = obj("menu_id", run.getString("menu_id"), "title", m == null ? "" : m.title, "cover_url", cover,
                "score", run.getIntValue("score"), "ranking", run.getIntValue("score") > 0 ? g.getIntValue("_rank") : 0,
                "lyric_count", run.getIntValue("lyric_count"), "dance_time", run.getIntValue("dance_time"), "calorie", run.getIntValue("calorie"),
                "finish_dance", fd, "finish_num", fd.size(), "grade_id", run.getString("grade_id"), "menu_is_delete", m == null ? 1 : 0,
                "best_score", best, "global_rank_info", clean(g));
        return ok(obj("dance", obj("cover_url", cover, "title", m == null ? "" : m.title, "score", run.getIntValue("score")), "menu_finish_info", mfi));
    }

    Object menuRanking(Req r) {
        Store.Menu m = menu(r.p("menu_id"));
        String viewed = r.p("friend_uid").isEmpty() ? r.myId() : r.p("friend_uid");
        List<JSONObject> best = menuBest(m.id);
        int page = Math.max(1, r.i("page", 1));
        JSONArray rows = new JSONArray();
        int myRank = 0, myScore = 0;
        for (int i = 0; i < best.size(); i++) {
            JSONObject b = best.get(i);
            String uid = b.getString("uid");
            if (uid.equals(viewed)) { myRank = i + 1; myScore = b.getIntValue("score"); }
            if (i < (page - 1) * 20 || i >= page * 20) continue;
            JSONObject row = s.userRow(st.users.get(uid));
            row.put("ranking", i + 1);
            row.put("score", b.getIntValue("score"));
            row.put("total_true_dance_time", b.getIntValue("dance_time"));
            row.put("encourage", st.encCount(uid, MENU_ENC, m.id));
            row.put("encourage_count", st.encCount(uid, MENU_ENC, m.id));
            row.put("is_encourage", st.encGiven(r.myId(), uid, MENU_ENC, m.id) ? 1 : 0);
            rows.add(row);
        }
        Store.User vu = viewed == null ? null : st.users.get(viewed);
        JSONObject o = obj("ranking_list", rows, "my_top_score", myScore, "my_top_ranking", myRank,
                "top_score", best.isEmpty() ? 0 : best.get(0).getIntValue("score"), "top_score_ranking", best.isEmpty() ? 0 : 1,
                "aureole", vu == null ? 0 : vu.aureole, "my_aureole", vu == null ? 0 : vu.aureole,
                "encourage_count", vu == null ? 0 : st.encCount(vu.id, MENU_ENC, m.id),
                "is_encourage", vu != null && st.encGiven(r.myId(), vu.id, MENU_ENC, m.id) ? 1 : 0);
        return ok(o);
    }

    // ------------------------------------------------------------------ encouragements and messages
    Object encourage(Req r) {
        Store.User me = r.me();
        String to = r.p("to_uid");
        int type = r.i("encourage_type", 0);
        String data = r.p("data");
        if (!st.users.containsKey(to)) return ok(obj("error", 1, "msg", "用户不存在"));
        if (type < 1 || type > 12) return ok(obj("error", 1, "msg", "类型不正确"));
        String key = Store.encKey(type, data);
        if (st.encGiven(me.id, to, Collections.singletonList(type), key)) return ok(obj("error", 1, "msg", type == 5 || type == 6 ? "已经点过赞了" : "已经鼓励过了"));
        st.encourages.add(obj("from", me.id, "to", to, "type", type, "data", data, "key", key, "at", System.currentTimeMillis()));
        JSONObject f = new JSONObject(true);
        switch (type) {
            case 1: case 10: f.put("day", Store.fmtDayShort(Store.parseDay(data))); break;
            case 9: case 11: {
                LocalDate d = Store.parseDay(data);
                f.put("week", Store.fmtDayShort(d));
                f.put("month_week_num", (Store.monday(d).getDayOfMonth() - 1) / 7 + 1);
                break;
            }
            case 2: case 12: f.put("month", data.replaceAll("-0", "-")); break;
            case 3: {
                Store.Menu m = st.menus.get(data);
                f.put("menu_id", data);
                f.put("cover_url", m == null ? "" : r.url(st.menuCover(m)));
                f.put("menu_title", m == null ? "" : m.title);
                break;
            }
            case 4: {
                Store.Lyric l = st.lyrics.get(data);
                f.put("lyric_id", l == null ? 0 : Integer.parseInt(l.id));
                f.put("cover_url", l == null ? "" : r.url(l.cover));
                break;
            }
            default: f.put("dance_round_id", data);
        }
        st.addInbox(to, me.id, type, f);
        st.notifyBoards(me.id);
        st.notifyBoards(to);
        return ok(obj("error", 0, "msg", "", "code", 0));
    }

    Object encourageList(Req r) {
        Store.User me = r.me();
        int page = Math.max(1, r.i("page", 1)), size = Math.max(1, r.i("pageSize", 20));
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject m : st.inbox) if (m.getString("to_uid").equals(me.id) && !me.blocks.contains(m.getString("from_uid"))) mine.add(m);
        Collections.reverse(mine);
        JSONArray a = new JSONArray();
        for (int i = (page - 1) * size; i < Math.min(mine.size(), page * size); i++) a.add(mine.get(i));
        return ok(a);
    }

    // ------------------------------------------------------------------ history boards
    List<JSONObject> historyBoard(int type) {
        List<JSONObject> rows = new ArrayList<>();
        for (Store.User u : st.users.values()) {
            String[] v = st.historyValue(u.id, type);
            if (Long.parseLong(v[0]) <= 0) continue;
            JSONObject row = s.userRow(u);
            row.put("data", v[0]);
            row.put("extend", v[1]);
            row.put("extend_lyric_title", v[2]);
            int stars = 0;
            for (JSONObject x : st.stars) if (x.getString("to").equals(u.id) && x.getIntValue("type") == type) stars++;
            row.put("encourage", stars);
            rows.add(row);
        }
        rows.sort((a, b) -> Long.compare(b.getLongValue("data"), a.getLongValue("data")));
        for (int i = 0; i < rows.size(); i++) rows.get(i).put("ranking", i + 1);
        return rows;
    }

    Object historyRanking(Req r) {
        int type = r.i("type", 1);
        int limit = r.p("limit").isEmpty() ? 20 : r.i("limit", 20);
        List<JSONObject> rows = historyBoard(type);
        JSONObject me = null;
        for (JSONObject row : rows) if (row.getString("uid").equals(r.myId())) me = row;
        if (me == null) {
            me = r.user == null ? obj("uid", "", "username", "", "avatar", "", "aureole", 0) : s.userRow(r.user);
            me.put("ranking", 0);
            me.put("data", "0");
            me.put("extend", "");
            me.put("extend_lyric_title", "");
            me.put("encourage", 0);
        }
        JSONArray top = new JSONArray();
        top.addAll(rows.subList(0, Math.min(limit, rows.size())));
        return ok(obj("data", obj("ranking", top, "me", me)));
    }

    Object historyStar(Req r) {
        Store.User me = r.me();
        String to = r.p("to_uid");
        int type = r.i("type", 0);
        if (!st.users.containsKey(to)) return ok(obj("error", 1, "msg", "用户不存在"));
        String day = Store.fmtDay(Store.today());
        for (JSONObject x : st.stars)
            if (x.getString("from").equals(me.id) && x.getString("to").equals(to) && x.getIntValue("type") == type && x.getString("day").equals(day))
                return ok(obj("error", 1, "msg", "今天已经点过赞了"));
        st.stars.add(obj("from", me.id, "to", to, "type", type, "day", day, "at", System.currentTimeMillis()));
        st.addInbox(to, me.id, 13, obj("history_ranking_type", type, "history_ranking_content", me.username + " 为你在" + st.seed.getJSONArray("history_boards").getString(Math.max(0, Math.min(16, type - 1))) + "上点了赞"));
        return ok(obj("error", 0, "msg", ""));
    }

    Object leaderAvatars(Req r) {
        LinkedHashSet<String> ids = new LinkedHashSet<>();
        for (int t = 1; t <= 17; t++) {
            List<JSONObject> b = historyBoard(t);
            if (!b.isEmpty()) ids.add(b.get(0).getString("uid"));
        }
        JSONArray a = new JSONArray();
        for (String id : ids) a.add(s.userRow(st.users.get(id)));
        return ok(obj("data", a));
    }
}
