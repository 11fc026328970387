/*
 * Shows the students of one class and runs a selection mode for moving or removing chosen
 * students. getData loads the class by `classId`, with an optional name filter, and bindStudents
 * rebuilds `items`. listManager turns on selection mode and counts the selectable rows into
 * `count`. checkAll and refreshData keep `stuIdList` and `stuNameList` in step with the button
 * styles and the select-all flag. toChangeClass hands the selection to BindClassActivity, and
 * getClearStu submits it as a type "2" transfer, then reloads and resets the selection.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.ApiFactory;
import cn.lanvelin.goodboys.teacher.api2.ManageClassApi;
import cn.lanvelin.goodboys.teacher.model.main.manageclass.MangeClassDetailBean;
import cn.lanvelin.goodboys.teacher.ui.activity.home.manageclass.BindClassActivity;

import com.google.android.exoplayer2.util.ColorParser;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.net.RxScheduler;
import com.norbelix.app.library.util.ToastUtils;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class ManageClassDetailViewModel extends BaseViewModel {
    /**
     * Page stays at 1, and the very large limit lets one request return the whole class list.
     */
    private int page = 1;
    private int limit = 100000;
    public final ObservableList<ManageClassStudentItemViewModel> items = new ObservableArrayList();
    public final ItemBinding<ManageClassStudentItemViewModel> itemBinding = ItemBinding.of(10, R.layout.item_of_manage_class_detail);
    public MutableLiveData<String> studentCounts = new MutableLiveData();
    public MutableLiveData<String> subjectName = new MutableLiveData();
    public MutableLiveData<String> special = new MutableLiveData();
    public MutableLiveData<String> limitTimePractice = new MutableLiveData();
    public MutableLiveData<String> grand = new MutableLiveData();
    public MutableLiveData<String> className = new MutableLiveData();
    public MutableLiveData<Boolean> isListManager = new MutableLiveData(false);//是否管理列表
    /**
     * Parallel lists of the selected students, with ids and names at matching positions. Both
     * toChangeClass and getClearStu read them.
     */
    public ArrayList<Integer> stuIdList = new ArrayList<>();
    public ArrayList<String> stuNameList = new ArrayList<>();
    /**
     * Selection size as text for binding. Only refreshData updates it.
     */
    public ObservableField<String> stuIdListSize = new ObservableField<>("0");
    public ObservableField<Boolean> checkAll = new ObservableField<>(false);
    public ObservableField<Integer> classId = new ObservableField<>();
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<Integer> textLeftColor = new ObservableField<>(ColorParser.parseCssColor("#B8BCC2"));
    public ObservableField<Integer> textRightColor = new ObservableField<>(ColorParser.parseCssColor("#B8BCC2"));
    public ObservableField<Drawable> textLeftBgSrc = new ObservableField<>(ToastUtils.getDrawable(R.drawable.manage_btn_left_off));
    public ObservableField<Drawable> textRightBgSrc = new ObservableField<>(ToastUtils.getDrawable(R.drawable.manage_btn_right_off));
    public MutableLiveData<Boolean> clearSuccess = new MutableLiveData<>();
    public final ObservableField<Boolean> teacherOutsideClass = new ObservableField<>();
    /**
     * Number of rows with isNoStatus true, counted when selection mode starts. refreshData
     * compares the selection size against it. It is set back to 0 on cancel and after a successful
     * getClearStu.
     */
    public int count = 0;
    public ManageClassDetailViewModel(Application application) {
        super(application);
    }
    /**
     * Reads mBean.classes before clearing, so the response must include class data. Each student
     * row receives this view model and the class info.
     */
    private void bindStudents(MangeClassDetailBean mBean) {
        teacherOutsideClass.set(mBean.classes.teacherOutsideClass);
        items.clear();
        if (mBean.student != null && mBean.student.size() > 0) {
            for (MangeClassDetailBean.StudentDTO bean : mBean.student) {
                ManageClassStudentItemViewModel itemViewModel = new ManageClassStudentItemViewModel(this, bean, mBean.classes);
                items.add(itemViewModel);
            }
        }
    }

    /**
     * Rebuilds the selection from scratch. Only rows with isNoStatus true are selected or have
     * their check state changed; other rows keep their state. Example: with 5 rows of which 3 are
     * selectable, checking all gives a selection of 3, and if count is 3 the select-all flag stays
     * true.
     */
    public void checkAll(boolean isCheck) {
        stuIdList.clear();
        stuNameList.clear();
        checkAll.set(isCheck);
        for (ManageClassStudentItemViewModel itemViewModel : items) {
            if (isCheck && itemViewModel.isNoStatus.get()) {
                stuIdList.add(itemViewModel.bean.id);
                stuNameList.add(itemViewModel.bean.name);
            }
            if (itemViewModel.isNoStatus.get())
            itemViewModel.isCheck.set(isCheck);
        }
        refreshData();
    }
    public View.OnClickListener onBackClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };

    /**
     * Turns on selection mode for the screen and every row. count is only incremented here, so it
     * relies on cancelListManager or a successful getClearStu to bring it back to 0.
     */
    public GuardedCall listManager = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            isListManager.setValue(true);
            for (ManageClassStudentItemViewModel itemViewModel : items) {
                if (itemViewModel.isNoStatus.get()) count ++;
                itemViewModel.isListManager.set(true);
            }
        }
    });

    public GuardedCall toChangeClass = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            // An empty selection does nothing. classId must be set, because its Integer value is
            // unboxed into the bundle.
            if (stuIdList.size() <= 0) return;
            Bundle bundle = new Bundle();
            bundle.putIntegerArrayList("stuIdList", stuIdList);
            bundle.putStringArrayList("stuNameList", stuNameList);
            bundle.putInt("outClassId", classId.get());
            startActivity(BindClassActivity.class, bundle);
        }
    });
    /**
     * Leaves selection mode on every row and zeroes count, but the current selection lists are
     * kept.
     */
    public GuardedCall cancelListManager = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            isListManager.setValue(false);
            count = 0;
            for (ManageClassStudentItemViewModel itemViewModel : items) {
                itemViewModel.isListManager.set(false);
            }
        }
    });

    /**
     * Joins the ids and names into comma strings and strips the trailing comma, so ids [12, 7]
     * become "12,7". An empty selection leaves both keys out of the request. The type is always
     * "2", and the remark comes from the argument.
     */
    public void getClearStu(String string) {
        HashMap map = new HashMap<>();
        StringBuffer stringBuffer = new StringBuffer();
        for (int i : stuIdList) {
            stringBuffer.append(i + ",");
        }
        if (!TextUtils.isEmpty(stringBuffer.toString())) {
            map.put("studentIds", ToastUtils.removeLastChar(stringBuffer.toString()));
        }

        StringBuffer stringBuffer2 = new StringBuffer();
        for (String i : stuNameList) {
            stringBuffer2.append(i + ",");
        }

        if (!TextUtils.isEmpty(stringBuffer2.toString())) {
            map.put("transferStudents", ToastUtils.removeLastChar(stringBuffer2.toString()));
        }
        map.put("type", "2");
        map.put("remark", string);
        map.put("outClassId", classId.get());
        RxScheduler.doFlowableRequest(ApiFactory.getApi2(ManageClassApi.class).transferClass(map), new ApiListener<Object>() {
            @Override
            public void onError(Object data) {
                super.onError(data);
            }

            @Override
            public void onSuccess(Object data) {
                // Zeroes count, reloads the list, leaves selection mode and clears the selection,
                // then posts clearSuccess for the screen.
                count = 0;
                getData();
                isListManager.setValue(false);
                checkAll(false);
                clearSuccess.postValue(true);
            }
        });
    }

    /**
     * The name filter is added only when it is non-empty. Both outcomes dismiss the loading
     * dialog.
     */
    public void getData() {
        HashMap<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(name.get()))
            map.put("name", name.get());
        RxScheduler.doFlowableRequest(ApiFactory.getApi2(ManageClassApi.class).getClassDetail(classId.get(), page, limit, map), new ApiListener<MangeClassDetailBean>() {
            @Override
            public void onError(Object data) {
                super.onError(data);
                dismissDialog();
            }

            @Override
            public void onSuccess(MangeClassDetailBean data) {
                bindStudents(data);
                dismissDialog();
            }
        });
    }


    /**
     * Resets page to 1 before loading.
     */
    public void onLoad() {
        page = 1;
        getData();
    }


    /**
     * A non-empty selection switches both buttons to the on drawables and colours, and an empty
     * one to the off set. Select-all turns true only when the selection size equals a non-zero
     * count. Example: count 4 with 4 selected gives true, while count 0 with nothing selected
     * stays false.
     */
    public void refreshData() {
        stuIdListSize.set(stuIdList.size() + "");
        if (stuIdList.size() > 0) {
            textLeftBgSrc.set(ToastUtils.getDrawable(R.drawable.manage_btn_left_on));
            textRightBgSrc.set(ToastUtils.getDrawable(R.drawable.manage_btn_right_on));
            textRightColor.set(ColorParser.parseCssColor("#FFFFFF"));
            textLeftColor.set(ColorParser.parseCssColor("#0081F4"));
        } else {
            textLeftBgSrc.set(ToastUtils.getDrawable(R.drawable.manage_btn_left_off));
            textRightBgSrc.set(ToastUtils.getDrawable(R.drawable.manage_btn_right_off));
            textLeftColor.set(ColorParser.parseCssColor("#B8BCC2"));
            textRightColor.set(ColorParser.parseCssColor("#B8BCC2"));
        }
        if (stuIdList.size() == count && count != 0) {
            checkAll.set(true);
        } else {
            checkAll.set(false);
        }
    }
}
