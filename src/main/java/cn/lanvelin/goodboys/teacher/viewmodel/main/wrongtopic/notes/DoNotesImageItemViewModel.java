/*
 * Item view model for one cell in the note editor's image grid. A cell is either an uploaded image
 * or the trailing add-image placeholder, which is marked by bean.isLast. Its delete and image
 * clicks read or change the parent's items list. They then call back into the parent so that the
 * placeholder and the submit button state stay in step.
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

public class DoNotesImageItemViewModel extends ViewModelHolder<WrongTopicDoNotesViewModel> {

    public ObservableBoolean deleteVisible = new ObservableBoolean();

    public ObservableField<String> imgPath = new ObservableField<>();

    public ObservableInt defaultImg = new ObservableInt();

    public ObservableField<String> imgTips = new ObservableField<>();

    public boolean canDelete;

    public Imagebean bean;

    public DoNotesImageItemViewModel(WrongTopicDoNotesViewModel viewModel, Imagebean
            contentBean, boolean canDelete) {

        super(viewModel);

        this.viewModel = viewModel;

        this.bean = contentBean;

        this.canDelete = canDelete;

        bindState();
    }

    private void bindState() {

        // With a null bean, every observable keeps its default value.
        if (bean == null) {

            return;
        }

        if (bean.isLast) {

            deleteVisible.set(false);

            imgPath.set("");

            imgTips.set("(最多上传三张)");

            defaultImg.set(R.mipmap.ic_suggest_add_pic);
        } else {

            // A real image shows the delete button only when canDelete was passed as true.
            deleteVisible.set(canDelete);

            imgPath.set(bean.src);

            imgTips.set("");
        }
    }

    public GuardedCall onDeleteClick = new GuardedCall<>(new Action() {
        @Override
        public void call() {

            int index = viewModel.items.indexOf(DoNotesImageItemViewModel.this);

            viewModel.items.remove(index);

            // This re-adds the placeholder if the removal left none. It must run before
            // checkCanSubmit, which treats a list of one item as the placeholder alone.
            viewModel.changeLastItem();

            viewModel.checkCanSubmit();
        }
    });

    public GuardedCall onImgClick = new GuardedCall<>(new Action() {
        @Override
        public void call() {

            int index = viewModel.items.indexOf(DoNotesImageItemViewModel.this);

            Imagebean imagebean = viewModel.items.get(index).bean;

            if (index == viewModel.items.size() - 1 && imagebean.isLast) {

                // items.size() - 1 is the number of real images beside the placeholder, so the
                // picker opens only below three. With two images plus the placeholder, 2 < 3 and
                // pickPicEvent fires.
                if (viewModel.items.size() - 1 < 3) {

                    viewModel.pickPicEvent.setValue(true);
                } else {

                    return;
                }
            } else {

                // Any cell other than a trailing placeholder hands its src to imgPathEvent.
                viewModel.imgPathEvent.setValue(imagebean.src);
            }
        }
    });
}
