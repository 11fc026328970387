/*
 * Bottom popup for class search that hosts a CustomSelectView_ClassSearch over two thirds of the
 * screen height. onCreate sizes the content, then wires the OK listener and pushes the view model
 * into the view. setOkBtnClickListener forwards a new listener only after that.
 */
package cn.lanvelin.goodboys.teacher.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.CustomSelectViewModel_ClassSearch;

import com.lxj.xpopup.core.BottomPopupView;
import com.norbelix.app.library.util.DensityUtils;

public class SelectDialog_ClassSearch extends BottomPopupView {

    private final CustomSelectViewModel_ClassSearch viewModel;
    private CustomSelectView_ClassSearch selectView;
    private final View.OnClickListener okListener;

    public SelectDialog_ClassSearch(Context context, CustomSelectViewModel_ClassSearch viewModel, View.OnClickListener okListener) {
        super(context);
        this.viewModel = viewModel;
        this.okListener = okListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.selct_dialog_class_search;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) findViewById(R.id.main_content).getLayoutParams();
        // Integer math, multiplying first: a 1920 px screen gives 1280 px. The cast holds only if
        // main_content is laid out in a LinearLayout.
        params.height = DensityUtils.getScreenHeight() * 2 / 3;
        findViewById(R.id.main_content).setLayoutParams(params);

        selectView = findViewById(R.id.select_view);
        selectView.setOkBtnClickListener(okListener);
        selectView.setDataToView(viewModel);
    }

    public void setOkBtnClickListener(OnClickListener okBtnClickListener) {
        // Ignored while selectView is null, which is the case until onCreate runs.
        if (selectView != null)
            selectView.setOkBtnClickListener(okBtnClickListener);
    }
}
