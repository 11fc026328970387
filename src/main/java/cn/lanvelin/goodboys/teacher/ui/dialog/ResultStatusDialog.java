/*
 * A centered result popup whose icon, title, button label and message depend on a status code.
 * STATUS_SUCCESS, the default, shows a publish-success message prefixed with
 * AppTexts.getTaskName(). STATUS_FAIL shows a warning that the selected questions changed. Builder
 * sets status and listener before show, and initViews reads status once during onCreate. The
 * confirm button dismisses and then calls onConfirm; tapping the message calls onContentClick
 * without closing. Back press is disabled.
 */
package cn.lanvelin.goodboys.teacher.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.lanvelin.goodboys.teacher.R;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.util.ToastUtils;

public class ResultStatusDialog extends CenterPopupView {

    public static final int STATUS_SUCCESS = 1;

    public static final int STATUS_FAIL = 2;

    /**
     * Defaults to success; a value other than 1 or 2 leaves the icon and texts from the
     * dl_upload_result layout unchanged.
     */
    private int status = STATUS_SUCCESS;

    private OnResultListener listener;

    private ImageView iconImage;

    private TextView titleText;

    private TextView contentText;

    private TextView confirmButton;

    private ImageView closeButton;

    private final Context context;

    public ResultStatusDialog(Context context) {
        super(context);
        this.context = context;
    }

    private void initViews() {
        iconImage = findViewById(R.id.iv_icon);
        titleText = findViewById(R.id.tv_title);
        contentText = findViewById(R.id.tv_content);
        confirmButton = findViewById(R.id.tv_confirm);
        closeButton = findViewById(R.id.iv_result_close);

        // Hidden for both statuses, so in practice the popup closes through the confirm button.
        closeButton.setVisibility(View.GONE);

        if (status == STATUS_SUCCESS) {
            iconImage.setImageResource(R.drawable.ic_result_success);
            titleText.setText("发布成功");
            confirmButton.setText("好的");
            ToastUtils.setText(contentText, AppTexts.getTaskName() + "已发布成功，可前往查看");
        } else if (status == STATUS_FAIL) {
            iconImage.setImageResource(R.drawable.ic_warn);
            titleText.setText("变更确认");
            confirmButton.setText("去检查");
            ToastUtils.setText(contentText, "已选题目有变更，请检查确认后再发布");
        }

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here dismiss is requested before the callback, the reverse of the order used by
                // the other dialogs.
                dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
        // Tapping the message only notifies the listener; the popup stays open.
        contentText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onContentClick();
                }
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dl_upload_result;
    }

    public void setListener(OnResultListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initViews();
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class Builder {

        private ResultStatusDialog dialog;

        private Context context;

        public Builder(Context context) {
            this.dialog = new ResultStatusDialog(context);
            this.context = context;
        }

        public Builder setListener(OnResultListener listener) {
            dialog.setListener(listener);
            return this;
        }

        /**
         * Must be called before show, because the status is applied only when onCreate runs.
         */
        public Builder setStatus(int status) {
            dialog.setStatus(status);
            return this;
        }

        public Builder show() {
            new XPopup.Builder(context)
                    .dismissOnBackPressed(false)
                    .autoOpenSoftInput(true)
                    .asCustom(this.dialog)
                    .show();
            return this;
        }
    }

    public interface OnResultListener {

        void onConfirm();

        void onContentClick();
    }
}
