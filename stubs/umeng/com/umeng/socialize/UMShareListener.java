// Stand-in for the Umeng share SDK (com.umeng), not served by Maven Central here. A plain stand-in: the
// share service (WeChat / QQ through Umeng) is not rebuilt; a share is handed to the system share sheet.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

/** Hears how a share went. */
public interface UMShareListener {
    void onStart(SHARE_MEDIA platform);

    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable t);

    void onCancel(SHARE_MEDIA platform);
}
