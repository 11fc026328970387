/*
 * Shows a pull-to-refresh, paged list of invalid students with a keyword search, a status filter
 * popup and a help dialog. Each refresh resets to page one and sends three view model requests:
 * the daily relation limit, the per-type counts that become the filter labels, and the list page.
 * The observers turn those answers into the limit note and the popup and end the refresh or load
 * animation. The selectItems field is shared state: null means the counts must be fetched again
 * before the popup can open. The rote counter's parity keeps the arrow image in step with whether
 * the popup is showing.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.invitation;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.PopupWindow;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.LoseEfficacyExperienceBinding;
import cn.lanvelin.goodboys.teacher.event.RelationInvalidStudentSuccessEvent;
import cn.lanvelin.goodboys.teacher.model.PageBaseBean;
import cn.lanvelin.goodboys.teacher.model.main.invitation.InvalidStudentCountBean;
import cn.lanvelin.goodboys.teacher.model.main.invitation.LoseEfficacyExperienceBean;
import cn.lanvelin.goodboys.teacher.model.main.invitation.TodayRelationStudentMaxBean;
import cn.lanvelin.goodboys.teacher.viewmodel.CommonDialogViewModel2;
import cn.lanvelin.goodboys.teacher.viewmodel.common.CommonListSelectViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.invitation.LoseEfficacyExperienceViewModel;
import cn.lanvelin.goodboys.teacher.widget.CommonDialog2;
import cn.lanvelin.goodboys.teacher.widget.CommonListSelectPopupWindow;

import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.AppManager;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.base.BaseApplication;
import com.norbelix.app.library.livedata.StateDataObserver;
import com.norbelix.app.library.net.exception.ApiException;
import com.norbelix.app.library.util.ListUtils;
import com.norbelix.app.library.util.ToastUtils;
import com.norbelix.app.library.util.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 失效体验生主页
 */
public class LoseEfficacyExperienceActivity extends BaseActivity<LoseEfficacyExperienceBinding, LoseEfficacyExperienceViewModel> {
    /**
     * Filter labels built from the count response. It starts as an empty list, not null, so a tap
     * before the counts arrive only rotates the arrow, because popupWindow is still null.
     */
    private List<String> selectItems = new ArrayList<>();
    private CommonListSelectPopupWindow popupWindow;
    /**
     * Number of half turns of the arrow; an odd value means the popup should be open. Both the box
     * click and the popup's dismiss listener increase it, which keeps the parity matched to
     * visibility.
     */
    private int rote = 0;
    private CommonListSelectViewModel commonListSelectViewModel;

    @Override
    public void initParam() {
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        StatusBarUtils.applyStatusBar(this);
        return R.layout.activity_lose_efficacy_experience;
    }

    @Override
    public int initVariableId() {
        return 10;
    }

    @Override
    public void initData() {
        // Back closes the screen; the right title action is left empty.
        viewModel.onBackClick = v -> finish();
        viewModel.onRightClick = v -> {
        };

        // Load more calls onLoadMore, which requests a page without resetting curPage, so paging
        // depends on curPage as the view model keeps it.
        binding.smartRefreshLayout.setEnableLoadMore(true);
        initTitleView();
        initListener();
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return binding.smartRefreshLayout;
    }

