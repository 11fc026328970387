package com.norbelix.app.library.livedata;

import androidx.lifecycle.Observer;

/**
 * Splits one StateData stream into success and error callbacks by status.
 */
public abstract class StateDataObserver<T> implements Observer<StateData<T>> {

    /**
     * 根据{@link StateData}的{@link StateData.DataStatus}状态值回调{@link #onSuccess(T)}和{@link #onError(Throwable)}。
     * <br/>如果需要修改错误处理需要重写{@link #onError(Throwable)}。
     *
     * @param stateData {@link StateData}
     */
    @Override
    public void onChanged(StateData<T> stateData) {
        // Status is set only by succeed or fail, so a StateData must pass through one of them
        // before it is delivered here.
        switch (stateData.getStatus()) {
            case SUCCESS:
                onSuccess(stateData.getData());
                break;
            case ERROR:
                // The boolean returned by onError is ignored here.
                onError(stateData.getError());
                break;
        }
    }

    /**
     * 数据回调，成功
     *
     * @param data 数据
     */
    protected abstract void onSuccess(T data);

    /**
     * 数据回调，错误，默认不处理错误，返回{@code false}。如果要进行错误处理需要重写这个方法。
     *
     * @param throwable 异常信息
     * @return 默认返回{@code false}
     */
    public boolean onError(Throwable throwable) {
        // Returning false means the error was not handled; subclasses override to handle it.
        return false;
    }
}
