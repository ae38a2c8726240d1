/*
 * Compares dotted version strings, reads the installed app's version name, and hands a downloaded
 * APK to the system installer. compareVersions walks both versions part by part and decides at the
 * first part that differs. installingAPK gets its Uri authority from UriUtils.getAuthority, so the
 * package name passed in must be the one a FileProvider is registered under.
 */
package com.norvevik.library.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public class AppUtils {

    /** True when the server version is newer than the local one ("1.4.10" > "1.4.9"). */
    public static boolean compareVersions(String server, String local) {
        if (server == null || local == null) {
            return false;
        }
        String[] s = server.trim().split("\\.");
        String[] l = local.trim().split("\\.");
        // Missing parts count as 0, so "1.4" against "1.4.0" gives false, while "1.4.1" beats
        // "1.4" because 1 > 0. A part that does not parse, such as "10-beta", also counts as 0.
        int n = Math.max(s.length, l.length);
        for (int i = 0; i < n; i++) {
            int a = i < s.length ? parse(s[i]) : 0;
            int b = i < l.length ? parse(l[i]) : 0;
            if (a != b) {
                return a > b;
            }
        }
        return false;
    }

    private static int parse(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package name gives an empty string.
            return "";
        }
    }

    /** Hands the APK to the system installer; packageName names the FileProvider authority. */
    public static void installingAPK(Activity activity, File file, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(activity, UriUtils.getAuthority(packageName), file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        activity.startActivity(intent);
    }
}
