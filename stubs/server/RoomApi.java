// Stands in for the app's backend (the real one can't be had): friend PK rooms and the evening dance
// pool (members, menus, rounds, live scores and results, bookings) and the IM service that the IM
// replacement talks to over /im/* (logins with the UserSig issued here, groups, messages and the
// room events the backend announces to a group).
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.*;

import static server.StandInServer.*;

/**
 * Runs an in-memory group chat and builds rooms and rounds on top of it. groups maps each group to
 * its members and the message seq at which each joined, and imPoll returns only messages from
 * others whose seq is above both the caller's after value and their join point. register has to
 * run before any pool call, because it creates the single pool room and its group. A room's round
 * is replaced once it has begun and its roundLength, plus ten seconds for the pool, has passed;
 * for example, two 60-second lyrics give (5+60+18)+(3+60+18)=164 seconds. Scores come in through
 * receiveMsg and are kept per user per lyric, with "#cal" and "#power" side keys that roundTotal
 * skips. finishLyric records each lyric once per user through rd.closed, and it adds the round's
 * timeline card once that user has closed every lyric.
 */
class RoomApi {
    final StandInServer s;
    final Store st;
    final Map<String, Map<String, Long>> groups = new HashMap<>();   // group -> member -> seq at join
    final List<JSONObject> messages = new ArrayList<>();
    final Map<String, String> sigs = new HashMap<>();
    final Set<String> online = new HashSet<>();
    long seq;
    static final String POOL_ROOM = "pool", POOL_GROUP = "pool_group";

    RoomApi(StandInServer s) { this.s = s; this.st = s.st; }

    void register() {
        Store.Room pool = new Store.Room();
        pool.id = POOL_ROOM;
        pool.groupId = POOL_GROUP;
        pool.owner = "";
        pool.pool = true;
        st.rooms.put(pool.id, pool);
        groups.put(POOL_GROUP, new LinkedHashMap<>());
        s.route("/zao_tim/userSig", this::userSig);
        s.route("/zao_tim/createRoom", this::createRoom);
        s.route("/zao_tim/joinRoom", this::joinRoom);
        s.route("/zao_tim/roomInfo", this::roomInfo);
        s.route("/zao_tim/roomMember", this::roomMember);
        s.route("/zao_tim/userStatus", this::userStatus);
        s.route("/zao_tim/menuList", this::menuList);
        s.route("/zao_tim/menuSelect", this::menuSelect);
        s.route("/zao_tim/getMenuTitle", r -> ci(obj("menu_title", room(r.p("room_id")).menuTitle)));
        s.route("/zao_tim/startPk", this::startPk);
        s.route("/zao_tim/receiveMsg", this::receiveMsg);
        s.route("/zao_tim/scoreInit", this::scoreInit);
        s.route("/zao_tim/threadTimerScoreFinish", this::finishLyric);
        s.route("/zao_tim/getBallroomInfo", this::ballroomInfo);
        s.route("/zao_tim/getLyricInfo", this::lyricInfo);
        s.route("/zao_pk/pkDetail", r -> roundDetail(r, 6));
        s.route("/zao_ballroom/ballroomDetail", r -> roundDetail(r, 5));
        s.route("/zao_ballroom/autoReservation", this::autoReservation);
        s.route("/zao_ballroom/reservation", this::reservation);
        s.route("/zao_ballroom/kgUser", this::kgUser);
        s.route("/zao_ballroom/beginAtNew", this::beginAt);
        s.route("/zao_dance/scorePageRankingBallroomNew", this::poolScorePage);
        s.routeUnsigned("/im/login", this::imLogin);
        s.routeUnsigned("/im/logout", r -> { online.remove(r.p("uid")); return obj("code", 0); });
        s.routeUnsigned("/im/join", this::imJoin);
        s.routeUnsigned("/im/quit", r -> { Map<String, Long> g = groups.get(r.p("group_id")); if (g != null) g.remove(r.p("uid")); return obj("code", 0); });
        s.routeUnsigned("/im/send", this::imSend);
        s.routeUnsigned("/im/poll", this::imPoll);
    }

    // ------------------------------------------------------------------ IM
    static JSONObject imErr(int code, String desc) { return obj("code", code, "desc", desc); }

