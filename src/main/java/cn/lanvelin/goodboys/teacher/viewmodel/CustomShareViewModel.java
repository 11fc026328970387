/*
 * Turns share-sheet taps into calls on a ShareListener passed to the constructor. Each GuardedCall
 * wraps an Action that forwards to one listener method, and every share method is given null in
 * place of a View. The two LiveData flags start false and are typed read-only.
 */
package cn.lanvelin.goodboys.teacher.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.BaseViewModel;

public class CustomShareViewModel extends BaseViewModel {
    /**
     * Set once in the constructor and used by every command below.
     */
    private final ShareListener listener;

    public LiveData<Boolean> isQQZone = new MutableLiveData<>(false);
    public LiveData<Boolean> isWxFriend = new MutableLiveData<>(false);

    @SuppressLint("CheckResult")
    public CustomShareViewModel(@NonNull Application application, ShareListener listener) {
        super(application);
        this.listener=listener;

    }


    /**
     * The Actions read listener when called, not when created, so building them in field
     * initializers, which run before the constructor body sets listener, still reaches the
     * listener passed in.
     */
    public GuardedCall onShareWx = new GuardedCall<>(new Action() {

        @Override
        public void call() {
            // The View argument is always null from here, so an implementation must not
            // dereference it.
            listener.shareWx(null);
        }
    });
    public GuardedCall onShareWxFriend = new GuardedCall<>(new Action() {

        @Override
        public void call() {
            listener.shareWxFriend(null);
        }
    });
    public GuardedCall onShareQQ = new GuardedCall<>(new Action() {

        @Override
        public void call() {
            listener.shareQQ(null);

        }
    });
    public GuardedCall onShareQZone = new GuardedCall<>(new Action() {

        @Override
        public void call() {
            listener.shareQZone(null);
        }
    });

    public GuardedCall onCancel = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            listener.cancel();
        }
    });

    /**
     * Implemented by the screen that owns the share sheet; cancel takes no View because it is the
     * one callback without one.
     */
    public interface ShareListener {

        void shareWxFriend(View v);

        void shareWx(View v);

        void shareQQ(View v);

        void shareQZone(View v);

        void cancel();
    }


}