    private void initListener() {
        binding.clBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Null only after a relation has succeeded. The count request rebuilds the popup
                // in its observer but does not open it, so the user must tap again.
                if (selectItems == null) {
                    setShowLoading(true);
                    showLoading();
                    viewModel.apiSelectInvalidStudentCount();
                } else {
                    // Returns before rotationImg because dismiss() fires the OnDismissListener,
                    // which already turns the arrow back.
                    if (null != popupWindow && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        return;
                    }
                    rotationImg();
                    if (null != popupWindow) {
                        // After the rotation, odd parity opens the popup under mCheckState. For
                        // example, rote going from 0 to 1 shows it.
                        if (rote % 2 == 1) {
                            popupWindow.showAsDropDown(binding.mCheckState);
                        } else {
                            popupWindow.dismiss();
                        }

                    }
                }

            }
        });
        // Opening search only reloads when a keyword is already set.
        viewModel.onSearchClick = v -> {
            viewModel.isShowSearch.set(true);
            if (!TextUtils.isEmpty(viewModel.stuName)) {
                onRefresh();
            }
        };
        // Flips the search bar's visibility and clears the stored keyword and the input text.
        viewModel.onClickRemoveSearch = v -> {
            viewModel.isShowSearch.set(!viewModel.isShowSearch.get());
            viewModel.stuName = "";
            binding.etKeyword.setText("");
        };
    }

    private void initTitleView() {
        if (viewModel.textWatcher == null) {
            viewModel.textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Every edit resets to page one and sends all three requests again. The
                    // watcher is kept on the view model and cleared when the activity is
                    // destroyed, so a new activity instance creates its own.
                    viewModel.stuName = s.toString();
                    onRefresh();
                }
            };
        }

    }


    @Override
    public void initViewObservable() {
        viewModel.apiGetTodayRelationStudentMaxData.observe(this, new StateDataObserver<TodayRelationStudentMaxBean>() {
            @Override
            protected void onSuccess(TodayRelationStudentMaxBean response) {
                // Shows the server's daily maximum in the note text.
                viewModel.maxRelateCount.set("注：每天最多可关联" + response.value + "位失效学生");
            }
        });
        viewModel.apiSelectInvalidStudentCountData.observe(this, new StateDataObserver<List<InvalidStudentCountBean>>() {
            @Override
            public boolean onError(Throwable throwable) {
                return super.onError(throwable);
            }

            @Override
            protected void onSuccess(List<InvalidStudentCountBean> response) {
                // Rebuilt on every count response, with "all" always first and then one label per
                // type in response order. Types other than 1 and 2 are skipped. For example,
                // [{1,5},{2,3}] gives "全部状态", "失效生(5)", "无关联生(3)".
                selectItems = new ArrayList<>();
                selectItems.add("全部状态");
                for (InvalidStudentCountBean invalidStudentCountBean : response) {
                    if (invalidStudentCountBean.invalidType == 1) {
                        selectItems.add("失效生(" + invalidStudentCountBean.count + ")");
                    } else if (invalidStudentCountBean.invalidType == 2) {
                        selectItems.add("无关联生(" + invalidStudentCountBean.count + ")");
                    }
                }
                initPopupWindow(selectItems);
            }
        });

        viewModel.apiSelectInvalidStudentPageListData.observe(this, new StateDataObserver<PageBaseBean<LoseEfficacyExperienceBean>>() {
            @Override
            public boolean onError(Throwable throwable) {
                // Ends the refresh or load animation whether the page request fails or succeeds.
                finishLoad();
                return super.onError(throwable);
            }

            @Override
            protected void onSuccess(PageBaseBean<LoseEfficacyExperienceBean> response) {
                finishLoad();
            }
        });
        viewModel.apiRelationInvalidStudentData.observe(this, new StateDataObserver<Object>() {
            @Override
            public boolean onError(Throwable throwable) {
                finishLoad();
                if (throwable instanceof ApiException) {
                    // Only for this API error code is the list reloaded as well; other errors go
                    // to the base handler alone.
                    if (((ApiException) throwable).getErrorCode() == 99990301) {
                        binding.smartRefreshLayout.autoRefresh();
                    }
                }
                return super.onError(throwable);
            }

            @Override
            protected void onSuccess(Object bean) {
                finishLoad();
                ToastUtils.showToast("关联成功");
                //更新列表
                selectItems = null;
                viewModel.apiSelectInvalidStudentCount();
                binding.smartRefreshLayout.autoRefresh();
                EventBus.getDefault().post(new RelationInvalidStudentSuccessEvent());
            }
        });

    }

    public void initPopupWindow(List<String> items) {
        // An empty list leaves any earlier popup in place.
        if (ListUtils.isEmpty(items)) {
            return;
        }
        // Mirrors the current filter, with any value other than 1 or 2 passed as 0, so a rebuilt
        // popup starts from the active selection.
        int status = 0;
        if (viewModel.invalidType == 1) {
            status = 1;
        } else if (viewModel.invalidType == 2) {
            status = 2;
        }
        commonListSelectViewModel = new CommonListSelectViewModel(BaseApplication.getInstance(), items, status);
        popupWindow = new CommonListSelectPopupWindow(this, commonListSelectViewModel, new CommonListSelectPopupWindow.OnItemSelectListener() {
            @Override
            public void onItemSelect(String value) {
                // Matches by label prefix because the labels carry counts, so "失效生(5)" sets type
                // 1. The full label goes to mState, then the list reloads.
                if (value.startsWith("失效生")) {
                    viewModel.invalidType = 1;
                } else if (value.startsWith("无关联生")) {
                    viewModel.invalidType = 2;
                } else if (value.startsWith("全部状态")) {
                    viewModel.invalidType = 0;
                }
                viewModel.mState.set(value);
                binding.smartRefreshLayout.autoRefresh();
            }
        });
        // Turns the arrow back however the popup closes, including outside touches, so rote parity
        // returns to even.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                rotationImg();
            }
        });
    }

    private void rotationImg() {
        rote++;
        // Rotates about the image centre; rote × 180 points the arrow one way for odd counts and
        // the other way for even ones.
        binding.mCheckStateImg.setPivotX(binding.mCheckStateImg.getWidth() / 2);
        binding.mCheckStateImg.setPivotY(binding.mCheckStateImg.getHeight() / 2);
        binding.mCheckStateImg.setRotation(rote * 180);
    }

    @Override
    public void onRefresh() {
        // A refresh returns to page one and also refetches the limit and the counts, so the filter
        // labels show current numbers after a search or filter change.
        viewModel.curPage = 1;
        viewModel.apiGetTodayRelationStudentMax();
        viewModel.apiSelectInvalidStudentCount();
        viewModel.apiSelectInvalidStudentPageList();
    }

    @Override
    public void onLoadMore() {
        // Requests only the next list page; the limit and the counts are not reloaded.
        viewModel.apiSelectInvalidStudentPageList();
    }

    @Override
    protected void onDestroy() {
        // The anonymous watcher holds a reference to this activity, so it is cleared from the
        // longer-lived view model before destruction.
        if (viewModel != null) {
            viewModel.textWatcher = null;
        }
        super.onDestroy();
    }

    @Override
    public void onActionEvent(int action, Object obj) {
        // Action 1 opens the help dialog; other actions are ignored.
        if (action == 1) {
            showHelpDialog();
        }
    }

    /**
     * 你的问题帮助
     */
    private void showHelpDialog() {
        // One right button and HTML content explaining where each student type goes after being
        // related. The listeners do nothing, and the dialog is shown on the top activity without
        // closing on outside touch.
        CommonDialogViewModel2 viewModel2 = new CommonDialogViewModel2(getApplication());
        viewModel2.rightBtnText.set("知道啦");
        viewModel2.isShowLeftBtn.set(false);
        viewModel2.contentHtml.set("无关联生：没有体验课的学生或者学生邀请学生的体验生。<br/><br/>" +
                "学生邀请学生的体验生关联后会进入到老师的体验生管理名单里面。<br/><br/>" +
                "没有体验课的学生关联后会进入到老师的线下学生管理名单里面。");
        CommonDialog2 dialog = new CommonDialog2(this, viewModel2, new CommonDialog2.CommonDialogListener() {
            @Override
            public void onRightClick() {

            }

            @Override
            public void onLeftClick() {

            }

            @Override
            public void onDismiss() {

            }
        });
        new XPopup.Builder(AppManager.getInstance().getTopActivity()).dismissOnTouchOutside(false).asCustom(dialog).show();
    }

}
