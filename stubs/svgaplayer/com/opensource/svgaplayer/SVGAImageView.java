// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer), not served by Maven Central here. A plain
// stand-in: no SVGA animation engine; the view shows its drawable and reports start and finish.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView for SVGA files: startAnimation marks it playing and, with no frames to play, reports
 * the end to its callback on the next turn of the main loop; stopAnimation ends it at once.
 */
public class SVGAImageView extends ImageView {
    private SVGACallback callback;
    private boolean animating;
    private final Runnable finish = () -> end(true);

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
        setImageDrawable(videoItem == null ? null : new SVGADrawable(videoItem));
    }

    public boolean isAnimating() {
        return animating;
    }

    public void startAnimation() {
        removeCallbacks(finish);
        animating = true;
        if (callback != null) {
            callback.onStep(0, 0.0);
        }
        post(finish);
    }

    public void stopAnimation() {
        removeCallbacks(finish);
        end(false);
    }

    private void end(boolean reachedEnd) {
        if (!animating) {
            return;
        }
        animating = false;
        if (callback != null) {
            if (reachedEnd) {
                callback.onStep(0, 1.0);
            }
            callback.onFinished();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimation();
        super.onDetachedFromWindow();
    }
}
