/*
 * Drives the good-news filter dialog with four option groups: grade, displayed content, background
 * template and copy template. Options come from the GoodNewsFilterBean, and each one is tagged
 * with its group number 1 to 4. A pick reaches refreshItem, which updates both the group's chosen
 * codes and the checked state of its rows; only group 2 allows several picks. The getters turn
 * each list of chosen codes into a comma-joined request parameter, and picks in groups 3 and 4
 * also run the onLookTemplate command when it has been set.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.good_news;

import android.app.Application;
import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.good_news.GoodNewsFilterBean;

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

public class CustomSelectViewModel_GoodNews extends BaseViewModel {

    public ObservableField<Integer> selectPage = new ObservableField<>();
    public final GoodNewsFilterBean bean;
    private final Context mContext;
    //常量
    public MutableLiveData<String> text1 = new MutableLiveData<>();
    public MutableLiveData<String> text2 = new MutableLiveData<>();
    public MutableLiveData<String> text3 = new MutableLiveData<>();
    public MutableLiveData<String> text3_2 = new MutableLiveData<>();
    public MutableLiveData<String> text4 = new MutableLiveData<>();
    public MutableLiveData<String> text4_2 = new MutableLiveData<>();

    /**
     * Each group keeps its row view models in a plain list and exposes them to the view through a
     * MergeObservableList that wraps that list.
     */
    public ObservableList<GoodNewsSelectItemViewModel> viewModelList1 = new ObservableArrayList<>();
    public MergeObservableList<Object> dataList1 = new MergeObservableList<>();
    public ObservableList<GoodNewsSelectItemViewModel> viewModelList2 = new ObservableArrayList<>();
    public MergeObservableList<Object> dataList2 = new MergeObservableList<>();
    public ObservableList<GoodNewsSelectItemViewModel> viewModelList3 = new ObservableArrayList<>();
    public MergeObservableList<Object> dataList3 = new MergeObservableList<>();
    public ObservableList<GoodNewsSelectItemViewModel> viewModelList4 = new ObservableArrayList<>();
    public MergeObservableList<Object> dataList4 = new MergeObservableList<>();

    //年级code选择
    public List<Integer> gradeList = new ArrayList<>();
    public List<Integer> typeList = new ArrayList<>();
    public List<Integer> tempLateList1 = new ArrayList<>();
    public List<Integer> tempLateList2 = new ArrayList<>();
    //生成的code
    public StringBuffer gradeCode = new StringBuffer();
    public StringBuffer typeCode = new StringBuffer();
    public StringBuffer tempLateCode1 = new StringBuffer();
    public StringBuffer tempLateCode2 = new StringBuffer();

    /**
     * Grade and content start on code 0 and the two template groups on code 1, matching the codes
     * loadFilters marks as checked.
     */
    private final int defaultCode = 0;
    private final int defaultCode2 = 1;

    public CustomSelectViewModel_GoodNews(Application application, GoodNewsFilterBean bean, int page, Context mContext) {
        super(application);
        this.bean = bean;
        this.mContext = mContext;
        selectPage.set(page);
        //添加默认选择
        typeList.add(defaultCode);
        gradeList.add(defaultCode);
        tempLateList1.add(defaultCode2);
        tempLateList2.add(defaultCode2);
        initTexts();
        loadFilters();
    }

    private void loadFilters() {
        // A null bean leaves all four groups empty; a null or empty option list skips only its own
        // group.
        if (bean==null)return;
        if (bean.gradeList !=null && bean.gradeList.size()>0){
            for (GoodNewsFilterBean.ListBean list :bean.gradeList) {
                // The last argument is the group number that refreshItem switches on; here it is
                // 1, for grade.
                GoodNewsSelectItemViewModel viewModel = new GoodNewsSelectItemViewModel(this, list.name, list.code == 0, list.code, 1);
                viewModelList1.add(viewModel);
            }
            dataList1.insertList(viewModelList1);
        }
        if (bean.certificateTypeList !=null && bean.certificateTypeList.size()>0){
            for (GoodNewsFilterBean.ListBean list :bean.certificateTypeList) {
                GoodNewsSelectItemViewModel viewModel = new GoodNewsSelectItemViewModel(this, list.name, list.code == 0, list.code, 2);
                viewModelList2.add(viewModel);
            }
            dataList2.insertList(viewModelList2);
        }
        if (bean.styleList !=null && bean.styleList.size()>0){
            for (GoodNewsFilterBean.ListBean list :bean.styleList) {
                GoodNewsSelectItemViewModel viewModel = new GoodNewsSelectItemViewModel(this, list.name, list.code == 1, list.code, 3);
                viewModelList3.add(viewModel);
            }
            dataList3.insertList(viewModelList3);
        }
        if (bean.templateList !=null && bean.templateList.size()>0){
            for (GoodNewsFilterBean.ListBean list :bean.templateList) {
                GoodNewsSelectItemViewModel viewModel = new GoodNewsSelectItemViewModel(this, list.name, list.code == 1, list.code, 4);
                viewModelList4.add(viewModel);
            }
            dataList4.insertList(viewModelList4);
        }
    }

    private void initTexts() {
        text1.setValue(AppTexts.getSelectGradeText());
        text2.setValue("选择展示内容");
        text3.setValue("选择背景模板");
        text3_2.setValue("点击可以预览背景模板哦～");
        text4.setValue("选择文案模板");
        text4_2.setValue("点击可以预览文案模板哦～");
    }

    /**
     * Only GoodNewsSelectItemViewModel rows get a layout, bound to variable id 10; any other
     * object in the merged lists is left without one.
     */
    public final OnItemBind<Object> onItemBind = new OnItemBind<Object>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, Object item) {
            if (GoodNewsSelectItemViewModel.class.equals(item.getClass())) {
                itemBinding.set(10, R.layout.custom_select_item_goodnews);
            }
        }
    };

    //关闭
    public GuardedCall onCloseClick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            dismissDialog();
        }
    });
    /**
     * Not created here; it is run after each template pick, but only when it has been set.
     */
    public GuardedCall onLookTemplate;

    /**
     * An unknown type falls through the switch and changes nothing.
     */
    public void refreshItem(int type, int code){
        switch (type){

            case 1: //仅能单选
                // Grade replaces its single code and re-checks the rows so only the matching one
                // stays on.
                gradeList.clear();
                gradeList.add(code);
                selectSingleItem(code, viewModelList1);
                break;
            // Content allows several codes; see updateSelection.
            case 2:
                updateSelection(code, viewModelList2, typeList);
                break;
            case 3:
                tempLateList1.clear();
                tempLateList1.add(code);
                selectSingleItem(code, viewModelList3);
                // The command runs after the code list and check marks are updated, so it can read
                // the new template code.
                if (this.onLookTemplate!=null){
                    this.onLookTemplate.run();
                }
                break;
            case 4:
                tempLateList2.clear();
                tempLateList2.add(code);
                selectSingleItem(code, viewModelList4);
                if (this.onLookTemplate!=null){
                    this.onLookTemplate.run();
                }
                break;
        }
    }

    //仅能单选
    private void selectSingleItem(int code, ObservableList<GoodNewsSelectItemViewModel> viewModelList) {
        // Checks every row whose code equals the given one and unchecks the rest; a code that no
        // row has leaves all of them unchecked.
        for (int i = 0; i < viewModelList.size(); i++) {
            GoodNewsSelectItemViewModel viewModel = viewModelList.get(i);
            viewModel.setItemCheck(viewModel.code == code);
        }
    }

    //能多选
    private void updateSelection(int code, ObservableList<GoodNewsSelectItemViewModel> viewModelList, List<Integer> typeList) {
        // Code 0 acts as "all": picking it, or picking anything while 0 is chosen, resets the
        // group to that single code. Starting from [0]: tap 3 gives [3]; tap 5 gives [3,5] with 5
        // checked; tap 3 again gives [5]; tap 5 again empties the list, so it falls back to [0]
        // with only the 0 row checked.
        if (code == 0 || (typeList.size() > 0 && typeList.contains(0))) {
            selectSingleItem(code, viewModelList);
            typeList.clear();
            typeList.add(code);
        } else {
            if (typeList.contains(code)) {
                typeList.remove(Integer.valueOf(code));
            } else {
                typeList.add(code);
            }
            // Flips only the tapped row, leaving the other picks checked.
            toggleItemCheck(code, viewModelList);
            if (typeList.size() == 0) {
                typeList.add(0);
                selectSingleItem(0, viewModelList);
            }
        }
    }

    private void toggleItemCheck(int code, ObservableList<GoodNewsSelectItemViewModel> viewModelList) {
        for (int i = 0; i < viewModelList.size(); i++) {
            GoodNewsSelectItemViewModel viewModel = viewModelList.get(i);
            if (viewModel.code == code){
                viewModel.setItemCheck(!viewModel.itemCheck.get());
            }
        }
    }

    public GoodNewsFilterBean getBean() {
        return bean;
    }

    //制作请求参数
    public String getGradeCode() {
        // The buffer is shared across calls, so it is emptied first; a list of [3,5] becomes
        // "3,5," before ToastUtils.removeLastComma handles the trailing comma.
        gradeCode.delete(0,gradeCode.length());
        for (Integer type:gradeList) {
            gradeCode.append(type+",");
        }
        return ToastUtils.removeLastComma(gradeCode.toString());
    }

    /**
     * Same joining as getGradeCode, over the content codes.
     */
    public String getTypeCode() {
        typeCode.delete(0,typeCode.length());
        for (Integer type:typeList) {
            typeCode.append(type+",");
        }
        return ToastUtils.removeLastComma(typeCode.toString());
    }

    /**
     * Same joining for the template codes; each template list holds one code, so the default
     * yields "1," before the comma step.
     */
    public String getTempLateCode1() {
        tempLateCode1.delete(0,tempLateCode1.length());
        for (Integer type:tempLateList1) {
            tempLateCode1.append(type+",");
        }
        return ToastUtils.removeLastComma(tempLateCode1.toString());
    }

    public String getTempLateCode2() {
        tempLateCode2.delete(0,tempLateCode2.length());
        for (Integer type:tempLateList2) {
            tempLateCode2.append(type+",");
        }
        return ToastUtils.removeLastComma(tempLateCode2.toString());
    }
}
