/*
 * Drives the in-class student panel, which shows room members and "recent" users either as a grid
 * of StudentItemViewModel or as a list of MicClassRoomUserHandler. bindData links the grid and
 * list collections into the merged lists items and recentStuItems, and setData must run before the
 * fill methods, which read classRoomInfoRes through inClassHomeViewModel2. setStuGrid and
 * setStuList refill one form, clear the other, manage an empty placeholder and then rebuild the
 * recent section in the same form. The mic refresh methods copy a changed item's mic state onto
 * matching entries. All fill and refresh methods are synchronized on this instance.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.config.TeacherConfigHelper;
import cn.lanvelin.goodboys.teacher.model.main.inclass.InClassTimeTableBean;
import cn.lanvelin.goodboys.teacher.viewmodel.EmptyDataViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.InClassItemViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.MicClassRoomUserHandler;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.StudentItemViewModel;
import cn.lanvelin.goodboys.teacher.websocket.bean.ClassRoomInfoRes;
import cn.lanvelin.goodboys.teacher.websocket.bean.ClassRoomUser;

import com.norbelix.app.library.base.BaseViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

/**
 * 课中　学生信息
 */
public class FragmentInClassStudentViewModel extends BaseViewModel {
    public InClassHomeViewModel2 inClassHomeViewModel2;
    public InClassTimeTableBean inClassTimeTableBean;
    private ClassRoomUser classRoomUser;

    /**
     * Taken from the ClassRoomUser given to setData.
     */
    private String roomId, userId;


    public FragmentInClassStudentViewModel(Application application) {
        super(application);
    }

    /**
     * Swapped between the shared grid and linear factories as the member and recent sections
     * change form.
     */
    public ObservableField<LayoutManagers.LayoutManagerFactory> managerFactory = new ObservableField<>(LayoutManagers.grid(2));
    public ObservableField<LayoutManagers.LayoutManagerFactory> recentManagerFactory = new ObservableField<>(LayoutManagers.grid(2));
    /**
     * Merged member section: after a fill only one of dataList and dataList2 has entries, plus the
     * placeholder when both are empty.
     */
    public MergeObservableList<Object> items = new MergeObservableList<>();
    public ObservableList<StudentItemViewModel> dataList = new ObservableArrayList<>();
    public ObservableList<MicClassRoomUserHandler> dataList2 = new ObservableArrayList<>();
    public MergeObservableList<Object> recentStuItems = new MergeObservableList<>();
    //最近
    public ObservableList<StudentItemViewModel> recentStuList = new ObservableArrayList<>();
    public ObservableList<MicClassRoomUserHandler> recentStuList2 = new ObservableArrayList<>();


    /**
     * Links the four lists into the two merged lists; grid entries come before list entries in
     * each.
     */
    public void bindData() {
        items.insertList(dataList);
        items.insertList(dataList2);

        recentStuItems.insertList(recentStuList);
        recentStuItems.insertList(recentStuList2);
    }


    /**
     * Shared factory instances, so a mode switch sets the same object each time.
     */
    private LayoutManagers.LayoutManagerFactory linearLayoutManager = LayoutManagers.linear();
    private LayoutManagers.LayoutManagerFactory gridLayoutManager = LayoutManagers.grid(2);//两列布局

