/*
 * Row view model for one class-master entry in the in-class list owned by
 * FragmentInClassTeacherViewModel. The constructor fixes the row number from the parent's
 * dataList, then bind fills name, online and mic fields from a ClassMasterInfo. updateLeaveState
 * and updateMicState later adjust those fields as leave/enter and mic changes arrive. Each of
 * these needs bind to have run first. The mic is shown open only when the room-wide teacher mic
 * flag in inClassHomeViewModel2.classRoomInfoRes is on and the user is online.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.FragmentInClassTeacherViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.InClassHomeViewModel2;
import cn.lanvelin.goodboys.teacher.websocket.bean.ClassMasterInfo;
import cn.lanvelin.goodboys.teacher.websocket.bean.ClassRoomUser;
import cn.lanvelin.goodboys.teacher.websocket.bean.LeaveOrEnterClassRoomRes;

import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.util.ToastUtils;

public class InClassItemViewModel5 extends ViewModelHolder<FragmentInClassTeacherViewModel> {
    public ObservableField<String> indexText = new ObservableField<>();

    public ObservableField<String> name = new ObservableField<>();

    public ObservableField<Boolean> isOnline = new ObservableField<>(false);
    public ObservableInt onLineColor = new ObservableInt(ToastUtils.getColor(R.color.grey));


    public ObservableField<Boolean> isMicOpen = new ObservableField<>(false);

    public InClassHomeViewModel2 inClassHomeViewModel2;
    public ClassRoomUser classRoomUser;
    public ClassMasterInfo classMasterInfo;

    public InClassItemViewModel5(InClassHomeViewModel2 inClassHomeViewModel2, FragmentInClassTeacherViewModel fragmentInClassTeacherViewModel) {
        super(fragmentInClassTeacherViewModel);
        this.inClassHomeViewModel2 = inClassHomeViewModel2;
        // The number is the list size plus one, read at construction, so the row must be built
        // before it is added. For example, with 3 rows already in dataList this row shows "4.";
        // adding it first would make it "5.".
        indexText.set(fragmentInClassTeacherViewModel.dataList.size() +1 + ".");
    }

    public GuardedCall onItemClick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
        }
    });

    public GuardedCall onItemMic = new GuardedCall<>(new Action() {
        @Override
        public void call() {
        }
    });

    public void bind(ClassMasterInfo classMasterInfo) {
        this.classMasterInfo = classMasterInfo;
        // The mic is open only if the room's teacher mic status is on and this master is online.
        isMicOpen.set(inClassHomeViewModel2.classRoomInfoRes.onlineClassTeacherMikeStatus && classMasterInfo.online);
        name.set(classMasterInfo.user.name);
        isOnline.set(classMasterInfo.online);
        onLineColor.set(ToastUtils.getColor(classMasterInfo.online ? R.color.color_34DA8C : R.color.grey));
    }

    public void updateLeaveState(LeaveOrEnterClassRoomRes leaveOrEnterClassRoomRes) {
        // Writes into the ClassMasterInfo object given to bind, so its holder sees the new online
        // state too. Calling this before bind fails because classMasterInfo is still null.
        classMasterInfo.online = !leaveOrEnterClassRoomRes.leaveScene;
        isOnline.set(classMasterInfo.online);
        onLineColor.set(ToastUtils.getColor(classMasterInfo.online ? R.color.color_34DA8C : R.color.grey));
    }
    public void updateMicState(boolean openMike) {
        // openMike can only narrow the result: with the room flag off or the user offline the mic
        // stays shown closed whatever is passed.
        isMicOpen.set(inClassHomeViewModel2.classRoomInfoRes.onlineClassTeacherMikeStatus && classMasterInfo.online && openMike);
    }
}
