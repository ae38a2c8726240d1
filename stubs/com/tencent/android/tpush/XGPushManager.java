// Stand-in for TPNS's com.tencent.android.tpush.XGPushManager (the SDK can't be had here): the calls
// the app makes. The bound account is only remembered (getAccount); no push server is reached.
// Messages are delivered to an XGPushBaseReceiver by sending it an intent (see XGPushBaseReceiver).
package com.tencent.android.tpush;

import android.app.NotificationManager;
import android.content.Context;

public class XGPushManager {
    private static String account;

    public static synchronized void bindAccount(Context context, String account) {
        XGPushManager.account = account;
    }

    public static synchronized void delAccount(Context context, String account) {
        if (account == null || account.equals(XGPushManager.account)) XGPushManager.account = null;
    }

    /** The account bound on this device, or null. */
    public static synchronized String getAccount() {
        return account;
    }

    public static void cancelAllNotifaction(Context context) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) nm.cancelAll();
    }
}
