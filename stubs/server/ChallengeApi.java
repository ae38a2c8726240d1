// Stands in for the app's backend (the real one can't be had): the daily free-dance feed and its
// challenges, the week strip and streak, the day/week/month boards, the calendar and the week/month
// reports, all computed from the stored dance records.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.*;

import static server.StandInServer.*;

/**
 * Route handlers for the daily challenge, ranking boards and report endpoints, all reading and
 * writing the shared Store reached through s.st. Each handler takes a Req and returns a response
 * built with the statically imported helpers (ok, ci, obj, text, ciErr).
 */
class ChallengeApi {
    final StandInServer s;
    final Store st;
    /**
     * Index 0 is Monday, matching weekInfo, which starts its loop at Store.monday. The
     * JSONObject(true) there keeps insertion order, so week_info lists the days Monday to Sunday.
     */
    static final String[] WEEK = {"monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday"};

    ChallengeApi(StandInServer s) { this.s = s; this.st = s.st; }

    /**
     * The three ranking routes share board(). A type of 2 selects a different encouragement type
     * (day 10 instead of 1, week 11 instead of 9, month 12 instead of 2). The key is the period's
     * label: the day, that week's Monday, or the YearMonth text (yyyy-MM).
     */
    void register() {
        s.route("/zao_challenge/today", this::today);
        s.route("/zao_challenge/calendarRanking", this::calendarRanking);
        s.route("/zao_challenge/danceFourth", this::danceFourth);
        s.route("/zao_challenge/finishNew", this::finish);
        s.route("/zao_challenge/dynamicAdd", this::dynamicAdd);
        s.route("/zao_challenge/challengeDetail", this::challengeDetail);
        s.route("/zao_challenge/monthFinish", this::monthFinish);
        s.route("/zao_challenge/dayRankingNew", r -> {
            LocalDate d = Store.parseDay(r.p("day"));
            return board(r, d, d, r.i("type", 1) == 2 ? 10 : 1, Store.fmtDay(d));
        });
        s.route("/zao_challenge/weekRankingNew", r -> {
            // Any day of a week maps to the same board: m is that week's Monday and the range ends
            // six days later, on Sunday.
            LocalDate m = Store.monday(Store.parseDay(r.p("day")));
            return board(r, m, m.plusDays(6), r.i("type", 1) == 2 ? 11 : 9, Store.fmtDay(m));
        });
        s.route("/zao_challenge/monthRankingNew", r -> {
            // A missing year or month falls back to today's.
            YearMonth ym = YearMonth.of(r.i("year", Store.today().getYear()), r.i("month", Store.today().getMonthValue()));
            return board(r, ym.atDay(1), ym.atEndOfMonth(), r.i("type", 1) == 2 ? 12 : 2, ym.toString());
        });
        s.route("/zao_report/homepage", this::homepage);
        // The week and month reports wrap report() in a data field through ok(). Homepage sends
        // the same object through ci() instead.
        s.route("/zao_report/weekRepot", r -> ok(obj("data", report(r, true, Store.parseDay(r.p("day"))))));
        s.route("/zao_report/monthRepot", r -> ok(obj("data", report(r, false, Store.parseDay(r.p("day"))))));
        s.route("/zao_report/monthInfo", this::monthInfo);
    }

    /**
     * Scans every stored challenge of every user. A day counts if a challenge's day text equals
     * fmtDay(d), so each stored challenge must carry a uid and a day.
     */
    boolean challengeOn(String uid, LocalDate d) {
        for (JSONObject c : st.challenges.values()) if (c.getString("uid").equals(uid) && c.getString("day").equals(Store.fmtDay(d))) return true;
        return false;
    }

    /**
     * With a null uid every total is zero and is_finish is 0. Otherwise a day counts as finished
     * if a challenge was recorded that day or the day's score reaches tier 1.
     */
    JSONObject weekInfo(String uid, LocalDate any) {
        JSONObject w = new JSONObject(true);
        LocalDate mon = Store.monday(any);
        for (int i = 0; i < 7; i++) {
            LocalDate d = mon.plusDays(i);
            long[] t = uid == null ? new long[4] : st.totals(uid, d, d);
            w.put(WEEK[i], obj("day", d.getDayOfMonth(), "ymd", d.format(Store.YMD8), "is_finish",
                    uid != null && (challengeOn(uid, d) || Store.tier(t[0]) >= 1) ? 1 : 0, "max_score", t[0],
                    "whole_color_emoji", Store.tier(t[0]), "total_true_dance_time", t[1]));
        }
        return w;
    }

