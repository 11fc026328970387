/*
 * Shows a floating button animated with SVGA that can be dragged inside the screen and toggles
 * between two states when tapped. Construction reads the screen size and status bar height, plays
 * the enter animation, and installs the touch, animation-finished and click handlers. A drag moves
 * the view through layout and FrameLayout margins, clamped below the status bar and above a 63dp
 * bottom band; releasing after more than 5px of movement, or a cancel, bounces the left edge to
 * the right side of the screen. The docked flag is shared by click, drag and the delayed collapse:
 * a tap while docked plays the out animation and notifies the listener, and a tap while not docked
 * plays the enter animation.
 */
package com.norbelix.app.library.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.BounceInterpolator;
import android.widget.FrameLayout;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.norbelix.app.library.util.DensityUtils;
import com.norbelix.app.library.util.LogUtil;
import com.norbelix.app.library.util.StatusBarUtils;
import com.norbelix.app.library.util.ViewUtils;

import java.lang.reflect.Field;

public class HomeDragView extends SVGAImageView implements View.OnTouchListener {
    private boolean moved;
    private int lastRawX, lastRawY;
    private int downRawX, downRawY;
    private int screenWidth, screenHeight;
    private int statusBarHeight;

    private SVGAParser svgaParser;
    /**
     * True while the button is in its expanded state; collapse and onViewClick flip it, and
     * onTouch uses it to decide whether horizontal dragging is allowed.
     */
    private boolean docked = true;
    private boolean animationFinished = false;
    public OnDragClickListener mListener;

    public HomeDragView(Context context) {
        super(context);
        moved = false;
        if (context != null) {
            init(context);
        }
    }

    public HomeDragView(Context context, AttributeSet attrs) {
        super(context, attrs);
        moved = false;
        if (context != null) {
            init(context);
        }
    }

