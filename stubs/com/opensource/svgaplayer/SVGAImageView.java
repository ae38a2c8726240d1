// Stand-in for SVGAPlayer-Android's com.opensource.svgaplayer.SVGAImageView (the library can't be had
// here): an ImageView that "plays" an SVGAVideoEntity without drawing it. Playing runs the entity's
// timeline (one second per loop) on the main looper and calls SVGACallback.onFinished once `loops`
// loops have run (loops <= 0 plays until stopped). stopAnimation cancels silently, pauseAnimation
// cancels and reports onPause, stepToFrame(frame, true) plays from that frame.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private final Handler MAIN = new Handler(Looper.getMainLooper());

    private SVGACallback callback;
    private SVGAVideoEntity videoItem;
    private int loops;
    private int frame;
    private boolean animating;
    private final Runnable finish = this::onTimelineEnd;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
        frame = 0;
    }

    public SVGAVideoEntity getVideoItem() {
        return videoItem;
    }

    public int getLoops() {
        return loops;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public boolean isAnimating() {
        return animating;
    }

    public void startAnimation() {
        play(0);
    }

    public void stopAnimation() {
        stopAnimation(false);
    }

    public void stopAnimation(boolean clear) {
        MAIN.removeCallbacks(finish);
        animating = false;
        if (clear) frame = 0;
    }

    public void pauseAnimation() {
        MAIN.removeCallbacks(finish);
        animating = false;
        if (callback != null) callback.onPause();
    }

    public void stepToFrame(int frame, boolean andPlay) {
        if (videoItem == null) return;
        if (andPlay) {
            play(frame);
        } else {
            pauseAnimation();
            this.frame = frame;
            if (callback != null) {
                callback.onStep(frame, (frame + 1) / (double) videoItem.getFrames());
            }
        }
    }

    /**
     * Playing only schedules the end: frame stays at fromFrame and onStep and onRepeat are never
     * called, whereas SVGAPlayer advances the frame, reports each frame through onStep and each
     * repeat through onRepeat.
     */
    private void play(int fromFrame) {
        MAIN.removeCallbacks(finish);
        if (videoItem == null) return;
        frame = fromFrame;
        animating = true;
        if (loops <= 0) return; // plays until stopped
        long elapsed = fromFrame * 1000L / videoItem.getFPS();
        MAIN.postDelayed(finish, Math.max(0, loops * videoItem.loopMillis() - elapsed));
    }

    private void onTimelineEnd() {
        animating = false;
        if (videoItem != null) frame = videoItem.getFrames() - 1;
        if (callback != null) callback.onFinished();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation(true);
    }
}
