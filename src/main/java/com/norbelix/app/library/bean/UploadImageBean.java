/*
 * Image upload result pairing the local file path with the remote address.
 */
package com.norbelix.app.library.bean;

/**
 * 图片上传结果
 */
public class UploadImageBean extends BaseBean {
    //文件路径
    public String src;
    //图片远程路径
    public String url;

    public UploadImageBean() {
    }

    public UploadImageBean(String src, String url) {
        this.src = src;
        this.url = url;
    }
}
