/*
 * Fields of an app version record, plus a default interval between hints.
 */
package com.norbelix.app.library.bean;

/**
 * 版本信息
 */
public class VersionBean extends BaseBean {
    public int id;
    public int types;
    public String versionCode;
    public int versionNumber;
    public int creatorId;
    public String creator;
    public String createTime;
    public int status;
    public String url;
    public int appType;
    public int upgrade;
    public long hintIntervalTime;
    public String remark;

    /**
     * Seven days in milliseconds: 7*24*60*60*1000 = 604,800,000, which still fits in an int.
     */
    public static final int HINT_INTERVAL_TIME = 7 * 24 * 60 * 60 * 1000;//提示间隔时间
}
