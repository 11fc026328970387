/*
 * Builds the selectable reward list for a send-reward dialog from gift configurations. It makes
 * one RewardViewModel per entry and copies in the icon path and name. The first entry starts
 * selected and is stored in selRewardViewModel. After that, each tile's click calls select, which
 * leaves only the clicked tile marked.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.dialog;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.websocket.bean.TeacherGiftConfigRes;

import com.norbelix.app.library.base.BaseViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class RewardSendViewModel extends BaseViewModel {
    public final ItemBinding<RewardViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_of_reward);
    public ObservableList<RewardViewModel> items = new ObservableArrayList<>();

    /**
     * Stays null when the config list is empty, because only the first entry sets it.
     */
    public RewardViewModel selRewardViewModel;

    private List<TeacherGiftConfigRes> teacherGiftConfigResList;

    /**
     * The list must not be null, since the loop iterates it directly. Items keep the list's order.
     */
    public RewardSendViewModel(@NonNull Application application, List<TeacherGiftConfigRes> teacherGiftConfigResList) {
        super(application);
        this.teacherGiftConfigResList = teacherGiftConfigResList;
        int pos = 0;
        for (TeacherGiftConfigRes teacherGiftConfigRes : teacherGiftConfigResList) {
            RewardViewModel rewardViewModel = new RewardViewModel(application, this, teacherGiftConfigRes);
            rewardViewModel.imgPath.set(teacherGiftConfigRes.icon);
            rewardViewModel.name.set(teacherGiftConfigRes.name);
            items.add(rewardViewModel);
            // pos only tells the first entry apart from the rest; with three configs, index 0 is
            // selected and 1 and 2 are cleared.
            if (pos == 0) {
                rewardViewModel.isSelected.set(true);
                selRewardViewModel = rewardViewModel;
            } else
                rewardViewModel.isSelected.set(false);
            pos++;
        }
    }

    /**
     * 选择奖励
     */
    public void select(RewardViewModel rewardViewModel) {
        // Clears every flag first so that at most one tile shows as selected. Then it records and
        // marks the given tile.
        for (RewardViewModel rewardViewModel1 : items) {
            rewardViewModel1.isSelected.set(false);
        }
        this.selRewardViewModel = rewardViewModel;
        rewardViewModel.isSelected.set(true);
    }


}
