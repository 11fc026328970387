/*
 * Serializable per-user settings: a token, teacher and school ids, the current exam state and two
 * guide-tip flags.
 */
package com.norbelix.app.library.bean;

import java.io.Serializable;

public class BaseSettingBean implements Serializable {

    //Token
    public String token;
    //导师id
    public long teacherId;
    //校园id
    public long schoolId;
    //考试
    public ExamBean examBean;


    public boolean isShowAllChallengeGuideTip;

    /**
     * 是否显示能力页面提示
     */
    public boolean ishowAbilityGuideTip;

}
