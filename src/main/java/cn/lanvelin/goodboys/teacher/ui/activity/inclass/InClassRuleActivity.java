/*
 * Displays a rules page in a WebView under a white title bar titled 使用规则, whose back button closes
 * the activity. initData binds the title bar first and then loads EnvConstant.TEACHERRULES_URL
 * into the WebView.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.inclass;

import android.os.Bundle;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.WebViewBinding;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.base.EnvConstant;

public class InClassRuleActivity extends BaseActivity<WebViewBinding, BaseViewModel> {
  private void initTitleView() {
    // The title bar settings are collected in a bean and bound to the layout through a
    // data-binding variable.
    TitleBarBean titleBarBean = new TitleBarBean();
    titleBarBean.titleName = "使用规则";
    titleBarBean.bgColor = getResources().getColor(R.color.white);
    titleBarBean.textColor = getResources().getColor(R.color.color_title_text);
    titleBarBean.backSrc = getResources().getDrawable(R.mipmap.icon_of_back_blue);
    // The back arrow ends this activity and returns to the previous screen.
    titleBarBean.onBackListener = v -> finish();
    ((WebViewBinding)this.binding).setVariable(8, titleBarBean);
  }

  @Override
  public SmartRefreshLayout getSmartRefreshLayout() {
    return null;
  }

  @Override
  public int initContentView(Bundle savedInstanceState) {
    return R.layout.activity_in_class_rules;
  }

  @Override
  public int initVariableId() {
    return 10;
  }

  @Override
  public void initData() {
    // The title bar is bound before the page URL is loaded.
    initTitleView();
    ((WebViewBinding)this.binding).mWebView.loadUrl(EnvConstant.TEACHERRULES_URL);
  }

  @Override
  public void initViewObservable() {}

  @Override
  public void initParam() {}

  @Override
  public void onRefresh() {}

  @Override
  public void onLoadMore() {}
}
