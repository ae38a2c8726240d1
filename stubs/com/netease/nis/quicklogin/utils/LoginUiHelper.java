// Stand-in for NetEase Yidun QuickLogin's com.netease.nis.quicklogin.utils.LoginUiHelper (the SDK can't
// be had here): only the listener type of custom views added to the login page.
package com.netease.nis.quicklogin.utils;

import android.content.Context;
import android.view.View;

public class LoginUiHelper {
    public interface CustomViewListener {
        void onClick(Context context, View view);
    }
}
