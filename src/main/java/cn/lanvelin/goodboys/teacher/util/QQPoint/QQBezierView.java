package cn.lanvelin.goodboys.teacher.util.QQPoint;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Unread badge that can be dragged off: a drag that ends farther than the dismiss distance from
 * where it began hides the badge (onDismiss); a shorter one springs back (onReset).
 */
public class QQBezierView extends AppCompatTextView {

    public interface BezierListener {
        void onDragStart();

        void onDragging();

        void onReset();

        void onDismiss();
    }

    private BezierListener bezierListener;
    private final PointF start = new PointF();
    private final PointF offset = new PointF();
    private final float dismissDistance;

    public QQBezierView(Context context) {
        this(context, null);
    }

    public QQBezierView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dismissDistance = 60 * context.getResources().getDisplayMetrics().density;
    }

    public void setBezierListener(BezierListener bezierListener) {
        this.bezierListener = bezierListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                start.set(event.getRawX(), event.getRawY());
                getParent().requestDisallowInterceptTouchEvent(true);
                if (bezierListener != null) bezierListener.onDragStart();
                return true;
            case MotionEvent.ACTION_MOVE:
                offset.set(event.getRawX() - start.x, event.getRawY() - start.y);
                setTranslationX(offset.x);
                setTranslationY(offset.y);
                if (bezierListener != null) bezierListener.onDragging();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                if (PointUtils.distance(new PointF(0, 0), offset) > dismissDistance) {
                    setVisibility(GONE);
                    setTranslationX(0);
                    setTranslationY(0);
                    if (bezierListener != null) bezierListener.onDismiss();
                } else {
                    springBack();
                }
                offset.set(0, 0);
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void springBack() {
        ValueAnimator animator = ValueAnimator.ofObject(new PointFEvaluator(),
                new PointF(getTranslationX(), getTranslationY()), new PointF(0, 0));
        animator.setDuration(200);
        animator.addUpdateListener(a -> {
            PointF p = (PointF) a.getAnimatedValue();
            setTranslationX(p.x);
            setTranslationY(p.y);
        });
        animator.start();
        if (bezierListener != null) bezierListener.onReset();
    }
}
