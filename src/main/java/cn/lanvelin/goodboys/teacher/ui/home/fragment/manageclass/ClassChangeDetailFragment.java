/*
 * Shows change-class applications in a paged list, split into four status tabs: pending, approved,
 * rejected and revoked. Selecting tab N sets the view model's status to N+1 and calls autoRefresh,
 * and refresh() then fetches again from page 1. initView builds the tabs, applies the "type"
 * argument, and prepares an undo confirmation popup. The popup opens when showDialog emits true,
 * and confirming it calls viewModel.unDo(). hasNextPage gates load-more and ends the refresh
 * animation, as in the other list fragments.
 */
package cn.lanvelin.goodboys.teacher.ui.home.fragment.manageclass;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.ChangeClassDetailFragmentBinding;
import cn.lanvelin.goodboys.teacher.viewmodel.CommonDialogViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.ChangeClassDetailFragmentViewModel;
import cn.lanvelin.goodboys.teacher.widget.CommonDialog;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseFragment;
import com.norbelix.app.library.util.DensityUtils;

import java.util.ArrayList;

public class ClassChangeDetailFragment extends BaseFragment<ChangeClassDetailFragmentBinding, ChangeClassDetailFragmentViewModel> {

    /**
     * Tab title sizes in sp: the selected tab gets 16 and the others 14.
     */
    private float selectedTextSize = 16;
    private float unselectedTextSize = 14;
    /**
     * Null until showUndoDialog runs in initView, and the showDialog observer checks for that.
     */
    private BasePopupView dialogPopup;

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.mRefreshLayout;
    }

    @Override
    public int getLayoutId(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_change_class_detial;
    }

    @Override
    public void initView() {
        super.initView();

        initTabs();

        Bundle bundle = getArguments();
        if (bundle != null){
            // Bundle.getInt yields 0 when the key is missing, and the value is boxed to Integer.
            Integer type = bundle.getInt("type");
            viewModel.type.set(type);
        }
        viewModel.status.set(1);

        viewModel.bindData();
        binding.mRefreshLayout.setEnableLoadMore(true);

        // The popup is built once and reused for every later showDialog emission.
        showUndoDialog();
    }

    @Override
    public int getVariableId() {
        return 10;
    }

    @Override
    public void initListener() {
        super.initListener();

        viewModel.showDialog.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (dialogPopup == null) return;
                // A false value does nothing; only the dialog's own buttons dismiss it.
                if (aBoolean) dialogPopup.show();
            }
        });

        viewModel.hasNextPage.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                finishRefreshAndLoad();
            }
        });
    }

    @Override
    public void loadMore() {
        boolean hasNextPage = viewModel.hasNextPage.getValue();
        // A result without a next page ends loading without a request.
        if (hasNextPage){
            viewModel.getData();
        }else{
            finishRefreshAndLoad();
        }
    }

    @Override
    public void refresh() {
        // Restarting at page 1 makes the list reload from the top for the current status and type.
        viewModel.page = 1;
        viewModel.getData();
    }


    private void showUndoDialog() {
        // A fresh dialog view model is made from the same Application as the page's view model.
        CommonDialogViewModel dialogViewModel = new CommonDialogViewModel(viewModel.getApplication());
        // The title asks whether to revoke the change-class application, and the second line warns
        // it cannot be restored afterwards.
        dialogViewModel.htmlText1.set("确定要撤销" + AppTexts.getChangeClassText() + "申请吗？");
        dialogViewModel.htmlText2.set("*撤销后将不能再恢复哦");
        // 18 dp for the title and 14 dp for the note are converted to pixels first.
        dialogViewModel.textSize.set(DensityUtils.dp2px(18));
        dialogViewModel.text2Size.set(DensityUtils.dp2px(14));
        dialogViewModel.text2Color.set(Color.parseColor("#A9B2C8"));
        // The left button reads "Cancel" and the right one "Confirm".
        dialogViewModel.leftText.set("取消");
        dialogViewModel.rightText.set("确定");

        // Cancel and close only dismiss; confirm calls unDo() first. The callbacks read
        // dialogPopup, which is assigned below before any click can happen.
        CommonDialog undoDialog = new CommonDialog(getActivity(), dialogViewModel, new CommonDialog.CommonDialogListener() {
            @Override
            public void onLeftClick() {
                dialogPopup.dismiss();
            }

            @Override
            public void onCloseClick() {
                dialogPopup.dismiss();
            }

            @Override
            public void onRightClick() {
                viewModel.unDo();
                dialogPopup.dismiss();
            }
        });
        // Touching outside does not dismiss it, so one of the three callbacks has to close it.
        dialogPopup = new XPopup.Builder(getActivity())
                .dismissOnTouchOutside(false)
                .asCustom(undoDialog);
    }


    /**
     * Kept as fields because each tab entity reads tabTitles when asked for its title, and
     * selectTab loops over tabEntities.
     */
    private ArrayList<String> tabTitles;
    private ArrayList<CustomTabEntity> tabEntities;


    private void initTabs() {
        tabEntities = new ArrayList<>();
        tabTitles = new ArrayList<>();
        tabTitles.add("待审核");
        tabTitles.add("通过");
        tabTitles.add("不通过");
        tabTitles.add("已撤销");

        for (int i = 0; i < tabTitles.size(); i++) {
            // An effectively final copy of i, so each anonymous entity keeps its own index.
            int index = i;
            tabEntities.add(new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return tabTitles.get(index);
                }

                @Override
                public int getTabSelectedIcon() {
                    // 0 means no icon resource for either state, so the tabs show text only.
                    return 0;
                }

                @Override
                public int getTabUnselectedIcon() {
                    return 0;
                }
            });
        }
        binding.tabLayout.setTabData(tabEntities);

        // Starts on the pending tab, status 1.
        selectTab(0);

        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                selectTab(position);
            }

            // Tapping the current tab again neither changes status nor reloads.
            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    private void selectTab(int position) {

        updateStatus(position);

        for (int i = 0; i < tabEntities.size(); i++) {

            // Example: for position 2, title 2 gets 16 sp and titles 0, 1 and 3 get 14 sp.
            binding.tabLayout.getTitleView(position == i ? position : i).setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    position == i ? selectedTextSize : unselectedTextSize);

        }
    }

    // Tab positions 0..3 map to status values 1..4
    private void updateStatus(int position){
        // Example: position 2 gives case 3 and status 3, the rejected tab; a position outside 0..3
        // leaves status as it was but still refreshes.
        switch (position+1){
            case 1:
                viewModel.status.set(1);
                break;
            case 2:
                viewModel.status.set(2);
                break;
            case 3:
                viewModel.status.set(3);
                break;
            case 4:
                viewModel.status.set(4);
                break;
        }
        // Reloads the list after every tab change so it matches the new status.
        binding.mRefreshLayout.autoRefresh();
    }
}
