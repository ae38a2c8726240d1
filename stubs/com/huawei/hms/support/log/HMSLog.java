// Stand-in for Huawei HMS Core's com.huawei.hms.support.log.HMSLog (the SDK can't be had here):
// logging through android.util.Log.
package com.huawei.hms.support.log;

import android.util.Log;

public class HMSLog {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
