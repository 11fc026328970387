/*
 * Binds the fragment_message layout to MessageViewModel through BaseFragment, with no refresh
 * layout and empty refresh and load-more hooks.
 */
package cn.lanvelin.goodboys.teacher.ui.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.MessageBinding;
import cn.lanvelin.goodboys.teacher.viewmodel.main.message.MessageViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.BaseFragment;

public class MessageFragment extends BaseFragment<MessageBinding, MessageViewModel> {

    @Override public SmartRefreshLayout getRefreshLayout() {
        return null;
    }

    @Override public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_message;
    }

    @Override public int getVariableId() {
        // Returns the same value that MyFragment and ReportFormFragment pass to the base class.
        return 10;
    }

    @Override public void refresh() {
    }

    @Override public void loadMore() {
    }
}
