/*
 * Exposes the views of a class-detail screen: an included TopBarBinding, a class-info block of
 * text labels, a search row, a select-all CheckBox with a count label, and an EmptyRecyclerView
 * with an empty-state LinearLayout, all inside a NestedScrollView. It holds three layout variables
 * that all start null: a TitleBarBean, a ManageClassGroupAdapter and a ManageClassDetailViewModel.
 * The constructor stores the twenty views once in final fields.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.ui.manageclass.ManageClassGroupAdapter;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.ManageClassDetailViewModel;
import cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView;

import com.norbelix.app.library.view.MyTextView;

public abstract class ManageClassDetailBinding extends ViewDataBinding {
    /**
     * A nested binding for an included layout rather than a single view, so the top bar's own
     * views are reached through it.
     */
    public final TopBarBinding inTitle;
    public final LinearLayout llEmptyView;
    public final LinearLayout llTop;
    public final CheckBox mCheckAll;
    public final TextView mCheckDataCount;
    public final ConstraintLayout mClassInfo;
    public final TextView mDown;
    public final TextView mGrand;
    public final TextView mLimitTimePractice;
    public final View mLine;
    public final TextView mName;
    public final TextView mPeopleCount;
    public final TextView mPrintTeach;
    public final NestedScrollView mScrollview;
    public final MyTextView mSearchBtn;
    public final LinearLayout mSearchLl;
    public final EditText mSearchName;
    public final TextView mSpecialPractice;
    public final TextView mSubjectName;
    public final EmptyRecyclerView recyclerView;
    protected TitleBarBean model;
    /**
     * An adapter is a layout variable here, next to model and viewModel, so expressions in the
     * layout can refer to it.
     */
    protected ManageClassGroupAdapter helper;
    protected ManageClassDetailViewModel viewModel;

    /**
     * Twenty views arrive in field order. Nine of them are TextViews and three are LinearLayouts,
     * so swapping two of the same type compiles but wires the wrong view.
     */
    protected ManageClassDetailBinding(Object obj, View view, int i, TopBarBinding inTitle, LinearLayout llEmptyView, LinearLayout llTop, CheckBox mCheckAll, TextView mCheckDataCount, ConstraintLayout mClassInfo, TextView mDown, TextView mGrand, TextView mLimitTimePractice, View mLine, TextView mName, TextView mPeopleCount, TextView mPrintTeach, NestedScrollView mScrollview, MyTextView mSearchBtn, LinearLayout mSearchLl, EditText mSearchName, TextView mSpecialPractice, TextView mSubjectName, EmptyRecyclerView recyclerView) {
        super(obj, view, i);
        this.inTitle = inTitle;
        this.llEmptyView = llEmptyView;
        this.llTop = llTop;
        this.mCheckAll = mCheckAll;
        this.mCheckDataCount = mCheckDataCount;
        this.mClassInfo = mClassInfo;
        this.mDown = mDown;
        this.mGrand = mGrand;
        this.mLimitTimePractice = mLimitTimePractice;
        this.mLine = mLine;
        this.mName = mName;
        this.mPeopleCount = mPeopleCount;
        this.mPrintTeach = mPrintTeach;
        this.mScrollview = mScrollview;
        this.mSearchBtn = mSearchBtn;
        this.mSearchLl = mSearchLl;
        this.mSearchName = mSearchName;
        this.mSpecialPractice = mSpecialPractice;
        this.mSubjectName = mSubjectName;
        this.recyclerView = recyclerView;
    }
}
