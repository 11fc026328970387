/*
 * Hosts the contact layout with a bound view model but no paging of its own: getRefreshLayout
 * returns null and both refresh and loadMore are empty.
 */
package cn.lanvelin.goodboys.teacher.ui.contact;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.ContactIdentityBinding;
import cn.lanvelin.goodboys.teacher.viewmodel.main.contact.ContactViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.BaseFragment;

public class ContactFragment extends BaseFragment<ContactIdentityBinding, ContactViewModel> {

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return null;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_contact;
    }

    @Override
    public int getVariableId() {
        return 10;
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void refresh() {

    }

    @Override
    public void loadMore() {

    }
}
