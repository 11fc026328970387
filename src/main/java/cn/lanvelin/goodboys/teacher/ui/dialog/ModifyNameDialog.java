/*
 * Asks for a new name in a centered popup pre-filled with the current one. The Builder stores the
 * starting name and an optional callback on the dialog before show(). show() hands the dialog to
 * XPopup with back presses ignored and the soft keyboard requested. When XPopup creates the popup,
 * initViews copies the name into the input with the InputLengthFilter applied and puts the cursor
 * at the end of the trimmed text. It also wires the buttons: close and cancel dismiss quietly. OK
 * trims the text, rejects blank input with a toast asking for a nickname of at most ten
 * characters, and otherwise passes the result to the callback and dismisses.
 */
package cn.lanvelin.goodboys.teacher.ui.dialog;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import cn.lanvelin.goodboys.teacher.R;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.norbelix.app.library.common.InputLengthFilter;
import com.norbelix.app.library.util.ToastUtils;

/**
 * 修改名称
 */
public class ModifyNameDialog extends CenterPopupView {
    private final Context context;
    private ModifyNameCallback callback;
    private EditText input;
    /**
     * Read only inside initViews, so setName must come before show().
     */
    private String name;

    public interface  ModifyNameCallback{
        void onConfirm(String name);
    }

    public static class Builder {
        private  ModifyNameDialog dialog;
        private Context context;

        public Builder(Context context) {
            dialog = new ModifyNameDialog(context);
            this.context = context;
        }

        public Builder setCallback(ModifyNameCallback callback) {
            dialog.setCallback(callback);
            return this;
        }
        public ModifyNameDialog build() {
            return dialog;
        }
        public Builder setName(String name){
            dialog.setName(name);
            return this;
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

    public ModifyNameDialog(Context context) {
        super(context);
        this.context = context;
    }

    private void setCallback(ModifyNameCallback callback) {
        this.callback = callback;
    }

    private void initViews() {
        input = (EditText)findViewById(R.id.input_name);
        InputFilter[] filters = {new InputLengthFilter(20, 10)};
        input.setFilters(filters);
        // A null name gives an empty field, because TextView.setText treats null as empty text,
        // and the selection below then goes to 0.
        input.setText(name);
        // Uses the trimmed length, so with "Tom  " the cursor lands at 3, before the trailing
        // spaces, not at 5.
        input.setSelection(input.getText().toString().trim().length());
        findViewById(R.id.btn_close_modify).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Shadows the name field; this local is the trimmed text the user typed, not the
                // starting name.
                String name = input.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showToast("请输入不超过10字的昵称哦~");
                    return;
                }
                // The callback gets the trimmed name, which may equal the starting one.
                if (callback != null) {
                    callback.onConfirm(name);
                }
                dismiss();
            }
        });
    }
   private void setName(String name){
        this.name=name;
   }
    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_modify_name;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initViews();
    }
}
