// Stand-in for Meizu Push's com.meizu.cloud.pushsdk.platform.message.BasicPushStatus (the SDK can't be
// had here): the code and message every push status carries.
package com.meizu.cloud.pushsdk.platform.message;

public class BasicPushStatus {
    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
