/*
 * Lists admission contacts of one of two kinds, chosen by the admissionType argument: type 2 loads
 * the outside list and any other value loads the invitation list. Refresh, load-more and the
 * register-time sort toggle all go through loadList, and the toggle also resets paging and flips
 * the arrow icon. A call request from the list asks for call-log and phone-state permissions, then
 * shows a popup whose call button dials and reports the call through the view model.
 */
package cn.lanvelin.goodboys.teacher.ui.contact;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.ContactAdmissionBinding;
import cn.lanvelin.goodboys.teacher.model.CommonPhoneNameBean;
import cn.lanvelin.goodboys.teacher.viewmodel.CommonDialogViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.contact.ContactAdmissionViewModel;
import cn.lanvelin.goodboys.teacher.widget.CommonDialog;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseFragment;
import com.norbelix.app.library.util.AppUtils;
import com.norbelix.app.library.util.DensityUtils;
import com.norbelix.app.library.util.PermissionUtils;
import com.norbelix.app.library.util.ToastUtils;

public class ContactAdmissionFragment extends BaseFragment<ContactAdmissionBinding, ContactAdmissionViewModel> {
    private CommonDialog dialog;
    private BasePopupView popupView;
    private CommonDialogViewModel dialogViewModel;

    public ContactAdmissionViewModel getAdmissionViewModel() {
        return viewModel;
    }

    /**
     * loadMore is passed straight to whichever list request the admission type selects;
     * showLoading only decides whether the loading view appears first.
     */
    public void loadList(boolean showLoading, boolean loadMore) {
        if (showLoading) {
            showLoading();
        }
        if (viewModel.admissionType == 2) {
            viewModel.apiOutSideList(loadMore);
        } else {
            viewModel.apiInvitationList(loadMore);
        }
    }

    /**
     * Only stores the codes on the view model and reloads nothing, so a caller follows with
     * loadList for them to take effect; these suffix-2 fields are separate from the suffix-1 set
     * below.
     */
    public void setPayGradeFilter(int payTypeCode, int gradeCode) {
        viewModel.payTypeCode2 = payTypeCode;
        viewModel.gradeCode2 = gradeCode;
    }

    public void setLevelPayGradeFilter(int levelCode, int payTypeCode, int gradeCode) {
        viewModel.levelCode1 = levelCode;
        viewModel.payTypeCode1 = payTypeCode;
        viewModel.gradeCode1 = gradeCode;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.smartRefreshLayout;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_contact_admission;
    }

    @Override
    public int getVariableId() {
        return 10;
    }

    @Override
    public void initView() {
        super.initView();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Read before any load so loadList picks the right request; with no arguments
            // admissionType keeps its default, and the invitation list is used unless that default
            // is 2.
            viewModel.admissionType = bundle.getInt("admissionType");
        }

        // 设置页面可以显示LoadingView
        setLoadingEnabled(true);

        binding.recyclerView.setEmptyView(binding.llEmptyView);
        // Generic text until a load finishes; loadedEvent then swaps in a message for the
        // admission type.
        binding.recyclerView.setEmptyDataText(AppTexts.getEmptyDataText());
        binding.smartRefreshLayout.setEnableLoadMore(true);
    }

    @Override
    public void refresh() {
        loadList(false, false);
    }

    @Override
    public void loadMore() {
        loadList(false, true);
    }

    @Override
    public void initListener() {
        super.initListener();
        viewModel.loadedEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean value) {
                // Only a true value changes the text, so a false event leaves the previous empty
                // message in place.
                if (value) {
                    if (viewModel.admissionType == 2) {
                        binding.recyclerView.setEmptyDataText(AppTexts.getOutsideOwnerText() + "没有" + AppTexts.getInviteeText() + "哦");
                    } else {
                        binding.recyclerView.setEmptyDataText("你还没有去邀请" + AppTexts.getInviteeText() + "~");
                    }
                }
            }
        });

        viewModel.registerTimeSortImgEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean value) {
                if (value) {
                    // true selects sortType 1 with the up arrow and false selects sortType 2 with
                    // the down arrow; page goes back to 1 in both cases so the reload starts from
                    // the first page.
                    viewModel.sortType = 1;
                    viewModel.page = 1;
                    binding.tvRegisterTimeSort.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_up_an, 0);
                } else {
                    viewModel.sortType = 2;
                    viewModel.page = 1;
                    binding.tvRegisterTimeSort.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_down_an, 0);
                }
                // 设置页面可以显示LoadingView
                setLoadingEnabled(true);
                // refresh passes showLoading as false, so the loading view is shown explicitly
                // here.
                showLoading();
                refresh();
            }
        });

        viewModel.callEvent.observe(this, new Observer<CommonPhoneNameBean>() {
            @Override
            public void onChanged(CommonPhoneNameBean phoneBean) {
                // An empty phone number is ignored: no permission prompt and no dialog.
                if (!TextUtils.isEmpty(phoneBean.phone)) {
                    PermissionUtils.requestPermissions(getActivity(), new PermissionUtils.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            showCallDialog(phoneBean.phone, phoneBean.name, phoneBean.studentId);
                        }

                        @Override
                        public void onDenied() {
                            ToastUtils.showToast("请您先开启通话记录权限");
                        }
                    }, Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_PHONE_STATE);
                }
            }
        });
    }

    private void showCallDialog(String phone, String name, long studentId) {
        // A new dialog view model and dialog are built on every call, so earlier text never
        // carries over.
        dialogViewModel = new CommonDialogViewModel(viewModel.getApplication());
        dialogViewModel.htmlText1.set("使用该号码联系" + name + "?");
        dialogViewModel.htmlText2.set(ToastUtils.formatPhone(phone));
        dialogViewModel.textSize.set(DensityUtils.dp2px(14.0F));
        dialogViewModel.text2Size.set(DensityUtils.dp2px(25.0F));
        dialogViewModel.leftText.set("取消");
        dialogViewModel.rightText.set("立即呼叫");

        dialog = new CommonDialog(getActivity(), dialogViewModel, new CommonDialog.CommonDialogListener() {

            @Override
            public void onCloseClick() {
                // popupView is assigned after the dialog is built but before show, so it is set by
                // the time any button can be tapped.
                popupView.dismiss();
            }

            @Override
            public void onRightClick() {
                // Dismiss first, then start the call, then log it through the view model with the
                // same phone, name and student id.
                popupView.dismiss();
                AppUtils.callPhone(getActivity(), phone);
                viewModel.apiCallLog(phone, name, studentId);
            }

            @Override
            public void onLeftClick() {
                popupView.dismiss();
            }
        });
        popupView = new XPopup.Builder(getActivity())
                .dismissOnTouchOutside(false)
                .asCustom(dialog);
        popupView.show();
    }
}
