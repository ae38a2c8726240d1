// Stand-in for the Tencent IM SDK's com.tencent.imsdk.v2.V2TIMGroupMemberInfo (the SDK can't be had
// here): the sender of a received group message.
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberInfo {
    private final String userID;
    private final String nickName;
    private final String faceUrl;

    V2TIMGroupMemberInfo(String userID, String nickName, String faceUrl) {
        this.userID = userID;
        this.nickName = nickName;
        this.faceUrl = faceUrl;
    }

    public String getUserID() {
        return userID;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }
}
