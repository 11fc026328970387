// Stand-in for XPopup (com.lxj.xpopup), which no registry serves here.
package com.lxj.xpopup.enums;

/** Where an attached popup opens relative to its anchor. */
public enum PopupPosition {
    Left, Right, Top, Bottom
}
