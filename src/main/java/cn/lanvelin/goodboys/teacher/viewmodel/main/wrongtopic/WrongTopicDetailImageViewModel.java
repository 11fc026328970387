/*
 * Backs one image thumbnail in the wrong-question detail view. It exposes the image src for
 * binding and, when tapped, publishes that src through the parent's imgPathEvent for the parent to
 * handle. The parent keeps these items in items2.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import cn.lanvelin.goodboys.teacher.model.main.home.Imagebean;

import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.ViewModelHolder;

public class WrongTopicDetailImageViewModel extends ViewModelHolder<WrongTopicDetailFragmentViewModel> {

    public Imagebean imagebean;
    public ObservableField<String> imgPath = new ObservableField<>();
    public ObservableInt defaultImg = new ObservableInt();
    public GuardedCall onImgClick;

    public WrongTopicDetailImageViewModel(WrongTopicDetailFragmentViewModel viewModel, Imagebean imagebean) {
        super(viewModel);
        this.viewModel = viewModel;
        this.imagebean = imagebean;
        loadImgPath();
        onImgClick = new GuardedCall(new Action() {
            @Override
            public void call() {
                // Finds this item in the parent's items2 and reads the image bean from that entry.
                // While this item is in the list, that is the item's own bean.
                int position = viewModel.items2.indexOf(WrongTopicDetailImageViewModel.this);
                Imagebean imgBean = viewModel.items2.get(position).imagebean;
                viewModel.imgPathEvent.setValue(imgBean.src);
            }
        });
    }

    private void loadImgPath() {
        // A null bean leaves imgPath unset instead of throwing.
        if (imagebean == null) {
            return;
        }
        imgPath.set(imagebean.src);
    }
}
