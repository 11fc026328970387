/*
 * Holds the widgets of an answer detail page and two bound variables. The widgets are an included
 * top bar, a process view, a next button and four custom views for headline, analysis, chosen
 * answer and topic. Subclasses receive the widgets through the constructor and implement two
 * setters, one for the title-bar data and one for the view model. Each setter pairs with one of
 * the protected fields below.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.AnswerDetailViewModel;
import cn.lanvelin.goodboys.teacher.widget.customview.AnswerDetailAnalysisView;
import cn.lanvelin.goodboys.teacher.widget.customview.AnswerDetailHeadlineView;
import cn.lanvelin.goodboys.teacher.widget.customview.AnswerDetailMyChooseView;
import cn.lanvelin.goodboys.teacher.widget.customview.AnswerDetailTopicView;
import cn.lanvelin.goodboys.teacher.widget.customview.AnswerToProcessView;

public abstract class AnswerDetailBinding4 extends ViewDataBinding {

    // 所有的入参都在ViewBinding里声明为final

    public final TopBarBinding inTitle;

    public final AnswerToProcessView mAnswerToProcess;

    public final Button mBtnNext;

    public final AnswerDetailHeadlineView mHeadLine;

    public final AnswerDetailAnalysisView mMyAnalysisView;

    public final AnswerDetailMyChooseView mMyChooseView;

    public final AnswerDetailTopicView mTopic;

    // 所有的入参都在ViewBinding里声明为普通的变量（所有自定义对象）

    protected TitleBarBean titleBarBean;

    protected AnswerDetailViewModel viewModel;

    protected AnswerDetailBinding4(Object root, View view, int localFieldCount, TopBarBinding inTitle,     AnswerToProcessView mAnswerToProcess,     Button mBtnNext,     AnswerDetailHeadlineView mHeadLine,     AnswerDetailAnalysisView mMyAnalysisView,     AnswerDetailMyChooseView mMyChooseView,     AnswerDetailTopicView mTopic
                 ) {
        // The observed-field count goes to ViewDataBinding before anything else; the seven final
        // widget fields can only be assigned once super has returned.
        super(root, view, localFieldCount);
        this.inTitle = inTitle;
        this.mAnswerToProcess = mAnswerToProcess;
        this.mBtnNext = mBtnNext;
        this.mHeadLine = mHeadLine;
        this.mMyAnalysisView = mMyAnalysisView;
        this.mMyChooseView = mMyChooseView;
        this.mTopic = mTopic;
    }

    /**
     * Carries no nullability annotation, so whether null title data is handled is left to the
     * implementing subclass.
     */
    public abstract void setHeadInfo(TitleBarBean titleBarBean);

    public abstract void setViewModel(AnswerDetailViewModel viewModel);
}
