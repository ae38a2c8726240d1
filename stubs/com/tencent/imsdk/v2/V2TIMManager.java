// Stand-in for the Tencent IM SDK's com.tencent.imsdk.v2.V2TIMManager (the SDK can't be had here).
// Group text messaging goes through the stand-in server's IM relay: form POSTs to
// <BASE_URL>/im/{login,logout,join,quit,send,poll}, each answering {"code":0,...} or a non-zero code
// with "desc". While logged in, a background thread polls /im/poll every POLL_MS and hands each new
// message to the registered V2TIMSimpleMsgListeners. Requests run one at a time in call order on a
// worker thread; every callback is delivered on the main looper.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class V2TIMManager {
    private static final String TAG = "V2TIMManager";
    /** Poll interval while logged in. */
    static final long POLL_MS = 300;
    /** The SDK's "not logged in" error code. */
    static final int ERR_NOT_LOGGED_IN = 6014;
    /** Network or reply failure (no server answer to report). */
    static final int ERR_NETWORK = -1;

    private static final V2TIMManager INSTANCE = new V2TIMManager();

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    private final ExecutorService calls = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "V2TIM-call");
        t.setDaemon(true);
        return t;
    });
    private final CopyOnWriteArrayList<V2TIMSimpleMsgListener> listeners = new CopyOnWriteArrayList<>();
    private volatile String userID;
    private volatile Thread poller;

    private V2TIMManager() {
    }

    /**
     * Login works without any earlier initSDK call, while the SDK rejects login until initSDK has
     * run.
     */
    public void login(final String userID, final String userSig, final V2TIMCallback callback) {
        calls.execute(() -> {
            JSONObject r = call("login", "uid", userID, "user_sig", userSig);
            if (ok(r)) {
                this.userID = userID;
                startPolling(userID);
                success(callback);
            } else {
                error(callback, r);
            }
        });
    }

    public void logout(final V2TIMCallback callback) {
        calls.execute(() -> {
            String uid = userID;
            stopPolling();
            userID = null;
            // The logout reply is never checked, so onSuccess follows even when the request fails,
            // while the SDK reports failures through onError.
            if (uid != null) call("logout", "uid", uid);
            success(callback);
        });
    }

    public void joinGroup(final String groupID, final String message, final V2TIMCallback callback) {
        calls.execute(() -> {
            String uid = userID;
            if (uid == null) {
                error(callback, ERR_NOT_LOGGED_IN, "not logged in");
                return;
            }
            // The message argument is never sent, while in the SDK it is the note attached to the
            // join request.
            JSONObject r = call("join", "uid", uid, "group_id", groupID);
            if (ok(r)) success(callback); else error(callback, r);
        });
    }

    public void quitGroup(final String groupID, final V2TIMCallback callback) {
        calls.execute(() -> {
            String uid = userID;
            if (uid == null) {
                error(callback, ERR_NOT_LOGGED_IN, "not logged in");
                return;
            }
            JSONObject r = call("quit", "uid", uid, "group_id", groupID);
            if (ok(r)) success(callback); else error(callback, r);
        });
    }

    /**
     * Sends text to the group. The message id is assigned by the server, so it is only known to
     * callback.onSuccess (V2TIMMessage.getMsgID()); the return value is null.
     */
    public String sendGroupTextMessage(final String text, final String groupID, final int priority,
                                       final V2TIMValueCallback<V2TIMMessage> callback) {
        calls.execute(() -> {
            final String uid = userID;
            if (uid == null) {
                if (callback != null) post(() -> callback.onError(ERR_NOT_LOGGED_IN, "not logged in"));
                return;
            }
            // The priority argument is never sent, so it has no effect here, while in the SDK it
            // decides which messages are dropped first under load.
            final JSONObject r = call("send", "uid", uid, "group_id", groupID, "text", text);
            if (callback == null) return;
            if (ok(r)) {
                final V2TIMMessage m = new V2TIMMessage(r.optString("msg_id"), groupID, uid, text);
                post(() -> callback.onSuccess(m));
            } else {
                post(() -> callback.onError(code(r), desc(r)));
            }
        });
        return null;
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    /** Removes that listener; null removes nothing (the app's global listener stays registered). */
    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        if (listener != null) listeners.remove(listener);
    }

    // ---- polling ----

    private synchronized void startPolling(final String uid) {
        stopPolling();
        Thread t = new Thread(() -> pollLoop(uid), "V2TIM-poll");
        t.setDaemon(true);
        poller = t;
        t.start();
    }

    private synchronized void stopPolling() {
        Thread t = poller;
        poller = null;
        if (t != null) t.interrupt();
    }

    private void pollLoop(String uid) {
        long after = 0;
        while (poller == Thread.currentThread()) {
            JSONObject r = call("poll", "uid", uid, "after", after);
            JSONArray messages = ok(r) ? r.optJSONArray("messages") : null;
            if (messages != null) {
                for (int i = 0; i < messages.length(); i++) {
                    JSONObject m = messages.optJSONObject(i);
                    if (m == null) continue;
                    after = Math.max(after, m.optLong("seq", after));
                    if (poller != Thread.currentThread()) return;
                    deliver(m);
                }
            }
            try {
                Thread.sleep(POLL_MS);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private void deliver(JSONObject m) {
        final String msgID = m.optString("msg_id");
        final String groupID = m.optString("group_id");
        final String text = m.optString("text");
        final V2TIMGroupMemberInfo sender = new V2TIMGroupMemberInfo(
                m.optString("sender"), m.optString("nick"), m.optString("face_url"));
        post(() -> {
            for (V2TIMSimpleMsgListener l : listeners) {
                l.onRecvGroupTextMessage(msgID, groupID, sender, text);
            }
        });
    }

    // ---- HTTP ----

    /** POSTs the form to /im/name; a failure is returned as {"code":-1,"desc":...}. */
    private static JSONObject call(String name, Object... kv) {
        try {
            StringBuilder body = new StringBuilder();
            for (int i = 0; i + 1 < kv.length; i += 2) {
                if (body.length() > 0) body.append('&');
                body.append(URLEncoder.encode(String.valueOf(kv[i]), "UTF-8")).append('=')
                        .append(URLEncoder.encode(kv[i + 1] == null ? "" : String.valueOf(kv[i + 1]), "UTF-8"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL(baseUrl() + "/im/" + name).openConnection();
            try {
                c.setConnectTimeout(5000);
                c.setReadTimeout(10000);
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
                int status = c.getResponseCode();
                InputStream in = status >= 400 ? c.getErrorStream() : c.getInputStream();
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                if (in != null) {
                    try (InputStream is = in) {
                        byte[] b = new byte[4096];
                        for (int n; (n = is.read(b)) > 0; ) buf.write(b, 0, n);
                    }
                }
                return new JSONObject(new String(buf.toByteArray(), StandardCharsets.UTF_8));
            } finally {
                c.disconnect();
            }
        } catch (Exception e) {
            Log.e(TAG, "/im/" + name + " failed: " + e);
            JSONObject r = new JSONObject();
            try {
                r.put("code", ERR_NETWORK);
                r.put("desc", String.valueOf(e));
            } catch (Exception ignored) {
            }
            return r;
        }
    }

    /**
     * The app's server address: com.norvevik.Constants.BASE_URL (read reflectively so this stand-in
     * compiles whether or not that class is in the build), else -Dzao.base_url.
     */
    static String baseUrl() {
        String url = null;
        try {
            Object v = Class.forName("com.norvevik.Constants").getField("BASE_URL").get(null);
            if (v != null) url = v.toString();
        } catch (Throwable ignored) {
        }
        if (url == null || url.isEmpty()) url = System.getProperty("zao.base_url", "http://localhost:8088");
        while (url.endsWith("/")) url = url.substring(0, url.length() - 1);
        return url;
    }

    private static boolean ok(JSONObject r) {
        return r.optInt("code", ERR_NETWORK) == 0;
    }

    private static int code(JSONObject r) {
        return r.optInt("code", ERR_NETWORK);
    }

    private static String desc(JSONObject r) {
        return r.optString("desc", r.optString("message", ""));
    }

    private void success(final V2TIMCallback callback) {
        if (callback != null) post(callback::onSuccess);
    }

    private void error(V2TIMCallback callback, JSONObject r) {
        error(callback, code(r), desc(r));
    }

    private void error(final V2TIMCallback callback, final int code, final String desc) {
        if (callback != null) post(() -> callback.onError(code, desc));
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
