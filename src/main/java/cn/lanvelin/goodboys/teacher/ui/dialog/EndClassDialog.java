/*
 * Shows a centred popup for a code of at least four characters and passes it to a
 * CodeInputListener. Cancel and the close icon dismiss it, but a valid confirm only calls
 * onCodeEntered and leaves it open. Closing after a valid entry therefore has to happen from
 * outside, for example through the instance returned by build().
 */
package cn.lanvelin.goodboys.teacher.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopupext.R;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.util.ToastUtils;

public class EndClassDialog extends CenterPopupView {

    private CodeInputListener codeListener;
    private final Context context;
    private EditText codeEdit;

    public EndClassDialog(Context context) {
        super(context);
        this.context = context;
    }

    private void setCodeListener(CodeInputListener listener) {
        this.codeListener = listener;
    }

    private void initViews() {
        codeEdit = findViewById(cn.lanvelin.goodboys.teacher.R.id.etPhone);

        ((TextView) findViewById(R.id.tv_title)).setText(AppTexts.getEndClassTitle());

        findViewById(cn.lanvelin.goodboys.teacher.R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(cn.lanvelin.goodboys.teacher.R.id.mLeftBtn).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(cn.lanvelin.goodboys.teacher.R.id.mRightBtn).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                String input = codeEdit.getText().toString().trim();
                // Empty and too-short input get separate messages, and both keep the dialog open;
                // "123" has three characters and is rejected.
                if (TextUtils.isEmpty(input)) {
                    ToastUtils.show("请输入");
                    return;
                }
                if (input.length() < 4) {
                    ToastUtils.show("请输入4位号码");
                    return;
                }
                // The code is sent only after both checks pass. With no listener a valid confirm
                // does nothing visible.
                if (codeListener != null) {
                    codeListener.onCodeEntered(input);
                }
            }
        });
    }

    @Override protected int getImplLayoutId() {
        return cn.lanvelin.goodboys.teacher.R.layout.dialog_of_end_class;
    }

    @Override protected void onCreate() {
        super.onCreate();
        initViews();
    }

    public interface CodeInputListener {
        void onCodeEntered(String code);
    }

    public static class Builder {
        private final Context context;
        private EndClassDialog dialog;

        public Builder(Context context) {
            dialog = new EndClassDialog(context);
            this.context = context;
        }

        public Builder setCodeListener(CodeInputListener listener) {
            dialog.setCodeListener(listener);
            return this;
        }

        public EndClassDialog build() {
            return dialog;
        }

        public Builder show() {
            // Back press is disabled, so this popup closes only through the close icon, the left
            // button or a dismiss call on the instance from build().
            new XPopup.Builder(context).dismissOnBackPressed(false).autoOpenSoftInput(true).asCustom(dialog).show();
            return this;
        }
    }
}
