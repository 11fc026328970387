/*
 * Binds the fragment_report_form layout to ReportFormViewModel through BaseFragment, with no
 * refresh layout and empty refresh and load-more hooks.
 */
package cn.lanvelin.goodboys.teacher.ui.reportform;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.ReportFormBinding;
import cn.lanvelin.goodboys.teacher.viewmodel.main.report_form.ReportFormViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.BaseFragment;

public class ReportFormFragment extends BaseFragment<ReportFormBinding, ReportFormViewModel> {

    @Override public SmartRefreshLayout getRefreshLayout() {
        return null;
    }

    @Override public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_report_form;
    }

    @Override public int getVariableId() {
        // Returns the same value that MessageFragment and MyFragment pass to the base class.
        return 10;
    }

    @Override public void refresh() {
    }

    @Override public void loadMore() {
    }
}
