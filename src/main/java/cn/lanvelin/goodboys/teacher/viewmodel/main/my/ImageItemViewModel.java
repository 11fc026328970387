/*
 * Represents one cell in SuggestViewModel's image grid: either an uploaded image, which shows its
 * src and a delete button, or the trailing placeholder marked isLast, which shows an add-picture
 * icon. Deleting a cell has the parent restore the placeholder, recount the images and update the
 * preview. Tapping the placeholder asks the parent to open the picker, and tapping an image makes
 * it the parent's preview image.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.my;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.home.Imagebean;

import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;

public class ImageItemViewModel extends ViewModelHolder<SuggestViewModel> {
    public ObservableBoolean deleteVisible = new ObservableBoolean();
    public ObservableField<String> imgPath = new ObservableField<>();
    public Imagebean bean;
    public ObservableInt defaultImg = new ObservableInt();




    public ImageItemViewModel(SuggestViewModel viewModel, Imagebean imagebean) {
        super(viewModel);
        this.viewModel = viewModel;
        bean = imagebean;
        bindImage();
    }

    public GuardedCall onDeleteClick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            int index = viewModel.items.indexOf(ImageItemViewModel.this);
            // The delete button is hidden on the placeholder, so only image cells reach this. With
            // three images, deleting one leaves two, and changeLastItem then appends a placeholder
            // again.
            viewModel.items.remove(index);
            viewModel.changeLastItem();
            viewModel.setPicCount();
            // -1 keeps the preview only if its path still belongs to a remaining item, so deleting
            // the previewed image clears it.
            viewModel.setBigPic1(-1);
        }
    });

    public GuardedCall onImgClick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            int index = viewModel.items.indexOf(ImageItemViewModel.this);
            Imagebean imagebean = viewModel.items.get(index).bean;
            // Only the last cell that is also the placeholder opens the picker. size - 1 counts
            // the cells before it, so fewer than 3 means there is room for another image.
            if (index == viewModel.items.size() - 1 && imagebean.isLast) {
                if (viewModel.items.size() - 1 < 3) {//最后一项、且图片数量没达到最大数量
                    //添加附件
                    viewModel.pickPicEvent.setValue(true);
                }
            } else {
                viewModel.imgPath.set(imagebean.src);
            }
        }
    });


    private void bindImage() {
        if (bean == null) {
            return;
        }
        if (bean.isLast) {
            deleteVisible.set(false);
            // With an empty path the view falls back to defaultImg.
            imgPath.set("");
            defaultImg.set(R.mipmap.ic_suggest_add_pic);
        } else {
            deleteVisible.set(true);
            imgPath.set(bean.src);
        }
    }


}
