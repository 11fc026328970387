/*
 * Holds one refund reminder row. It can dial the reminder's phone number or confirm the refund.
 * bindBean writes the display values into the bean's own observable fields and republishes the
 * bean. A successful requestRefund marks the bean as status 2 and binds it again, which flips the
 * row's colours.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.recharge;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import cn.lanvelin.goodboys.teacher.api.ClassRequests2;
import cn.lanvelin.goodboys.teacher.base.MyApplication;
import cn.lanvelin.goodboys.teacher.model.recharge.RefundReminderBean;

import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.util.AppUtils;

/**
 * 退费提醒
 */

public class RefundItemViewModel extends ViewModelHolder<RefundReminderViewModel> {


    /**
     * The row reads the current reminder from here; bindBean is the only place that sets it.
     */
    public ObservableField<RefundReminderBean> bean=new ObservableField<>();
    public RefundItemViewModel(RefundReminderViewModel viewModel, RefundReminderBean bean) {
        super(viewModel);
        bindBean(bean);
    }

    public GuardedCall onClickPhone=new GuardedCall(new Action() {
        @Override
        public void call() {
            // An empty or null phone number does nothing.
            if (!TextUtils.isEmpty(bean.get().phone))
                AppUtils.callPhone(MyApplication.getInstance(),bean.get().phone);
        }
    }),onClickOk=new GuardedCall(new Action() {
        @Override
        public void call() {
            // Only status 1 can be confirmed; after a successful confirm the status becomes 2, so
            // tapping again sends no second request.
            if (bean.get().redStatus==1)
                requestRefund();
        }
    });
    public void requestRefund(){
        viewModel.showDialog();
        // The id sent is the reminder's at the time of the tap; the dialog belongs to the list
        // screen's view model.
        ClassRequests2.loadByIndex(new ApiListener() {
            @Override
            public void onError(Object e) {
                viewModel.dismissDialog();
                super.onError(e);
            }

            @Override
            public void onSuccess(Object data) {
                viewModel.dismissDialog();
                // The local name shadows the field, hence the qualified access to the field.
                RefundReminderBean bean=RefundItemViewModel.this.bean.get();
                bean.redStatus=2;
                bindBean(bean);
            }
        },bean.get().id);
    }
    /**
     * Status 1 gets a blue background with white text; any other status gets a white background
     * with blue text. For example, a refundPrice of 100 shows "100元(" plus refundPriceWords plus
     * ")".
     */
    public void bindBean(RefundReminderBean reminderBean){
        reminderBean.refundPriceInfo.set(reminderBean.refundPrice+"元("+reminderBean.refundPriceWords+")");
        reminderBean.redStatusValue.set(reminderBean.redStatus);
        reminderBean.bgColor.set(Color.parseColor(reminderBean.redStatus==1?"#0081F4":"#ffffff"));
        reminderBean.textColor.set(Color.parseColor(reminderBean.redStatus==1?"#ffffff":"#0081F4"));
        this.bean.set(reminderBean);
    }
}
