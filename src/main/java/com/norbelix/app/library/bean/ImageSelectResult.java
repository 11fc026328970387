/*
 * Result of choosing an image, holding both its Uri and a file path.
 */
package com.norbelix.app.library.bean;

import android.net.Uri;

/**
 * 图片选择结果
 */
public class ImageSelectResult extends BaseBean {
    public Uri uri;
    public String path;

    public ImageSelectResult() {
    }

    public ImageSelectResult(Uri uri, String path) {
        this.uri = uri;
        this.path = path;
    }
}
