/*
 * Holds display state for one reward tile: a selection flag, icon path, name, fixed colours for
 * the selected and unselected looks, and the gift config it came from. A click on the tile hands
 * it to the owning RewardSendViewModel, which updates the selection across all tiles.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.dialog;

import android.app.Application;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import cn.lanvelin.goodboys.teacher.websocket.bean.TeacherGiftConfigRes;

import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.BaseViewModel;

public class RewardViewModel extends BaseViewModel {
    /**
     * Starts false. The owning RewardSendViewModel sets it during construction and in select.
     */
    public ObservableField<Boolean> isSelected = new ObservableField<>(false);
    public ObservableField<String> imgPath = new ObservableField<>();
    public ObservableField<String> name = new ObservableField<>();
    /**
     * The eight-digit form puts alpha first, so this colour is partly transparent. The six-digit
     * ones below are opaque.
     */
    public ObservableField<Integer> selBgColor = new ObservableField<>(Color.parseColor("#22FFC456"));
    public ObservableField<Integer> selBgColor2 = new ObservableField<>(Color.parseColor("#FFA400"));
    public ObservableField<Integer> selBorderColor = new ObservableField<>(Color.parseColor("#FFA400"));
    public ObservableField<Integer> unselBgColor = new ObservableField<>(Color.parseColor("#F6F7FB"));
    private RewardSendViewModel rewardSendViewModel;

    /**
     * Kept public so the owner can read which gift config the selected tile stands for.
     */
    public TeacherGiftConfigRes teacherGiftConfigRes;

    public RewardViewModel(@NonNull Application application, RewardSendViewModel rewardSendViewModel,TeacherGiftConfigRes teacherGiftConfigRes) {
        super(application);
        this.rewardSendViewModel = rewardSendViewModel;
        this.teacherGiftConfigRes = teacherGiftConfigRes;
    }

    /**
     * The Action reads rewardSendViewModel when it is called, not when it is created. It therefore
     * sees the value the constructor stored, even though this initializer runs before the
     * constructor body.
     */
    public GuardedCall itemClick = new GuardedCall(new Action() {
        @Override
        public void call() {
            rewardSendViewModel.select(RewardViewModel.this);
        }
    });
}
