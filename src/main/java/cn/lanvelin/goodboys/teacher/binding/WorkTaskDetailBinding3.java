package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.worktask.WorkTaskDetailLogItemViewModel;

import com.norbelix.app.library.view.MyTextView;

/**
 * Base binding of one class log row of a work task's detail (item_of_task_detail_class): the
 * status label and the row's view model. WorkTaskStatusBinding binds it.
 */
public abstract class WorkTaskDetailBinding3 extends ViewDataBinding {

    @NonNull
    public final MyTextView mtvDetailClassStatus;

    protected WorkTaskDetailLogItemViewModel mViewModel;

    protected WorkTaskDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            MyTextView mtvDetailClassStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mtvDetailClassStatus = mtvDetailClassStatus;
    }
}
