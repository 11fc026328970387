package cn.lanvelin.goodboys.teacher.viewmodel.main.contact;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.contact.ContactSearchInfoBean;

import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 筛选
 */
public class AdmissionFilterViewModel extends BaseViewModel {

    /**
     * Holds the constructor's type argument; nothing in this class reads it back.
     */
    public ObservableField<Integer> curPage = new ObservableField<Integer>();

    public ObservableField<String> text1 = new ObservableField<String>();
    public ObservableField<String> text2 = new ObservableField<String>();
    public ObservableField<String> text3 = new ObservableField<String>();

    /**
     * One option list per filter group; the group number passed to each item (1, 2, 3) selects the
     * list and code that refreshItem updates.
     */
    public ObservableList<AdmissionFilterItemViewModel> dataList1 = new ObservableArrayList<>();
    public ObservableList<AdmissionFilterItemViewModel> dataList2 = new ObservableArrayList<>();
    public ObservableList<AdmissionFilterItemViewModel> dataList3 = new ObservableArrayList<>();

    public final ItemBinding<AdmissionFilterItemViewModel> itemBinding = ItemBinding.of(10, R.layout.item_of_admission_select);

    public ContactSearchInfoBean contactSearchInfoBean;
    /**
     * Zero matches the option whose code is 0, which starts out checked, so each group begins on
     * that option until refreshItem changes it.
     */
    public int levelCode = 0;
    public int statusCode = 0;
    public int gradeCode = 0;

    /**
     * Texts are set before the lists are filled; a null bean leaves all three lists empty but
     * keeps the default titles.
     */
    public AdmissionFilterViewModel(Application application, ContactSearchInfoBean data, int type) {
        super(application);
        contactSearchInfoBean = data;
        curPage.set(type);
        initTexts();
        loadFilterItems();
    }

    /**
     * Each group list is skipped when null. An item starts checked only when its code is 0, so a
     * group with no code-0 option starts with nothing checked.
     */
    private void loadFilterItems() {
        if (contactSearchInfoBean == null) {
            return;
        }
        if (contactSearchInfoBean.levelList != null) {
            for (ContactSearchInfoBean.ContactSearchOptionBean bean : contactSearchInfoBean.levelList) {
                dataList1.add(new AdmissionFilterItemViewModel(this, bean.name, bean.code == 0, bean.code, 1));
            }
        }

        if (contactSearchInfoBean.payTypeList != null) {
            for (ContactSearchInfoBean.ContactSearchOptionBean bean : contactSearchInfoBean.payTypeList) {
                dataList2.add(new AdmissionFilterItemViewModel(this, bean.name, bean.code == 0, bean.code, 2));
            }
        }

        if (contactSearchInfoBean.gradeList != null) {
            for (ContactSearchInfoBean.ContactSearchOptionBean bean : contactSearchInfoBean.gradeList) {
                dataList3.add(new AdmissionFilterItemViewModel(this, bean.name, bean.code == 0, bean.code, 3));
            }
        }
    }

    private void initTexts() {
        text1.set("选择层级");
        text2.set("选择状态");
        text3.set(AppTexts.getGradeTitle());
    }

    /**
     * 只选中 code 相同的条目
     */
    private void updateItemSelection(int code, ObservableList<AdmissionFilterItemViewModel> dataList){
        // Single choice: every item is written, so the last selection is cleared even when the new
        // code matches no item.
        for (int i = 0; i < dataList.size(); i ++) {
            AdmissionFilterItemViewModel viewModel = dataList.get(i);
            if(viewModel.code == code){
                viewModel.setChecked(true);
            }else {
                viewModel.setChecked(false);
            }
        }
    }

    /**
     * Types other than 1, 2 or 3 return without storing a code or touching any list.
     */
    public void refreshItem(int type, int code) {
        ObservableList<AdmissionFilterItemViewModel> dataList;
        switch (type) {
            case 1:
                dataList = dataList1;
                levelCode = code;
                break;
            case 2:
                dataList = dataList2;
                statusCode = code;
                break;
            case 3:
                dataList = dataList3;
                gradeCode = code;
                break;
            default:
                return;
        }
        updateItemSelection(code, dataList);
    }

}
