/*
 * Drives a two-section filter with grade options first and subject options second, both taken from
 * the filter bean. Each option is a SelectItemViewModel row, and the rows are merged into a bound
 * list. Both sections are single-choice: a row tap calls refreshItem, which replaces that
 * section's chosen code and re-marks the rows. getGradeCode and getSubjectCode then join the
 * chosen codes with commas. Both start from -1 until a row is picked.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.achievement;

import android.app.Application;
import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.achievement.AchievementClaimFilterBean;

import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * 类描述：成果申报筛选视图模型
 */
public class CustomSelectViewModel_Achievement extends BaseViewModel {

    private final Context mContext;
    /**
     * -1 is the starting selection in both sections; an option whose code equals it starts
     * checked.
     */
    private final int defaultCode = -1;

    public MutableLiveData<String> text1 = new MutableLiveData<>();
    public MutableLiveData<String> text2 = new MutableLiveData<>();

    public ObservableList<SelectItemViewModel> viewModelList1 = new ObservableArrayList<>();
    public me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> dataList1 = new me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<>();

    public ObservableList<SelectItemViewModel> viewModelList2 = new ObservableArrayList<>();
    public me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> dataList2 = new me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<>();

    /**
     * Only SelectItemViewModel items get a layout here, bound to variable id 10; items of any
     * other class are left without a binding.
     */
    public final OnItemBind<Object> onItemBind = new OnItemBind<Object>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, Object item) {
            if (SelectItemViewModel.class.equals(item.getClass())) {
                itemBinding.set(10, R.layout.custom_select_item_achievement);
            }
        }
    };

    public final AchievementClaimFilterBean bean;

    public List<Integer> gradeList = new ArrayList<>();
    public List<Integer> subjectList = new ArrayList<>();

    public StringBuffer gradeCode = new StringBuffer();
    public StringBuffer subjectCode = new StringBuffer();

    public CustomSelectViewModel_Achievement(Application application, AchievementClaimFilterBean bean, Context context) {
        super(application);

        this.bean = bean;
        this.mContext = context;

        // Seeding -1 means the code getters work from -1 until a row in that section is tapped.
        gradeList.add(defaultCode);
        subjectList.add(defaultCode);

        initTitles();
        initItemLists();
    }

    private void initItemLists() {
        if (bean == null) {
            return;
        }

        // This local gradeList, and subjectList below, shadow the fields of the same names. They
        // hold the bean's options, not the selected codes.
        List<AchievementClaimFilterBean.ListBean> gradeList = bean.gradeList;

        if (gradeList != null && gradeList.size() > 0) {
            for (AchievementClaimFilterBean.ListBean lb :
                    bean.gradeList) {
                // The type passed here (1 for grade, 2 for subject) is the value refreshItem
                // switches on when the row is tapped.
                viewModelList1.add(new SelectItemViewModel(this, lb.name, defaultCode == lb.code, lb.code, 1));
            }

            // The merged list is filled only when the section has options, so a null or empty
            // option list leaves that section blank.
            dataList1.insertList(viewModelList1);
        }

        List<AchievementClaimFilterBean.ListBean> subjectList = bean.subjectList;

        if (subjectList != null && subjectList.size() > 0) {
            for (AchievementClaimFilterBean.ListBean lb :
                    bean.subjectList) {
                viewModelList2.add(new SelectItemViewModel(this, lb.name, defaultCode == lb.code, lb.code, 2));
            }

            dataList2.insertList(viewModelList2);
        }

    }

    private void initTitles() {

        text1.setValue(AppTexts.getGradeLabel());
        text2.setValue("选择" + AppTexts.getSubjectLabel());

    }

    /**
     * Checks every row whose code matches and unchecks the rest, which keeps one row checked
     * unless two options share a code.
     */
    private void updateCheckState(int code, ObservableList<SelectItemViewModel> viewModels) {

        for (int i = 0; i < viewModels.size(); i++) {

            SelectItemViewModel svm = viewModels.get(i);
            svm.setItemCheck(svm.code == code);

        }
    }

    public String getGradeCode() {
        // The shared buffer is emptied first so repeated calls don't append to earlier output. For
        // the list [3] it builds "3," before removeLastComma is applied.
        gradeCode.delete(0, gradeCode.length());
        for (Integer code :
                gradeList) {
            gradeCode.append(code + ",");
        }

        return ToastUtils.removeLastComma(gradeCode.toString());
    }

    public String getSubjectCode() {
        subjectCode.delete(0, subjectCode.length());
        for (Integer code :
                subjectList) {
            subjectCode.append(code + ",");
        }

        return ToastUtils.removeLastComma(subjectCode.toString());
    }

    /**
     * Any type other than 1 or 2 changes nothing.
     */
    public void refreshItem(int type, int code) {
        switch (type) {
            case 1:
                gradeList.clear();

                gradeList.add(code);

                updateCheckState(code, viewModelList1);
                break;
            case 2:
                subjectList.clear();

                subjectList.add(code);

                updateCheckState(code, viewModelList2);
                break;
        }
    }
}
