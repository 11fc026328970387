/*
 * Sets up the fragment that lists teachers inside a class, with no paging of its own. When the
 * view is built it asks the view model to bind its data and sets the empty-list text using the
 * configurable teacher title. It then hands that same view model to the host activity, but only if
 * the host is one of the two known in-class activities. No refresh layout is supplied, and the
 * refresh and load-more hooks do nothing.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.inclass;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.FragmentInClassTeacherBinding;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.FragmentInClassTeacherViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseFragment;

public class InClassTeacherFragment extends BaseFragment<FragmentInClassTeacherBinding, FragmentInClassTeacherViewModel> {
    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_in_class_teacher;
    }

    @Override
    public int getVariableId() {
        return 10;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        // bindData runs before the empty text is set and before the host receives the view model,
        // so the host gets one that is already bound.
        viewModel.bindData();
        viewModel.emptyDataViewModel.noDataText.set("暂无符合条件的"+ AppTexts.getTeacherTitle()+"哦~");
        // A host of any other activity type is never given the view model; only these two branches
        // pass it on.
        if (getActivity() instanceof InClassHomeActivity2) {
            ((InClassHomeActivity2) getActivity()).setFragmentInClassTeacherViewModel(viewModel);
        } else if (getActivity() instanceof InClassSwitchMicActivity) {
            ((InClassSwitchMicActivity) getActivity()).setFragmentInClassTeacherViewModel(viewModel);
        }
    }

    @Override
    public void loadMore() {}

    @Override
    public void refresh() {}
}
