/*
 * Bottom sheet that asks for a new folder name for the wrong-question collection. It is built and
 * shown through the nested Builder like the plain create dialog, but uses its own layout and
 * WrongTopicCallback type. The Builder creates the dialog eagerly and stores the callback. show()
 * hands it to XPopup with back-press dismissal and automatic soft keyboard. The close button and
 * the cancel text both dismiss without notifying anyone. The confirm text trims the input, keeps
 * the dialog open with a toast when nothing is left, and otherwise sends the trimmed name to the
 * callback and dismisses.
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

/**
 * 新增收藏夹， 错题库
 */
public class FavoritesCreateDialog_WrongTopic extends BottomPopupView {
    private final Context context;

    /**
     * May be null; the confirm handler checks before calling it, so the dialog still closes
     * without a listener.
     */
    private WrongTopicCallback callback;
    private EditText input;

    public static class Builder {
        private FavoritesCreateDialog_WrongTopic dialog;
        private Context context;

        public Builder(Context context) {
            dialog = new FavoritesCreateDialog_WrongTopic(context);
            this.context = context;
        }

        public Builder setCallback(WrongTopicCallback callback) {
            dialog.setCallback(callback);
            return this;
        }

        public FavoritesCreateDialog_WrongTopic build() {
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

    public FavoritesCreateDialog_WrongTopic(Context context) {
        super(context);
        this.context = context;
    }

    private void setCallback(WrongTopicCallback callback) {
        this.callback = callback;
    }

    private void initViews() {
        findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dismiss();
            }
        });
        // Looks up the id tv_calcel exactly as the layout spells it; this behaves the same as the
        // close button and never reaches the callback.
        findViewById(R.id.tv_calcel).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dismiss();
            }
        });
        input = findViewById(R.id.input);
        // Same InputLengthFilter settings as the other name dialogs, so names entered here are
        // limited the same way.
        InputFilter[] filters = {new InputLengthFilter(20, 10)};
        input.setFilters(filters);
        findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Whitespace-only input trims to "" and is rejected with a toast; the return
                // leaves the dialog open so the user can retry.
                String name = input.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showToast("请输入收藏夹名称");
                    return;
                }
                if (callback != null) {
                    callback.onConfirm(name);
                }
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_wrong_topic_favorites_create;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initViews();
    }

    /**
     * Nested, so callers implement FavoritesCreateDialog_WrongTopic.WrongTopicCallback; onConfirm
     * always gets the already-trimmed, non-empty name.
     */
    public interface WrongTopicCallback{
        void onConfirm(String name);
    }
}
