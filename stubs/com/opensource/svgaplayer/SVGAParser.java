// Stand-in for SVGAPlayer-Android's com.opensource.svgaplayer.SVGAParser (the library can't be had
// here). decodeFromAssets checks that the asset exists and answers on the main looper with an
// SVGAVideoEntity (ParseCompletion.onComplete) or ParseCompletion.onError when it is missing.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class SVGAParser {

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public interface PlayCallback {
        void onPlay(List<File> file);
    }

    private final Context context;
    private int frameWidth;
    private int frameHeight;

    public SVGAParser(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setFrameSize(int frameWidth, int frameHeight) {
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        decodeFromAssets(name, callback, null);
    }

    /**
     * The playCallback argument is never used, so it is never called, while the library uses it to
     * hand over the animation's audio files.
     */
    public void decodeFromAssets(final String name, final ParseCompletion callback, PlayCallback playCallback) {
        boolean found;
        try (InputStream in = context.getAssets().open(name)) {
            found = in != null;
        } catch (IOException e) {
            found = false;
        }
        // Nothing is parsed, so any asset that opens yields an entity even if it is not SVGA data,
        // where the library would call onError.
        final SVGAVideoEntity entity = found ? new SVGAVideoEntity(name, frameWidth, frameHeight) : null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null) return;
            if (entity != null) callback.onComplete(entity);
            else callback.onError();
        });
    }
}
