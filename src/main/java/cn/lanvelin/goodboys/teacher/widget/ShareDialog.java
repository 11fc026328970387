package cn.lanvelin.goodboys.teacher.widget;

import android.content.Context;

import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.core.BottomPopupView;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.ShareViewBinding;
import cn.lanvelin.goodboys.teacher.viewmodel.CustomShareViewModel;

/**
 * Bottom popup with the share panel (layout share_dialog holding a CustomShareView); the panel's
 * buttons go to the given view model's listener, which also dismisses the popup.
 */
public class ShareDialog extends BottomPopupView {

    private final CustomShareViewModel viewModel;

    public ShareDialog(Context context, CustomShareViewModel viewModel) {
        super(context);
        this.viewModel = viewModel;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.share_dialog;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ShareViewBinding binding = DataBindingUtil.bind(bottomPopupContainer.getChildAt(0));
        binding.mCustomShareView.setData(viewModel);
    }
}
