// Stand-in for Vivo Push's com.vivo.push.sdk.OpenClientPushMessageReceiver (the SDK can't be had
// here): a BroadcastReceiver whose onReceive turns an intent into the matching callback. The intent
// carries EXTRA_EVENT: EVENT_CLICKED (with "title", "content", "skip_content") or EVENT_REG_ID
// ("reg_id").
package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.vivo.push.model.UPSNotificationMessage;

public abstract class OpenClientPushMessageReceiver extends BroadcastReceiver {
    public static final String EXTRA_EVENT = "vivo_event";
    public static final String EVENT_CLICKED = "clicked";
    public static final String EVENT_REG_ID = "reg_id";

    @Override
    public void onReceive(Context context, Intent intent) {
        String event = intent == null ? null : intent.getStringExtra(EXTRA_EVENT);
        if (EVENT_CLICKED.equals(event)) {
            onNotificationMessageClicked(context, new UPSNotificationMessage(intent.getStringExtra("title"),
                    intent.getStringExtra("content"), intent.getStringExtra("skip_content")));
        } else if (EVENT_REG_ID.equals(event)) {
            onReceiveRegId(context, intent.getStringExtra("reg_id"));
        }
    }

    public abstract void onNotificationMessageClicked(Context context, UPSNotificationMessage msg);

    public abstract void onReceiveRegId(Context context, String regId);
}
