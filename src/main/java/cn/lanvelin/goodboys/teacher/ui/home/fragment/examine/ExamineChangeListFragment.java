/*
 * Shows a paged list of change-class records for one status, taken from the "type" argument.
 * initView sets that status and calls bindData(); refresh() resets the view model's page to 1
 * before fetching, and loadMore() fetches only while hasNextPage is true. Every hasNextPage
 * emission ends the refresh or load animation. A NoteRefreshEvent reloads the list from the first
 * page.
 */
package cn.lanvelin.goodboys.teacher.ui.home.fragment.examine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.ExamineChangeClassFgBinding;
import cn.lanvelin.goodboys.teacher.event.NoteRefreshEvent;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.examine.ExamineChangeClassFgViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.BaseFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExamineChangeListFragment extends BaseFragment<ExamineChangeClassFgBinding, ExamineChangeClassFgViewModel> {


    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.mRefreshLayout;
    }

    @Override
    public int getLayoutId(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_examine_change_class;
    }

    @Override
    public void initView() {
        super.initView();

        Bundle bundle = getArguments();
        if (bundle != null){
            // Bundle.getInt returns 0 when "type" is absent, so a bundle without that key sets
            // status 0.
            int type = bundle.getInt("type");
            viewModel.status.set(type);
        }

        // Status is set before bindData() runs, so it already holds the argument's value.
        viewModel.bindData();
        binding.mRefreshLayout.setEnableLoadMore(true);
    }

    /**
     * Reloads from the first page, as refresh() does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshChangeClassDetailEvent(NoteRefreshEvent noteRefreshEvent){
        refresh();
    }



    @Override
    public int getVariableId() {
        return 10;
    }

    @Override
    public void initListener() {
        super.initListener();

        viewModel.hasNextPage.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Runs for both true and false, so the spinner stops once any page result is
                // posted.
                finishRefreshAndLoad();
            }
        });
    }

    @Override
    public void loadMore() {
        boolean hasNextPage = viewModel.hasNextPage.getValue();
        // With no further page, the loading state ends at once and no request is made.
        if (hasNextPage){
            viewModel.getData();
        }else{
            finishRefreshAndLoad();
        }
    }

    @Override
    public void refresh() {
        // Only refresh() resets page; loadMore() calls getData() with page as the view model left
        // it.
        viewModel.page = 1;
        viewModel.getData();
    }
}
