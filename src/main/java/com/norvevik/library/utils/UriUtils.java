/*
 * Builds Uris for files that other apps must open, through the FileProvider authority made from
 * the package name plus ".fileprovider".
 */
package com.norvevik.library.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public class UriUtils {

    /** Authority of the app's FileProvider: the package name + ".fileprovider". */
    public static String getAuthority(String packageName) {
        return packageName + ".fileprovider";
    }

    /** A Uri another app may open for the file: a FileProvider content Uri from Android 7. */
    public static Uri getUri(Context context, String path) {
        File file = new File(path);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, getAuthority(context.getPackageName()), file);
        }
        return Uri.fromFile(file);
    }
}
