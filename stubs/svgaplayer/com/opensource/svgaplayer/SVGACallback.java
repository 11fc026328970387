// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer), not served by Maven Central here. A plain
// stand-in: no SVGA animation engine; the view shows its drawable and reports start and finish.
package com.opensource.svgaplayer;

/** Hears the playing of an SVGAImageView. */
public interface SVGACallback {
    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