    Object imLogin(Req r) {
        String uid = r.p("uid"), sig = sigs.get(uid);
        if (sig == null || !sig.equals(r.p("user_sig"))) return imErr(6206, "UserSig is expired or invalid");
        online.add(uid);
        return obj("code", 0);
    }

    Object imJoin(Req r) {
        String uid = r.p("uid");
        if (!online.contains(uid)) return imErr(6014, "not logged in");
        Map<String, Long> g = groups.get(r.p("group_id"));
        if (g == null) return imErr(10010, "group does not exist");
        g.putIfAbsent(uid, seq);
        return obj("code", 0);
    }

    Object imSend(Req r) {
        String uid = r.p("uid");
        if (!online.contains(uid)) return imErr(6014, "not logged in");
        Map<String, Long> g = groups.get(r.p("group_id"));
        if (g == null || !g.containsKey(uid)) return imErr(10007, "not a group member");
        return obj("code", 0, "msg_id", post(r.p("group_id"), uid, r.p("text")));
    }

    Object imPoll(Req r) {
        String uid = r.p("uid");
        if (!online.contains(uid)) return imErr(6014, "not logged in");
        long after = r.i("after", 0);
        JSONArray out = new JSONArray();
        for (JSONObject m : messages) {
            if (m.getLongValue("seq") <= after || m.getString("sender").equals(uid)) continue;
            Map<String, Long> g = groups.get(m.getString("group_id"));
            if (g != null && g.containsKey(uid) && m.getLongValue("seq") > g.get(uid)) out.add(m);
        }
        return obj("code", 0, "messages", out);
    }

    /** Posts a text message to a group; sender "admin" for the backend's own announcements. */
    String post(String groupId, String sender, String text) {
        Store.User u = st.users.get(sender);
        String id = UUID.randomUUID().toString();
        messages.add(obj("seq", ++seq, "msg_id", id, "group_id", groupId, "sender", sender, "nick", u == null ? "admin" : u.username,
                "face_url", u == null ? "" : abs(u.avatar), "text", text));
        return id;
    }

    void announce(Store.Room room, String outer, JSONObject data, String sender) {
        post(room.groupId, sender, text(obj("action", outer, "msg_id", UUID.randomUUID().toString(), "data", data)));
    }

    Object userSig(Req r) {
        Store.User me = r.me();
        String sig = sigs.computeIfAbsent(me.id, k -> "sig-" + UUID.randomUUID().toString().replace("-", ""));
        return ci(obj("user_sig", sig, "sdk_app_id", st.seed.getIntValue("im_sdk_app_id")));
    }

    // ------------------------------------------------------------------ rooms and rounds
    Store.Room room(String id) {
        Store.Room room = st.rooms.get(id);
        if (room == null || room.closed) throw new ApiError(404, 404005, "房间不存在");
        return room;
    }

    static long roundLength(Store st, Store.Round rd) {
        long t = 0;
        for (int i = 0; i < rd.lyrics.size(); i++) {
            Store.Lyric l = st.lyrics.get(rd.lyrics.get(i));
            t += (i == 0 ? 5 : 3) + (l == null ? 0 : l.second) + 10 + 8;
        }
        return t;
    }

    boolean running(Store.Round rd) {
        return rd != null && rd.beginAt > 0 && System.currentTimeMillis() / 1000 < rd.beginAt + roundLength(st, rd) + (rd.pool ? 10 : 0);
    }

    Store.Round newRound(Store.Room room) {
        Store.Round rd = new Store.Round();
        rd.id = st.newId();
        rd.roomId = room.id;
        rd.groupId = room.groupId;
        rd.pool = room.pool;
        st.rounds.put(rd.id, rd);
        room.roundId = rd.id;
        return rd;
    }

    /** The room's current round, or a fresh one once the last has been played. */
    Store.Round current(Store.Room room) {
        Store.Round rd = st.rounds.get(room.roundId);
        if (rd == null || (rd.beginAt > 0 && !running(rd))) rd = newRound(room);
        return rd;
    }

