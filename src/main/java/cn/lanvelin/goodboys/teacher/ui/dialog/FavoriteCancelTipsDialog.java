/*
 * Shows a centered confirmation popup through the nested Builder. The Builder creates the dialog
 * at once and stores the callback on it. show() hands the dialog to XPopup with the back key
 * disabled. When XPopup creates the popup, onCreate wires three controls: btn_cancel only
 * dismisses, the cancel text reports cancel(), and the OK text reports onConfirm with the checkbox
 * state. The callback is read at click time and may be null, in which case every control just
 * dismisses.
 */
package cn.lanvelin.goodboys.teacher.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import cn.lanvelin.goodboys.teacher.R;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;

public class FavoriteCancelTipsDialog extends CenterPopupView {

    private final Context context;
    /**
     * Optional; each click handler checks it for null before calling, so the dialog works without
     * a listener.
     */
    private CancelCallback callback;
    private CheckBox checkBox;

    /**
     * onConfirm receives whether the checkbox was ticked at the moment the OK text was tapped.
     */
    public static interface CancelCallback {
        void onConfirm(boolean dontRemind);
        void cancel();
    }

    public static class Builder {
        private FavoriteCancelTipsDialog dialog;
        private Context context;

        public Builder(Context context) {
            dialog = new FavoriteCancelTipsDialog(context);
            this.context = context;
        }

        public Builder setCallback(CancelCallback callback) {
            dialog.setCallback(callback);
            return this;
        }

        public FavoriteCancelTipsDialog build() {
            return dialog;
        }

        /**
         * Returns the Builder, not the dialog; use build() to keep a handle for dismissing it from
         * code, because back presses do not close this popup.
         */
        public Builder show() {
            new XPopup.Builder(context)
                    .dismissOnBackPressed(false)
                    .autoOpenSoftInput(true)
                    .asCustom(dialog)
                    .show();
            return this;
        }
    }

    public FavoriteCancelTipsDialog(Context context) {
        super(context);
        this.context = context;
    }

    private void setCallback(CancelCallback callback) {
        this.callback = callback;
    }

    private void initViews() {
        // Kept in a field so the OK handler can read the tick state later, at click time.
        checkBox = findViewById(R.id.checkbox);
        // Closing from this button skips the callback entirely, unlike the cancel text below,
        // which reports cancel() first.
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (callback != null) {
                    callback.cancel();
                }
                dismiss();
            }
        });
        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (callback != null) {
                    callback.onConfirm(checkBox.isChecked());
                }
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_favorite_cancel_tips;
    }

    /**
     * XPopup calls this when it creates the popup, so the listeners exist before the user can tap
     * anything.
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        initViews();
    }
}
