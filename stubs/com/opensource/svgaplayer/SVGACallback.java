// Stand-in for SVGAPlayer-Android's com.opensource.svgaplayer.SVGACallback (the library can't be had
// here): playback events of an SVGAImageView.
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
