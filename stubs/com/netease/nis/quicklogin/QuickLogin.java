// Stand-in for NetEase Yidun QuickLogin's com.netease.nis.quicklogin.QuickLogin (the SDK can't be had
// here). One-click (carrier) login is not available in this build: prefetchMobileNumber and onePass
// answer with their error callbacks on the main looper, so the app falls back to SMS-code login.
package com.netease.nis.quicklogin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netease.nis.quicklogin.helper.UnifyUiConfig;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

public class QuickLogin {
    /** The error message both callbacks get. */
    public static final String UNAVAILABLE = "one-click login is not available";

    private static QuickLogin instance;

    private QuickLogin() {
    }

    public static synchronized QuickLogin getInstance(Context context, String businessId) {
        if (instance == null) instance = new QuickLogin();
        return instance;
    }

    /**
     * This setter and the next two ignore their argument, whereas the SDK applies the debug flag,
     * the number-fetch timeout and the login page's UI config.
     */
    public void setDebugMode(boolean debugMode) {
    }

    public void setFetchNumberTimeout(int timeout) {
    }

    public void setUnifyUiConfig(UnifyUiConfig config) {
    }

    public void prefetchMobileNumber(final QuickLoginPreMobileListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onGetMobileNumberError("", UNAVAILABLE);
        });
    }

    public void onePass(final QuickLoginTokenListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onGetTokenError("", UNAVAILABLE);
        });
    }

    /** Closes the SDK's login page; the stand-in never opens one. */
    public void quitActivity() {
    }
}
