/*
 * Bottom popup hosting a CustomSelectView_GoodNews at four fifths of the screen height, with three
 * caller-supplied listeners. onCreate sizes the content and gives the view its OK and close
 * listeners and the view model. It then replaces the view model's onLookTemplate command so that
 * it calls the template listener. The two setters forward new listeners only after onCreate has
 * created selectView.
 */
package cn.lanvelin.goodboys.teacher.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.good_news.CustomSelectViewModel_GoodNews;

import com.lxj.xpopup.core.BottomPopupView;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.util.DensityUtils;

public class SelectDialog_GoodNews extends BottomPopupView {

    private CustomSelectViewModel_GoodNews viewModel;
    private CustomSelectView_GoodNews selectView;
    private View.OnClickListener okListener;
    private View.OnClickListener closeListener;
    private View.OnClickListener templateListener;

    public SelectDialog_GoodNews(Context context, CustomSelectViewModel_GoodNews viewModel, View.OnClickListener okListener, View.OnClickListener closeListener, View.OnClickListener templateListener) {
        super(context);
        this.viewModel = viewModel;
        this.okListener = okListener;
        this.closeListener = closeListener;
        this.templateListener = templateListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.select_dialog_goodnews_all;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) findViewById(R.id.main_content).getLayoutParams();
        // A 2400 px screen gives 1920 px; the cast needs main_content inside a LinearLayout.
        params.height = DensityUtils.getScreenHeight() * 4 / 5;
        findViewById(R.id.main_content).setLayoutParams(params);

        selectView = findViewById(R.id.select_view);
        selectView.setOkBtnClickListener(okListener);
        selectView.setCloseClickListener(closeListener);
        selectView.setDataToView(viewModel);

        // Set on every onCreate, overwriting any onLookTemplate the view model held. The template
        // listener gets null as its view, so it must not use that argument.
        viewModel.onLookTemplate = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                if (templateListener != null) {
                    templateListener.onClick(null);
                }
            }
        });
    }

    public void setCloseClickListener(OnClickListener closeListener) {
        // Before onCreate selectView is null and the call is ignored.
        if (selectView != null)
            selectView.setCloseClickListener(closeListener);
    }

    public void setOkBtnClickListener(OnClickListener okBtnClickListener) {
        // Same guard: this only takes effect once selectView exists.
        if (selectView != null)
            selectView.setOkBtnClickListener(okBtnClickListener);
    }
}
