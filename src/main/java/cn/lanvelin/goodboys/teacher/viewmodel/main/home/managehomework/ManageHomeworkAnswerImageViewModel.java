/*
 * Wraps one Imagebean as an image cell inside the items2 list of
 * ManageHomeworkAnswerDetailFragmentViewModel. The constructor copies the bean's src into imgPath
 * once, and a tap publishes that src to the parent's imgPathEvent.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import cn.lanvelin.goodboys.teacher.model.main.home.Imagebean;

import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.ViewModelHolder;

public class ManageHomeworkAnswerImageViewModel extends ViewModelHolder<ManageHomeworkAnswerDetailFragmentViewModel> {

    public ObservableField<String> imgPath = new ObservableField<>();

    /**
     * Not set in this class, so it keeps ObservableInt's initial 0.
     */
    public ObservableInt defaultImg = new ObservableInt();

    public Imagebean imagebean;

    /**
     * Finds this cell's own entry by its position in items2 and sends that entry's src through
     * imgPathEvent.setValue.
     */
    public GuardedCall onImgClick = new GuardedCall(()->{
        int pos = viewModel.items2.indexOf(this);
        Imagebean imagebean = viewModel.items2.get(pos).imagebean;
        viewModel.imgPathEvent.setValue(imagebean.src);
    });

    public ManageHomeworkAnswerImageViewModel(ManageHomeworkAnswerDetailFragmentViewModel viewModel, Imagebean imagebean) {
        super(viewModel);
        this.viewModel = viewModel;
        this.imagebean = imagebean;
        bindData();
    }

    private void bindData(){
        if (imagebean == null){
            return;
        }
        imgPath.set(imagebean.src);
    }
}
