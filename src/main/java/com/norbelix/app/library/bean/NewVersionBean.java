/*
 * New-version notice: a title, version details and a boolean tag.
 */
package com.norbelix.app.library.bean;

/**
 * 新版本信息
 */
public class NewVersionBean extends BaseBean {
    public String title;
    public VersionBean version;
    public boolean isNewOrOldTag;
}
