/*
 * Lists class notes and drafts for a timetable task, loading them in pages. refresh asks
 * getClassNotesAndDraft for the first page and loadMore asks it for the next. When the type
 * argument is 2, a two-button radio group picks a sub-type stored in type2, and each change
 * re-runs setDataType and reloads. setShowLike lets the host change isShowLike and reload. A
 * RefreshNoteDraftGridEvent delivered on the main thread also reloads the list; the gallery screen
 * posts that event after an image is edited.
 */
package cn.lanvelin.goodboys.teacher.ui.classpractice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.InClassNoteDraftBinding;
import cn.lanvelin.goodboys.teacher.event.inclass.RefreshNoteDraftGridEvent;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.InClassNoteDraftFragmentViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.BaseFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 笔记和草稿
 */
public class InClassNoteDraftFragment
    extends BaseFragment<InClassNoteDraftBinding, InClassNoteDraftFragmentViewModel> {


    private void loadNotes(boolean isLoadMore) {
        viewModel.getClassNotesAndDraft(isLoadMore);
    }

    private void initTypeChooser() {
        // Only type 2 uses the radio group. For any other type no listener is attached, so type2
        // keeps whatever value the view model holds.
        if (viewModel.type != 2) {
            return;
        }
        binding.rgSingleChoose.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb1) {
                    // A checked id other than rb1 or rb2 leaves type2 unchanged, but setDataType
                    // still runs and the list still reloads.
                    viewModel.type2 = 1;
                } else if (checkedId == R.id.rb2) {
                    viewModel.type2 = 2;
                }
                viewModel.setDataType();

                setLoadingEnabled(true);
                showLoading();
                refresh();
            }
        });
    }

    public void setShowLike(boolean isShowLike) {
        // The flag is set first and the list then reloads from the first page, so every row
        // reflects the new value.
        viewModel.isShowLike = isShowLike;
        refresh();
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.smartRefreshLayout;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_in_class_note_draft;
    }

    @Override
    public int getVariableId() {
        // id of the binding variable
        return 10;
    }

    @Override
    public void initView() {
        super.initView();

        Bundle bundle = getArguments();
        if (bundle != null) {
            viewModel.timetableTaskId = bundle.getLong("timetableTaskId");
            // type defaults to 1 when the key is missing, while the other reads fall back to the
            // Bundle defaults of 0 and false.
            viewModel.type = bundle.getInt("type", 1);
            viewModel.categoryType = bundle.getInt("categoryType");
            viewModel.operationPermitted = bundle.getBoolean("operationPermitted");
        }

        binding.recyclerView.setEmptyView(binding.llEmptyView);
        binding.smartRefreshLayout.setEnableLoadMore(true);

        // rb1 is checked before initTypeChooser attaches the listener, so this check does not set
        // type2 and does not reload. setDataType then runs with the view model's current type2.
        if (viewModel.type == 2) {
            binding.rgSingleChoose.check(R.id.rb1);
        }
        viewModel.setDataType();

        initTypeChooser();
    }

    @Override
    public void loadMore() {
        loadNotes(true);
    }

    @Override
    public void refresh() {
        loadNotes(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshNoteDraftGridEvent2(RefreshNoteDraftGridEvent event) {
        refresh();
    }
}
