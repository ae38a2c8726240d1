// Stand-in for Huawei HMS Push's com.huawei.hms.push.RemoteMessage (the SDK can't be had here): a
// received data message, read from a Bundle (keys "message_id", "data", "token").
package com.huawei.hms.push;

import android.os.Bundle;

public class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle == null ? new Bundle() : bundle;
    }

    public String getMessageId() {
        return bundle.getString("message_id");
    }

    public String getData() {
        return bundle.getString("data");
    }

    public String getToken() {
        return bundle.getString("token");
    }
}
