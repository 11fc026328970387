/*
 * A centered popup that asks for a whole-number time value. The hint and title text come from
 * AppTexts. The title view is found by an id from the xpopupext library's resources. The confirm
 * button parses the trimmed input and does nothing when it is zero. A non-zero value is passed as
 * its original string to onTimeSet, and the popup is dismissed. Input that cannot be parsed shows
 * a toast asking for an integer. Builder forwards the listener and shows the dialog through XPopup
 * with back press disabled.
 */
package cn.lanvelin.goodboys.teacher.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.lanvelin.goodboys.teacher.R;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.util.ToastUtils;

public class SetTimeDialog extends CenterPopupView {

    private EditText inputEdit;

    private OnTimeSetListener listener;

    private final Context context;

    public SetTimeDialog(Context context) {
        super(context);
        this.context = context;
    }

    private void initViews() {
        inputEdit = findViewById(R.id.et_time);
        inputEdit.setHint(AppTexts.getTimeHint());
        // This id belongs to the xpopupext library's resources, not the app's own R, so it depends
        // on dl_set_time using that id.
        TextView title = findViewById(com.lxj.xpopupext.R.id.tv_title);
        title.setText(AppTexts.getSetTimeTitle());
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
                try {
                    String value = inputEdit.getText().toString().trim();
                    // Integer.valueOf throws for empty text, decimals such as "1.5" or numbers
                    // outside the int range, and the catch below then shows the toast.
                    int intValue = Integer.valueOf(value);
                    // Zero is ignored silently: no toast appears and the popup stays open.
                    if (intValue == 0) {
                        return;
                    }
                    // The string is forwarded rather than the parsed int, so input " 015 " reaches
                    // the listener as "015".
                    listener.onTimeSet(value);
                    dismiss();
                } catch (Exception e) {
                    ToastUtils.showToast("请输入整数");
                }
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dl_set_time;
    }

    public void setListener(OnTimeSetListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initViews();
    }

    public static class Builder {

        private SetTimeDialog dialog;

        private Context context;

        public Builder(Context context) {
            this.dialog = new SetTimeDialog(context);
            this.context = context;
        }

        public Builder setListener(OnTimeSetListener listener) {
            this.dialog.setListener(listener);
            return this;
        }

        public SetTimeDialog build() {
            return this.dialog;
        }

        /**
         * Back press is disabled, so the popup only closes through its close, cancel or confirm
         * controls.
         */
        public Builder show() {
            new XPopup.Builder(context)
                    .dismissOnBackPressed(false)
                    .autoOpenSoftInput(true)
                    .asCustom(this.dialog)
                    .show();
            return this;
        }
    }

    public interface OnTimeSetListener {

        void onTimeSet(String time);
    }
}
