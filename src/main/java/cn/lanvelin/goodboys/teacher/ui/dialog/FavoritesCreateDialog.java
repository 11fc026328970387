/*
 * Collects a name for a new favorites folder in a bottom-sheet popup. The nested Builder creates
 * the dialog eagerly and stores an optional callback. show() passes the dialog to XPopup, which
 * lets the back key close it and requests the soft keyboard. After creation, onCreate attaches the
 * handlers: the close button dismisses silently. The confirm text trims the input, refuses blank
 * text with a toast asking for a folder name, and otherwise passes the trimmed name to the
 * callback before dismissing.
 */
package cn.lanvelin.goodboys.teacher.ui.dialog;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import cn.lanvelin.goodboys.teacher.R;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.norbelix.app.library.common.InputLengthFilter;
import com.norbelix.app.library.util.ToastUtils;

public class FavoritesCreateDialog extends BottomPopupView {

    private final Context context;

    /**
     * Read at click time and may stay null; confirm then only validates and dismisses.
     */
    private CreateCallback callback;
    private EditText input;

    public static interface CreateCallback {
        void onConfirm(String name);
    }

    public static class Builder {
        private FavoritesCreateDialog dialog;
        private Context context;

        public Builder(Context context) {
            dialog = new FavoritesCreateDialog(context);
            this.context = context;
        }

        public Builder setCallback(CreateCallback callback) {
            dialog.setCallback(callback);
            return this;
        }

        public FavoritesCreateDialog build() {
            return dialog;
        }

        public Builder show() {
            new XPopup.Builder(context)
                    .dismissOnBackPressed(true)
                    .autoOpenSoftInput(true)
                    .asCustom(dialog)
                    .show();
            return this;
        }
    }

    public FavoritesCreateDialog(Context context) {
        super(context);
        this.context = context;
    }

    private void setCallback(CreateCallback callback) {
        this.callback = callback;
    }

    private void initViews() {
        findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dismiss();
            }
        });
        input = findViewById(R.id.input);
        // The same InputLengthFilter settings are used by the rename and name-change dialogs, so
        // all three limit typed names the same way.
        InputFilter[] filters = {new InputLengthFilter(20, 10)};
        input.setFilters(filters);
        findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Trimming first means input of only spaces counts as empty: "   " becomes "" and
                // the early return keeps the dialog open after the toast.
                String name = input.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showToast("请输入收藏夹名称");
                    return;
                }
                if (callback != null) {
                    // Receives the trimmed text, so "  Math " arrives as "Math".
                    callback.onConfirm(name);
                }
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_favorites_create;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initViews();
    }

}
