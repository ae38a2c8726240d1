// Stand-in for Meizu Push's com.meizu.cloud.pushsdk.MzPushMessageReceiver (the SDK can't be had
// here): a BroadcastReceiver whose onReceive turns an intent into the matching callback. The intent
// carries EXTRA_EVENT: EVENT_ARRIVED / EVENT_CLICKED (with "title", "content", "self_define"),
// EVENT_REGISTER ("push_id", "code", "message") or EVENT_UNREGISTER ("code", "message").
package com.meizu.cloud.pushsdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;

public abstract class MzPushMessageReceiver extends BroadcastReceiver {
    public static final String EXTRA_EVENT = "mz_event";
    public static final String EVENT_ARRIVED = "arrived";
    public static final String EVENT_CLICKED = "clicked";
    public static final String EVENT_REGISTER = "register";
    public static final String EVENT_UNREGISTER = "unregister";

    @Override
    public void onReceive(Context context, Intent intent) {
        String event = intent == null ? null : intent.getStringExtra(EXTRA_EVENT);
        if (event == null) return;
        // No event here reaches onPushStatus, onSubTagsStatus or onSubAliasStatus, which the Meizu
        // SDK calls with the results of push-switch, tag and alias requests.
        switch (event) {
            case EVENT_ARRIVED:
            case EVENT_CLICKED: {
                MzPushMessage m = new MzPushMessage(intent.getStringExtra("title"),
                        intent.getStringExtra("content"), intent.getStringExtra("self_define"));
                if (EVENT_ARRIVED.equals(event)) onNotificationArrived(context, m);
                else onNotificationClicked(context, m);
                break;
            }
            case EVENT_REGISTER: {
                RegisterStatus s = new RegisterStatus();
                s.setPushId(intent.getStringExtra("push_id"));
                s.setCode(intent.getStringExtra("code"));
                s.setMessage(intent.getStringExtra("message"));
                onRegisterStatus(context, s);
                break;
            }
            case EVENT_UNREGISTER: {
                UnRegisterStatus s = new UnRegisterStatus();
                s.setCode(intent.getStringExtra("code"));
                s.setMessage(intent.getStringExtra("message"));
                onUnRegisterStatus(context, s);
                break;
            }
        }
    }

    public void onNotificationArrived(Context context, MzPushMessage mzPushMessage) {
    }

    public void onNotificationClicked(Context context, MzPushMessage mzPushMessage) {
    }

    public abstract void onSubTagsStatus(Context context, SubTagsStatus subTagsStatus);

    public abstract void onSubAliasStatus(Context context, SubAliasStatus subAliasStatus);

    public abstract void onPushStatus(Context context, PushSwitchStatus pushSwitchStatus);

    public abstract void onRegisterStatus(Context context, RegisterStatus registerStatus);

    public abstract void onUnRegisterStatus(Context context, UnRegisterStatus unRegisterStatus);
}
