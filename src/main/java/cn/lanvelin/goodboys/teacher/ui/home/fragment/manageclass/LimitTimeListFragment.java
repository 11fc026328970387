/*
 * Shows a student list that reads its data from the host ManageClassStudentActivity's view model
 * instead of its own. Refresh and load-more go straight to that activity: refresh() calls
 * getData2() and loadMore() calls the activity's loadMore(). It must be hosted by
 * ManageClassStudentActivity, since each of those calls casts getActivity() to that type. The
 * layout is fragment_manage_class2, with an empty view saying there are no students yet.
 */
package cn.lanvelin.goodboys.teacher.ui.home.fragment.manageclass;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.ManageClassStudentBinding;
import cn.lanvelin.goodboys.teacher.ui.activity.home.manageclass.ManageClassStudentActivity;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.ManageClassStudentViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseFragment;

public class LimitTimeListFragment extends BaseFragment<ManageClassStudentBinding, ManageClassStudentViewModel> {


    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static LimitTimeListFragment newInstance(ManageClassStudentViewModel viewModel) {
        Bundle args = new Bundle();
        LimitTimeListFragment fragment = new LimitTimeListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.mRefreshLayout;
    }

    @Override
    public int getLayoutId(@NonNull LayoutInflater inflater, @NonNull ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_manage_class2;
    }

    @Override
    public void initView() {
        super.initView();
        binding.recyclerView.setEmptyView(binding.llEmptyView);
        binding.recyclerView.setEmptyDataText("暂时没有" + AppTexts.getStudentText() + "~");
        // A detached fragment skips binding and keeps the layout without a view model.
        if (getActivity() != null) {
            ManageClassStudentViewModel viewModel =
                    ((ManageClassStudentActivity)
                            getActivity())
                            .getViewModel();

            // The local variable hides the inherited viewModel field, so the layout binds to the
            // activity's view model and list data is shared with the host.
            binding.setViewModel(viewModel);

        }
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public void initListener() {
        super.initListener();

    }

    @Override
    public void loadMore() {
        // Does nothing while the fragment is not attached to an activity.
        if (getActivity() != null) {
            ((ManageClassStudentActivity) getActivity()).loadMore();
        }
    }

    @Override
    public void refresh() {
        // Reloads through the activity's getData2(); SpecialListFragment's refresh calls getData()
        // instead.
        if (getActivity() != null) {
            ((ManageClassStudentActivity) getActivity()).getData2();
        }
    }


}