    Store.Round round(Req r) {
        Store.Round rd = st.rounds.get(r.p("dance_round_id"));
        if (rd == null) {
            Store.Room room = st.rooms.get(r.p("room_id"));
            if (room != null) rd = st.rounds.get(room.roundId);
        }
        if (rd == null) throw new ApiError(404, 404006, "场次不存在");
        return rd;
    }

    JSONArray lyricList(Req r, List<String> ids) {
        JSONArray a = new JSONArray();
        for (String id : ids) {
            Store.Lyric l = st.lyrics.get(id);
            if (l != null) a.add(obj("id", l.id, "title", l.title, "difficulty", l.difficulty, "cover_url", r.url(l.cover), "second", l.second,
                    "dance_count", l.startNum, "video_url", r.url(l.video)));
        }
        return a;
    }

    JSONObject roomData(Req r, Store.Room room, Store.Round rd) {
        return obj("room_id", room.id, "group_id", room.groupId, "owner_uid", room.owner, "dance_round_id", rd.id,
                "background", r.url(room.background), "begin_at", rd.beginAt, "server_time", System.currentTimeMillis() / 1000,
                "lyric_info", running(rd) ? lyricList(r, rd.lyrics) : new JSONArray());
    }

    Object createRoom(Req r) {
        Store.User me = r.me();
        Store.Room room = new Store.Room();
        do room.id = String.valueOf(1000 + st.random.nextInt(9000)); while (st.rooms.containsKey(room.id));   // four digits: the app's room number box takes four
        room.groupId = "pk_" + room.id;
        room.owner = me.id;
        room.background = st.seed.getString("room_background");
        room.members.add(me.id);
        room.status.put(me.id, 1);
        st.rooms.put(room.id, room);
        groups.put(room.groupId, new LinkedHashMap<>());
        return ci(roomData(r, room, newRound(room)));
    }

    Object joinRoom(Req r) {
        Store.User me = r.me();
        Store.Room room = st.rooms.get(r.p("room_id"));
        if (room == null || room.closed || room.pool) return ciErr(1, "房间不存在");
        if (!room.members.contains(me.id)) {
            if (room.members.size() >= 6) return ciErr(1, "房间已满");
            room.members.add(me.id);
            room.status.put(me.id, 1);
        }
        return ci(roomData(r, room, current(room)));
    }

    Object roomInfo(Req r) {
        Store.Room room = room(r.p("room_id"));
        return ci(roomData(r, room, current(room)));
    }

    Object roomMember(Req r) {
        Store.Room room = room(r.p("room_id"));
        JSONArray a = new JSONArray();
        for (String id : room.members) {
            Store.User u = st.users.get(id);
            if (u == null) continue;
            JSONObject row = s.userRow(u);
            row.put("status", room.status.getOrDefault(id, 1));
            a.add(row);
        }
        return ci(a);
    }

    Object userStatus(Req r) {
        Store.Room room = room(r.p("room_id"));
        Map<String, Integer> m = new LinkedHashMap<>();
        for (String id : room.members) m.put(id, room.status.getOrDefault(id, 1));
        return ci(JSON.toJSONString(m));
    }

    Object menuList(Req r) {
        Store.User me = r.me();
        JSONArray a = new JSONArray();
        for (Store.Menu m : st.menus.values()) {
            boolean mine = (m.type == 2 || m.type == 3) && m.creator.equals(me.id);
            if ((m.type == 1 || mine) && !m.lyrics.isEmpty())
                a.add(obj("id", m.id, "menu_id", m.id, "title", m.title, "count", m.lyrics.size(), "cover", r.url(st.menuCover(m)), "heart", m.collectors.size()));
        }
        return ci(obj("rand_dance_count", st.seed.getIntValue("rand_dance_count"), "menu_info", a));
    }

    Store.Room ownRoom(Req r) {
        Store.Room room = room(r.p("room_id"));
        if (!room.owner.equals(r.me().id)) throw new ApiError(403, 403002, "只有房主可以操作");
        return room;
    }

    Object menuSelect(Req r) {
        Store.Room room = ownRoom(r);
        String id = r.p("menu_id");
        Store.Menu m = st.menus.get(id);
        if (!"0".equals(id) && m == null) return ciErr(1, "舞单不存在");
        room.menuId = m == null ? "0" : m.id;
        room.menuTitle = m == null ? "随机舞曲" : m.title;
        return ci(obj("menu_title", room.menuTitle));
    }