    /**
     * Guests get zeroed totals. Here is_finish depends only on today's challenge count, not on the
     * score tier that weekInfo also accepts. The totals m run from the 1st of the month through
     * today, giving my_calorie. now_time is in epoch seconds.
     */
    Object today(Req r) {
        Store.User u = r.user;
        LocalDate d = Store.today();
        long[] t = u == null ? new long[4] : st.totals(u.id, d, d);
        long[] m = u == null ? new long[4] : st.totals(u.id, d.withDayOfMonth(1), d);
        int count = 0;
        if (u != null) for (JSONObject c : st.challenges.values()) if (c.getString("uid").equals(u.id) && c.getString("day").equals(Store.fmtDay(d))) count++;
        JSONObject o = obj("date", Store.fmtDay(d), "title", st.seed.getString("today_title"), "month", d.getMonthValue() + "月",
                "now_time", System.currentTimeMillis() / 1000, "is_finish", count > 0 ? 1 : 0, "is_dance", t[3] > 0 ? 1 : 0,
                "calorie", String.valueOf(t[2]), "my_calorie", m[2], "continue_count", u == null ? 0 : st.streak(u.id),
                "challenge_count", count, "random_documents", st.seed.getJSONArray("random_documents"),
                "title_array", st.seed.getJSONArray("title_array"), "is_auto_reservation", u != null && u.autoReservation ? 1 : 0,
                "aureole", u == null ? 0 : u.aureole, "week_info", weekInfo(u == null ? null : u.id, d));
        return ok(o);
    }

    /**
     * Reading the totals: t[0] is the score (copied under four keys), t[1] the dance time, t[2]
     * the calories. Encouragements are counted only for the single encType and period key.
     * is_encourage says whether the viewer gave one. whole_color_emoji is the best single-day tier
     * in the range.
     */
    JSONObject boardRow(Store.User u, LocalDate from, LocalDate to, int encType, String key, String viewer) {
        long[] t = st.totals(u.id, from, to);
        List<Integer> types = Collections.singletonList(encType);
        JSONObject row = s.userRow(u);
        row.put("total_score", t[0]);
        row.put("sum_total_score", t[0]);
        row.put("score", t[0]);
        row.put("max_score", t[0]);
        row.put("total_true_dance_time", t[1]);
        row.put("total_calorie", t[2]);
        row.put("day_win_count", st.dayWins(u.id, from, to));
        row.put("encourage_count", st.encCount(u.id, types, key));
        row.put("encourage", st.encCount(u.id, types, key));
        row.put("is_encourage", st.encGiven(viewer, u.id, types, key) ? 1 : 0);
        row.put("whole_color_emoji", st.bestDayTier(u.id, from, to));
        return row;
    }

    /**
     * st.board gives user ids in rank order. The top rows are cut at limit, which defaults to 10
     * and is never below 1 (limit=0 still yields one row). The user_info row belongs to friend_uid
     * if that names a known user, otherwise to the requester. With neither, it is zero-filled. Its
     * rank is 0 when that user is absent from the board, because indexOf gives -1.
     */
    Object board(Req r, LocalDate from, LocalDate to, int encType, String key) {
        int type = r.i("type", 1), limit = Math.max(1, r.i("limit", 10));
        List<String> ids = st.board(from, to, type);
        JSONArray rows = new JSONArray();
        for (int i = 0; i < Math.min(limit, ids.size()); i++) {
            // Every id from st.board must exist in st.users, since boardRow reads u.id directly.
            JSONObject row = boardRow(st.users.get(ids.get(i)), from, to, encType, key, r.myId());
            row.put("ranking", i + 1);
            row.put("rank", i + 1);
            rows.add(row);
        }
        String f = r.p("friend_uid");
        Store.User v = !f.isEmpty() && st.users.containsKey(f) ? st.users.get(f) : r.user;
        JSONObject ui;
        if (v == null) ui = obj("uid", "", "username", "", "avatar", "", "aureole", 0, "total_score", 0, "sum_total_score", 0,
                "total_true_dance_time", 0, "total_calorie", 0, "day_win_count", 0, "encourage_count", 0, "is_encourage", 0, "whole_color_emoji", 0);
        else ui = boardRow(v, from, to, encType, key, r.myId());
        int rank = v == null ? 0 : ids.indexOf(v.id) + 1;
        ui.put("rank", rank);
        ui.put("ranking", rank);
        return ok(obj("user_info", ui, "rank_info", rows));
    }

