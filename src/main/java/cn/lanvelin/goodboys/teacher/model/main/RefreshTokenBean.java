/*
 * Carries the token issued by a refresh, together with a phone number.
 */
package cn.lanvelin.goodboys.teacher.model.main;

import com.norbelix.app.library.bean.BaseBean;

/**
 * 刷新 token 的返回实体
 */
public class RefreshTokenBean extends BaseBean {

    public String token;

    public String phone;
}
