// Stand-in for XPopup (com.lxj.xpopup), which no registry serves here.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.AttachPopupView;

/**
 * A drop-down under (or over) its anchor, full width, that dims only the part of the window on
 * its side of the anchor; a touch on the dimmed part dismisses it.
 */
public class PartShadowPopupView extends AttachPopupView {
    public PartShadowPopupView(Context context) {
        super(context);
        attachPopupContainer.setOnClickOutsideListener(() -> {
            if (!Boolean.FALSE.equals(popupInfo.isDismissOnTouchOutside)) {
                dismiss();
            }
        });
    }

    @Override
    protected void applyShadowBg() {
        setBackgroundColor(0);
    }

    @Override
    protected void applyBg() {
        attachPopupContainer.setBackgroundColor(Boolean.FALSE.equals(popupInfo.hasShadowBg) ? 0 : 0x7F000000);
    }

    @Override
    public void doAttach() {
        Rect rect = anchorRect();
        isShowUp = rect.top > getHeight() - rect.bottom;
        ViewGroup.LayoutParams params = attachPopupContainer.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = isShowUpToTarget() ? rect.top : getHeight() - rect.bottom;
        attachPopupContainer.setLayoutParams(params);
        attachPopupContainer.setTranslationX(popupInfo.offsetX);
        attachPopupContainer.setTranslationY(isShowUpToTarget() ? 0 : rect.bottom + popupInfo.offsetY);
        View content = attachPopupContainer.getChildAt(0);
        if (content != null && isShowUpToTarget()) {
            // Above the anchor the content hangs from the anchor's top edge.
            content.post(() -> content.setTranslationY(rect.top - content.getMeasuredHeight()));
        }
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return null;
    }
}