    List<String> randomLyrics(int n) {
        List<String> all = new ArrayList<>(st.lyrics.keySet());
        Collections.shuffle(all, st.random);
        return new ArrayList<>(all.subList(0, Math.min(n, all.size())));
    }

    Object startPk(Req r) {
        Store.Room room = ownRoom(r);
        Store.Round rd = current(room);
        if (running(rd)) return ciErr(1, "本轮已经开始");
        Store.Menu m = st.menus.get(room.menuId);
        rd.lyrics = m == null || m.lyrics.isEmpty() ? randomLyrics(st.seed.getIntValue("rand_dance_count")) : new ArrayList<>(m.lyrics);
        rd.beginAt = System.currentTimeMillis() / 1000;
        for (String id : room.members) { rd.scores.putIfAbsent(id, new LinkedHashMap<>()); room.status.put(id, 4); }
        announce(room, "broadcast", obj("action", "start", "uid", room.owner, "room_id", room.id, "dance_round_id", rd.id,
                "lyric_info", lyricList(r, rd.lyrics), "begin_at", rd.beginAt), "admin");
        return ci(roomData(r, room, rd));
    }

    Object receiveMsg(Req r) {
        Store.User me = r.me();
        JSONObject msg;
        try { msg = JSON.parseObject(r.p("msg")); } catch (Exception e) { msg = null; }
        if (msg == null || msg.getJSONObject("data") == null) return ciErr(1, "消息格式不正确");
        JSONObject data = msg.getJSONObject("data");
        String action = data.getString("action") != null ? data.getString("action") : msg.getString("action");
        data.put("action", action);
        data.put("uid", me.id);
        Store.Room room = st.rooms.get(r.p("room_id").isEmpty() ? data.getString("room_id") : r.p("room_id"));
        if (room == null || room.closed) return ciErr(1, "房间不存在");
        Store.Round rd = st.rounds.get(r.p("dance_round_id"));
        if (rd == null) rd = st.rounds.get(room.roundId);
        switch (action == null ? "" : action) {
            case "connect":
                if (rd != null) rd.scores.putIfAbsent(me.id, new LinkedHashMap<>());
                break;
            case "status":
                room.status.put(me.id, data.getIntValue("status"));
                break;
            case "ready":
                room.status.put(me.id, 2);
                break;
            case "quit":
                room.members.remove(me.id);
                room.status.remove(me.id);
                if (!room.pool && me.id.equals(room.owner)) room.closed = true;
                break;
            case "score": {
                if (rd == null) break;
                String lyric = data.getString("lyric_id");
                int inc;
                try { inc = Integer.parseInt(data.getString("score").trim()); } catch (Exception e) { inc = 0; }
                Map<String, Integer> mine = rd.scores.computeIfAbsent(me.id, k -> new LinkedHashMap<>());
                int total = mine.merge(lyric, Math.max(0, inc), Integer::sum);
                mine.merge(lyric + "#cal", data.getIntValue("calorie"), Integer::sum);
                data.put("score", text(Collections.singletonList(obj("uid", me.id, "score", total))));
                break;
            }
            case "dance_power_open":
                if (data.getIntValue("is_open") == 1 && rd != null) rd.scores.computeIfAbsent(me.id, k -> new LinkedHashMap<>()).merge(data.getString("lyric_id") + "#power", 1, Integer::sum);
                break;
            default:
                break;
        }
        post(room.groupId, me.id, text(obj("action", msg.getString("action") == null ? action : msg.getString("action"),
                "msg_id", msg.getString("msg_id") == null ? UUID.randomUUID().toString() : msg.getString("msg_id"), "data", data)));
        return ci(obj("action", action));
    }

    List<JSONObject> lyricBoard(Store.Round rd, String lyric) {
        List<JSONObject> rows = new ArrayList<>();
        for (Map.Entry<String, Map<String, Integer>> e : rd.scores.entrySet()) {
            Store.User u = st.users.get(e.getKey());
            if (u == null) continue;
            JSONObject row = s.userRow(u);
            row.put("score", e.getValue().getOrDefault(lyric, 0));
            row.put("total_score", e.getValue().getOrDefault(lyric, 0));
            rows.add(row);
        }
        rows.sort((a, b) -> Integer.compare(b.getIntValue("score"), a.getIntValue("score")));
        for (int i = 0; i < rows.size(); i++) rows.get(i).put("ranking", i + 1);
        return rows;
    }

