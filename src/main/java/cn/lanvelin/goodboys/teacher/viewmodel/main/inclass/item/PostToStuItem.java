/*
 * Represents a selectable classroom-user row in a send-to-students list. Tapping flips isCheck,
 * adds or removes the user's objectId in the parent's shared checkList, and then asks the parent
 * to refresh.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item;

import androidx.databinding.ObservableField;

import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.ViewModelHolder;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.PostToStuViewModel;
import cn.lanvelin.goodboys.teacher.websocket.bean.ClassRoomUser;

public class PostToStuItem extends ViewModelHolder<PostToStuViewModel> {

    public ObservableField<ClassRoomUser> item = new ObservableField<>();

    public ObservableField<Boolean> isCheck = new ObservableField<>(false);

    public ObservableField<String> index = new ObservableField<>();


    public PostToStuItem(PostToStuViewModel viewModel, ClassRoomUser bean) {
        super(viewModel);
        // The position comes from the parent's list size before this item is added; with two rows
        // present it shows "3.".
        index.set(viewModel.dataList.size() + 1 + ".");
        item.set(bean);
    }

    public GuardedCall onItemCLick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            // isCheck starts false, so the first tap adds the id and the next one removes it.
            isCheck.set(!isCheck.get());
            if (isCheck.get()) {
                viewModel.checkList.add(item.get().user.objectId);
            } else {
                // The cast makes List.remove drop the element by value instead of treating
                // objectId as a list index.
                viewModel.checkList.remove((Integer) item.get().user.objectId);
            }
            viewModel.refreshData();
        }
    });

}
