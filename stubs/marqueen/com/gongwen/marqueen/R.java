// Stand-in for MarqueeView (com.gongwen.marqueen), not served by Maven Central here. The app uses only
// the library's two slide animations; they are the platform's own slide animations.
package com.gongwen.marqueen;

public final class R {
    private R() {
    }

    public static final class anim {
        /** Slides in from the left. */
        public static final int in_left = android.R.anim.slide_in_left;
        /** Slides out to the right. */
        public static final int out_right = android.R.anim.slide_out_right;

        private anim() {
        }
    }
}
