/*
 * Holds the views of a wrong-topic fragment page, together with the WrongTopicFragment3ViewModel.
 * The views are three item rows, a check-type row, a refresh layout and a RecyclerView. Subclasses
 * pass the views they found to the protected constructor, which stores each in a final field.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.fragment.WrongTopicFragment3ViewModel;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

public abstract class WrongTopicFragment3Binding extends ViewDataBinding {
    public final LinearLayout item1;
    public final LinearLayout item2;
    public final LinearLayout item3;
    public final LinearLayout mCheckType;
    /**
     * InterceptSmartRefreshLayout is the refresh container type from
     * com.norbelix.app.library.view.
     */
    public final InterceptSmartRefreshLayout mRefreshLayout;
    public final RecyclerView mRv;
    /**
     * Named viewModel rather than mModel; subclasses assign it.
     */
    protected WrongTopicFragment3ViewModel viewModel;

    protected WrongTopicFragment3Binding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout item1, LinearLayout item2, LinearLayout item3, LinearLayout mCheckType,
            InterceptSmartRefreshLayout mRefreshLayout, RecyclerView mRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.mCheckType = mCheckType;
        this.mRefreshLayout = mRefreshLayout;
        this.mRv = mRv;
    }
}
