/*
 * Backs a screen that moves a set of students from one class to another. stuIdList, stuNameList,
 * outClassId and classId are public and are not filled within this class. bindStuData places
 * stuData into items and classData into item2s. initStuData builds the name items, which exStuName
 * toggles between the first four names and all of them. classesListByCampus fills the selectable
 * classes, and showRemarkDialog signals that a remark is wanted. changeClass sends the transfer
 * with that remark, then on success posts ChangeClassSuccessBean on the default EventBus and
 * finishes.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.ApiFactory;
import cn.lanvelin.goodboys.teacher.api2.ManageClassApi;
import cn.lanvelin.goodboys.teacher.model.main.manageclass.ChangeClassSuccessBean;
import cn.lanvelin.goodboys.teacher.model.main.manageclass.GetChangeClassListBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.item.ChangeClassItemViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.item.NameItemViewModel;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.net.RxScheduler;
import com.norbelix.app.library.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

import org.greenrobot.eventbus.EventBus;

public class BindClassViewModel extends BaseViewModel {

    /**
     * Student ids sent as studentIds, in list order within the joined string.
     */
    public ArrayList<Integer> stuIdList;
    public ArrayList<String> stuNameList;
    /**
     * Name items currently shown, rebuilt from stuNameList whenever the expand state toggles.
     */
    public ObservableList<NameItemViewModel> stuData;

    public MergeObservableList<Object> items;
    /**
     * false shows at most four names; true shows all of them.
     */
    public ObservableField<Boolean> isShowAllStuName = new ObservableField<>(false);
    public MutableLiveData<Boolean> isShowRemark = new MutableLiveData<>();

    /**
     * Selectable target classes, refilled by each successful classesListByCampus call.
     */
    public ObservableList<ChangeClassItemViewModel> classData = new ObservableArrayList<>();
    public MergeObservableList<Object> item2s = new MergeObservableList<>();

    /**
     * Target class, sent as inClassId.
     */
    public ObservableField<Integer> classId = new ObservableField<>();
    /**
     * Source class, sent as outClassId.
     */
    public ObservableField<Integer> outClassId = new ObservableField<>();

    public ObservableField<String> exTag;
    public ObservableField<Integer> exTagSrc;
    public ObservableField<Boolean> showList = new ObservableField<>(false);

    /**
     * Chooses the layout by exact runtime class, so a subclass of either item type gets no layout
     * here. Both item types use binding variable id 10.
     */
    public OnItemBind<Object> itemBinding = new OnItemBind<Object>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, Object item) {
            if (NameItemViewModel.class.equals(item.getClass())) {
                itemBinding.set(10, R.layout.item_of_bind_class_stu);
            } else if (ChangeClassItemViewModel.class.equals(item.getClass())) {
                itemBinding.set(10, R.layout.item_of_bind_class_class);
            }

        }
    };

    public BindClassViewModel(@NonNull Application application) {
        super(application);
        exTag = new ObservableField<>("查看全部");
        exTagSrc = new ObservableField<>(R.mipmap.icon_down_arw);
        stuIdList = new ArrayList();
        stuNameList = new ArrayList<>();
        stuData = new ObservableArrayList<>();

        items = new MergeObservableList<>();

    }

    /**
     * Each call adds the lists as further sections of the merged lists. The lists themselves are
     * inserted, so later changes to stuData and classData show through.
     */
    public void bindStuData() {
        items.insertList(stuData);
        item2s.insertList(classData);
    }

    public View.OnClickListener onBackClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            finish();
        }
    };

    public View.OnClickListener onShowSearchDialog;

    /**
     * Flips the expand state and updates the label and arrow icon to match. It then clears and
     * rebuilds stuData so the visible names follow the new state.
     */
    public GuardedCall exStuName = new GuardedCall(new Action() {
        @Override
        public void call() {
            isShowAllStuName.set(!isShowAllStuName.get());
            if (isShowAllStuName.get()) {
                exTag.set("收起");
                exTagSrc.set(R.mipmap.icon_up_arw);
            } else {
                exTag.set("查看全部");
                exTagSrc.set(R.mipmap.icon_down_arw);
            }
            stuData.clear();
            initStuData();
        }
    });

    /**
     * With six names in the collapsed state, indexes 0 to 3 are added and 4 and 5 are skipped, so
     * four names show.
     */
    public void initStuData() {
        for (int i = 0; i < stuNameList.size(); i++) {
            if (isShowAllStuName.get()) {
                stuData.add(new NameItemViewModel(this, stuNameList.get(i)));
            } else {
                if (i > 3) {
                    continue;
                }
                stuData.add(new NameItemViewModel(this, stuNameList.get(i)));
            }
        }
    }

    /**
     * 操作异动 并设置添加异动备注
     */
    public void showRemarkDialog() {
        // postValue lets this be called off the main thread; observers of isShowRemark receive
        // true.
        isShowRemark.postValue(true);
    }

    /**
     * 更改班级
     */
    public void changeClass(String remark) {
        // Ids and names are joined with a trailing comma (ids 5 and 9 give "5,9,") and then passed
        // through ToastUtils.encodeText. An empty list leaves that key out of the request. type is
        // always sent as "1".
        HashMap<String, Object> map = new HashMap<>();

        StringBuffer studentIds = new StringBuffer();
        for (Integer s : stuIdList) {
            studentIds.append(s + ",");
        }

        if (!TextUtils.isEmpty(studentIds.toString())) {
            map.put("studentIds", ToastUtils.encodeText(studentIds.toString()));
        }

        StringBuffer transferStudents = new StringBuffer();
        for (String s : stuNameList) {
            transferStudents.append(s + ",");
        }

        if (!TextUtils.isEmpty(transferStudents.toString())) {
            map.put("transferStudents", ToastUtils.encodeText(transferStudents.toString()));
        }

        map.put("type", "1");
        map.put("remark", remark);
        map.put("outClassId", outClassId.get());
        map.put("inClassId", classId.get());

        RxScheduler.doFlowableRequest(ApiFactory.getApi2(ManageClassApi.class).transferClass(map),
                new ApiListener<Object>() {
                    @Override
                    public void onError(Object e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        // The event is posted before finish(), so subscribers learn of the
                        // transfer while this screen closes.
                        EventBus.getDefault().post(new ChangeClassSuccessBean());
                        finish();
                    }
                });
    }

    /**
     * 根据校区获取班级列表
     */
    public void classesListByCampus(String teacherName, int gradeId, int subjectId, int campusId) {
        // A campusId of -1 leaves campusId out of the request.
        HashMap<String, Object> map = new HashMap<>();

        map.put("teacherName", teacherName);
        map.put("gradeId", gradeId);
        map.put("subjectId", subjectId);

        if (campusId != -1) {
            map.put("campusId", campusId);
        }

        RxScheduler.doFlowableRequest(ApiFactory.getApi2(ManageClassApi.class).getClassesListByCampus(map),
                new ApiListener<List<GetChangeClassListBean>>() {
                    @Override
                    public void onError(Object e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(List<GetChangeClassListBean> data) {
                        // Old entries are removed first. showList is true only when the response
                        // holds at least one class.
                        classData.clear();
                        if (data.size() > 0) {
                            showList.set(true);
                            for (GetChangeClassListBean item : data) {
                                classData.add(new ChangeClassItemViewModel(BindClassViewModel.this, item));
                            }
                        } else {
                            showList.set(false);
                        }

                    }
                });
    }

}