    /**
     * Builds a window around the requester on today's board: up to two rows above and two below.
     * If the requester is unranked, they are appended as last. Example: the requester at index 5
     * gives indexes 3 to 7, shown as ranks 4 to 8 and cut at the list's end. The rows are sent as
     * JSON text inside info.data.
     */
    Object calendarRanking(Req r) {
        JSONArray rows = new JSONArray();
        if (r.user != null) {
            LocalDate d = Store.today();
            List<String> ids = st.board(d, d, 1);
            int me = ids.indexOf(r.user.id);
            if (me < 0) { ids.add(r.user.id); me = ids.size() - 1; }
            for (int i = Math.max(0, me - 2); i < Math.min(ids.size(), me + 3); i++) {
                Store.User u = st.users.get(ids.get(i));
                long total = st.totals(u.id, d, d)[0];
                JSONObject row = s.userRow(u);
                row.put("ranking", i + 1);
                row.put("total_score", String.valueOf(total));
                row.put("whole_color_emoji", Store.tier(total));
                rows.add(row);
            }
        } else if (!r.token.isEmpty()) r.me();
        JSONObject o = new JSONObject(true);
        o.put("result", true);
        o.put("code", 0);
        o.put("message", "");
        o.put("info", obj("error", 0, "msg", "", "data", text(rows)));
        return o;
    }

    /**
     * Picks one random lyric, preferring lyrics the user has not danced today. Guests, and users
     * who have danced them all, draw from every lyric. With no lyrics at all, nextInt(0) throws
     * IllegalArgumentException.
     */
    Object danceFourth(Req r) {
        List<Store.Lyric> all = new ArrayList<>(st.lyrics.values());
        List<Store.Lyric> fresh = new ArrayList<>();
        if (r.user != null) {
            Set<String> done = new HashSet<>();
            for (Store.Rec x : st.recs(r.user.id, Store.today(), Store.today())) done.add(x.lyricId);
            for (Store.Lyric l : all) if (!done.contains(l.id)) fresh.add(l);
        }
        List<Store.Lyric> pick = fresh.isEmpty() ? all : fresh;
        Store.Lyric l = pick.get(st.random.nextInt(pick.size()));
        JSONObject one = obj("id", l.id, "title", l.title, "video_url", r.url(l.video), "cover_url", r.url(l.cover), "second", l.second,
                "start_second", 0, "difficulty", l.difficulty, "dance_count", l.startNum, "count", "1");
        JSONArray a = new JSONArray();
        a.add(one);
        return ok(obj("data", a));
    }

    /**
     * The requester is left out of rows, so DanceApi.rankAround places them by their own day
     * score, mine. Callers read _rank and _beyond from the result and pass it through
     * DanceApi.clean before sending it.
     */
    JSONObject dayRank(String uid, LocalDate d, int n) {
        List<JSONObject> rows = new ArrayList<>();
        for (String id : st.board(d, d, 1)) {
            if (id.equals(uid)) continue;
            long total = st.totals(id, d, d)[0];
            JSONObject row = s.userRow(st.users.get(id));
            row.put("score", total);
            row.put("total_score", total);
            row.put("whole_color_emoji", Store.tier(total));
            rows.add(row);
        }
        long mine = st.totals(uid, d, d)[0];
        JSONObject me = s.userRow(st.users.get(uid));
        me.put("whole_color_emoji", Store.tier(mine));
        return DanceApi.rankAround(rows, mine, n, me);
    }

