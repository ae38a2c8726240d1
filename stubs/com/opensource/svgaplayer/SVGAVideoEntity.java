// Stand-in for SVGAPlayer-Android's com.opensource.svgaplayer.SVGAVideoEntity (the library can't be
// had here): a "decoded" animation. Nothing is rendered; an entity only knows its asset name, the
// parser's frame size, and a fixed timeline of FRAMES frames at FPS (one second per loop).
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    /**
     * Every entity has these same fixed values (30 frames at 30 fps), while the library reads the
     * frame count and rate from the decoded file.
     */
    static final int FPS = 30;
    static final int FRAMES = 30;

    private final String name;
    private final int frameWidth;
    private final int frameHeight;

    SVGAVideoEntity(String name, int frameWidth, int frameHeight) {
        this.name = name;
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
    }

    public String getName() {
        return name;
    }

    public int getFPS() {
        return FPS;
    }

    public int getFrames() {
        return FRAMES;
    }

    public int getFrameWidth() {
        return frameWidth;
    }

    public int getFrameHeight() {
        return frameHeight;
    }

    /** Length of one loop in milliseconds. */
    long loopMillis() {
        return FRAMES * 1000L / FPS;
    }
}
