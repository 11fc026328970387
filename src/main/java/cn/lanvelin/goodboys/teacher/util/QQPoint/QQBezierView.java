package cn.lanvelin.goodboys.teacher.util.QQPoint;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The unread-count badge a message row shows: a text that can be dragged away. Dragged farther than
 * three badge widths it is dismissed (hidden, listener told onDismiss); let go nearer, it springs back
 * (onReset).
 */
public class QQBezierView extends AppCompatTextView {

    public interface BezierListener {
        void onDragStart();

        void onDragging();

        void onReset();

        void onDismiss();
    }

    private BezierListener listener;
    private float downX;
    private float downY;
    private boolean dragging;

    public QQBezierView(Context context) {
        super(context);
    }

    public QQBezierView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QQBezierView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setBezierListener(BezierListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                dragging = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                if (!dragging && Math.hypot(dx, dy) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    dragging = true;
                    if (listener != null) {
                        listener.onDragStart();
                    }
                }
                if (dragging) {
                    setTranslationX(dx);
                    setTranslationY(dy);
                    if (listener != null) {
                        listener.onDragging();
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                double distance = Math.hypot(getTranslationX(), getTranslationY());
                setTranslationX(0);
                setTranslationY(0);
                if (dragging && distance > 3 * Math.max(getWidth(), 1)) {
                    setVisibility(View.GONE);
                    if (listener != null) {
                        listener.onDismiss();
                    }
                } else if (dragging && listener != null) {
                    listener.onReset();
                }
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