    Object scoreInit(Req r) {
        Store.User me = r.me();
        Store.Round rd = round(r);
        rd.scores.putIfAbsent(me.id, new LinkedHashMap<>());
        Store.Room room = st.rooms.get(rd.roomId);
        if (room != null && !room.pool) for (String id : room.members) rd.scores.putIfAbsent(id, new LinkedHashMap<>());
        return ci(lyricBoard(rd, r.p("lyric_id")));
    }

    long roundTotal(Store.Round rd, String uid) {
        long t = 0;
        Map<String, Integer> m = rd.scores.get(uid);
        if (m != null) for (Map.Entry<String, Integer> e : m.entrySet()) if (!e.getKey().contains("#")) t += e.getValue();
        return t;
    }

    List<String> roundRanking(Store.Round rd) {
        List<String> ids = new ArrayList<>(rd.scores.keySet());
        ids.removeIf(id -> !st.users.containsKey(id));
        ids.sort((a, b) -> Long.compare(roundTotal(rd, b), roundTotal(rd, a)));
        return ids;
    }

    Object finishLyric(Req r) {
        Store.User me = r.me();
        Store.Round rd = round(r);
        String lyric = r.p("lyric_id");
        Store.Lyric l = st.lyrics.get(lyric);
        Map<String, Integer> mine = rd.scores.computeIfAbsent(me.id, k -> new LinkedHashMap<>());
        int score = Math.min(13333, mine.getOrDefault(lyric, 0));
        String key = me.id + ":" + lyric;
        Store.Rec rec = null;
        if (l != null && rd.closed.add(key)) {
            rec = st.addRecord(me.id, lyric, score, l.second, mine.getOrDefault(lyric + "#cal", 0), 0, mine.getOrDefault(lyric + "#power", 0), rd.pool ? 4 : 3, rd.id);
            boolean all = true;
            for (String id : rd.lyrics) if (!rd.closed.contains(me.id + ":" + id)) all = false;
            if (all) roundEntry(r, rd, me);
            st.notifyBoards(me.id);
        }
        LocalDate today = Store.today();
        long[] day = st.totals(me.id, today, today);
        int tenK = 0;
        for (Store.Rec x : st.records) if (x.uid.equals(me.id) && x.score >= 10000) tenK++;
        List<JSONObject> rows = new ArrayList<>();
        for (Store.Rec b : st.bestPerUser(x -> x.lyricId.equals(lyric))) if (!b.uid.equals(me.id)) {
            JSONObject row = s.userRow(st.users.get(b.uid));
            row.put("score", b.score);
            rows.add(row);
        }
        JSONObject g = DanceApi.rankAround(rows, score, 4, s.userRow(me));
        JSONObject o = obj("today_total_score", day[0], "today_dance_count", day[3], "ten_thousand_count", tenK, "this_beyond", g.getIntValue("_beyond"),
                "this_ranklist", g.getIntValue("_rank"), "whole_color_emoji_level", Store.tier(day[0]), "score_info_lyric", lyricBoard(rd, lyric));
        // a pool song is a dance record of the timeline too, marked with its round
        if (rec != null && rd.pool) {
            JSONObject e = DanceApi.recordEntry(r, rec, l, g.getIntValue("_rank"));
            e.put("ballroom_random_info", rd.id);
            st.entries.put(rec.id, e);
        }
        o.put("global_rank_info", DanceApi.clean(g));
        return ci(o);
    }

