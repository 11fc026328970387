/*
 * Backs one image in the parent's items3 list: it exposes the image source for binding and, on
 * tap, posts that source through the parent's imgPathEvent for the view to show.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import cn.lanvelin.goodboys.teacher.model.main.home.Imagebean;

import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;

public class WrongTopicImageItemViewModel extends ViewModelHolder<WrongTopicDetailFragmentViewModel> {

    public ObservableField<String> imgPath = new ObservableField<>();

    public ObservableInt defaultImg = new ObservableInt();

    public Imagebean imagebean;

    public WrongTopicImageItemViewModel(WrongTopicDetailFragmentViewModel viewModel, Imagebean img) {
        super(viewModel);
        this.viewModel = viewModel;
        this.imagebean = img;
        bindImagePath();
    }

    private void bindImagePath() {
        // A null Imagebean leaves imgPath empty.
        if (imagebean == null) return;
        imgPath.set(imagebean.src);
    }

    public GuardedCall onImgClick = new GuardedCall(new Action() {
        @Override
        public void call() {
            // Looks this row up in items3 and reads its Imagebean; a null image posts nothing.
            int postion = viewModel.items3.indexOf(WrongTopicImageItemViewModel.this);
            Imagebean imagebean = viewModel.items3.get(postion).imagebean;
            if (imagebean == null) return;
            viewModel.imgPathEvent.setValue(imagebean.src);
        }
    });
}
