/*
 * Single bean shared by two uses: the upper group of fields describes an in-class homework
 * question with class-wide answer statistics and common wrong answers, and the lower group
 * describes a wrong-question note entry with choices, fill values and an attached note. Both
 * groups sit in one flat class, so whatever a given response does not supply stays at its Java
 * default of null, 0 or false. GeneralityErrorInfoVosBean groups wrong answers by position with
 * the students who gave them, and WrongNotes holds the note itself.
 */
package cn.lanvelin.goodboys.teacher.model.main.manageclass;

import com.norbelix.app.library.bean.BaseBean;
import com.norbelix.app.library.bean.question.AnswerDtoBean;

import java.io.Serializable;
import java.util.List;

/**
 * Counts such as trueAnswer, wrongAnswer, onlinePeopleNum and signPeopleNum are primitives, so an
 * absent count reads as 0, whereas marks is a boxed Double and stays null.
 */
public class AnswerDetailBean extends BaseBean {

    //-------------------随堂作业-------------------

    /**
     * 答案
     */
    public String answer;
    /**
     * 参考解析
     */
    public String resolutionProcess;
    /**
     * 题目内容
     */
    public String content;
    /**
     * 题目ID
     */
    public long questionId;
    /**
     * 题目分数
     */
    public Double marks;
    /**
     * 是否收藏
     */
    public boolean isCollected;
    /**
     * 学生答对人数
     */
    public int trueAnswer;
    /**
     * 学生答错人数
     */
    public int wrongAnswer;
    /**
     * 学生所有人数
     */
    public int onlinePeopleNum;
    /**
     * 签到人数
     */
    public int signPeopleNum;
    /**
     * pushErrorCount
     */
    public Object pushErrorCount;
    /**
     * 题库代码
     */
    public String questionBankCode;
    /**
     * 学生id
     */
    public long stuId;
    /**
     * star
     */
    public Object star;
    /**
     * status, knowledgeId and dry, like star and pushErrorCount, are typed Object, so readers must
     * check the runtime type before casting any of them.
     */
    public Object status;
    public Object knowledgeId;
    public Object dry;
    /**
     * 题目标签展示 1：红色、2：黄色、3：蓝色、4：紫色
     */
    public int questionStar;
    /**
     * 题目标签
     */
    public int questionTags;
    /**
     * 学科
     */
    public String subject;
    /**
     * questionAuthor
     */
    public String questionAuthor;
    /**
     * generalityErrorInfoVos
     */
    public List<GeneralityErrorInfoVosBean> generalityErrorInfoVos;
    /**
     * 错误信息列表
     */
    public List<GeneralityErrorInfoVosBean> list;
    /**
     * 应测数量
     */
    public int shouldBeTestedNum;
    /**
     * 实测数量
     */
    public int realBeTestedNum;
    /**
     * 答题结果
     */
    public int results;
    /**
     * 答题信息
     */
    public AnswerDtoBean answerDto;

    /**
     * One wrong-answer group at a given position: up to three answer strings, how many students
     * gave it and who they were; it is Serializable, so an entry can be handed on by itself.
     */
    public static class GeneralityErrorInfoVosBean implements Serializable {
        /**
         * answer
         */
        public String answer;
        /**
         * answer2
         */
        public String answer2;
        /**
         * answer3
         */
        public String answer3;
        /**
         * 位置
         */
        public int pos;
        /**
         * 错误人数
         */
        public int errorCount;
        /**
         * Students who gave this answer; errorCount is a separate field that this class does not
         * keep in step with the list's size, and the list stays null when not supplied.
         */
        public List<ErrorStudentInfosBean> errorStudentInfos;

        /**
         * Identifies one student's wrong answer by student, schedule task, class log detail and
         * practice ids, all long like questionId and stuId in the outer bean.
         */
        public static class ErrorStudentInfosBean implements Serializable {
            /**
             * studentId
             */
            public long studentId;
            /**
             * timetableTaskId
             */
            public long timetableTaskId;
            /**
             * classLogDetailId
             */
            public long classLogDetailId;
            /**
             * studentName
             */
            public String studentName;
            /**
             * 练习ID
             */
            public long practiceId;

        }
    }


    //-------------------错题笔记-------------------
    /**
     * 内容
     */
    public String abbr;
    /**
     * 能力名字
     */
    public String abilityName;
    /**
     * 答案类型
     */
    public int ansType;
    /**
     * 答案2
     */
    public String answer2;
    /**
     * 答案3
     */
    public String answer3;
    /**
     * 题目答案A
     */
    public String chooseA;
    /**
     * 题目答案B
     */
    public String chooseB;
    /**
     * 题目答案C
     */
    public String chooseC;
    /**
     * 题目答案D
     */
    public String chooseD;
    /**
     * 答案
     */
    public String chooseResult;
    /**
     * 等级
     */
    public String grade;
    /**
     * 序号
     */
    public int index;
    /**
     * 知识点名字
     */
    public String knowledgeName;
    /**
     * 图片数量
     */
    public int pictureAmount;
    /**
     * 图片展示
     */
    public String pictures;
    /**
     * 收藏数量
     */
    public int collectedNumber;
    /**
     * 正确率
     */
    public String correctRate;
    /**
     * 填空是否部分正确
     */
    public int fillType;
    /**
     * 填空值
     */
    public String fillValue;
    /**
     * 追问值
     */
    public String fillValue2;
    /**
     * 追问值3
     */
    public String fillValue3;
    /**
     * 错误答案
     */
    public String flagFalse;
    /**
     * 错误结果
     */
    public int flagResult;
    /**
     * 正确答案
     */
    public String flagTrue;
    /**
     * id
     */
    public long id;
    /**
     * 答案
     */
    public String questionAbbr;
    /**
     * 题目内容
     */
    public String questionContent;
    /**
     * 图片列表
     */
    public List<String> pictureList;
    /**
     * 是否有错题笔记
     */
    public boolean existNotes;
    /**
     * 题目编码
     */
    public String questionCode;
    /**
     * 学科名字
     */
    public String subjectName;
    /**
     * 错题笔记
     */
    public WrongNotes wrongNotes;

    /**
     * Note attached to a wrong question; existNotes and wrongNotes are independent fields, so
     * check wrongNotes for null before reading it rather than relying on the flag alone.
     */
    public static class WrongNotes implements Serializable {

        /**
         * picture is a single string here, unlike the outer bean's pictureList.
         */
        public String content;
        /**
         * 笔记id
         */
        public long id;
        public String picture;

    }

}
