/*
 * File-system helpers that create folders, copy by streaming, delete recursively, take names out
 * of paths and URLs, and map a file or content Uri to a path. Most methods return nothing, so an
 * outcome can be checked afterwards with isCacheFileExist.
 */
package com.norvevik.library.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.xutils.x;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtil {

    public static void createFolder(String path) {
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    public static void copyFile(String src, String dst) {
        File out = new File(dst);
        // The parent folders of dst are created first so that the output stream can open.
        if (out.getParentFile() != null) {
            out.getParentFile().mkdirs();
        }
        // try-with-resources closes both streams even when a read or write fails; an IOException
        // is printed, not thrown.
        try (InputStream in = new FileInputStream(src); OutputStream os = new FileOutputStream(out)) {
            byte[] buf = new byte[8192];
            int n;
            // read returns -1 at the end of the stream, and only the n bytes actually read are
            // written.
            while ((n = in.read(buf)) != -1) {
                os.write(buf, 0, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Deletes a file, or a folder with everything in it. */
    public static void delete(String path) {
        deleteFile(new File(path));
    }

    private static void deleteFile(File file) {
        // listFiles is null for a plain file or a missing path, which ends the recursion there;
        // children are removed first because File.delete fails on a folder that is not empty.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        file.delete();
    }

    /** The last path segment: "a/b/c.png" gives "c.png". */
    public static String getFileNameWithSuffix(String pathOrUrl) {
        if (pathOrUrl == null) {
            return "";
        }
        // With no slash, lastIndexOf gives -1 and the whole string comes back; a trailing slash
        // gives an empty name.
        return pathOrUrl.substring(pathOrUrl.lastIndexOf('/') + 1);
    }

    /** The file name of a URL, without its query. */
    public static String getFileUrlName(String url) {
        if (url == null) {
            return "";
        }
        int q = url.indexOf('?');
        // "a/b.png?x=1" is cut at the "?" to "a/b.png", which gives "b.png".
        return getFileNameWithSuffix(q >= 0 ? url.substring(0, q) : url);
    }

    /** The file path behind a file:// or content:// Uri, or null. */
    public static String getRealFilePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        // A Uri with no scheme is treated like a file Uri and its path is returned as it is.
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        String data = null;
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            // Only the DATA column is requested; no row, no such column, or any scheme other than
            // file or content gives null.
            Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                // Closed once its single value has been read.
                cursor.close();
            }
        }
        return data;
    }

    public static boolean isCacheFileExist(String path) {
        return path != null && new File(path).exists();
    }

    /** A folder of that name in the app's private files folder, created if missing. */
    public static File getAppFilesDir(String name) {
        File dir = new File(x.app().getFilesDir(), name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
