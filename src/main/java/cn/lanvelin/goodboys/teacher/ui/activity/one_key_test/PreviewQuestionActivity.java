/*
 * Shows one piece of question content passed in the "content" extra, under a white title bar bound
 * with a back listener that closes the screen.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.one_key_test;

import android.os.Bundle;
import android.view.View;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.NavTitleContentBinding;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.util.ToastUtils;

/**
 * 预览问题
 */
public class PreviewQuestionActivity extends BaseActivity<NavTitleContentBinding, BaseViewModel> {
    TitleBarBean titleBean = new TitleBarBean();
    private String content;
    private View.OnClickListener onBackClick;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_preview_question;
    }

    @Override
    public int initVariableId() {
        return 10;
    }

    @Override
    public void initParam() {
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Without extras the content view is left untouched. A missing key renders an empty
            // string.
            this.content = bundle.getString("content", "");
            ToastUtils.setHtml(binding.tvContent, this.content);
        }
        initTitleView();

        // Bound into the layout as a variable; clicking whichever view uses it finishes this
        // activity.
        onBackClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        binding.setVariable(3, onBackClick);
    }

    @Override
    public void initViewObservable() {

    }

    private void initTitleView() {
        titleBean.titleName = "查看题目";
        titleBean.bgColor = getResources().getColor(R.color.white);
        titleBean.textColor = getResources().getColor(R.color.inclass_title_text);
        titleBean.backSrc = getResources().getDrawable(R.mipmap.icon_of_back_blue);
        // The right-hand button is hidden, so the bar carries only the title and the back image.
        titleBean.showRightBtn.set(false);
        binding.setVariable(8, titleBean);
    }


    /**
     * Empty, and getSmartRefreshLayout returns null, so nothing in this class reloads the content.
     */
    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

}
