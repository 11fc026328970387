/*
 * Wraps one Imagebean as a list item under ClassPracticeAnswerDetailViewModel, exposing its src
 * for binding and reporting a tap back to the parent through imgPathEvent.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import cn.lanvelin.goodboys.teacher.model.main.home.Imagebean;

import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;

public class ImageItemViewModel extends ViewModelHolder<ClassPracticeAnswerDetailViewModel> {
    public ObservableField<String> imgPath = new ObservableField<>();
    public ObservableInt defaultImg = new ObservableInt();
    public Imagebean imagebean;
    public ImageItemViewModel(ClassPracticeAnswerDetailViewModel viewModel, Imagebean imageBean) {
        super(viewModel);
        this.viewModel = viewModel;
        this.imagebean = imageBean;
        loadImage();
    }

    /**
     * A null bean leaves imgPath unset.
     */
    private void loadImage(){
        if (imagebean == null) return;
        imgPath.set(imagebean.src);
    }

    /**
     * Looks this item up in the parent's items2 and posts that entry's src, which is this item's
     * own image, to imgPathEvent for the screen to act on.
     */
    public GuardedCall onImgClick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            int index = viewModel.items2.indexOf(ImageItemViewModel.this);
            Imagebean dataBean = viewModel.items2.get(index).imagebean;
            viewModel.imgPathEvent.setValue(dataBean.src);
        }
    });
}