    /** The caller's timeline card for a round they finished. */
    void roundEntry(Req r, Store.Round rd, Store.User me) {
        List<String> ranking = roundRanking(rd);
        long time = 0, cal = 0;
        for (Store.Rec x : st.records) if (x.uid.equals(me.id) && x.roundId.equals(rd.id)) { time += x.time; cal += x.calorie; }
        JSONArray rank = new JSONArray();
        for (int i = 0; i < ranking.size(); i++) {
            JSONObject row = s.userRow(st.users.get(ranking.get(i)));
            row.put("ranking", i + 1);
            row.put("score", roundTotal(rd, ranking.get(i)));
            rank.add(row);
        }
        JSONObject info = obj("dance_time", time, "dance_count", rd.lyrics.size(), "ranking", ranking.indexOf(me.id) + 1, "total_score", roundTotal(rd, me.id),
                "join_count", ranking.size(), "calorie", cal, "rank_info", rank);
        String id = st.newId();
        JSONObject e = obj("id", id, "uid", me.id, "create_at", System.currentTimeMillis() / 1000, "dance_round_id", rd.id, "score", roundTotal(rd, me.id),
                "ranking", ranking.indexOf(me.id) + 1, "calorie", cal, "is_post", 0, "reply_count", 0, "official_post", 0);
        if (rd.pool) {
            e.put("is_ballroom", 1);
            e.put("ballroom_finish_info", text(info));
            e.put("ballroom_random_info", rd.id);
            e.put("ballroom_win", ranking.indexOf(me.id) == 0 ? 1 : 0);
        } else {
            e.put("is_friend_pk", 1);
            e.put("friend_pk_finish_info", text(info));
        }
        rd.entryId = id;
        st.entries.put(id, e);
    }

    Store.Round roundOf(Req r) {
        JSONObject e = st.entries.get(r.p("grade_id"));
        if (e != null && st.rounds.containsKey(e.getString("dance_round_id"))) return st.rounds.get(e.getString("dance_round_id"));
        return round(r);
    }

    Object roundDetail(Req r, int starType) {
        Store.Round rd = roundOf(r);
        JSONObject e = st.entries.get(r.p("grade_id"));
        String f = r.p("friend_uid");
        String viewer = !f.isEmpty() ? f : e != null ? e.getString("uid") : r.me().id;
        List<String> ranking = roundRanking(rd);
        long time = 0, cal = 0;
        int count = 0;
        for (Store.Rec x : st.records) if (x.uid.equals(viewer) && x.roundId.equals(rd.id)) { time += x.time; cal += x.calorie; count++; }
        JSONArray rank = new JSONArray();
        List<Integer> types = Collections.singletonList(starType);
        for (int i = 0; i < ranking.size(); i++) {
            String uid = ranking.get(i);
            JSONObject row = s.userRow(st.users.get(uid));
            row.put("ranking", i + 1);
            row.put("score", roundTotal(rd, uid));
            row.put("star_count", st.encCount(uid, types, rd.id));
            row.put("is_star", st.encGiven(r.myId(), uid, types, rd.id) ? 1 : 0);
            rank.add(row);
        }
        return ok(obj("dance_round_id", rd.id, "dance_count", count, "dance_time", time, "calorie", cal, "ranking", ranking.indexOf(viewer) + 1,
                "total_score", roundTotal(rd, viewer), "join_count", ranking.size(), "rank_info", rank));
    }

    // ------------------------------------------------------------------ the pool
    Store.Room pool() { return st.rooms.get(POOL_ROOM); }

    boolean poolOpen() {
        int h = LocalTime.now(Store.ZONE).getHour();
        return h >= st.seed.getIntValue("pool_open_hour") && h < st.seed.getIntValue("pool_close_hour");
    }

    boolean booked(Store.User u) { return u.autoReservation || u.reservedDay.equals(Store.fmtDay(Store.today())); }

    Object ballroomInfo(Req r) {
        Store.User me = r.me();
        if (!poolOpen()) return ciErr(1, "舞池还没有开放，每晚 20:00 准时开启");
        if (!booked(me)) return ciErr(1, "今天还没有预约舞池");
        Store.Room room = pool();
        Store.Round rd = current(room);
        if (rd.beginAt == 0) {
            rd.lyrics = randomLyrics(st.seed.getIntValue("pool_dance_count"));
            rd.beginAt = System.currentTimeMillis() / 1000;
        }
        rd.scores.putIfAbsent(me.id, new LinkedHashMap<>());
        return ci(roomData(r, room, rd));
    }

    Object lyricInfo(Req r) {
        Store.Round rd = round(r);
        return ci(obj("lyric_info", lyricList(r, rd.lyrics)));
    }

