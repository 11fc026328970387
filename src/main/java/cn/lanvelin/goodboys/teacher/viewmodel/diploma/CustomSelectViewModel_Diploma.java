/*
 * Drives a filter dialog with a time list and lists of certificate types, grades and classes. The
 * constructor seeds each code list with -1, builds row view models from the filter bean, and
 * merges them into the bound data lists. Taps reach refreshItem: time rows use single choice,
 * while the other lists keep an exclusive -1 choice against a multi-choice set. The getters turn
 * the chosen codes into comma-joined text, and a time tap opens a calendar whose result rewrites
 * the custom row label and the dates.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.diploma;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.diploma.DiplomaStudentDetailFilterBean;
import cn.lanvelin.goodboys.teacher.ui.dialog.CalendarChooseDialog;

import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

public class CustomSelectViewModel_Diploma extends BaseViewModel {

    public ObservableField<Integer> selectPage = new ObservableField<>();
    public final DiplomaStudentDetailFilterBean bean;

    public MutableLiveData<String> text1 = new MutableLiveData<>();
    public MutableLiveData<String> text2 = new MutableLiveData<>();
    public MutableLiveData<String> text3 = new MutableLiveData<>();
    public MutableLiveData<String> text4 = new MutableLiveData<>();


    /**
     * Each viewModelListN holds the rows of list N and is inserted whole into dataListN, which the
     * view binds; rows are added before the insertion.
     */
    public ObservableList<CustomSelectItemViewModel> viewModelList1 = new ObservableArrayList<>();
    public MergeObservableList<Object> dataList1 = new MergeObservableList<>();
    public ObservableList<CustomSelectItemViewModel> viewModelList2 = new ObservableArrayList<>();
    public MergeObservableList<Object> dataList2 = new MergeObservableList<>();
    public ObservableList<CustomSelectItemViewModel> viewModelList3 = new ObservableArrayList<>();
    public MergeObservableList<Object> dataList3 = new MergeObservableList<>();
    public ObservableList<CustomSelectItemViewModel> viewModelList4 = new ObservableArrayList<>();
    public MergeObservableList<Object> dataList4 = new MergeObservableList<>();

    /**
     * Chosen codes per list, each starting as [-1]. selectMultiItem puts -1 back when the last
     * code is removed, so these lists do not stay empty.
     */
    public List<Integer> typeList = new ArrayList<>();

    public List<Integer> gradeList = new ArrayList<>();

    public List<Integer> classList = new ArrayList<>();

    public StringBuffer typeCode = new StringBuffer();
    public StringBuffer gradeCode = new StringBuffer();
    public StringBuffer classCode = new StringBuffer();


    /**
     * Label on the custom time row (code 0): the default text, a single date, or "begin - end".
     */
    public String customTime = "自定义";

    /**
     * Set by the calendar callbacks and cleared by resetFilters; passed back to the calendar so it
     * opens on the current choice.
     */
    public String beginDate;
    public String endDate;

    private final Context mContext;


    /**
     * Constructor mode. Mode 1 hides the time, grade and class sections, builds only the
     * certificate type list, and makes taps on that list single-choice.
     */
    private int dialogType;

    /**
     * Code -1 marks the "all" row in every list, and rows with this code start checked.
     */
    private final int defaultCode = -1;

    /**
     * Only items whose class is exactly CustomSelectItemViewModel get the row layout; because the
     * check uses equals, subclasses do not match.
     */
    public final OnItemBind<Object> onItemBind = new OnItemBind<Object>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, Object item) {
            if (CustomSelectItemViewModel.class.equals(item.getClass())) {
                itemBinding.set(10, R.layout.custom_select_item_diploma);
            }
        }
    };

    /**
     * Field initialisers, including the hid flags declared below, run before this body, so the
     * values set here are not overwritten. Texts are set before the lists are built.
     */
    public CustomSelectViewModel_Diploma(Application application, DiplomaStudentDetailFilterBean bean, int selectPage, int dialogType, Context context) {
        super(application);
        this.bean = bean;
        this.mContext = context;
        this.selectPage.set(selectPage);
        this.dialogType = dialogType;
        typeList.add(defaultCode);
        gradeList.add(defaultCode);
        classList.add(defaultCode);

        if (dialogType == 1) {
            hidTimeChoose.set(true);
            hidGradeChoose.set(true);
            hidClassChoose.set(true);
        }

        initTexts();
        buildLists();
    }


    public ObservableField<Boolean> hidTimeChoose = new ObservableField<>(Boolean.FALSE);
    public ObservableField<Boolean> hidGradeChoose = new ObservableField<>(Boolean.FALSE);
    public ObservableField<Boolean> hidClassChoose = new ObservableField<>(Boolean.FALSE);

    private void buildLists() {

        // With no bean every list stays empty, while the code lists still hold -1.
        if (bean == null)
            return;

        // dialog type 1 only offers the certificate type list
        if (dialogType == 1) {
            if (bean.certificateTypeList == null || bean.certificateTypeList.size() <= 0)
                return;
            for (DiplomaStudentDetailFilterBean.ListBean listBean : bean.certificateTypeList) {
                viewModelList2.add(new CustomSelectItemViewModel(this, listBean.name, listBean.code == -1, listBean.code, 2));
            }
            dataList2.insertList(viewModelList2);
            return;
        }


        // The custom row with code 0 is appended to the bean's own time list, so it is always the
        // last time row. Its name starts as the same default text that customTime holds.
        DiplomaStudentDetailFilterBean.ListBean item = new DiplomaStudentDetailFilterBean.ListBean();
        item.code = 0;
        item.name = "自定义";
        bean.myInitList.add(item);
        for (DiplomaStudentDetailFilterBean.ListBean listBean : bean.myInitList) {
            // Every time row starts with its own name; updateCustomTimeText later rewrites only
            // the custom row.
            viewModelList1.add(new CustomSelectItemViewModel(this, listBean.name, listBean.code == -1, listBean.code, 1));
        }
        dataList1.insertList(viewModelList1);


        // Each list is filled only when its source is non-empty, so a missing source leaves that
        // list and its data list empty. The last argument matches the case number that refreshItem
        // uses for the list.
        if (bean.certificateTypeList != null && bean.certificateTypeList.size() > 0) {
            for (DiplomaStudentDetailFilterBean.ListBean listBean : bean.certificateTypeList) {
                viewModelList2.add(new CustomSelectItemViewModel(this, listBean.name, listBean.code == -1, listBean.code, 2));
            }
            dataList2.insertList(viewModelList2);
        }

        if (bean.gradeList != null && bean.gradeList.size() > 0) {
            for (DiplomaStudentDetailFilterBean.ListBean listBean : bean.gradeList) {
                viewModelList3.add(new CustomSelectItemViewModel(this, listBean.name, listBean.code == -1, listBean.code, 3));
            }
            dataList3.insertList(viewModelList3);
        }

        if (bean.classTypeList == null || bean.classTypeList.size() <= 0)
            return;
        for (DiplomaStudentDetailFilterBean.ListBean listBean : bean.classTypeList) {
            viewModelList4.add(new CustomSelectItemViewModel(this, listBean.name, listBean.code == -1, listBean.code, 4));
        }
        dataList4.insertList(viewModelList4);

    }

    private void initTexts() {
        text1.setValue("选择时间段");
        text2.setValue("选择奖状类型");
        text3.setValue(AppTexts.getSelectGradeText());
        text4.setValue("选择" + AppTexts.getClassLabel() + "类型");
    }


    /**
     * Only the time list and the dates go back to their defaults: the time selection moves to the
     * -1 row and the custom label resets. Type, grade and class selections are untouched.
     */
    private void resetFilters() {
        selectSingleItem(defaultCode, viewModelList1);
        beginDate = "";
        endDate = "";
        customTime = "自定义";
        updateCustomTimeText();
    }

    private void updateCustomTimeText() {
        // Updates the custom-range row (code 0); does nothing when the time list is empty.
        for (CustomSelectItemViewModel itemModel : viewModelList1) {
            if (itemModel.code == 0) {
                itemModel.itemName.set(customTime);
            }
        }
    }

    private void toggleItemCheck(final int code, final ObservableList<CustomSelectItemViewModel> dataList) {
        for (int i = 0; i < dataList.size(); i++) {
            CustomSelectItemViewModel itemModel = dataList.get(i);
            if (itemModel.code == code) {
                itemModel.setChecked(!itemModel.itemCheck.get());
            }
        }
    }


    /**
     * Keeps originList and the checked rows in step. Tapping -1, or tapping any code while -1 is
     * chosen, makes that code the only choice; otherwise the code is toggled. Starting from [-1]:
     * tap 3 gives [3], tap 5 gives [3,5], tap 3 gives [5]. Tapping 5 then empties the list, so -1
     * is restored and its row is checked.
     */
    private void selectMultiItem(final int code, final ObservableList<CustomSelectItemViewModel> dataList, List<Integer> originList) {
        if (code == defaultCode || originList.contains(defaultCode)) {
            selectSingleItem(code, dataList);
            originList.clear();
            originList.add(code);
        } else {
            if (originList.contains(code)) {
                // Boxing selects remove(Object); remove(int) would treat the code as an index.
                originList.remove(Integer.valueOf(code));
            } else {
                originList.add(Integer.valueOf(code));
            }
            toggleItemCheck(code, dataList);

            if (originList.size() == 0) {
                originList.add(defaultCode);
                selectSingleItem(defaultCode, dataList);
            }
        }
    }

    /**
     * Checks exactly the rows whose code matches and clears the rest, so an unknown code clears
     * every row.
     */
    private void selectSingleItem(final int code, final ObservableList<CustomSelectItemViewModel> dataList) {
        for (int i = 0; i < dataList.size(); i++) {
            CustomSelectItemViewModel itemModel = dataList.get(i);
            itemModel.setChecked(itemModel.code == code);
        }
    }

    /**
     * The dialog opens on the current begin and end dates. Whichever callback fires updates the
     * dates and the custom row label.
     */
    private void showCalendar() {
        new CalendarChooseDialog.Builder(mContext, beginDate, endDate)
                .setRangeListener(new CalendarChooseDialog.RangeDateListener() {
                    @Override
                    public void onRangeSelected(String beginDate, String endDate) {
                        CustomSelectViewModel_Diploma.this.beginDate = beginDate;
                        CustomSelectViewModel_Diploma.this.endDate = endDate;
                        // Only the part before the first space of each date goes into the label;
                        // the full strings are kept as the dates.
                        String[] begin = beginDate.split(" ");
                        String[] end = CustomSelectViewModel_Diploma.this.endDate.split(" ");
                        customTime = begin[0] + " - " + end[0];
                        updateCustomTimeText();
                    }
                })
                .setSingleListener(new CalendarChooseDialog.SingleDateListener() {
                    @Override
                    public void onDateSelected(String date) {
                        customTime = date;
                        // A single day becomes a range from the start of that day to its last
                        // second.
                        beginDate = date + " 00:00:00";
                        endDate = date + " 23:59:59";
                        updateCustomTimeText();
                    }
                })
                .show()
                .build();
    }


    public DiplomaStudentDetailFilterBean getBean() {
        return bean;
    }

    /**
     * Clears the reused buffer, then appends each code followed by a comma. For example, [3,5]
     * gives "3,5," before removeLastChar, and no selection gives "-1,".
     */
    public String getClassCode() {

        classCode.delete(0, classCode.length());
        for (Integer code : classList) {
            classCode.append(code + ",");
        }
        return ToastUtils.removeLastChar(classCode.toString());
    }

    /**
     * Same scheme as getClassCode, over gradeList.
     */
    public String getGradeCode() {

        gradeCode.delete(0, gradeCode.length());
        for (Integer code : gradeList) {
            gradeCode.append(code + ",");
        }
        return ToastUtils.removeLastChar(gradeCode.toString());
    }

    /**
     * Same scheme as getClassCode, over typeList.
     */
    public String getTypeCode() {

        typeCode.delete(0, typeCode.length());
        for (Integer code : typeList) {
            typeCode.append(code + ",");
        }
        return ToastUtils.removeLastChar(typeCode.toString());
    }

    public GuardedCall onReset = new GuardedCall(new Action() {
        @Override
        public void call() {
            resetFilters();
        }
    });

    /**
     * The dialogType argument is the list number from 1 to 4, not the constructor mode held in
     * this.dialogType; any other number is ignored. A time tap selects one row and opens the
     * calendar for any row, custom or not.
     */
    public void refreshItem(int dialogType, int code) {
        switch (dialogType) {
            case 1:
                selectSingleItem(code, viewModelList1);
                showCalendar();
                break;
            case 2:
                // In mode 1 the type list is single-choice: the tapped code, even -1, replaces the
                // whole selection.
                if (this.dialogType == 1) {
                    typeList.clear();
                    typeList.add(code);
                    selectSingleItem(code, viewModelList2);
                } else {
                    selectMultiItem(code, viewModelList2, typeList);
                }

                break;
            case 3:
                selectMultiItem(code, viewModelList3, gradeList);
                break;
            case 4:
                selectMultiItem(code, viewModelList4, classList);
                break;
        }
    }

    /**
     * Selects a single row in the type list (list 2), not the time list, and leaves typeList
     * unchanged.
     */
    public void resetTime(int code) {
        selectSingleItem(code, viewModelList2);
    }

    /**
     * Restores type choices from comma-separated codes such as "3,5"; null or empty input keeps
     * the current state. A non-numeric piece throws NumberFormatException, which is caught and
     * printed, and codes parsed before it stay applied.
     */
    public void setCheckTimeType(final String code) {
        try {
            if (TextUtils.isEmpty(code))
                return;
            // Resetting typeList to -1 first means the first code takes the exclusive branch and
            // replaces "all"; the calls that follow then add further codes.
            selectSingleItem(defaultCode, viewModelList2);
            typeList.clear();
            typeList.add(defaultCode);
            for (String item : code.split(",")) {
                selectMultiItem(Integer.valueOf(item), viewModelList2, typeList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same restore scheme for grades; for example, "2" leaves gradeList as [2] with only that row
     * checked.
     */
    public void setCheckGrade(final String code) {
        try {
            if (TextUtils.isEmpty(code))
                return;
            selectSingleItem(defaultCode, viewModelList3);
            gradeList.clear();
            gradeList.add(defaultCode);
            for (String item : code.split(",")) {
                selectMultiItem(Integer.valueOf(item), viewModelList3, gradeList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same restore scheme for classes, but here a parse failure is caught silently and codes
     * parsed before it are kept.
     */
    public void setCheckClass(final String code) {
        try {
            if (TextUtils.isEmpty(code))
                return;


            selectSingleItem(defaultCode, viewModelList4);
            classList.clear();
            classList.add(defaultCode);

            for (String item : code.split(",")) {
                {
                    selectMultiItem(Integer.valueOf(item), viewModelList4, classList);
                }
            }
        } catch (Exception e) {
        }

    }
}
