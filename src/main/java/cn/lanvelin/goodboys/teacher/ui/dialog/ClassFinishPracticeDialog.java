/*
 * Shows a centred popup whose input must hold at least four characters once trimmed. It then hands
 * that text to a PhoneSuffixListener and closes. The title comes from
 * AppTexts.getFinishPracticeTitle(). initViews wires the views from onCreate, and the builder
 * creates the dialog and shows it through XPopup with back press disabled.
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

/**
 * 手机号后4位输入弹窗
 */
public class ClassFinishPracticeDialog extends CenterPopupView {

    private PhoneSuffixListener phoneSuffixListener;
    private final Context context;
    private EditText inputEdit;

    public ClassFinishPracticeDialog(Context context) {
        super(context);
        this.context = context;
    }

    private void setPhoneSuffixListener(PhoneSuffixListener listener) {
        this.phoneSuffixListener = listener;
    }

    private void initViews() {
        inputEdit = findViewById(cn.lanvelin.goodboys.teacher.R.id.et_behind_number_4);

        ((TextView) findViewById(R.id.tv_title)).setText(AppTexts.getFinishPracticeTitle());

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
                String input = inputEdit.getText().toString().trim();
                // Empty input is also shorter than four, so one message covers both. Longer input
                // passes unchanged, so "12345" is reported as is.
                if (TextUtils.isEmpty(input) || input.length() < 4) {
                    ToastUtils.show("请输入手机号后4位");
                    return;
                }
                // Without a listener the input is dropped, but the dialog still closes.
                if (phoneSuffixListener != null) {
                    phoneSuffixListener.onPhoneSuffixEntered(input);
                }
                dismiss();
            }
        });
    }

    @Override protected int getImplLayoutId() {
        return cn.lanvelin.goodboys.teacher.R.layout.dialog_of_finish_practice;
    }

    @Override protected void onCreate() {
        super.onCreate();
        initViews();
    }

    public interface PhoneSuffixListener {
        void onPhoneSuffixEntered(String phoneSuffix);
    }

    public static class Builder {
        private final Context context;
        private ClassFinishPracticeDialog dialog;

        public Builder(Context context) {
            dialog = new ClassFinishPracticeDialog(context);
            this.context = context;
        }

        public Builder setPhoneSuffixListener(PhoneSuffixListener listener) {
            dialog.setPhoneSuffixListener(listener);
            return this;
        }

        public ClassFinishPracticeDialog build() {
            return dialog;
        }

        public Builder show() {
            // Back press cannot dismiss it, so the close icon, the left button or a valid confirm
            // are the only ways out.
            new XPopup.Builder(context).dismissOnBackPressed(false).autoOpenSoftInput(true).asCustom(dialog).show();
            return this;
        }
    }
}
