/*
 * Row view model for one in-class user entry, numbered from the parent's dataList2 rather than
 * dataList. After construction, bind attaches a ClassMasterInfo and sets name, online colour and
 * mic state. The update methods then track leave/enter and mic events on that same object, so bind
 * must come first. Mic display requires the room's teacher mic flag, the user's online state and,
 * in updates, the openMike argument.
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

public class InClassStudentViewModel extends ViewModelHolder<FragmentInClassTeacherViewModel> {
    public ObservableField<String> indexText = new ObservableField<>();

    public ObservableField<String> name = new ObservableField<>();

    public ObservableField<Boolean> isOnline = new ObservableField<>(false);
    public ObservableInt onLineColor = new ObservableInt(ToastUtils.getColor(R.color.grey));


    public ObservableField<Boolean> isMicOpen = new ObservableField<>(false);

    public InClassHomeViewModel2 inClassHomeViewModel2;
    public ClassRoomUser classRoomUser;
    public ClassMasterInfo classMasterInfo;

    public InClassStudentViewModel(InClassHomeViewModel2 inClassHomeViewModel2, FragmentInClassTeacherViewModel fragmentInClassTeacherViewModel) {
        super(fragmentInClassTeacherViewModel);
        this.inClassHomeViewModel2 = inClassHomeViewModel2;
        // Uses dataList2's size before this row joins it. With 0 rows present the first row reads
        // "1.".
        indexText.set(fragmentInClassTeacherViewModel.dataList2.size() +1 + ".");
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
        // At bind time only the room flag and online state decide the mic; the user's own mike
        // choice is not consulted until updateMicState.
        isMicOpen.set(inClassHomeViewModel2.classRoomInfoRes.onlineClassTeacherMikeStatus && classMasterInfo.online);
        name.set(classMasterInfo.user.name);
        isOnline.set(classMasterInfo.online);
        onLineColor.set(ToastUtils.getColor(classMasterInfo.online ? R.color.color_34DA8C : R.color.grey));
    }

    public void updateLeaveState(LeaveOrEnterClassRoomRes leaveOrEnterClassRoomRes) {
        // leaveScene true marks the user offline, false marks them back online, and the shared
        // ClassMasterInfo is changed in place.
        classMasterInfo.online = !leaveOrEnterClassRoomRes.leaveScene;
        isOnline.set(classMasterInfo.online);
        onLineColor.set(ToastUtils.getColor(classMasterInfo.online ? R.color.color_34DA8C : R.color.grey));
    }
    public void updateMicState(boolean openMike) {
        // All three conditions must hold. For example, room flag on, user online and openMike
        // false shows the mic closed.
        isMicOpen.set(inClassHomeViewModel2.classRoomInfoRes.onlineClassTeacherMikeStatus && classMasterInfo.online && openMike);
    }
}
