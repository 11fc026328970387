/*
 * A centered roll-call confirmation popup with a close icon, a cancel button and a right-hand
 * confirm button. All three dismiss, and only confirm reaches the caller through
 * OnConfirmListener. Builder creates the dialog up front, forwards the listener, and shows the
 * same instance through XPopup with back press disabled.
 */
package cn.lanvelin.goodboys.teacher.ui.dialog;

import android.content.Context;
import android.view.View;

import cn.lanvelin.goodboys.teacher.R;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;

public class RollCallDialog extends CenterPopupView {

    /**
     * Null until Builder.setListener is called; the confirm handler checks for null and still
     * dismisses.
     */
    private OnConfirmListener listener;

    private final Context context;

    public RollCallDialog(Context context) {
        super(context);
        this.context = context;
    }

    private void setListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * Runs from onCreate once the dl_roll_call layout is inflated, so the three views can be
     * found.
     */
    private void initListeners() {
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
                // The listener is notified before dismiss is requested.
                if (listener != null) {
                    listener.onConfirm();
                }
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dl_roll_call;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initListeners();
    }

    public static class Builder {

        private RollCallDialog dialog;

        private Context context;

        public Builder(Context context) {
            this.dialog = new RollCallDialog(context);
            this.context = context;
        }

        public Builder setListener(OnConfirmListener listener) {
            this.dialog.setListener(listener);
            return this;
        }

        public RollCallDialog build() {
            return this.dialog;
        }

        public Builder show() {
            // Back press is disabled, so only the close, cancel or confirm controls end the popup.
            new XPopup.Builder(context)
                    .dismissOnBackPressed(false)
                    .autoOpenSoftInput(true)
                    .asCustom(this.dialog)
                    .show();
            return this;
        }
    }

    public interface OnConfirmListener {

        void onConfirm();
    }
}
