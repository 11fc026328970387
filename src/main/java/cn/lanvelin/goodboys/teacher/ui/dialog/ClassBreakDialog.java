/*
 * Shows a centred popup asking for a whole number no greater than maxValue (30) and hands the
 * trimmed text to an InputListener on confirm. Title and message come from setTitleAndMessage, and
 * each falls back to AppTexts.getClassBreakText(). initViews reads them once from onCreate, so the
 * builder must set them before show. A text watcher undoes any edit that pushes the value over the
 * limit.
 */
package cn.lanvelin.goodboys.teacher.ui.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopupext.R;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.util.ToastUtils;

public class ClassBreakDialog extends CenterPopupView {

    private InputListener inputListener;
    private final Context context;
    private EditText inputEdit;
    private TextView titleView;
    private TextView messageView;
    private String titleText;
    private String messageText;
    /**
     * The text before the latest edit, saved by beforeTextChanged so onTextChanged can restore it.
     */
    private String lastText;

    public ClassBreakDialog(Context context) {
        super(context);
        this.context = context;
    }

    private void setInputListener(InputListener listener) {
        this.inputListener = listener;
    }

    private void initViews() {
        inputEdit = findViewById(cn.lanvelin.goodboys.teacher.R.id.et_break_minute);
        // tv_title is looked up through the library R class imported at the top, while the other
        // views use the app's R.
        titleView = findViewById(R.id.tv_title);
        messageView = findViewById(cn.lanvelin.goodboys.teacher.R.id.tv_break_tag);

        if (!TextUtils.isEmpty(titleText)) {
            titleView.setText(titleText);
        } else {
            titleView.setText(AppTexts.getClassBreakText());
        }

        if (!TextUtils.isEmpty(messageText)) {
            messageView.setText(messageText);
        } else {
            messageView.setText(AppTexts.getClassBreakText());
        }

        findViewById(cn.lanvelin.goodboys.teacher.R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dismiss();
            }
        });
        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                lastText = s.toString();
            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 检查输入是否大于最大值
                if (!TextUtils.isEmpty(s)) {
                    // Over-limit edits are undone. With "3" present, typing "5" gives 35, which is
                    // over 30, so lastText "3" is restored and the cursor moves to its end. The
                    // restoring setText re-enters this watcher, but the restored value passes the
                    // check, so the loop stops there.
                    int val = Integer.parseInt(s.toString());
                    if (val > maxValue) {
                        inputEdit.setText(lastText);
                        inputEdit.setSelection(inputEdit.getText().toString().length());
                        return;
                    }
                }
            }

            @Override public void afterTextChanged(Editable s) {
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
                // Only emptiness is checked here, because the upper limit is enforced while
                // typing.
                if (TextUtils.isEmpty(input)) {
                    ToastUtils.show("请输入");
                    return;
                }
                if (inputListener != null) {
                    inputListener.onInputConfirmed(input);
                }
                dismiss();
            }
        });
    }

    /**
     * Stores the texts for initViews, so this only takes effect when called before the popup is
     * created.
     */
    private void setTitleAndMessage(String title, String message) {
        this.titleText = title;
        this.messageText = message;
    }

    @Override protected int getImplLayoutId() {
        return cn.lanvelin.goodboys.teacher.R.layout.dialog_of_class_break;
    }

    @Override protected void onCreate() {
        super.onCreate();
        initViews();
    }

    /**
     * Upper bound checked by the text watcher on every edit.
     */
    private final int maxValue = 30;

    public interface InputListener {
        void onInputConfirmed(String code);
    }

    public static class Builder {
        private final Context context;
        private ClassBreakDialog dialog;

        public Builder(Context context) {
            dialog = new ClassBreakDialog(context);
            this.context = context;
        }

        public Builder setInputListener(InputListener listener) {
            dialog.setInputListener(listener);
            return this;
        }

        public ClassBreakDialog build() {
            return dialog;
        }

        public Builder setTitleAndMessage(String title, String message) {
            dialog.setTitleAndMessage(title, message);
            return this;
        }

        public Builder show() {
            // Back press does not close it; only the close icon, the left button or a non-empty
            // confirm do.
            new XPopup.Builder(context).dismissOnBackPressed(false).autoOpenSoftInput(true).asCustom(dialog).show();
            return this;
        }
    }
}
