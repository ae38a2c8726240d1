// Stand-in for Meizu Push's com.meizu.cloud.pushsdk.platform.message.SubAliasStatus (the SDK can't be had
// here): a push status (code and message).
package com.meizu.cloud.pushsdk.platform.message;

public class SubAliasStatus extends BasicPushStatus {
}
