// Stand-in for TPNS's com.tencent.android.tpush.XGPushBaseReceiver (the SDK can't be had here): a
// BroadcastReceiver whose onReceive turns an intent into the matching callback. The intent carries
// EXTRA_EVENT (one of the EVENT_* values) and, as the event needs, EXTRA_TITLE, EXTRA_CONTENT,
// EXTRA_CUSTOM_CONTENT, EXTRA_ACTIVITY, EXTRA_ACTION_TYPE (NotificationAction type, default clicked),
// EXTRA_TOKEN, EXTRA_ERROR_CODE.
package com.tencent.android.tpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class XGPushBaseReceiver extends BroadcastReceiver {
    public static final String EXTRA_EVENT = "xg_event";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_CONTENT = "content";
    public static final String EXTRA_CUSTOM_CONTENT = "custom_content";
    public static final String EXTRA_ACTIVITY = "activity";
    public static final String EXTRA_ACTION_TYPE = "action_type";
    public static final String EXTRA_TOKEN = "token";
    public static final String EXTRA_ERROR_CODE = "error_code";

    public static final String EVENT_TEXT_MESSAGE = "text";
    public static final String EVENT_NOTIFICATION_SHOWED = "showed";
    public static final String EVENT_NOTIFICATION_CLICKED = "clicked";
    public static final String EVENT_REGISTER = "register";
    public static final String EVENT_UNREGISTER = "unregister";

    @Override
    public void onReceive(Context context, Intent intent) {
        String event = intent == null ? null : intent.getStringExtra(EXTRA_EVENT);
        if (event == null) return;
        String title = intent.getStringExtra(EXTRA_TITLE);
        String content = intent.getStringExtra(EXTRA_CONTENT);
        String custom = intent.getStringExtra(EXTRA_CUSTOM_CONTENT);
        int errorCode = intent.getIntExtra(EXTRA_ERROR_CODE, 0);
        switch (event) {
            case EVENT_TEXT_MESSAGE:
                onTextMessage(context, new XGPushTextMessage(title, content, custom));
                break;
            case EVENT_NOTIFICATION_SHOWED:
                onNotificationShowedResult(context, new XGPushShowedResult(title, content, custom));
                break;
            case EVENT_NOTIFICATION_CLICKED:
                onNotificationClickedResult(context, new XGPushClickedResult(title, content, custom,
                        intent.getStringExtra(EXTRA_ACTIVITY),
                        intent.getIntExtra(EXTRA_ACTION_TYPE, NotificationAction.clicked.getType())));
                break;
            case EVENT_REGISTER:
                onRegisterResult(context, errorCode, new XGPushRegisterResult(intent.getStringExtra(EXTRA_TOKEN)));
                break;
            case EVENT_UNREGISTER:
                onUnregisterResult(context, errorCode);
                break;
        }
    }

    public abstract void onRegisterResult(Context context, int errorCode, XGPushRegisterResult message);

    public abstract void onUnregisterResult(Context context, int errorCode);

    /**
     * No event that onReceive handles leads to the tag, account or attribute callbacks below, so
     * this stub never calls them, while the SDK calls each one after the matching XGPushManager
     * request finishes.
     */
    public abstract void onSetTagResult(Context context, int errorCode, String tagName);

    public abstract void onDeleteTagResult(Context context, int errorCode, String tagName);

    public abstract void onQueryTagsResult(Context context, int errorCode, String data, String operateName);

    public abstract void onSetAccountResult(Context context, int errorCode, String account);

    public abstract void onDeleteAccountResult(Context context, int errorCode, String account);

    public abstract void onSetAttributeResult(Context context, int errorCode, String attributeName);

    public abstract void onDeleteAttributeResult(Context context, int errorCode, String attributeName);

    public abstract void onTextMessage(Context context, XGPushTextMessage message);

    public abstract void onNotificationClickedResult(Context context, XGPushClickedResult message);

    public abstract void onNotificationShowedResult(Context context, XGPushShowedResult message);
}
