package cn.lanvelin.goodboys.teacher.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.norbelix.app.library.view.MyRatingBar;

/**
 * Star row of a question's difficulty: the library's star bar, set from a whole star count.
 */
public class StarShowView extends MyRatingBar {
    public StarShowView(Context context) {
        super(context);
    }

    public StarShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStarCount(int count) {
        setStar(count);
    }
}
