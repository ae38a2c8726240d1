// Stands in for the app's backend (the real one can't be had): the in-memory state of the
// stand-in server, seeded from /server/seed.json, and the figures derived from it.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.function.Predicate;

public class Store {
    public static final ZoneId ZONE = ZoneId.systemDefault();
    static final DateTimeFormatter YMD = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter YMD8 = DateTimeFormatter.ofPattern("yyyyMMdd");
    static final long TOKEN_LIFE_MS = 30L * 24 * 3600 * 1000;

    public static class User {
        public String id, phone = "", openid = "", username, avatar = "", remindAt = "00:00:00", reservedDay = "";
        public int aureole, userType = 1, isOpen;
        public boolean autoReservation;
        public long createdAt;
        public final Set<String> blocks = new HashSet<>();
    }

    public static class Lyric {
        public String id, title, cover, video, highBegin = "", highEnd = "";
        public int second, difficulty, calorie, startNum, clickNum, combo = 30;
        public List<String> tabs = new ArrayList<>();
        public JSONArray frames = new JSONArray();
    }

    public static class Menu {
        public String id, title, cover = "", creator = "";
        public int type, danceCount;
        public List<String> lyrics = new ArrayList<>();
        public final Set<String> collectors = new LinkedHashSet<>();
    }

    /** One scored dance; ctx 0 free feed, 1 single, 2 menu run, 3 friend PK, 4 pool. */
    public static class Rec {
        public String id, uid, lyricId, roundId = "";
        public int score, time, calorie, accuracy, power, ctx;
        public long at;
        public LocalDate day() { return day(at); }
        static LocalDate day(long ms) { return Instant.ofEpochMilli(ms).atZone(ZONE).toLocalDate(); }
    }

    public static class Session { public String uid; public long expiresAt; }

    public static class Room {
        public String id, groupId, owner, menuId = "0", menuTitle = "随机舞曲", background = "", roundId;
        public boolean pool, closed;
        public final List<String> members = new ArrayList<>();
        public final Map<String, Integer> status = new LinkedHashMap<>();
    }

    public static class Round {
        public String id, roomId, groupId;
        public boolean pool;
        public long beginAt;
        public List<String> lyrics = new ArrayList<>();
        /** uid -> lyric id -> running total */
        public final Map<String, Map<String, Integer>> scores = new LinkedHashMap<>();
        public final Set<String> closed = new HashSet<>();
        public String entryId;
    }

    public JSONObject seed;
    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, Session> sessions = new HashMap<>();
    public final Map<String, String[]> smsCodes = new HashMap<>();          // phone -> {code, expiresAtMs}
    public final Map<String, String> lastSms = new HashMap<>();
    public final Map<String, String> wxCodes = new HashMap<>();             // WeChat auth code -> openid
    public final Map<String, String> wxPending = new HashMap<>();           // temporary token -> openid
    public final Map<String, Lyric> lyrics = new LinkedHashMap<>();
    public final List<JSONObject> tabs = new ArrayList<>();
    public final Map<String, Menu> menus = new LinkedHashMap<>();
    public final List<Rec> records = new ArrayList<>();
    public final Map<String, JSONObject> entries = new LinkedHashMap<>();   // timeline entries and posts
    public final Map<String, JSONObject> pendingChallenges = new HashMap<>();
    public final Map<String, JSONObject> menuRuns = new LinkedHashMap<>();
    public final Map<String, JSONObject> challenges = new LinkedHashMap<>();
    public final List<JSONObject> comments = new ArrayList<>();
    public final List<JSONObject> encourages = new ArrayList<>();
    public final List<JSONObject> stars = new ArrayList<>();
    public final List<JSONObject> inbox = new ArrayList<>();
    public final List<JSONObject> complaints = new ArrayList<>();
    public final List<JSONObject> subscriptions = new ArrayList<>();
    public final List<JSONObject> appLogs = new ArrayList<>();
    public final Map<String, Room> rooms = new LinkedHashMap<>();
    public final Map<String, Round> rounds = new LinkedHashMap<>();
    public final Map<String, byte[]> uploads = new LinkedHashMap<>();
    final Map<String, Integer> boardNotified = new HashMap<>();
    long nextId = 100000;
    final Random random = new Random(7);

    public synchronized String newId() { return String.valueOf(++nextId); }

