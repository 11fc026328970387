package cn.lanvelin.goodboys.teacher.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.WrongTopicSettingDialogBinding;
import cn.lanvelin.goodboys.teacher.viewmodel.WrongTopicSettingDialogViewModel;

import com.lxj.xpopup.core.CenterPopupView;
import com.norbelix.app.library.util.ToastUtils;

/**
 * The wrong-question book's setting dialog (wrong_topic_setting_dialog): the teacher enters the error
 * rate (1-100, in percent) from which a question counts as a focus question. The close and left
 * buttons cancel; the right button hands a valid rate to the listener (an unchanged rate only
 * confirms), and refuses an empty or out-of-range one.
 */
public class WrongTopicSettingDialog extends CenterPopupView {
    private final WrongTopicSettingDialogViewModel viewModel;
    private final OnWrongTopicSettingListener listener;
    private WrongTopicSettingDialogBinding binding;

    public interface OnWrongTopicSettingListener {
        void onCancel();

        void onConfirm();

        void onRateSelected(int rate);
    }

    public WrongTopicSettingDialog(Context context, WrongTopicSettingDialogViewModel viewModel,
            OnWrongTopicSettingListener listener) {
        super(context);
        this.viewModel = viewModel;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.wrong_topic_setting_dialog;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(centerPopupContainer.getChildAt(0));
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
        binding.mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancel();
            }
        });
        binding.mLeftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancel();
            }
        });
        binding.mRightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm(binding.mEditText.getText().toString().trim());
            }
        });
    }

    /** The right button's rule, on the text entered. */
    void confirm(String text) {
        if (TextUtils.isEmpty(text)) {
            ToastUtils.show("请输入错误率");
            return;
        }
        int rate;
        try {
            rate = Integer.parseInt(text);
        } catch (NumberFormatException e) {
            rate = -1;
        }
        if (rate < 1 || rate > 100) {
            ToastUtils.show("请输入1-100的整数");
            return;
        }
        if (text.equals(viewModel.focusWrongRate.get())) {
            listener.onConfirm();
        } else {
            listener.onRateSelected(rate);
        }
    }
}
