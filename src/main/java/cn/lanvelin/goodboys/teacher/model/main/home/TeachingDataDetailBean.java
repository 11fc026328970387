/*
 * Holds one joint exam's class breakdown: a total name, the class count and one row per class.
 */
package cn.lanvelin.goodboys.teacher.model.main.home;

import com.norbelix.app.library.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class TeachingDataDetailBean extends BaseBean {

    public String totalName;
    public int allClassNumber;
    public List<PracticeInfoListVosBean> practiceInfoListVos;

    /**
     * Has the same fields as ClassDataDetailBean.TeachingBean.ClassBean, but as a separate type.
     */
    public static class PracticeInfoListVosBean implements Serializable{

        public long id;
        public long classId;
        public String className;
        public long teacherId;
        public String classMasterName;
        /**
         * ranking is a String, while accuracy and rankingProportion are ints and average is a
         * double.
         */
        public String ranking;
        public int accuracy;
        public int participationRate;
        public boolean participationRateTrue;
        public int rankingProportion;
        public boolean newSign;
        public boolean rankingProportionTrue;
        public int classPersonNumber;
        public double average;

    }
}
