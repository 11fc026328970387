/*
 * Bottom popup that hosts an AdmissionSelectView and sizes itself to two-thirds of the screen
 * height. The view model and OK listener come in through the constructor and are handed to the
 * select view in onCreate.
 */
package cn.lanvelin.goodboys.teacher.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.main.contact.AdmissionFilterViewModel;

import com.lxj.xpopup.core.BottomPopupView;
import com.norbelix.app.library.util.DensityUtils;

/**
 * 筛学生弹框
 */
public class AdmissionFilterDialog extends BottomPopupView {

    private AdmissionSelectView selectView;
    private AdmissionFilterViewModel viewModel;
    private View.OnClickListener okListener;

    public AdmissionFilterDialog(Context context, AdmissionFilterViewModel viewModel, View.OnClickListener okListener) {
        super(context);
        this.viewModel = viewModel;
        this.okListener = okListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.admission_filter_dialog;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        LinearLayout.LayoutParams params = ((LinearLayout.LayoutParams) findViewById(R.id.rootView).getLayoutParams());
        // Multiplying before dividing keeps precision: on a 2000-pixel screen 2*2000/3 = 1333,
        // while 2000/3*2 would give 1332.
        params.height = 2 * DensityUtils.getScreenHeight() / 3;
        findViewById(R.id.rootView).setLayoutParams(params);

        selectView = findViewById(R.id.selectView);
        selectView.setOkBtnClickListener(okListener);
        selectView.setDataToView(viewModel);
    }

    /**
     * Has no effect before onCreate has found selectView; until then, only the constructor's
     * listener is applied.
     */
    public void setOkBtnClickListener(OnClickListener listener){
        if (selectView != null) {
            selectView.setOkBtnClickListener(listener);
        }
    }


}
