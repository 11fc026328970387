/*
 * Feeds the grid-or-list panel of class-master teachers shown during a class, where each entry
 * wraps one ClassMasterInfo from the shared room info held by InClassHomeViewModel2. Grid entries
 * live in dataList and list rows in dataList2; bindData merges both into items, and itemBinding
 * picks each entry's layout from its runtime class. setData stores the room context and builds
 * whichever view listType selects. Each builder clears the other list, so only one of the two
 * holds entries at a time. Later socket pushes update entries by index, which works because
 * entries are built in the same order as classMasterInfos.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.config.TeacherConfigHelper;
import cn.lanvelin.goodboys.teacher.model.main.inclass.InClassTimeTableBean;
import cn.lanvelin.goodboys.teacher.viewmodel.EmptyDataViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.InClassItemViewModel5;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.InClassStudentViewModel;
import cn.lanvelin.goodboys.teacher.websocket.bean.ClassMasterInfo;
import cn.lanvelin.goodboys.teacher.websocket.bean.ClassRoomInfoRes;
import cn.lanvelin.goodboys.teacher.websocket.bean.ClassRoomUser;
import cn.lanvelin.goodboys.teacher.websocket.bean.LeaveOrEnterClassRoomRes;
import cn.lanvelin.goodboys.teacher.websocket.bean.MasterMicPush;

import com.norbelix.app.library.base.BaseViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

//主讲老师用的九宫格数据
public class FragmentInClassTeacherViewModel extends BaseViewModel {

    /**
     * Holds the shared classRoomInfoRes and listType (1 means grid, anything else means list).
     * Every builder and updater reads both through this reference, so setData must assign it
     * before any of them runs.
     */
    public InClassHomeViewModel2 inClassHomeViewModel2;
    public InClassTimeTableBean inClassTimeTableBean;
    private ClassRoomUser classRoomUser;
    private String roomId;
    private String userId;

    //控制多布局
    public ObservableField<LayoutManagers.LayoutManagerFactory> managerFactory = new ObservableField<>(LayoutManagers.grid(2));
    /**
     * Reflects dataList and dataList2 only after bindData inserts them. Its size is the combined
     * entry count, plus one while the empty placeholder is present.
     */
    public MergeObservableList<Object> items = new MergeObservableList<>();
    public ObservableList<InClassItemViewModel5> dataList = new ObservableArrayList<>();//网格数据列表
    public ObservableList<InClassStudentViewModel> dataList2 = new ObservableArrayList<>();//列表数据列表

    /**
     * Chooses a layout by exact class match, so subclasses do not match: a grid item, a list row
     * or the no-data placeholder, each bound to the viewModel variable. An entry of any other
     * class returns before the binding is set.
     */
    public final OnItemBind<Object> itemBinding = new OnItemBind<Object>() {
        @Override
        public void onItemBind(ItemBinding binding, int position, Object o) {
            int resId;
            if (InClassItemViewModel5.class.equals(o.getClass())) {
                resId = R.layout.in_class_teacher_grid_item;
            } else if (InClassStudentViewModel.class.equals(o.getClass())) {
                resId = R.layout.in_class_teacher_list_item;
            } else if (EmptyDataViewModel.class.equals(o.getClass())) {
                resId = R.layout.empty_no_data2;
            } else {
                return;
            }
            binding.set(BR.viewModel, resId);
        }

    };

    public FragmentInClassTeacherViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The one placeholder object that the builders insert into and remove from items. Removal is
     * by this instance, so replacing it would leave the old one in place.
     */
    public EmptyDataViewModel emptyDataViewModel = new EmptyDataViewModel(this);

    /**
     * Must run before setData, because the builders' empty checks read items, which tracks the two
     * lists only once they are inserted here.
     */
    public void bindData() {
        items.insertList(dataList);
        items.insertList(dataList2);
    }

    public void setData(InClassHomeViewModel2 inClassHomeViewModel2, InClassTimeTableBean inClassTimeTableBean,
                        ClassRoomUser classRoomUser) {

        this.inClassHomeViewModel2 = inClassHomeViewModel2;
        this.inClassTimeTableBean = inClassTimeTableBean;

        this.classRoomUser = classRoomUser;
        roomId = classRoomUser.roomId;
        userId = classRoomUser.userId;

        //存储起来 方便后面调用
        TeacherConfigHelper.getInstance().putString("roomId", roomId);
        TeacherConfigHelper.getInstance().putString("userId", userId);

        if (inClassHomeViewModel2.listType.get() == 1) {
            setTeacherGridList();
        } else {
            setTeacherList();
        }
    }


    /**
     * Passes the event to the entry at the same index as every master whose userId equals
     * res.userId, ignoring case, in whichever list is active. The size check skips indexes that
     * have no entry. Nothing changes when the room info or its master list is null.
     */
    public void setLeaveOrEnterClassRoomRes(LeaveOrEnterClassRoomRes res) {
        ClassRoomInfoRes infoRes = inClassHomeViewModel2.classRoomInfoRes;
        if (null != infoRes &&
                null != infoRes.classMasterInfos) {
            for (int i = 0; i < infoRes.classMasterInfos.size(); i++) {
                ClassMasterInfo master = infoRes.classMasterInfos.get(i);
                if (master.userId.equalsIgnoreCase(res.userId)) {//是这个用户的操作
                    if (inClassHomeViewModel2.listType.get() == 1) {
                        if (i < dataList.size()) {
                            dataList.get(i).updateLeaveState(res);
                        }
                    } else {
                        if (i < dataList2.size()) {
                            dataList2.get(i).updateLeaveState(res);
                        }
                    }
                }
            }
        }

    }

    //设置mic状态
    public void setMicState() {
        // Rebinds each active entry to the master at the same index, so every entry refreshes from
        // the current room info. There is no null check here, so classRoomInfoRes and its
        // classMasterInfos must already be set.
        ClassRoomInfoRes infoRes = inClassHomeViewModel2.classRoomInfoRes;
        for (int i = 0; i < infoRes.classMasterInfos.size(); i++) {
            if (inClassHomeViewModel2.listType.get() == 1) {
                if (i < dataList.size()) {
                    dataList.get(i).bind(infoRes.classMasterInfos.get(i));
                }
            } else {
                if (i < dataList2.size()) {
                    dataList2.get(i).bind(infoRes.classMasterInfos.get(i));
                }
            }
        }
    }

    /**
     * Matches the pushed classMasterId against each master's user objectId. It writes the new
     * groupLiveStatus into the shared ClassMasterInfo so that a later rebind keeps it, then
     * updates the entry at that index.
     */
    public void setMicState(MasterMicPush masterMic) {
        ClassRoomInfoRes infoRes = inClassHomeViewModel2.classRoomInfoRes;
        if (null != infoRes &&
                null != infoRes.classMasterInfos) {
            for (int i = 0; i < infoRes.classMasterInfos.size(); i++) {
                ClassMasterInfo info = infoRes.classMasterInfos.get(i);
                if (info.user.objectId == masterMic.classMasterId) {
                    info.groupLiveStatus = masterMic.groupLiveStatus;
                    if (inClassHomeViewModel2.listType.get() == 1) {
                        if (i < dataList.size()) {
                            dataList.get(i).updateMicState(masterMic.groupLiveStatus);
                        }
                    } else {
                        if (i < dataList2.size()) {
                            dataList2.get(i).updateMicState(masterMic.groupLiveStatus);
                        }
                    }
                }
            }
        }
    }


    //设置网格列表数据
    public void setTeacherGridList() {
        //加老师视频
        ClassRoomInfoRes infoRes = inClassHomeViewModel2.classRoomInfoRes;
        // Cleared before the null check, so missing room info leaves an empty grid rather than
        // stale entries.
        dataList.clear();
        if (null != infoRes &&
                null != infoRes.classMasterInfos) {
            // dataList is cleared first, so calling this again rebuilds the grid items.
            for (int i = 0; i < infoRes.classMasterInfos.size(); i++) {
                ClassMasterInfo info = infoRes.classMasterInfos.get(i);
                InClassItemViewModel5 gridItem = new InClassItemViewModel5(inClassHomeViewModel2, this);
                gridItem.bind(info);
                dataList.add(gridItem);
            }
        }
        // Two grid columns when masters exist, and a linear manager when the grid is empty.
        if (dataList.size() > 0) {
            managerFactory.set(LayoutManagers.grid(2));
        } else {
            managerFactory.set(LayoutManagers.linear());
        }
        //清空列表数据
        dataList2.clear();
        // Placeholder handling, traced on items. With no masters and no placeholder, the size is 0
        // and the placeholder is inserted. With no masters and the placeholder already present,
        // the size is 1 and that item is an EmptyDataViewModel, so nothing changes. With three
        // masters the size is 3, or 4 with the placeholder, so the grid manager is set and the
        // placeholder is removed.
        if (items.size() == 0) {//添加空布局
            items.insertItem(emptyDataViewModel);
        } else {
            if (items.size() == 1
                    && (EmptyDataViewModel.class.equals(items.get(0).getClass()))) {//当前类型为空布局

            } else {
                managerFactory.set(LayoutManagers.grid(2));
                items.removeItem(emptyDataViewModel);
            }
        }
    }

    //列表数据
    public void setTeacherList() {
        ClassRoomInfoRes infoRes = inClassHomeViewModel2.classRoomInfoRes;
        //切换为线性布局
        managerFactory.set(LayoutManagers.linear());
        dataList2.clear();
        if (null != infoRes &&
                null != infoRes.classMasterInfos) {
            // Like the grid builder, dataList2 is cleared first, so repeat calls rebuild the rows.
            for (int i = 0; i < infoRes.classMasterInfos.size(); i++) {
                ClassMasterInfo info = infoRes.classMasterInfos.get(i);
                InClassStudentViewModel listItem = new InClassStudentViewModel(inClassHomeViewModel2, this);
                listItem.bind(info);
                dataList2.add(listItem);
            }
        }
        //清空九宫格数据
        dataList.clear();
        // Same placeholder rules as the grid builder, but the layout manager stays linear in every
        // case.
        if (items.size() == 0) {//添加空布局
            items.insertItem(emptyDataViewModel);
        } else if (items.size() != 1 || !(EmptyDataViewModel.class.equals(items.get(0).getClass()))) {
            items.removeItem(emptyDataViewModel);
        }
    }

}
