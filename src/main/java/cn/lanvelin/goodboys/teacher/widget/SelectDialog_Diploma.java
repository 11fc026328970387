/*
 * Bottom popup hosting a CustomSelectView_Diploma whose height depends on the mode passed in: mode
 * 1 takes two fifths of the screen and any other mode takes two thirds. onCreate sizes the
 * content, then wires the OK listener and view model into the view.
 */
package cn.lanvelin.goodboys.teacher.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.diploma.CustomSelectViewModel_Diploma;

import com.lxj.xpopup.core.BottomPopupView;
import com.norbelix.app.library.util.DensityUtils;

public class SelectDialog_Diploma extends BottomPopupView {

    private CustomSelectViewModel_Diploma viewModel;
    private CustomSelectView_Diploma selectView;
    private View.OnClickListener okListener;
    private int mode;

    public SelectDialog_Diploma(Context context, int mode, CustomSelectViewModel_Diploma viewModel, View.OnClickListener okListener) {
        super(context);
        this.mode = mode;
        this.viewModel = viewModel;
        this.okListener = okListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.select_dialog_diploma_all;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) findViewById(R.id.main_content).getLayoutParams();
        // With a 2400 px screen, mode 1 gives 960 px and any other mode gives 1600 px. The cast
        // needs a LinearLayout parent.
        params.height = (mode == 1) ? DensityUtils.getScreenHeight() * 2 / 5 : DensityUtils.getScreenHeight() * 2 / 3;
        findViewById(R.id.main_content).setLayoutParams(params);

        selectView = findViewById(R.id.select_view);
        selectView.setOkBtnClickListener(okListener);
        selectView.setDataToView(viewModel);
    }

    public void setOkBtnClickListener(OnClickListener okBtnClickListener) {
        // No effect before onCreate, since selectView is still null.
        if (selectView != null)
            selectView.setOkBtnClickListener(okBtnClickListener);
    }
}
