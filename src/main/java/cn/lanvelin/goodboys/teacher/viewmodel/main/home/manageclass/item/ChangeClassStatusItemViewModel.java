/*
 * Row model for one change-class audit record. The constructor tidies the record's student list,
 * then derives a name label, badge text, colours and a time caption from the parent's type and
 * status. Tapping the row opens the detail screen with the record's id. Tapping cancel hands the
 * id to the parent and asks it to show a dialog, unless the parent status is already 4.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.item;

import android.graphics.Color;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import cn.lanvelin.goodboys.teacher.model.main.manageclass.ChangeClassStatusListBean;
import cn.lanvelin.goodboys.teacher.ui.activity.home.manageclass.ManageClassChangeClassDetailActivity;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.ChangeClassDetailFragmentViewModel;

import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;

/**
 * 调班审核状态
 */
public class ChangeClassStatusItemViewModel extends ViewModelHolder<ChangeClassDetailFragmentViewModel> {

    public ObservableField<ChangeClassStatusListBean.ChangeClassRecordBean> item = new ObservableField<>();
    public ObservableField<String> text = new ObservableField<>();
    public ObservableField<Integer> textColor = new ObservableField<>();
    public ObservableField<Integer> bgColor = new ObservableField<>();
    public ObservableField<String> textName = new ObservableField<>();
    public ObservableField<Boolean> isShowCancel = new ObservableField<>(false);
    public ObservableField<String> titleTime = new ObservableField<>();
    /**
     * Passed on to the detail screen; it stays 1 only until the constructor overwrites it.
     */
    public ObservableField<Integer> changeClassType = new ObservableField<>(1);

    public ChangeClassStatusItemViewModel(ChangeClassDetailFragmentViewModel mViewModel,
                                          ChangeClassStatusListBean.ChangeClassRecordBean item,
                                          int changeClassType) {
        super(mViewModel);
        // Rewrites the caller's bean in place, so "A,B,C" becomes "A B C" for display; a null
        // transferStudents throws here.
        item.transferStudents = item.transferStudents.replaceAll(",", " ");
        this.item.set(item);
        this.changeClassType.set(changeClassType);
        refreshStatus();
    }

    // 刷新一下状态显示
    private void refreshStatus() {
        // Both branches read the parent's type and status rather than the record, so every row
        // built from the same parent shows the same label and badge; a type other than 1 or 2
        // leaves textName null.
        if (viewModel.type.get() == 1) {
            textName.set(AppTexts.getAddLabel() + AppTexts.getStudentLabel() + "姓名");
        } else if (viewModel.type.get() == 2) {
            textName.set("移除" + AppTexts.getStudentLabel() + "姓名");
        }

        // Status 1 is pending and is the only case that shows the cancel button and no time
        // caption; 2 and 3 show the audit time, 4 shows the revoke time, and any other value
        // leaves the text and colours unset.
        if (viewModel.status.get() == 1) {
            isShowCancel.set(true);
            text.set("待审核");
            textColor.set(Color.parseColor("#FFA400"));
            // Each background repeats its text colour's RGB with alpha 0x33, about 20% opacity, in
            // the ARGB form Color.parseColor accepts.
            bgColor.set(Color.parseColor("#33FFA400"));
        } else if (viewModel.status.get() == 2) {
            isShowCancel.set(false);
            text.set("通过");
            textColor.set(Color.parseColor("#45C7C1"));
            bgColor.set(Color.parseColor("#3345C7C1"));
            titleTime.set("审核时间：" + item.get().lastOperatorTime);
        } else if (viewModel.status.get() == 3) {
            isShowCancel.set(false);
            text.set("不通过");
            textColor.set(Color.parseColor("#FF5D5D"));
            bgColor.set(Color.parseColor("#33FF5D5D"));
            titleTime.set("审核时间：" + item.get().lastOperatorTime);
        } else if (viewModel.status.get() == 4) {
            isShowCancel.set(false);
            text.set("已撤销");
            textColor.set(Color.parseColor("#B8BCC2"));
            bgColor.set(Color.parseColor("#33B8BCC2"));
            titleTime.set("撤销时间：" + item.get().lastOperatorTime);
        }
    }

    public GuardedCall onItemCLick = new GuardedCall(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putLong("id", item.get().id);
            // type is always 0 from this row; id comes from the record, and changeClassType from
            // the value given at construction.
            bundle.putInt("type", 0);
            bundle.putInt("changeClassType", changeClassType.get());
            viewModel.startActivity(ManageClassChangeClassDetailActivity.class, bundle);
        }
    });

    public GuardedCall onItemCancel = new GuardedCall(new Action() {
        @Override
        public void call() {
            // undoAuditId is set before the dialog request is posted, and postValue delivers later
            // on the main thread, so an observer of showDialog already sees this row's id.
            if (viewModel.status.get() != 4) {
                viewModel.undoAuditId.set(item.get().id);
                viewModel.showDialog.postValue(true);
            }
        }
    });

}
