/*
 * Holds one marking-task entry. It has a display time and raw times, four classification trees
 * that share TreeBean, the answer data, and two AnswerDetailBean fields for the question bank and
 * the exam info. It also has a knowledge list, which is typed as TreeBean too.
 */
package cn.lanvelin.goodboys.teacher.model.main.home;

import cn.lanvelin.goodboys.teacher.model.main.manageclass.AnswerDetailBean;

import com.norbelix.app.library.bean.BaseBean;
import com.norbelix.app.library.bean.question.AnswerDtoBean;

import java.io.Serializable;
import java.util.List;

//阅卷任务列表
public class ExamineTaskListBean extends BaseBean {
    /**
     * showTimeString sits beside the numeric showTime; nothing in this class keeps the two in
     * step.
     */
    public String showTimeString;
    public long showTime;
    public long createTime;
    public int length;
    public TreeBean subjectTree;
    public TreeBean difficultyTree;
    public TreeBean levelTree;
    public TreeBean abilityTree;
    public AnswerDtoBean answerDto;
    //题库
    public AnswerDetailBean questionBankMaster;
    //考试基本信息
    public AnswerDetailBean examQuestionBank;
    public List<ExamineTaskListBean.TreeBean> knowledgeList;


    public static class TreeBean implements Serializable {
        public long id;
        public String treeName;
        public int treeLevel;
        public int difficultyCode;
        public int pos;
        public String levelPath;
        public long parentId;
        public String parentPath;
        public String tags;
        public int status;
        public boolean deleted;
        public String creator;
        public long creatorId;
        public String creatorTime;
        public String lastOperator;
        public long lastOperatorId;
        public String lastOperatorTime;
        public int lastOperatorSource;
        public String version;
        /**
         * children holds Strings rather than nested TreeBeans, so no tree structure is built in
         * this class.
         */
        public List<String> children;
    }
}
