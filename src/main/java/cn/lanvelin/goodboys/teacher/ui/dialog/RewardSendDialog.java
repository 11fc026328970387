/*
 * A bottom popup for sending a reward. Data binding to the caller's RewardSendViewModel fills the
 * rvReward gift list, and an EditText takes the count. The send button rejects an empty or zero
 * count with a toast. Otherwise it passes the trimmed text and the gift held by
 * viewModel.selRewardViewModel to onSend, then dismisses. RewardSendBuilder sets the listener and
 * an optional button label before show; both are read once when the popup is created.
 */
package cn.lanvelin.goodboys.teacher.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.RewardSendBinding;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.dialog.RewardSendViewModel;
import cn.lanvelin.goodboys.teacher.websocket.bean.TeacherGiftConfigRes;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.norbelix.app.library.util.DensityUtils;
import com.norbelix.app.library.util.ToastUtils;
import com.norbelix.app.library.view.SpaceItemDecoration;

public class RewardSendDialog extends BottomPopupView {

    private EditText inputEdit;

    private RewardSendBinding binding;

    private RewardSendViewModel viewModel;

    private OnRewardSendListener listener;

    private final Context context;

    /**
     * Optional label for the send button; null or empty keeps the label from the layout.
     */
    private String rightText;

    public RewardSendDialog(Context context, RewardSendViewModel viewModel) {
        super(context);
        this.context = context;
        this.viewModel = viewModel;
    }

    private void setListener(OnRewardSendListener listener) {
        this.listener = listener;
    }

    private void initViews() {
        binding = (RewardSendBinding) DataBindingUtil.bind(findViewById(R.id.ll_root));
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
        // Spacing of 15dp, converted to pixels, is passed along with 3 to the list decoration.
        binding.rvReward.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(15f), 3));

        inputEdit = findViewById(R.id.et_content);
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.btn_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input, "0" or "00" triggers the toast naming the 1-99 range and keeps the
                // popup open. Otherwise the raw trimmed string is forwarded, so "05" reaches
                // onSend as "05".
                String value = inputEdit.getText().toString().trim();
                if (TextUtils.isEmpty(value) || Integer.parseInt(value) == 0) {
                    ToastUtils.showToast("请输入1-99");
                    return;
                }
                if (listener != null) {
                    // The gift passed is whatever selRewardViewModel holds at the moment of the
                    // tap.
                    listener.onSend(value, viewModel.selRewardViewModel.teacherGiftConfigRes);
                }
                dismiss();
            }
        });

        // The same btn_right view that got the send handler above; only its text changes here.
        Button btn = findViewById(R.id.btn_right);
        if (!TextUtils.isEmpty(rightText)) {
            btn.setText(rightText);
        }
    }

    private void setRightText(String rightText) {
        this.rightText = rightText;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_of_reward_send;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initViews();
    }

    public static class RewardSendBuilder {

        private RewardSendDialog dialog;

        private Context context;

        public RewardSendBuilder(Context context, RewardSendViewModel viewModel) {
            dialog = new RewardSendDialog(context, viewModel);
            this.context = context;
        }

        public RewardSendBuilder setListener(OnRewardSendListener listener) {
            dialog.setListener(listener);
            return this;
        }

        public RewardSendDialog build() {
            return this.dialog;
        }

        public RewardSendBuilder setRightText(String text) {
            dialog.setRightText(text);
            return this;
        }

        public RewardSendBuilder show() {
            new XPopup.Builder(context)
                    .dismissOnBackPressed(false)
                    .autoOpenSoftInput(true)
                    .asCustom(this.dialog)
                    .show();
            return this;
        }
    }

    public interface OnRewardSendListener {

        void onSend(String count, TeacherGiftConfigRes giftConfig);
    }
}
