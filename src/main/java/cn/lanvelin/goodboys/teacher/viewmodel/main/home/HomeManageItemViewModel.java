/*
 * Backs one tile of the home screen's management grid, with an icon, a label and a count-badge
 * flag taken from a HomeManageBean. A click looks up the tile's type and starts the matching
 * activity through the parent HomeViewModel.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.home;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import cn.lanvelin.goodboys.teacher.model.main.home.HomeManageBean;
import cn.lanvelin.goodboys.teacher.room.UserSession;
import cn.lanvelin.goodboys.teacher.ui.activity.diploma.DiplomaHomeActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.home.ExamineHomeActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.home.worktask.WorkTaskActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.one_key_test.OneKeyTestHomeActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.wrongtopic.WrongTopicChooseClassActivity;

import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;

public class HomeManageItemViewModel extends ViewModelHolder<HomeViewModel> {

    public HomeManageBean bean;
    public Drawable manageImg;
    public ObservableField<String> manageText = new ObservableField<>();
    public ObservableBoolean manageCountVisible = new ObservableBoolean(false);

    public HomeManageItemViewModel(HomeViewModel viewModel, HomeManageBean bean) {
        super(viewModel);
        this.parentViewModel = viewModel;
        this.bean = bean;
        bindData();
    }

    public void bindData(){
        // The icon is loaded from the bean's resource id, using the parent's Application as
        // context. manageImg is a plain field that is set once here.
        manageImg = ContextCompat.getDrawable(parentViewModel.getApplication(),bean.imgResId);
        manageText.set(bean.text);
        // The badge flag is true only for a positive count. A count of 0 or less hides it.
        manageCountVisible.set(bean.count > 0);
    }


    public GuardedCall itemClick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            // The tile finds itself in the parent's items list and reads the type from that entry,
            // which is this tile's own bean.
            int pos = parentViewModel.items.indexOf(HomeManageItemViewModel.this);
            int type = parentViewModel.items.get(pos).bean.type;
            // Types 2 to 6 each open one activity, and any other type does nothing.
            switch (type){
                case 2:
                    parentViewModel.startActivity(WorkTaskActivity.class);
                    break;
                case 3:
                    parentViewModel.startActivity(ExamineHomeActivity.class);
                    break;
                case 4:
                    parentViewModel.startActivity(WrongTopicChooseClassActivity.class);
                    break;
                case 5:
                    parentViewModel.startActivity(DiplomaHomeActivity.class);
                    break;
                case 6:
                    // Type 6 opens only when UserSession holds a current user, and it passes an
                    // empty Bundle.
                    if (UserSession.getInstance().getCurrentUser() == null) return;
                    Bundle bundle = new Bundle();
                    parentViewModel.startActivity(OneKeyTestHomeActivity.class,bundle);
                    break;
            }
        }
    });



}
