/*
 * Backs one cell of the task image grid: either a picture with an optional delete button, or the
 * trailing add-button cell marked by bean.isLast. Clicks read and edit the parent's items list and
 * call changeLastItem so the grid keeps its shape.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.home.worktask;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.home.Imagebean;

import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.util.ToastUtils;

public class WorkTaskImageItemViewModel extends ViewModelHolder<WorkTaskDetailViewModel> {
    public Imagebean bean;
    /**
     * Fixed at construction; refreshState copies it into deleteVisible for picture cells, while
     * the add-button cell never shows delete.
     */
    public boolean canDelete;//是否展示删除按钮
    public ObservableBoolean deleteVisible = new ObservableBoolean();
    public ObservableField<String> imgPath = new ObservableField<>();
    public ObservableInt defaultImg = new ObservableInt();
    public ObservableField<String> imgTips = new ObservableField<>();

    public WorkTaskImageItemViewModel(WorkTaskDetailViewModel viewModel, Imagebean imagebean, boolean canDel) {
        super(viewModel);
        this.viewModel = viewModel;
        this.bean = imagebean;
        this.canDelete = canDel;
        refreshState();
    }

    private void refreshState() {
        // A null bean leaves every observable at its default.
        if (this.bean == null) return;
        if (this.bean.isLast) {
            deleteVisible.set(false);
            imgPath.set("");
            imgTips.set("(最多上传三张)");
            defaultImg.set(R.mipmap.tjtp_icon);
        } else {
            deleteVisible.set(canDelete);
            imgPath.set(this.bean.src);
            imgTips.set("");
        }
    }

    public GuardedCall onDeleteClick = new GuardedCall(new Action() {
        @Override
        public void call() {
            int pos = viewModel.items.indexOf(WorkTaskImageItemViewModel.this);
            // Removing a picture then calling changeLastItem re-adds the add-button cell; for
            // example, three pictures become two plus the button.
            viewModel.items.remove(pos);
            viewModel.changeLastItem();
        }
    });

    //图片展示点击事件
    public GuardedCall onImgClick = new GuardedCall(new Action() {
        @Override
        public void call() {
            int pos = viewModel.items.indexOf(WorkTaskImageItemViewModel.this);
            Imagebean bean = viewModel.items.get(pos).bean;
            // The add-button cell opens the picker only while fewer than three pictures precede it
            // and the deadline has not passed; any other cell raises imgPathEvent with its path.
            if (pos == viewModel.items.size() - 1 && bean.isLast) {
                if (viewModel.items.size() - 1 < 3) {
                    if (viewModel.commitVisible.get()) {
                        viewModel.pickPicEvent.setValue(true);
                    } else {
                        ToastUtils.showToast("已过截止时间");
                    }
                }
            } else {
                viewModel.imgPathEvent.setValue(bean.src);
            }
        }
    });
}