    public HomeDragView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        moved = false;
        if (context != null) {
            init(context);
        }
    }

    private void init(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            screenWidth = dm.widthPixels;
            screenHeight = dm.heightPixels;
        }
        statusBarHeight = StatusBarUtils.getStatusBarHeight(context);
        // If the helper gives no height, the platform's internal status_bar_height dimension is
        // read through reflection; any failure is printed and leaves the height at its previous
        // value.
        if (statusBarHeight <= 0) {
            try {
                Class<?> c = Class.forName("com.android.internal.R$dimen");
                Object obj = c.newInstance();
                Field field = c.getField("status_bar_height");
                int x = Integer.parseInt(field.get(obj).toString());
                statusBarHeight = context.getResources().getDimensionPixelSize(x);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        svgaParser = new SVGAParser(getContext());
        loadSvga("float_btn_enter.svga");
        setOnTouchListener(this);
        setupCallback();
        setOnClickListener(this::onViewClick);

    }

    private void setupCallback() {
        setCallback(new SVGACallback() {
            @Override
            public void onStep(int i, double v) {

            }

            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {
                // Each finished animation schedules a collapse, and collapse only acts while still
                // docked, so a tap within the 3 seconds cancels its effect.
                scheduleCollapse();
                animationFinished = true;
            }

            @Override
            public void onRepeat() {

            }
        });
    }

    /**
     * 拖拽
     */
    public boolean onTouch(View v, MotionEvent event){
        LogUtil.logError(""+event.getAction());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // moved starts out false, so onTouch returns false for the down and later events
                // and the view's own click handling still runs unless the release marks a drag.
                moved = false;
                lastRawX = (int) event.getRawX();
                lastRawY = (int) event.getRawY();
                downRawX = lastRawX;
                downRawY = lastRawY;
                v.bringToFront();
                break;

            case MotionEvent.ACTION_MOVE:
                int dx = (int) event.getRawX() - lastRawX;
                int dy = (int) event.getRawY() - lastRawY;
                int left = v.getLeft() + dx;
                int top = v.getTop() + dy;
                int right = left + v.getWidth();
                int bottom = top + v.getHeight();
                if (left < 0) {
                    left = 0;
                    right = left + v.getWidth();
                }
                if (right > screenWidth) {
                    right = screenWidth;
                    left = right - v.getWidth();
                }
                // Clamps the top to 2px below the status bar and the bottom to 63dp above the
                // screen bottom; with a 2000px screen at density 3 the bottom limit is 2000 - 189
                // = 1811.
                if (top < statusBarHeight + 2) {
                    top = statusBarHeight + 2;
                    bottom = top + v.getHeight();
                }
                if (bottom > screenHeight - DensityUtils.dp2px(63f)) {
                    bottom = screenHeight - DensityUtils.dp2px(63f);
                    top = bottom - v.getHeight();
                }
                // When not docked the view is pinned to an 86dp strip at the right edge, and only
                // its vertical position follows the finger.
                if(docked) {
                    layout(left, top, right, bottom);
                }else{
                    layout(DensityUtils.getScreenWidth() - DensityUtils.dp2px(86f), top, DensityUtils.getScreenWidth(), bottom);
                }
                // Copies the new position into margins so it survives the parent's next layout
                // pass, which would otherwise put the view back.
                v.setLayoutParams(buildLayoutParams(v.getLeft(), v.getTop(), 0, 0));
                lastRawX = (int) event.getRawX();
                lastRawY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                float upRawX = event.getRawX();
                float upRawY = event.getRawY();
                float dX = upRawX - downRawX;
                float dY = upRawY - downRawY;
                // Moving more than 5px on either axis counts as a drag; down at (100,100) and up
                // at (104,103) stays a tap, and onTouch returns false so the click listener fires.
                if (Math.abs(dX) > 5 || Math.abs(dY) > 5) {
                    moved = true;
                }
                // A true return after a drag consumes the release, so the view's own touch
                // handling never turns the drag into a click.
                if(moved) {
                    animateToEdge();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                animateToEdge();
                break;
        }
        return moved;
    }

    private void onViewClick(View view) {
        if (ViewUtils.isFastClick()) {
            return;
        }
        // Plays the out animation and calls the listener only when docked; the flag is inverted
        // afterwards, so each tap switches between the two states.
        if (docked) {
            loadSvga("float_btn_out.svga");
            // 点击事件
            if (mListener != null) {
                mListener.onClick();
            }
        } else {
            loadSvga("float_btn_enter.svga");
            animationFinished = false;
        }
        docked = !docked;
    }

    public void setOnDragClickListener(OnDragClickListener listener) {
        mListener = listener;
    }


    private FrameLayout.LayoutParams buildLayoutParams(int left, int top, int right, int bottom) {
        // Fixed 86x80dp size; the 86dp width matches the strip used to pin the view while not
        // docked.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(DensityUtils.dp2px(86f), DensityUtils.dp2px(80f));
        params.setMargins(left, top, right, bottom);
        return params;
    }

    private void setPosition(ValueAnimator valueAnimator) {
        // Moves only the left margin to the animated value and keeps the current top, so the
        // bounce is purely horizontal.
        setLayoutParams(buildLayoutParams((Integer) valueAnimator.getAnimatedValue(), getTop(), 0, 0));
    }

    private void collapse() {
        if(docked) {
            loadSvga("float_btn_out.svga");
            docked = !docked;
        }
    }

    private void animateToEdge() {
        // Animates from the current left edge to where the right edge meets screenWidth, with a
        // 1500ms bounce, updating the margins on each frame through setPosition.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(getLeft(), screenWidth - getWidth());

        valueAnimator.setDuration(1500);
        valueAnimator.setRepeatCount(0);
        valueAnimator.setInterpolator(new BounceInterpolator());
        valueAnimator.addUpdateListener(this::setPosition);
        valueAnimator.start();
    }

    private void scheduleCollapse(){
        postDelayed(this::collapse, 3000);
    }

    private void loadSvga(String svgaFileName){
        // Loads the named animation and, when parsing completes, swaps in the new drawable and
        // starts it; onError is empty, so a failed parse leaves the current drawable showing.
        svgaParser.parse(svgaFileName, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                setImageDrawable(drawable);
                startAnimation();
            }

            @Override
            public void onError() {
            }
        });
    }

    public interface OnDragClickListener{
        void onClick();
    }
}
