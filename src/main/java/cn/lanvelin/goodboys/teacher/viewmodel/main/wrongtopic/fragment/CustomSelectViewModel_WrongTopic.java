/*
 * Holds the state of a filter panel for wrong-question lists. It has a single-choice period group,
 * a single-choice time group, multi-choice ability and difficulty groups, and a fifth
 * single-choice group; the first four are built as item view models from the search bean's lists.
 * Item taps come back through refreshItem, which uses the group number to call checkItemByCode for
 * single choice or toggleMultiSelect for multi choice. The chosen codes are kept in showType,
 * timeTypeCode, yearCode, abilityList and starList. A year stepper walks the bean's yearList
 * through updateYearSelection, a calendar dialog fills the custom period, and callers restore
 * earlier choices with the setCheck methods and read the multi choices back as comma-joined
 * strings.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.fragment;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.wrongtopic.WrongTopicSearchAllBean;
import cn.lanvelin.goodboys.teacher.ui.dialog.CalendarChooseDialog;

import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

public class CustomSelectViewModel_WrongTopic extends BaseViewModel {

    /**
     * Index of the filter page this panel was opened for; here it is only written, once, by the
     * constructor.
     */
    public ObservableField<Integer> selectPage = new ObservableField<>();
    public int classFlagCode = 0;
    public int yearCode = 0;
    /**
     * Code of the chosen period item; it starts at 1, matching the period item checked when the
     * lists are built, and refreshItem type 1 overwrites it.
     */
    public int showType = 1;
    public int timeTypeCode = 0;
    /**
     * Position in the bean's yearList of the shown year; -1 until updateYearSelection finds
     * yearCode there, and -1 is also the value that tells updateYearSelection to search by
     * yearCode.
     */
    public int yearPosition = -1;

    public MutableLiveData<String> text1 = new MutableLiveData<>();
    public MutableLiveData<String> text2 = new MutableLiveData<>();
    public MutableLiveData<String> text3 = new MutableLiveData<>();
    public MutableLiveData<String> text4 = new MutableLiveData<>();
    public MutableLiveData<String> text5 = new MutableLiveData<>();

    /**
     * Each numbered group pairs the item view models, used to set checked state by code, with a
     * merged list that insertList fills from them for the adapter; buildFilterLists fills groups 1
     * to 4 only.
     */
    public ObservableList<WrongTopicSelectItemViewModel> viewModelList1 = new ObservableArrayList<>();
    public MergeObservableList<Object> dataList1 = new MergeObservableList<>();

    public ObservableList<WrongTopicSelectItemViewModel> viewModelList2 = new ObservableArrayList<>();
    public MergeObservableList<Object> dataList2 = new MergeObservableList<>();

    public ObservableList<WrongTopicSelectItemViewModel> viewModelList3 = new ObservableArrayList<>();
    public MergeObservableList<Object> dataList3 = new MergeObservableList<>();

    public ObservableList<WrongTopicSelectItemViewModel> viewModelList4 = new ObservableArrayList<>();
    public MergeObservableList<Object> dataList4 = new MergeObservableList<>();

    public ObservableList<WrongTopicSelectItemViewModel> viewModelList5 = new ObservableArrayList<>();
    public MergeObservableList<Object> dataList5 = new MergeObservableList<>();

    /**
     * Holding only 0 means the all item is chosen; toggleMultiSelect never leaves either list
     * empty.
     */
    public List<Integer> abilityList = new ArrayList<>();//能力多选
    public List<Integer> starList = new ArrayList<>();//难度多选

    // 为选项子项绑定布局
    public final OnItemBind<Object> onItemBind = new OnItemBind<Object>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, Object item) {
            // Matches the exact class, so subclasses and any other item type get no layout from
            // this binder.
            if (WrongTopicSelectItemViewModel.class.equals(item.getClass())) {
                itemBinding.set(10, R.layout.custom_select_item_wrong_topic);
            }
        }
    };

    public final WrongTopicSearchAllBean homeWorkSearchInfoBean;


    private final Context mContext;

    public CustomSelectViewModel_WrongTopic(Application application, WrongTopicSearchAllBean homeWorkSearchInfoBean, int selectPage, Context context) {
        super(application);
        this.homeWorkSearchInfoBean = homeWorkSearchInfoBean;
        this.mContext = context;
        this.selectPage.set(selectPage);
        // Seeding both multi-choice lists with 0 keeps them in step with buildFilterLists, which
        // checks the code-0 item of the ability and difficulty groups.
        abilityList.add(0);
        starList.add(0);
        initTitles();
        buildFilterLists();
    }

    /**
     * 初始化各模块数据
     */
    private void buildFilterLists() {
        // With no bean every group list stays empty.
        if (homeWorkSearchInfoBean == null) return;
        WrongTopicSearchAllBean.ListDTO customTimeEntry = new WrongTopicSearchAllBean.ListDTO();
        // Code 0 marks the custom-period item: refreshItem opens the calendar when code 0 is
        // picked in group 1.
        customTimeEntry.code = 0;
        customTimeEntry.name = customTime;
        // This inserts the custom-time entry at the front of the bean's own myInitList, so the
        // bean passed in is modified.
        homeWorkSearchInfoBean.myInitList.add(0, customTimeEntry);
        // yearPosition is still -1 here, so the shown year is looked up by yearCode, which starts
        // at 0.
        updateYearSelection(yearPosition);

        // The period group starts with the code-1 item checked, which matches showType's default
        // of 1; the custom entry at index 0 starts unchecked.
        for (WrongTopicSearchAllBean.ListDTO item : homeWorkSearchInfoBean.myInitList) {
            // Every item in this group is labelled with its own name.
            // updateCustomTimeLabel later rewrites only the first item's label.
            viewModelList1.add(new WrongTopicSelectItemViewModel(this, item.name, item.code == 1, item.code, 1));
        }

        // insertList links viewModelList1 into the merged list the view binds to.
        dataList1.insertList(viewModelList1);

        // The time, ability and difficulty groups each start with their code-0 item checked.
        for (WrongTopicSearchAllBean.ListDTO item : homeWorkSearchInfoBean.timeList) {
            viewModelList2.add(new WrongTopicSelectItemViewModel(this, item.name, item.code == 0, item.code, 2));
        }

        dataList2.insertList(viewModelList2);

        for (WrongTopicSearchAllBean.ListDTO item : homeWorkSearchInfoBean.abilityList) {
            viewModelList3.add(new WrongTopicSelectItemViewModel(this, item.name, item.code == 0, item.code, 3));
        }

        dataList3.insertList(viewModelList3);

        for (WrongTopicSearchAllBean.ListDTO item : homeWorkSearchInfoBean.difficultyList) {
            viewModelList4.add(new WrongTopicSelectItemViewModel(this, item.name, item.code == 0, item.code, 4));
        }

        dataList4.insertList(viewModelList4);
    }

    /**
     * 自定义时间
     */
    public String beginDate;
    public String endDate;
    //自定义时间项显示文本，默认为「自定义」，选择日期后显示选中日期区间
    public String customTime = "自定义";

    private void initTitles() {
        text1.setValue("选择时间段");
        text2.setValue("选择时间");
        text3.setValue("选择能力");
        text4.setValue("选择难度");
    }

    /**
     * 将自定义时间文本显示到时间段第一项
     */
    private void updateCustomTimeLabel() {
        // Index 0 is the custom entry that buildFilterLists inserted at the front of the period
        // group.
        viewModelList1.get(0).itemName.set(customTime);
    }

    /**
     * 重置自定义时间，并重新选中时间段第一项
     */
    private void resetCustomTime(int code) {
        // Clearing the dates means the calendar next opens with empty begin and end values.
        customTime = "自定义";
        endDate = "";
        beginDate = "";
        updateCustomTimeLabel();
        // Always checks the code-1 period item, so picking a time item or stepping the year moves
        // the period choice away from the custom entry.
        checkItemByCode(1, viewModelList1);
    }


    public ObservableField<Integer> mWrongTimeLeft = new ObservableField<>();
    public ObservableField<Integer> mWrongTimeRight = new ObservableField<>();
    public ObservableField<Boolean> mWrongTimeLeftEnable = new ObservableField<>(true);
    public ObservableField<Boolean> mWrongTimeRightEnable = new ObservableField<>(true);
    public ObservableField<String> yearName = new ObservableField<>();
    public ObservableField<Boolean> hidTimeChoose = new ObservableField<>(false);


    /**
     * 根据年份位置更新左右切换按钮的可用状态和图标，并记录选中的年份
     *
     * @param index 年份位置，-1 表示按 yearCode 查找
     */
    private void updateYearSelection(int index) {
        List<WrongTopicSearchAllBean.ListDTO> yearList = homeWorkSearchInfoBean.yearList;
        int yearListSize = yearList.size();
        // Returns without change on an empty yearList.
        if (yearListSize <= 0 || yearListSize < index) return;
        if (index == -1) {
            // The loop has no break, so if several entries share yearCode the last one wins. With
            // no match, index stays -1 and no year is recorded; unless the list has one entry, the
            // arrow icons keep their old values. Example: codes [5, 7, 9] with yearCode 7 give
            // index 1.
            for (int i = 0; i < yearListSize; i++) {
                if (yearCode == yearList.get(i).code) {
                    index = i;
                }
            }
        }

        // A single year disables both arrows whatever the index.
        if (yearListSize == 1) {
            mWrongTimeLeft.set(R.mipmap.hw_time_left_disable);
            mWrongTimeRight.set(R.mipmap.hw_time_right_disable);
            mWrongTimeRightEnable.set(false);
            mWrongTimeLeftEnable.set(false);
        } else {
            // Example with three years: index 0 disables only the left arrow, index 2 only the
            // right, and index 1 enables both.
            if (index == 0) {
                mWrongTimeLeft.set(R.mipmap.hw_time_left_disable);
                mWrongTimeLeftEnable.set(false);
                mWrongTimeRight.set(R.mipmap.hw_time_right);
                mWrongTimeRightEnable.set(true);
            } else if (index == yearListSize - 1) {
                mWrongTimeLeft.set(R.mipmap.hw_time_left);
                mWrongTimeLeftEnable.set(true);
                mWrongTimeRight.set(R.mipmap.hw_time_right_disable);
                mWrongTimeRightEnable.set(false);
            } else if (index >= 0 && index < yearListSize) {
                mWrongTimeLeft.set(R.mipmap.hw_time_left);
                mWrongTimeLeftEnable.set(true);
                mWrongTimeRight.set(R.mipmap.hw_time_right);
                mWrongTimeRightEnable.set(true);
            }
        }

        // Only a resolved index updates the shown name, yearPosition and yearCode, which the arrow
        // actions then step from.
        if (index >= 0) {
            WrongTopicSearchAllBean.ListDTO listDTO = yearList.get(index);
            yearName.set(listDTO.name);
            yearPosition = index;
            yearCode = listDTO.code;
        }
    }

    /**
     * 切换到上一年份
     */
    public GuardedCall onTimeLeft = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            // At position 0 this passes -1, which updateYearSelection treats as a lookup by
            // yearCode, so the current year stays selected.
            updateYearSelection(yearPosition - 1);
            resetCustomTime(1);  // 切换年份时重置自定义时间
        }
    });

    /**
     * 切换到下一年份
     */
    public GuardedCall onTimeRight = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            updateYearSelection(yearPosition + 1);
            resetCustomTime(1);  // 切换年份时重置自定义时间
        }
    });

    /**
     * Buffer reused by getAbilityCode and cleared on every call, so its contents only reflect the
     * latest call.
     */
    public StringBuffer abilityCode = new StringBuffer();

    /**
     * The buffer is emptied and rebuilt on each call. For example, [1, 3] becomes "1,3," before it
     * is passed to removeLastComma.
     */
    public String getAbilityCode() {
        abilityCode.delete(0, abilityCode.length());
        for (Integer item : abilityList) {
            abilityCode.append(item + ",");
        }
        return ToastUtils.removeLastComma(abilityCode.toString());
    }

    public WrongTopicSearchAllBean getHomeWorkSearchInfoBean() {
        return homeWorkSearchInfoBean;
    }

    public StringBuffer starCode = new StringBuffer();

    /**
     * Builds the difficulty string the same way as getAbilityCode, from starList and the starCode
     * buffer; the starting list [0] yields "0," before removeLastComma.
     */
    public String getStarCode() {
        starCode.delete(0, starCode.length());
        for (Integer item : starList) {
            starCode.append(item + ",");
        }
        return ToastUtils.removeLastComma(starCode.toString());
    }

    /**
     * type is the group number given to each item view model when it was built (1 to 5), and code
     * is the tapped item's code.
     */
    public void refreshItem(int type, int code) {
        switch (type) {
            case 1:
                // A period pick also resets the time group. resetTime(-1) looks the year up again
                // with yearCode 0 and unchecks every time item unless one has code -1. Code 0 then
                // opens the calendar with the dates kept from the previous range.
                showType = code;
                checkItemByCode(code, viewModelList1);
                //重置年份
                resetTime(-1);
                //点击项目选择自定义弹窗
                if (code == 0) showCalendarDialog();
                break;
            case 2:
                timeTypeCode = code;
                // A time pick also moves the period group back to its code-1 item and clears the
                // custom range through resetCustomTime, but leaves showType as it was.
                resetCustomTime(code);
                checkItemByCode(code, viewModelList2);
                break;
            case 3:
                toggleMultiSelect(code, viewModelList3, abilityList);
                break;
            case 4:
                toggleMultiSelect(code, viewModelList4, starList);
                break;
            case 5:
                // classFlagCode records the pick even if no item in group 5 carries that code.
                classFlagCode = code;
                checkItemByCode(code, viewModelList5);
                break;
            default:
                break;
        }
    }

    /**
     * 重置时间
     */
    public void resetTime(int code) {
        // Setting yearCode to 0 before the -1 lookup selects whichever year entry has code 0; a
        // code of -1 leaves every time item unchecked unless one has that code.
        yearCode = 0;
        updateYearSelection(-1);
        timeTypeCode = code;
        checkItemByCode(timeTypeCode, viewModelList2);
    }

    /**
     * 设置能力
     *
     * @param ability (1,2,3)
     */
    public void setCheckAbility(String ability) {
        try {
            // An empty string leaves the current selection untouched.
            if (TextUtils.isEmpty(ability)) return;
            // Unchecking every item and clearing the list first lets toggleMultiSelect add each
            // parsed code from a blank state. Example: "1,3" adds and checks 1 and 3, giving [1,
            // 3]; "1,1" adds then removes 1, so the list falls back to [0] with the all item
            // checked.
            checkItemByCode(-1, viewModelList3);//重置
            abilityList.clear();
            String[] abilities = ability.split(",");
            for (String item : abilities) {
                toggleMultiSelect(Integer.valueOf(item), viewModelList3, abilityList);
            }
        } catch (Exception e) {
            return;
        }

    }

    /**
     * 设置星级
     *
     * @param star 1,2,3
     */
    public void setCheckStar(String star) {
        try {
            if (TextUtils.isEmpty(star)) return;
            // Parsed the same way as setCheckAbility, into starList and the difficulty group.
            checkItemByCode(-1, viewModelList4);//重置
            starList.clear();
            String[] starArr = star.split(",");
            for (String item : starArr) {
                toggleMultiSelect(Integer.valueOf(item), viewModelList4, starList);
            }
        } catch (Exception e) {
            return;
        }
    }

    /**
     * 设置时间类型
     */
    public void setCheckTimeType(int type) {
        try {
            checkItemByCode(-1, viewModelList2);//重置
            // Resets the difficulty selection to the "all" tag, in the list and on screen.
            starList.clear();
            starList.add(0);
            checkItemByCode(0, viewModelList4);
            // Checking the type last makes it the only checked time item; timeTypeCode itself
            // keeps its value.
            checkItemByCode(type, viewModelList2);
        } catch (Exception e) {
            return;
        }
    }

    //true 隐藏
    public void setHidTimeChoose(boolean hidTimeChoose) {
        this.hidTimeChoose.set(hidTimeChoose);
    }

    /**
     * 切换多选项状态：标签全选时独占选中，其余标签多选切换，若已全部取消则回退到全选标签
     *
     * @param code  当前点击项的code，0 表示「全部」标签
     * @param list  当前面板对应的状态列表（如 abilityList / starList）
     * @param items 当前面板的子项列表
     */
    private void toggleMultiSelect(int code, ObservableList<WrongTopicSelectItemViewModel> items, List<Integer> list) {
        // A tap on the all item, or any tap while all is chosen, becomes an exclusive single
        // choice. Example from [0]: tapping 2 gives [2] and tapping 3 gives [2, 3]. Tapping 2 and
        // then 3 empties the list, which then falls back to [0] with the all item checked.
        if (code == 0 || list.contains(0)) {
            checkItemByCode(code, items);
            list.clear();
            list.add(code);
        } else {
            if (list.contains(code)) {
                // The index is looked up because List.remove(int) removes by position, so passing
                // the code as an int would remove the element at that position instead.
                int index = list.indexOf(code);
                list.remove(index);
            } else {
                list.add(code);
            }
            toggleItemCheck(code, items);
            if (list.size() == 0) {
                list.add(0);
                checkItemByCode(0, items);
            }
        }
    }

    //选中指定item
    private void checkItemByCode(int code, ObservableList<WrongTopicSelectItemViewModel> items) {
        // Single choice: every item is set, checked only where its code matches, so a code no item
        // has, such as -1, unchecks the whole group.
        for (int i = 0; i < items.size(); i++) {
            WrongTopicSelectItemViewModel item = items.get(i);
            item.setItemCheck(item.code == code);
        }
    }

    //点击指定item
    private void toggleItemCheck(int code, ObservableList<WrongTopicSelectItemViewModel> items) {
        // Flips every item carrying the code and leaves the rest of the group as it is.
        for (int i = 0; i < items.size(); i++) {
            WrongTopicSelectItemViewModel item = items.get(i);
            if (item.code == code) {
                item.setItemCheck(!item.itemCheck.get());
            }
        }
    }

    /**
     * 弹出日历选择器供用户自定义日期区间，选择完成后更新自定义时间文本
     */
    private void showCalendarDialog() {
        // The dialog opens on the previous range; both dates are empty after resetCustomTime and
        // null before any range is chosen.
        new CalendarChooseDialog.Builder(mContext, beginDate, endDate)
                .setRangeListener(new CalendarChooseDialog.RangeDateListener() {
                    @Override
                    public void onRangeSelected(String beginDate, String endDate) {
                        CustomSelectViewModel_WrongTopic.this.beginDate = beginDate;
                        CustomSelectViewModel_WrongTopic.this.endDate = endDate;
                        // Only the text before the first space of each date is shown; for example,
                        // "A B" and "C D" become "A - C".
                        String[] split = beginDate.split(" ");
                        String[] split1 = CustomSelectViewModel_WrongTopic.this.endDate.split(" ");
                        customTime = split[0] + " - " + split1[0];//自定义显示时间，替换源数据显示
                        updateCustomTimeLabel();//刷新界面自定义选择的时间
                    }
                }).show().build();
    }


    /**
     * 设置全部
     */
    public void setSubPracticeType() {
        // Selects the code-0 time item and records 0 as the time code, without touching the period
        // or year state.
        timeTypeCode = 0;
        checkItemByCode(0, viewModelList2);
    }
}