    /**
     * Records one completed challenge. The rank comes from the dance records, not from challenges.
     * The challenge is stored twice: under its new id in challenges, and in pendingChallenges
     * under a fresh UUID. That UUID is returned as dynamic_add_uuid so dynamicAdd can turn it into
     * a feed entry. The returned grade_id is the new challenge id.
     */
    Object finish(Req r) {
        Store.User me = r.me();
        JSONObject info;
        // Unparseable or missing challenge_finish_info becomes an empty object. The fields read
        // from it then default to 0 or null.
        try { info = JSON.parseObject(r.p("challenge_finish_info")); } catch (Exception e) { info = null; }
        if (info == null) info = new JSONObject();
        LocalDate d = Store.today();
        String id = st.newId();
        int count = 1;
        // count starts at 1 and adds each earlier challenge of today. Example: two earlier
        // finishes today give finish_count 3.
        for (JSONObject c : st.challenges.values()) if (c.getString("uid").equals(me.id) && c.getString("day").equals(Store.fmtDay(d))) count++;
        JSONObject g = dayRank(me.id, d, 4);
        int rank = g.getIntValue("_rank");
        JSONArray fd = info.getJSONArray("finish_dance");
        JSONObject c = obj("id", id, "uid", me.id, "day", Store.fmtDay(d), "total_score", r.i("total_score", 0), "dance_time", r.i("total_time", 0),
                "dance_count", fd == null ? info.getIntValue("dance_count") : fd.size(), "calorie", info.getIntValue("calorie"),
                "grade_id", info.getString("grade_id") == null ? "" : info.getString("grade_id"), "lyric_id", info.getString("lyric_id"),
                "finish_count", count, "day_ranking", rank, "finish_dance", fd == null ? new JSONArray() : fd, "at", System.currentTimeMillis());
        st.challenges.put(id, c);
        String uuid = UUID.randomUUID().toString();
        st.pendingChallenges.put(uuid, c);
        JSONObject o = obj("grade_id", id, "lyric_id", c.getString("lyric_id"), "total_score", c.getIntValue("total_score"), "dynamic_add_uuid", uuid,
                "finish_count", count, "year", String.valueOf(d.getYear()), "day_ranking", rank, "dance_time", c.getIntValue("dance_time"),
                "dance_count", c.getIntValue("dance_count"), "calorie", c.getIntValue("calorie"), "this_beyond", g.getIntValue("_beyond"),
                "this_ranklist", rank, "week_info", weekInfo(me.id, d));
        o.put("global_rank_info", DanceApi.clean(g));
        return ok(o);
    }

    /**
     * remove() makes each UUID single-use. A request from the wrong user also consumes it before
     * being rejected. The entry is keyed by the challenge id, and create_at converts the stored
     * millisecond time to seconds.
     */
    Object dynamicAdd(Req r) {
        Store.User me = r.me();
        JSONObject c = st.pendingChallenges.remove(r.p("dynamic_add_uuid"));
        if (c == null || !c.getString("uid").equals(me.id)) return ciErr(1, "记录不存在");
        JSONObject cfi = obj("finish_count", c.getIntValue("finish_count"), "day_ranking", c.getIntValue("day_ranking"),
                "dance_time", c.getIntValue("dance_time"), "dance_count", c.getIntValue("dance_count"), "calorie", c.getIntValue("calorie"),
                "total_score", c.getIntValue("total_score"));
        JSONObject e = obj("id", c.getString("id"), "uid", me.id, "create_at", c.getLongValue("at") / 1000,
                "challenge_finish_info", text(cfi), "score", c.getIntValue("total_score"), "calorie", c.getIntValue("calorie"),
                "is_post", 0, "reply_count", 0, "official_post", 0);
        // the card opens the day's last dance
        Store.Lyric l = st.lyrics.get(c.getString("lyric_id"));
        // If the lyric id is null or unknown, the entry keeps no lyric or video fields.
        if (l != null) { e.put("lyric_id", l.id); e.put("title", l.title); e.put("video_url", r.url(l.video)); e.put("cover_url", r.url(l.cover)); e.put("second", l.second); }
        st.entries.put(c.getString("id"), e);
        return ci(obj("id", c.getString("id")));
    }

