// Stand-in for the Umeng share SDK (com.umeng), not served by Maven Central here. A plain stand-in: the
// share service (WeChat / QQ through Umeng) is not rebuilt; a share is handed to the system share sheet.
package com.umeng.socialize.bean;

/** Where a share goes. */
public enum SHARE_MEDIA {
    WEIXIN,
    QQ
}
