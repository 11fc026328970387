package com.norbelix.app.library.base;

import com.norbelix.app.library.event.ToastEvent;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norbelix.app.library.dialog.WaitDialog;
import com.norbelix.app.library.util.LogUtil;
import com.norbelix.app.library.view.InterceptSmartRefreshLayout;
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

/**
 * ViewModelActivity基类: the activity twin of BaseFragment. onCreate runs initParam, binds the layout
 * from initContentView to the view model under initVariableId, observes the view model's UI events,
 * sets up the refresh layout, then initData and initViewObservable.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends RxAppCompatActivity {
    protected V binding;
    protected VM viewModel;
    protected BaseActivity baseActivity;

    private WaitDialog loadingDialog;
    private int viewModelId;
    private SmartRefreshLayout refreshLayout;
    /**
     * Whether showLoading shows the dialog: off on pages with a refresh layout (its header shows
     * progress), on elsewhere; a page turns it on before a load it wants the dialog for.
     */
    private boolean showLoading = true;
    /**
     * Message 100 is a delayed dismissal of the loading dialog; showLoadingDialog removes it first.
     */
    private Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 100 && loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            return false;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseActivity = this;
        initParam();
        initViewDataBinding(savedInstanceState);
        registorUIChangeLiveDataCallBack();
        initRefreshLayout();
        initData();
        initViewObservable();
        viewModel.registerRxBus();
        // as BaseFragment: a screen's @Subscribe methods receive the EventBus's events while it lives
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void initViewDataBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModelId = initVariableId();
        Type type = getClass().getGenericSuperclass();
        Class modelClass;
        if (type instanceof ParameterizedType) {
            modelClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[1];
        } else {
            //如果没有指定泛型参数，则默认使用BaseViewModel
            modelClass = BaseViewModel.class;
        }
        viewModel = (VM) createViewModel(this, modelClass);
        binding.setVariable(viewModelId, viewModel);
        binding.setLifecycleOwner(this);
        //让ViewModel拥有View的生命周期感应
        getLifecycle().addObserver(viewModel);
        //注入RxLifecycle生命周期
        viewModel.injectLifecycleProvider(this);
    }

    private void initRefreshLayout() {
        refreshLayout = getSmartRefreshLayout();
        setShowLoading(refreshLayout == null);
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout layout) {
                    if (refreshLayout instanceof InterceptSmartRefreshLayout) {
                        ((InterceptSmartRefreshLayout) refreshLayout).setSmartRefreshing(true);
                    }
                    BaseActivity.this.onRefresh();
                }
            });
            refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout layout) {
                    if (refreshLayout instanceof InterceptSmartRefreshLayout) {
                        ((InterceptSmartRefreshLayout) refreshLayout).setSmartRefreshing(true);
                    }
                    BaseActivity.this.onLoadMore();
                }
            });
            // Load-more starts disabled, as in BaseFragment; a screen that pages turns it on after this runs.
            refreshLayout.setEnableLoadMore(false);
        }
    }

    /**
     * 注册ViewModel与View的契约UI回调事件
     */
    protected void registorUIChangeLiveDataCallBack() {
        viewModel.getUC().getShowLoadingEvent().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String hint) {
                showLoadingDialog(hint, true);
            }
        });
        viewModel.getUC().getFinishRefreshEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                finishRefreshAndLoad();
            }
        });
        viewModel.getUC().getStartActivityEvent().observe(this, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(Map<String, Object> params) {
                Class<?> cls = (Class<?>) params.get(BaseViewModel.EventParams.CLASS);
                Bundle bundle = (Bundle) params.get(BaseViewModel.EventParams.BUNDLE);
                Integer flags = (Integer) params.get(BaseViewModel.EventParams.FLAGS);
                startActivity(cls, bundle, flags == null ? 0 : flags);
            }
        });
        viewModel.getUC().getFinishEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                finish();
            }
        });
        viewModel.getUC().getBackPressedEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                onBackPressed();
            }
        });
        viewModel.getUC().getFinishWithResultEvent().observe(this, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(Map<String, Object> params) {
                Bundle bundle = (Bundle) params.get(BaseViewModel.EventParams.BUNDLE);
                if (bundle != null) {
                    Intent intent = new Intent();
                    intent.putExtras(bundle);
                    setResult(Activity.RESULT_OK, intent);
                }
                finish();
            }
        });
        viewModel.getUC().getActionEvent().observe(this, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(Map<String, Object> params) {
                ActionEvent actionEvent = (ActionEvent) params.get(BaseViewModel.EventParams.ACTION);
                if (actionEvent != null) {
                    onActionEvent(actionEvent.action, actionEvent.object);
                }
            }
        });
    }

    public void onActionEvent(int action, Object object) {
    }

    public void showLoading() {
        showLoadingDialog(null, true);
    }

    public void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
    }

    public void showLoadingDialog(String hint, boolean cancelable) {
        if (!showLoading) {
            return;
        }
        handler.removeMessages(100);
        if (loadingDialog == null) {
            loadingDialog = new WaitDialog(this);
        }
        loadingDialog.setMessage(TextUtils.isEmpty(hint) ? "努力加载中，请稍候..." : hint);
        loadingDialog.setCancelable(cancelable);
        try {
            if (!isFinishing() && !loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        } catch (Throwable e) {
            LogUtil.logError("showLoading:" + e.getMessage());
        }
    }

    public void hideLoading() {
        handler.removeMessages(100);
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 结束刷新和加载状态
     */
    public void finishRefreshAndLoad() {
        hideLoading();
        if (refreshLayout != null) {
            if (refreshLayout instanceof InterceptSmartRefreshLayout) {
                ((InterceptSmartRefreshLayout) refreshLayout).setSmartRefreshing(false);
            }
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * 打开新页面
     */
    public void openActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startActivity(Class<?> cls) {
        openActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        openActivity(cls, bundle);
    }

    /**
     * The flags (for example Intent.FLAG_ACTIVITY_CLEAR_TASK) are added to the intent.
     */
    public void startActivity(Class<?> cls, Bundle bundle, int flags) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        intent.addFlags(flags);
        startActivity(intent);
    }

    public <T extends ViewModel> T createViewModel(androidx.fragment.app.FragmentActivity activity, Class<T> cls) {
        ViewModelProvider.AndroidViewModelFactory factory = new ViewModelProvider.AndroidViewModelFactory(BaseApplication.getInstance());
        return new ViewModelProvider(activity, factory).get(cls);
    }

    public abstract int initContentView(Bundle savedInstanceState);

    public abstract int initVariableId();

    public abstract void initParam();

    public abstract void initData();

    public abstract void initViewObservable();

    public abstract SmartRefreshLayout getSmartRefreshLayout();

    public abstract void onRefresh();

    public abstract void onLoadMore();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (viewModel != null) {
            viewModel.removeRxBus();
        }
        if (binding != null) {
            binding.unbind();
        }
        handler.removeCallbacksAndMessages(null);
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Ends a request's waiting state: the loading dialog and the refresh/load-more of the page.
     */
    public void finishLoad() {
        finishRefreshAndLoad();
    }

    /**
     * A page with a refresh layout loads its first page on opening, as BaseFragment's pages do (the
     * pages' onRefresh holds their first load; the layout's header shows the progress).
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    /** As BaseFragment's: the base's own subscriber, so that every screen can be registered. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventToast(ToastEvent event) {
        LogUtil.logError("onEventToast");
    }
}
