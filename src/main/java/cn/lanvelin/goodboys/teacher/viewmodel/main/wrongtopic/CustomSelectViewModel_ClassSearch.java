/*
 * Turns the four option lists of a WrongTopicSearchList (subject, grade, class type and start
 * time) into checkable ClassSearchItemViewModel rows. For each filter it keeps a list of the codes
 * currently picked. The constructor seeds every selection list with 0, the "all" code, before
 * building rows, so rows whose code is 0 start checked in step with it. refreshItem sends a filter
 * number from 1 to 4 and a code to selectItem, which updates the selection list and the rows'
 * checkmarks together. The getters then turn each selection into a comma-terminated string for a
 * search request.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.wrongtopic.WrongTopicSearchList;

import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class CustomSelectViewModel_ClassSearch extends BaseViewModel {
    //全部整页呈现的，需要上一页带过来的
    public ObservableField<Integer> selectPage = new ObservableField<>();


    /**
     * Only ClassSearchItemViewModel items get a layout; any other item class leaves itemBinding
     * unset.
     */
    public final me.tatarka.bindingcollectionadapter2.OnItemBind<Object> onItemBind = new me.tatarka.bindingcollectionadapter2.OnItemBind<Object>() {
        @Override
        public void onItemBind(me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding, int position, Object item) {
            if (ClassSearchItemViewModel.class.equals(item.getClass())) {
                // binding variable id, item layout resource
                itemBinding.set(10, R.layout.custom_select_item_calss_search);
            }
        }
    };


    public ObservableField<Integer> showRv = new ObservableField<>();
    public MutableLiveData<String> text1 = new MutableLiveData<>();
    public MutableLiveData<String> text2 = new MutableLiveData<>();
    public MutableLiveData<String> text3 = new MutableLiveData<>();
    public MutableLiveData<String> text4 = new MutableLiveData<>();
    public MutableLiveData<String> text5 = new MutableLiveData<>();

    /**
     * viewModelListN and dataListN belong to filter N: 1 subject, 2 grade, 3 class type, 4 start
     * time. Each dataListN wraps its viewModelListN once through insertList, so later additions to
     * the row list show up in dataListN without another insert.
     */
    public androidx.databinding.ObservableList<ClassSearchItemViewModel> viewModelList1 = new ObservableArrayList<>();
    public me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> dataList1 = new me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<>();
    public androidx.databinding.ObservableList<ClassSearchItemViewModel> viewModelList2 = new ObservableArrayList<>();
    public me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> dataList2 = new me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<>();
    public androidx.databinding.ObservableList<ClassSearchItemViewModel> viewModelList3 = new ObservableArrayList<>();
    public me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> dataList3 = new me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<>();
    public androidx.databinding.ObservableList<ClassSearchItemViewModel> viewModelList4 = new ObservableArrayList<>();
    public me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> dataList4 = new me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<>();
    public androidx.databinding.ObservableList<ClassSearchItemViewModel> viewModelList5 = new ObservableArrayList<>();
    public me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> dataList5 = new me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<>();

    /**
     * May be null; then no rows are built and every selection list stays at [0].
     */
    private final WrongTopicSearchList dataBean;
    public int classFlagCode = 0;

    /**
     * Picked codes per filter; grandList is filter 2. selectItem keeps 0 ("all") on its own, so a
     * list is either exactly [0] or holds only non-zero codes, and it is never left empty.
     */
    public List<Integer> classTypeList = new ArrayList<>();
    public List<Integer> grandList = new ArrayList<>();
    public List<Integer> subjectList = new ArrayList<>();
    public List<Integer> startTimeList = new ArrayList<>();

    public int showType = 1;
    public int subPracticeTypeCode = 0;

    /**
     * The getters below reuse these buffers and clear each one first, so results do not pile up
     * across calls.
     */
    public StringBuffer classTypeCode = new StringBuffer();
    public StringBuffer gradeIdCode = new StringBuffer();
    public StringBuffer startTimeCode = new StringBuffer();
    public StringBuffer SubjectCode = new StringBuffer();


    /**
     * selectPage is stored as given. The 0 seeds must be added before buildItemViewModels, whose
     * rows are checked exactly when their code is 0.
     */
    public CustomSelectViewModel_ClassSearch(@NonNull Application application, WrongTopicSearchList dataBean, int selectPage) {
        super(application);
        this.dataBean = dataBean;
        this.selectPage.set(selectPage);
        classTypeList.add(0);
        grandList.add(0);
        subjectList.add(0);
        startTimeList.add(0);
        initTexts();
        buildItemViewModels();
    }


    private void initTexts() {
        text1.setValue("选择" + AppTexts.getSubjectLabel());
        text2.setValue(AppTexts.getGradeLabel());
        text3.setValue("选择" + AppTexts.getClassLabel() + "类型");
        text4.setValue(AppTexts.getStartTimeLabel());
    }

    /**
     * Each non-null option list yields one row per option. A row is checked when its code is 0 and
     * is tagged with the filter number that refreshItem switches on. insertList runs after the
     * loop, so the merged list receives the whole set at once.
     */
    private void buildItemViewModels() {

        if (dataBean == null) return;

        if (dataBean.subjectList != null) {
            for (WrongTopicSearchList.FilterOption option : dataBean.subjectList) {
                viewModelList1.add(new ClassSearchItemViewModel(this, option.name, option.code == 0, option.code, 1));
            }
            dataList1.insertList(viewModelList1);
        }
        if (dataBean.gradeList != null) {
            for (WrongTopicSearchList.FilterOption option : dataBean.gradeList) {
                viewModelList2.add(new ClassSearchItemViewModel(this, option.name, option.code == 0, option.code, 2));
            }
            dataList2.insertList(viewModelList2);
        }
        if (dataBean.classTypeList != null) {
            for (WrongTopicSearchList.FilterOption option : dataBean.classTypeList) {
                viewModelList3.add(new ClassSearchItemViewModel(this, option.name, option.code == 0, option.code, 3));
            }
            dataList3.insertList(viewModelList3);
        }
        if (dataBean.startClassTime != null) {
            for (WrongTopicSearchList.FilterOption option : dataBean.startClassTime) {
                viewModelList4.add(new ClassSearchItemViewModel(this, option.name, option.code == 0, option.code, 4));
            }
            dataList4.insertList(viewModelList4);
        }
    }


    //刷新选项 type 1选择科目 2年级信息 3班级信息
    public void refreshItem(int type, int code) {
        // type picks the row list and the selection list to update; any value outside 1 to 4
        // returns without changing anything.
        androidx.databinding.ObservableList<ClassSearchItemViewModel> viewModelList = null;
        List<Integer> selectList = null;
        switch (type) {
            case 1:
                viewModelList = viewModelList1;
                selectList = subjectList;
                break;
            case 2:
                viewModelList = viewModelList2;
                selectList = grandList;
                break;
            case 3:
                viewModelList = viewModelList3;
                selectList = classTypeList;
                break;
            case 4:
                viewModelList = viewModelList4;
                selectList = startTimeList;
                break;
            default:
                return;
        }

        selectItem(code, viewModelList, selectList);
    }

    /**
     * Resets the grade checkmarks and grandList to "all".
     */
    public void setSubPracticeType() {
        // Only the grade filter and subPracticeTypeCode are reset; the subject, class-type and
        // start-time selections keep their codes.
        subPracticeTypeCode = 0;
        checkOnlyCode(0, viewModelList2);
        grandList.clear();
        grandList.add(0);
    }


    /**
     * The parameter classTypeList is whichever selection list refreshItem passed, not necessarily
     * the field of that name. Trace from [0]: tap 5 gives [5] with only row 5 checked; tap 7 gives
     * [5,7] with row 7 toggled on; tap 5 gives [7] with row 5 toggled off; tap 7 empties the list,
     * so it is refilled to [0] with only the "all" row checked. Tapping 0 at any point resets to
     * [0].
     */
    private void selectItem(int code, androidx.databinding.ObservableList<ClassSearchItemViewModel> viewModelList, List<Integer> classTypeList) {

        // Picking "all", or picking the first specific code while "all" is selected, replaces the
        // whole selection and rechecks the rows from scratch.
        if (code == 0 || classTypeList.contains(0)) {
            checkOnlyCode(code, viewModelList);
            classTypeList.clear();
            classTypeList.add(code);

            return;
        }

        if (classTypeList.contains(code)) {
            // The Integer cast makes this remove(Object), which removes by value; with a plain int
            // it would call remove(int) and drop by index.
            classTypeList.remove((Integer) code);
        } else {
            classTypeList.add(code);
        }

        // Flipping only the tapped code works because the rows already mirror the list, which the
        // branches above maintain.
        toggleItemCheck(code, viewModelList);

        // Un-picking the last code falls back to "all", so the selection is never empty.
        if (classTypeList.size() == 0) {
            classTypeList.add(0);
            checkOnlyCode(0, viewModelList);
        }
    }

    /**
     * Flips every row with this code, so rows that share a code move together.
     */
    private void toggleItemCheck(int code, androidx.databinding.ObservableList<ClassSearchItemViewModel> viewModelList) {
        for (int i = 0; i < viewModelList.size(); i++) {
            ClassSearchItemViewModel vm = viewModelList.get(i);
            if (vm.code == code) {
                vm.setItemCheck(!vm.itemCheck.get());
            }
        }
    }

    /**
     * Checks rows whose code equals code and unchecks all others; if no row has that code, every
     * row ends up unchecked.
     */
    private void checkOnlyCode(int code, androidx.databinding.ObservableList<ClassSearchItemViewModel> viewModelList) {
        for (int i = 0; i < viewModelList.size(); i++) {
            ClassSearchItemViewModel vm = viewModelList.get(i);
            vm.setItemCheck(vm.code == code);
        }
    }

    /**
     * Each code is followed by a comma, including the last: [2,5] gives "2,5," and [0] gives "0,".
     * setCodeType in the history view model strips that last character and treats "0," as "all".
     */
    public String getClassTypeCode() {
        classTypeCode.delete(0, classTypeCode.length());

        for (Integer i : classTypeList) {
            String append = i + ",";
            classTypeCode.append(append);
        }

        return classTypeCode.toString();
    }

    /**
     * Same comma-terminated format as getClassTypeCode, built from grandList.
     */
    public String getGradeIdCode() {
        gradeIdCode.delete(0, gradeIdCode.length());

        for (Integer i : grandList) {
            String append = i + ",";
            gradeIdCode.append(append);
        }

        return gradeIdCode.toString();
    }

    /**
     * Unlike the other getters, this one emits option names rather than codes, looked up in the
     * start-time rows. A code with no matching row adds nothing, so with a null dataBean the
     * result is "". setCodeType tests its start-time argument for text rather than for "0,".
     */
    public String getStartTime() {
        startTimeCode.delete(0, startTimeCode.length());
        for (Integer i : startTimeList) {
            // startTimeList entries are option codes; each is matched to the start-time option
            // carrying that code, and that option's name is used.
            for (int j = 0; j < viewModelList4.size(); j++) {
                ClassSearchItemViewModel vm = viewModelList4.get(j);
                if (vm.code == i) {
                    String name = vm.itemName.getValue();
                    String append = name + ",";
                    startTimeCode.append(append);
                    // Stops at the first row with this code, so each picked code adds at most one
                    // name.
                    break;
                }
            }
        }
        return startTimeCode.toString();
    }

    /**
     * Same comma-terminated format, built from subjectList.
     */
    public String getSubject() {
        SubjectCode.delete(0, SubjectCode.length());
        for (Integer i : subjectList) {
            String append = i + ",";
            SubjectCode.append(append);
        }
        return SubjectCode.toString();
    }

}
