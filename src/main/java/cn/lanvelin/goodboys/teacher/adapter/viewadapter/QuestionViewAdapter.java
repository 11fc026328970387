package cn.lanvelin.goodboys.teacher.adapter.viewadapter;

import cn.lanvelin.goodboys.teacher.widget.QuestionView;

/**
 * Binding adapter for the question view: its answer type and fill type.
 */
public final class QuestionViewAdapter {

    public static void setQuestionType(QuestionView questionView, int ansType, int fillType) {
        questionView.setData(ansType, fillType);
    }
}
