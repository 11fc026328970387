/*
 * A centered confirmation popup with a close icon, a cancel button and an OK button. All three
 * dismiss it, and only OK reaches the caller, through OnConfirmListener. The nested Builder
 * creates the dialog up front and forwards the listener to it. Its show hands that same instance
 * to XPopup with back-press dismissal turned off. The OK handler reads the listener field at click
 * time, so any listener set before the tap is used.
 */
package cn.lanvelin.goodboys.teacher.ui.dialog;

import android.content.Context;
import android.view.View;

import cn.lanvelin.goodboys.teacher.R;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;

public class PassDialog extends CenterPopupView {

    /**
     * Null until Builder.setListener runs; the OK handler checks for null, so the popup still
     * closes when no listener was given.
     */
    private OnConfirmListener listener;

    private final Context context;

    public PassDialog(Context context) {
        super(context);
        this.context = context;
    }

    private void setListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * Called from onCreate after the layout named by getImplLayoutId is inflated, which is what
     * lets findViewById locate the three views.
     */
    private void initListeners() {
        findViewById(R.id.ll_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss is requested, so the caller acts while the
                // popup is still showing.
                if (listener != null) {
                    listener.onConfirm();
                }
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dl_pass;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initListeners();
    }

    public static class Builder {

        /**
         * Created eagerly in the constructor so setListener can forward to it and both build and
         * show work on the same instance.
         */
        private PassDialog dialog;

        private Context context;

        public Builder(Context context) {
            this.dialog = new PassDialog(context);
            this.context = context;
        }

        public Builder setListener(OnConfirmListener listener) {
            this.dialog.setListener(listener);
            return this;
        }

        public PassDialog build() {
            return this.dialog;
        }

        public Builder show() {
            // Back press is disabled, so the popup can only be closed through its own buttons.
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
