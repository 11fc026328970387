/*
 * Holds the user's auditor flag, trial status and a list of red-dot markers; each marker pairs a
 * code with whether something new exists.
 */
package cn.lanvelin.goodboys.teacher.model.main.home;

import com.norbelix.app.library.bean.BaseBean;

import java.util.List;

public class AppRoleBean extends BaseBean {

    public boolean isAuditorRole;
    public ExperienceInfoResBean experienceInfoResp;

    public List<AppRoleRedDotBean> redDotList;

    public static class AppRoleRedDotBean {

        public int code;
        public boolean hasNew;

    }
}
