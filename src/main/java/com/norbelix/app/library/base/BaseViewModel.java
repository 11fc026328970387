package com.norbelix.app.library.base;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleObserver;

import com.norbelix.app.library.livedata2.SingleLiveEvent;
import com.trello.rxlifecycle4.LifecycleProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * ViewModel基类: the screen (BaseActivity / BaseFragment) observes getUC()'s events and does the
 * UI work they ask for (loading dialog, opening and finishing pages, actions).
 */
public class BaseViewModel<M> extends AndroidViewModel implements LifecycleObserver {
    protected M model;
    private UIChangeLiveData uc;
    private LifecycleProvider lifecycle;

    public BaseViewModel(@NonNull Application application) {
        this(application, null);
    }

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
    }

    /**
     * 注入RxLifecycle生命周期
     */
    public void injectLifecycleProvider(LifecycleProvider lifecycle) {
        this.lifecycle = lifecycle;
    }

    public LifecycleProvider getLifecycleProvider() {
        return lifecycle;
    }

    public UIChangeLiveData getUC() {
        if (uc == null) {
            uc = new UIChangeLiveData();
        }
        return uc;
    }

    public void showDialog() {
        showDialog(null);
    }

    public void showDialog(String hint) {
        getUC().showLoadingEvent.postValue(hint);
    }

    /**
     * Hides the loading dialog and ends the refresh and load-more states.
     */
    public void dismissDialog() {
        getUC().finishRefreshEvent.postValue(null);
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Map<String, Object> params = new HashMap<>();
        params.put(EventParams.CLASS, clz);
        if (bundle != null) {
            params.put(EventParams.BUNDLE, bundle);
        }
        getUC().startActivityEvent.postValue(params);
    }

    /**
     * The flags (for example Intent.FLAG_ACTIVITY_CLEAR_TASK) are added to the intent that opens the page.
     */
    public void startActivity(Class<?> clz, Bundle bundle, int flags) {
        Map<String, Object> params = new HashMap<>();
        params.put(EventParams.CLASS, clz);
        if (bundle != null) {
            params.put(EventParams.BUNDLE, bundle);
        }
        params.put(EventParams.FLAGS, flags);
        getUC().startActivityEvent.postValue(params);
    }

    public void finish() {
        getUC().finishEvent.postValue(null);
    }

    public void finishByResult(Bundle bundle) {
        Map<String, Object> params = new HashMap<>();
        params.put(EventParams.BUNDLE, bundle);
        getUC().finishWithResultEvent.postValue(params);
    }

    public void onBackPressed() {
        getUC().backPressedEvent.postValue(null);
    }

    public void postAction(ActionEvent actionEvent) {
        Map<String, Object> params = new HashMap<>();
        params.put(EventParams.ACTION, actionEvent);
        getUC().actionEvent.postValue(params);
    }

    public void registerRxBus() {
    }

    public void removeRxBus() {
    }

    public final class UIChangeLiveData {
        private final SingleLiveEvent<String> showLoadingEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Void> finishRefreshEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Map<String, Object>> startActivityEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Map<String, Object>> startByNameEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Void> backPressedEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Map<String, Object>> finishWithResultEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Map<String, Object>> actionEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Integer> countEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Integer> tabCountEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Boolean> redPointEvent = new SingleLiveEvent<>();

        public SingleLiveEvent<String> getShowLoadingEvent() {
            return showLoadingEvent;
        }

        public SingleLiveEvent<Void> getFinishRefreshEvent() {
            return finishRefreshEvent;
        }

        public SingleLiveEvent<Map<String, Object>> getStartActivityEvent() {
            return startActivityEvent;
        }

        public SingleLiveEvent<Map<String, Object>> getStartByNameEvent() {
            return startByNameEvent;
        }

        public SingleLiveEvent<Void> getFinishEvent() {
            return finishEvent;
        }

        public SingleLiveEvent<Void> getBackPressedEvent() {
            return backPressedEvent;
        }

        public SingleLiveEvent<Map<String, Object>> getFinishWithResultEvent() {
            return finishWithResultEvent;
        }

        public SingleLiveEvent<Map<String, Object>> getActionEvent() {
            return actionEvent;
        }

        public SingleLiveEvent<Integer> getCountEvent() {
            return countEvent;
        }

        public SingleLiveEvent<Integer> getTabCountEvent() {
            return tabCountEvent;
        }

        public SingleLiveEvent<Boolean> getRedPointEvent() {
            return redPointEvent;
        }
    }

    public static final class EventParams {
        public static final String CLASS = "CLASS";
        public static final String CANONICAL_NAME = "CANONICAL_NAME";
        public static final String BUNDLE = "BUNDLE";
        public static final String FLAGS = "FLAGS";
        public static final String ACTION = "ACTION";
    }
}
