// Stand-in for NetEase Yidun QuickLogin's com.netease.nis.quicklogin.listener.ActivityResultCallbacks
// (the SDK can't be had here): activity results of the SDK's login page.
package com.netease.nis.quicklogin.listener;

import android.content.Intent;

public interface ActivityResultCallbacks {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
