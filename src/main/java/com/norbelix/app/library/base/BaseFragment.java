/*
 * Base class for data-binding fragments that pair a layout binding with a view model and turn the
 * view model's UI events into screen actions. onCreate runs initParams; onCreateView inflates the
 * layout from getLayoutId and registers with EventBus; onViewCreated then creates and binds the
 * view model, subscribes to its events, wires the optional refresh layout and runs the view and
 * listener hooks. onDestroyView undoes those registrations, unbinds, drops pending handler
 * messages and closes the wait dialog. The dialog shows only while loadingEnabled and
 * showLoadingEnabled are both true.
 */
package com.norbelix.app.library.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norbelix.app.library.dialog.WaitDialog;
import com.norbelix.app.library.event.ToastEvent;
import com.norbelix.app.library.util.LogUtil;
import com.norbelix.app.library.view.InterceptSmartRefreshLayout;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ViewModelFragment基类
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends com.trello.rxlifecycle4.components.support.RxFragment {
    protected V binding;
    protected VM viewModel;

    /**
     * Created on the first show and reused afterwards.
     */
    private WaitDialog loadingDialog;
    /**
     * Set by initRefreshLayout: false when auto refresh runs, since the refresh header already
     * shows progress, and true otherwise; a show-loading event from the view model turns it back
     * on.
     */
    private boolean loadingEnabled = false;
    /**
     * Id of the layout variable that receives the view model in initViewModel.
     */
    private int variableId;
    private SmartRefreshLayout refreshLayout;
    private boolean autoRefreshEnabled = true;
    /**
     * True from a refresh or load-more callback until finishRefreshAndLoad clears it.
     */
    private boolean refreshing = false;
    /**
     * Message 100 is the delayed hide queued by hideLoading(false); it dismisses the dialog only
     * if it is still showing, and returning false lets the Handler's own empty handleMessage run
     * as well.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 100) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
            return false;
        }
    });

    /**
     * 初始化并获得Fragment
     */
    public static <T extends Fragment> T obtainFragment(FragmentActivity activity, Class<T> fragClass, int viewId, int position) {
        // The tag has the form FragmentPagerAdapter gives its fragments, so a fragment restored
        // after recreation is reused rather than duplicated; for example viewId 42 and position 1
        // give "android:switcher:42:1".
        String tag = "android:switcher:" + viewId + ":" + position;
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment == null) {
            try {
                // Needs a public no-argument constructor; any failure is printed and null is
                // returned.
                fragment = fragClass.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        // A fragment found under the tag must be of fragClass, or the caller's assignment throws
        // ClassCastException.
        return (T) fragment;
    }

    /**
     * Connects the subclass's refresh layout, if any, to refresh and loadMore, marking refreshing
     * and telling an InterceptSmartRefreshLayout that a refresh runs until finishRefreshAndLoad
     * clears it.
     */
    private void initRefreshLayout() {
        refreshLayout = getRefreshLayout();
        if (refreshLayout != null) {
            refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    refreshing = true;
                    if (BaseFragment.this.refreshLayout instanceof InterceptSmartRefreshLayout) {
                        ((InterceptSmartRefreshLayout) BaseFragment.this.refreshLayout).setSmartRefreshing(true);
                    }
                    loadMore();
                }
            });
            refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    refreshing = true;
                    if (BaseFragment.this.refreshLayout instanceof InterceptSmartRefreshLayout) {
                        ((InterceptSmartRefreshLayout) BaseFragment.this.refreshLayout).setSmartRefreshing(true);
                    }
                    refresh();
                }
            });
            // Load-more starts disabled, so a subclass must enable it on the layout to receive
            // loadMore calls.
            refreshLayout.setEnableAutoLoadMore(false);
            refreshLayout.setEnableLoadMore(false);
        }

        // With a layout and auto refresh on, the dialog is suppressed and autoRefresh fires the
        // first refresh through the listener above; without a layout nothing is refreshed here and
        // the dialog is allowed.
        if (refreshLayout != null && this.autoRefreshEnabled) {
            setLoadingEnabled(false);
            refreshLayout.autoRefresh();
        } else {
            setLoadingEnabled(true);
        }
    }

    /**
     * 初始化ViewModel
     */
    private void initViewModel() {
        // getCustomViewModel lets a subclass supply its own instance; otherwise the class is read
        // from the type arguments of the direct superclass.
        variableId = getVariableId();
        viewModel = getCustomViewModel();
        if (viewModel == null) {
            // A subclass declared as "extends BaseFragment<ABinding, AViewModel>" yields a
            // ParameterizedType whose index 1 is AViewModel; a direct superclass that is not
            // parameterized falls back to BaseViewModel.
            Type type = getClass().getGenericSuperclass();
            Class modelClass;
            if (type instanceof ParameterizedType) {
                modelClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[1];
            } else {
                //如果没有指定泛型参数，则默认使用BaseViewModel
                modelClass = BaseViewModel.class;
            }
            // The provider is scoped to this fragment, so the same view model is returned after a
            // configuration change.
            viewModel = (VM) createViewModel(this, modelClass);
        }
        binding.setVariable(variableId, viewModel);
        // Lets LiveData used in the layout update the views while this fragment is active.
        binding.setLifecycleOwner(this);
        //让ViewModel拥有View的生命周期感应
        getLifecycle().addObserver(viewModel);
        //注入RxLifecycle生命周期
        viewModel.injectLifecycleProvider(this);
    }

    /**
     * 显示加载
     */
    public void showLoading() {
        // A null hint falls back to the default message; the dialog is cancelable.
        showLoadingDialog(null, true);
    }

    public void showLoading(String content) {
        showLoadingDialog(content, true);
    }

    /** Whether the view model's loading requests show the wait dialog (setShowLoading). */
    private boolean showLoadingEnabled = true;

    /** Lets a screen turn the wait dialog of its view model's requests on or off. */
    public void setShowLoading(boolean show) {
        showLoadingEnabled = show;
    }

    /** Ends the refresh and load-more states (as finishRefreshAndLoad). */
    public void finishLoad() {
        finishRefreshAndLoad();
    }

    public void showLoadingDialog(String hint, boolean cancelable) {
        // With either flag off, the request is dropped, not queued.
        if (!showLoadingEnabled) return;
        if (!loadingEnabled) return;
        if (handler != null) {
            // Cancels a pending delayed hide so it cannot close the dialog that is about to be
            // shown.
            handler.removeMessages(100);
        }
        if (loadingDialog == null) {
            loadingDialog = new WaitDialog(getContext());
        }
        if (!TextUtils.isEmpty(hint)) {
            loadingDialog.setMessage(hint);
        } else {
            loadingDialog.setMessage("努力加载中，请稍候...");
        }
        loadingDialog.setCancelable(cancelable);
        // show can throw once the window is gone; the error is logged and no dialog appears.
        try {
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        } catch (Throwable e) {
            LogUtil.logError("showLoading:" + e.getMessage());
        }
    }

    /**
     * 打开新页面
     */
    public void openActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getContext(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 创建AndroidViewModel子类
     */
    public <T extends ViewModel> T createViewModel(Fragment fragment, Class<T> cls) {
        // Built with the application object so AndroidViewModel subclasses receive it; plain
        // ViewModel classes are created with their no-argument constructor.
        ViewModelProvider.AndroidViewModelFactory factory = new ViewModelProvider.AndroidViewModelFactory(BaseApplication.getInstance());
        return new ViewModelProvider(fragment, factory).get(cls);
    }

    /**
     * May return null; then no refresh wiring is done and loading uses the dialog.
     */
    public abstract SmartRefreshLayout getRefreshLayout();

    /**
     * 结束刷新和加载状态
     */
    public void finishRefreshAndLoad() {
        // Clears the dialog, the refreshing flags and both animations together, so one call ends
        // whichever of refresh or load-more was running.
        hideLoading();
        if (refreshLayout != null) {
            refreshing = false;
            if (refreshLayout instanceof InterceptSmartRefreshLayout) {
                ((InterceptSmartRefreshLayout) refreshLayout).setSmartRefreshing(false);
            }
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
    }

    /**
     * 隐藏加载
     */
    public void hideLoading() {
        hideLoading(true);
    }

    /**
     * True dismisses at once and cancels a pending hide; false queues message 100 for 500 ms
     * later, and a showLoadingDialog call within that window removes it so the dialog stays open.
     */
    public void hideLoading(boolean immediate) {
        if (immediate) {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            if (handler != null) {
                handler.removeMessages(100);
            }
        } else {
            if (handler != null) {
                handler.sendEmptyMessageDelayed(100, 500);
            }
        }
    }

    /**
     * Receives the inflater and container so a subclass can pick its layout from them.
     */
    public abstract int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public void initParams() {

    }

    public void initView() {

    }

    public void initListener() {

    }

    public abstract void refresh();

    public abstract void loadMore();

    public abstract int getVariableId();

    public VM getCustomViewModel() {
        return null;
    }

    public void onLazyLoad() {
    }

    public void initFirst() {

    }

    public void onActionEvent(int what, Object event) {

    }

    /**
     * Observers use the view's lifecycle owner, so they are dropped when the view is destroyed and
     * added again on the next onViewCreated.
     */
    protected void observeViewModel() {
        viewModel.getUC().getShowLoadingEvent().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String hint) {
                // Re-enables loading first so a view model request shows the dialog even after
                // auto refresh turned it off, unless setShowLoading(false) was called.
                setLoadingEnabled(true);
                showLoading(hint);
            }
        });
        //刷新和加载完成
        viewModel.getUC().getFinishRefreshEvent().observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(Void t) {
                finishRefreshAndLoad();
            }
        });
        viewModel.getUC().getStartActivityEvent().observe(getViewLifecycleOwner(), new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(Map<String, Object> params) {
                // The event map carries the target class and an optional bundle under the
                // EventParams keys.
                Class<?> cls = (Class<?>) params.get(BaseViewModel.EventParams.CLASS);
                Bundle bundle = (Bundle) params.get(BaseViewModel.EventParams.BUNDLE);
                openActivity(cls, bundle);
            }
        });
        viewModel.getUC().getStartByNameEvent().observe(getViewLifecycleOwner(), new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(Map<String, Object> params) {
                String canonicalName = (String) params.get(BaseViewModel.EventParams.CANONICAL_NAME);
                Bundle bundle = (Bundle) params.get(BaseViewModel.EventParams.BUNDLE);
            }
        });
        viewModel.getUC().getFinishEvent().observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(Void t) {
                getActivity().finish();
            }
        });
        viewModel.getUC().getBackPressedEvent().observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(Void t) {
                getActivity().onBackPressed();
            }
        });
        viewModel.getUC().getFinishWithResultEvent().observe(getViewLifecycleOwner(), new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(Map<String, Object> params) {
                Bundle bundle = (Bundle) params.get(BaseViewModel.EventParams.BUNDLE);
                // The result is set to RESULT_OK only when a bundle comes with the event;
                // otherwise the activity just finishes.
                if (bundle != null) {
                    Intent intent = new Intent();
                    intent.putExtras(bundle);
                    getActivity().setResult(Activity.RESULT_OK, intent);
                }
                getActivity().finish();
            }
        });
        viewModel.getUC().getActionEvent().observe(getViewLifecycleOwner(), new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(Map<String, Object> params) {
                // Forwards the action code and payload to onActionEvent, which does nothing unless
                // overridden.
                ActionEvent actionEvent = (ActionEvent) params.get(BaseViewModel.EventParams.ACTION);
                if (actionEvent != null)
                    onActionEvent(actionEvent.action, actionEvent.object);
            }
        });
    }

    public void setLoadingEnabled(boolean loadingEnabled) {
        this.loadingEnabled = loadingEnabled;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any view exists, so it must not touch binding or viewModel.
        initParams();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(inflater, container, savedInstanceState), container, false);
        // Paired with the unregister in onDestroyView; EventBus needs at least one @Subscribe
        // method, which onEventToast provides.
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model must exist before observing it, before initRefreshLayout can trigger
        // refresh, and before initView and initListener run; the view model's bus is registered
        // last.
        initViewModel();
        observeViewModel();
        initRefreshLayout();
        initView();
        initListener();
        viewModel.registerRxBus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if (viewModel != null) {
            viewModel.removeRxBus();
        }
        if (binding != null) {
            binding.unbind();
        }
        if (handler != null) {
            handler.removeMessages(100);
            // Clears every pending message and callback, not only the delayed hide.
            handler.removeCallbacksAndMessages(null);
        }
        // Closes the dialog so it does not outlive the destroyed view.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventToast(ToastEvent event) {
        // Only logs; no toast is displayed here.
        LogUtil.logError("onEventToast");
    }
}
