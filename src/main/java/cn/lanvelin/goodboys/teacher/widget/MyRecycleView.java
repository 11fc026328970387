package cn.lanvelin.goodboys.teacher.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * This RecyclerView logs its touch calls and adds extra scrolling on vertical moves.
 */
public class MyRecycleView extends RecyclerView {

    public MyRecycleView(Context context) {
        this(context,null);
    }
    public MyRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
    }
    float downX=0, downY=0;
    float lastX=0, lastY=0;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Log.e("TAG", "dispatchTouchEvent--------"+1 );
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        Log.e("TAG", "onInterceptTouchEvent--------"+1 );
        return super.onInterceptTouchEvent(e);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float distance = 0;
                Log.e("TAG",  "距离4  "+distance);
                downX=event.getX();
                downY=event.getY();
                lastX=downX;
                lastY=downY;
                break;
            case MotionEvent.ACTION_MOVE:
                float distanceX = event.getX()-downX;
                float distanceY = event.getY()-downY;
                // RecyclerView scrolls by last minus current, so the extra step takes that sign
                // and follows the finger instead of cancelling the normal scroll.
                float stepX = lastX-event.getX();
                float stepY = lastY-event.getY();
                lastX=event.getX();
                lastY=event.getY();
                // Past 30 px of vertical travel it scrolls by the movement since the previous event
                // on each move, and the normal touch handling runs too.
                if (Math.abs(distanceY) > 30){
                    Log.e("TAG",  "距离  "+distanceY);
                    scrollBy((int) stepX, (int) stepY);
                    return super.onTouchEvent(event);
                }
                break;
            case MotionEvent.ACTION_UP:
                float distance2 = 0;
                Log.e("TAG",  "距离2  "+distance2);
                // Up is passed on to RecyclerView's own handling, such as fling.
                return super.onTouchEvent(event);
            default:
        }
        return super.onTouchEvent(event);
    }





}
