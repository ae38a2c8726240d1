// Stand-in for the carrier SDK utility com.sdk.base.framework.utils.app.AppUtils (pulled in by the
// quick-login SDK, which can't be had here): the running application's package name.
package com.sdk.base.framework.utils.app;

public class AppUtils {
    public static String getPackageName() {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return app == null ? null : ((android.content.Context) app).getPackageName();
        } catch (Exception e) {
            return null;
        }
    }
}
