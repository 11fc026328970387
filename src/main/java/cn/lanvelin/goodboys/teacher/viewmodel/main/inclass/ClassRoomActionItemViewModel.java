/*
 * Represents one classroom action toggle in the classroom settings screen and keeps three things
 * in step: the bean's selected flag, the observable check state and a config object shared with
 * the caller. Each tap flips the bean's flag, copies it into isCheck, then writes it into the
 * config field chosen by the bean's code. The config object is held by reference, so every holder
 * of that same object sees the change.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import cn.lanvelin.goodboys.teacher.model.main.inclass.ClassRoomActionBean;
import cn.lanvelin.goodboys.teacher.websocket.bean.InClassRoomSetReqBean;

import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;

public class ClassRoomActionItemViewModel extends ViewModelHolder<ClassRoomSetViewModel> {

    public ObservableField<ClassRoomActionBean> bean = new ObservableField<>();
    public ObservableBoolean isCheck = new ObservableBoolean(false);

    public GuardedCall onItemClick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            // The flag is toggled rather than set, so two taps restore the original state.
            bean.get().selected = !bean.get().selected;
            updateCheckState();
            /**
             * 0、点名 1、举手 2、互动 3、奖励 4、推题 5、点赞 6、联系家长
             */
            switch (bean.get().code) {
                case 0:
                    configInfo.rollCall = bean.get().selected;
                    break;
                case 1:
                    configInfo.handsUp = bean.get().selected;
                    break;
                case 2:
                    configInfo.interaction = bean.get().selected;
                    break;
                case 3:
                    configInfo.reward = bean.get().selected;
                    break;
                case 4:
                    configInfo.pushQuestion = bean.get().selected;
                    break;
                case 5:
                    configInfo.giveGood = bean.get().selected;
                    break;
                case 6:
                    configInfo.contactParent = bean.get().selected;
                    break;
            }
        }
    });

    /**
     * This object is not copied; the tap handler writes into the instance the caller passed in.
     */
    private final InClassRoomSetReqBean.ClassRoomConfig.ClassRoomConfigInfosBean configInfo;

    public ClassRoomActionItemViewModel(ClassRoomSetViewModel viewModel, ClassRoomActionBean bean,
                                        InClassRoomSetReqBean.ClassRoomConfig.ClassRoomConfigInfosBean configInfo) {
        super(viewModel);
        this.viewModel = viewModel;
        this.bean.set(bean);
        this.configInfo = configInfo;
        initCheckState();
    }

    /**
     * 设置选中或未选中状态
     */
    public void updateCheckState() {
        // This needs a non-null bean. initCheckState checks for that before its first call.
        isCheck.set(bean.get().selected);
    }

    /**
     * 初始化选中或未选中状态
     */
    public void initCheckState() {
        // With a null bean, the check state keeps its initial false.
        if (bean.get() == null) return;
        updateCheckState();//显示被选中的状态
    }
}
