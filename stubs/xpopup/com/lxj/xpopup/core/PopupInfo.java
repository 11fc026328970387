// Stand-in for XPopup (com.lxj.xpopup), which no registry serves here.
package com.lxj.xpopup.core;

import android.graphics.PointF;
import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

/** The settings an XPopup.Builder gives the popup it shows. */
public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean hasShadowBg = true;
    public Boolean autoOpenSoftInput = false;
    public boolean isCenterHorizontal = false;
    public View atView;
    /** Where the user touched, for popups attached to a point instead of a view. */
    public PointF touchPoint;
    public PopupPosition popupPosition;
    public PopupAnimation popupAnimation;
    public XPopupCallback xPopupCallback;
    public int maxWidth;
    public int maxHeight;
    public int popupWidth;
    public int popupHeight;
    public int offsetX;
    public int offsetY;
    public int animationDuration = 300;

    public View getAtView() {
        return atView;
    }
}
