package com.norbelix.app.library.net;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.net.exception.ApiException;
import com.norbelix.app.library.net.exception.CustomException;
import com.norbelix.app.library.net.response.Response;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a request off the main thread and answers the listener on it: success (code 200) gives
 * data to onSuccess; any other code, or a failure, goes to onError as an ApiException.
 * A success without data is HTTP_NULL_OBJECT (9999), which ApiListener passes over quietly.
 */
public class RxScheduler {

    public static <T> Disposable doFlowableRequest(Flowable<Response<T>> flowable, final ApiListener<T> listener) {
        return flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (!response.isSuccess()) {
                        listener.onError(new ApiException(response.code, response.message, null, response.requestUrl));
                    } else if (response.data == null) {
                        listener.onError(new ApiException(ApiException.HTTP_NULL_OBJECT, response.message, null, response.requestUrl));
                    } else {
                        listener.hideLoading();
                        listener.onSuccess(response.data);
                    }
                }, throwable -> listener.onError(CustomException.handleException(throwable)));
    }
}
