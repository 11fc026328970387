/*
 * Turns one class-change audit record into a status label, a label color pair and an audit-time
 * line for a list row, and opens the record's detail screen when the row is tapped. The label is
 * built once in the constructor from the record's status and type. The tap handler reads the
 * owning list view model's status filter to tell the detail screen which mode to use.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.home.examine;

import android.graphics.Color;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import cn.lanvelin.goodboys.teacher.model.main.manageclass.ChangeClassStatusListBean;
import cn.lanvelin.goodboys.teacher.ui.activity.home.manageclass.ManageClassChangeClassDetailActivity;

import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.ViewModelHolder;

/**
 * <p>
 * 班级变更审核列表Item
 */
public class ExamineChangeClassItemViewModel extends ViewModelHolder<ExamineChangeClassFgViewModel> {

    public ObservableField<ChangeClassStatusListBean.ChangeClassRecordBean> item = new ObservableField<>();
    public ObservableField<String> text = new ObservableField<>();
    public ObservableField<Integer> textColor = new ObservableField<>();
    public ObservableField<Integer> bgColor = new ObservableField<>();
    public ObservableField<String> titleTime = new ObservableField<>();

    public ExamineChangeClassItemViewModel(ExamineChangeClassFgViewModel viewModel, ChangeClassStatusListBean.ChangeClassRecordBean item) {
        super(viewModel);
        this.item.set(item);
        
        bindStatus();
    }

    /**
     * The status (1 to 4) selects the label suffix and the color pair, and the type (1 for the
     * join text, 2 for 移除) selects the prefix; for example, status 2 with type 2 gives "移除通过" in
     * teal. A status outside 1 to 4 leaves the text empty and both colors null. A type other than
     * 1 or 2 leaves the text empty, and under status 1 it also leaves the colors null.
     */
    private void bindStatus() {
        StringBuffer sb = new StringBuffer();
        if (item.get().status == 1) {
            if (item.get().type == 1) {
                sb.append("" + AppTexts.joinText() + "");
                textColor.set(Color.parseColor("#FFA400"));
                // Each background reuses the text color's RGB with a 33 alpha byte in front,
                // giving a translucent tint of the same hue.
                bgColor.set(Color.parseColor("#33FFA400"));

            } else if (item.get().type == 2) {
                sb.append("移除");
                textColor.set(Color.parseColor("#FF5D5D"));
                bgColor.set(Color.parseColor("#33FF5D5D"));
            }
        } else if (item.get().status == 2) {
            if (item.get().type == 1) {
                sb.append("" + AppTexts.joinText() + "通过");
            } else if (item.get().type == 2) {
                sb.append("移除通过");
            }
            textColor.set(Color.parseColor("#45C7C1"));
            bgColor.set(Color.parseColor("#3345C7C1"));
        } else if (item.get().status == 3) {
            if (item.get().type == 1) {
                sb.append("" + AppTexts.joinText() + "不通过");
            } else if (item.get().type == 2) {
                sb.append("移除不通过");
            }
            textColor.set(Color.parseColor("#FF5D5D"));
            bgColor.set(Color.parseColor("#33FF5D5D"));
        } else if (item.get().status == 4) {
            if (item.get().type == 1) {
                sb.append("" + AppTexts.joinText() + "已撤销");
            } else if (item.get().type == 2) {
                sb.append("移除已撤销");
            }
            textColor.set(Color.parseColor("#B8BCC2"));
            bgColor.set(Color.parseColor("#33B8BCC2"));
        }

        text.set(sb.toString());
        titleTime.set("审核时间：" + item.get().lastOperatorTime);
    }


    public GuardedCall onItemCLick = new GuardedCall(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putLong("id", item.get().id);
            // Mode 1 is sent only when the list filter is status 1. Any other filter, null
            // included, sends 2, so a list filtered by status 3 opens its records in mode 2.
            int type = Integer.valueOf(1).equals(viewModel.status.get()) ? 1 : 2;
            bundle.putInt("type", type);
            bundle.putInt("changeClassType", item.get().type);
            viewModel.startActivity(ManageClassChangeClassDetailActivity.class, bundle);
        }
    });
}
