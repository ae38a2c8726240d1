// Stand-in for NetEase Yidun QuickLogin's com.netease.nis.quicklogin.listener.ActivityLifecycleCallbacks
// (the SDK can't be had here): lifecycle of the SDK's login page.
package com.netease.nis.quicklogin.listener;

import android.app.Activity;

public interface ActivityLifecycleCallbacks {
    void onCreate(Activity activity);

    void onStart(Activity activity);

    void onResume(Activity activity);

    void onPause(Activity activity);

    void onStop(Activity activity);

    void onDestroy(Activity activity);
}
