/*
 * Flags whether a new practice exists, along with that practice's type code and name.
 */
package com.norbelix.app.library.bean.homework;

import com.norbelix.app.library.bean.BaseBean;

public class RedMsgBean extends BaseBean {
    public Boolean hasNewPractice;
    public Integer practiceType;
    public String practiceTypeName;
}
