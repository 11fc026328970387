/*
 * Centered popup with a data-bound text field for entering a remark. onCreate binds the view model
 * and wires three buttons: submit sends non-empty text to the listener, while cancel and close
 * both call the listener's cancel. Nothing here dismisses the popup, so the listener controls
 * closing and can call clearInput to reset the field.
 */
package cn.lanvelin.goodboys.teacher.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.ChangeClassRemarkBinding;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.view.ChangeClassRemarkDialogViewModel;

import com.lxj.xpopup.core.CenterPopupView;

public class ChangeClassRemarkDialog extends CenterPopupView {

    private ChangeClassRemarkBinding binding;

    private final RemarkListener listener;
    private final ChangeClassRemarkDialogViewModel viewModel;

    public ChangeClassRemarkDialog(Context context, ChangeClassRemarkDialogViewModel viewModel, RemarkListener listener) {
        super(context);
        this.listener = listener;
        this.viewModel = viewModel;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.change_class_remark_dialog;
    }

    @Override
    protected int getMaxWidth() {
        // A maxWidth of 0 in the popup info is treated as unset and falls back to 90 percent of
        // the app width; any other value is used as given.
        return popupInfo.maxWidth == 0 ?
                (int) (com.lxj.xpopup.util.XPopupUtils.getAppWidth(getContext()) * 0.9f)
                : popupInfo.maxWidth;
    }

    /**
     * 清空输入户框
     */
    public void clearInput() {
        // Works only after onCreate, because binding is null before it.
        binding.mEt.setText("");
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = androidx.databinding.DataBindingUtil.bind(findViewById(R.id.rootView));
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
        setOkBtnClickListener();
    }

    /**
     * Public and can be run again; a repeat call just replaces the three click listeners.
     */
    public void setOkBtnClickListener() {

        binding.mSubmit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = binding.mEt.getText().toString();
                // Empty text is dropped without feedback. Whitespace-only text still passes,
                // because isEmpty checks only the length.
                if (TextUtils.isEmpty(text)) {
                    return;
                }
                listener.onSubmit(text);
            }
        });

        binding.mCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.cancel();
            }
        });

        binding.mClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close behaves exactly like cancel; neither dismisses on its own.
                listener.cancel();
            }
        });

    }


    public interface RemarkListener {
        void onSubmit(String text);

        void cancel();
    }

}
