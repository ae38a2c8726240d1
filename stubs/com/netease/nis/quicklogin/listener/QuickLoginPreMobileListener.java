// Stand-in for NetEase Yidun QuickLogin's com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener
// (the SDK can't be had here): result of prefetching the masked phone number.
package com.netease.nis.quicklogin.listener;

public abstract class QuickLoginPreMobileListener {
    public abstract void onGetMobileNumberSuccess(String YDToken, String mobileNumber);

    public abstract void onGetMobileNumberError(String YDToken, String msg);
}
