// Stand-in for SiliCompressor's com.iceteck.silicompressorr.SiliCompressor (the library can't be had
// here): compressVideo does not re-encode; it copies the video into the destination folder under a
// new name and returns the new file's path (null when the copy fails).
package com.iceteck.silicompressorr;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class SiliCompressor {
    private static final String TAG = "SiliCompressor";

    private final Context context;

    private SiliCompressor(Context context) {
        this.context = context;
    }

    public static SiliCompressor with(Context context) {
        return new SiliCompressor(context);
    }

    /**
     * outWidth, outHeight and bitrate are ignored and the bytes are copied unchanged, while
     * SiliCompressor re-encodes the video to that size and bitrate.
     */
    public String compressVideo(String videoFilePath, String destinationDir, int outWidth, int outHeight, int bitrate) {
        File src = new File(videoFilePath);
        File dir = new File(destinationDir);
        if (!dir.exists() && !dir.mkdirs()) {
            Log.e(TAG, "cannot create " + dir);
            return null;
        }
        String name = src.getName();
        int dot = name.lastIndexOf('.');
        String ext = dot >= 0 ? name.substring(dot) : ".mp4";
        File dst = new File(dir, "VIDEO_" + System.currentTimeMillis() + ext);
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dst)) {
            byte[] buf = new byte[64 * 1024];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        } catch (Exception e) {
            Log.e(TAG, "compressVideo failed: " + e);
            return null;
        }
        return dst.getAbsolutePath();
    }
}
