/*
 * Binds a btnDelete TextView, a SwipeMenuLayout and two LinearLayoutCompat views to one
 * WrongTopicChooseClassHistoryItemViewModel.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.WrongTopicChooseClassHistoryItemViewModel;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public abstract class WrongTopicClassItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnDelete;
    /**
     * SwipeMenuLayout comes from the swipemenulib library. btnDelete is kept as its own reference,
     * so callers reach it without looking inside the swipe layout.
     */
    @NonNull
    public final SwipeMenuLayout mSwipeMenuLayout;
    @NonNull
    public final LinearLayoutCompat mTagLl;
    @NonNull
    public final LinearLayoutCompat mTitleName;
    @Bindable
    protected WrongTopicChooseClassHistoryItemViewModel viewModel;

    /**
     * mTagLl and mTitleName share a type, so their order at the call site decides which view each
     * field holds.
     */
    protected WrongTopicClassItemBinding(Object obj, View view, int i, TextView btnDelete, SwipeMenuLayout mSwipeMenuLayout, LinearLayoutCompat mTagLl, LinearLayoutCompat mTitleName) {
        super(obj, view, i);
        this.btnDelete = btnDelete;
        this.mSwipeMenuLayout = mSwipeMenuLayout;
        this.mTagLl = mTagLl;
        this.mTitleName = mTitleName;
    }
}
