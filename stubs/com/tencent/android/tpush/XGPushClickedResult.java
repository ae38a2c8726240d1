// Stand-in for TPNS's com.tencent.android.tpush.XGPushClickedResult (the SDK can't be had here): a
// notification the user clicked (action type NotificationAction.clicked) or deleted.
package com.tencent.android.tpush;

public class XGPushClickedResult {
    private final String title;
    private final String content;
    private final String customContent;
    private final String activityName;
    private final long actionType;

    public XGPushClickedResult(String title, String content, String customContent, String activityName, long actionType) {
        this.title = title;
        this.content = content;
        this.customContent = customContent;
        this.activityName = activityName;
        this.actionType = actionType;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCustomContent() {
        return customContent;
    }

    public String getActivityName() {
        return activityName;
    }

    public long getActionType() {
        return actionType;
    }

    @Override
    public String toString() {
        return "XGPushClickedResult [title=" + title + ", content=" + content + ", customContent=" + customContent
                + ", activityName=" + activityName + ", actionType=" + actionType + "]";
    }
}