    /**
     * Looks up the challenge by its id first, then by a stored grade_id field, keeping the last
     * match. The day ranking is recomputed from current records, so it can differ from the
     * day_ranking stored at finish.
     */
    Object challengeDetail(Req r) {
        String gid = r.p("grade_id");
        JSONObject c = st.challenges.get(gid);
        if (c == null) for (JSONObject x : st.challenges.values()) if (gid.equals(x.getString("grade_id"))) c = x;
        if (c == null) throw new ApiError(404, 404004, "记录不存在");
        String uid = c.getString("uid");
        // The stored day text must be ISO yyyy-MM-dd, which is what LocalDate.parse accepts;
        // anything else throws DateTimeParseException.
        LocalDate d = LocalDate.parse(c.getString("day"));
        JSONObject g = dayRank(uid, d, r.i("ranking_count", 4));
        long dayTotal = st.totals(uid, d, d)[0];
        JSONObject ch = obj("grade_id", c.getString("id"), "lyric_id", c.getString("lyric_id"), "year", String.valueOf(d.getYear()),
                "finish_count", c.getIntValue("finish_count"), "day_ranking", g.getIntValue("_rank"),
                "dance_time", String.valueOf(c.getIntValue("dance_time")), "calorie", String.valueOf(c.getIntValue("calorie")),
                "dance_count", c.getIntValue("dance_count"), "total_score", c.getIntValue("total_score"),
                "whole_color_emoji_level", Store.tier(dayTotal), "week_info", weekInfo(uid, d));
        ch.put("global_rank_info", DanceApi.clean(g));
        Store.Rec last = null;
        // The last record whose id equals the challenge's grade_id field wins.
        for (Store.Rec x : st.records) if (x.id.equals(c.getString("grade_id"))) last = x;
        JSONObject dance = new JSONObject(true);
        if (last != null && st.lyrics.containsKey(last.lyricId)) {
            Store.Lyric l = st.lyrics.get(last.lyricId);
            int rank = 1;
            // The rank is 1 plus the number of other users whose best score on this lyric beats
            // this record, so ties do not push it down. Example: other bests of 90 and 80 against
            // a score of 85 give rank 2.
            for (Store.Rec b : st.bestPerUser(x -> x.lyricId.equals(l.id))) if (!b.uid.equals(uid) && b.score > last.score) rank++;
            dance = obj("title", l.title, "video_url", r.url(l.video), "cover_url", r.url(l.cover), "score", last.score, "ranking", rank, "calorie", last.calorie);
        }
        return ok(obj("dance", dance, "challenge", ch));
    }

    /**
     * Lists the days of a month that have at least one dance (t[3] > 0), for friend_uid or the
     * requester. An unknown friend gets code 404001 with an empty list. An out-of-range month is
     * answered before YearMonth.of could throw. create_at carries the day of the month, and
     * is_yaohua is 1 from tier 3 up.
     */
    Object monthFinish(Req r) {
        String f = r.p("friend_uid");
        Store.User u;
        if (!f.isEmpty()) {
            u = st.users.get(f);
            if (u == null) {
                JSONObject o = ok("[]");
                o.put("code", 404001);
                o.put("message", "用户不存在");
                return o;
            }
        } else u = r.me();
        int year = r.i("year", Store.today().getYear()), month = r.i("month", Store.today().getMonthValue());
        if (month < 1 || month > 12) return ok("[]");
        // The block check only runs for logged-in requesters; guests viewing a friend skip it.
        if (r.user != null && st.blocked(r.user.id, u.id)) return ok("[]");
        YearMonth ym = YearMonth.of(year, month);
        JSONArray a = new JSONArray();
        for (int day = 1; day <= ym.lengthOfMonth(); day++) {
            LocalDate d = ym.atDay(day);
            long[] t = st.totals(u.id, d, d);
            if (t[3] == 0) continue;
            a.add(obj("ymd", d.format(Store.YMD8), "total_score", t[0], "create_at", day, "whole_color_emoji", Store.tier(t[0]),
                    "aureole", u.aureole, "is_yaohua", Store.tier(t[0]) >= 3 ? 1 : 0));
        }
        return ok(a.isEmpty() ? "[]" : text(a));
    }

    // ------------------------------------------------------------------ reports
    static int weekNum(LocalDate monday) { return (monday.getDayOfMonth() - 1) / 7 + 1; }

