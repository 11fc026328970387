package cn.lanvelin.goodboys.teacher.widget.diploma;

import android.content.Context;
import android.view.View;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.diploma.fragment_viewmodel.DiplomaSearchViewModel;

import com.lxj.xpopup.core.BottomPopupView;

/**
 * The bottom popup holding the diploma home tabs' filter panel; its OK button runs the given
 * listener.
 */
public class SelectDialog_Diploma extends BottomPopupView {

    private final DiplomaSearchViewModel viewModel;
    private final View.OnClickListener okListener;

    public SelectDialog_Diploma(Context context, DiplomaSearchViewModel viewModel, View.OnClickListener okListener) {
        super(context);
        this.viewModel = viewModel;
        this.okListener = okListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.selct_dialog_diplomal;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        CustomSelectView_Diploma selectView = findViewById(R.id.select);
        selectView.setOkBtnClickListener(okListener);
        selectView.setData(viewModel);
    }
}
