package cn.lanvelin.goodboys.teacher.bindingadapter.view;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;

/**
 * Binding adapter for outside widgets in list rows: the swipe menu and the speaking-mic animation.
 */
public final class ImageBindingAdapter {

    /**
     * The view models bump menuClose to close the row's menu; only a change matters, and the
     * initial 0 closes nothing.
     */
    public static void setMenuClose(SwipeMenuLayout swipeMenuLayout, int menuClose) {
        if (menuClose != 0) {
            swipeMenuLayout.smoothClose();
        }
    }

    /** A null value leaves swiping as it is. */
    public static void setSwipeEnable(SwipeMenuLayout swipeMenuLayout, Boolean enable) {
        if (enable != null) {
            swipeMenuLayout.setSwipeEnable(enable);
        }
    }

    /**
     * The view models set a parser while the student's mic is open and null when it closes: the
     * animation runs while a parser is set.
     */
    public static void setSvgaParser(SVGAImageView svgaImageView, SVGAParser parser) {
        if (parser == null) {
            svgaImageView.stopAnimation();
        } else {
            svgaImageView.startAnimation();
        }
    }
}
