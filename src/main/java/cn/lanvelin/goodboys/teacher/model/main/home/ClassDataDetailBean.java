/*
 * Holds a class's data-detail page. Four sections (gifted-student proportion, error correction,
 * teaching ranking and knowledge points) each have a boolean sign field beside them. A ConfigBean
 * adds the rank ranges and thresholds. The nested types mirror the nested response shape and
 * implement Serializable, and the knowledge-point questions reuse AnswerDetailBean for wrong
 * answers.
 */
package cn.lanvelin.goodboys.teacher.model.main.home;

import cn.lanvelin.goodboys.teacher.model.main.manageclass.AnswerDetailBean;

import com.norbelix.app.library.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 班级数据->班级数据详情
 */
public class ClassDataDetailBean extends BaseBean {

    /**
     * Each sign field is separate from its section, so the flag and the data can be set
     * independently.
     */
    public boolean eugenicsProportionSign;
    public EugenicsProportionBean eugenicsProportion;
    public boolean errorCorrectionSign;
    public ErrorCorrectionBean errorCorrection;
    public boolean teachingSign;
    public TeachingBean teaching;
    public ConfigBean config;
    public boolean knowledgePointsSign;
    public List<KnowledgePointsBean> knowledgePoints;

    /**
     * Statistics for one practice in one class: sizes, grade rank, class average, and for each of
     * four student tiers a count, a names string and a proportion. Every tier except the gifted
     * one also has a proportion rank.
     */
    public static class EugenicsProportionBean implements Serializable{
        public long id;
        public long practiceId;
        public int practiceType;
        public long schoolId;
        public long classId;
        public long endTime;
        public String className;
        public int status;

        public long classMasterId;
        public long teacherId;
        public boolean deleted;
        public int classSize;
        public int intoGradeSize;
        public int referenceSize;
        public int gradeRank;
        public int giftedStudentRank;
        public int classAverage;

        public int giftedStudentCount;
        /**
         * The names of each tier are held as a single String, not a list.
         */
        public String giftedStudentNames;
        public int giftedStudentCountProportion;

        public int topStudentCount;
        public String topStudentNames;
        public int topStudentProportion;
        public int topStudentProportionRank;
        public int generalStudentCount;
        public String generalStudentNames;
        public int generalStudentProportion;
        public int generalStudentProportionRank;
        public int lastStudentCount;
        public String lastStudentNames;
        public int lastStudentProportion;
        public int lastStudentProportionRank;
        public String practiceName;
        public String practiceTypeName;
        public int referenceRate;
        public int accuracyRate;
        public long releaseTime;

        public int isIntoEvaluation;
        public int gradeRankRate;

    }

    /**
     * Ranking view: this class's entry plus a list of excellent classes, both using the nested
     * ClassBean.
     */
    public static class TeachingBean implements Serializable{
        public TeachingBean.ClassBean thisClass;
        public List<TeachingBean.ClassBean> excellentClasses;

        public static class ClassBean implements Serializable{

            public long id;
            public long teacherId;
            public long classId;
            public String className;
            /**
             * ranking is a String here, while the knowledge-point ClassBean further down holds
             * ranking as an int. The two ClassBean types are distinct despite sharing a name.
             */
            public String ranking;
            public String classMasterName;
            public int accuracy;
            public int participationRate;
            public int rankingProportion;
            public int classPersonNumber;
            public double average;
            public boolean newSign;
            public boolean participationRateTrue;
            public boolean rankingProportionTrue;
        }
    }

    /**
     * Error-correction section: two string lists, plus per-item statistics with lists of names on
     * each side.
     */
    public static class ErrorCorrectionBean implements Serializable{

        public List<String> notAccuracyList;
        public List<String> notCompleteList;
        public List<ErrorCorrectionBean.ErrorCorrectionInfoVoListBean> errorCorrectionInfoVoList;

        public static class ErrorCorrectionInfoVoListBean implements Serializable{

            public String name;
            public int shouldCount;
            public int actualCount;
            /**
             * Rates are held as received as doubles. They are not computed in this class from
             * shouldCount and actualCount.
             */
            public double completionRate;
            public int correctCount;
            public double correctRate;
            public double accuracy;
            /**
             * okNames and notNames share NamesBean, which also carries each student's phone
             * numbers.
             */
            public List<ErrorCorrectionBean.ErrorCorrectionInfoVoListBean.NamesBean> okNames;
            public List<ErrorCorrectionBean.ErrorCorrectionInfoVoListBean.NamesBean> notNames;

            public static class NamesBean implements Serializable{

                public long id;
                public long practiceId;
                public int practiceType;
                public long classId;
                public String name;
                public int errorCount;
                public String phone;
                public String motherPhone;
                public String fatherPhone;
            }
        }
    }

    /**
     * Has the same field set as TeachingExplainBean but is a separate type, so a change to one is
     * not reflected in the other.
     */
    public static class ConfigBean implements Serializable{
        public long id;
        public long schoolId;
        public int status;
        public int classSize;
        public boolean deleted;
        /**
         * The upper-case, mixed-case and camel-case check and status names are separate fields
         * with independent values.
         */
        public int CLASSMASTER_CHECK_YES;
        public int CLASSMASTER_CHECK_NO;
        public int NORMAL_STATUS;
        public boolean classmasterCheckYes;
        public boolean classmasterCheckNo;

        /**
         * Each of the four tiers has its own start and end rank pair.
         */
        public int topStudentRankRangeStart;
        public int topStudentRankRangeEnd;
        public int giftedStudentRankRangeStart;
        public int giftedStudentRankRangeEnd;
        public int generalStudentRankRangeStart;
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

    /**
     * Knowledge-point section: each point carries its last accuracy, a click flag and a list of
     * questions.
     */
    public static class KnowledgePointsBean implements Serializable{
        public long id;
        public String name;
        public int lastAccuracy;
        public boolean clickFlag;
        public List<QuestionVosBean> questionVos;

        public static class QuestionVosBean implements Serializable{
            public int pos;
            //题干
            public String questionBankInfo;

            //选择结果，ansType为1时使用
            public String chooseResult;
            public int ansType;
            /**
             * Up to three fill-in values are kept in separate fields rather than a list.
             */
            public int fillType;
            //填空结果
            public String fillValue;
            public String fillValue2;
            public String fillValue3;
            //判断结果 0-错，1-对，null-空
            public Integer flagResult;
            /**
             * An int, while the inner ClassBean below holds accuracy as a double.
             */
            public int thisAccuracy;

            public boolean lineVisible = true;
            /**
             * Uses the inner ClassBean (int ranking, double accuracy), not TeachingBean.ClassBean.
             */
            public List<ClassBean> topThreeClasses;
            public List<AnswerDetailBean> wrongAnswerVos;

            public static class ClassBean implements Serializable{
                public String className;
                public String teacherName;
                public int ranking;
                public double accuracy;

            }
        }


    }

}
