// Stand-in for XPopup (com.lxj.xpopup), which no registry serves here.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.R;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScrollScaleAnimator;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.util.XPopupUtils;
import com.lxj.xpopup.widget.PartShadowContainer;

/**
 * A popup next to its anchor (the builder's atView, or a touch point): below it, or above it
 * when there is no room below. The content (getImplLayoutId()) sits in a container with the id
 * attachPopupContainer, made in the constructor.
 */
public class AttachPopupView extends BasePopupView {
    protected PartShadowContainer attachPopupContainer;
    protected int defaultOffsetY;
    protected boolean isShowUp;

    public AttachPopupView(Context context) {
        super(context);
        attachPopupContainer = new PartShadowContainer(context);
        attachPopupContainer.setId(R.id.attachPopupContainer);
        addView(attachPopupContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
    }

    protected void addInnerContent() {
        if (getImplLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), attachPopupContainer, true);
        }
    }

    @Override
    protected void initPopupContent() {
        if (attachPopupContainer.getChildCount() == 0) {
            addInnerContent();
        }
        if (popupInfo.getAtView() == null && popupInfo.touchPoint == null) {
            throw new IllegalArgumentException("atView() or touchPoint must not be null for AttachPopupView");
        }
        defaultOffsetY = XPopupUtils.dp2px(getContext(), 2);
        attachPopupContainer.setTranslationX(popupInfo.offsetX);
        attachPopupContainer.setTranslationY(popupInfo.offsetY);
        applyBg();
        XPopupUtils.applyPopupSize((ViewGroup) getPopupContentView(), getMaxWidth(), getMaxHeight(),
                getPopupWidth(), getPopupHeight(), this::doAttach);
    }

    /** Gives the content a plain card look: white behind it and a small elevation. */
    protected void applyBg() {
        if (attachPopupContainer.getBackground() == null) {
            attachPopupContainer.setBackgroundColor(Color.WHITE);
        }
        attachPopupContainer.setElevation(XPopupUtils.dp2px(getContext(), 4));
    }

    /** The anchor's bounds in this popup's coordinates. */
    protected Rect anchorRect() {
        int[] own = new int[2];
        getLocationOnScreen(own);
        if (popupInfo.getAtView() == null) {
            int x = (int) popupInfo.touchPoint.x - own[0], y = (int) popupInfo.touchPoint.y - own[1];
            return new Rect(x, y, x, y);
        }
        View anchor = popupInfo.getAtView();
        int[] at = new int[2];
        anchor.getLocationOnScreen(at);
        int left = at[0] - own[0], top = at[1] - own[1];
        return new Rect(left, top, left + anchor.getMeasuredWidth(), top + anchor.getMeasuredHeight());
    }

    /** Places the content at the anchor, once it is measured. */
    public void doAttach() {
        View content = getPopupContentView();
        Rect rect = anchorRect();
        int height = content.getMeasuredHeight(), width = content.getMeasuredWidth();
        isShowUp = rect.bottom + height > getHeight() && rect.top > getHeight() - rect.bottom;
        float x = popupInfo.isCenterHorizontal ? rect.centerX() - width / 2f : rect.left;
        x = Math.max(0, Math.min(x, getWidth() - width));
        float y = isShowUpToTarget() ? rect.top - height - defaultOffsetY : rect.bottom + defaultOffsetY;
        content.setTranslationX(x + popupInfo.offsetX);
        content.setTranslationY(y + popupInfo.offsetY);
    }

    /** Whether the content opens above the anchor: a Top/Bottom position wins over the room left. */
    protected boolean isShowUpToTarget() {
        return (isShowUp || popupInfo.popupPosition == PopupPosition.Top) && popupInfo.popupPosition != PopupPosition.Bottom;
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        if (popupInfo.popupAnimation == PopupAnimation.NoAnimation) {
            return null;
        }
        return new ScrollScaleAnimator(getPopupContentView(), getAnimationDuration(),
                isShowUpToTarget() ? PopupAnimation.ScrollAlphaFromLeftBottom : PopupAnimation.ScrollAlphaFromLeftTop);
    }
}
