// Stand-in for XPopup (com.lxj.xpopup), which no registry serves here.
package com.lxj.xpopup.enums;

/** How a popup's content enters and leaves. */
public enum PopupAnimation {
    NoAnimation,
    ScaleAlphaFromCenter,
    TranslateFromBottom,
    TranslateFromTop,
    ScrollAlphaFromLeftTop,
    ScrollAlphaFromRightTop,
    ScrollAlphaFromLeftBottom,
    ScrollAlphaFromRightBottom
}
