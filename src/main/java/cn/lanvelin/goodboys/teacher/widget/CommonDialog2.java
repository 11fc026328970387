package cn.lanvelin.goodboys.teacher.widget;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.CommonDialogBinding;
import cn.lanvelin.goodboys.teacher.viewmodel.CommonDialogViewModel2;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * 全局通用dialog2
 */

public class CommonDialog2 extends CenterPopupView {
    private CommonDialogBinding binding;
    private final CommonDialogViewModel2 viewModel;
    private final CommonDialogListener listener;

    /**
     * The listener is required: each button click calls it without a null check.
     */
    public CommonDialog2(Context context, CommonDialogViewModel2 commonDialogViewModel, CommonDialogListener commonDialogListener) {
        super(context);
        this.viewModel = commonDialogViewModel;
        this.listener = commonDialogListener;
    }

    //DataBinding
    @Override
    protected int getImplLayoutId() {
        return R.layout.common_dialog2;
    }

    @Override
    protected int getMaxWidth() {
        // A maxWidth of 0 means none was set, so the width falls back to 90% of XPopupUtils.q,
        // truncated: 1080 gives 972.
        return popupInfo.maxWidth == 0 ? (int) (XPopupUtils.getAppWidth(getContext()) * .9f) : popupInfo.maxWidth;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(findViewById(R.id.root));
        binding.bindViewModel(viewModel);
        binding.executePendingBindings();

        binding.mLeftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each button dismisses first and then notifies, so the popup is already closing
                // when the listener runs.
                dismiss();
                listener.onRightClick();
            }
        });
        binding.mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.onCloseClick();
            }
        });
        binding.mRightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.onLeftClick();
            }
        });
    }


    public interface CommonDialogListener {
        void onLeftClick();

        void onCloseClick();

        void onRightClick();
    }
}
