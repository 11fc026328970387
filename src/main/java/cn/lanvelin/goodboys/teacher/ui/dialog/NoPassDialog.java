/*
 * Collects a rejection reason in a centered popup and hands it to the caller. The Builder stores
 * an optional RejectCallback before show(), which passes the dialog to XPopup with back presses
 * ignored. When the popup is created, initViews wires two controls. The close button dismisses
 * without a reason. The submit text trims the input and shows a toast saying the review comment
 * cannot be empty when nothing remains; otherwise it passes the reason to the callback and
 * dismisses.
 */
package cn.lanvelin.goodboys.teacher.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import cn.lanvelin.goodboys.teacher.R;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.norbelix.app.library.util.ToastUtils;

public class NoPassDialog extends CenterPopupView {
    private final Context context;
    private RejectCallback callback;
    /**
     * Unlike the name dialogs, no InputLengthFilter is set on this field.
     */
    private EditText input;

    public interface RejectCallback {
        void onReject(String reason);
    }

    public static class Builder {
        private NoPassDialog dialog;
        private Context context;

        public Builder(Context context) {
            dialog = new NoPassDialog(context);
            this.context = context;
        }

        public Builder setCallback(RejectCallback callback) {
            dialog.setCallback(callback);

            return this;
        }

        public NoPassDialog build() {
            return dialog;
        }

        public Builder show() {
            new XPopup.Builder(context)
                    .dismissOnBackPressed(false)
                    .autoOpenSoftInput(true)
                    .asCustom(dialog)
                    .show();
            return this;
        }
    }

    public NoPassDialog(Context context) {
        super(context);
        this.context = context;
    }

    private void setCallback(RejectCallback callback) {
        this.callback = callback;
    }

    private void initViews() {
        input = findViewById(R.id.input_reason);
        // Closing here never calls the callback, so callers get no notice that the rejection was
        // abandoned.
        findViewById(R.id.btn_close_no_pass).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dismiss();
            }
        });
        // Blank or whitespace-only input keeps the dialog open; only a non-empty trimmed reason
        // reaches onReject, so "  unclear " arrives as "unclear".
        findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                String reason = input.getText().toString().trim();
                if (TextUtils.isEmpty(reason)) {
                    ToastUtils.showToast("审核意见不能为空");
                } else {
                    if (callback != null) {
                        callback.onReject(reason);
                    }
                    dismiss();
                }
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_no_pass;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initViews();
    }
}