    // ------------------------------------------------------------------ seed
    public void load() {
        try (InputStream in = Store.class.getResourceAsStream("/server/seed.json")) {
            if (in == null) throw new IllegalStateException("/server/seed.json is not on the class path");
            seed = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
        long now = System.currentTimeMillis();
        for (Object o : seed.getJSONArray("users")) {
            JSONObject j = (JSONObject) o;
            User u = new User();
            u.id = j.getString("id");
            u.phone = j.getString("phone");
            u.openid = j.getString("openid") == null ? "" : j.getString("openid");
            u.username = j.getString("username");
            u.avatar = j.getString("avatar");
            u.aureole = j.getIntValue("aureole");
            u.userType = j.getIntValue("user_type");
            u.createdAt = now - j.getLongValue("joined_days_ago") * 86400000L;
            users.put(u.id, u);
        }
        JSONObject toks = seed.getJSONObject("tokens");
        if (toks != null) for (String t : toks.keySet()) session(t, toks.getString(t));
        JSONObject wx = seed.getJSONObject("wx_codes");
        if (wx != null) for (String c : wx.keySet()) wxCodes.put(c, wx.getString(c));
        for (Object o : seed.getJSONArray("tabs")) tabs.add((JSONObject) o);
        for (Object o : seed.getJSONArray("lyrics")) {
            JSONObject j = (JSONObject) o;
            Lyric l = new Lyric();
            l.id = j.getString("id");
            l.title = j.getString("title");
            l.cover = j.getString("cover");
            l.video = j.getString("video");
            l.second = j.getIntValue("second");
            l.difficulty = j.getIntValue("difficulty");
            l.calorie = j.getIntValue("calorie");
            l.startNum = j.getIntValue("start_num");
            l.highBegin = j.getString("high_begin");
            l.highEnd = j.getString("high_end");
            l.combo = j.getIntValue("combo");
            l.tabs = j.getJSONArray("tabs").toJavaList(String.class);
            l.frames = j.getJSONArray("frames");
            lyrics.put(l.id, l);
        }
        for (Object o : seed.getJSONArray("menus")) {
            JSONObject j = (JSONObject) o;
            Menu m = new Menu();
            m.id = j.getString("id");
            m.type = j.getIntValue("menu_type");
            m.title = j.getString("title");
            m.cover = j.getString("cover");
            m.creator = j.getString("creater_uid") == null ? "" : j.getString("creater_uid");
            m.lyrics = j.getJSONArray("lyrics").toJavaList(String.class);
            m.danceCount = j.getIntValue("dance_count");
            menus.put(m.id, m);
        }
        for (Object o : seed.getJSONArray("posts")) {
            JSONObject j = (JSONObject) o;
            JSONObject e = new JSONObject(true);
            e.put("id", j.getString("id"));
            e.put("uid", j.getString("uid"));
            e.put("create_at", now / 1000 - j.getLongValue("minutes_ago") * 60);
            e.put("is_post", 1);
            e.put("official_post", j.getIntValue("official_post"));
            e.put("guide", j.getIntValue("guide"));
            JSONObject pi = new JSONObject(true);
            pi.put("content", j.getString("content"));
            pi.put("pic", j.getJSONArray("pic") == null ? new JSONArray() : j.getJSONArray("pic"));
            pi.put("video", j.getJSONArray("video") == null ? new JSONArray() : j.getJSONArray("video"));
            e.put("post_info", pi);
            e.put("post_at_list", new JSONArray());
            e.put("achievement_data", "");
            entries.put(e.getString("id"), e);
        }
    }

    // ------------------------------------------------------------------ users and sessions
    public String session(String token, String uid) {
        Session s = new Session();
        s.uid = uid;
        s.expiresAt = System.currentTimeMillis() + TOKEN_LIFE_MS;
        sessions.put(token, s);
        return token;
    }

    public String newSession(String uid) { return session(UUID.randomUUID().toString().replace("-", ""), uid); }

    public User userByToken(String token) {
        Session s = sessions.get(token);
        if (s == null) return null;
        if (s.expiresAt < System.currentTimeMillis()) { sessions.remove(token); return null; }
        return users.get(s.uid);
    }

    public User userByPhone(String phone) {
        for (User u : users.values()) if (u.phone.equals(phone)) return u;
        return null;
    }

    public User userByOpenid(String openid) {
        for (User u : users.values()) if (!u.openid.isEmpty() && u.openid.equals(openid)) return u;
        return null;
    }

    public User createUser(String phone, String openid) {
        User u = new User();
        u.id = String.valueOf(1000 + users.size() + 1);
        while (users.containsKey(u.id)) u.id = String.valueOf(Integer.parseInt(u.id) + 1);
        u.phone = phone == null ? "" : phone;
        u.openid = openid == null ? "" : openid;
        u.username = "舞友" + u.id;
        u.avatar = seed.getString("default_avatar");
        u.createdAt = System.currentTimeMillis();
        users.put(u.id, u);
        return u;
    }

    public boolean blocked(String a, String b) {
        User ua = users.get(a), ub = users.get(b);
        return (ua != null && ua.blocks.contains(b)) || (ub != null && ub.blocks.contains(a));
    }

    // ------------------------------------------------------------------ menus
    public Menu likedMenu(String uid, boolean create) {
        for (Menu m : menus.values()) if (m.type == 2 && m.creator.equals(uid)) return m;
        if (!create) return null;
        Menu m = new Menu();
        m.id = newId();
        m.type = 2;
        m.title = "我喜欢的舞蹈";
        m.creator = uid;
        menus.put(m.id, m);
        return m;
    }

    public int likeCount(String lyricId) {
        int n = 0;
        for (Menu m : menus.values()) if (m.type == 2 && m.lyrics.contains(lyricId)) n++;
        return n;
    }

    public String menuCover(Menu m) {
        if (m.cover != null && !m.cover.isEmpty()) return m.cover;
        if (!m.lyrics.isEmpty() && lyrics.containsKey(m.lyrics.get(0))) return lyrics.get(m.lyrics.get(0)).cover;
        return seed.getString("default_cover");
    }

    // ------------------------------------------------------------------ dance records and derived figures
    public Rec addRecord(String uid, String lyricId, int score, int time, int calorie, int accuracy, int power, int ctx, String roundId) {
        Rec r = new Rec();
        r.id = newId();
        r.uid = uid;
        r.lyricId = lyricId;
        r.score = score;
        r.time = time;
        r.calorie = calorie;
        r.accuracy = accuracy;
        r.power = power;
        r.ctx = ctx;
        r.roundId = roundId == null ? "" : roundId;
        r.at = System.currentTimeMillis();
        records.add(r);
        Lyric l = lyrics.get(lyricId);
        if (l != null) l.startNum++;
        return r;
    }

    public static LocalDate today() { return LocalDate.now(ZONE); }
    public static LocalDate monday(LocalDate d) { return d.with(DayOfWeek.MONDAY); }

    public List<Rec> recs(String uid, LocalDate from, LocalDate to) {
        List<Rec> out = new ArrayList<>();
        for (Rec r : records) {
            if (uid != null && !r.uid.equals(uid)) continue;
            LocalDate d = r.day();
            if (!d.isBefore(from) && !d.isAfter(to)) out.add(r);
        }
        return out;
    }

    /** {score, time, calorie, count} of a user between two days (inclusive). */
    public long[] totals(String uid, LocalDate from, LocalDate to) {
        long[] t = new long[4];
        for (Rec r : recs(uid, from, to)) { t[0] += r.score; t[1] += r.time; t[2] += r.calorie; t[3]++; }
        return t;
    }

    public static int tier(long dayScore) { return dayScore >= 330000 ? 3 : dayScore >= 220000 ? 2 : dayScore >= 110000 ? 1 : 0; }

    public TreeSet<LocalDate> danceDays(String uid) {
        TreeSet<LocalDate> s = new TreeSet<>();
        for (Rec r : records) if (r.uid.equals(uid)) s.add(r.day());
        return s;
    }

    /** Current streak of consecutive dance days ending today (or yesterday). */
    public int streak(String uid) {
        TreeSet<LocalDate> days = danceDays(uid);
        LocalDate d = today();
        if (!days.contains(d)) d = d.minusDays(1);
        int n = 0;
        while (days.contains(d)) { n++; d = d.minusDays(1); }
        return n;
    }

    static int longestRun(Collection<LocalDate> days) {
        int best = 0, run = 0;
        LocalDate prev = null;
        for (LocalDate d : new TreeSet<>(days)) {
            run = prev != null && prev.plusDays(1).equals(d) ? run + 1 : 1;
            best = Math.max(best, run);
            prev = d;
        }
        return best;
    }

    public int bestDayTier(String uid, LocalDate from, LocalDate to) {
        int t = 0;
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) t = Math.max(t, tier(totals(uid, d, d)[0]));
        return t;
    }

