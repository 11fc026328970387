/*
 * A VideoView that always measures itself to the default display's width and height, regardless of
 * the size its parent offers.
 */
package com.norbelix.app.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowManager;
import android.widget.VideoView;

/**
 * 铺满整个屏幕的VideoView
 */
public class FullScreenVideoView extends VideoView {

    public FullScreenVideoView(Context context) {
        super(context);
    }

    public FullScreenVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FullScreenVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure is not called, so VideoView's own sizing to the video's aspect ratio is
        // skipped. The measure specs are ignored, and the view takes the display size whatever the
        // video's shape.
        int screenWidth = 0;
        int screenHeight = 0;
        WindowManager wm = (WindowManager) getContext()
                .getSystemService(Context.WINDOW_SERVICE);
        screenWidth = wm.getDefaultDisplay().getWidth();
        screenHeight = wm.getDefaultDisplay().getHeight();
        setMeasuredDimension(screenWidth, screenHeight);
    }
}
