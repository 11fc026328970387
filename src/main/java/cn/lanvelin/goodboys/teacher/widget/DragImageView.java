/*
 * Image view the user can drag around the screen. onMeasure records the view size and the screen
 * bounds. onTouchEvent moves the view by changing its ConstraintLayout right and bottom margins
 * while keeping it on screen. Every ACTION_UP calls performClick, so the dragged flag is how
 * callers tell a drag from a tap.
 */
package cn.lanvelin.goodboys.teacher.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.luck.picture.lib.tools.ScreenUtils;

public class DragImageView extends AppCompatImageView {

    /**
     * Measured width and height, refreshed on each onMeasure and used to keep the whole view
     * inside the screen.
     */
    private int viewWidth;

    private int viewHeight;


       /**
        * Set on the first move past the threshold and cleared on the next ACTION_DOWN. After
        * ACTION_UP it still says whether that gesture moved the view.
        */
       private boolean dragged = false;

    /**
     * Touch-down point in view coordinates. Because the view follows the finger, event.getX()
     * minus this is the step since the last relayout.
     */
    private float touchDownX;

    private float touchDownY;

    /**
     * Screen size in pixels, used as the right and bottom limits when clamping.
     */
    private int maxX;
    private int maxY;
    private Context context;

    public boolean isDragged() {
        return dragged;
    }


     public DragImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public int getStatusBarHeight() {
        // If the identifier is not found, getDimensionPixelSize throws
        // Resources.NotFoundException.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return getResources().getDimensionPixelSize(resourceId);
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        maxX = ScreenUtils.getScreenWidth(context);
        maxY = ScreenUtils.getScreenHeight(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
         // A disabled view returns false, so the touch goes to the views beneath it.
         if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                dragged = false;
                touchDownX = event.getX();
                touchDownY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float offsetXFloat = event.getX() - touchDownX;
                float offsetYFloat = event.getY() - touchDownY;
                // A slop of 10 px on either axis starts the drag. Once the view is dragged, every
                // later move applies.
                if (dragged || Math.abs(offsetXFloat) > 10 || Math.abs(offsetYFloat) > 10) {
                    int[] location = new int[2];
                    getLocationOnScreen(location);
                    int newX = location[0];
                    int newY = location[1];
                    dragged = true; // 移动了才设置标志
                    int newLeft = (int) (newX + offsetXFloat);
                    int newRight = newLeft + viewWidth;
                    int newTop = (int) (newY + offsetYFloat);
                    int newBottom = newTop + viewHeight;
                    // 判断是否越界
                    if (newLeft < 0) {
                        newLeft = 0;
                        newRight = newLeft + viewWidth;
                    } else if (newRight > maxX) {
                        newRight = maxX;
                        newLeft = newRight - viewWidth;
                    }
                    if (newTop < 0) {
                        newTop = 0;
                        newBottom = newTop + viewHeight;
                    } else if (newBottom > maxY) {
                        newBottom = maxY;
                        newTop = newBottom - viewHeight;
                    }
                    // Cached on the first drag and reused after that. The view must sit in a
                    // ConstraintLayout, or the cast throws ClassCastException.
                    if (layoutParams == null) {
                        layoutParams = (ConstraintLayout.LayoutParams) getLayoutParams();
                    }
                    // Position is expressed as distances from the screen's right and bottom edges.
                    // The bottom distance also adds the status bar height.
                    layoutParams.rightMargin = maxX - newRight;
                    layoutParams.bottomMargin = maxY - newBottom + getStatusBarHeight();
                    setLayoutParams(layoutParams);
                }
                break;
            case MotionEvent.ACTION_UP:
                // This also runs after a drag, so a click listener should check isDragged().
                performClick();
                break;
        }
         // Returns true for every event while enabled, so the view receives the whole gesture.
         return true;
    }
    ConstraintLayout.LayoutParams layoutParams;



}
