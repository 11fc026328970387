/*
 * Builds one student row in a class detail list and decides what a tap does. bindData derives the
 * name, parent name, masked phone and a transfer or removal badge from the StudentDTO. isNoStatus
 * ends up true unless the transfer type is 1 or 2 and the audit status is not 2, 3 or 4. While the
 * parent is in list-manager mode, a tap toggles selection, and only rows with isNoStatus can be
 * selected; otherwise a tap opens the student screen. Selection keeps the parent's stuIdList and
 * stuNameList in step and calls refreshData after each change.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import cn.lanvelin.goodboys.teacher.model.main.manageclass.MangeClassDetailBean;
import cn.lanvelin.goodboys.teacher.ui.activity.home.manageclass.ManageClassStudentActivity;

import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;

/**
 * @ClassName : ManageClassStudentItemViewModel
 */
public class ManageClassStudentItemViewModel extends ViewModelHolder<ManageClassDetailViewModel> {

    public MutableLiveData<String> mStudentName = new MutableLiveData<>();
    public MutableLiveData<String> mParentName = new MutableLiveData<>();
    public MutableLiveData<String> mPhoneNum = new MutableLiveData<>();
    public ObservableField<MangeClassDetailBean.StudentDTO> itemData = new ObservableField<>();
    public ObservableField<Boolean> isListManager = new ObservableField<>(false);
    public ObservableField<String> statusText = new ObservableField<>();
    public ObservableField<Boolean> isCheck = new ObservableField<>(false);
    public ObservableField<Integer> textColor = new ObservableField<>();
    public ObservableField<Integer> bgColor = new ObservableField<>();
    public ObservableField<Boolean> isNoStatus = new ObservableField<>(false);
    public MangeClassDetailBean.StudentDTO bean;
    private MangeClassDetailBean.ClassBaseInfoBean classInfo;

    public GuardedCall onItemCLick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            // This branch uses the parent's isListManager LiveData, not this row's field of the
            // same name.
            if (viewModel.isListManager.getValue()) {
                if (isNoStatus.get()) {
                    toggleCheck();
                }
            } else {
                openDetail();
            }
        }
    });

    public ManageClassStudentItemViewModel(ManageClassDetailViewModel viewModel, MangeClassDetailBean.StudentDTO item, MangeClassDetailBean.ClassBaseInfoBean classInfo) {
        super(viewModel);
        this.viewModel = viewModel;
        this.bean = item;
        this.classInfo = classInfo;
        bindData(item);
    }

    //选择状态切换
    private void toggleCheck() {
        isCheck.set(!isCheck.get());
        if (isCheck.get()) {
            viewModel.stuIdList.add(bean.id);
            viewModel.stuNameList.add(bean.name);
        } else {
            // The name's position is looked up in stuIdList before that list is changed. This
            // relies on ids and names being added in pairs at matching positions, as the branch
            // above does.
            viewModel.stuNameList.remove(viewModel.stuIdList.indexOf(bean.id));
            viewModel.stuIdList.remove(bean.id);
        }
        viewModel.refreshData();
    }

    //跳转详情
    private void openDetail() {
        Bundle bundle = new Bundle();
        // The class name and id are written onto this row's own bean before it is serialised, so
        // the student screen receives the class together with the student.
        bean.className = classInfo.className;
        bean.classId = classInfo.id;
        bundle.putSerializable("student", bean);
        viewModel.startActivity(ManageClassStudentActivity.class, bundle);
    }

    private void bindData(MangeClassDetailBean.StudentDTO item) {
        itemData.set(item);
        //学生姓名
        mStudentName.setValue(AppTexts.studentLabel() + "姓名：" + item.name);
        //家长姓名
        mParentName.setValue(AppTexts.parentLabel() + "姓名：" + (TextUtils.isEmpty(item.fatherName) ? item.motherName : item.fatherName));
        //电话号码
        String phone;
        // The father's phone is used only when it has exactly 11 characters; otherwise the
        // mother's phone is used, or an empty string when it is absent.
        if (!TextUtils.isEmpty(item.fatherPhone) && item.fatherPhone.length() == 11) {
            phone = item.fatherPhone;
        } else {
            phone = item.motherPhone == null ? "" : item.motherPhone;
        }
        // Masks the middle four digits of each run of eleven digits, so 13812345678 becomes
        // 138****5678; shorter numbers and the empty string are left unchanged.
        phone = phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        mPhoneNum.setValue("电话号码：" + phone);


        String operationText = "";
        // Type 1 gives an orange badge with the transfer label and type 2 a red "移除" badge; each
        // background is the same hue with alpha 0x33. Any other type leaves operationText empty
        // and the colours unset.
        if (item.transferAuditType == 1) {
            isNoStatus.set(false);
            operationText = AppTexts.transferTypeLabel();
            textColor.set(Color.parseColor("#FFA400"));
            bgColor.set(Color.parseColor("#33FFA400"));
        } else if (item.transferAuditType == 2) {
            isNoStatus.set(false);
            operationText = "移除";
            textColor.set(Color.parseColor("#FF5D5D"));
            bgColor.set(Color.parseColor("#33FF5D5D"));
        } else {
            isNoStatus.set(true);
        }
        //审核状态
        if (item.transferAuditStatus == 1) {
            // Status 1 appends "审核中" to the operation text, for example type 2 gives "移除审核中", and
            // any status outside 1 to 4 shows the bare operation text.
            statusText.set(operationText + "审核中");
        } else if (item.transferAuditStatus == 2 || item.transferAuditStatus == 3 ||
                item.transferAuditStatus == 4) {
            // Statuses 2, 3 and 4 clear the badge and make the row selectable, overriding whatever
            // the type branch set.
            isNoStatus.set(true);
            statusText.set("");
        } else {
            statusText.set(operationText);
        }
    }
}
