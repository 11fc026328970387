/*
 * Shows a centred popup whose layout is data-bound to a CommonDialogViewModel and forwards taps on
 * its buttons to a CommonDialogListener. The view model is bound once in onCreate, and then four
 * clickable views are wired to the listener. None of these handlers dismisses the popup, so
 * closing it is up to the listener or the caller.
 */
package cn.lanvelin.goodboys.teacher.widget;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.DialogBindingBase;
import cn.lanvelin.goodboys.teacher.viewmodel.CommonDialogViewModel;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * 全局通用dialog
 */

public class CommonDialog extends CenterPopupView {
    private DialogBindingBase binding;
    private final CommonDialogViewModel viewModel;
    private final CommonDialogListener listener;

    public CommonDialog(Context context, CommonDialogViewModel commonDialogViewModel, CommonDialogListener commonDialogListener) {
        super(context);
        viewModel = commonDialogViewModel;
        listener = commonDialogListener;
    }

    //DataBinding
    @Override
    protected int getImplLayoutId() {
        return R.layout.common_dialog;
    }

    @Override
    protected int getMaxWidth() {
        // A maxWidth of 0 means none was set, so the popup is capped at 90% of the app width, for
        // example 972 px on a 1080 px wide app; any other value is used as is.
        return popupInfo.maxWidth == 0 ? (int) (XPopupUtils.getAppWidth(getContext()) * .9f) : popupInfo.maxWidth;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(findViewById(R.id.root));
        binding.setViewModel(viewModel);
        // Pushes the view-model values into the views now instead of on the next frame, so the
        // first draw already shows them.
        binding.executePendingBindings();
        binding.mLeftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onLeftClick();
            }
        });
        binding.mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onCloseClick();
            }
        });
        binding.mRightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onRightClick();
            }
        });
        // Both right buttons report onRightClick, so the listener cannot tell which one was
        // tapped; the listener is not null-checked and must be non-null.
        binding.mRightBtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onRightClick();
            }
        });
    }


    public interface CommonDialogListener {
        void onLeftClick();

        void onCloseClick();

        void onRightClick();
    }
}
