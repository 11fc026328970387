/*
 * Lets the user edit an existing favorites folder name in a centered popup. The caller passes the
 * current name and an optional callback through the nested Builder before show(). show() gives the
 * dialog to XPopup with back presses ignored and the soft keyboard requested. When the popup is
 * created, onCreate pre-fills the input with that name, places the cursor after it, and wires the
 * buttons. Close and cancel only dismiss. OK trims the text, rejects a blank result with a toast,
 * and otherwise hands the new name to the callback and dismisses.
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

public class FavoritesRenameDialog extends CenterPopupView {

    private final Context context;
    private RenameCallback callback;
    /**
     * Copied into the input only once, inside initViews, so Builder.setName must be called before
     * show(); later changes do not reach the field.
     */
    private String name;
    private EditText input;

    public static interface RenameCallback {
        void onConfirm(String name);
    }

    public static class Builder {
        private FavoritesRenameDialog dialog;
        private Context context;

        public Builder(Context context) {
            dialog = new FavoritesRenameDialog(context);
            this.context = context;
        }

        public Builder setCallback(RenameCallback callback) {
            dialog.setCallback(callback);
            return this;
        }

        public FavoritesRenameDialog build() {
            return dialog;
        }

        /**
         * Only sets the starting text; the callback receives whatever the user leaves in the
         * field.
         */
        public Builder setName(String name) {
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

    public FavoritesRenameDialog(Context context) {
        super(context);
        this.context = context;
    }

    private void setCallback(RenameCallback callback) {
        this.callback = callback;
    }

    private void initViews() {
        findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dismiss();
            }
        });
        input = findViewById(R.id.input);
        InputFilter[] filters = {new InputLengthFilter(20, 10)};
        input.setFilters(filters);
        // A null name leaves the field empty, because TextView.setText treats null as empty text.
        input.setText(name);
        // Guarded because name.length() would throw on null; with "Homework" the cursor is placed
        // at index 8, after the last character.
        if (!TextUtils.isEmpty(name)) {
            input.setSelection(name.length());
            input.requestFocus();
        }
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Trimmed before checking, so "  " is rejected and " Notes " is reported as
                // "Notes"; an unchanged name is still passed to the callback.
                String nameNew = input.getText().toString().trim();
                if (TextUtils.isEmpty(nameNew)) {
                    ToastUtils.showToast("请输入收藏夹名称");
                    return;
                }
                if (callback != null) {
                    callback.onConfirm(nameNew);
                }
                dismiss();
            }
        });
    }

    private void setName(String name) {
        this.name = name;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_favorites_rename;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initViews();
    }

}
