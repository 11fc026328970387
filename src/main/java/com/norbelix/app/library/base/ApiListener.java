/*
 * Base callback for API requests that subclasses extend with onSuccess. Built with a Context, it
 * shows a cancelable wait dialog right away; onError hides that dialog, then reports the failure
 * by toast and log or by log alone, depending on the error type. The no-argument constructor keeps
 * context null, so no dialog is shown.
 */
package com.norbelix.app.library.base;

import android.content.Context;
import android.text.TextUtils;

import com.norbelix.app.library.dialog.WaitDialog;
import com.norbelix.app.library.net.exception.ApiException;
import com.norbelix.app.library.util.LogUtil;
import com.norbelix.app.library.util.ToastUtils;

/**
 * 基类接口监听器
 */

public abstract class ApiListener<T> {
    /**
     * Null when the no-argument constructor is used; showLoading then does nothing.
     */
    private Context context;
    private WaitDialog dialog;

    public ApiListener() {
    }

    public ApiListener(Context context) {
        this.context = context;
        this.showDefaultLoading();
    }

    public abstract void onSuccess(T data);

    public void onError(Object error) {
        this.hideLoading();
        if (error instanceof ApiException) {
            ApiException e = (ApiException) error;
            // Codes 9999, 9998 and -1000 are dropped with no log or toast; any other code is
            // logged with its request URL and its message is shown to the user.
            switch (e.getErrorCode()) {
                case 9999:
                case 9998:
                case -1000:
                    break;
                default:
                    String errorMsg = e.getErrorMsg();
                    LogUtil.logError("onError:" + errorMsg + " ,Url:" + e.getRequestUrl());
                    ToastUtils.show(errorMsg);
                    break;
            }
        } else if (error instanceof Throwable) {
            LogUtil.logError("throwable:" + ((Throwable) error).getMessage());
        } else {
            LogUtil.logError("onError:" + (error == null ? null : error.toString()));
        }
    }

    public void showDefaultLoading() {
        this.showLoading(null, true);
    }

    public void showLoading(String loadingMessage, boolean cancelable) {
        if (this.context != null) {
            // The dialog is created once and reused; a call while it is already showing changes
            // neither message nor cancelable flag.
            if (this.dialog == null || !this.dialog.isShowing()) {
                if (this.dialog == null) {
                    this.dialog = new WaitDialog(this.context);
                }

                if (!TextUtils.isEmpty(loadingMessage)) {
                    this.dialog.setMessage(loadingMessage);
                } else {
                    this.dialog.setMessage("努力加载中，请稍候...");
                }

                this.dialog.setCancelable(cancelable);

                // Any Throwable from show is caught and only logged, so a failed dialog does not
                // interrupt the request callback.
                try {
                    if (!this.dialog.isShowing()) {
                        this.dialog.show();
                    }
                } catch (Throwable e) {
                    LogUtil.logError("showLoading:" + e.getMessage());
                }

            }
        }
    }

    public void hideLoading() {
        this.dismissDialog(true);
    }

    private void dismissDialog(boolean dialogAnim) {
        if (this.dialog != null) {
            this.dialog.dismiss();
        }

    }
}
