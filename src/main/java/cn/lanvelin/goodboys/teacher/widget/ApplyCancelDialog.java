/*
 * Centered confirmation popup that shows a content string and one button, which runs a confirm
 * callback and then closes. It is set up through its Builder, which writes the content and
 * listener into the dialog before the popup is created. onCreate then fills in the text and wires
 * the button.
 */
package cn.lanvelin.goodboys.teacher.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopupext.R;

public class ApplyCancelDialog extends CenterPopupView {

    private final Context context;
    private ConfirmListener listener;
    private String content;

    public ApplyCancelDialog(Context context) {
        super(context);
        this.context = context;

    }

    public interface ConfirmListener {
        void onConfirm();
    }

    /**
     * Private, so configuration goes through Builder. It must happen before the popup is created,
     * because initViews reads the content and the button reads the listener.
     */
    private void setConfirmListener(ConfirmListener confirmListener) {
        this.listener = confirmListener;
    }

    // 返回自定义弹窗的布局
    @Override
    protected int getImplLayoutId() {
        return cn.lanvelin.goodboys.teacher.R.layout.apply_cancel_dialog;
    }

    private void initViews() {

        ((TextView) findViewById(R.id.tv_content)).setText(content);

        // This id comes from the app's own R, while the content id above comes from the imported
        // library R. The callback is optional and runs before dismiss, so a null listener still
        // closes the dialog.
        findViewById(cn.lanvelin.goodboys.teacher.R.id.tv_done_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirm();
                }

                dismiss();
            }
        });
    }

    private void setContent(String content) {
        this.content = content;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The views exist only after super.onCreate, so initViews must come after it.
        initViews();
    }

    /**
     * Creates the dialog immediately; the setters write into it, and build returns it without
     * showing. show displays it with back-press dismissal off and the soft input set to open
     * automatically.
     */
    public static class Builder {
        private ApplyCancelDialog dialog;
        private Context context;

        public Builder(Context context) {
            dialog = new ApplyCancelDialog(context);
            this.context = context;
        }

        public Builder setConfirmListener(ConfirmListener confirmListener) {
            dialog.setConfirmListener(confirmListener);
            return this;
        }

        public ApplyCancelDialog build() {
            return dialog;
        }

        public Builder setContent(String content) {
            dialog.setContent(content);
            return this;
        }

        /**
         * Returns the builder rather than the dialog; call build to keep a reference for
         * dismissing later.
         */
        public Builder show() {
            new XPopup.Builder(context)
                    .dismissOnBackPressed(Boolean.FALSE)
                    .autoOpenSoftInput(Boolean.TRUE)
                    .asCustom(dialog)
                    .show();
            return this;
        }

    }

}