    /**
     * Compares a period with the one before it. A week runs Monday to Sunday against the previous
     * week; a month runs from the 1st to its last day against the whole previous month.
     * month_week_num = (Monday's day of month - 1) / 7 + 1, so a Monday on the 15th gives 3.
     * ranking is 0 when the user is not on the board.
     */
    JSONObject report(Req r, boolean week, LocalDate day) {
        Store.User u = r.viewed(st);
        LocalDate from = week ? Store.monday(day) : day.withDayOfMonth(1);
        LocalDate to = week ? from.plusDays(6) : day.withDayOfMonth(day.lengthOfMonth());
        LocalDate pFrom = week ? from.minusDays(7) : from.minusMonths(1);
        // Both branches end the previous period on the day before this one starts.
        LocalDate pTo = week ? from.minusDays(1) : from.minusDays(1);
        long[] t = st.totals(u.id, from, to), p = st.totals(u.id, pFrom, pTo);
        int days = (int) (to.toEpochDay() - from.toEpochDay() + 1), pDays = (int) (pTo.toEpochDay() - pFrom.toEpochDay() + 1);
        // Averages are dance time per calendar day, using integer division. days and pDays are
        // always at least 1.
        long avg = t[1] / days, pAvg = p[1] / pDays;
        // Example: avg 30 against pAvg 20 gives "↑ 50%". avg 10 against 20 gives "↓ 50%". A zero
        // previous average gives "↑ 100%" if there was any dance time now, else "0%".
        String ratio = pAvg == 0 ? (avg > 0 ? "↑ 100%" : "0%") : (avg >= pAvg ? "↑ " : "↓ ") + Math.abs((avg - pAvg) * 100 / pAvg) + "%";
        JSONArray dayInfo = new JSONArray();
        int danceDays = 0;
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
            long[] x = st.totals(u.id, d, d);
            if (x[3] > 0) danceDays++;
            dayInfo.add(obj("date", Store.fmtDay(d), "dance_time", x[1]));
        }
        Map<String, Integer> per = new LinkedHashMap<>();
        List<Store.Rec> recs = st.recs(u.id, from, to);
        // The LinkedHashMap keeps first appearance in the reversed st.recs order, so that order
        // decides how last_dance_info is listed. Lyrics missing from st.lyrics are skipped.
        Collections.reverse(recs);
        for (Store.Rec x : recs) per.merge(x.lyricId, 1, Integer::sum);
        JSONArray last = new JSONArray();
        for (Map.Entry<String, Integer> e : per.entrySet()) {
            Store.Lyric l = st.lyrics.get(e.getKey());
            if (l != null) last.add(obj("lyric_id", l.id, "title", l.title, "cover_url", r.url(l.cover), "second", l.second, "dance_count", e.getValue()));
        }
        List<String> board = st.board(from, to, 1);
        return obj("type", week ? 1 : 2, "username", u.username, "avatar", abs(u.avatar), "year", from.getYear(), "month", from.getMonthValue(),
                "month_week_num", weekNum(from), "ranking", board.indexOf(u.id) + 1, "total_dance_time", t[1], "total_dance_count", t[3],
                "total_dance_score", t[0], "total_dance_calorie", t[2], "total_dance_day_count", danceDays,
                "this_cycle_average_dance_time", avg, "last_cycle_average_dance_time", pAvg, "last_cycle_total_dance_time", p[1],
                "variable_ratio", ratio, "dance_day_info", dayInfo, "last_dance_info", last);
    }

    /**
     * On the 1st or 2nd of a month this returns the previous month's report, since report() spans
     * the whole month containing d.minusMonths(1). On any other day it returns the current week's
     * report.
     */
    Object homepage(Req r) {
        r.me();
        LocalDate d = Store.today();
        boolean month = d.getDayOfMonth() <= 2;
        JSONObject rep = report(r, !month, month ? d.minusMonths(1) : d);
        return ci(rep);
    }

    /**
     * Covers the current year from January through the current month, skipping days after today.
     * Example: today being March 10 gives all of January and February, then March 1 to 10.
     */
    Object monthInfo(Req r) {
        Store.User u = r.viewed(st);
        LocalDate today = Store.today();
        JSONArray months = new JSONArray();
        for (int m = 1; m <= today.getMonthValue(); m++) {
            YearMonth ym = YearMonth.of(today.getYear(), m);
            JSONArray days = new JSONArray();
            for (int d = 1; d <= ym.lengthOfMonth() && !ym.atDay(d).isAfter(today); d++) {
                long[] t = st.totals(u.id, ym.atDay(d), ym.atDay(d));
                days.add(obj("day", d, "dance_time", t[1]));
            }
            months.add(obj("month", m, "day", days));
        }
        return ok(obj("data", months));
    }
}
