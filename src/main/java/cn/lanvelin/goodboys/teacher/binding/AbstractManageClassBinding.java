package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.item.ChangeClassStatusItemViewModel;

/**
 * Base of the class-change record row (item_of_change_class_detail_item): the line, the student
 * name tag and names, the remark tag and text, the time tag and text, and the row's view model.
 */
public abstract class AbstractManageClassBinding extends ViewDataBinding {

    public final View mLine;

    public final TextView mStuName;

    public final TextView mStuNames;

    public final TextView mTag;

    public final TextView mTagDetail;

    public final TextView mTime;

    public final TextView mTimeDetail;

    protected ChangeClassStatusItemViewModel ViewModel;

    protected AbstractManageClassBinding(Object _bindingComponent, View _root, int _localFieldCount, View mLine,
                                         TextView mStuName, TextView mStuNames, TextView mTag, TextView mTagDetail,
                                         TextView mTime, TextView mTimeDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mLine = mLine;
        this.mStuName = mStuName;
        this.mStuNames = mStuNames;
        this.mTag = mTag;
        this.mTagDetail = mTagDetail;
        this.mTime = mTime;
        this.mTimeDetail = mTimeDetail;
    }

    public abstract void setViewModel(ChangeClassStatusItemViewModel viewModel);

    public ChangeClassStatusItemViewModel getViewModel() {
        return ViewModel;
    }
}
