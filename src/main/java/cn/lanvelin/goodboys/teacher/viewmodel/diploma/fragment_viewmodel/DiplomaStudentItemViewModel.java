/*
 * Backs one row of the awarded-student list. The constructor copies an AwardStudentItem into
 * observable fields for the row number, status tag and its colors, certificate count and red dot.
 * The click command opens the student detail screen by stuId and clears the red dot. The phone
 * command packs the student's id, name and phone into a CommonPhoneNameBean and posts it on the
 * parent's callEvent for the screen to handle. Both the numbering and the phone command cast the
 * parent to DiplomaHomeFragment2ViewModel.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.diploma.fragment_viewmodel;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.CommonPhoneNameBean;
import cn.lanvelin.goodboys.teacher.model.diploma.AwardStudentBean.AwardStudentItem;
import cn.lanvelin.goodboys.teacher.ui.activity.diploma.DiplomaStudentDetailActivity;

import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;

public class DiplomaStudentItemViewModel extends ViewModelHolder<BaseViewModel> {

    public ObservableField<AwardStudentItem> item = new ObservableField<>();
    public ObservableField<String> count = new ObservableField<>();
    public ObservableList<DiplomaCardViewModel> dataList = new ObservableArrayList<>();
    public ObservableField<Boolean> isShowList =  new ObservableField<>(false);

    public ObservableField<Integer> itemSrc = new ObservableField<>(R.drawable.bg_diploma_study_item);
    public ObservableField<Integer> statusSrc = new ObservableField<>(R.drawable.bg_diploma_study_item_no);

    public ObservableField<Boolean> isNew =  new ObservableField<>(false);
    public ObservableField<String> index =  new ObservableField<>();
    public ObservableField<String> textStatus =  new ObservableField<>();
    /**
     * Defaults to the red left-school colors until bindItem picks them from the status.
     */
    public ObservableField<Integer> textStatusColor =  new ObservableField<>(Color.parseColor("#FF5D5D"));
    public ObservableField<Integer> textStatusBgColor =  new ObservableField<>(Color.parseColor("#1AFF5D5D"));

    public DiplomaStudentItemViewModel(BaseViewModel viewModel, AwardStudentItem awardStudentItem) {
        super(viewModel);
        bindItem(awardStudentItem);
    }

    private void bindItem(AwardStudentItem awardStudentItem) {
        item.set(awardStudentItem);
        // The number is the parent's current items size plus one, so this row must be built before
        // it is added to that list: with 4 rows already added, it reads "5.".
        index.set(((DiplomaHomeFragment2ViewModel)viewModel).items.size()+1+".");
        isNew.set(awardStudentItem.isShowRedDot);
        // Status 0 gets the at-school text in teal; every other status is labelled as having left,
        // in red.
        if (awardStudentItem.status == 0){
            textStatus.set(AppTexts.getAtSchoolText());
            textStatusBgColor.set(Color.parseColor("#1A45C7C1"));
            textStatusColor.set(Color.parseColor("#45C7C1"));
        }else {
            textStatus.set("离校");
            textStatusBgColor.set(Color.parseColor("#1AFF5D5D"));
            textStatusColor.set(Color.parseColor("#FF5D5D"));
        }
        count.set("("+awardStudentItem.certificateNum+"张)");
    }

    public GuardedCall onItemCLick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putLong("stuId", item.get().stuId);
            viewModel.startActivity(DiplomaStudentDetailActivity.class, bundle);
            if (isNew.get()){
                isNew.set(false);
            }
        }
    });

    public GuardedCall onPhoneCall = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            // Nothing is posted when the item is null or its phone is null or empty, so rows
            // without a number do nothing on tap.
            if (item.get()!=null && !TextUtils.isEmpty(item.get().phone)){
                CommonPhoneNameBean bean = new CommonPhoneNameBean();
                bean.studentId = item.get().stuId;
                bean.name = item.get().stuName;
                bean.phone = item.get().phone;
                ((DiplomaHomeFragment2ViewModel)viewModel).callEvent.setValue(bean);
            }
        }
    });
}
