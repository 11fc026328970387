/*
 * Carries the result of a scan as a numeric code and a message.
 */
package cn.lanvelin.goodboys.teacher.model.login;

import com.norbelix.app.library.bean.BaseBean;

/**
 * 扫码返回的实体
 */
public class ScanBean extends BaseBean {

    public int code;
    public String message;
}
