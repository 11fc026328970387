/*
 * Carries a url string and a code string as public fields.
 */
package com.norbelix.app.library.bean.my;

import com.norbelix.app.library.bean.BaseBean;

public class GetTeacherVersionBean extends BaseBean {
    public String url;
    public String code;
}
