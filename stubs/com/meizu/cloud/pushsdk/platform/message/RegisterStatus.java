// Stand-in for Meizu Push's com.meizu.cloud.pushsdk.platform.message.RegisterStatus (the SDK can't be
// had here): the outcome of registering, with the push id.
package com.meizu.cloud.pushsdk.platform.message;

public class RegisterStatus extends BasicPushStatus {
    private String pushId;

    public String getPushId() {
        return pushId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }
}
