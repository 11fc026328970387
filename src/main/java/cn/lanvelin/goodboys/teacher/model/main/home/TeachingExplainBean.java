/*
 * Holds the school's teaching configuration: status and class size, several check and status
 * variants, rank ranges for four student tiers, and thresholds for plan limits, reference, error
 * accuracy, completion and unqualified practice.
 */
package cn.lanvelin.goodboys.teacher.model.main.home;

import com.norbelix.app.library.bean.BaseBean;

public class TeachingExplainBean extends BaseBean {
    public long id;
    public long schoolId;
    public int status;
    public int classSize;
    public boolean deleted;
    /**
     * CLASSMASTER_CHECK_YES, classmaster_CHECK_YES and classmasterCheckYes are three separate
     * fields despite their similar names. The same holds for the NORMAL_STATUS, normal_STATUS and
     * normal_status variants.
     */
    public int CLASSMASTER_CHECK_YES;
    public int CLASSMASTER_CHECK_NO;
    public int NORMAL_STATUS;
    public boolean classmasterCheckYes;
    public boolean classmasterCheckNo;
    public int topStudentRankRangeStart;//top学生排名范围开始
    public int topStudentRankRangeEnd;//top学生排名范围结束
    public int giftedStudentRankRangeStart;//优等生排名范围开始
    public int giftedStudentRankRangeEnd;//优等生排名范围结束
    public int generalStudentRankRangeStart;//普通学生排名范围开始

    /**
     * As with the tiers above, each range is a start and end rank pair.
     */
    public int generalStudentRankRangeEnd;
    public int lastStudentRankRangeStart;
    public int lastStudentRankRangeEnd;
    public int isClassmasterCheck;
    public int teachPlanLimit;
    public int referenceQualifiedValue;
    public int errorAccuracyValue;
    public int errorCompleteValue;
    public int unqualifiedPracticeFrequency;
    public int normal_STATUS;
    public boolean normal_status;
    public int classmaster_CHECK_YES;
    public int classmaster_CHECK_NO;
    public int rankProportionValue;
}
