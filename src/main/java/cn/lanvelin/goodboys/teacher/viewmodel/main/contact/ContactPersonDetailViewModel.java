/*
 * Holds the state of a student's contact detail screen. apiStudentDetail fetches the detail for
 * studentId, and bindDetail spreads it into observable fields, a payment-status badge and a list
 * of recent-call rows. The description is edited in two clicks through onEditStoreClick: the first
 * unlocks editing and switches the icon to save, the second sends descStr through apiSaveDesc,
 * which locks it again on success. apiCallLog reports a call with its start time and length.
 * studentId is read when each request is made and defaults to 0.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.contact;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.CourseRequests;
import cn.lanvelin.goodboys.teacher.model.main.contact.ContactPersonDetailBean;

import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.util.DensityUtils;
import com.norbelix.app.library.util.ToastUtils;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ContactPersonDetailViewModel extends BaseViewModel {
    /**
     * It is not assigned anywhere in this class.
     */
    public GuardedCall onCallPhone;
    public ObservableField<ContactPersonDetailBean> bean = new ObservableField<>();
    public int showType = 3;

    public ObservableInt imgRadius = new ObservableInt(DensityUtils.dp2px(90f));
    public ObservableBoolean hasHead = new ObservableBoolean(true);
    public ObservableBoolean descEnable = new ObservableBoolean(false);
    public ObservableField<Drawable> descImg = new ObservableField<>();
    public ObservableField<String> firstStr = new ObservableField<>();
    /**
     * Shows the description length over 200, for example "35/200". Only bindDetail sets it from
     * the fetched description.
     */
    public ObservableField<String> replyCount = new ObservableField<>("0/200");
    public long studentId;
    public ObservableField<String> descStr = new ObservableField<>();
    public ObservableField<String> timeTotalStr = new ObservableField<>();
    public ObservableField<String> payTypeStr = new ObservableField<>();
    public ObservableInt bgColor = new ObservableInt();
    public ObservableInt textColor = new ObservableInt();
    public final ObservableList<ContactPersonRecentItemViewModel> items = new ObservableArrayList<>();
    public final ItemBinding<ContactPersonRecentItemViewModel> itemBinding = ItemBinding.of(10, R.layout.item_of_person_detail_call);
    private Application application;

    public ContactPersonDetailViewModel(Application application) {
        super(application);
        this.application = application;
        // The description starts locked, so the edit icon shows first until onEditStoreClick swaps
        // it.
        descImg.set(ToastUtils.getDrawable(application, R.mipmap.contact_desc_edit));
    }

    public GuardedCall onClickBack = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            onBackPressed();
        }
    });

    public GuardedCall onEditStoreClick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            // While editing, a click saves. Otherwise the click unlocks editing and shows the save
            // icon. Editing stays on if the save fails, because only onSuccess turns it off.
            if (descEnable.get()) {
                apiSaveDesc();
            } else {
                descEnable.set(true);
                descImg.set(ToastUtils.getDrawable(application, R.mipmap.contact_desc_save));
            }
        }
    });


    /**
     * A null detail leaves every field as it was. Otherwise all fields and the recent-call rows
     * are replaced.
     */
    private void bindDetail(ContactPersonDetailBean personDetailBean) {
        if (personDetailBean != null) {
            bean.set(personDetailBean);
            // hasHead is true only when the cover value is non-empty.
            if (!TextUtils.isEmpty(personDetailBean.cover)) {
                hasHead.set(true);
            } else {
                hasHead.set(false);
            }
            if (!TextUtils.isEmpty(personDetailBean.name) && !TextUtils.isEmpty(personDetailBean.name.trim())) {
                // The initial is taken after trimming, so leading spaces are skipped. A name made
                // only of spaces shows no initial.
                String first = personDetailBean.name.trim().substring(0, 1);
                firstStr.set(first);
            } else {
                firstStr.set("");
            }
            if (TextUtils.isEmpty(bean.get().desc)) {
                replyCount.set("0/200");
            } else {
                replyCount.set(bean.get().desc.length() + "/200");
            }
            // payType picks the badge colors and label: 1 is full payment, 2 is no deal, 3 is
            // deposit paid, and any other value is free. For example, payType 2 gives the 未成交
            // label.
            if (Integer.valueOf(bean.get().payType) == 1) {
                bgColor.set(ToastUtils.getColor(R.color.contact_color_53));
                textColor.set(ToastUtils.getColor(R.color.manage_color_78));
                payTypeStr.set("已付全款");
            } else if (Integer.valueOf(bean.get().payType) == 2) {
                bgColor.set(ToastUtils.getColor(R.color.contact_color_55));
                textColor.set(ToastUtils.getColor(R.color.manage_color_b3));
                payTypeStr.set("未成交");
            } else if (Integer.valueOf(bean.get().payType) == 3) {
                bgColor.set(ToastUtils.getColor(R.color.contact_color_56));
                textColor.set(ToastUtils.getColor(R.color.contact_color_b4));
                payTypeStr.set("已付定金");
            } else {
                bgColor.set(ToastUtils.getColor(R.color.contact_color_52));
                textColor.set(ToastUtils.getColor(R.color.manage_color_49));
                payTypeStr.set("免费");
            }

            descStr.set(bean.get().desc);
            timeTotalStr.set(bean.get().callTimeTotal);
            // Rows are cleared before rebuilding, so a detail with no recent info shows an empty
            // list.
            items.clear();

            List<ContactPersonDetailBean.RecentlyInfoBean> recentInfoList = personDetailBean.recentlyInfo;
            if (recentInfoList != null && recentInfoList.size() > 0) {
                for (ContactPersonDetailBean.RecentlyInfoBean recentlyInfoBean : personDetailBean.recentlyInfo) {
                    ContactPersonRecentItemViewModel itemViewModel = new ContactPersonRecentItemViewModel(this, recentlyInfoBean);
                    items.add(itemViewModel);
                }
            }
        }
    }

    /**
     * Sends studentId with the current descStr. On success editing is locked again and the edit
     * icon comes back, and on failure the text stays editable.
     */
    public void apiSaveDesc(){
        showDialog();
        CourseRequests.rateCourse(new ApiListener() {
            @Override
            public void onError(Object error) {
                dismissDialog();
                super.onError(error);
            }

            @Override
            public void onSuccess(Object o) {
                dismissDialog();
                descEnable.set(false);
                descImg.set(ToastUtils.getDrawable(application, R.mipmap.contact_desc_edit));
            }
        },studentId,descStr.get());
    }

    /**
     * Unlike the other requests this one opens no dialog, but it still dismisses one on either
     * result. The trailing 1 is sent as given.
     */
    public void apiCallLog(String stTime, String len,long id){
        CourseRequests.submitCourse(new ApiListener() {
            @Override
            public void onError(Object error) {
                dismissDialog();
                super.onError(error);
            }

            @Override
            public void onSuccess(Object o) {
                dismissDialog();
            }
        },stTime,len,id,1);
    }

    /**
     * Opens no dialog itself. The result reaches the fields only through bindDetail.
     */
    public void apiStudentDetail(){
        CourseRequests.getCourseComments(new ApiListener<ContactPersonDetailBean>() {
            @Override
            public void onError(Object error) {
                dismissDialog();
                super.onError(error);
            }

            @Override
            public void onSuccess(ContactPersonDetailBean personDetailBean) {
                dismissDialog();
                bindDetail(personDetailBean);
            }
        },studentId);
    }
}
