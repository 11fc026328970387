/*
 * Bottom popup with a data-bound view model and three buttons: left, close and right. Each button
 * first dismisses the popup and then calls its matching listener method, so a callback cannot keep
 * the popup open.
 */
package cn.lanvelin.goodboys.teacher.widget;

import android.content.Context;
import android.view.View;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.CommonBottomBinding;
import cn.lanvelin.goodboys.teacher.viewmodel.CommonBottomViewModel;

import com.lxj.xpopup.core.BottomPopupView;

public class CommonBottomDialog extends BottomPopupView {

    private CommonBottomBinding binding;

    private final CommonBottomViewModel viewModel;
    private final BottomActionListener listener;

    public CommonBottomDialog(Context context,
                              CommonBottomViewModel viewModel,
                              BottomActionListener listener) {
        super(context);
        this.viewModel = viewModel;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.common_bottom_dialog;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = androidx.databinding.DataBindingUtil.bind(findViewById(R.id.rootView));
        binding.setViewModel(viewModel);
        binding.executePendingBindings();

        binding.mLeftBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss runs before the callback, so anything the callback opens appears after
                // this popup has started closing.
                dismiss();
                listener.onLeftClick();
            }
        });

        binding.mClose.setOnClickListener(new OnClickListener() {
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
                listener.onRightClick();
            }
        });

    }


    /**
     * All three methods must be implemented. The listener is called on every click without a null
     * check.
     */
    public interface BottomActionListener {
        void onLeftClick();
        void onCloseClick();
        void onRightClick();

    }


}
