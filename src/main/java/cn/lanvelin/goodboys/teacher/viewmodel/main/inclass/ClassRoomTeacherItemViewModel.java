/*
 * Represents one teacher row in the classroom settings screen. A tap makes this row the only
 * selected one in the parent's items1 list. The handler clears every row's flag and background,
 * selects this row, then asks the parent to refresh its second list using this row's index.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.inclass.ClassRoomTeacherBean;
import cn.lanvelin.goodboys.teacher.websocket.bean.InClassRoomSetReqBean;

import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.util.ToastUtils;

public class ClassRoomTeacherItemViewModel extends ViewModelHolder<ClassRoomSetViewModel> {

    private final ObservableField<InClassRoomSetReqBean.ClassRoomConfig.ClassRoomConfigInfosBean> configInfo = new ObservableField<>();
    public ObservableField<ClassRoomTeacherBean> bean = new ObservableField<>();
    public ObservableInt bgColor = new ObservableInt(ToastUtils.getColor(R.color.white_bg));

    public GuardedCall onItemClick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            // All rows are cleared first, this one included, so exactly one row is selected after
            // the tap.
            for (ClassRoomTeacherItemViewModel vm : viewModel.items1) {
                vm.bean.get().selected = false;
                vm.updateBgColor();
            }
            bean.get().selected = true;
            updateBgColor();
            // indexOf returns -1 if this item is not in items1.
            viewModel.reFreshItem2(viewModel.items1.indexOf(ClassRoomTeacherItemViewModel.this));
        }
    });

    public ClassRoomTeacherItemViewModel(ClassRoomSetViewModel viewModel, ClassRoomTeacherBean bean,
                                         InClassRoomSetReqBean.ClassRoomConfig.ClassRoomConfigInfosBean configInfo) {
        super(viewModel);
        this.viewModel = viewModel;
        this.bean.set(bean);
        this.configInfo.set(configInfo);
        initBgColor();
    }

    private void initBgColor() {
        // With a null bean, the background keeps the white color it was given when the field was
        // created.
        if (bean.get() == null) return;
        updateBgColor();
    }

    public void updateBgColor() {
        if (bean.get() == null) return;
        // The color follows the bean's selected flag: selected rows get the selected background,
        // all others white.
        bgColor.set(ToastUtils.getColor(bean.get().selected ? R.color.teacher_item_selected_bg : R.color.white_bg));
    }
}
