/*
 * Bottom popup hosting a CustomSelectView_Achievement at half the screen height. onCreate sizes
 * the content and passes the view the OK listener and view model, and later setOkBtnClickListener
 * calls reach the view only once it exists.
 */
package cn.lanvelin.goodboys.teacher.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.achievement.CustomSelectViewModel_Achievement;

import com.lxj.xpopup.core.BottomPopupView;
import com.norbelix.app.library.util.DensityUtils;

public class SelectDialog_Achievement extends BottomPopupView {

    private CustomSelectViewModel_Achievement viewModel;
    private CustomSelectView_Achievement selectView;
    private View.OnClickListener okListener;

    public SelectDialog_Achievement(Context context, CustomSelectViewModel_Achievement viewModel, View.OnClickListener okListener) {
        super(context);
        this.viewModel = viewModel;
        this.okListener = okListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.select_dialog_achievement_all;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) findViewById(R.id.main_content).getLayoutParams();
        // Integer math: a 2401 px screen gives 1200 px. The cast needs main_content's parent to be
        // a LinearLayout.
        params.height = DensityUtils.getScreenHeight() * 1 / 2;
        findViewById(R.id.main_content).setLayoutParams(params);

        selectView = findViewById(R.id.select_view);
        selectView.setOkBtnClickListener(okListener);
        selectView.setDataToView(viewModel);
    }

    public void setOkBtnClickListener(OnClickListener okBtnClickListener) {
        // selectView is null before onCreate, so earlier calls are ignored and the constructor's
        // listener stays in effect.
        if (selectView != null)
            selectView.setOkBtnClickListener(okBtnClickListener);
    }
}
