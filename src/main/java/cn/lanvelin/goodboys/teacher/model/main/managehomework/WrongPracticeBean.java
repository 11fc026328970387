/*
 * Describes one student's error-practice record, with the student's questions kept in a list of
 * ErrorQuestionItem.
 */
package cn.lanvelin.goodboys.teacher.model.main.managehomework;

import com.norbelix.app.library.bean.BaseBean;

import java.util.List;

public class WrongPracticeBean extends BaseBean {
    /**
     * ErrorQuestionItem is a non-static inner class. Each instance holds a reference to an
     * enclosing WrongPracticeBean and can only be created through one, as outer.new
     * ErrorQuestionItem().
     */
    public class ErrorQuestionItem {
        public boolean completeStatus;
        public int errorPracticeLogId;
        public int questionId;
        /**
         * completeCount and errorCount are Strings, so they must be parsed before any numeric
         * comparison.
         */
        public String completeCount;
        public String errorCount;
    }

    public String phone;
    public String cover;
    public String stuName;
    public long stuId;
    public long errorPracticeId;
    public int status;
    public double correctRate;
    public int answerQuestionNum;
    public int totalQuestionNum;

    public List<ErrorQuestionItem> errorQuestionList;

}
