/*
 * Shows a centred popup data-bound to a CountDownDialogViewModel with a single button that
 * dismisses the popup and then calls ConfirmListener.onConfirm.
 */
package cn.lanvelin.goodboys.teacher.widget;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.CountDownDialogBinding;
import cn.lanvelin.goodboys.teacher.viewmodel.CountDownDialogViewModel;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * 倒计时dialog
 */

public class CountDownDialog extends CenterPopupView {
    private CountDownDialogBinding binding;
    private final CountDownDialogViewModel viewModel;
    private final ConfirmListener listener;

    public CountDownDialog(Context context, CountDownDialogViewModel commonDialogViewModel, ConfirmListener commonDialogListener) {
        super(context);
        viewModel = commonDialogViewModel;
        listener = commonDialogListener;
    }

    //DataBinding
    @Override
    protected int getImplLayoutId() {
        return R.layout.count_down_dialog;
    }

    @Override
    protected int getMaxWidth() {
        // A maxWidth of 0 means none was set, so the width is capped at 90% of the app width, for
        // example 648 px on a 720 px wide app.
        return popupInfo.maxWidth == 0 ? (int) (XPopupUtils.getAppWidth(getContext()) * .9f) : popupInfo.maxWidth;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(findViewById(R.id.root));
        binding.setViewModel(viewModel);
        // Applies the view-model values at once so the first frame shows them.
        binding.executePendingBindings();

        binding.mRightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing comes before the callback; the listener is not null-checked and must
                // be non-null.
                dismiss();
                listener.onConfirm();
            }
        });
    }


    public interface ConfirmListener {
        void onConfirm();
    }
}
