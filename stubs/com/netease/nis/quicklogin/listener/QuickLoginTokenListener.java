// Stand-in for NetEase Yidun QuickLogin's com.netease.nis.quicklogin.listener.QuickLoginTokenListener
// (the SDK can't be had here): result of the one-click login page.
package com.netease.nis.quicklogin.listener;

public abstract class QuickLoginTokenListener {
    public abstract void onGetTokenSuccess(String YDToken, String accessCode);

    public abstract void onGetTokenError(String YDToken, String msg);
}
