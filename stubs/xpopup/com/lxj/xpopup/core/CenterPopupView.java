// Stand-in for XPopup (com.lxj.xpopup), which no registry serves here.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.util.XPopupUtils;

/** A popup in the middle of the window; its content is the getImplLayoutId() layout. */
public class CenterPopupView extends BasePopupView {
    protected FrameLayout centerPopupContainer;

    public CenterPopupView(Context context) {
        super(context);
        centerPopupContainer = new FrameLayout(context);
        addView(centerPopupContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addInnerContent();
    }

    protected void addInnerContent() {
        if (getImplLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), centerPopupContainer, true);
        }
    }

    /** Unless set, a centred popup is at most 80% of the window wide. */
    @Override
    protected int getMaxWidth() {
        return popupInfo.maxWidth == 0 ? (int) (XPopupUtils.getAppWidth(getContext()) * .8f) : popupInfo.maxWidth;
    }

    /** A content whose width is match_parent fills the maximum width (unless a popup width is set). */
    @Override
    protected void initPopupContent() {
        View content = centerPopupContainer.getChildAt(0);
        int width = getPopupWidth();
        if (width == 0 && content != null && content.getLayoutParams() != null
                && content.getLayoutParams().width == ViewGroup.LayoutParams.MATCH_PARENT) {
            width = getMaxWidth();
        }
        XPopupUtils.applyPopupSize(centerPopupContainer, getMaxWidth(), getMaxHeight(), width, getPopupHeight(), null);
    }
}
