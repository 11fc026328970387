/*
 * Lets the user tick classes from the list returned by loadTeacherSettings and hands the ticked
 * ones back. Each row wraps a ClassCourse whose tmpChecked flag records the selection.
 * selectedClasses, set before loading, pre-ticks matching classes by id. calcCheckClassNumber
 * recounts tmpChecked to refresh the "select all" flag and the count label, and the OK command
 * returns the ticked courses through finishByResult.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.one_key_test;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.TeacherRequests2;
import cn.lanvelin.goodboys.teacher.model.one_key_test.ClassCourse;

import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.bean.SerializableBean;
import com.norbelix.app.library.livedata.event.ApiLiveData;
import com.norbelix.app.library.util.CollectionUtils;
import com.norbelix.app.library.util.ToastUtils;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import java.util.ArrayList;
import java.util.List;

public class SelectClassViewModel extends BaseViewModel {
    public ObservableField<Boolean> isCheckedAll = new ObservableField<>(false);
    public ObservableField<String> selectClassNumber = new ObservableField<>("共0个班");

    public final ObservableList<SelectClassItemViewModel> items = new ObservableArrayList<>();
    public final ItemBinding<SelectClassItemViewModel> itemBinding = ItemBinding.of(10, R.layout.item_select_class);
    /**
     * Classes to show as already ticked, matched to loaded courses by id; null means none.
     */
    public List<ClassCourse> selectedClasses;
    public ApiLiveData<List<ClassCourse>> apiGetCourseListData = new ApiLiveData<>();
    public ApiLiveData<Object> apiFail = new ApiLiveData<>();

    public SelectClassViewModel(Application application) {
        super(application);
    }

    // 单击了全选
    public GuardedCall onClickCheckAll = new GuardedCall(new Action() {
        @Override
        public void call() {
            // Toggles first, then copies the new value into each course's flag and each row's
            // check field so the two stay in step.
            isCheckedAll.set(!isCheckedAll.get());
            for (SelectClassItemViewModel item : items) {
                item.classCourse.tmpChecked = isCheckedAll.get();
                item.isChecked.set(isCheckedAll.get());
            }
            calcCheckClassNumber();
        }
    });

    public GuardedCall onClickCancel;

    // 单击了确定
    public GuardedCall onClickOk = new GuardedCall(new Action() {
        @Override
        public void call() {
            // 保底至少选一个班
            if (calcCheckClassNumber() == 0) {
                ToastUtils.show("没有班级被选择");
                return;
            }
            List<ClassCourse> courses = new ArrayList<>();
            for (SelectClassItemViewModel item : items) {
                ClassCourse classCourse = item.classCourse;
                if (classCourse.tmpChecked) {
                    courses.add(classCourse);
                }
            }

            // 选中的班级结果返回
            Bundle bundle = new Bundle();
            // The caller receives the ticked courses wrapped in a SerializableBean, under the key
            // "SerializableBean".
            bundle.putSerializable("SerializableBean", new SerializableBean(courses));
            finishByResult(bundle);
        }
    });

    public View.OnClickListener onBackClick;

    public void apiGetCourseList() {
        TeacherRequests2.loadTeacherSettings(new ApiListener<List<ClassCourse>>() {
            @Override
            public void onError(Object message) {
                super.onError(message);
                apiFail.setValue(message);
            }

            @Override
            public void onSuccess(List<ClassCourse> classCourses) {
                // Publishes the raw list before the rows are built from it.
                apiGetCourseListData.setValue(classCourses);
                populateClasses(classCourses);
            }
        });
    }




    private void populateClasses(List<ClassCourse> classCourseList) {
        items.clear();
        // On an empty or null list the rows are cleared and the method returns before recounting,
        // so the flag and the label keep their previous values.
        if (CollectionUtils.isEmpty(classCourseList)) return;
        for (ClassCourse course : classCourseList) {
            if (selectedClasses != null) {
                for (ClassCourse selectedClass : selectedClasses) {
                    if (selectedClass.id == course.id) {
                        // Only sets ticks and never clears them, so a course whose tmpChecked is
                        // already true stays ticked.
                        course.tmpChecked = true;
                        break;
                    }
                }
            }
            SelectClassItemViewModel classItemViewModel = new SelectClassItemViewModel(this, course);
            items.add(classItemViewModel);
        }
        calcCheckClassNumber();
    }

    /**
     * 统计选中的班级数量
     *
     * @return 返回选中的班级数量
     */
    public int calcCheckClassNumber() {
        int selNum = 0; // 选中的班级数量
        for (SelectClassItemViewModel item : items) {
            if (item.classCourse.tmpChecked) selNum++;
        }
        // With no rows, 0 equals 0 and the flag reads true.
        isCheckedAll.set(selNum == items.size()); // 判断是否全选
        selectClassNumber.set("共<font color='#0081F4'>" + selNum + "</font>个班");
        return selNum;
    }
}
