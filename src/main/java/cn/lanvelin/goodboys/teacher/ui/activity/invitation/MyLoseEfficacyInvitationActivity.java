/*
 * Shows the list of lapsed invitations as four tabbed pages in a ViewPager: all invitations, then
 * levels one to three, each a LoseEfficacyInvitationFragment. initData builds the title bar, the
 * delete-all click handler, the tabs and the confirmation dialog. The click handler only shows the
 * dialog that initDialog creates, and confirming calls the view model's deleteAllItem. The view
 * model's per-tab counts are appended to the tab titles, and its isAllData signal makes every
 * fragment refresh its list.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.invitation;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.MyLoseEfficacyInvitationBinding;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.ui.invitation.fragment.LoseEfficacyInvitationFragment;
import cn.lanvelin.goodboys.teacher.ui.pager.TabFragmentPagerAdapter;
import cn.lanvelin.goodboys.teacher.viewmodel.CommonDialogViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.invitation.MyLoseEfficacyInvitationViewModel;
import cn.lanvelin.goodboys.teacher.widget.CommonDialog;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.util.DensityUtils;
import com.norbelix.app.library.util.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class MyLoseEfficacyInvitationActivity extends BaseActivity<MyLoseEfficacyInvitationBinding, MyLoseEfficacyInvitationViewModel> {

    /**
     * Tab titles: index i here matches fragment i and the count at index i from the view model.
     */
    private List<String> subjectList = new ArrayList<>();
    private List<Fragment> fragmentSubjectList = new ArrayList<>();
    /**
     * Index of the page last selected, starting at page 0.
     */
    private int selectPage = 0;
    private BasePopupView basePopupView;
    private CommonDialog commonDialog;

    @Override
    public void initParam() {
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Status bar styling is applied before the layout id is returned.
        StatusBarUtils.applyStatusBar(this);
        return R.layout.activity_my_loss_efficacy_invitation;
    }

    @Override
    public int initVariableId() {
        return 10;
    }

    @Override
    public void initData() {
        initTitleView();
        // The handler installed here reads basePopupView only when clicked, so it still works
        // although initDialog sets that field two calls later.
        initListener();
        initTabLayout();
        initDialog();
    }

    @Override
    public void initViewObservable() {
        viewModel.data.observe(this, new Observer<List<Integer>>() {
            @Override
            public void onChanged(List<Integer> integers) {
                // Each count labels the tab at the same index; for example [12, 5, 4, 3] gives
                // "全部邀请 12" on tab 0. The list must hold no more entries than subjectList, or
                // get(i) throws.
                for (int i = 0; i < integers.size(); i++) {
                    binding.mMyTabLayout.getTitleView(i).setText(subjectList.get(i) + " " + String.valueOf(integers.get(i)));
                }
            }
        });
        viewModel.isAllData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The cast relies on every entry being a LoseEfficacyInvitationFragment, as
                // initTabLayout creates or restores them.
                for (Fragment fragment : fragmentSubjectList) {
                    ((LoseEfficacyInvitationFragment) fragment).refreshList();
                }

            }
        });
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    private void initTitleView() {
        TitleBarBean titleBean = new TitleBarBean();
        titleBean.titleName = "失效名单";
        titleBean.bgColor = getResources().getColor(R.color.white);
        titleBean.textColor = getResources().getColor(R.color.c_33374C);
        titleBean.backSrc = getResources().getDrawable(R.drawable.zhitui_back_black);
        titleBean.rightSrc = getResources().getDrawable(R.drawable.bt_delete);
        titleBean.isShowRight = true;
        titleBean.rightText = "删除全部";
        binding.setVariable(8, titleBean);
    }

    private void initListener() {
        viewModel.onRightClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the single dialog built in initDialog, which is reused on every click.
                basePopupView.show();
            }
        };
    }

    private void initTabLayout() {
        subjectList.add("全部邀请");
        subjectList.add("一级邀请");
        subjectList.add("二级邀请");
        subjectList.add("三级邀请");
        for (int i = 0; i < subjectList.size(); ++i) {
            // Each fragment gets its tab index: 0 for all invitations, then levels one to three. After a
            // restore, the page the fragment manager brought back (FragmentPagerAdapter's tag) is used.
            Fragment restored = getSupportFragmentManager().findFragmentByTag("android:switcher:" + binding.mClassBeforeVp.getId() + ":" + i);
            fragmentSubjectList.add(restored != null ? restored : LoseEfficacyInvitationFragment.newInstance(i));
        }
        TabFragmentPagerAdapter subjectAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), subjectList, fragmentSubjectList);
        binding.mClassBeforeVp.setAdapter(subjectAdapter);
        // With four pages, a limit of 4 keeps every page retained by the pager instead of
        // destroyed when it is off screen.
        binding.mClassBeforeVp.setOffscreenPageLimit(4);
        binding.mMyTabLayout.setViewPager(binding.mClassBeforeVp);
        binding.mClassBeforeVp.setCurrentItem(0);
        binding.mClassBeforeVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                selectPage = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    public void getData() {
        viewModel.getData();
    }

    private void initDialog() {
        CommonDialogViewModel commonDialogViewModel = new CommonDialogViewModel(getApplication());
        commonDialogViewModel.htmlText1.set("确定删除当前页面所有名单？");
        commonDialogViewModel.textSize.set(DensityUtils.dp2px(18.0F));
        commonDialogViewModel.leftText.set("取消");
        commonDialogViewModel.rightText.set("确定");
        commonDialog = new CommonDialog(this, commonDialogViewModel, new CommonDialog.CommonDialogListener() {
            @Override
            public void onLeftClick() {
                basePopupView.dismiss();
            }

            @Override
            public void onCloseClick() {
                basePopupView.dismiss();
            }

            @Override
            public void onRightClick() {
                // Deletion goes through the view model, and the dialog is dismissed right after
                // the call.
                viewModel.deleteAllItem();
                basePopupView.dismiss();
            }
        });
        // Built here but not shown; the click handler from initListener shows it.
        basePopupView = new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .asCustom(commonDialog);
    }
}