    /** Users who danced in the period, sorted by score (type 1) or dance time (type 2). */
    public List<String> board(LocalDate from, LocalDate to, int type) {
        Map<String, long[]> m = new HashMap<>();
        for (Rec r : recs(null, from, to)) {
            long[] t = m.computeIfAbsent(r.uid, k -> new long[2]);
            t[0] += r.score;
            t[1] += r.time;
        }
        List<String> ids = new ArrayList<>(m.keySet());
        ids.removeIf(id -> !users.containsKey(id));
        int k = type == 2 ? 1 : 0;
        ids.sort((a, b) -> Long.compare(m.get(b)[k], m.get(a)[k]) != 0 ? Long.compare(m.get(b)[k], m.get(a)[k]) : a.compareTo(b));
        return ids;
    }

    public int dayWins(String uid, LocalDate from, LocalDate to) {
        int n = 0;
        LocalDate end = to.isAfter(today()) ? today() : to;
        for (LocalDate d = from; !d.isAfter(end); d = d.plusDays(1)) {
            List<String> b = board(d, d, 1);
            if (!b.isEmpty() && b.get(0).equals(uid)) n++;
        }
        return n;
    }

    /** Best score per user for a lyric, highest first: uid -> record. */
    public List<Rec> bestPerUser(Predicate<Rec> filter) {
        Map<String, Rec> best = new HashMap<>();
        for (Rec r : records) {
            if (!filter.test(r) || !users.containsKey(r.uid)) continue;
            Rec b = best.get(r.uid);
            if (b == null || r.score > b.score) best.put(r.uid, r);
        }
        List<Rec> l = new ArrayList<>(best.values());
        l.sort((a, b) -> b.score != a.score ? Integer.compare(b.score, a.score) : Long.compare(a.at, b.at));
        return l;
    }

