/*
 * Bottom popup hosting a CustomSelectView that takes two thirds of the screen height. onCreate
 * sizes the content, then hands the view its OK listener and the view model. setOkBtnClickListener
 * only reaches the view after onCreate, as selectView is null until then.
 */
package cn.lanvelin.goodboys.teacher.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.main.job.CustomSelectViewModel;

import com.lxj.xpopup.core.BottomPopupView;
import com.norbelix.app.library.util.DensityUtils;

public class SelectDialog extends BottomPopupView {

    private final CustomSelectViewModel viewModel;
    private CustomSelectView selectView;
    private final View.OnClickListener okListener;

    public SelectDialog(Context context, CustomSelectViewModel viewModel, View.OnClickListener okListener) {
        super(context);
        this.viewModel = viewModel;
        this.okListener = okListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.selct_dialog;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) findViewById(R.id.main_content).getLayoutParams();
        // Multiplied before dividing in integer math: a 2400 px screen gives 1600 px. The cast
        // requires main_content to sit inside a LinearLayout.
        params.height = DensityUtils.getScreenHeight() * 2 / 3;
        findViewById(R.id.main_content).setLayoutParams(params);

        selectView = findViewById(R.id.select_view);
        selectView.setOkBtnClickListener(okListener);
        selectView.setDataToView(viewModel);
    }

    public void setOkBtnClickListener(OnClickListener okBtnClickListener) {
        // Before onCreate this call has no effect, and the constructor's listener is used instead.
        if (selectView != null)
            selectView.setOkBtnClickListener(okBtnClickListener);
    }
}
