// Stand-in for the Tencent IM SDK's com.tencent.imsdk.v2.V2TIMMessage (the SDK can't be had here):
// a sent group text message as the stand-in server acknowledged it.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    private final String msgID;
    private final String groupID;
    private final String sender;
    private final String text;

    V2TIMMessage(String msgID, String groupID, String sender, String text) {
        this.msgID = msgID;
        this.groupID = groupID;
        this.sender = sender;
        this.text = text;
    }

    public String getMsgID() {
        return msgID;
    }

    public String getGroupID() {
        return groupID;
    }

    public String getSender() {
        return sender;
    }

    public String getText() {
        return text;
    }
}