    /**
     * Picks the layout by exact item class; an unmatched class returns without setting any
     * binding.
     */
    public final OnItemBind<Object> itemBinding = new OnItemBind<Object>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, Object item) {
            int layoutId = 0;
            if (StudentItemViewModel.class.equals(item.getClass())) {
                layoutId = R.layout.in_class_grid_item;
            } else if (MicClassRoomUserHandler.class.equals(item.getClass())) {
                layoutId = R.layout.in_class_list_item;
            } else if (InClassItemViewModel.class.equals(item.getClass())) {
                layoutId = R.layout.bullet_screen_item;
            } else if (EmptyDataViewModel.class.equals(item.getClass())) {
                layoutId = R.layout.empty_no_data2;
            } else {
                return;
            }
            itemBinding.set(10, layoutId);
        }
    };

    /**
     * Calls refreshMicState on every entry in all four lists, in both forms and both sections.
     */
    public synchronized void reFreshAllMic() {
        for (StudentItemViewModel studentItemViewModel : dataList) {
            studentItemViewModel.refreshMicState();
        }
        for (MicClassRoomUserHandler studentListItemViewModel : dataList2) {
            studentListItemViewModel.refreshMicState();
        }

        for (StudentItemViewModel studentItemViewModel : recentStuList) {
            studentItemViewModel.refreshMicState();
        }
        for (MicClassRoomUserHandler studentListItemViewModel : recentStuList2) {
            studentListItemViewModel.refreshMicState();
        }
    }


    /**
     * Finds recent entries equal to the given user by ClassRoomUser.equals and copies openMike and
     * isMicOpen onto them before refreshing; the overload's parameter type picks grid or list
     * entries.
     */
    public synchronized void reFreshRecentStudentMic(StudentItemViewModel studentItemViewModel) {

        for (StudentItemViewModel studentItemViewModel_temp : recentStuList) {
            if (studentItemViewModel.classRoomUser.equals(studentItemViewModel_temp.classRoomUser)) {
                studentItemViewModel_temp.classRoomUser.openMike = studentItemViewModel.classRoomUser.openMike;
                studentItemViewModel_temp.isMicOpen.set(studentItemViewModel.isMicOpen.get());
                studentItemViewModel_temp.refreshMicState();
            }
        }
    }

    public synchronized void reFreshRecentStudentMic(MicClassRoomUserHandler studentListItemViewModel) {

        for (MicClassRoomUserHandler studentListItemViewModel_temp : recentStuList2) {
            if (studentListItemViewModel.classRoomUser.equals(studentListItemViewModel_temp.classRoomUser)) {
                studentListItemViewModel_temp.classRoomUser.openMike = studentListItemViewModel.classRoomUser.openMike;
                studentListItemViewModel_temp.isMicOpen.set(studentListItemViewModel.isMicOpen.get());
                studentListItemViewModel_temp.refreshMicState();
            }
        }
    }


    /**
     * Same copy as reFreshRecentStudentMic, but over the member lists dataList or dataList2.
     */
    public synchronized void refreshStudentMic(StudentItemViewModel studentItemViewModel) {

        for (StudentItemViewModel studentItemViewModel_temp : dataList) {
            if (studentItemViewModel.classRoomUser.equals(studentItemViewModel_temp.classRoomUser)) {
                studentItemViewModel_temp.classRoomUser.openMike = studentItemViewModel.classRoomUser.openMike;
                studentItemViewModel_temp.isMicOpen.set(studentItemViewModel.isMicOpen.get());
                studentItemViewModel_temp.refreshMicState();
            }
        }
    }

    public synchronized void refreshStudentMic(MicClassRoomUserHandler studentListItemViewModel) {

        for (MicClassRoomUserHandler studentListItemViewModel_temp : dataList2) {
            if (studentListItemViewModel.classRoomUser.equals(studentListItemViewModel_temp.classRoomUser)) {
                studentListItemViewModel_temp.classRoomUser.openMike = studentListItemViewModel.classRoomUser.openMike;
                studentListItemViewModel_temp.isMicOpen.set(studentListItemViewModel.isMicOpen.get());
                studentListItemViewModel_temp.refreshMicState();
            }
        }
    }

    /**
     * The single placeholder instance that the fill methods insert into and remove from items.
     */
    public EmptyDataViewModel emptyDataViewModel = new EmptyDataViewModel(this);

    /**
     * classRoomUser must be non-null, since its roomId and userId are read at once; both are also
     * stored in TeacherConfigHelper under the keys "roomId" and "userId".
     */
    public void setData(InClassHomeViewModel2 inClassHomeViewModel2, InClassTimeTableBean inClassTimeTableBean,
                        ClassRoomUser classRoomUser) {
        this.inClassHomeViewModel2 = inClassHomeViewModel2;
        this.inClassTimeTableBean = inClassTimeTableBean;
        this.classRoomUser = classRoomUser;

        roomId = classRoomUser.roomId;
        userId = classRoomUser.userId;
        TeacherConfigHelper.getInstance().putString("roomId", roomId);
        TeacherConfigHelper.getInstance().putString("userId", userId);
    }



    /**
     * 最近成员-网格模式
     */
    public synchronized void setRecentStuGrid() {
        // Reuses existing entries by rebinding them and creates new ones only when the list is too
        // short. Trace: with 5 entries and 3 recent users, the first 3 are rebound and indexes 4
        // and 3 are removed. With 2 entries and 4 users, 2 are rebound and 2 are added.
        recentManagerFactory.set(gridLayoutManager);
        ClassRoomInfoRes classRoomInfoRes = inClassHomeViewModel2.classRoomInfoRes;
        int count = 0, index = 0;
        if (classRoomInfoRes != null && classRoomInfoRes.latelyUsers != null) {
            for (int i = 0; i < classRoomInfoRes.latelyUsers.size(); i++) {
                ClassRoomUser classRoomUser = classRoomInfoRes.latelyUsers.get(i);
                // While entries are reused, index equals count, so get(index) returns the next
                // entry not yet rebound.
                if (count >= recentStuList.size()) {
                    StudentItemViewModel studentItemViewModel = new StudentItemViewModel(inClassHomeViewModel2, this, true);
                    studentItemViewModel.bindUser(classRoomUser);
                    recentStuList.add(studentItemViewModel);
                } else {
                    StudentItemViewModel studentItemViewModel = recentStuList.get(index);
                    studentItemViewModel.bindUser(classRoomUser);
                    index++;
                }
                count++;
            }
        }
        // Removes from the end so that each removal leaves the lower indexes in place.
        if (recentStuList.size() > count) {
            for (int i = recentStuList.size() - 1; i >= 0; i--) {
                if (count <= i) {
                    recentStuList.remove(i);
                }
            }
        }
        // Emptying the list form leaves only grid entries in recentStuItems.
        recentStuList2.clear();
    }

    /**
     * 最近用户-列表模式
     */
    public synchronized void setRecentStuList() {
        ClassRoomInfoRes classRoomInfoRes = inClassHomeViewModel2.classRoomInfoRes;
        recentManagerFactory.set(linearLayoutManager);

        int count = 0, index = 0;
        if (classRoomInfoRes != null && classRoomInfoRes.latelyUsers != null) {
            for (int i = 0; i < classRoomInfoRes.latelyUsers.size(); i++) {
                ClassRoomUser classRoomUser = classRoomInfoRes.latelyUsers.get(i);
                // This compares i instead of count; the two are equal here because no user is
                // filtered out.
                if (i >= recentStuList2.size()) {
                    MicClassRoomUserHandler studentItemViewModel = new MicClassRoomUserHandler(inClassHomeViewModel2, this, true);
                    studentItemViewModel.bind(classRoomUser);
                    recentStuList2.add(studentItemViewModel);
                } else {
                    MicClassRoomUserHandler studentItemViewModel = recentStuList2.get(index);
                    studentItemViewModel.bind(classRoomUser);
                    index++;
                }
                count++;
            }
        }
        if (recentStuList2.size() > count) {
            for (int i = recentStuList2.size() - 1; i >= 0; i--) {
                if (count <= i) {
                    recentStuList2.remove(i);
                }
            }
        }
        recentStuList.clear();
    }


    /**
     * 所有成员-网格模式
     */
    public synchronized void setStuGrid(String keyWord) {
        // inClassHomeViewModel2 is dereferenced here, so setData must have run first.
        ClassRoomInfoRes classRoomInfoRes = inClassHomeViewModel2.classRoomInfoRes;
        int count = 0, index = 0;
        if (classRoomInfoRes != null && classRoomInfoRes.memberInfos != null) {
            for (int i = 0; i < classRoomInfoRes.memberInfos.size(); i++) {
                ClassRoomUser classRoomUser = classRoomInfoRes.memberInfos.get(i);
                // Keeps members with isShow set whose user name contains keyWord; a null or empty
                // keyWord keeps every shown member.
                if (classRoomUser.isShow&&(TextUtils.isEmpty(keyWord) || classRoomUser.user.name.contains(keyWord))) {
                    if (count >= dataList.size()) {
                        StudentItemViewModel studentItemViewModel = new StudentItemViewModel(inClassHomeViewModel2, this, false);
                        studentItemViewModel.bindUser(classRoomUser);
                        dataList.add(studentItemViewModel);
                    } else {
                        StudentItemViewModel studentItemViewModel = dataList.get(index);
                        studentItemViewModel.bindUser(classRoomUser);
                        index++;
                    }
                    count++;
                }
            }
        }
        if (dataList.size() > count) {
            for (int i = dataList.size() - 1; i >= 0; i--) {
                if (count <= i) {
                    dataList.remove(i);
                }
            }
        }

        // Uses the grid only when at least one member matched.
        if (dataList.size() > 0) {
            managerFactory.set(gridLayoutManager);
        } else {
            managerFactory.set(linearLayoutManager);
        }
        dataList2.clear();

        // When both member lists are empty, the placeholder is inserted and the linear layout is
        // used. If items holds anything other than just the placeholder, real entries exist, so
        // the grid is restored and the placeholder is removed. Example: 3 matches plus an old
        // placeholder gives a size of 4, so the placeholder is removed.
        if (items.size()==0){
            items.insertItem(emptyDataViewModel);
            managerFactory.set(linearLayoutManager);
        }else {
            if (items.size()!=1|| !EmptyDataViewModel.class.equals(items.get(0).getClass())){
                managerFactory.set(gridLayoutManager);
                items.removeItem(emptyDataViewModel);
            }
        }
        // Each recent user is replaced with the member entry that equals it, so both sections
        // share one object and its mic state. A recent user that is not in memberInfos is kept
        // as it is.
        if (classRoomInfoRes != null && classRoomInfoRes.latelyUsers != null && classRoomInfoRes.memberInfos != null) {
            for (int i = 0; i < classRoomInfoRes.latelyUsers.size(); i++) {
                ClassRoomUser classRoomUser = classRoomInfoRes.latelyUsers.get(i);
                int position = classRoomInfoRes.memberInfos.indexOf(classRoomUser);
                if (position >= 0) {
                    classRoomUser = classRoomInfoRes.memberInfos.get(position);
                    classRoomInfoRes.latelyUsers.set(i, classRoomUser);
                }
            }
        }
        // Rebuilds the recent section in grid form, after the recent users have been matched to
        // member entries.
        setRecentStuGrid();
    }

    /**
     * 所有成员-列表模式
     */
    public synchronized void setStuList(String keyWord) {
        ClassRoomInfoRes classRoomInfoRes = inClassHomeViewModel2.classRoomInfoRes;
        // Always linear here, and the placeholder handling below does not change the layout.
        managerFactory.set(linearLayoutManager);
        int count = 0, index = 0;
        if (classRoomInfoRes != null && classRoomInfoRes.memberInfos != null) {
            for (int i = 0; i < classRoomInfoRes.memberInfos.size(); i++) {
                ClassRoomUser classRoomUser = classRoomInfoRes.memberInfos.get(i);
                if (classRoomUser.isShow&&(TextUtils.isEmpty(keyWord) || classRoomUser.user.name.contains(keyWord))) {
                    if (count >= dataList2.size()) {
                        MicClassRoomUserHandler studentItemViewModel = new MicClassRoomUserHandler(inClassHomeViewModel2, this, false);
                        studentItemViewModel.bind(classRoomUser);
                        dataList2.add(studentItemViewModel);
                    } else {
                        MicClassRoomUserHandler studentItemViewModel = dataList2.get(index);
                        studentItemViewModel.bind(classRoomUser);
                        index++;
                    }
                    count++;
                }
            }
        }
        if (dataList2.size() > count) {
            for (int i = dataList2.size() - 1; i >= 0; i--) {
                if (count <= i) {
                    dataList2.remove(i);
                }
            }
        }
        // Clears the grid form so that only list entries, or the placeholder, remain in items.
        dataList.clear();
        if (items.size() == 0) {
            items.insertItem(emptyDataViewModel);
        } else {
            if (items.size()!=1|| !EmptyDataViewModel.class.equals(items.get(0).getClass())){
                items.removeItem(emptyDataViewModel);
            }
        }
        // Recent users are matched to member entries here as in setStuGrid, before the recent list
        // is rebuilt.
        if (classRoomInfoRes != null && classRoomInfoRes.latelyUsers != null && classRoomInfoRes.memberInfos != null) {
            for (int i = 0; i < classRoomInfoRes.latelyUsers.size(); i++) {
                ClassRoomUser classRoomUser = classRoomInfoRes.latelyUsers.get(i);
                int position = classRoomInfoRes.memberInfos.indexOf(classRoomUser);
                if (position >= 0) {
                    classRoomUser = classRoomInfoRes.memberInfos.get(position);
                    classRoomInfoRes.latelyUsers.set(i, classRoomUser);
                }
            }
        }
        // Rebuilds the recent section in list form, which also clears its grid entries.
        setRecentStuList();
    }

}