    // ------------------------------------------------------------------ encouragements
    /** The period key an encouragement's data is matched by (day, monday of the week, month, or the id as sent). */
    public static String encKey(int type, String data) {
        try {
            if (type == 1 || type == 10) return LocalDate.parse(data, YMD).toString();
            if (type == 9 || type == 11) return monday(LocalDate.parse(data, YMD)).toString();
        } catch (Exception ignored) { }
        return data == null ? "" : data;
    }

    public int encCount(String to, Collection<Integer> types, String key) {
        int n = 0;
        for (JSONObject e : encourages)
            if (e.getString("to").equals(to) && types.contains(e.getInteger("type")) && (key == null || key.equals(e.getString("key")))) n++;
        return n;
    }

    public boolean encGiven(String from, String to, Collection<Integer> types, String key) {
        if (from == null) return false;
        for (JSONObject e : encourages)
            if (e.getString("from").equals(from) && e.getString("to").equals(to) && types.contains(e.getInteger("type"))
                    && (key == null || key.equals(e.getString("key")))) return true;
        return false;
    }

    public void addInbox(String to, String from, int type, JSONObject fields) {
        if (to == null || to.equals(from) || !users.containsKey(to)) return;
        User f = users.get(from);
        JSONObject m = new JSONObject(true);
        m.put("id", Integer.parseInt(newId()));
        m.put("create_at", System.currentTimeMillis() / 1000);
        m.put("encourage_type", type);
        m.put("from_uid", f == null ? 0 : Integer.parseInt(f.id));
        m.put("to_uid", Integer.parseInt(to));
        m.put("username", f == null ? "" : f.username);
        m.put("from_uid_avatar", f == null ? "" : StandInServer.abs(f.avatar));
        m.put("aureole", f == null ? 0 : f.aureole);
        if (fields != null) m.putAll(fields);
        inbox.add(m);
    }

    // ------------------------------------------------------------------ pool wins and history boards
    public int poolWins(String uid) {
        int n = 0;
        for (Round r : rounds.values()) {
            if (!r.pool) continue;
            String top = null;
            long best = 0;
            for (Map.Entry<String, Map<String, Integer>> e : r.scores.entrySet()) {
                long s = e.getValue().values().stream().mapToLong(Integer::longValue).sum();
                if (s > best) { best = s; top = e.getKey(); }
            }
            if (uid.equals(top)) n++;
        }
        return n;
    }

    public int starsReceived(String uid) {
        int n = 0;
        for (JSONObject e : encourages) if (e.getString("to").equals(uid) && (e.getIntValue("type") == 5 || e.getIntValue("type") == 6)) n++;
        return n;
    }

