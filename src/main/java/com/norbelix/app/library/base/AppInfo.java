package com.norbelix.app.library.base;

/**
 * Title of the invitation (QR code and invitation code) screen.
 */
public class AppInfo {

    public static String getTitleText() {
        return "我的邀请码";
    }
}
