/*
 * A bottom sheet offering three choices: pick from the album, take a photo, or cancel. Album and
 * take call the matching OnPickListener method and then dismiss; cancel only dismisses. Builder
 * follows the same pattern as the other dialogs: it creates the popup at construction, forwards
 * the listener, and passes the instance to XPopup on show. Unlike the confirmation dialogs, back
 * press may close this sheet.
 */
package cn.lanvelin.goodboys.teacher.ui.dialog;

import android.content.Context;
import android.view.View;

import cn.lanvelin.goodboys.teacher.R;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;

public class PickPicDialog extends BottomPopupView {

    /**
     * Null unless Builder.setListener was called; both choice handlers skip the callback in that
     * case but still dismiss.
     */
    private OnPickListener listener;

    private final Context context;

    public PickPicDialog(Context context) {
        super(context);
        this.context = context;
    }

    private void setListener(OnPickListener listener) {
        this.listener = listener;
    }

    /**
     * Runs from onCreate once the dl_pick_pic layout exists; each handler notifies first and
     * dismisses second.
     */
    private void initListeners() {
        findViewById(R.id.tv_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAlbum();
                }
                dismiss();
            }
        });
        findViewById(R.id.tv_take).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.take();
                }
                dismiss();
            }
        });
        findViewById(R.id.tv_pick_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dl_pick_pic;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initListeners();
    }

    public static class Builder {

        private PickPicDialog dialog;

        private Context context;

        public Builder(Context context) {
            this.dialog = new PickPicDialog(context);
            this.context = context;
        }

        public Builder setListener(OnPickListener listener) {
            this.dialog.setListener(listener);
            return this;
        }

        public PickPicDialog build() {
            return this.dialog;
        }

        public Builder show() {
            // Back press is allowed here, and it closes the sheet without notifying the listener,
            // just like the cancel item.
            new XPopup.Builder(context)
                    .dismissOnBackPressed(true)
                    .autoOpenSoftInput(true)
                    .asCustom(this.dialog)
                    .show();
            return this;
        }
    }

    /**
     * take is fired by the tv_take item and onAlbum by tv_album; cancelling fires neither.
     */
    public interface OnPickListener {

        void take();

        void onAlbum();
    }
}
