// Stand-in for Huawei HMS Push's com.huawei.hms.push.HmsMessageService (the SDK can't be had here): a
// Service that turns a started intent into the matching callback. The intent (passed through
// handleIntentMessage) carries EXTRA_EVENT: EVENT_MESSAGE (extras = the RemoteMessage bundle:
// "message_id", "data"), EVENT_NEW_TOKEN ("token"), EVENT_DELETED, EVENT_SENT / EVENT_DELIVERED
// ("message_id"). Messages sent to the bound Messenger `a` are delivered as EVENT_MESSAGE with the
// Message's data bundle.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Messenger;

public class HmsMessageService extends Service {
    public static final String EXTRA_EVENT = "hms_event";
    public static final String EVENT_MESSAGE = "message";
    public static final String EVENT_NEW_TOKEN = "new_token";
    public static final String EVENT_DELETED = "deleted";
    public static final String EVENT_SENT = "sent";
    public static final String EVENT_DELIVERED = "delivered";

    /** The binder the service hands out (the SDK's obfuscated field name). */
    protected final Messenger a = new Messenger(new Handler(Looper.getMainLooper(), msg -> {
        onMessageReceived(new RemoteMessage(msg.getData()));
        return true;
    }));

    @Override
    public IBinder onBind(Intent intent) {
        return a.getBinder();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        handleIntentMessage(intent);
        return START_NOT_STICKY;
    }

    public void handleIntentMessage(Intent intent) {
        String event = intent == null ? null : intent.getStringExtra(EXTRA_EVENT);
        if (event == null) return;
        Bundle extras = intent.getExtras() == null ? new Bundle() : intent.getExtras();
        switch (event) {
            case EVENT_MESSAGE:
                onMessageReceived(new RemoteMessage(extras));
                break;
            case EVENT_NEW_TOKEN:
                onNewToken(extras.getString("token"));
                onNewToken(extras.getString("token"), extras);
                break;
            case EVENT_DELETED:
                onDeletedMessages();
                break;
            case EVENT_SENT:
                onMessageSent(extras.getString("message_id"));
                break;
            case EVENT_DELIVERED:
                onMessageDelivered(extras.getString("message_id"), null);
                break;
        }
    }

    public void onNewToken(String token) {
    }

    public void onNewToken(String token, Bundle bundle) {
    }

    public void onTokenError(Exception e) {
    }

    public void onTokenError(Exception e, Bundle bundle) {
    }

    public void onMessageDelivered(String msgId, Exception e) {
    }

    public void onMessageSent(String msgId) {
    }

    public void onSendError(String msgId, Exception e) {
    }

    public void onDeletedMessages() {
    }

    public void onMessageReceived(RemoteMessage message) {
    }
}
