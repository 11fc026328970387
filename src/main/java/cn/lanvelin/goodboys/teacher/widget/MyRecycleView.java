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
                break;
            case MotionEvent.ACTION_MOVE:
                float distanceX = event.getX()-downX;
                float distanceY = event.getY()-downY;
                // Past 30 px of vertical travel it scrolls by the whole offset from the down point
                // on each move, and the normal touch handling runs too.
                if (Math.abs(distanceY) > 30){
                    Log.e("TAG",  "距离  "+distanceY);
                    scrollBy((int) distanceX, (int) distanceY);
                    return super.onTouchEvent(event);
                }
                break;
            case MotionEvent.ACTION_UP:
                float distance2 = 0;
                Log.e("TAG",  "距离2  "+distance2);
                // Returning false on up skips RecyclerView's own up handling, such as fling.
                return false;
            default:
        }
        return super.onTouchEvent(event);
    }





}
