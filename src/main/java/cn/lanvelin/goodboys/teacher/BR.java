package cn.lanvelin.goodboys.teacher;

/**
 * Binding variable ids of the app, as DataBinderMapperImpl's BindingNameMap names them (0 _all ... 10
 * viewModel) and as the binding classes' setVariable and the screens' initVariableId use them.
 */
public class BR {
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int isShowSearch = 2;

  public static final int onBackClick = 3;

  public static final int onClickView = 4;

  public static final int onRightClick = 5;

  public static final int onSearchClick = 6;

  public static final int onTitleCheckViewModel = 7;

  public static final int titleBean = 8;

  public static final int titleViewModel = 9;

  public static final int viewModel = 10;

  /** CheckVersionBinding's title bar variable: CheckVersionActivity sets it as id 8 (titleBean). */
  public static final int my = titleBean;

  /** List items bind their view model as the item layouts' variable 10 (viewModel). */
  public static final int item = viewModel;

  public static final int itemViewModel = viewModel;
}
