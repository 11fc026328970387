/*
 * Shows a lapsed-invitation list with a status filter, backed by a view model that does the
 * loading. newInstance stores the list state in the arguments; initView reads it back, copies the
 * state and the current filter into the view model, sets the empty-list text, then builds the
 * status popup before wiring the button that opens it. Picking a status stores its code in
 * mSelectType and its label in mTimeState. refresh restarts at page 1 and also asks the host
 * MyLoseEfficacyInvitationActivity to reload its own data, while loadMore leaves paging to the
 * view model.
 */
package cn.lanvelin.goodboys.teacher.ui.invitation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.MyLossEfficacyInvitationFragmentBindingBase;
import cn.lanvelin.goodboys.teacher.ui.activity.invitation.MyLoseEfficacyInvitationActivity;
import cn.lanvelin.goodboys.teacher.viewmodel.main.invitation.MyLossEfficacyInvitationFragmentViewModel;
import cn.lanvelin.goodboys.teacher.widget.StatusFilterPopupWindow;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseFragment;

import java.util.HashMap;

public class LoseEfficacyInvitationFragment extends BaseFragment<MyLossEfficacyInvitationFragmentBindingBase, MyLossEfficacyInvitationFragmentViewModel> {
    private int state;
    private StatusFilterPopupWindow statusPopup;
    private int selectType = 0;
    private HashMap<Integer, String> statusNames = new HashMap<>();

    public static final int ALL = 0;
    public static final int NODEAL = 1;
    public static final int PAYINFULL = 2;
    public static final int PAYMENT = 3;
    public static final int FREE = 4;

    public static LoseEfficacyInvitationFragment newInstance(int state) {
        Bundle args = new Bundle();
        LoseEfficacyInvitationFragment fragment = new LoseEfficacyInvitationFragment();
        args.putInt("state",state);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_my_loss_efficacy_invitation;
    }

    @Override
    public void initView() {
        super.initView();
        // Requires the arguments bundle set by newInstance; a fragment created through the bare
        // constructor has none, and this call throws a NullPointerException.
        state = getArguments().getInt("state");
        ((MyLossEfficacyInvitationFragmentViewModel)viewModel).state.set(state);
        ((MyLossEfficacyInvitationFragmentViewModel)viewModel).mSelectType.set(selectType);
        // Runs after state and mSelectType are written, so the view model already holds both when
        // it binds.
        viewModel.setBindData();
        ((MyLossEfficacyInvitationFragmentViewModel)viewModel).emptyDataViewModel.noDataText.set("暂时还没有失效"+AppTexts.getStudentTitle());
        // Order matters: the click listener set in bindStatusFilter dereferences statusPopup,
        // which setupStatusFilter creates.
        setupStatusFilter();
        bindStatusFilter();
        binding.mRefreshLayout.setEnableLoadMore(true);
    }

    private void bindStatusFilter() {
        binding.mCheckState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                statusPopup.showAsDropDown(binding.mCheckState);
            }
        });
    }

    private void setupStatusFilter() {
        ((MyLossEfficacyInvitationFragmentViewModel)viewModel).mTimeState.set("全部状态");
        // Keys 0 to 4 match the constants ALL through FREE; a status outside them makes onSelect
        // store a null label in mTimeState.
        statusNames.put(0,"全部状态");
        statusNames.put(1,"未成交");
        statusNames.put(2,"已付全款");
        statusNames.put(3,"已付定金");
        statusNames.put(4,"免费");
        statusPopup = new StatusFilterPopupWindow(getActivity(), viewModel, new StatusFilterPopupWindow.OnSelectListener() {
            @Override
            public void onSelect(int status) {
                // Only records the choice in the fragment and the view model; no reload is started
                // from here.
                selectType = status;
                ((MyLossEfficacyInvitationFragmentViewModel)viewModel).mSelectType.set(selectType);
                ((MyLossEfficacyInvitationFragmentViewModel)viewModel).mTimeState.set(statusNames.get(status));
            }
        });
    }

    @Override
    public int getVariableId() {
        return 10;
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void loadMore() {
        // The page number is not touched here, so moving on to the next page is left to
        // getDataList.
        viewModel.getDataList();
    }

    @Override
    public void refresh() {
        ((MyLossEfficacyInvitationFragmentViewModel)viewModel).page = 1;
        viewModel.getDataList();
        // Null while detached; when attached, the host must be MyLoseEfficacyInvitationActivity or
        // the cast throws ClassCastException.
        if (getActivity() != null){
            ((MyLoseEfficacyInvitationActivity)getActivity()).getData();
        }
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.mRefreshLayout;
    }

    public void refreshList() {
        binding.mRefreshLayout.autoRefresh();
    }
}
