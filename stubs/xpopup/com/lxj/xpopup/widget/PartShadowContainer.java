// Stand-in for XPopup (com.lxj.xpopup), which no registry serves here.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/** Holds an attached popup's content; a touch on it outside the content is reported. */
public class PartShadowContainer extends FrameLayout {
    public interface OnClickOutsideListener {
        void onClickOutside();
    }

    private OnClickOutsideListener outsideListener;

    public PartShadowContainer(Context context) {
        super(context);
    }

    /** As the library's: a layout may hold the container. */
    public PartShadowContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnClickOutsideListener(OnClickOutsideListener listener) {
        outsideListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && outsideListener != null) {
            View content = getChildCount() > 0 ? getChildAt(0) : null;
            Rect rect = new Rect();
            if (content != null) {
                content.getHitRect(rect);
            }
            if (content == null || !rect.contains((int) event.getX(), (int) event.getY())) {
                outsideListener.onClickOutside();
            }
        }
        return true;
    }
}
