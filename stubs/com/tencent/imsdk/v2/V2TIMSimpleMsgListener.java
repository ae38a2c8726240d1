// Stand-in for the Tencent IM SDK's com.tencent.imsdk.v2.V2TIMSimpleMsgListener (the SDK can't be had
// here): receives the group text messages that V2TIMManager polls from the stand-in server.
package com.tencent.imsdk.v2;

public abstract class V2TIMSimpleMsgListener {
    /** Called on the main thread for each text message posted to a joined group by someone else. */
    public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
    }
}
