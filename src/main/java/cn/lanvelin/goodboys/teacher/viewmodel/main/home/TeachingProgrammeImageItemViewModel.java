/*
 * Represents one cell of the image grid on the teaching programme submit screen. A bean flagged
 * isLast is the add placeholder, shown with the add icon and no delete button. Any other bean
 * shows its image path and a delete button. Both click handlers work on the parent's items list
 * and its image state.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.home;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.home.Imagebean;

import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;

public class TeachingProgrammeImageItemViewModel extends ViewModelHolder<TeachingProgrammeCommitViewModel> {

    public Imagebean bean;

    public ObservableBoolean deleteVisible = new ObservableBoolean();
    public ObservableField<String> imgPath = new ObservableField<>();
    public ObservableInt defaultImg =  new ObservableInt();

    public TeachingProgrammeImageItemViewModel(TeachingProgrammeCommitViewModel viewModel, cn.lanvelin.goodboys.teacher.model.main.home.Imagebean bean) {
        super(viewModel);
        this.parentViewModel = viewModel;
        this.bean = bean;
        bindData();
    }

    private void bindData() {
        if(bean == null) return;
        // The placeholder clears imgPath so no earlier picture shows behind the add icon.
        if(bean.isLast){
            deleteVisible.set(false);
            imgPath.set("");
            defaultImg.set(R.mipmap.ic_add_wzxt);
        }else{
            deleteVisible.set(true);
            imgPath.set(bean.src);
        }
    }

    //删除
    public GuardedCall onDeleteClick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            int pos = parentViewModel.items.indexOf(TeachingProgrammeImageItemViewModel.this);
            // Removal comes before the parent calls, so changeLastItem, setPicCount and setBigPic1
            // all see the list without this cell.
            parentViewModel.items.remove(pos);
            parentViewModel.changeLastItem();
            parentViewModel.setPicCount();
            parentViewModel.setBigPic1(-1);
        }
    });

    //图片点击
    public GuardedCall onImgClick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            int pos = parentViewModel.items.indexOf(TeachingProgrammeImageItemViewModel.this);
            Imagebean imagebean = parentViewModel.items.get(pos).bean;
            // Only the last cell can act as the add button, and only if its bean is flagged
            // isLast.
            if(pos == parentViewModel.items.size() - 1 && imagebean.isLast){
                // The count leaves out the placeholder. Two images plus the placeholder give size
                // 3, and 2 < 3 allows picking. Three images give 3 < 3, so nothing happens.
                if(parentViewModel.items.size() - 1 < 3){
                    parentViewModel.pickPicEvent.setValue(true);
                }
            }else{
                // Tapping a real image puts its src into the parent's imgPath.
                parentViewModel.imgPath.set(imagebean.src);
            }
        }
    });



}
