/*
 * Row model for one recent call on the contact detail screen. The icon is chosen once from
 * bean.type when the row is built.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.contact;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.contact.ContactPersonDetailBean;

import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.util.ToastUtils;

public class ContactPersonRecentItemViewModel extends ViewModelHolder<ContactPersonDetailViewModel> {
    public ContactPersonDetailBean.RecentlyInfoBean bean;
    /**
     * A plain field rather than an observable one, so it keeps whatever bindCallIcon chose at
     * construction.
     */
    public Drawable callImg;

    public ContactPersonRecentItemViewModel(@NonNull ContactPersonDetailViewModel viewModel, ContactPersonDetailBean.RecentlyInfoBean bean) {
        super(viewModel);
        this.viewModel = viewModel;
        this.bean = bean;
        bindCallIcon();
    }

    private void bindCallIcon() {
        if(bean ==null) return;
        // 0 gives the incoming icon and 1 the outgoing icon; null or any other value falls through
        // to the missed-call icon.
        if(bean.type !=null && bean.type == 0){
            this.callImg = ToastUtils.getDrawable(viewModel.getApplication(), R.mipmap.contact_call_in);
        }else if(bean.type !=null && bean.type == 1){
            this.callImg = ToastUtils.getDrawable(viewModel.getApplication(), R.mipmap.contact_call_out);
        }else {
            this.callImg = ToastUtils.getDrawable(viewModel.getApplication(), R.mipmap.contact_call_missed);
        }
    }
}
