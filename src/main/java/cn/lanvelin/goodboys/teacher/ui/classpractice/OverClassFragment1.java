package cn.lanvelin.goodboys.teacher.ui.classpractice;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.OverClassFragmentBinding;
import cn.lanvelin.goodboys.teacher.model.main.inclass.OnlineClassOverDetailBean;
import cn.lanvelin.goodboys.teacher.viewmodel.CommonDialogViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.dialog.CommonStuDialogViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.fragment.OverClassFragment1ViewModel;
import cn.lanvelin.goodboys.teacher.widget.CommonDialog;
import cn.lanvelin.goodboys.teacher.widget.CommonStuDialog;

import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.BaseFragment;
import com.norbelix.app.library.util.AppUtils;
import com.norbelix.app.library.util.DensityUtils;
import com.norbelix.app.library.util.ToastUtils;

/**
 * 课程结束
 */
public class OverClassFragment1 extends BaseFragment<OverClassFragmentBinding, OverClassFragment1ViewModel> {

    CommonDialog commonDialog;

    // 电话拨打窗
    private void showCallDialog(String phone, String stuName) {
        CommonDialogViewModel model = new CommonDialogViewModel(
            getActivity().getApplication());
        model.htmlText1.set("使用该号码联系" + stuName + "?");
        model.htmlText2.set(ToastUtils.formatPhone(phone));
        // Sizes are converted from dp to pixels before they reach the dialog model: 14 dp for the
        // prompt text and 25 dp for the number.
        model.textSize.set(DensityUtils.toPx(14.0F));
        model.text2Size.set(DensityUtils.toPx(25.0F));
        model.leftText.set("取消");
        model.rightText.set("立即呼叫");
        // The listener closes over the commonDialog field, so a newer dialog replaces the one the
        // buttons dismiss.
        commonDialog = new CommonDialog(getActivity(), model,
            new CommonDialog.CommonDialogListener() {
                @Override
                public void onCloseClick() {
                    commonDialog.dismiss();
                }

                @Override
                public void onLeftClick() {
                    commonDialog.dismiss();
                }

                @Override
                public void onRightClick() {
                    commonDialog.dismiss();
                    AppUtils.callPhone(getActivity(), phone);
                }
            });

        new XPopup.Builder(getActivity())
            .dismissOnTouchOutside(false)
            .asCustom(commonDialog)
            .show();
    }

    private CommonStuDialog stuDialog;

    /**
     * 登录记录
     */
    public void showStudentDialog(final OnlineClassOverDetailBean detailBean) {
        CommonStuDialogViewModel model = new CommonStuDialogViewModel(getActivity().getApplication());
        model.name.set(detailBean.stuName);
        model.isShowAward.set(false);

        stuDialog = new CommonStuDialog(getActivity(), model, new CommonStuDialog.CommonStuDialogListener() {

            @Override
            public void onAwardClick() {

            }

            @Override
            public void onCloseClick() {

            }

            @Override
            public void onPhoneClick() {
                // The tap does nothing when no phone number exists. Otherwise the student dialog
                // closes before the call prompt opens.
                if (TextUtils.isEmpty(detailBean.phone)) {
                    return;
                }
                stuDialog.dismiss();
                showCallDialog(detailBean.phone, detailBean.stuName);
            }
        }, detailBean.timetableTaskId, detailBean.stuId, !TextUtils.isEmpty(detailBean.phone));

        new XPopup.Builder(getActivity())
            .dismissOnTouchOutside(false)
            .asCustom(stuDialog)
            .show();

    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return null;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_overclass_fragment1;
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
            viewModel.type.set(bundle.getInt("type"));
            viewModel.timetableTaskId.set(bundle.getLong("timetableTaskId"));
            viewModel.status.set(bundle.getInt("status"));
            viewModel.isStrut.set(bundle.getBoolean("isStrut"));
            viewModel.teacherId.set(bundle.getLong("teacherId"));
        }

        // Binding must run before getData, so the data that loads lands on bound fields. Loading
        // starts here, because refresh is empty.
        viewModel.bindData();
        viewModel.getData();

        // Each login record event opens a new student dialog, bound to this fragment's lifecycle.
        viewModel.showLoginRecordEvent.observe(this, new Observer<OnlineClassOverDetailBean>() {
            @Override
            public void onChanged(OnlineClassOverDetailBean bean) {
                showStudentDialog(bean);
            }
        });

    }


    @Override
    public void loadMore() {

    }

    @Override
    public void refresh() {

    }
}
