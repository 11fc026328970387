/*
 * Holds the state of a filter panel with three filled groups (class mode, class status and grade),
 * built from an InClassListFilterBean at construction. Each group's selected codes live in
 * modeList, statusList or gradeList, and -1 stands for the "all" option. refreshItem takes a group
 * number (1, 2 or 3, the same number passed to each group's items) and updates both the item check
 * marks and that group's code list. Group 1 allows one selection and groups 2 and 3 allow several.
 * The getters turn each code list into a comma-joined string.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.home.InClassListFilterBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.InClassItemViewModel2;

import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

public class CustomSelectViewModel_TimeTable extends BaseViewModel {

    /**
     * Group titles; initTitles sets only text1 to text3.
     */
    public MutableLiveData<String> text1 = new MutableLiveData<>();
    public MutableLiveData<String> text2 = new MutableLiveData<>();
    public MutableLiveData<String> text3 = new MutableLiveData<>();
    public MutableLiveData<String> text4 = new MutableLiveData<>();
    public MutableLiveData<String> text5 = new MutableLiveData<>();


    /**
     * Each viewModelListN is inserted into the matching dataListN, so items added to it later also
     * appear in the bound list.
     */
    public ObservableList<InClassItemViewModel2> viewModelList1 = new ObservableArrayList<>();
    public MergeObservableList<Object> dataList1 = new MergeObservableList<>();

    public ObservableList<InClassItemViewModel2> viewModelList2 = new ObservableArrayList<>();
    public MergeObservableList<Object> dataList2 = new MergeObservableList<>();

    public ObservableList<InClassItemViewModel2> viewModelList3 = new ObservableArrayList<>();
    public MergeObservableList<Object> dataList3 = new MergeObservableList<>();

    public ObservableList<InClassItemViewModel2> viewModelList4 = new ObservableArrayList<>();
    public MergeObservableList<Object> dataList4 = new MergeObservableList<>();

    public ObservableList<InClassItemViewModel2> viewModelList5 = new ObservableArrayList<>();
    public MergeObservableList<Object> dataList5 = new MergeObservableList<>();

    /**
     * Matches the exact class only, so any other item type gets no layout set.
     */
    public final OnItemBind<Object> onItemBind = new OnItemBind<Object>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, Object item) {
            if (InClassItemViewModel2.class.equals(item.getClass())) {
                itemBinding.set(10, R.layout.custom_select_item_time_table);
            }
        }
    };

    private final InClassListFilterBean dataBean;


    /**
     * Code of the "all" option, per the comments in selectMultiItem.
     */
    private final int defaultCode = -1;

    /**
     * Each list starts as [-1], so the getters return the "all" code before any tap.
     */
    public List<Integer> modeList = new ArrayList<>();
    public List<Integer> statusList = new ArrayList<>();
    public List<Integer> gradeList = new ArrayList<>();
    /**
     * Reused scratch buffers for the getters; they are cleared on every call.
     */
    public StringBuffer modeCode = new StringBuffer();
    public StringBuffer statusCode = new StringBuffer();
    public StringBuffer gradeCode = new StringBuffer();

    public CustomSelectViewModel_TimeTable(Application application, InClassListFilterBean dataBean) {
        super(application);
        this.dataBean = dataBean;

        modeList.add(defaultCode);
        statusList.add(defaultCode);
        gradeList.add(defaultCode);
        initTitles();
        loadFilterItems();
    }


    private void loadFilterItems() {
        if (dataBean == null) {
            return;
        }
        if (dataBean.classModeList != null) {
            for (InClassListFilterBean.ListBean listBean : dataBean.classModeList) {
                if (listBean != null) {
                    // An item starts checked only when its id is -1; the last argument is the
                    // group number that refreshItem later switches on.
                    InClassItemViewModel2 viewModel = new InClassItemViewModel2(this, listBean.name, listBean.id == defaultCode, listBean.id, 1);
                    viewModelList1.add(viewModel);
                }
            }
            // Runs only when the bean's list is non-null; otherwise dataList1 stays empty.
            dataList1.insertList(viewModelList1);
        }
        if (dataBean.classStatusList != null) {
            for (InClassListFilterBean.ListBean listBean : dataBean.classStatusList) {
                if (listBean != null) {
                    InClassItemViewModel2 viewModel = new InClassItemViewModel2(this, listBean.name, listBean.id == defaultCode, listBean.id, 2);
                    viewModelList2.add(viewModel);
                }
            }
            dataList2.insertList(viewModelList2);
        }
        if (dataBean.gradeHasList != null) {
            for (InClassListFilterBean.ListBean listBean : dataBean.gradeHasList) {
                if (listBean != null) {
                    InClassItemViewModel2 viewModel = new InClassItemViewModel2(this, listBean.name, listBean.id == defaultCode, listBean.id, 3);
                    viewModelList3.add(viewModel);
                }
            }
            dataList3.insertList(viewModelList3);
        }
    }

    private void initTitles() {
        text1.setValue(AppTexts.getClassModePrefix() + "方式");
        text2.setValue(AppTexts.getClassStatusTitle());
        text3.setValue(AppTexts.getGradeTitle());
    }

    /**
     * 切换选中状态
     */
    private void toggleItemCheck(int code, ObservableList<InClassItemViewModel2> viewModelList) {
        // Flips every item whose code matches, so duplicate codes all toggle together.
        for (int i = 0; i < viewModelList.size(); i++) {
            InClassItemViewModel2 itemViewModel = viewModelList.get(i);
            if (itemViewModel.code == code) {
                itemViewModel.setChecked(!itemViewModel.itemCheck.get());
            }
        }
    }

    /**
     * 多选条目的选中处理
     */
    private void selectMultiItem(int code, ObservableList<InClassItemViewModel2> viewModelList, List<Integer> codeList) {
        // Trace: the list is [-1], tap 3: it contains -1, so only 3 is checked and the list
        // becomes [3]. Tap 5 gives [3,5]. Tap 3 gives [5]. Tap 5 empties the list, which falls
        // back to [-1] with "all" checked. Tapping -1 at any time resets the list to [-1].
        if (code == defaultCode || codeList.contains(defaultCode)) {//全部选中时，其他选中均清空
            selectSingleItem(code, viewModelList);
            codeList.clear();
            codeList.add(code);
        } else {//若不选全部,则进行List的处理
            if (codeList.contains(code)) {
                // The cast makes remove match by value; with an int it would remove by index.
                codeList.remove((Integer) code);
            } else {
                codeList.add(code);
            }
            toggleItemCheck(code, viewModelList);

            if (codeList.size() == 0) {//若List为空，选全部，并在List添加全部Code
                codeList.add(-1);
                selectSingleItem(defaultCode, viewModelList);
            }
        }
    }

    /**
     * Leaves checked exactly the items whose code equals code and unchecks all others.
     */
    private void selectSingleItem(int code, ObservableList<InClassItemViewModel2> viewModelList) {
        for (int i = 0; i < viewModelList.size(); i++) {
            InClassItemViewModel2 itemViewModel = viewModelList.get(i);
            itemViewModel.setChecked(itemViewModel.code == code);
        }
    }

    /**
     * Group 1 replaces its single code, while groups 2 and 3 go through the multi-select rules;
     * any other position does nothing.
     */
    public void refreshItem(int position, int code) {
        List<Integer> codeList;
        ObservableList<InClassItemViewModel2> viewModelList;
        switch (position) {
            case 1:
                modeList.clear();
                modeList.add(code);
                selectSingleItem(code, viewModelList1);
                break;
            case 2:
                viewModelList = viewModelList2;
                codeList = statusList;
                selectMultiItem(code, viewModelList, codeList);
                break;
            case 3:
                viewModelList = viewModelList3;
                codeList = gradeList;
                selectMultiItem(code, viewModelList, codeList);
                break;
        }

    }

    public String getModeCode() {
        // The buffer is emptied first so repeated calls do not build on the last result; for [3,5]
        // it builds "3,5," before the trailing comma is handled.
        modeCode.delete(0, modeCode.length());
        for (int id : modeList) {
            String id_temp = id + ",";
            modeCode.append(id_temp);
        }
        return ToastUtils.removeLastComma(modeCode.toString());
    }

    public String getStatusCode() {
        statusCode.delete(0, statusCode.length());
        for (int id : statusList) {
            String id_temp = id + ",";
            statusCode.append(id_temp);
        }
        return ToastUtils.removeLastComma(statusCode.toString());
    }

    public String getGradeCode() {
        gradeCode.delete(0, gradeCode.length());
        for (int id : gradeList) {
            String id_temp = id + ",";
            gradeCode.append(id_temp);
        }
        return ToastUtils.removeLastComma(gradeCode.toString());
    }

}
