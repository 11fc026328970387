/*
 * Swaps in another layout for the time-setting dialog inherited from SetTimeDialog and fills its
 * title and subtitle views once the popup is created. The nested Builder creates the dialog at
 * once, so a listener can be attached before show21() hands that same instance to XPopup.
 */
package cn.lanvelin.goodboys.teacher.ui.dialog;

import android.content.Context;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopupext.R;
import com.norbelix.app.library.base.AppTexts;

public class SetTimeDialog2 extends SetTimeDialog {


    public SetTimeDialog2(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_set_time_2;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tv1 = findViewById(R.id.tv_title);
        TextView tv2 = findViewById(R.id.tv_subtitle);
        // Both views are given the same text from AppTexts.getTitleText().
        tv1.setText(AppTexts.getTitleText());
        tv2.setText(AppTexts.getTitleText());
    }

    public static class Builder {
        private SetTimeDialog2 dialog;
        private Context context;

        public Builder(Context context) {
            this.dialog = new SetTimeDialog2(context);
            this.context = context;
        }

        public SetTimeDialog2.Builder setOnTimeSetListener(SetTimeDialog.OnTimeSetListener listener) {
            dialog.setListener(listener);
            return this;
        }

        public SetTimeDialog2 build() {
            return dialog;
        }

        public SetTimeDialog2.Builder show21() {
            // Back press does not close this popup, and the soft keyboard is opened automatically
            // when it shows.
            new XPopup.Builder(context).dismissOnBackPressed(false)
                    .autoOpenSoftInput(true).asCustom(dialog).show();
            return this;
        }

    }
}
