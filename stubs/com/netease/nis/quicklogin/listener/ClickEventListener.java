// Stand-in for NetEase Yidun QuickLogin's com.netease.nis.quicklogin.listener.ClickEventListener (the
// SDK can't be had here): taps on the SDK's login page (viewType 2 = privacy checkbox, code 1/0).
package com.netease.nis.quicklogin.listener;

public interface ClickEventListener {
    void onClick(int viewType, int code);
}
