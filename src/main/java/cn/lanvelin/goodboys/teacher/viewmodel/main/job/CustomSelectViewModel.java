/*
 * Holds the state of a five-section filter panel built from a HomeWorkSearchInfoBean. Each option
 * list becomes CustomSelectItemViewModel rows tagged with a section type from 1 to 5, wrapped in a
 * MergeObservableList for binding. refreshItem(type, code) applies a tap. Sections 1, 2 and 5 are
 * single choice and store the picked code in a field. Sections 3 and 4 are multiple choice,
 * tracked in grandList and classList, where 0 means "all" and never coexists with other codes.
 * getGradeIdCode and getClassTypeCode turn those lists into comma-terminated strings.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.job;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import cn.lanvelin.goodboys.teacher.R;

import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.bean.homework.HomeWorkSearchInfoBean;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

public class CustomSelectViewModel extends BaseViewModel {
    /**
     * Must be non-null with non-null option lists, since initTypeLists iterates all five of them.
     */
    private final HomeWorkSearchInfoBean homeWorkSearchInfoBean;
    public ObservableField<Integer> selectPage = new ObservableField<>();
    /**
     * 标题
     */
    public MutableLiveData<String> text1 = new MutableLiveData<>();
    public MutableLiveData<String> text2 = new MutableLiveData<>();
    public MutableLiveData<String> text3 = new MutableLiveData<>();
    public MutableLiveData<String> text4 = new MutableLiveData<>();
    public MutableLiveData<String> text5 = new MutableLiveData<>();

    public ObservableList<CustomSelectItemViewModel> viewModelList1 = new ObservableArrayList<>();
    public MergeObservableList<Object> dataList1 = new MergeObservableList<>();
    public ObservableList<CustomSelectItemViewModel> viewModelList2 = new ObservableArrayList<>();
    public MergeObservableList<Object> dataList2 = new MergeObservableList<>();
    public ObservableList<CustomSelectItemViewModel> viewModelList3 = new ObservableArrayList<>();
    public MergeObservableList<Object> dataList3 = new MergeObservableList<>();
    public ObservableList<CustomSelectItemViewModel> viewModelList4 = new ObservableArrayList<>();
    public MergeObservableList<Object> dataList4 = new MergeObservableList<>();
    public ObservableList<CustomSelectItemViewModel> viewModelList5 = new ObservableArrayList<>();
    public MergeObservableList<Object> dataList5 = new MergeObservableList<>();

    public List<Integer> classList = new ArrayList<>();
    public List<Integer> grandList = new ArrayList<>();

    /**
     * Mirrors showType for the view; it starts at 1 to match the default show-type row.
     */
    public ObservableField<Integer> showRv = new ObservableField<>();
    public static final int PRACTICETYPE1 = 1, PRACTICETYPE2 = 2;

    //班级类别
    public int classFlagCode = 0;
    //展示类型
    public int showType = 1;
    //练习类型
    public int subPracticeTypeCode = 0;

    /**
     * Both buffers are reused: each getter clears and refills its buffer on every call.
     */
    public StringBuffer classTypeCode = new StringBuffer();
    public StringBuffer gradeIdCode = new StringBuffer();

    public CustomSelectViewModel(Application application, HomeWorkSearchInfoBean homeWorkSearchInfoBean, int selectPage) {
        super(application);
        this.homeWorkSearchInfoBean = homeWorkSearchInfoBean;
        showRv.set(1);
        this.selectPage.set(selectPage);

        // Seeds both multi-select lists with 0 ("all") to match the rows with code 0, which start
        // checked.
        classList.add(0);
        grandList.add(0);
        //初始化标题
        initTexts();
        //初始化5个列表数据
        initTypeLists();
    }

    /**
     * 初始化标题
     */
    private void initTexts() {
        text1.setValue("展示方式");
        text2.setValue(AppTexts.practiceText() + "类型");
        text3.setValue(AppTexts.gradeText());
        text4.setValue(AppTexts.classText() + "类型");
        text5.setValue(AppTexts.classText());
    }

    /**
     * 初始化 5个列表的数据
     */
    private void initTypeLists() {
        //展示方式
        //默认选中 code 为 1 的项
        for (HomeWorkSearchInfoBean.SearchOption b : homeWorkSearchInfoBean.showTypeList) {
            // Only the show-type section defaults to code 1; the other four default to code 0. If
            // no option carries the default code, no row starts checked.
            viewModelList1.add(new CustomSelectItemViewModel(this, b.name, b.code == 1, b.code, 1));
        }
        // Inserts the observable list itself, so later check changes on its rows reach the bound
        // adapter.
        dataList1.insertList(viewModelList1);

        //练习类型
        //默认选中 code 为 0 的项
        for (HomeWorkSearchInfoBean.SearchOption b : homeWorkSearchInfoBean.subPracticeTypeList) {
            viewModelList2.add(new CustomSelectItemViewModel(this, b.name, b.code == 0, b.code, 2));
        }
        dataList2.insertList(viewModelList2);

        //适用年级
        //默认选中 code 为 0 的项
        for (HomeWorkSearchInfoBean.SearchOption b : homeWorkSearchInfoBean.gradeList) {
            viewModelList3.add(new CustomSelectItemViewModel(this, b.name, b.code == 0, b.code, 3));
        }
        dataList3.insertList(viewModelList3);

        //班级类型
        //默认选中 code 为 0 的项
        for (HomeWorkSearchInfoBean.SearchOption b : homeWorkSearchInfoBean.classTypeList) {
            viewModelList4.add(new CustomSelectItemViewModel(this, b.name, b.code == 0, b.code, 4));
        }
        dataList4.insertList(viewModelList4);

        //班级类别
        //默认选中 code 为 0 的项
        for (HomeWorkSearchInfoBean.SearchOption b : homeWorkSearchInfoBean.classFlagList) {
            viewModelList5.add(new CustomSelectItemViewModel(this, b.name, b.code == 0, b.code, 5));
        }
        dataList5.insertList(viewModelList5);
    }

    /**
     * 布局
     */
    public final OnItemBind<Object> onItemBind = new OnItemBind<Object>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, Object item) {
            // Exact class match: subclasses or other item types get no layout set here.
            if (CustomSelectItemViewModel.class.equals(item.getClass())) {
                itemBinding.set(10, R.layout.custom_select_item);
            }
        }
    };

    /**
     * 切换指定 code 的选中状态
     *
     * @param code  编号 code
     * @param modes 列表数据
     */
    private void toggleItemCheck(int code, ObservableList<CustomSelectItemViewModel> modes) {
        // Flips every row whose code matches, so duplicate codes all toggle together.
        for (int i = 0; i < modes.size(); i++) {
            CustomSelectItemViewModel viewModel = modes.get(i);
            if (viewModel.code == code) {
                viewModel.setChecked(!viewModel.itemCheck.get());
            }
        }
    }

    /**
     * 可以多选的列表
     *
     * @param code  点击状态的code
     * @param modes 列表集合
     * @param list  选中状态的list
     */
    private void updateMultiSelection(int code, ObservableList<CustomSelectItemViewModel> modes, List<Integer> list) {
        // Trace from [0]: tapping 3 goes through this branch, giving [3] with only 3 checked.
        // Tapping 5 then appends, giving [3,5]. Tapping 3 removes it, giving [5]. Tapping 5
        // empties the list, so it falls back to [0] with only "all" checked. Tapping 0 at any time
        // resets the list to [0].
        if (code == 0 || list.contains(0)) {
            selectOnly(code, modes);
            list.clear();
            list.add(code);
        } else if (list.contains(code)) {
            // The Integer cast makes this remove(Object), dropping the value; remove(int) would
            // drop by index instead.
            list.remove((Integer) code);
            toggleItemCheck(code, modes);
            if (list.size() == 0) {
                list.add(0);
                selectOnly(0, modes);
            }
        } else {
            list.add(code);
            toggleItemCheck(code, modes);
        }
    }

    /**
     * 单选
     *
     * @param code  类型 code
     * @param modes 类型列表
     */
    private void selectOnly(int code, ObservableList<CustomSelectItemViewModel> modes) {
        for (int i = 0; i < modes.size(); i++) {
            CustomSelectItemViewModel viewModel = modes.get(i);
            viewModel.setChecked(viewModel.code == code);
        }
    }

    public String getClassTypeCode() {
        // A grandList of [3,5] yields "3,5,", and the default [0] yields "0,".
        classTypeCode.delete(0, classTypeCode.length());
        for (int id : classList)
            classTypeCode.append(id).append(",");
        return classTypeCode.toString();
    }

    public String getGradeIdCode() {
        gradeIdCode.delete(0, gradeIdCode.length());
        for (int id : grandList)
            gradeIdCode.append(id).append(",");
        return gradeIdCode.toString();
    }

    public void refreshItem(int type, int code) {
        /*
         * 判断列表 type
         * 判断是否能多选
         */
        switch (type) {
            // Type 1 updates showRv as well as showType, so the view can switch layouts on it.
            case 1:
                showRv.set(code);
                showType = code;
                selectOnly(code, viewModelList1);
                break;
            case 2:
                subPracticeTypeCode = code;
                selectOnly(code, viewModelList2);
                break;
            case 3:
                updateMultiSelection(code, viewModelList3, grandList);
                break;
            case 4:
                updateMultiSelection(code, viewModelList4, classList);
                break;
            case 5:
                classFlagCode = code;
                selectOnly(code, viewModelList5);
                break;
        }
    }

    /**
     * Resets the practice type to code 0 and re-checks only the code-0 row of that section.
     */
    public void setSubPracticeType() {
        subPracticeTypeCode = 0;
        selectOnly(0, viewModelList2);
    }
}
