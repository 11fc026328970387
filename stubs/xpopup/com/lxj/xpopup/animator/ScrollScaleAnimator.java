// Stand-in for XPopup (com.lxj.xpopup), which no registry serves here.
package com.lxj.xpopup.animator;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

/** Grows the target from one corner (named by the ScrollAlphaFrom... animation) while fading it in. */
public class ScrollScaleAnimator extends PopupAnimator {
    public ScrollScaleAnimator(View target, int animationDuration, PopupAnimation popupAnimation) {
        super(target, animationDuration, popupAnimation);
    }

    private void applyPivot() {
        boolean left = popupAnimation == PopupAnimation.ScrollAlphaFromLeftTop
                || popupAnimation == PopupAnimation.ScrollAlphaFromLeftBottom;
        boolean top = popupAnimation == PopupAnimation.ScrollAlphaFromLeftTop
                || popupAnimation == PopupAnimation.ScrollAlphaFromRightTop;
        targetView.setPivotX(left ? 0 : targetView.getMeasuredWidth());
        targetView.setPivotY(top ? 0 : targetView.getMeasuredHeight());
    }

    @Override
    public void initAnimator() {
        targetView.setAlpha(0f);
        targetView.setScaleX(0f);
        targetView.setScaleY(0f);
    }

    @Override
    public void animateShow() {
        targetView.post(() -> {
            applyPivot();
            targetView.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(animationDuration).start();
        });
    }

    @Override
    public void animateDismiss() {
        applyPivot();
        targetView.animate().alpha(0f).scaleX(0f).scaleY(0f).setDuration(animationDuration).start();
    }
}
