/*
 * Row model for the change-class list: it holds one GetChangeClassListBean and, when tapped, asks
 * the parent BindClassViewModel to show its remark dialog and stores this row's id in the parent's
 * classId.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.item;

import androidx.databinding.ObservableField;

import cn.lanvelin.goodboys.teacher.model.main.manageclass.GetChangeClassListBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.BindClassViewModel;

import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;

/**
 * 调班列表item
 */
public class ChangeClassItemViewModel extends ViewModelHolder<BindClassViewModel> {
    public ObservableField<GetChangeClassListBean> item = new ObservableField<>();

    public ChangeClassItemViewModel(BindClassViewModel mViewModel, GetChangeClassListBean item) {
        super(mViewModel);
        this.item.set(item);
    }

    public GuardedCall onItemCLick = new GuardedCall(new Action() {
        @Override
        public void call() {
            // The dialog is requested before classId changes; both calls act on the shared parent,
            // so it holds this row's id once the tap completes.
            viewModel.showRemarkDialog();
            viewModel.classId.set(item.get().id);
        }
    });
}
