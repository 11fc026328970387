/*
 * Drives one image tile in a notes image grid owned by WatchNotesViewModel, whose items list holds
 * every tile including a trailing placeholder bean marked isLast. At construction the bean is
 * mapped once into observable fields for the layout. A click finds this tile's position in the
 * parent's list and either asks the parent to pick a new picture or to preview this one. Delete
 * removes the tile from that shared list and then lets the parent adjust its last item.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.notes;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.home.Imagebean;

import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;

public class WatchNotesImageItemViewModel extends ViewModelHolder<WatchNotesViewModel> {
    public Imagebean bean;
    public ObservableBoolean deleteVisible = new ObservableBoolean();
    public ObservableField<String> imgPath = new ObservableField<>();
    public ObservableInt defaultImg = new ObservableInt();
    public ObservableField<String> imgTips = new ObservableField<>();

    public boolean canDelete;

    public WatchNotesImageItemViewModel(WatchNotesViewModel viewModel, Imagebean bean, boolean canDelete) {
        super(viewModel);
        this.viewModel = viewModel;
        this.bean = bean;
        this.canDelete = canDelete;
        refreshState();
    }

    private void refreshState() {
        // With a null bean every observable keeps its default: false, null, empty string field
        // unset and image id 0.
        if(bean == null) return;
        // the trailing "add image" placeholder
        if(bean.isLast) {
            deleteVisible.set(false);
            // The path is emptied and defaultImg is set, so the placeholder is shown by drawable
            // id rather than by a path.
            imgPath.set("");
            imgTips.set("(最多上传三张)");
            defaultImg.set(R.drawable.add_image);
        } else {
            // A real image shows delete only if the parent allowed deletion when this tile was
            // created; canDelete is not re-read later.
            deleteVisible.set(canDelete);
            imgPath.set(bean.src);
            imgTips.set("");
        }
    }

    public GuardedCall onImgClick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            // The tile must still be in the parent's items list, because the index is used
            // directly in get below.
            int index = viewModel.items.indexOf(WatchNotesImageItemViewModel.this);
            Imagebean data = viewModel.items.get(index).bean;
            // Only the last tile that is also the placeholder opens the picker; any other tile,
            // even a real image in last place, is previewed.
            if (index == viewModel.items.size() - 1 && data.isLast) {
                // at most three images besides the placeholder
                if (viewModel.items.size() - 1 >= 3) {
                    return;
                }
                // The picker is requested only by posting true to the parent's event; the parent's
                // observer does the picking.
                viewModel.pickPicEvent.setValue(true);
            } else {
                // 图片预览
                viewModel.imgPathEvent.setValue(data.src);
            }
        }
    });

    public GuardedCall onDeleteClick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            // 删除
            int index = viewModel.items.indexOf(WatchNotesImageItemViewModel.this);
            viewModel.items.remove(index);
            // changeLastItem runs after the removal, so it sees the shortened list.
            viewModel.changeLastItem();
        }
    });
}
