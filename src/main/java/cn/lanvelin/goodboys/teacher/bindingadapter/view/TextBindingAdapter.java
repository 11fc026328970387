package cn.lanvelin.goodboys.teacher.bindingadapter.view;

import cn.lanvelin.goodboys.teacher.util.QQPoint.QQBezierView;

/**
 * Binding adapter for the draggable unread-count badge.
 */
public final class TextBindingAdapter {

    public static void setBezierListener(QQBezierView bezierView, QQBezierView.BezierListener listener) {
        bezierView.setBezierListener(listener);
    }
}
