/*
 * Network check result holding netWorkUrl beside the inherited requestUrl.
 */
package com.norbelix.app.library.bean;

/**
 * 网络检测结果
 */
public class NetCheckBean extends BaseBean {
    public String netWorkUrl;
}