    Object autoReservation(Req r) {
        Store.User me = r.me();
        me.autoReservation = !me.autoReservation;
        return ci(obj("is_auto_reservation", me.autoReservation ? 1 : 0));
    }

    Object reservation(Req r) {
        Store.User me = r.me();
        me.reservedDay = Store.fmtDay(Store.today());
        return ci(obj("reservation_day", me.reservedDay));
    }

    Object kgUser(Req r) {
        boolean withMe = "1".equals(r.p("with_myself"));
        long since = System.currentTimeMillis() - 86400000L;
        Set<String> active = new LinkedHashSet<>();
        for (Store.User u : st.users.values()) if (booked(u)) active.add(u.id);
        for (Store.Rec x : st.records) if (x.at >= since) active.add(x.uid);
        JSONArray a = new JSONArray();
        for (String id : active) {
            Store.User u = st.users.get(id);
            if (u != null && (withMe || !id.equals(r.myId()))) a.add(s.userRow(u));
        }
        return ok(a);
    }

    Object beginAt(Req r) {
        LocalDate d = Store.today();
        long open = d.atTime(st.seed.getIntValue("pool_open_hour") % 24, 0).atZone(Store.ZONE).toEpochSecond();
        if (System.currentTimeMillis() / 1000 > d.atTime(Math.min(23, st.seed.getIntValue("pool_close_hour")), 0).atZone(Store.ZONE).toEpochSecond())
            open += 86400;
        return ok(obj("begin_at", open, "open_info", st.seed.getString("pool_open_info"), "server_version", st.seed.getIntValue("server_version")));
    }

    Object poolScorePage(Req r) {
        JSONObject e = st.entries.get(r.p("id"));
        String info = r.p("ballroom_random_info");
        Store.Round rd = st.rounds.get(e != null && e.getString("dance_round_id") != null ? e.getString("dance_round_id") : info);
        if (rd == null) throw new ApiError(404, 404006, "场次不存在");
        String owner = !r.p("friend_uid").isEmpty() ? r.p("friend_uid") : e != null ? e.getString("uid") : r.me().id;
        Store.Rec rec = null;
        for (Store.Rec x : st.records) if (x.uid.equals(owner) && x.roundId.equals(rd.id) && (rec == null || x.score > rec.score)) rec = x;
        for (Store.Rec x : st.records) if (x.id.equals(r.p("id")) && x.roundId.equals(rd.id)) rec = x;   // a song's own record
        String lyric = rec == null ? (rd.lyrics.isEmpty() ? "" : rd.lyrics.get(0)) : rec.lyricId;
        long score = rec == null ? 0 : rec.score;
        LocalDate day = rec == null ? Store.today() : rec.day();
        long dayTotal = st.totals(owner, day, day)[0];
        List<JSONObject> inRound = lyricBoard(rd, lyric);
        inRound.removeIf(x -> x.getString("uid").equals(owner));
        Store.User ou = st.users.get(owner);
        JSONObject g1 = DanceApi.rankAround(inRound, score, 4, ou == null ? null : s.userRow(ou));
        List<JSONObject> all = new ArrayList<>();
        for (Store.Rec b : st.bestPerUser(x -> x.lyricId.equals(lyric))) if (!b.uid.equals(owner)) {
            JSONObject row = s.userRow(st.users.get(b.uid));
            row.put("score", b.score);
            all.add(row);
        }
        JSONObject g2 = DanceApi.rankAround(all, score, 4, ou == null ? null : s.userRow(ou));
        JSONObject roundInfo = obj("this_ranklist", g1.getIntValue("_rank"), "this_beyond", g1.getIntValue("_beyond"),
                "today_total_score", dayTotal, "whole_color_emoji_level", Store.tier(dayTotal));
        roundInfo.put("global_rank_info", DanceApi.clean(g1));
        JSONObject thisInfo = obj("this_ranklist", score > 0 ? g2.getIntValue("_rank") : 0, "this_beyond", g2.getIntValue("_beyond"),
                "today_total_score", dayTotal, "whole_color_emoji_level", Store.tier(dayTotal));
        thisInfo.put("global_rank_info", DanceApi.clean(g2));
        return ok(obj("round_info", roundInfo, "this_info", thisInfo));
    }
}