    /** Value of history board `type` for a user: {value, extend, extend_lyric_title}. */
    public String[] historyValue(String uid, int type) {
        List<Rec> mine = new ArrayList<>();
        for (Rec r : records) if (r.uid.equals(uid)) mine.add(r);
        long v = 0;
        String ext = "", extTitle = "";
        switch (type) {
            case 1: v = danceDays(uid).size(); break;
            case 2: v = longestRun(danceDays(uid)); break;
            case 3: {
                List<LocalDate> lit = new ArrayList<>();
                for (LocalDate d : danceDays(uid)) if (tier(totals(uid, d, d)[0]) >= 1) lit.add(d);
                v = longestRun(lit);
                break;
            }
            case 4: for (Rec r : mine) v += r.time; break;
            case 5: {
                Rec best = null;
                for (Rec r : mine) if (best == null || r.score > best.score) best = r;
                if (best != null) {
                    v = best.score;
                    ext = best.lyricId;
                    extTitle = lyrics.containsKey(best.lyricId) ? lyrics.get(best.lyricId).title : "";
                }
                break;
            }
            case 6: v = mine.size(); break;
            case 7: for (Rec r : mine) v += r.calorie; break;
            case 8: for (JSONObject e : encourages) if (e.getString("from").equals(uid) && e.getIntValue("type") != 5 && e.getIntValue("type") != 6) v++; break;
            case 9: for (JSONObject e : encourages) if (e.getString("from").equals(uid) && (e.getIntValue("type") == 5 || e.getIntValue("type") == 6)) v++; break;
            case 10: v = poolWins(uid); break;
            case 11: {
                long sum = 0;
                for (Rec r : mine) sum += r.score;
                v = mine.isEmpty() ? 0 : sum / mine.size();
                ext = mine.size() + " 首";
                break;
            }
            case 12: for (Rec r : mine) v += r.power; ext = String.valueOf(v); break;
            case 13: for (Rec r : mine) if (r.score >= 12000) v++; break;
            case 14: {
                for (LocalDate d : danceDays(uid)) {
                    long s = totals(uid, d, d)[0];
                    if (s > v) { v = s; ext = d.format(YMD); }
                }
                break;
            }
            case 15: for (JSONObject e : encourages) if (e.getString("to").equals(uid) && e.getIntValue("type") != 5 && e.getIntValue("type") != 6) v++; break;
            case 16: v = starsReceived(uid); break;
            case 17: for (Rec r : mine) if (r.score >= 10000) v++; break;
            default: break;
        }
        return new String[]{String.valueOf(v), ext, extTitle};
    }

    /** Inbox type 14 when a user reaches (or climbs on) the top 10 of a history board. */
    public void notifyBoards(String uid) {
        if (uid == null || !users.containsKey(uid)) return;
        for (int t = 1; t <= 17; t++) {
            long mine = Long.parseLong(historyValue(uid, t)[0]);
            if (mine <= 0) continue;
            int rank = 1;
            for (User u : users.values()) if (!u.id.equals(uid) && Long.parseLong(historyValue(u.id, t)[0]) > mine) rank++;
            Integer prev = boardNotified.get(uid + ":" + t);
            if (rank > 10 || (prev != null && prev <= rank)) continue;
            boardNotified.put(uid + ":" + t, rank);
            JSONObject f = new JSONObject(true);
            f.put("history_ranking_type", t);
            f.put("history_ranking_content", boardText(t, mine) + "，登上高手榜第 " + rank + " 名");
            addInbox(uid, null, 14, f);
        }
    }

    /** The achievement part of a board message; boards 3, 8, 9, 13, 15 and 16 carry the marker the app splits on. */
    static String boardText(int t, long v) {
        switch (t) {
            case 1: return "你累计跳舞 " + v + " 天";
            case 2: return "你连续跳舞 " + v + " 天";
            case 3: return "你连续获得得意emoji " + v + " 天";
            case 4: return "你累计跳舞 " + (v / 60) + " 分钟";
            case 5: return "你的单曲最高分 " + v + " 分";
            case 6: return "你累计完成 " + v + " 支舞蹈";
            case 7: return "你累计消耗 " + (v / 1000) + " 千卡";
            case 8: return "你累计送出 " + v + " 次鼓励";
            case 9: return "你累计送出 " + v + " 个赞";
            case 10: return "你在世界舞池获胜 " + v + " 次";
            case 11: return "你的单曲平均分 " + v + " 分";
            case 12: return "你舞力全开 " + v + " 次";
            case 13: return "你获得 SSS 评级 " + v + " 次";
            case 14: return "你的单日最高分 " + v + " 分";
            case 15: return "你累计收到 " + v + " 次鼓励";
            case 16: return "你累计收到 " + v + " 个赞";
            default: return "你跳出万分舞蹈 " + v + " 次";
        }
    }

    // ------------------------------------------------------------------ helpers
    public static String fmtDay(LocalDate d) { return d.format(YMD); }
    public static String fmtDayShort(LocalDate d) { return d.getYear() + "-" + d.getMonthValue() + "-" + d.getDayOfMonth(); }

    /** Parses "yyyy-M-d" or "yyyy-MM-dd"; today when missing or malformed. */
    public static LocalDate parseDay(String s) {
        if (s == null || s.isEmpty()) return today();
        try {
            String[] p = s.trim().split("-");
            return LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
        } catch (Exception e) {
            return today();
        }
    }
}
