/*
 * Shows a searchable, paged list fetched through the view model's overdue-list call, and lets the
 * user delete the whole list after confirming. Every edit of the keyword box stores the text in
 * the view model and reloads the first page. Pull-to-refresh and pull-up loading go through
 * apiOverdueList with a flag that tells the view model whether to restart or append. The clear
 * action opens a confirmation popup only when the view model's items list has entries, and
 * confirming hands the deletion to the view model.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.contact;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.ContactInvalidListBinding;
import cn.lanvelin.goodboys.teacher.viewmodel.CommonDialogViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.contact.ContactInvalidListViewModel;
import cn.lanvelin.goodboys.teacher.widget.CommonDialog;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.util.DensityUtils;
import com.norbelix.app.library.util.StatusBarUtils;
import com.norbelix.app.library.util.ToastUtils;

public class ContactInvalidListActivity extends BaseActivity<ContactInvalidListBinding, ContactInvalidListViewModel> {
    private CommonDialog commonDialog;
    private BasePopupView basePopupView;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        StatusBarUtils.setTransparent(this);
        return R.layout.activity_contact_invalid_list;
    }


    @Override
    public int initVariableId() {
        return 10;
    }


    @Override
    public void initParam() {

    }

    @Override
    public void initData() {
        binding.recyclerView.setEmptyView(binding.llEmptyView);
        binding.recyclerView.setEmptyDataText("暂时还没有失效"+ AppTexts.getEmptySuffix());
        binding.smartRefreshLayout.setEnableLoadMore(true);// 是否启用上拉加载功能
        binding.etKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A null or empty Editable is stored as an empty string, so the view model never
                // gets null. Every change, including clearing the box, reloads from the first page
                // (false), so the results follow the keyword as it is typed.
                viewModel.keyWords.set(TextUtils.isEmpty(editable)?"":editable.toString());
                apiOverdueList(false);
            }
        });
        viewModel.onClearClick = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                // The confirmation dialog opens only when there is something to delete. An empty
                // list gets a toast with the same wording as the empty view instead.
                if(viewModel.items.size()>0){
                    initDialog();
                }else {
                    ToastUtils.showToast("暂时还没有失效" + AppTexts.getEmptySuffix());
                }
            }
        });
    }

    @Override
    public void initViewObservable() {

    }

    /**
     * Builds a new dialog view model and popup on each call and keeps the popup in basePopupView,
     * which the button callbacks read to dismiss it. The field is assigned before show(), so the
     * callbacks reach the popup that is on screen.
     */
    private void initDialog() {
        CommonDialogViewModel commonDialogViewModel = new CommonDialogViewModel(getApplication());
        commonDialogViewModel.htmlText1.set("确定删除当前页面所有名单？");
        commonDialogViewModel.textSize.set(DensityUtils.sp2px(18.0F));
        commonDialogViewModel.leftText.set("取消");
        commonDialogViewModel.rightText.set("确定");
        commonDialog = new CommonDialog(baseActivity, commonDialogViewModel, new CommonDialog.CommonDialogListener() {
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
                // Deletion is delegated with null and -1 as arguments, and the popup closes right
                // after without waiting for the request.
                viewModel.delOverDue(null,-1);
                basePopupView.dismiss();
            }
        });
        basePopupView = new XPopup.Builder(baseActivity)
                .dismissOnTouchOutside(false)
                .asCustom(commonDialog);
        basePopupView.show();

    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return binding.smartRefreshLayout;
    }

    @Override
    public void onRefresh() {
        // Refresh restarts at the first page, while onLoadMore passes true so the view model
        // fetches the next page.
        apiOverdueList(false);
    }

    @Override
    public void onLoadMore() {
        apiOverdueList(true);
    }

    private void apiOverdueList(boolean isLoadMore){
        viewModel.apiOverdueList(isLoadMore);
    }
}
