/*
 * Centered popup for recharging points whose content is bound to the given view model. It is
 * capped at 90% of the app width unless popupInfo sets a width, and its close control dismisses
 * it.
 */
package cn.lanvelin.goodboys.teacher.widget;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.RechargePointsDialogBinding;
import cn.lanvelin.goodboys.teacher.viewmodel.RechargePointsDialogViewModel;

import com.lxj.xpopup.core.CenterPopupView;

/**
 * 充值积分弹窗
 */
public class RechargePointsDialog extends CenterPopupView {

    private final RechargePointsDialogViewModel viewModel;
    private RechargePointsDialogBinding binding;

    public RechargePointsDialog(Context context, RechargePointsDialogViewModel viewModel) {
        super(context);
        this.viewModel = viewModel;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.recharge_points_dialog;
    }

    @Override
    protected int getMaxWidth() {
        // A maxWidth of 0 means none was configured, so the cap falls back to 90% of the app
        // width: 1080 px gives 972 px.
        return popupInfo.maxWidth == 0 ? (int) (com.lxj.xpopup.util.XPopupUtils.getAppWidth(getContext()) * .9f) : popupInfo.maxWidth;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(findViewById(R.id.main_content));
        // executePendingBindings applies the view model's values now instead of on the next frame.
        binding.setViewModel(viewModel);
        binding.executePendingBindings();

        binding.mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
