/*
 * Holds the state of a diploma filter panel in one of three modes (type 1, 2 or 3) chosen at
 * construction. The constructor seeds the selected-code lists with -1 for "all", sets the group
 * labels and builds up to five groups of option view models from the search data, each exposed
 * through a merge list for binding. Item clicks arrive in refreshItem, which applies single or
 * multi selection per group. The time group opens a calendar, and its result becomes the label of
 * that group's one item. Callers read the choices back through the comma-joining getters and the
 * status code fields.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.diploma.fragment_viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.diploma.DiplomaFragment1SearchData;
import cn.lanvelin.goodboys.teacher.ui.dialog.CalendarChooseDialog;

import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

public class DiplomaSearchViewModel extends BaseViewModel {

    /**
     * Labels of the five option groups, in group order: time, subject or practice type, grade,
     * class type, and class or student status.
     */
    public MutableLiveData<String> text1 = new MutableLiveData<>();
    public MutableLiveData<String> text2 = new MutableLiveData<>();
    public MutableLiveData<String> text3 = new MutableLiveData<>();
    public MutableLiveData<String> text4 = new MutableLiveData<>();
    public MutableLiveData<String> text5 = new MutableLiveData<>();
    /**
     * Visibility flags for groups 1 to 3; mode 2 hides the time and subject groups, and mode 1
     * hides subjects when there are too few options.
     */
    public ObservableField<Boolean> hide1 = new ObservableField<>();
    public ObservableField<Boolean> hide2 = new ObservableField<>();
    public ObservableField<Boolean> hide3 = new ObservableField<>();

    /**
     * May be null, in which case every option list stays empty.
     */
    public final DiplomaFragment1SearchData homeWorkSearchInfoBean;

    /**
     * Selected date range; null until the calendar returns, and set to empty strings by the reset
     * action.
     */
    public String beginDate, endDate;
    public ObservableList<DiplomaSearchItemViewModel> viewModelList1 = new ObservableArrayList<>();
    public MergeObservableList<Object> dataList1 = new MergeObservableList<>();

    public ObservableList<DiplomaSearchItemViewModel> viewModelList2 = new ObservableArrayList<>();
    public MergeObservableList<Object> dataList2 = new MergeObservableList<>();

    public ObservableList<DiplomaSearchItemViewModel> viewModelList3 = new ObservableArrayList<>();
    public MergeObservableList<Object> dataList3 = new MergeObservableList<>();

    public ObservableList<DiplomaSearchItemViewModel> viewModelList4 = new ObservableArrayList<>();
    public MergeObservableList<Object> dataList4 = new MergeObservableList<>();

    public ObservableList<DiplomaSearchItemViewModel> viewModelList5 = new ObservableArrayList<>();
    public MergeObservableList<Object> dataList5 = new MergeObservableList<>();


    /**
     * Selected codes per multi-select group, where a lone -1 means the "all" option; the
     * constructor seeds -1 into the lists its mode uses.
     */
    public List<Integer> subjectList = new ArrayList<>();
    public List<Integer> grandList = new ArrayList<>();
    public List<Integer> classTypeList = new ArrayList<>();
    public List<Integer> classStatusList = new ArrayList<>();
    public List<Integer> practiceTypesList = new ArrayList<>();
    public StringBuffer subjectCode = new StringBuffer();
    public StringBuffer grandCode = new StringBuffer();
    public StringBuffer classTypeCode = new StringBuffer();
    public StringBuffer practiceTypesCode = new StringBuffer();
    /**
     * Single-select status codes; the constructor sets classStatusCode to 0 in mode 1 and
     * studentStatusCode to 0 in mode 2, and the rest stay -1.
     */
    public int classStatusCode = -1;
    public int studentStatusCode = -1;

    public final OnItemBind<Object> onItemBind = new OnItemBind<Object>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, Object item) {
            // Binds each option item to variable id 10 with the filter item layout; other classes
            // get no layout.
            if (DiplomaSearchItemViewModel.class.equals(item.getClass())) {
                itemBinding.set(10, R.layout.custom_select_item_wrong_diploma);
            }
        }
    };

    private final Context mContext;
    private final int mType;
    /**
     * Label text of the single custom-time item, replaced by the chosen date or range.
     */
    public String customTime = "自定义";

    public DiplomaSearchViewModel(Application application,
                                  DiplomaFragment1SearchData homeWorkSearchInfoBean, Context context, int type) {
        super(application);
        this.homeWorkSearchInfoBean = homeWorkSearchInfoBean;
        this.mContext = context;
        this.mType = type;
        // The seeded values match what the init methods pre-check: -1 for the "all" option in
        // multi-select groups and 0 for the status group; a type other than 1 to 3 seeds nothing.
        if (type == 1) {
            subjectList.add(-1);
            grandList.add(-1);
            classTypeList.add(-1);
            classStatusList.add(0);
            classStatusCode = 0;
        } else if (type == 2) {
            grandList.add(-1);
            classTypeList.add(-1);
            studentStatusCode = 0;
        } else if (type == 3) {
            grandList.add(-1);
            practiceTypesList.add(-1);
            classTypeList.add(-1);
        }
        initTextLabels();
        initItemLists();
    }

    /*重置*/
    public GuardedCall onReset = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            resetSearch();
        }
    });


    private void initTextLabels() {
        if (mType == 1) {
            text1.setValue("选择时间段");
            text2.setValue("选择" + AppTexts.getSubjectLabel());
            text3.setValue(AppTexts.getGradeTitle());
            text4.setValue("选择" + AppTexts.classTerm() + "类型");
            text5.setValue("选择" + AppTexts.classTerm() + "状态");
        } else if (mType == 2) {
            hide1.set(true);
            hide2.set(true);

            text3.setValue(AppTexts.getGradeTitle());
            text4.setValue("选择" + AppTexts.classTerm() + "类型");
            text5.setValue("选择" + AppTexts.getStudentTerm() + "状态");
        } else if (mType == 3) {
            text1.setValue("选择时间段");
            text2.setValue("选择" + AppTexts.getPracticeTerm() + "类型");
            text3.setValue(AppTexts.getGradeTitle());
            text4.setValue("选择" + AppTexts.classTerm() + "类型");
        }
    }

    private void initItemLists() {
        // With no option data, all lists stay empty. A later reset or refreshItem(1, ...) then
        // leaves the time label untouched because there is no item at index 0.
        if (homeWorkSearchInfoBean == null) {
            return;
        }
        if (mType == 1) {
            initCustomTimeItems();
            // The subject group is shown only with more than two options, e.g. three subjects show
            // it and two hide it, leaving subjectList at [-1].
            if (this.homeWorkSearchInfoBean.subjectList.size() > 2) {
                hide2.set(false);
                initSubjectItems(this.homeWorkSearchInfoBean.subjectList);
            } else {
                hide2.set(true);
            }
            initGradeItems(this.homeWorkSearchInfoBean.gradeList);
            initClassTypeItems(this.homeWorkSearchInfoBean.classTypeList);
            initClassStatusItems(this.homeWorkSearchInfoBean.classStatusList, 0);
        } else if (mType == 2) {
            initCustomTimeItems();
            initGradeItems(this.homeWorkSearchInfoBean.gradeList);
            initClassTypeItems(this.homeWorkSearchInfoBean.classTypeList);
            initClassStatusItems(this.homeWorkSearchInfoBean.studentStatusList, 0);
        } else if (mType == 3) {
            initCustomTimeItems();
            initSubjectItems(this.homeWorkSearchInfoBean.practiceTypeList);
            initGradeItems(this.homeWorkSearchInfoBean.gradeList);
            initClassTypeItems(this.homeWorkSearchInfoBean.classTypeList);
        }
    }

    /**
     * 时间初始化
     */
    private void initCustomTimeItems() {
        DiplomaFragment1SearchData.SearchOption customTime = new DiplomaFragment1SearchData.SearchOption();
        customTime.code = -1;
        customTime.name = "自定义";
        // Clears the bean's list first, so building a new view model over the same bean does not
        // pile up duplicate custom entries. The list then holds a single option with code -1, so
        // group 1 has exactly one item, which starts unchecked because the check test compares
        // with 0.
        homeWorkSearchInfoBean.myInitList.clear();
        homeWorkSearchInfoBean.myInitList.add(customTime);
        for (DiplomaFragment1SearchData.SearchOption option : homeWorkSearchInfoBean.myInitList) {
            viewModelList1.add(new DiplomaSearchItemViewModel(this, "自定义", option.code == 0, option.code, 1));
        }
        dataList1.insertList(viewModelList1);
    }

    private void initSubjectItems(List<DiplomaFragment1SearchData.SearchOption> list) {
        for (DiplomaFragment1SearchData.SearchOption option : list) {
            // Pre-checks the option whose code is -1, matching the -1 the constructor put in the
            // selected list.
            viewModelList2.add(new DiplomaSearchItemViewModel(this,
                    option.name, option.code == -1, option.code, 2));
        }
        dataList2.insertList(viewModelList2);
    }

    private void initGradeItems(List<DiplomaFragment1SearchData.SearchOption> list) {
        for (DiplomaFragment1SearchData.SearchOption option : list) {
            viewModelList3.add(new DiplomaSearchItemViewModel(this,
                    option.name, option.code == -1, option.code, 3));
        }
        dataList3.insertList(viewModelList3);
    }

    private void initClassTypeItems(List<DiplomaFragment1SearchData.SearchOption> list) {
        for (DiplomaFragment1SearchData.SearchOption option : list) {
            viewModelList4.add(new DiplomaSearchItemViewModel(this,
                    option.name, option.code == -1, option.code, 4));
        }
        dataList4.insertList(viewModelList4);
    }

    private void initClassStatusItems(List<DiplomaFragment1SearchData.SearchOption> list, int status) {
        for (DiplomaFragment1SearchData.SearchOption option : list) {
            // Pre-checks the option equal to status, which the callers pass as 0, matching the
            // status code set in the constructor.
            viewModelList5.add(new DiplomaSearchItemViewModel(this,
                    option.name, option.code == status, option.code, 5));
        }
        dataList5.insertList(viewModelList5);
    }

    /**
     * Passing code 0 unchecks the time group's only item, whose code is -1; the other groups keep
     * their selections.
     */
    private void resetSearch() {
        selectSingleItem(0, viewModelList1);
        resetTimeData();
    }

    private void resetTimeData() {
        beginDate = "";
        endDate = "";
        customTime = "自定义";
        updateCustomTimeText();
    }

    private void updateCustomTimeText() {
        // Does nothing when the time group is empty. Index 0 is the single custom-time item.
        if (viewModelList1.isEmpty()) {
            return;
        }
        viewModelList1.get(0).itemName.set(customTime);
    }

    private void toggleItemCheck(int code, ObservableList<DiplomaSearchItemViewModel> viewModelList) {
        DiplomaSearchItemViewModel itemViewModel;
        for (int i = 0; i < viewModelList.size(); i++) {
            itemViewModel = viewModelList.get(i);
            if (itemViewModel.code == code) {
                // Flips every item carrying this code, so duplicate codes flip together.
                itemViewModel.setItemCheck(!itemViewModel.itemCheck.get());
            }
        }
    }

    private void selectMultiItem(int code, ObservableList<DiplomaSearchItemViewModel> viewModelList, List<Integer> codeList) {
        // Example starting from codeList [-1]: picking 3 checks only 3 and gives [3]; picking 5
        // gives [3,5]; picking 3 again gives [5]; picking 5 empties the list, which falls back to
        // [-1] with only "all" checked. Picking -1 at any point resets to [-1].
        if (code == -1 || codeList.contains(-1)) {
            // 全部被选中
            selectSingleItem(code, viewModelList);
            codeList.clear();
            codeList.add(code);
        } else {
            // Removal uses an Integer cast so that it matches by value rather than treating code
            // as an index.
            if (codeList.contains(code)) {
                // 已经被选中
                codeList.remove((Integer) code);
            } else {
                // 没有被选中
                codeList.add(code);
            }
            // 切换选中状态
            toggleItemCheck(code, viewModelList);
            if (codeList.size() == 0) {
                // 没有选中的项，默认选中全部
                codeList.add(-1);
                selectSingleItem(-1, viewModelList);
            }
        }
    }

    private void selectSingleItem(int code, ObservableList<DiplomaSearchItemViewModel> viewModelList) {
        DiplomaSearchItemViewModel itemViewModel;
        for (int i = 0; i < viewModelList.size(); i++) {
            itemViewModel = viewModelList.get(i);
            // Checks every item whose code matches and unchecks the rest; a code that no item
            // carries unchecks all of them.
            itemViewModel.setItemCheck(itemViewModel.code == code);
        }
    }

    /**
     * type names the clicked group (1 to 5) and code the option's code; group 2 holds practice
     * types in mode 3 and subjects otherwise.
     */
    public void refreshItem(int type, int code) {
        if (type == 1) {
            selectSingleItem(code, viewModelList1);
            showCalendarDialog();
        } else if (type == 2) {
            if (mType == 3) {
                selectMultiItem(code, viewModelList2, practiceTypesList);
            } else {
                selectMultiItem(code, viewModelList2, subjectList);
            }
        } else if (type == 3) {
            selectMultiItem(code, viewModelList3, grandList);
        } else if (type == 4) {
            selectMultiItem(code, viewModelList4, classTypeList);
        } else if (type == 5) {
            // Mode 1 records the class status, and any other mode records the student status.
            if (mType == 1) {
                classStatusCode = code;
            } else {
                studentStatusCode = code;
            }
            selectSingleItem(code, viewModelList5);
        }
    }

    private void showCalendarDialog() {
        // Hands the current range to the builder, and each listener below writes the picked values
        // back and refreshes the time label.
        new CalendarChooseDialog.Builder(mContext, this.beginDate, this.endDate)
                .setRangeListener(new CalendarChooseDialog.RangeDateListener() {
                    @Override
                    public void onRangeSelected(String beginDate, String endDate) {
                        DiplomaSearchViewModel.this.beginDate = beginDate;
                        DiplomaSearchViewModel.this.endDate = endDate;
                        // Only the text before the first space of each value goes into the label,
                        // e.g. begin "A B" and end "C D" give "A - C", while the stored dates stay
                        // whole.
                        String[] begin = beginDate.split(" ");
                        String[] end = DiplomaSearchViewModel.this.endDate.split(" ");
                        customTime = begin[0] + " - " + end[0];
                        updateCustomTimeText();
                    }
                })
                .setSingleListener(new CalendarChooseDialog.SingleDateListener() {
                    @Override
                    public void onDateSelected(String date) {
                        // A single date is stored as both ends of the range and shown as the label
                        // unchanged.
                        customTime = date;
                        DiplomaSearchViewModel.this.beginDate = customTime;
                        DiplomaSearchViewModel.this.endDate = customTime;
                        updateCustomTimeText();
                    }
                })
                .show()
                .build();
    }

    public String getSubjectList() {
        // Empties the shared buffer first so that repeated calls don't accumulate; each code is
        // appended with a comma, e.g. [3,5] builds "3,5,", and the result is whatever
        // ToastUtils.removeLastChar returns for that string.
        this.subjectCode.delete(0, this.subjectCode.length());
        for (int s : this.subjectList) {
            this.subjectCode.append(s + ",");
        }
        String code = this.subjectCode.toString();
        return ToastUtils.removeLastChar(code);
    }

    /**
     * Same joining as getSubjectList, over the selected grade codes.
     */
    public String getGrandCode() {
        this.grandCode.delete(0, this.grandCode.length());
        for (int s : this.grandList) {
            this.grandCode.append(s + ",");
        }
        String code = this.grandCode.toString();
        return ToastUtils.removeLastChar(code);
    }

    /**
     * Same joining as getSubjectList, over the selected class type codes.
     */
    public String getClassTypeCode() {
        this.classTypeCode.delete(0, this.classTypeCode.length());
        for (int s : this.classTypeList) {
            this.classTypeCode.append(s + ",");
        }
        String code = this.classTypeCode.toString();
        return ToastUtils.removeLastChar(code);
    }

    /**
     * Same joining as getSubjectList, over the selected practice type codes.
     */
    public String getPracticeTypeCode() {
        this.practiceTypesCode.delete(0, this.practiceTypesCode.length());
        for (int s : this.practiceTypesList) {
            this.practiceTypesCode.append(s + ",");
        }
        String code = this.practiceTypesCode.toString();
        return ToastUtils.removeLastChar(code);
    }

    public DiplomaFragment1SearchData getDiplomaFragment1SearchData() {
        return homeWorkSearchInfoBean;
    }

    /*=========================时间选择===================*/

    public ObservableField<Integer> mWrongTimeLeft = new ObservableField<>();
    public ObservableField<Integer> mWrongTimeRight = new ObservableField<>();
    public ObservableField<Boolean> mWrongTimeLeftEnable = new ObservableField<>(true);
    public ObservableField<Boolean> mWrongTimeRightEnable = new ObservableField<>(true);
    public ObservableField<String> yearName = new ObservableField<>();
    /**
     * Flag for hiding the time chooser, false until setHidTimeChoose changes it.
     */
    public ObservableField<Boolean> hidTimeChoose = new ObservableField<>(false);

    public void setHidTimeChoose(boolean boo) {
        hidTimeChoose.set(boo);
    }
}
